// Stand-in for the game's server, for local runs and tests only (JDK 17, no libraries).
// From the repo root: java stubs/server/GameServer.java [dataFile [port]]
// dataFile defaults to stubs/server/server.properties (settings and mails).
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class GameServer {
    static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";
    static final String[] LOGIN_KEYS = {"game_update", "package_sale", "notice_set",
            "menu_banner_id", "menu_banner_link", "shop_banner_id", "shop_banner_link"};
    static final Map<String, String> cfg = new HashMap<>(Map.of("bind", "127.0.0.1", "port", "8080",
            "buy_log", "", "game_update", "none", "package_sale", "99", "notice_set", "off",
            "menu_banner_id", "0", "menu_banner_link", "", "shop_banner_id", "0", "shop_banner_link", ""));
    static final List<String[]> mails = new ArrayList<>();            // {kind, count, reg_date}
    static final Set<String> received = ConcurrentHashMap.newKeySet(); // android_ids that took their mails
    static final Map<String, String> gcm = new ConcurrentHashMap<>();  // android_id -> gcm_token
    static final Map<String, byte[]> banners = new HashMap<>();
    static Path buyLog;

    public static void main(String[] args) throws Exception {
        for (String l : Files.readAllLines(Path.of(args.length > 0 ? args[0] : "stubs/server/server.properties"))) {
            l = l.strip();
            int i = l.indexOf('=');
            if (l.startsWith("#") || i < 0) continue;
            String k = l.substring(0, i).strip(), v = l.substring(i + 1).strip();
            if (k.equals("mail")) mails.add(v.split("\\s*,\\s*", 3)); else cfg.put(k, v);
        }
        Byte.parseByte(cfg.get("menu_banner_id")); // fail early on values the client can't parse
        Byte.parseByte(cfg.get("shop_banner_id"));
        Integer.parseInt(cfg.get("package_sale"));
        String log = cfg.get("buy_log");
        buyLog = log.isEmpty() ? Path.of(System.getProperty("java.io.tmpdir"), "matgo-buylog.txt") : Path.of(log);
        banners.put("banner/menu_banner.png", png("MENU", new Color(200, 40, 40)));
        banners.put("banner/shop_banner.png", png("SHOP", new Color(40, 90, 200)));
        int port = Integer.parseInt(args.length > 1 ? args[1] : cfg.get("port"));
        HttpServer s = HttpServer.create(new InetSocketAddress(cfg.get("bind"), port), 0);
        s.createContext("/admin/", GameServer::handle);
        s.start();
        System.out.println("GameServer on " + s.getAddress() + ", " + mails.size() + " mails, buy log " + buyLog);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/admin/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).strip();
        System.out.println(ex.getRequestMethod() + " /admin/" + path + " " + body);
        Map<String, String> in = parse(body);
        String id = in.getOrDefault("android_id", "");
        int count = received.contains(id) ? 0 : mails.size();
        List<String> out = new ArrayList<>();
        switch (path) {
            case "TestLogin.jsp" -> {
                for (String k : LOGIN_KEYS) out.add(kv(k, cfg.get(k)));
                out.add(kv("mail_count", "" + count));
                send(ex, 200, JSON, "{" + String.join(",", out) + "}");
            }
            case "TestMailList.jsp" -> {
                for (String[] m : count == 0 ? List.<String[]>of() : mails)
                    out.add("{\"item_kind\":" + m[0] + ",\"item_count\":" + m[1] + "," + kv("reg_date", m[2]) + "}");
                send(ex, 200, JSON, "[" + String.join(",", out) + "]");
            }
            case "TestReceiveMail.jsp" -> send(ex, 200, TEXT, count > 0 && received.add(id) ? "success" : "fail");
            case "TestGCM.jsp" -> { gcm.put(id, in.getOrDefault("gcm_token", "")); send(ex, 200, TEXT, "success"); }
            case "TestBuyLog.jsp" -> {
                synchronized (GameServer.class) {
                    Files.writeString(buyLog, body + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                send(ex, 200, TEXT, "success");
            }
            case "TestNotice.jsp" -> send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>공지사항</h3>"
                    + "<p>로컬 테스트 서버의 공지입니다.</p><a href=\"close\">닫기 (close)</a></body></html>");
            default -> {
                byte[] img = banners.get(path);
                if (img != null) send(ex, 200, "image/png", img); else send(ex, 404, TEXT, "not found");
            }
        }
    }

    // Flat JSON object with string values only, e.g. {"android_id":"abc","market_kind":"google"}.
    static Map<String, String> parse(String json) {
        Map<String, String> m = new HashMap<>();
        Matcher r = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        while (r.find()) m.put(r.group(1), r.group(2));
        return m;
    }

    static String kv(String k, String v) { return "\"" + k + "\":\"" + v.replace("\"", "\\\"") + "\""; }

    static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] bytes ? bytes : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    // The client never draws the banners, so 480x100 (screen width 480) is a guess.
    static byte[] png(String word, Color c) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(480, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 480, 100);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(word, 180, 68);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
