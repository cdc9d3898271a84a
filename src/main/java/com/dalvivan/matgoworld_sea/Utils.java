/*
 * Static helpers shared across the app: random values and UUIDs, current calendar fields,
 * base-10000 addition, sorting and digit filtering, date-format conversion, bitmap and byte
 * loading from assets or private files, URL download to a private file, SharedPreferences strings
 * and array filling. Asset reads go through the static assetManager, and private files and
 * preferences go through GameInfo.mainActivity as the Context. Most I/O helpers catch their own
 * exceptions and report failure as null or false instead of throwing.
 */
package com.dalvivan.matgoworld_sea;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class Utils {
    /**
     * Must be assigned before image_Load or text_Load; while it is null those calls fall into
     * their catch and return null.
     */
    public static AssetManager assetManager;

    /**
     * Seeded once from the clock when the class loads, so every caller of getRandomInt shares one
     * sequence.
     */
    static Random random = new Random(System.currentTimeMillis());
    /**
     * Returns 0 to div-1; Random.nextInt throws IllegalArgumentException when div is zero or
     * negative.
     */
    public static int getRandomInt(int div) {
        return random.nextInt(div);
    }
    /**
     * A random UUID with its four hyphens removed, leaving 32 hex characters.
     */
    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        return uuid;
    }
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }
    /**
     * Calendar.MONTH counts from 0, so the +1 yields 1 for January up to 12.
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MONTH)+1);
    }
    public static int getDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }
    public static int getHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }
    /**
     * Calendar numbering: 1 is Sunday through 7 for Saturday.
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    // Adds b into a; each element holds four decimal digits, carries move to the next element.
    public static void bigNumberPlus(int[] a, int[] b) {
        // a must be at least as long as b, and element 0 is the lowest group. Example: a={9999,0},
        // b={1,0} makes a[0]=10000, carries 1 into a[1] and leaves a[0]=0, giving {0,1}. Index
        // b.length-1 is summed without the carry step, so it can end above 9999.
        for (int i = 0; i < b.length; i++) {
            a[i] += b[i];
            if (i < b.length - 1 && a[i] / 10000 > 0) {
                a[i + 1] += a[i] / 10000;
                a[i] %= 10000;
            }
        }
    }
    /**
     * Bubble sort in place, ascending by signed byte value; passes repeat until one makes no swap,
     * so an already sorted array costs a single pass.
     */
    public static void arraySort(byte[] item) {
        boolean flag = true;

        while (flag) {
            flag = false;
            for (int i = 0; i < item.length - 1; i++) {
                if (item[i] > item[i + 1]) {
                    byte temp = item[i];
                    item[i] = item[i + 1];
                    item[i + 1] = temp;
                    flag = true;
                }
            }
        }
    }
    /**
     * Keeps only characters that Character.isDigit accepts, e.g. "a1-2b" becomes "12"; null comes
     * back as null and a string with no digits as "".
     */
    public static String getOnlyNumberString(String str) {
        if (str == null) return str;

    	StringBuffer esb = new StringBuffer();
    	int i, len = str.length();
    	char ch;
    	for (i = 0; i < len; i++) {
    		ch = str.charAt(i);
    		if (!Character.isDigit(ch)) continue;
    		esb.append(ch);
    	}
    	
    	return esb.toString();
    }
    /**
     * Parses body with from_fmt and renders the result with to_fmt, both in SimpleDateFormat
     * pattern syntax; returns null when parsing fails, while an invalid pattern throws
     * IllegalArgumentException before the try.
     */
    public static String convertString2DateFormat(String body,String from_fmt, String to_fmt  )
    {
    	SimpleDateFormat transFormat  = new SimpleDateFormat(from_fmt); 
    	SimpleDateFormat transFormat2 = new SimpleDateFormat(to_fmt); 
    	Date to = null; 
    	
    	String rst = null;
    	
    	try { 
    	to = transFormat.parse(body); 
    	rst = transFormat2.format(to); 
    	} catch (ParseException e) { 
    	e.printStackTrace(); 
    	} 
    	
    	return  rst;
    }

    /**
     * Decodes an asset at full size (inSampleSize 1), requesting the 16-bit RGB_565 format with
     * dithering; any failure yields null, and the stream is closed in every case.
     */
    public static Bitmap image_Load(String path) {
        Bitmap b = null;
        InputStream is = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;

        try {
            is = assetManager.open(path, AssetManager.ACCESS_BUFFER);
            b = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {

        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {

            }
        }

        return b;
    }

    /**
     * Same decoding as image_Load, but reads from the app's private files through
     * GameInfo.mainActivity, such as those written by isSaveBitmapFromURL or file_Write.
     */
    public static Bitmap byte_image_Load(String path) {
        Bitmap b = null;
        InputStream is = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;

        try {
            is = GameInfo.mainActivity.openFileInput(path);
            b = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {

        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {

            }
        }

        return b;
    }

    /**
     * Buffers the whole response body in memory, then writes it to the private file path,
     * replacing earlier content. Returns false on an IOException, a malformed URL included, and
     * disconnects in every case. The bytes are stored as received, without checking that they
     * decode as an image.
     */
    public static boolean isSaveBitmapFromURL(String path, String urls) {

        URL url;
        InputStream is = null;
        ByteArrayOutputStream bos;
        HttpURLConnection conn = null;
        try {
            url = new URL(urls);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();

            is = conn.getInputStream();

            byte[] buffer = new byte[1024];

            bos = new ByteArrayOutputStream();

            int readLen;
            while ((readLen = is.read(buffer)) != -1) {
                bos.write(buffer, 0, readLen);
            }
            byte[] b = bos.toByteArray();
            bos.close();
            FileOutputStream fos = GameInfo.mainActivity.openFileOutput(path, Context.MODE_PRIVATE);
            try {
                fos.write(b, 0, b.length);
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return true;
    }

    /**
     * Sizes the array from available() and fills it with one read call; any exception, including a
     * null assetManager, returns null.
     */
    public static byte[] text_Load(String path) {
        byte data[];
        InputStream is = null;

        try {
            is = assetManager.open(path, AssetManager.ACCESS_BUFFER);
            int size = is.available();
            data = new byte[size];
            is.read(data, 0, data.length);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {

            }
        }

        return data;
    }

    /**
     * Collects everything up to end of stream in 1 KB chunks and returns null if a read throws;
     * the input stream is not closed here, so the caller still owns it.
     */
    public static byte[] inputStreamToByteArray(InputStream getStream) {
        byte[] resByteArray = null;
        byte[] byteBuffer = new byte[1024];
        ByteArrayOutputStream bufferOut = new ByteArrayOutputStream();

        int byteRead = 0;

        try {
            while ((byteRead = getStream.read(byteBuffer)) != -1) {
                bufferOut.write(byteBuffer, 0, byteRead);
            }
            resByteArray = bufferOut.toByteArray();
            bufferOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resByteArray;
    }

    /**
     * Overwrites the private file path with buf; errors are swallowed, so the caller cannot tell
     * whether the write happened.
     */
    public static void file_Write(byte[] buf, String path) {
        FileOutputStream fos = null;
        try {
            fos = GameInfo.mainActivity.openFileOutput(path, Context.MODE_PRIVATE);
            fos.write(buf, 0, buf.length);
        } catch (Exception e) {
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the private file's bytes, sized by available() as in text_Load, or null when the
     * file is missing or unreadable.
     */
    public static byte[] file_Read(String path) {
        byte data[];
        FileInputStream fis = null;

        try {
            fis = GameInfo.mainActivity.openFileInput(path);
            int size = fis.available();
            data = new byte[size];
            fis.read(data, 0, data.length);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {

            }
        }

        return data;
    }

    /**
     * deleteFile's boolean result is dropped, so a missing file goes unreported.
     */
    public static void file_Delete(String path) {
        GameInfo.mainActivity.deleteFile(path);
    }

    /**
     * Returns the literal "empty" when the key is absent, so callers test for that string rather
     * than null.
     */
    public static String getPreferences(String baseName, String key) {
        SharedPreferences sp = GameInfo.mainActivity.getSharedPreferences(baseName, Context.MODE_PRIVATE);
        return sp.getString(key, "empty");
    }

    /**
     * commit writes to storage synchronously on the calling thread before returning.
     */
    public static void savePreferences(String baseName, String key, String value) {
        SharedPreferences sp = GameInfo.mainActivity.getSharedPreferences(baseName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void removePreferences(String baseName, String key) {
        SharedPreferences.Editor editor = GameInfo.mainActivity.getSharedPreferences(baseName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Clears every key in the named preferences file, not just one.
     */
    public static void removeAllPreferences(String baseName) {
        SharedPreferences.Editor editor = GameInfo.mainActivity.getSharedPreferences(baseName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Each int is cast to byte, keeping its low 8 bits: 300 becomes 44.
     */
    public static void array_Init(byte[] a, int d) {
        for (int i = 0; i < a.length; i++)
            a[i] = (byte) d;
    }

    /**
     * Rows may differ in length; each row is filled over its own length.
     */
    public static void array_Init(byte[][] a, int d) {
        for (int i = 0; i < a.length; i++)
            for (int j = 0; j < a[i].length; j++)
                a[i][j] = (byte) d;
    }

    public static void array_Init(short[] a, short d) {
        for (int i = 0; i < a.length; i++)
            a[i] = d;
    }

    public static void array_Init(int[] a, int d) {
        for (int i = 0; i < a.length; i++)
            a[i] = d;
    }

    public static void array_Init(int[][] s, int d) {
        for (int i = 0; i < s.length; i++)
            for (int j = 0; j < s[i].length; j++)
                s[i][j] = d;
    }

    /**
     * Drops the references only, without recycling the bitmaps; a null array is ignored.
     */
    public static void array_Init(Bitmap[] b) {
        if (b == null) return;

        for (int i = 0; i < b.length; i++)
            b[i] = null;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void DebugLog(String text) {
    }
}
