/*
 * Supplies one character's art and layout through the CharData interface: the constructor sizes a
 * ten-slot bitmap array and init fills it from asset paths, and the getters hand out that array,
 * four face tables and fixed position offsets. drawName and the body-size getters read slots 9 and
 * 0, so they need init to have run first, which the constructor ensures.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_12 implements CharData{

	/**
	 * Each row holds nine values, and a leading 2 goes with those nine. The fifth value is 1 in
	 * every row except the eleventh of twelve, where it is 2. Every fifth value in these tables
	 * lies within slots 1 to 8, which init fills.
	 */
	private final int[][] basic = {
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,2,22,49,0},
		{2,0,0,0,0,1,22,49,0}
	};
	
	/**
	 * The first twelve rows repeat basic. The last seven then alternate between a fifth value of 3
	 * and 1, ending on 3.
	 */
	private final int[][] talk = {
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,2,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,3,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,3,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,3,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,3,22,49,0},
	};
	
	/**
	 * After ten copies of the basic row, the fifth value alternates between 5 and 6. In those rows
	 * the next two values shift from 22,49 to 24,52.
	 */
	private final int[][] happy = {
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,5,24,52,0},
		{2,0,0,0,0,6,24,52,0},
		{2,0,0,0,0,5,24,52,0},
		{2,0,0,0,0,6,24,52,0},
		{2,0,0,0,0,5,24,52,0},
		{2,0,0,0,0,6,24,52,0},
		{2,0,0,0,0,5,24,52,0},
		{2,0,0,0,0,6,24,52,0},
		{2,0,0,0,0,5,24,52,0},
		{2,0,0,0,0,6,24,52,0}
	};
	
	/**
	 * This follows the same pattern as happy, using 7 and 8 with 26,60.
	 */
	private final int[][] sad = {
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,1,22,49,0},
		{2,0,0,0,0,7,26,60,0},
		{2,0,0,0,0,8,26,60,0},
		{2,0,0,0,0,7,26,60,0},
		{2,0,0,0,0,8,26,60,0},
		{2,0,0,0,0,7,26,60,0},
		{2,0,0,0,0,8,26,60,0},
		{2,0,0,0,0,7,26,60,0},
		{2,0,0,0,0,8,26,60,0},
		{2,0,0,0,0,7,26,60,0},
		{2,0,0,0,0,8,26,60,0}
	};
	
	/**
	 * Init fills these slots in a fixed order. The face-table values and the slot 9 used by
	 * drawName depend on that order, so reordering the loads changes what is drawn.
	 */
	private Bitmap charImg[];
	
	/**
	 * Each left/right pair mirrors in X and shares its Y, except the result pair.
	 */
	private final int scenarioLeftX = -50;
	private final int scenarioLeftY = 0;
	private final int scenarioRightX = 50;
	private final int scenarioRightY = 0;
	
	private final int vsLeftX = -50;
	private final int vsLeftY = -150;
	private final int vsRightX = 50;
	private final int vsRightY = -150;
	
	private final int eatPaeLeftX = -50;
	private final int eatPaeLeftY = -380;
	private final int eatPaeRightX = 50;
	private final int eatPaeRightY = -380;
	/**
	 * The result pair differs: left Y is 150, while right Y is -380, the same as the eat-pae Y.
	 */
	private final int resultLeftX = -60;
	private final int resultLeftY = 150;
	private final int resultRightX = 60;
	private final int resultRightY = -380;
	
	public CharData_12() {
		// The array must exist before init runs, because init writes into it by index.
		charImg = new Bitmap[10];
		this.init();
	}
	
	public void init() {
		charImg[0] = Utils.image_Load("image/char/char_12/body.png");
		charImg[1] = Utils.image_Load("image/char/char_12/b_0.png");
		charImg[2] = Utils.image_Load("image/char/char_12/b_1.png");
		charImg[3] = Utils.image_Load("image/char/char_12/b_2.png");
		charImg[4] = Utils.image_Load("image/char/char_12/b_3.png");
		charImg[5] = Utils.image_Load("image/char/char_12/w_0.png");
		charImg[6] = Utils.image_Load("image/char/char_12/w_1.png");
		charImg[7] = Utils.image_Load("image/char/char_12/f_0.png");
		charImg[8] = Utils.image_Load("image/char/char_12/f_1.png");
		charImg[9] = Utils.image_Load("image/char/char_12/name.png");
	}
	
	@Override
	public void drawName(Canvas canvas,Paint paint, float x,float y,int anchor) {
		Utils_Draw.drawImage(canvas, paint, charImg[9], x, y, anchor);
	}
	

	/**
	 * Returns the live array, not a copy, so replacing an entry changes what this object draws and
	 * measures.
	 */
	public Bitmap[] getCharImg() {
		return charImg;
	}
	
	/**
	 * Only the field reference is final. Callers holding these rows can still change their values.
	 */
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
	 * Sizes come from the body bitmap in slot 0, not from the face or name images.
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
