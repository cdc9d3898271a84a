/*
 * Holds one character's fixed drawing data. The constructor allocates a ten-slot bitmap array and
 * calls init, which loads ten PNG files from the char_0 image folder through Utils.image_Load into
 * fixed slots. The getters then hand out those bitmaps, the four expression tables and the
 * constant offsets. Body width and height are read from slot 0, and drawName draws slot 9. Every
 * array is returned by reference, so callers share this instance's data rather than a copy.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_0 implements CharData {
    /**
     * Scenario offsets: left and right mirror each other in X (-30 and 30) and share a Y of -120.
     */
    private final int scenarioLeftX = -30;
    private final int scenarioLeftY = -120;
    private final int scenarioRightX = 30;
    private final int scenarioRightY = -120;

    /**
     * Vs offsets, mirrored the same way: X of -20 and 20, both at Y -250.
     */
    private final int vsLeftX = -20;
    private final int vsLeftY = -250;
    private final int vsRightX = 20;
    private final int vsRightY = -250;

    /**
     * EatPae offsets: X of -50 and 50 at a shared Y of -430.
     */
    private final int eatPaeLeftX = -50;
    private final int eatPaeLeftY = -430;
    private final int eatPaeRightX = 50;
    private final int eatPaeRightY = -430;

    private final int resultLeftX = -50;
    private final int resultLeftY = 100;
    private final int resultRightX = 50;
    private final int resultRightY = -430;

    /**
     * Filled by init in a fixed slot order, and the getters below index into it directly, so slot
     * numbers here must stay in step with the file list in init.
     */
    private Bitmap[] charImg;

    /**
     * Each row holds 9 or 13 ints: a leading 2 is followed by two four-int groups, and a leading 3
     * (seen in the talk table) by three. This table has 14 rows. The first ten are identical, and
     * only the sixth value changes over the last four (2, 3, 2, 1).
     */
    private final int[][] basic = {        //표정 기본
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,2,72, 110,0},
            {2,0,0,0,0,3,72, 110,0},
            {2,0,0,0,0,2,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
    };
    /**
     * 21 rows: the first 14 repeat the basic table, then seven rows alternate between a 13-int row
     * carrying the extra group (4, 99, 153, 0) and a plain 9-int row, starting and ending with the
     * longer one.
     */
    private final int[][] talk = {        //표정 말하기
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,2,72, 110,0},
            {2,0,0,0,0,3,72, 110,0},
            {2,0,0,0,0,2,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {3, 0,0,0,0,1,72, 110,0, 4, 99, 153,0},
            {2, 0,0,0,0,1,72, 110,0},
            {3, 0,0,0,0,1,72, 110,0, 4, 99, 153,0},
            {2, 0,0,0,0,1,72, 110,0},
            {3, 0,0,0,0,1,72, 110,0, 4, 99, 153,0},
            {2, 0,0,0,0,1,72, 110,0},
            {3, 0,0,0,0,1,72, 110,0, 4, 99, 153,0},
    };
    /**
     * 18 rows: ten copies of the common first row, then eight rows alternating the sixth value
     * between 5 and 6, with the seventh value at 70 instead of 72.
     */
    private final int[][] happy = {        //표정 기쁨
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,5,70, 110,0},
            {2,0,0,0,0,6,70, 110,0},
            {2,0,0,0,0,5,70, 110,0},
            {2,0,0,0,0,6,70, 110,0},
            {2,0,0,0,0,5,70, 110,0},
            {2,0,0,0,0,6,70, 110,0},
            {2,0,0,0,0,5,70, 110,0},
            {2,0,0,0,0,6,70, 110,0},
    };
    /**
     * 20 rows: ten common rows, then ten alternating the sixth value between 7 and 8, with 68 and
     * 109 replacing 72 and 110.
     */
    private final int[][] sad = {        //표정 슬픔
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,1,72, 110,0},
            {2,0,0,0,0,7,68, 109,0},
            {2,0,0,0,0,8,68, 109,0},
            {2,0,0,0,0,7,68, 109,0},
            {2,0,0,0,0,8,68, 109,0},
            {2,0,0,0,0,7,68, 109,0},
            {2,0,0,0,0,8,68, 109,0},
            {2,0,0,0,0,7,68, 109,0},
            {2,0,0,0,0,8,68, 109,0},
            {2,0,0,0,0,7,68, 109,0},
            {2,0,0,0,0,8,68, 109,0},
    };

    /**
     * Ten slots match indices 0 to 9 filled by init. Calling init here means body size and
     * drawName work as soon as the object exists.
     */
    public CharData_0(){
        charImg = new Bitmap[10];
        init();
    }

    /**
     * Loads body.png into slot 0, b_0 to b_3 into slots 1 to 4, w_0 and w_1 into 5 and 6, f_0 and
     * f_1 into 7 and 8, and name.png into 9. Calling it again replaces every slot with a fresh
     * load in the same array.
     */
    @Override
    public void init(){     //캐릭터 이미지 불러오기 : 몸, 눈기본, 눈말하기, 눈기쁨, 눈슬픔, 이름
        charImg[0] = Utils.image_Load("image/char/char_0/body.png");
        charImg[1] = Utils.image_Load("image/char/char_0/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_0/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_0/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_0/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_0/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_0/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_0/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_0/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_0/name.png");
    }

    /**
     * Draws the slot-9 image at (x, y), passing anchor unchanged to Utils_Draw.drawImage.
     */
    @Override
    public void drawName(Canvas g, Paint paint, float x, float y, int anchor){
        Utils_Draw.drawImage(g, paint, charImg[9], x, y, anchor);
    }

    /**
     * Returns the array itself, so a caller that stores into it changes what this object later
     * draws and measures.
     */
    @Override
    public Bitmap[] getCharImg() {
        return this.charImg;
    }

    /**
     * Like the other three face getters, returns the table field itself, so any change a caller
     * makes to its rows persists in this instance.
     */
    @Override
    public int[][] getBasicFace() {
        return basic;
    }

    @Override
    public int[][] getTalkFace(){
        return talk;
    }

    @Override
    public int[][] getHappyFace(){
        return happy;
    }

    @Override
    public int[][] getSadFace(){
        return sad;
    }

    /**
     * Measured from the slot-0 bitmap on every call, so it reflects whatever init last loaded
     * there.
     */
    @Override
    public int getBodyWidth(){
        return charImg[0].getWidth();
    }

    @Override
    public int getBodyHeight(){
        return charImg[0].getHeight();
    }

    /**
     * The position getters return the constant offsets above as they are, with no scaling or
     * mirroring applied here.
     */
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
