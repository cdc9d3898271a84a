/*
 * Gives the game a second character's images and layout numbers through the CharData interface, in
 * the same way as its sibling classes. The constructor fixes sixteen signed position constants,
 * then allocates a ten-slot bitmap array and calls init to load it from the char_7 folder. The
 * four expression getters return fixed frame tables, and the body-size getters and drawName read
 * the loaded bitmaps, so init must have filled them first.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_7 implements CharData{
	/**
	 * Slot 0 holds body.png, slots 1 to 8 the b_, w_ and f_ files, and slot 9 name.png. The getter
	 * hands out this array itself, not a copy.
	 */
	private Bitmap charImg[];
	/**
	 * Final fields set once in the constructor. The scenario and vs X values are -50 and 50, while
	 * the eatPae and result X values are -70 and 70.
	 */
	private final int scenarioLeftX, scenarioLeftY, scenarioRightX, scenarioRightY;
	private final int vsLeftX, vsLeftY, vsRightX, vsRightY;
	private final int resultLeftX, resultLeftY, resultRightX, resultRightY;
	private final int eatPaeLeftX, eatPaeLeftY, eatPaeRightX, eatPaeRightY;
	/**
	 * Each row starts with a count of the four-int groups that follow, so a 2 row has nine values
	 * and a 3 row has thirteen. Every group's first value is between 0 and 8, within the slots
	 * init fills. Twelve rows; only the leading-3 row adds a group starting with 2, at 30, 64
	 * instead of 62.
	 */
	private final int basic[][] =
		{
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
			{3, 0, 0, 0, 0, 1, 30, 62, 0, 2, 30, 64, 0},
			{2, 0, 0, 0, 0, 1, 30, 62, 0},
		};


	/**
	 * Nineteen rows in the basic layout. Beyond the eleventh row, rows with a leading 3 add a
	 * group starting with 3 whose second and third values, 30 and 62, match the group starting
	 * with 1.
	 */
	private final int talk[][] =
	{
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{3, 0, 0, 0, 0, 1, 30, 62, 0, 2, 30, 64, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{3, 0, 0, 0, 0, 1, 30, 62, 0, 3, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{3, 0, 0, 0, 0, 1, 30, 62, 0, 3, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{3, 0, 0, 0, 0, 1, 30, 62, 0, 3, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{3, 0, 0, 0, 0, 1, 30, 62, 0, 3, 30, 62, 0},
	};

	/**
	 * Twenty rows. The first ten equal basic's, then rows alternate between one group starting
	 * with 5 (30, 58) and one starting with 6 (30, 54).
	 */
	private final int happy[][] =
	{
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 5, 30, 58, 0},
		{2, 0, 0, 0, 0, 6, 30, 54, 0},
		{2, 0, 0, 0, 0, 5, 30, 58, 0},
		{2, 0, 0, 0, 0, 6, 30, 54, 0},
		{2, 0, 0, 0, 0, 5, 30, 58, 0},
		{2, 0, 0, 0, 0, 6, 30, 54, 0},
		{2, 0, 0, 0, 0, 5, 30, 58, 0},
		{2, 0, 0, 0, 0, 6, 30, 54, 0},
		{2, 0, 0, 0, 0, 5, 30, 58, 0},
		{2, 0, 0, 0, 0, 6, 30, 54, 0},
	};

	/**
	 * Twenty rows. After the ten shared with basic, rows alternate between a group starting with 7
	 * (30, 49) and one starting with 8 (30, 52).
	 */
	private final int sad[][] =
	{
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 1, 30, 62, 0},
		{2, 0, 0, 0, 0, 7, 30, 49, 0},
		{2, 0, 0, 0, 0, 8, 30, 52, 0},
		{2, 0, 0, 0, 0, 7, 30, 49, 0},
		{2, 0, 0, 0, 0, 8, 30, 52, 0},
		{2, 0, 0, 0, 0, 7, 30, 49, 0},
		{2, 0, 0, 0, 0, 8, 30, 52, 0},
		{2, 0, 0, 0, 0, 7, 30, 49, 0},
		{2, 0, 0, 0, 0, 8, 30, 52, 0},
		{2, 0, 0, 0, 0, 7, 30, 49, 0},
		{2, 0, 0, 0, 0, 8, 30, 52, 0},
	};


	/**
	 * Every final field must be assigned here before the constructor ends. charImg is created
	 * before init because init writes indices 0 to 9 into it.
	 */
	public CharData_7(){
		scenarioLeftX = -50;
		scenarioLeftY = 20;
		scenarioRightX = 50;
		scenarioRightY = 20;
		vsLeftX = -50;
		vsLeftY = -130;
		vsRightX = 50;
		vsRightY = -130;
		eatPaeLeftX = -70;
		eatPaeLeftY = -390;
		eatPaeRightX = 70;
		eatPaeRightY = -390;
		resultLeftX = -70;
		resultLeftY = 130;
		resultRightX = 70;
		resultRightY = -400;

		charImg = new Bitmap[10];
		init();
	}
	/**
	 * Writes into the existing array, so a second call replaces bitmaps in place and earlier
	 * holders of the array see the change.
	 */
	@Override
	public void init() {
		charImg[0] = Utils.image_Load("image/char/char_7/body.png");
		charImg[1] = Utils.image_Load("image/char/char_7/b_0.png");
		charImg[2] = Utils.image_Load("image/char/char_7/b_1.png");
		charImg[3] = Utils.image_Load("image/char/char_7/b_2.png");
		charImg[4] = Utils.image_Load("image/char/char_7/b_3.png");
		charImg[5] = Utils.image_Load("image/char/char_7/w_0.png");
		charImg[6] = Utils.image_Load("image/char/char_7/w_1.png");
		charImg[7] = Utils.image_Load("image/char/char_7/f_0.png");
		charImg[8] = Utils.image_Load("image/char/char_7/f_1.png");
		
		charImg[9] = Utils.image_Load("image/char/char_7/name.png");
	}
	/**
	 * Needs slot 9 loaded by init; the anchor is forwarded to Utils_Draw as given.
	 */
	@Override
	public void drawName(Canvas g, Paint p, float x, float y, int anchor) {
		Utils_Draw.drawImage(g, p, charImg[9], x, y, anchor);
	}
	@Override
	public Bitmap[] getCharImg() {
		return charImg;
	}
	@Override
	public int[][] getBasicFace() {
		return basic;
	}
	@Override
	public int[][] getTalkFace() {
		return talk;
	}
	@Override
	public int[][] getHappyFace() {
		return happy;
	}
	@Override
	public int[][] getSadFace() {
		return sad;
	}
	/**
	 * Read from slot 0 on each call, so the value tracks the bitmap init last stored there.
	 */
	@Override
	public int getBodyWidth() {
		return charImg[0].getWidth();
	}
	@Override
	public int getBodyHeight() {
		return charImg[0].getHeight();
	}
	/**
	 * The remaining getters return the constructor's constants without change.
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
