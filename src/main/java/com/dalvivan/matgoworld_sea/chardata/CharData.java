/*
 * Describes what each character supplies for drawing. That is its loaded bitmaps, four expression
 * tables of int rows, its body size, left and right offsets for four position groups, and a call
 * that draws its name image.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public interface CharData {
    public void init();
    public void drawName(Canvas g, Paint paint, float x, float y, int anchor);
    public Bitmap[] getCharImg();
    public int[][] getBasicFace();
    public int[][] getTalkFace();
    public int[][] getHappyFace();
    public int[][] getSadFace();

    /**
     * CharData_0 and CharData_1 measure these from the bitmap at index 0 of getCharImg, so init
     * must have filled that slot first.
     */
    public int getBodyWidth();
    public int getBodyHeight();

    /**
     * Each of the four position groups below (EatPae, Result, Scenario, Vs) has a left and a right
     * variant, with separate X and Y getters.
     */
    public int getEatPaeLeftPositionX();
    public int getEatPaeLeftPositionY();
    public int getEatPaeRightPositionX();
    public int getEatPaeRightPositionY();

    public int getResultLeftPositionX();
    public int getResultLeftPositionY();
    public int getResultRightPositionX();
    public int getResultRightPositionY();

    public int getScenarioLeftPositionX();
    public int getScenarioLeftPositionY();
    public int getScenarioRightPositionX();
    public int getScenarioRightPositionY();

    public int getVsLeftPositionX();
    public int getVsLeftPositionY();
    public int getVsRightPositionX();
    public int getVsRightPositionY();
}
