/*
 * Supplies a second character's drawing data through CharData in the same shape: ten bitmaps from
 * the char_5 folder, four face-frame tables and fixed position pairs. The constructor sets the
 * positions, allocates the bitmap array and calls init before any getter can run. Callers combine
 * the tables with the bitmap array that getCharImg returns; drawName hands the name bitmap to
 * Utils_Draw.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_5 implements CharData
{
	/**
	 * Rows use the same layout: a leading group count, then that many four-int groups, so 2 means
	 * 9 ints and 3 means 13. Row 10 is the only three-group row, adding 2,104,95,0 after the
	 * shared 1,68,95,0 group.
	 */
	private final int[][] basic = {{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 2,104, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 }};

	/**
	 * The first 12 rows match basic, including row 10's extra group. The 7 rows that follow
	 * alternate between adding 3,67,132,0 and the plain two-group row, for 19 rows.
	 */
	private final int[][] talk = {{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 2,104, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },

						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 3, 67, 132, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 3, 67, 132, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 3, 67, 132, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 3, 67, 132, 0 }};


	/**
	 * After 10 basic rows, the 8 rows alternate starting with the frame that carries -1 as the
	 * first group's third value and 6,61,90,0; the other frame uses 7,61,91,0.
	 */
	private final int[][] happy = {{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, -1, 0, 6, 61, 90, 0 },
						{ 2, 0, 0, 0, 0, 7, 61, 91, 0 },
						{ 2, 0, 0, -1, 0, 6, 61, 90, 0 },
						{ 2, 0, 0, 0, 0, 7, 61, 91, 0 },
						{ 2, 0, 0, -1, 0, 6, 61, 90, 0 },
						{ 2, 0, 0, 0, 0, 7, 61, 91, 0 },
						{ 2, 0, 0, -1, 0, 6, 61, 90, 0 },
						{ 2, 0, 0, 0, 0, 7, 61, 91, 0 }};

	/**
	 * From row 10 on, every row has three groups. The third group is 8,104,95,0 except in rows 11
	 * and 13, which use 2,104,95,0, so the last four rows are identical.
	 */
	private final int[][] sad = {{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 2, 0, 0, 0, 0, 1, 68, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 2,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 2,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 },
						{ 3, 0, 0, 0, 0, 1, 68, 95, 0, 8,104, 95, 0 }};

	/**
	 * Slots 5 to 7 hold three w images and slot 8 the single f image, so a given slot number does
	 * not hold the same kind of image as in CharData_4. Code that reads these slots has to go
	 * through this class's own tables.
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
	 * Each left and right X pair mirrors around zero at 20 and -20, a narrower spread than
	 * CharData_4 uses.
	 */
	public CharData_5()
	{
		scenarioLeftX = -20;
		scenarioLeftY = -120;
		scenarioRightX = 20;
		scenarioRightY = -120;

		vsLeftX = -20;
		vsLeftY = -250;
		vsRightX = 20;
		vsRightY = -250;

		eatPaeLeftX = -20;
		eatPaeLeftY = -400;
		eatPaeRightX = 20;
		eatPaeRightY = -400;

		resultLeftX = -20;
		resultLeftY = 100;
		resultRightX = 20;
		resultRightY = -420;

		charImg = new Bitmap[10];
		init();
	}

	/**
	 * Overwrites all ten slots in place, so a second call reloads the images into the array that
	 * callers already hold.
	 */
	@Override
	public void init()
	{
		charImg[0] = Utils.image_Load( "image/char/char_5/body.png" );
		charImg[1] = Utils.image_Load( "image/char/char_5/b_0.png" );
		charImg[2] = Utils.image_Load( "image/char/char_5/b_1.png" );
		charImg[3] = Utils.image_Load( "image/char/char_5/b_2.png" );
		charImg[4] = Utils.image_Load( "image/char/char_5/b_3.png" );
		charImg[5] = Utils.image_Load( "image/char/char_5/w_0.png" );
		charImg[6] = Utils.image_Load( "image/char/char_5/w_1.png" );
		charImg[7] = Utils.image_Load( "image/char/char_5/w_2.png" );
		charImg[8] = Utils.image_Load( "image/char/char_5/f_0.png" );
		charImg[9] = Utils.image_Load( "image/char/char_5/name.png" );
	}

	/**
	 * Uses slot 9, the last image loaded by init.
	 */
	@Override
	public void drawName(Canvas canvas,Paint paint,float x,float y, int anchor)
	{
		Utils_Draw.drawImage(canvas,paint,charImg[9],x,y,anchor);
	}

	/**
	 * Hands out the live array rather than a copy.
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
	 * Needs slot 0 loaded. The constructor ensures this, but a null written into slot 0 through
	 * getCharImg would make this call fail.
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
	 * Like the other position getters, returns a constructor constant with no adjustment.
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
