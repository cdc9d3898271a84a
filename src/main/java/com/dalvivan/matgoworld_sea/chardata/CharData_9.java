/*
 * Provides a second character's drawing data through CharData: bitmaps from the char_9 folder,
 * four face tables and per-screen offsets, laid out the same way as CharData_8. Construction runs
 * init, which fills charImg before drawName or the body size getters can read it. Getters return
 * the stored arrays by reference, so any change a caller makes is seen by every later caller. The
 * face tables differ from the char_8 ones in length and group values; the offsets here are
 * symmetric left to right.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_9 implements CharData {

    /**
     * Rows use the count-then-groups form, where the leading 2 or 3 is the number of four-int
     * groups that follow. Only the eleventh of the 12 rows has a third group, 2, 49, 55, 0; the
     * rest carry just the zero group and 1, 51, 57, 0.
     */
    private final int[][] 단캐릭 = {
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 2, 49, 55, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}};
    /**
     * The first 12 rows repeat the basic table, including the eleventh row's extra 2, 49, 55, 0
     * group; seven more follow, alternating a 13-int row with third group 3, 74, 95, 0 and a plain
     * 9-int row, for 19 rows.
     */
    private final int[][] 토킹캐릭 = {
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 2, 49, 55, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0},

            {3, 0, 0, 0, 0, 1, 51, 57, 0, 3, 74, 95, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 3, 74, 95, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 3, 74, 95, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 3, 74, 95, 0},
    };
    /**
     * Ten plain rows, then eight 13-int rows alternating two pairs of groups: 5, 53, 52, 0 with 3,
     * 74, 95, 0, then 1, 51, 57, 0 with 6, 53, 56, 0; 18 rows in all, two fewer than the char_8
     * happy table.
     */
    private final int[][] 기쁜얼굴 = {
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {3, 0, 0, 0, 0, 5, 53, 52, 0, 3, 74, 95, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 6, 53, 56, 0},
            {3, 0, 0, 0, 0, 5, 53, 52, 0, 3, 74, 95, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 6, 53, 56, 0},
            {3, 0, 0, 0, 0, 5, 53, 52, 0, 3, 74, 95, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 6, 53, 56, 0},
            {3, 0, 0, 0, 0, 5, 53, 52, 0, 3, 74, 95, 0},
            {3, 0, 0, 0, 0, 1, 51, 57, 0, 6, 53, 56, 0},
    };
    /**
     * After ten plain rows, eight rows alternate groups 7, 51, 47, 0 and 8, 51, 50, 0; the rows
     * with 8 also hold -1 as their fourth int, inside the zero group, which no other row in this
     * class sets.
     */
    private final int[][] 슬픈얼굴 = {
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 1, 51, 57, 0}, {2, 0, 0, 0, 0, 1, 51, 57, 0},
            {2, 0, 0, 0, 0, 7, 51, 47, 0},
            {2, 0, 0, -1, 0, 8, 51, 50, 0},
            {2, 0, 0, 0, 0, 7, 51, 47, 0},
            {2, 0, 0, -1, 0, 8, 51, 50, 0},
            {2, 0, 0, 0, 0, 7, 51, 47, 0},
            {2, 0, 0, -1, 0, 8, 51, 50, 0},
            {2, 0, 0, 0, 0, 7, 51, 47, 0},
            {2, 0, 0, -1, 0, 8, 51, 50, 0},
    };
    /**
     * Every left X is -20 and every right X is 20, equal in size and opposite in sign; each
     * screen's Y pair matches except result, 130 on the left against -390 on the right.
     */
    private final int scenarioLeftX = -20;
    private final int scenarioLeftY = -20;
    private final int scenarioRightX = 20;
    private final int scenarioRightY = -20;
    private final int vsLeftX = -20;
    private final int vsLeftY = -150;
    private final int vsRightX = 20;
    private final int vsRightY = -150;
    private final int eatPaeLeftX = -20;
    private final int eatPaeLeftY = -390;
    private final int eatPaeRightX = 20;
    private final int eatPaeRightY = -390;
    private final int resultLeftX = -20;
    private final int resultLeftY = 130;
    private final int resultRightX = 20;
    private final int resultRightY = -390;
    /**
     * Ten fixed slots: slot 0 sizes the body through getBodyWidth and getBodyHeight and slot 9
     * holds the name image used by drawName.
     */
    private Bitmap[] charImg = new Bitmap[10];

    /**
     * Runs init at construction so no caller has to load the bitmaps before using the getters.
     */
    public CharData_9() {
        init();
    }

    @Override
    public void init() {
        charImg[0] = Utils.image_Load("image/char/char_9/body.png");
        charImg[1] = Utils.image_Load("image/char/char_9/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_9/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_9/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_9/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_9/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_9/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_9/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_9/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_9/name.png");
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
