/*
 * Supplies one character's drawing data: ten bitmaps that init loads from the char_2 image folder,
 * four frame tables (basic, talk, happy, sad) that pick which of those bitmaps to stack and at
 * what offset, and fixed left and right offsets for four screen layouts. The constructor sizes the
 * bitmap array and then calls init, so every getter can be used as soon as construction returns.
 * The image indices in the frame tables point into the same array that getCharImg returns, so the
 * tables and the slot order in init must change together. Apart from the body size, which is read
 * from the loaded body bitmap, every method returns a stored value.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_2 implements CharData {

    // Each frame: layer count, then four values per layer (image index, x, y, last value)
    private final int[][] basic = {
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0}
    };

    /**
     * There are 19 frames. The first 12 match basic, and then frames 12 to 18 alternate: the even
     * ones add slot 3 at (41,107) and the odd ones show only the two base layers.
     */
    private final int[][] talk = {
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 3, 41, 107, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 3, 41, 107, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 3, 41, 107, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 3, 41, 107, 0},
    };

    /**
     * There are 23 frames: 10 plain ones, then 5 that add slot 2 at (17,79), then 8 where slot 1
     * is replaced by slot 5 or 6 at (17,79), in the order 5, 6, 5 and then 6 five times.
     */
    private final int[][] happy = {
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {3, 0, 0, 0, 0, 1, 21, 79, 0, 2, 17, 79, 0},
            {2, 0, 0, 0, 0, 5, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0},
            {2, 0, 0, 0, 0, 5, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0},
            {2, 0, 0, 0, 0, 6, 17, 79, 0}
    };

    /**
     * There are 20 frames: 10 plain ones, then 10 where slot 1 is replaced by slots 7 and 8 in
     * turn, placed at (21,77), which is two units lower in y than the usual (21,79).
     */
    private final int[][] sad = {
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 1, 21, 79, 0},
            {2, 0, 0, 0, 0, 7, 21, 77, 0},
            {2, 0, 0, 0, 0, 8, 21, 77, 0},
            {2, 0, 0, 0, 0, 7, 21, 77, 0},
            {2, 0, 0, 0, 0, 8, 21, 77, 0},
            {2, 0, 0, 0, 0, 7, 21, 77, 0},
            {2, 0, 0, 0, 0, 8, 21, 77, 0},
            {2, 0, 0, 0, 0, 7, 21, 77, 0},
            {2, 0, 0, 0, 0, 8, 21, 77, 0},
            {2, 0, 0, 0, 0, 7, 21, 77, 0},
            {2, 0, 0, 0, 0, 8, 21, 77, 0}
    };

    /**
     * The offsets come in left and right pairs. In each pair X is mirrored (−70 and 70) and Y is
     * shared, except in the result pair, where left Y is 120 and right Y is −400.
     */
    private final int scenarioLeftX  = -70;
    private final int scenarioLeftY  = -50;
    private final int scenarioRightX = 70;
    private final int scenarioRightY = -50;

    private final int vsLeftX        = -70;
    private final int vsLeftY        = -180;
    private final int vsRightX       = 70;
    private final int vsRightY       = -180;

    private final int eatPaeLeftX    = -70;
    private final int eatPaeLeftY    = -400;
    private final int eatPaeRightX   = 70;
    private final int eatPaeRightY   = -400;

    private final int resultLeftX    = -70;
    private final int resultLeftY    = 120;
    private final int resultRightX   = 70;
    private final int resultRightY   = -400;

    /**
     * Slots 0 to 9 are filled by init in the order body, b_0 to b_3, w_0, w_1, f_0, f_1, name. The
     * frame tables refer to them by these positions.
     */
    private Bitmap[] charImg;

    public CharData_2() {
        // A length of 10 covers slots 0 to 9 exactly, so every image index in the frame tables
        // must stay below 10 or a lookup into this array would go out of bounds.
        this.charImg = new Bitmap[10];
        // init runs here so that getBodyWidth, getBodyHeight and drawName have loaded bitmaps to
        // read. Calling init again reloads all ten slots into the same array.
        init();
    }

    @Override
    public void init() {
        // Slot 0 is the first layer of every frame in all four tables, and it is also the bitmap
        // the body size getters measure.
        this.charImg[0] = Utils.image_Load("image/char/char_2/body.png");
        this.charImg[1] = Utils.image_Load("image/char/char_2/b_0.png");
        this.charImg[2] = Utils.image_Load("image/char/char_2/b_1.png");
        this.charImg[3] = Utils.image_Load("image/char/char_2/b_2.png");
        this.charImg[4] = Utils.image_Load("image/char/char_2/b_3.png");
        this.charImg[5] = Utils.image_Load("image/char/char_2/w_0.png");
        this.charImg[6] = Utils.image_Load("image/char/char_2/w_1.png");
        this.charImg[7] = Utils.image_Load("image/char/char_2/f_0.png");
        this.charImg[8] = Utils.image_Load("image/char/char_2/f_1.png");
        // Slot 9 is used only by drawName; no frame table refers to it.
        this.charImg[9] = Utils.image_Load("image/char/char_2/name.png");
    }

    @Override
    public void drawName(Canvas canvas, Paint paint, float x, float y, int anchor) {
        // The position and anchor are passed through unchanged, so how the anchor places the name
        // image is decided by Utils_Draw.drawImage.
        Utils_Draw.drawImage(canvas, paint, this.charImg[9], x, y, anchor);
    }

    @Override
    public Bitmap[] getCharImg() {
        // This returns the field itself rather than a copy, so a caller that replaces an entry
        // changes what this instance holds.
        return this.charImg;
    }

    @Override
    public int[][] getBasicFace() {
        // The table is returned as is. Marking it final fixes only the reference, so its rows can
        // still be changed by callers, and the other three face getters behave the same way.
        return this.basic;
    }

    @Override
    public int[][] getTalkFace() {
        return this.talk;
    }

    @Override
    public int[][] getHappyFace() {
        return this.happy;
    }

    @Override
    public int[][] getSadFace() {
        return this.sad;
    }

    @Override
    public int getBodyWidth() {
        // The width comes from the loaded body bitmap, so it follows the image file rather than a
        // stored constant, as does the height below.
        return this.charImg[0].getWidth();
    }

    @Override
    public int getBodyHeight() {
        return this.charImg[0].getHeight();
    }

    @Override
    public int getScenarioLeftPositionX() {
        // These offset getters return fixed constants; no value depends on the loaded images.
        return this.scenarioLeftX;
    }

    @Override
    public int getScenarioLeftPositionY() {
        return this.scenarioLeftY;
    }

    @Override
    public int getScenarioRightPositionX() {
        return this.scenarioRightX;
    }

    @Override
    public int getScenarioRightPositionY() {
        return this.scenarioRightY;
    }

    @Override
    public int getVsLeftPositionX() { return this.vsLeftX; }

    @Override
    public int getVsLeftPositionY() {
        return this.vsLeftY;
    }

    @Override
    public int getVsRightPositionX() {
        return this.vsRightX;
    }

    @Override
    public int getVsRightPositionY() {
        return this.vsRightY;
    }

    @Override
    public int getEatPaeLeftPositionX() { return this.eatPaeLeftX; }

    @Override
    public int getEatPaeLeftPositionY() {
        return this.eatPaeLeftY;
    }

    @Override
    public int getEatPaeRightPositionX() {
        return this.eatPaeRightX;
    }

    @Override
    public int getEatPaeRightPositionY() {
        return this.eatPaeRightY;
    }

    @Override
    public int getResultLeftPositionX() {
        return this.resultLeftX;
    }

    @Override
    public int getResultLeftPositionY() {
        return this.resultLeftY;
    }

    @Override
    public int getResultRightPositionX() {
        return this.resultRightX;
    }

    @Override
    public int getResultRightPositionY() {
        return this.resultRightY;
    }
}
