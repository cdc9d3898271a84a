/*
 * Static drawing helpers that act on a caller's Canvas and Paint: filled and stroked rectangles,
 * bitmaps placed by an anchor code, clipped windows of sprite sheets, rotated and scaled bitmaps,
 * resized and rounded-corner copies, digit-strip numbers, money amounts with unit cells, and
 * aligned or wrapped text. drawMoney builds on drawNUMBER and drawClipImage, and the text helpers
 * build on drawString. Many helpers leave style, colour, alignment or size set on the Paint they
 * receive, so later drawing must set what it needs. drawString_row2 also leaves its final row in
 * the shared text_row.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class Utils_Draw {

    /**
     * Start modes for drawNUMBER; LEFT also equals drawString mode 0, which drawString_row2 passes
     * for each character.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    /**
     * Values of drawString_row2's gap argument: 0 wraps by pixel width, 1 by character count.
     */
    public static final int WIDTH = 0;
    public static final int COUNT = 1;

    /**
     * Anchor codes for drawImage and for the mode of drawString; the first letter gives the
     * horizontal side (left, centre, right) and the second the vertical one (top, centre, bottom).
     */
    public static final int LT = 0;
    public static final int RT = 2;
    public static final int RB = 6;
    public static final int LB = 4;
    public static final int CT = 1;
    public static final int CC = 3;
    public static final int CB = 5;

    /**
     * One-character markers in drawString_row2 text; each selects the RGB triple after it, for the
     * next character only.
     */
    public static final String COLOR1 = "*";
    public static final int COLOR1_R = 255;
    public static final int COLOR1_G = 0;
    public static final int COLOR1_B = 0;
    public static final String COLOR2 = "#";
    public static final int COLOR2_R = 0;
    public static final int COLOR2_G = 0;
    public static final int COLOR2_B = 255;
    public static final String COLOR3 = "/";
    public static final int COLOR3_R = 255;
    public static final int COLOR3_G = 255;
    public static final int COLOR3_B = 0;

    /**
     * Row reached by the latest drawString_row2 call, counted from 0; each call resets it first,
     * and it stays readable after the call.
     */
    public static int text_row = 0;

    public static void setColor(Paint g, int r, int g_, int b) {
        g.setColor(Color.rgb(r, g_, b));
    }

    /**
     * Leaves the Paint's style set to FILL; drawRect leaves STROKE the same way, so each helper
     * sets the style it needs.
     */
    public static void fillRect(Canvas g, Paint p, float x, float y, float w, float h) {
        p.setStyle(Paint.Style.FILL);
        g.drawRect(x, y, x + w, y + h, p);
    }

    public static void drawRect(Canvas g, Paint p, float x, float y, float w, float h) {
        p.setStyle(Paint.Style.STROKE);
        g.drawRect(x, y, x + w, y + h, p);
    }

    /**
     * rx and ry are the corner radii; the style is set as in fillRect and drawRect.
     */
    public static void fillRoundRect(Canvas g, Paint p, float x, float y, float w, float h, float rx, float ry) {
        p.setStyle(Paint.Style.FILL);
        RectF ImageRect = new RectF(x, y, x + w, y + h);
        g.drawRoundRect(ImageRect, rx, ry, p);
    }

    public static void drawRoundRect(Canvas g, Paint p, float x, float y, float w, float h, float rx, float ry) {
        p.setStyle(Paint.Style.STROKE);
        RectF ImageRect = new RectF(x, y, x + w, y + h);
        g.drawRoundRect(ImageRect, rx, ry, p);
    }

    /**
     * (x, y) is the point of the image named by anchor, e.g. CC centres the image there and RB
     * puts its bottom-right corner there. Halves use integer division, so odd sizes sit half a
     * pixel left or up. Unknown anchors fall back to LT.
     */
    public static void drawImage(Canvas g, Paint p, Bitmap img, float x, float y, int anchor) {
        switch (anchor) {
            case LT:
                g.drawBitmap(img, x, y, p);
                break;
            case CT:
                g.drawBitmap(img, x - img.getWidth() / 2, y, p);
                break;
            case RT:
                g.drawBitmap(img, x - img.getWidth(), y, p);
                break;
            case CC:
                g.drawBitmap(img, x - img.getWidth() / 2, y - img.getHeight() / 2, p);
                break;
            case LB:
                g.drawBitmap(img, x, y - img.getHeight(), p);
                break;
            case CB:
                g.drawBitmap(img, x - img.getWidth() / 2, y - img.getHeight(), p);
                break;
            case RB:
                g.drawBitmap(img, x - img.getWidth(), y - img.getHeight(), p);
                break;
            default:
                g.drawBitmap(img, x, y, p);
                break;
        }
    }

    /**
     * Draws the w by h window of img whose top-left is (startX, startY) at (x, y), as for one cell
     * of a sprite sheet: the bitmap is offset back by the start point and clipped to the window,
     * and save/restore undo the clip.
     */
    public static void drawClipImage(Canvas g, Paint p, Bitmap img, float x, float y, int w, int h,
                                     int startX, int startY) {
        g.save();
        g.clipRect(x, y, x + w, y + h);
        g.drawBitmap(img, x - startX, y - startY, p);
        g.restore();
    }

    /**
     * Rotates by degree around (x, y), then scales around the origin; dividing the position by the
     * scale makes the anchor land back on (x, y). Example: sx=2, x=100 draws at 50, which the
     * scale maps to 100. Zero rotation and unit scale skip their transforms.
     */
    public static void drawImageHandle(Canvas g, Paint p, Bitmap img, float x, float y, int anchor,
                                       float degree, float sx, float sy) {
        g.save();
        if (degree != 0) g.rotate(degree, x, y);
        if (sx != 1 || sy != 1) g.scale(sx, sy);
        drawImage(g, p, img, x / sx, y / sy, anchor);
        g.restore();
    }

    /**
     * Scales each axis independently to reach rsizeW by rsizeH, with filtering; e.g. a 200 px
     * width resized to 100 uses 0.5, and the aspect ratio is not kept.
     */
    public static Bitmap getImageResize(Bitmap image, float rsizeW, float rsizeH) {
        Matrix matrix = new Matrix();
        int width = image.getWidth();
        int height = image.getHeight();
        float scale_w = rsizeW / width;
        float scale_h = rsizeH / height;
        matrix.postScale(scale_w, scale_h);
        Bitmap dst = Bitmap.createBitmap(image, 0, 0, width, height, matrix, true);
        return dst;
    }

    /**
     * Paints an opaque rounded rectangle with a 12 px radius into a transparent ARGB_8888 bitmap,
     * then draws the source with SRC_IN, which keeps source pixels only where that shape was
     * painted; the mask colour matters only through its full alpha.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 12;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }


    // The image holds the digits 0-9 side by side; LEFT draws right-aligned ending at x, RIGHT draws starting at x.
    public static void drawNUMBER(Canvas g, Paint p, Bitmap image, long number, float x, float y,
                                  int start, int gap) {
        int i;
        // Each digit cell is one tenth of the strip's width, and Math.abs drops the sign.
        int imageWidth = image.getWidth() / 10;
        int imageHeight = image.getHeight();
        String temp = Math.abs(number) + "";

        if (start == LEFT) {
            for (i = 0; i < temp.length(); i++) {
                char c = temp.charAt(temp.length() - 1 - i);
                g.save();
                // Digits run right to left, and digit i ends at x - (imageWidth + gap) * i. The
                // char minus 48 is the digit value, so the strip is shifted to put that digit's
                // cell under the clip. Example: imageWidth 10, gap 2, x 100, number 57: '7' clips
                // 90-100 with the strip drawn at 20, and '5' clips 78-88.
                float left = x - imageWidth - (imageWidth + gap) * i;
                g.clipRect(left, y, left + imageWidth, imageHeight + y);
                g.drawBitmap(image, left - ((int) c - 48) * imageWidth, y, p);
                g.restore();
            }
        } else if (start == RIGHT) {
            for (i = 0; i < temp.length(); i++) {
                char c = temp.charAt(i);
                g.save();
                // Left-to-right version of the loop above, with the first digit starting at x.
                float left = x + (imageWidth + gap) * i;
                g.clipRect(left, y, left + imageWidth, imageHeight + y);
                g.drawBitmap(image, left - ((int) c - 48) * imageWidth, y, p);
                g.restore();
            }
        }
    }

    /**
     * money holds four-digit groups, the highest index being most significant. Only the top
     * non-zero group and the group below it are shown, each followed by a unit cell from
     * moneytype, a strip of 13 cells.
     */
    public static void drawMoney(Canvas g, Paint p, int[] money, Bitmap num, int gap, Bitmap moneytype,
                                 float x, float y) {
        int i;
        int moneytypeWidth = moneytype.getWidth() / 13;
        int moneytypeHeight = moneytype.getHeight();
        int imageWidth = num.getWidth() / 10;
        int imageHeight = num.getHeight();
        // index is the top group's distance from the end of money and picks its unit cell; it
        // stays 12 when every group is zero. Cell 12 (full) is also drawn at x after the lowest
        // shown group, unless that group already used cell 12.
        int index = 12;
        int full = 12;
        int new_money2 = 0;
        int new_money1 = 0;
        // Find the two highest non-zero groups of four digits.
        for (i = money.length - 1; i >= 0; i--)
        {
            // Example: money={1234,5,0,0} stops at i=1 with new_money2=5, new_money1=1234 and
            // index 2. When only money[0] is non-zero no break occurs, but i=0 is the last step
            // anyway.
            if (money[i] > 0) {
                if (i > 0) {
                    new_money2 = money[i];
                    new_money1 = money[i - 1];
                    index = money.length - 1 - i;
                    break;
                } else {
                    new_money1 = money[i];
                    index = money.length - 1 - i;
                }
            }
        }

        // One group to show (all zero draws 0 with cell 12): the digits end 2 px left of the unit
        // cell, which sits just left of x with its bottom 2 px above the digits' bottom.
        if (new_money2 == 0) {
            drawNUMBER(g, p, num, new_money1, (x - moneytypeWidth) - 2, y, LEFT, gap);
            drawClipImage(g, p, moneytype, x - moneytypeWidth, (y + imageHeight - moneytypeHeight) - 2,
                    moneytypeWidth, moneytypeHeight, index * moneytypeWidth, 0);
            if (index < 12)
                drawClipImage(g, p, moneytype, x, (y + imageHeight - moneytypeHeight) - 2,
                        moneytypeWidth, moneytypeHeight, full * moneytypeWidth, 0);
        } else if (new_money1 == 0) {
            // The upper group has a zero group below it, so only the upper digits and their unit
            // cell are drawn.
            drawNUMBER(g, p, num, new_money2, (x - moneytypeWidth) - 2, y, LEFT, gap);
            drawClipImage(g, p, moneytype, x - moneytypeWidth, (y + imageHeight - moneytypeHeight) - 2,
                    moneytypeWidth, moneytypeHeight, index * moneytypeWidth, 0);
            if (index < 12)
                drawClipImage(g, p, moneytype, x, (y + imageHeight - moneytypeHeight) - 2,
                        moneytypeWidth, moneytypeHeight, full * moneytypeWidth, 0);
        }
        else {
            // Both groups: the lower group and cell index+1 take the usual place before x. The
            // upper group shifts further left by the lower group's digit count times (imageWidth +
            // gap), plus 5 px and one more cell. For {1234,5,0,0} this draws 5 with cell 2, then
            // 1234 with cell 3, then cell 12.
            drawNUMBER(g, p, num, new_money2, ((x - moneytypeWidth) - 2 - "".
                    concat("" + new_money1).length() * (imageWidth + gap)) - 5 - moneytypeWidth - 2, y, LEFT, gap);
            drawClipImage(g, p, moneytype, ((x - moneytypeWidth) - 2 - "".
                    concat("" + new_money1).length() * (imageWidth + gap)) - 5 - moneytypeWidth, y + imageHeight - moneytypeHeight,
                    moneytypeWidth, moneytypeHeight, index * moneytypeWidth, 0);
            drawNUMBER(g, p, num, new_money1, (x - moneytypeWidth) - 2, y, LEFT, gap);
            drawClipImage(g, p, moneytype, x - moneytypeWidth, (y + imageHeight - moneytypeHeight) - 2,
                    moneytypeWidth, moneytypeHeight, (index + 1) * moneytypeWidth, 0);
            if (index + 1 < 12)
                drawClipImage(g, p, moneytype, x, (y + imageHeight - moneytypeHeight) - 2,
                        moneytypeWidth, moneytypeHeight, full * moneytypeWidth, 0);
        }

    }

    /**
     * mode follows the anchor numbering. Modes 0-2 treat offsetY as the text top (the baseline
     * moves down by fontSize), 3 centres it using half of fontSize by integer division, and 4-6
     * use offsetY as the baseline, each with left, centre or right alignment. Alignment, size and
     * FILL style stay set on p afterwards.
     */
    public static void drawString(Canvas g, Paint p, String text, float offsetX, float offsetY, int mode, int fontSize) {
        float textY = 0;

        switch (mode) {
            case 0:
                p.setTextAlign(Paint.Align.LEFT);
                textY = fontSize;
                break;
            case 1:
                p.setTextAlign(Paint.Align.CENTER);
                textY = fontSize;
                break;
            case 2:
                p.setTextAlign(Paint.Align.RIGHT);
                textY = fontSize;
                break;
            case 3:
                p.setTextAlign(Paint.Align.CENTER);
                textY = fontSize / 2;
                break;
            case 4:
                p.setTextAlign(Paint.Align.LEFT);
                textY = 0;
                break;
            case 5:
                p.setTextAlign(Paint.Align.CENTER);
                textY = 0;
                break;
            case 6:
                p.setTextAlign(Paint.Align.RIGHT);
                textY = 0;
                break;
            default:
                p.setTextAlign(Paint.Align.LEFT);
                textY = fontSize;
                break;
        }

        p.setTextSize(fontSize);
        p.setStyle(Paint.Style.FILL);
        g.drawText(text, offsetX, offsetY + textY, p);
    }

    public static void drawString_row1(Canvas g, Paint p, String text, float sx, float sy, int align, int line, int fontSize) {
        String temp[];
        int i;
        if (text.length() <= 0) return;
        // Pieces split on "/" are stacked line pixels apart from sy; String.split drops trailing
        // empty pieces, so a trailing "/" adds no blank line.
        temp = text.split("/");
        for (i = 0; i < temp.length; i++)
            drawString(g, p, temp[i], sx, sy + (i * line), align, fontSize);
    }

    // Draws text character by character; a color marker colors the following character, "|" breaks the line.
    public static void drawString_row2(Canvas g, Paint p, String _text, float sx, float sy, int width, int w_width, int gap, int r, int gr,
                                       int b, int alpha, int textsize) {
        int offsetX = 0;
        int cnt = 0;
        int charCount = 0;
        int i = 0;
        if (_text.length() <= 0) return;
        text_row = 0;
        while (true) {
            // The read position is i + cnt, where i counts drawn characters and line breaks and
            // cnt counts skipped colour markers. Example "ab*c": a and b use (r, gr, b), then '*'
            // sets the COLOR1 triple, cnt becomes 1, and c at index 3 is drawn in it before the
            // next character resets the colour.
            String nn = _text.substring(i + cnt, i + cnt + 1);
            if (nn.equals(COLOR1))
            {
                setColor(p, COLOR1_R, COLOR1_G, COLOR1_B);
                cnt++;
                nn = _text.substring(i + cnt, i + cnt + 1);
            } else if (nn.equals(COLOR2)) {
                setColor(p, COLOR2_R, COLOR2_G, COLOR2_B);
                cnt++;
                nn = _text.substring(i + cnt, i + cnt + 1);
            } else if (nn.equals(COLOR3)) {
                setColor(p, COLOR3_R, COLOR3_G, COLOR3_B);
                cnt++;
                nn = _text.substring(i + cnt, i + cnt + 1);
            } else setColor(p, r, gr, b);

            p.setAlpha(alpha);

            if (nn.equals("|"))
            {
                offsetX = 0;
                charCount = 0;
                text_row++;
                i++;
            } else {
                // gap 0 wraps when the next character would pass width pixels; gap 1 wraps after
                // width characters, e.g. width 3 puts "abcdef" on two rows of three.
                if (gap == 0)
                {
                    if (offsetX + p.measureText(nn) > width) {
                        text_row++;
                        offsetX = 0;
                    }
                } else if (gap == 1)
                {
                    if (charCount >= width) {
                        text_row++;
                        offsetX = 0;
                        charCount = 0;
                    }
                }
                // Each character uses mode LEFT, so its top sits at sy plus text_row times
                // w_width.
                drawString(g, p, nn, sx + offsetX, sy + (text_row * w_width), LEFT, textsize);
                offsetX += p.measureText(nn);
                i++;
                charCount++;
            }
            if (i + cnt >= _text.length()) break;
        }
        // Alpha returns to opaque, but the last colour stays set on p.
        p.setAlpha(0xff);
    }

}
