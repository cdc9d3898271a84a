package com.dalvivan.matgoworld_sea;

import com.dalvivan.matgo.MatGoPlay;
import com.dalvivan.matgo.WhaToo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The play jobs' common steps: into play from the main menu by touches, and a table laid for a turn. */
public abstract class PlayTest extends Phone {
    static final int KEEP = 130, DECLARE = 350;    // x of left / right choices (go / stop, keep / declare, ...)

    Object viewer() {
        return field(GameInfo.mainViewer, "viewerState");
    }

    Object state() {
        return screen();
    }

    /** True when the play viewer shows its state named s_NAME. */
    boolean in(String name) {
        return viewer() instanceof ViewerPlay && state() != null && state() == field(viewer(), name);
    }

    boolean inMenu(String name) {
        return viewer() instanceof ViewerMenu && state() != null && state() == field(viewer(), name);
    }

    /** The current state object's own state field. */
    int sub() {
        return (int) field(state(), "state");
    }

    ViewerPlay vp() {
        return (ViewerPlay) viewer();
    }

    MatGoPlay game() {
        return vp().matGoPlay;
    }

    /** Seeds the game's two Randoms: the rules' (the deal) and the app's (the NPC's mood, the missions). */
    static void seed(long seed) {
        Utils.random = new java.util.Random(seed);
        try {
            java.lang.reflect.Field f = com.dalvivan.matgo.MatGoUtils.class.getDeclaredField("random");
            f.setAccessible(true);
            f.set(null, new java.util.Random(seed));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Repeats the action until the condition holds. */
    void until(Callable<Boolean> condition, Runnable action) {
        await(() -> {
            if (condition.call())
                return true;
            action.run();
            return condition.call();
        }, 60000);
    }

    /** waitFor that tells, when it times out, where the game stood. */
    void await(Callable<Boolean> condition, long ms) {
        try {
            waitFor(condition, ms);
        } catch (AssertionError e) {
            String where = state() == null ? "" : state().getClass().getSimpleName() + " " + sub();
            if (viewer() instanceof ViewerPlay)
                where += " player " + WhaToo.now_player + " hands " + Arrays.toString(game().gamePae.getPlayerPae(0))
                        + Arrays.toString(game().gamePae.getPlayerPae(1));
            throw new AssertionError(e.getMessage() + " in " + where);
        }
    }

    void await(Callable<Boolean> condition) {
        await(condition, 20000);
    }

    /** Starts the app and taps past the intro to the main menu. */
    void mainMenu() {
        start();
        toMainMenu();
    }

    /** Sets a game in progress (mode 0, stake 100, 100000 each) and no tutorials. */
    void setGame() {
        GameInfo.game_mode = 0;
        GameInfo.npc_count = 0;
        GameInfo.save_point = 0;
        GameInfo.infinity_playing = 0;
        GameInfo.jackpot = 0;
        GameInfo.lottoGage = 0;
        GameInfo.speed = 0;
        GameInfo.pan_money.setValue(100);
        Arrays.fill(GameInfo.tutorialCheck, (byte) 1);
        Arrays.fill(GameInfo.myCharGet, (byte) 1);
        for (int i = 0; i < GameInfo.shieldItem_count.length; i++)
            GameInfo.shieldItem_count[i].setValue(0);
        setMoney(0, 100000);
        setMoney(1, 100000);
        GameInfo.mainViewer.player[1].imgKind = GameInfo.scenario_char[0];
        WhaToo.nagari = 1;
        WhaToo.push = 1;
    }

    /** Main menu start with a game set, VS tapped, until the user's turn in WAIT. */
    void toWait() {
        mainMenu();
        setGame();
        tap(260, 585);
        await(() -> in("s_VS"));
        seed(0);    // a deal without president
        until(() -> in("s_PUSH"), () -> tap(240, 400));
        userTurn();
    }

    /** Runs the game until the user's turn in WAIT, keeping a dealt president. */
    void userTurn() {
        until(() -> in("s_WAIT") && sub() == 1 && WhaToo.now_player == 0, () -> {
            if (in("s_PUSH") && sub() == 3)
                choose(KEEP, 450);
        });
    }

    /** Plays on as a user would (first hand card, stop, left choices) until the round's RESULT. */
    void playRound() {
        until(() -> in("s_RESULT"), () -> {
            if (in("s_WAIT") && WhaToo.now_player == 0 && sub() == 1)
                throwCard(0);
            else if (in("s_WAIT") && sub() == 8 || in("s_PLAY") && sub() >= 5 && sub() <= 8)
                choose(KEEP, 400);
            else if (in("s_PLAY") && sub() == 4)
                choose(DECLARE, 370);
            else if (in("s_PUSH") && sub() == 3)
                choose(KEEP, 450);
        });
    }

    static final int[] KWANG4 = {0, 8, 28, 40}, PI10 = {2, 3, 6, 7, 10, 11, 14, 15, 18, 19};

    static int[] cat(int[] a, int[] b) {
        int[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /** The user, at 5 points (four kwang, ten pi), takes a pi pair to 7 and stops: RESULT. */
    void winRound() {
        table(new int[]{22}, new int[]{}, new int[][]{{23}}, new int[]{26}, cat(KWANG4, PI10));
        throwCard(0);
        await(() -> in("s_PLAY") && sub() == 4);
        choose(DECLARE, 370);
        await(() -> in("s_RESULT"));
    }

    /** On the round's last cards the NPC, at 7 points, wins at once: RESULT. */
    void loseRound() {
        table(new int[]{26}, new int[]{34}, new int[][]{}, new int[]{}, new int[]{}, cat(cat(KWANG4, PI10), new int[]{22, 23}));
        synchronized (holder) {
            WhaToo.throw_count = 9;
        }
        throwCard(0);
        await(() -> in("s_RESULT"));
    }

    void setMoney(int player, long money) {
        GameInfo.mainViewer.player[player].money.init(0);
        GameInfo.mainViewer.player[player].money.calculatePlus(money);
    }

    long money(int player) {
        int[] m = GameInfo.mainViewer.player[player].money.getMoney();
        long v = 0;
        for (int i = m.length - 1; i >= 0; i--)
            v = v * 10000 + m[i];
        return v;
    }

    /** How many of the hand's cards are the card (99: how many slots are empty). */
    int inHand(int who, int card) {
        int n = 0;
        for (byte c : game().gamePae.getPlayerPae(who))
            n += c == card ? 1 : 0;
        return n;
    }

    boolean ate(int who, int card) {
        MatGoPlay g = game();
        for (byte[] row : new byte[][]{g.eatPae.getKwangEatPaeNum(who), g.eatPae.getTenEatPaeNum(who),
                g.eatPae.getFiveEatPaeNum(who), g.eatPae.getPEatPaeNum(who)})
            for (byte b : row)
                if (b == card)
                    return true;
        return false;
    }

    /** Taps a choice until the window (open once drawn twice) takes it and the state moves on. */
    void choose(int x, int y) {
        Object from = state();
        int sub = sub();
        until(() -> state() != from || sub() != sub, () -> tap(x, y));
    }

    /** Throws the user's hand card at slot i by press and release on it. */
    void throwCard(int i) {
        int x = 42 + i % 5 * 76, y = i < 5 ? 630 : 740;
        touch(android.view.MotionEvent.ACTION_DOWN, x, y);
        touch(android.view.MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Lays a fresh round in WAIT on the user's turn: the given hand, NPC hand, floor columns
     * (from column 0) and pile (drawn first to last), the rest filled from cards of other months
     * than those named (jokers and the named months go last: NPC hand, then the pile's end).
     */
    void table(int[] hand, int[] npc, int[][] floor, int[] pile, int[]... eaten) {
        List<Integer> named = new ArrayList<>(), months = new ArrayList<>();
        for (int[] part : new int[][]{hand, npc, pile})
            for (int c : part)
                named.add(c);
        for (int[] part : eaten)
            for (int c : part)
                named.add(c);
        for (int[] column : floor)
            for (int c : column)
                named.add(c);
        for (int c : named)
            months.add((int) WhaToo.whaToo[c][0]);
        List<Integer> free = new ArrayList<>(), late = new ArrayList<>();
        for (int c = 0; c < 51; c++)
            if (!named.contains(c))
                (c >= 48 || months.contains((int) WhaToo.whaToo[c][0]) ? late : free).add(c);
        free.addAll(late);
        List<Integer> npcHand = new ArrayList<>();
        for (int c : npc)
            npcHand.add(c);
        for (int i = late.size() - 1; i >= 0 && npcHand.size() < 10; i--)
            npcHand.add(free.remove(free.indexOf(late.get(i))));
        synchronized (holder) {
            MatGoPlay g = game();
            g.eatPae.init();
            g.jokBo.init();
            g.moveEatPae.init();
            int pushed = g.calculate.getDoubleValue(0, 7);    // the round's nagari and push double stays
            g.calculate.init();
            g.calculate.setDoubleValue(0, 7, pushed);
            g.calculate.setDoubleValue(1, 7, pushed);
            g.matGoAI.init();
            for (int i = 0; i < 4; i++)
                g.mission.setMainMissionPae(i, 1, 99);
            for (int i = 0; i < 3; i++)
                g.mission.setSubMissionPae(i, 1, 99);
            g.mission.setMainMissionDouble(1, 99);
            g.mission.setSubMissionDouble(1, 99);
            g.gamePae.initPoktanPae(99);
            for (int p = 0; p < 2; p++)
                for (int i = 0; i < 3; i++)
                    g.gamePae.setBbuckPae(p, i, 99);
            for (int i = 0; i < 10; i++) {
                g.gamePae.setPlayerPae(0, i, i < hand.length ? hand[i] : free.isEmpty() ? 99 : free.remove(0));
                g.gamePae.setPlayerPae(1, i, i < npcHand.size() ? npcHand.get(i) : free.isEmpty() ? 99 : free.remove(0));
            }
            for (int i = 0; i < 12; i++)
                for (int j = 0; j < 7; j++)
                    g.gamePae.setBottomPae(i, j, i < floor.length && j < floor[i].length ? floor[i][j]
                            : i >= floor.length && i < 8 && j == 0 && !free.isEmpty() ? free.remove(0) : 99);
            for (int i = 0; i < g.gamePae.getGiriPaeArrayLength(); i++)
                g.gamePae.setGiriPae(i, i < pile.length ? pile[i] : free.isEmpty() ? 99 : free.remove(0));
            WhaToo.throw_count = 0;
            WhaToo.giri_pae_count = 0;
            WhaToo.check_9P = 99;
            WhaToo.whaToo[32][1] = 2;
            Arrays.fill(WhaToo.throwPae, (byte) 99);
            Arrays.fill(WhaToo.giriPae, (byte) 99);
            for (int p = 0; p < eaten.length; p++)
                for (int c : eaten[p])
                    g.savePaeWhaToo((byte) p, (byte) c);
            g.calculateSaveWhatoo(0);
            g.calculateSaveWhatoo(1);
            g.matGoAI.possible_eap_pae((byte) 0);
        }
    }
}
