/*
 * Holds the art and layout of one character behind the CharData interface. Construction loads ten
 * bitmaps into a fixed-index array, and callers then read that array, four face tables and
 * constant position offsets. The tables and offsets never change here, while drawName and the size
 * getters depend on the loaded slots 9 and 0.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_13 implements CharData{

	/**
	 * The eleventh of twelve rows swaps the fifth value to 2 and moves the eighth value from 123
	 * to 117. All other rows are identical.
	 */
	private final int[][] basic = {
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,2,87,117,0},
		{2,0,0,0,0,1,87,123,0}
	};
	
	/**
	 * Rows that start with 3 carry thirteen values: the usual first nine, then the extra group
	 * 3,119,161,0. Those rows add a group of four rather than changing the fifth value. They
	 * alternate with plain basic rows after the first twelve.
	 */
	private final int[][] talk = {
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,2,87,117,0},
		{2,0,0,0,0,1,87,123,0},
		{3,0,0,0,0,1,87,123,0,3,119,161,0},
		{2,0,0,0,0,1,87,123,0},
		{3,0,0,0,0,1,87,123,0,3,119,161,0},
		{2,0,0,0,0,1,87,123,0},
		{3,0,0,0,0,1,87,123,0,3,119,161,0},
		{2,0,0,0,0,1,87,123,0},
	};
	
	/**
	 * After ten basic rows, the fifth value alternates between 5 and 6, with the following values
	 * at 91,121.
	 */
	private final int[][] happy = {
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,5,91,121,0},
		{2,0,0,0,0,6,91,121,0},
		{2,0,0,0,0,5,91,121,0},
		{2,0,0,0,0,6,91,121,0},
		{2,0,0,0,0,5,91,121,0},
		{2,0,0,0,0,6,91,121,0},
		{2,0,0,0,0,5,91,121,0},
		{2,0,0,0,0,6,91,121,0}
	};
	
	/**
	 * After ten basic rows, the fifth value alternates between 7 and 8, with the following values
	 * at 91,119.
	 */
	private final int[][] sad = {
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,1,87,123,0},
		{2,0,0,0,0,7,91,119,0},
		{2,0,0,0,0,8,91,119,0},
		{2,0,0,0,0,7,91,119,0},
		{2,0,0,0,0,8,91,119,0},
		{2,0,0,0,0,7,91,119,0},
		{2,0,0,0,0,8,91,119,0},
		{2,0,0,0,0,7,91,119,0},
		{2,0,0,0,0,8,91,119,0}
	};
	
	/**
	 * Slot order set by init must match the indices the face tables hold and slot 9 used by
	 * drawName.
	 */
	private Bitmap charImg[];
	
	/**
	 * Left and right X values mirror around zero, and each pair shares a Y, except the result
	 * pair.
	 */
	private final int scenarioLeftX = -30;
	private final int scenarioLeftY = -120;
	private final int scenarioRightX = 30;
	private final int scenarioRightY = -120;
	
	private final int vsLeftX = -20;
	private final int vsLeftY = -250;
	private final int vsRightX = 20;
	private final int vsRightY = -250;
	
	private final int eatPaeLeftX = -20;
	private final int eatPaeLeftY = -430;
	private final int eatPaeRightX = 20;
	private final int eatPaeRightY = -430;
	/**
	 * Result left Y is 100 while result right Y is -430, matching the eat-pae Y.
	 */
	private final int resultLeftX = -20;
	private final int resultLeftY = 100;
	private final int resultRightX = 20;
	private final int resultRightY = -430;
	
	public CharData_13() {
		// Sized before init, which assigns slots 0 through 9 by index.
		charImg = new Bitmap[10];
		this.init();
	}
	
	public void init() {
		charImg[0] = Utils.image_Load("image/char/char_13/body.png");
		charImg[1] = Utils.image_Load("image/char/char_13/b_0.png");
		charImg[2] = Utils.image_Load("image/char/char_13/b_1.png");
		charImg[3] = Utils.image_Load("image/char/char_13/b_2.png");
		charImg[4] = Utils.image_Load("image/char/char_13/b_3.png");
		charImg[5] = Utils.image_Load("image/char/char_13/w_0.png");
		charImg[6] = Utils.image_Load("image/char/char_13/w_1.png");
		charImg[7] = Utils.image_Load("image/char/char_13/f_0.png");
		charImg[8] = Utils.image_Load("image/char/char_13/f_1.png");
		charImg[9] = Utils.image_Load("image/char/char_13/name.png");
	}
	

	public void drawName(Canvas canvas,Paint paint, float x,float y,int anchor) {
		Utils_Draw.drawImage(canvas, paint, charImg[9], x, y, anchor);
	}
	

	/**
	 * The caller receives the internal array itself, so any change it makes to an entry affects
	 * this character.
	 */
	public Bitmap[] getCharImg() {
		return charImg;
	}
	
	public int[][] getBasicFace() {
		return basic;
	}
	
	public int[][] getTalkFace() {
		return talk;
	}
	
	public int[][] getHappyFace() {
		return happy;
	}
	
	public int[][] getSadFace() {
		return sad;
	}

	/**
	 * Both size getters measure the body bitmap in slot 0.
	 */
	public int getBodyWidth() {
		return charImg[0].getWidth();
	}
	
	public int getBodyHeight() {
		return charImg[0].getHeight();
	}

	public int getEatPaeLeftPositionX() {
		return eatPaeLeftX;
	}
	
	public int getEatPaeLeftPositionY() {
		return eatPaeLeftY;
	}
	
	public int getEatPaeRightPositionX() {
		return eatPaeRightX;
	}
	
	public int getEatPaeRightPositionY() {
		return eatPaeRightY;
	}
	
	public int getResultLeftPositionX() {
		return resultLeftX;
	}

	public int getResultLeftPositionY() {
		return resultLeftY;
	}

	public int getResultRightPositionX() {
		return resultRightX;
	}

	public int getResultRightPositionY() {
		return resultRightY;
	}
	
	public int getScenarioLeftPositionX() {
		return scenarioLeftX;
	}
	
	public int getScenarioLeftPositionY() {
		return scenarioLeftY;
	}
	
	public int getScenarioRightPositionX() {
		return scenarioRightX;
	}
	
	public int getScenarioRightPositionY() {
		return scenarioRightY;
	}
	
	public int getVsLeftPositionX() {
		return vsLeftX;
	}

	public int getVsLeftPositionY() {
		return vsLeftY;
	}

	public int getVsRightPositionX() {
		return vsRightX;
	}

	public int getVsRightPositionY() {
		return vsRightY;
	}
}
