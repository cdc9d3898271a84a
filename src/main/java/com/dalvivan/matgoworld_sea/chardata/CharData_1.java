/*
 * Holds the drawing data for a second character, built the same way as CharData_0 but with its own
 * offsets, tables and image folder. The constructor allocates ten bitmap slots and calls init,
 * which loads the char_1 images into them. The getters then return those bitmaps, the four
 * expression tables and constant offsets, all by reference. Body size comes from slot 0, and slot
 * 9 is both drawn by drawName and returned by the extra getNameImg.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_1 implements CharData {
    /**
     * Scenario offsets: X of -40 and 40 at a shared Y of -70.
     */
    private final int scenarioLeftX = -40;
    private final int scenarioLeftY = -70;
    private final int scenarioRightX = 40;
    private final int scenarioRightY = -70;

    /**
     * Vs offsets: X of -40 and 40, both at Y -200.
     */
    private final int vsLeftX = -40;
    private final int vsLeftY = -200;
    private final int vsRightX = 40;
    private final int vsRightY = -200;

    /**
     * EatPae offsets: X of -40 and 40 at a shared Y of -400.
     */
    private final int eatPaeLeftX = -40;
    private final int eatPaeLeftY = -400;
    private final int eatPaeRightX = 40;
    private final int eatPaeRightY = -400;

    private final int resultLeftX = -40;
    private final int resultLeftY = 100;
    private final int resultRightX = 40;
    private final int resultRightY = -410;

    /**
     * Slot order is fixed by init. Getters such as getBodyWidth and getNameImg read slots 0 and 9
     * directly, so reordering the loads changes what they return.
     */
    private Bitmap[] charImg;

    /**
     * Same row shape as CharData_0's tables (a leading 2 then two four-int groups). There are 12
     * rows: ten identical, then one with sixth value 2 and eighth value 44, then a return to the
     * first row's values.
     */
    private final int[][] basic = {        //표정 기본
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,2,16, 44,0},
            {2,0,0,0,0,1,16, 38,0},
    };
    /**
     * 19 rows: the 12 basic rows, then seven rows alternating a 13-int row whose extra group is
     * (3, 14, 96, 0) with a plain 9-int row.
     */
    private final int[][] talk = {        //표정 말하기
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,2,16, 44,0},
            {2,0,0,0,0,1,16, 38,0},
            {3, 0,0,0,0,1,16, 38,0, 3, 14, 96,0},
            {2, 0,0,0,0,1,16, 38,0},
            {3, 0,0,0,0,1,16, 38,0, 3, 14, 96,0},
            {2, 0,0,0,0,1,16, 38,0},
            {3, 0,0,0,0,1,16, 38,0, 3, 14, 96,0},
            {2, 0,0,0,0,1,16, 38,0},
            {3, 0,0,0,0,1,16, 38,0, 3, 14, 96,0},
    };
    /**
     * 18 rows: ten common rows, then eight alternating the sixth value between 5 and 6 at seventh
     * value 17, with the eighth value alternating 42 and 38.
     */
    private final int[][] happy = {        //표정 기쁨
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,5,17, 42,0},
            {2,0,0,0,0,6,17, 38,0},
            {2,0,0,0,0,5,17, 42,0},
            {2,0,0,0,0,6,17, 38,0},
            {2,0,0,0,0,5,17, 42,0},
            {2,0,0,0,0,6,17, 38,0},
            {2,0,0,0,0,5,17, 42,0},
            {2,0,0,0,0,6,17, 38,0},
    };
    /**
     * 18 rows: ten common rows, then eight alternating the sixth value between 7 and 8 at seventh
     * value 15, with eighth values 45 and 41.
     */
    private final int[][] sad = {        //표정 슬픔
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,1,16, 38,0},
            {2,0,0,0,0,7,15, 45,0},
            {2,0,0,0,0,8,15, 41,0},
            {2,0,0,0,0,7,15, 45,0},
            {2,0,0,0,0,8,15, 41,0},
            {2,0,0,0,0,7,15, 45,0},
            {2,0,0,0,0,8,15, 41,0},
            {2,0,0,0,0,7,15, 45,0},
            {2,0,0,0,0,8,15, 41,0},
    };

    /**
     * Allocating ten slots before calling init is required, since init stores into indices 0 to 9
     * of this array.
     */
    public CharData_1(){
        charImg = new Bitmap[10];
        init();
    }

    /**
     * Same slot layout as CharData_0, loaded from the char_1 folder. A repeated call reloads every
     * slot in place.
     */
    @Override
    public void init(){     //캐릭터 이미지 불러오기 : 몸, 눈기본, 눈말하기, 눈기쁨, 눈슬픔, 이름
        charImg[0] = Utils.image_Load("image/char/char_1/body.png");
        charImg[1] = Utils.image_Load("image/char/char_1/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_1/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_1/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_1/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_1/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_1/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_1/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_1/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_1/name.png");
    }

    /**
     * Draws the slot-9 name image, handing the anchor through unchanged.
     */
    @Override
    public void drawName(Canvas g, Paint paint, float x, float y, int anchor){
        Utils_Draw.drawImage(g, paint, charImg[9], x, y, anchor);
    }

    /**
     * Returns the live array, not a copy.
     */
    @Override
    public Bitmap[] getCharImg() {
        return this.charImg;
    }

    /**
     * Not part of CharData, so it is reachable only through a CharData_1 reference. It returns the
     * same slot-9 bitmap that drawName draws.
     */
    public Bitmap getNameImg(){ return this.charImg[9]; }

    /**
     * Each face getter returns its table field directly, so callers share and can alter these
     * rows.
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
     * Read from the slot-0 body bitmap each time it is called.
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
     * Position getters return the constants declared at the top unchanged.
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
