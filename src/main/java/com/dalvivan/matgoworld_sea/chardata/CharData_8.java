/*
 * Supplies one character's drawing data through the CharData interface: ten bitmaps loaded from
 * the char_8 image folder, four tables of face rows, and fixed x/y offsets for the scenario,
 * versus, eat-pae and result screens. The constructor runs init, so charImg is filled before any
 * getter or drawName is reached, and the body size getters measure charImg[0] on each call. Every
 * getter hands back the field itself rather than a copy, so callers share these arrays with this
 * instance. Nothing here draws a face; the tables are only returned for other code to read.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_8 implements CharData {

    /**
     * Each row begins with a count of the four-int groups after it: 2 gives a 9-int row and 3
     * gives a 13-int row. Of these 12 rows only the eleventh differs, with its second group 2, 59,
     * 51, 0 in place of 1, 56, 51, 0.
     */
    private final int[][] 단캐릭 = {
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 2, 59, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
    };
    /**
     * Starts with the same 12 rows as the basic table, then appends 7 more that alternate a 13-int
     * row, which adds a third group 3, 59, 78, 0, with a plain 9-int row, beginning and ending on
     * a 13-int row; 19 rows in all.
     */
    private final int[][] 토킹캐릭 = {
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 2, 59, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},

            {3, 0, 0, 0, 0, 1, 56, 51, 0, 3, 59, 78, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {3, 0, 0, 0, 0, 1, 56, 51, 0, 3, 59, 78, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {3, 0, 0, 0, 0, 1, 56, 51, 0, 3, 59, 78, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {3, 0, 0, 0, 0, 1, 56, 51, 0, 3, 59, 78, 0},
    };
    /**
     * Ten unchanged rows, then ten whose second group begins with 5 instead of 1; from the twelfth
     * row on, every other row adds a third group 6, 59, 45, 0, so the table has 20 rows and ends
     * on a 13-int row.
     */
    private final int[][] 기쁜얼굴 = {
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 5, 59, 51, 0},
            {3, 0, 0, 0, 0, 5, 59, 51, 0, 6, 59, 45, 0},
            {2, 0, 0, 0, 0, 5, 59, 51, 0},
            {3, 0, 0, 0, 0, 5, 59, 51, 0, 6, 59, 45, 0},
            {2, 0, 0, 0, 0, 5, 59, 51, 0},
            {3, 0, 0, 0, 0, 5, 59, 51, 0, 6, 59, 45, 0},
            {2, 0, 0, 0, 0, 5, 59, 51, 0},
            {3, 0, 0, 0, 0, 5, 59, 51, 0, 6, 59, 45, 0},
            {2, 0, 0, 0, 0, 5, 59, 51, 0},
            {3, 0, 0, 0, 0, 5, 59, 51, 0, 6, 59, 45, 0},
    };
    /**
     * Ten unchanged rows, then ten 9-int rows whose second group alternates between starting with
     * 7 and starting with 8, beginning with 7; all 20 rows keep the count 2.
     */
    private final int[][] 슬픈얼굴 = {
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 1, 56, 51, 0}, {2, 0, 0, 0, 0, 1, 56, 51, 0},
            {2, 0, 0, 0, 0, 7, 59, 51, 0},
            {2, 0, 0, 0, 0, 8, 59, 51, 0},
            {2, 0, 0, 0, 0, 7, 59, 51, 0},
            {2, 0, 0, 0, 0, 8, 59, 51, 0},
            {2, 0, 0, 0, 0, 7, 59, 51, 0},
            {2, 0, 0, 0, 0, 8, 59, 51, 0},
            {2, 0, 0, 0, 0, 7, 59, 51, 0},
            {2, 0, 0, 0, 0, 8, 59, 51, 0},
            {2, 0, 0, 0, 0, 7, 59, 51, 0},
            {2, 0, 0, 0, 0, 8, 59, 51, 0},
    };
    /**
     * Each offset is returned unchanged by its matching getter below; every left X is negative and
     * every right X positive, and each screen's two Y values match except the result pair, 120 on
     * the left and -390 on the right.
     */
    private final int scenarioLeftX = -50;
    private final int scenarioLeftY = -20;
    private final int scenarioRightX = 40;
    private final int scenarioRightY = -20;
    private final int vsLeftX = -50;
    private final int vsLeftY = -160;
    private final int vsRightX = 50;
    private final int vsRightY = -160;
    private final int eatPaeLeftX = -50;
    private final int eatPaeLeftY = -390;
    private final int eatPaeRightX = 50;
    private final int eatPaeRightY = -390;
    private final int resultLeftX = -50;
    private final int resultLeftY = 120;
    private final int resultRightX = 50;
    private final int resultRightY = -390;
    /**
     * Init fills all ten slots by fixed position: slot 0 feeds getBodyWidth and getBodyHeight and
     * slot 9 is what drawName draws, so changing the load order changes what those methods use.
     */
    private Bitmap[] charImg = new Bitmap[10];

    /**
     * Loading here means the bitmaps are present as soon as the object exists, without a separate
     * init call from the caller.
     */
    public CharData_8() {
        init();
    }

    @Override
    public void init() {
        charImg[0] = Utils.image_Load("image/char/char_8/body.png");
        charImg[1] = Utils.image_Load("image/char/char_8/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_8/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_8/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_8/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_8/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_8/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_8/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_8/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_8/name.png");
    }

    @Override
    public void drawName(Canvas canvas, Paint paint, float x, float y, int anchor) {
        Utils_Draw.drawImage(canvas, paint, charImg[9], x, y, anchor);
    }

    @Override
    public Bitmap[] getCharImg() {
        return charImg;
    }

    @Override
    public int[][] getBasicFace() {
        return 단캐릭;
    }

    @Override
    public int[][] getTalkFace() {
        return 토킹캐릭;
    }

    @Override
    public int[][] getHappyFace() {
        return 기쁜얼굴;
    }

    @Override
    public int[][] getSadFace() {
        return 슬픈얼굴;
    }

    @Override
    public int getBodyWidth() {
        return charImg[0].getWidth();
    }

    @Override
    public int getBodyHeight() {
        return charImg[0].getHeight();
    }

    @Override
    public int getEatPaeLeftPositionX() {
        return eatPaeLeftX;
    }

    @Override
    public int getEatPaeLeftPositionY() {
        return eatPaeLeftY;
    }

    @Override
    public int getEatPaeRightPositionX() {
        return eatPaeRightX;
    }

    @Override
    public int getEatPaeRightPositionY() {
        return eatPaeRightY;
    }

    @Override
    public int getResultLeftPositionX() {
        return resultLeftX;
    }

    @Override
    public int getResultLeftPositionY() {
        return resultLeftY;
    }

    @Override
    public int getResultRightPositionX() {
        return resultRightX;
    }

    @Override
    public int getResultRightPositionY() {
        return resultRightY;
    }

    @Override
    public int getScenarioLeftPositionX() {
        return scenarioLeftX;
    }

    @Override
    public int getScenarioLeftPositionY() {
        return scenarioLeftY;
    }

    @Override
    public int getScenarioRightPositionX() {
        return scenarioRightX;
    }

    @Override
    public int getScenarioRightPositionY() {
        return scenarioRightY;
    }

    @Override
    public int getVsLeftPositionX() {
        return vsLeftX;
    }

    @Override
    public int getVsLeftPositionY() {
        return vsLeftY;
    }

    @Override
    public int getVsRightPositionX() {
        return vsRightX;
    }

    @Override
    public int getVsRightPositionY() {
        return vsRightY;
    }
}
