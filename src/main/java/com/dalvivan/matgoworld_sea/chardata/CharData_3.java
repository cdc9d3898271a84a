/*
 * Holds the drawing data for a second character with the same structure as CharData_2, but its ten
 * bitmaps come from the char_3 folder and it has its own layer offsets and screen positions. The
 * constructor allocates the bitmap array and calls init, and after that every getter returns
 * either a stored table or constant or the size of the body bitmap. Each image index in the four
 * frame tables is a slot in the array that init fills, so reordering the loads would change which
 * picture each frame shows.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_3 implements CharData {

    // Each frame: layer count, then four values per layer (image index, x, y, last value)
    private final int[][] basic = {
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 2, 50, 71, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0}
    };

    /**
     * There are 19 frames. The first 12 match basic, and then frames 12, 14, 16 and 18 add slot 3
     * at (32,121) while the odd frames between them show only the two base layers.
     */
    private final int[][] talk = {
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 2, 50, 71, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 3, 32, 121, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 3, 32, 121, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 3, 32, 121, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {3, 0, 0, 0, 0, 1, 33, 73, 0, 3, 32, 121, 0},
    };

    /**
     * There are 20 frames: 10 plain ones, then 10 where slot 1 is replaced by slots 5 and 6 in
     * turn. Slot 5 sits at (36,71) and slot 6 at (36,63), so the y offset moves by 8 between them.
     */
    private final int[][] happy = {
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 5, 36, 71, 0},
            {2, 0, 0, 0, 0, 6, 36, 63, 0},
            {2, 0, 0, 0, 0, 5, 36, 71, 0},
            {2, 0, 0, 0, 0, 6, 36, 63, 0},
            {2, 0, 0, 0, 0, 5, 36, 71, 0},
            {2, 0, 0, 0, 0, 6, 36, 63, 0},
            {2, 0, 0, 0, 0, 5, 36, 71, 0},
            {2, 0, 0, 0, 0, 6, 36, 63, 0},
            {2, 0, 0, 0, 0, 5, 36, 71, 0},
            {2, 0, 0, 0, 0, 6, 36, 63, 0},
    };

    /**
     * There are 20 frames: 10 plain ones, then 10 where slot 1 is replaced by slots 7 and 8 in
     * turn, at (38,63) and (38,66) respectively.
     */
    private final int[][] sad = {
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 1, 33, 73, 0},
            {2, 0, 0, 0, 0, 7, 38, 63, 0},
            {2, 0, 0, 0, 0, 8, 38, 66, 0},
            {2, 0, 0, 0, 0, 7, 38, 63, 0},
            {2, 0, 0, 0, 0, 8, 38, 66, 0},
            {2, 0, 0, 0, 0, 7, 38, 63, 0},
            {2, 0, 0, 0, 0, 8, 38, 66, 0},
            {2, 0, 0, 0, 0, 7, 38, 63, 0},
            {2, 0, 0, 0, 0, 8, 38, 66, 0},
            {2, 0, 0, 0, 0, 7, 38, 63, 0},
            {2, 0, 0, 0, 0, 8, 38, 66, 0},
    };

    /**
     * X is mirrored at ±30 in every pair. Y is shared within each pair except for result, where
     * left Y is 100 and right Y is −420.
     */
    private final int scenarioLeftX  = -30;
    private final int scenarioLeftY  = -80;
    private final int scenarioRightX = 30;
    private final int scenarioRightY = -80;

    private final int vsLeftX        = -30;
    private final int vsLeftY        = -210;
    private final int vsRightX       = 30;
    private final int vsRightY       = -210;

    private final int eatPaeLeftX    = -30;
    private final int eatPaeLeftY    = -400;
    private final int eatPaeRightX   = 30;
    private final int eatPaeRightY   = -400;

    private final int resultLeftX    = -30;
    private final int resultLeftY    = 100;
    private final int resultRightX   = 30;
    private final int resultRightY   = -420;

    /**
     * The slot order is the same as in CharData_2: body, b_0 to b_3, w_0, w_1, f_0, f_1, name.
     */
    private Bitmap[] charImg;

    public CharData_3() {
        // Ten entries match the ten loads in init, and every index used in the frame tables falls
        // between 0 and 8.
        this.charImg = new Bitmap[10];
        // The constructor loads the images itself, so no caller has to call init before using the
        // getters.
        init();
    }

    @Override
    public void init() {
        // Slot 0 is both the first layer of every frame and the source of getBodyWidth and
        // getBodyHeight.
        this.charImg[0] = Utils.image_Load("image/char/char_3/body.png");
        this.charImg[1] = Utils.image_Load("image/char/char_3/b_0.png");
        this.charImg[2] = Utils.image_Load("image/char/char_3/b_1.png");
        this.charImg[3] = Utils.image_Load("image/char/char_3/b_2.png");
        this.charImg[4] = Utils.image_Load("image/char/char_3/b_3.png");
        this.charImg[5] = Utils.image_Load("image/char/char_3/w_0.png");
        this.charImg[6] = Utils.image_Load("image/char/char_3/w_1.png");
        this.charImg[7] = Utils.image_Load("image/char/char_3/f_0.png");
        this.charImg[8] = Utils.image_Load("image/char/char_3/f_1.png");
        // Only drawName reads slot 9; the frame tables never refer to it.
        this.charImg[9] = Utils.image_Load("image/char/char_3/name.png");
    }

    @Override
    public void drawName(Canvas canvas, Paint paint, float x, float y, int anchor) {
        // The coordinates and anchor are handed to Utils_Draw.drawImage unchanged.
        Utils_Draw.drawImage(canvas, paint, this.charImg[9], x, y, anchor);
    }

    @Override
    public Bitmap[] getCharImg() {
        // The live array is returned, so any changes a caller makes are visible to this instance.
        return this.charImg;
    }

    @Override
    public int[][] getBasicFace() {
        // The same table object is returned on every call, and its rows stay mutable even though
        // the field is final.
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
        // The result depends on the body.png bitmap held in slot 0, so a different image file
        // gives a different width and height.
        return this.charImg[0].getWidth();
    }

    @Override
    public int getBodyHeight() {
        return this.charImg[0].getHeight();
    }

    @Override
    public int getScenarioLeftPositionX() {
        // The position getters from here to the end return the fixed constants declared above.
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
    public int getVsLeftPositionX() {
        return this.vsLeftX;
    }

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
    public int getEatPaeLeftPositionX() {
        return this.eatPaeLeftX;
    }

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
