/*
 * Supplies one character's drawing data through the CharData interface: ten bitmaps from the
 * char_4 image folder, four tables of face frames, and fixed left and right values for the
 * scenario, vs, eatPae and result positions. The constructor sets the positions, allocates the
 * bitmap array and calls init, so every getter works once construction ends. Callers read the
 * tables and the bitmap array by reference; drawName is the only drawing done here.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_4 implements CharData
{
	/**
	 * Each row opens with the count of four-int groups after it, so a count of 2 gives a 9-int row
	 * and 3 gives a 13-int row; a reader of a row should take its length from that count. Every
	 * row here starts with the group 0,0,0,0. The second group's first value stays within 0..8,
	 * the same range as the charImg slots other than the name image. Row 10 differs from the
	 * others only by a 2 where they hold 1.
	 */
	private final int[][] basic = {{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 2, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 }};

	/**
	 * The first 12 rows repeat basic exactly. The 7 rows after the blank line alternate a
	 * three-group row, which adds 3,47,147,0, with a plain two-group row, for 19 rows in all.
	 */
	private final int[][] talk = {{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 2, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },

						{ 3, 0, 0, 0, 0, 1, 43, 95, 0, 3, 47,147, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 43, 95, 0, 3, 47,147, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 43, 95, 0, 3, 47,147, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 43, 95, 0, 3, 47,147, 0 }};

	/**
	 * Shares its first 10 rows with basic, then alternates two frames over 8 rows: one with
	 * 5,43,89,0, the other with -1 as the third value of the first group and 6,43,88,0 as the
	 * second group.
	 */
	private final int[][] happy = {{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 5, 43, 89, 0 },
						{ 2, 0, 0, -1, 0, 6, 43, 88, 0 },
						{ 2, 0, 0, 0, 0, 5, 43, 89, 0 },
						{ 2, 0, 0, -1, 0, 6, 43, 88, 0 },
						{ 2, 0, 0, 0, 0, 5, 43, 89, 0 },
						{ 2, 0, 0, -1, 0, 6, 43, 88, 0 },
						{ 2, 0, 0, 0, 0, 5, 43, 89, 0 },
						{ 2, 0, 0, -1, 0, 6, 43, 88, 0 }};

	/**
	 * Like happy, 10 basic rows followed by 8 rows that alternate 7,41,101,0 with 8,41,77,0.
	 */
	private final int[][] sad = {{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 43, 95, 0 },
						{ 2, 0, 0, 0, 0, 7, 41, 101, 0 },
						{ 2, 0, 0, 0, 0, 8, 41, 77, 0 },
						{ 2, 0, 0, 0, 0, 7, 41, 101, 0 },
						{ 2, 0, 0, 0, 0, 8, 41, 77, 0 },
						{ 2, 0, 0, 0, 0, 7, 41, 101, 0 },
						{ 2, 0, 0, 0, 0, 8, 41, 77, 0 },
						{ 2, 0, 0, 0, 0, 7, 41, 101, 0 },
						{ 2, 0, 0, 0, 0, 8, 41, 77, 0 }};

	/**
	 * Slot 0 feeds the body size getters and slot 9 is drawn by drawName; slot order is fixed by
	 * init.
	 */
	private Bitmap[] charImg;

	private final int scenarioLeftX;
	private final int scenarioLeftY;
	private final int scenarioRightX;
	private final int scenarioRightY;

	private final int vsLeftX;
	private final int vsLeftY;
	private final int vsRightX;
	private final int vsRightY;

	private final int eatPaeLeftX;
	private final int eatPaeLeftY;
	private final int eatPaeRightX;
	private final int eatPaeRightY;

	private final int resultLeftX;
	private final int resultLeftY;
	private final int resultRightX;
	private final int resultRightY;

	/**
	 * The array must exist before init runs, because init writes into slots 0 through 9 without
	 * allocating.
	 */
	public CharData_4()
	{
		scenarioLeftX = -40;
		scenarioLeftY = -140;
		scenarioRightX = 40;
		scenarioRightY = -140;

		vsLeftX = -40;
		vsLeftY = -250;
		vsRightX = 40;
		vsRightY = -250;

		eatPaeLeftX = -50;
		eatPaeLeftY = -430;
		eatPaeRightX = 50;
		eatPaeRightY = -430;

		resultLeftX = -50;
		resultLeftY = 100;
		resultRightX = 50;
		resultRightY = -430;

		charImg = new Bitmap[10];
		init();
	}

	/**
	 * Reassigns all ten slots of the same array, so a reference obtained earlier from getCharImg
	 * sees the reloaded bitmaps.
	 */
	@Override
	public void init()
	{
		charImg[0] = Utils.image_Load( "image/char/char_4/body.png" );
		charImg[1] = Utils.image_Load( "image/char/char_4/b_0.png" );
		charImg[2] = Utils.image_Load( "image/char/char_4/b_1.png" );
		charImg[3] = Utils.image_Load( "image/char/char_4/b_2.png" );
		charImg[4] = Utils.image_Load( "image/char/char_4/b_3.png" );
		charImg[5] = Utils.image_Load( "image/char/char_4/w_0.png" );
		charImg[6] = Utils.image_Load( "image/char/char_4/w_1.png" );
		charImg[7] = Utils.image_Load( "image/char/char_4/f_0.png" );
		charImg[8] = Utils.image_Load( "image/char/char_4/f_1.png" );
		charImg[9] = Utils.image_Load( "image/char/char_4/name.png" );
	}

	/**
	 * Draws only slot 9, passing x, y and anchor to Utils_Draw unchanged.
	 */
	@Override
	public void drawName(Canvas canvas,Paint paint,float x,float y, int anchor)
	{
		Utils_Draw.drawImage(canvas,paint,charImg[9],x,y,anchor);
	}

	/**
	 * Returns the field itself, not a copy, so a caller's writes change what this object later
	 * returns.
	 */
	@Override
	public Bitmap[] getCharImg()
	{
		return charImg;
	}

	@Override
	public int[][] getBasicFace()
	{
		return basic;
	}

	@Override
	public int[][] getTalkFace()
	{
		return talk;
	}

	@Override
	public int[][] getHappyFace()
	{
		return happy;
	}

	@Override
	public int[][] getSadFace()
	{
		return sad;
	}

	/**
	 * Reads the bitmap on each call, so it depends on init having filled slot 0.
	 */
	@Override
	public int getBodyWidth()
	{
		return charImg[0].getWidth();
	}

	@Override
	public int getBodyHeight()
	{
		return charImg[0].getHeight();
	}

	/**
	 * Position getters return the constructor's constants unchanged.
	 */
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
}
