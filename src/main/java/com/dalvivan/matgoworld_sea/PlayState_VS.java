/*
 * Runs a three-phase versus screen shown before a match, using the state field to pick both the
 * tick logic in run and the drawing in paint. The intro animation slides both players' characters,
 * panels, money and names in from the sides and brings in the center badge. A waiting phase then
 * shows the stake and the record until a touch or the back key. After a touch, a short flashing
 * animation hands control to the push state of ViewerPlay. init must run before run or paint,
 * because it loads the bitmaps and formats the stake text, and destroy releases them.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PlayState_VS implements StateView {
	private ViewerPlay viewerPlay;
	/**
	 * Four background layers loaded by init and drawn by drawBACK; the field is null after
	 * destroy, so paint must not be called then.
	 */
	private Bitmap[] vsBackImg;
	/**
	 * Eight images: 0 and 1 are the left and right panels, 2 and 3 are center badge frames, 4 and
	 * 5 sit around the win and loss counts, and 6 and 7 alternate during the outgoing animation.
	 */
	private Bitmap[] vsImg;

	/**
	 * Holds one of the S_ constants; run, paint and both input handlers all branch on it, so they
	 * always agree on the phase.
	 */
	private int state;
	/**
	 * Counts ticks within the current animation phase; every phase change resets it to 0 so the
	 * next phase starts from its first frame.
	 */
	private int aniCount;

	private final int S_VS1_ANI = 0;
	private final int S_VS1 = 1;
	private final int S_VS2_ANI = 2;

	/**
	 * Stake text built once in init from the displayed stake, so later changes to the stake during
	 * this screen are not shown; only the waiting and outgoing phases draw it.
	 */
	private String panMoney;

	public PlayState_VS(ViewerPlay viewerPlay) {
		this.viewerPlay = viewerPlay;
	}


	
	@Override
	public void init() {
		vsBackImg = new Bitmap[4];
		for (int i = 0; i < vsBackImg.length; i++)
			vsBackImg[i] = Utils.image_Load("image/backGround/i_introBack_"+i+".png");
		vsImg = new Bitmap[8];
		for (int i = 0; i < vsImg.length; i++)
			vsImg[i] = Utils.image_Load("image/vs/i_vs_"+i+".png");
		
		// Picks the largest unit that fits and truncates with integer division, e.g. 250,000,000
		// gives 2 with the hundred-million suffix, 35,000 gives 3 with the ten-thousand suffix,
		// and 9,999 is shown whole.
		if(GameInfo.pan_money.getDisplayValue()>=100000000)
		{
			panMoney = "판돈 : "+GameInfo.pan_money.getDisplayValue()/100000000+"억냥";
		}
		else if(GameInfo.pan_money.getDisplayValue()>=10000)
		{
			panMoney = "판돈 : "+GameInfo.pan_money.getDisplayValue()/10000+"만냥";
		}
		else
		{
			panMoney = "판돈 : "+GameInfo.pan_money.getDisplayValue()+"냥";
		}
		
		// Resetting here makes every entry to this screen replay the intro from its first frame.
		aniCount = 0;
		state = S_VS1_ANI;
	}

	@Override
	public void destroy() {
		// Each array is cleared through Utils before being dropped, and a later init reloads both.
		Utils.array_Init(vsBackImg);
		vsBackImg = null;
		Utils.array_Init(vsImg);
		vsImg = null;
	}

	@Override
	public void run() {
		switch (state) {
		case S_VS1_ANI:
			runVS1_ANI();
			break;
		// The waiting phase has no timed work; it only leaves through pressedVS1 or backKeyVS1.
		case S_VS1:
			break;
		case S_VS2_ANI:
			runVS2_ANI();
			break;
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		switch (state) {
		case S_VS1_ANI:
			drawVS1_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_VS1:
			drawVS1(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_VS2_ANI:
			drawVS2_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;

		}
	}


	@Override
	public void pointPressed(float x, float y) {
		// Touches during either animation are ignored, and the coordinates are not used, so a tap
		// anywhere advances.
		if (state == S_VS1)
			pressedVS1(x, y);
	}


	@Override
	public void pointDragged(float x, float y) {
		
	}



	@Override
	public void pointReleased(float x, float y) {
	}

	@Override
	public void backKeyPressed() {
		// The back key is also ignored while animating, so the intro cannot be cut short with it.
		if (state == S_VS1)
			backKeyVS1();
	}


	@Override
	public void chargeResult(int value) {
		
	}



	// #. common
	void drawBACK(Canvas canvas, Paint paint, int cX, int cY) {
		// Drawn in index order, so layer 3 ends up on top; all four share the same point 100 px
		// above center and differ only in the anchor argument.
		Utils_Draw.drawImage(canvas, paint, vsBackImg[0], cX, cY - 100, 6);
		Utils_Draw.drawImage(canvas, paint, vsBackImg[1], cX, cY - 100, 4);
		Utils_Draw.drawImage(canvas, paint, vsBackImg[2], cX, cY - 100, 2);
		Utils_Draw.drawImage(canvas, paint, vsBackImg[3], cX, cY - 100, 0);
	}

	// #. VS1_ANI
	void runVS1_ANI() {
		// The intro lasts 27 ticks: on the 27th call the state switches to the waiting phase and
		// the effect plays once.
		aniCount++;
		if (aniCount >= 27) {
			aniCount = 0;
			state = S_VS1;
			GameInfo.soundManager.playEffect(GameInfo.Effect.vs2,false);
		}
	}

	void drawVS1_ANI(Canvas canvas, Paint paint, int cX, int cY) {
		{
			drawBACK(canvas, paint, cX, cY);

			// Characters slide in by stepping the x offset. For ticks 0 to 3 nothing but the
			// background is drawn, ticks 4 to 6 use 160 px, ticks 7 to 9 use 80 px, and tick 10
			// and later use 0. For example, the right panel goes from cX+400 to cX+320 to cX+240.
			if (aniCount > 3 && aniCount <= 6) {
				{
					viewerPlay.charAni[1].draw(canvas, paint, cX + 160
							+ viewerPlay.charData[1].getVsRightPositionX(), cY
							+ viewerPlay.charData[1]
							.getVsRightPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[1], cX + 240+160, cY + 70,
							2);

					// The money and name positions carry the same 160 px offset as the panel, so
					// they reach the waiting-phase layout (cX+208, cX+218) when the offset hits 0.
					Utils_Draw.drawMoney(
									canvas,
									paint,
									GameInfo.mainViewer.player[1].money.getMoney(),
									GameInfo.mainViewer.numberImg[7], -3,
									GameInfo.mainViewer.numberUnitImg[0], cX + 208+160,
									cY + 83);

					viewerPlay.charData[1].drawName(canvas, paint, cX + 218+160, cY + 80,
							6);
				}

				
				{
					viewerPlay.charAni[0].draw(canvas, paint, cX - 160
							+ viewerPlay.charData[0].getVsLeftPositionX(), cY
							+ viewerPlay.charData[0]
							.getVsLeftPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[0], cX - 240-160, cY + 70,
							0);


					Utils_Draw.drawMoney(
									canvas,
									paint,
									GameInfo.mainViewer.player[0].money.getMoney(),
									GameInfo.mainViewer.numberImg[7], -3,
									GameInfo.mainViewer.numberUnitImg[0], cX - 240 + 234 -32 - 160,
									cY + 83);


					viewerPlay.charData[0].drawName(canvas, paint, cX - 240 + 22-160, cY + 80, 4);
				}

			} else if (aniCount > 6 && aniCount <= 9) {
				{
					viewerPlay.charAni[1].draw(canvas, paint, cX + 80
									+ viewerPlay.charData[1].getVsRightPositionX(), cY
									+ viewerPlay.charData[1]
									.getVsRightPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[1], cX + 240+80, cY + 70,
							2);

					Utils_Draw.drawMoney(
									canvas,
									paint,
									GameInfo.mainViewer.player[1].money.getMoney(),
									GameInfo.mainViewer.numberImg[7], -3,
									GameInfo.mainViewer.numberUnitImg[0], cX + 208+80,
									cY + 83);


					viewerPlay.charData[1].drawName(canvas, paint, cX + 218+80, cY + 80,
							6);
				}

				{
					viewerPlay.charAni[0].draw(canvas, paint, cX - 80
									+ viewerPlay.charData[0].getVsLeftPositionX(), cY
									+ viewerPlay.charData[0]
									.getVsLeftPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[0], cX - 240-80, cY + 70,
							0);


					Utils_Draw.drawMoney(
							canvas,
							paint,
							GameInfo.mainViewer.player[0].money.getMoney(),
							GameInfo.mainViewer.numberImg[7], -3,
							GameInfo.mainViewer.numberUnitImg[0], cX - 240 + 234 -32 - 80,
							cY + 83);


					viewerPlay.charData[0].drawName(canvas, paint, cX - 240 + 22-80, cY + 80, 4);
				}

			} else if (aniCount > 9) {
				{
					viewerPlay.charAni[1].draw(canvas, paint, cX + viewerPlay.charData[1].getVsRightPositionX(), cY
									+ viewerPlay.charData[1]
									.getVsRightPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[1], cX + 240, cY + 70,
							2);

					Utils_Draw.drawMoney(
							canvas,
							paint,
							GameInfo.mainViewer.player[1].money.getMoney(),
							GameInfo.mainViewer.numberImg[7], -3,
							GameInfo.mainViewer.numberUnitImg[0],
							cX + 208, cY + 83);


					viewerPlay.charData[1].drawName(canvas, paint, cX+218, cY + 80,
							6);
				}

				{
					viewerPlay.charAni[0].draw(canvas, paint, cX + viewerPlay.charData[0].getVsLeftPositionX(), cY
									+ viewerPlay.charData[0]
									.getVsLeftPositionY());

					Utils_Draw.drawImage(canvas, paint, vsImg[0], cX - 240, cY + 70,
							0);


					Utils_Draw.drawMoney(
							canvas,
							paint,
							GameInfo.mainViewer.player[0].money.getMoney(),
							GameInfo.mainViewer.numberImg[7], -3,
							GameInfo.mainViewer.numberUnitImg[0],
							cX - 240 + 234 -32, cY + 83);


					viewerPlay.charData[0].drawName(canvas, paint, cX - 240 + 22, cY + 80, 4);
				}

			}

			// The badge shows from tick 13. At ticks 13 to 15 it is resized to 120x88 and at 16 to
			// 18 to 90x66, then vsImg[3] is used for 19 to 21 and vsImg[2] at its own size from
			// 22. The resize is recomputed on every frame in those ranges.
			if (aniCount > 12 && aniCount <= 15) {

				
				Utils_Draw.drawImage(canvas, paint,
						Utils_Draw.getImageResize(vsImg[2], 120, 88), cX, cY - 100,
						3);
			} else if (aniCount > 15 && aniCount <= 18) {
				

				Utils_Draw.drawImage(canvas, paint,
						Utils_Draw.getImageResize(vsImg[2], 90, 66), cX, cY - 100,
						3);
			} else if (aniCount > 18 && aniCount <= 21) {
				

				Utils_Draw.drawImage(canvas, paint, vsImg[3], cX, cY - 100,
						3);
			} else if (aniCount > 21) {
				

				Utils_Draw.drawImage(canvas, paint, vsImg[2], cX, cY - 100,
						3);
			}
		}

		{

			// The overlay tiles are drawn after the characters, so anything that slides past the
			// strip is covered. There are 13 columns 39 px apart, two rows above at cY-377 and
			// cY-454, and four rows below at cY+150, +227, +304 and +381.
			for (int i = 0; i < 13; i++) {
				for (int j = 0; j < 2; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY
									- 300 - (77 * 1) - (77) * j,
							0);
				}
				for (int j = 0; j < 4; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY + 400 - 250
									+ (77) * j, 0);
				}
			}

			// Three 8 px stripes, 480 px wide from cX-240, edge each band. The top ones start at
			// cY-300, -292 and -284, and the bottom ones at cY+142, +134 and +126, so the colors
			// mirror toward the center.
			Utils_Draw.setColor(paint, 74, 53, 95);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8, 480, 8);

			Utils_Draw.setColor(paint, 166, 143, 201);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8, 480, 8);

			Utils_Draw.setColor(paint, 219, 219, 255);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8
					- 8, 480, 8);



			Utils_Draw.drawImage(canvas, paint, vsImg[4], cX - 22, cY + 400 - 250 + 90,
					0);

			// Only player 0's wins and losses are drawn, around vsImg[4] at cY+240, with the two
			// counts using different alignment codes.
			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].win, cX - 22 - 5, cY + 400 - 250
							+ 90 + 4, 0, -1);

			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].lose, cX + 52, cY + 400 - 250 + 90 + 4,
					1, -1);

			// vsImg[5] is placed after the loss digits, assuming 31 px per digit: losses of 12
			// give two digits, so x = cX+52+5+62 = cX+119.
			Utils_Draw.drawImage(
					canvas,
					paint,
					vsImg[5],
					cX + 52 + 5
							+ (("") + (GameInfo.mainViewer.player[0].lose)).length()
							* 31, cY + 400 - 250 + 90, 0);

		}

	}

	// #. VS1
	void drawVS1(Canvas canvas, Paint paint, int cX, int cY) {
 		// Draws the same positions the intro reaches at offset 0 (cX+240-32 equals the intro's
 		// cX+208), so the switch from the animation causes no jump.
 		drawBACK(canvas, paint, cX, cY);
		{
			viewerPlay.charAni[1].draw(canvas, paint, cX + viewerPlay.charData[1].getVsRightPositionX(), cY
							+ viewerPlay.charData[1]
							.getVsRightPositionY());

			Utils_Draw.drawImage(canvas, paint, vsImg[1], cX + 240, cY + 70,
					2);

			Utils_Draw.drawMoney(
					canvas,
					paint,
					GameInfo.mainViewer.player[1].money.getMoney(),
					GameInfo.mainViewer.numberImg[7], -3,
					GameInfo.mainViewer.numberUnitImg[0],
					cX + 240 - 32, cY + 83);

			viewerPlay.charData[1].drawName(canvas, paint, cX+240-22, cY + 80,
					6);
		}

		
		{
			viewerPlay.charAni[0].draw(canvas, paint, cX + viewerPlay.charData[0].getVsLeftPositionX(), cY
							+ viewerPlay.charData[0]
							.getVsLeftPositionY());

			Utils_Draw.drawImage(canvas, paint, vsImg[0], cX - 240, cY + 70,
					0);

			Utils_Draw.drawMoney(
					canvas,
					paint,
					GameInfo.mainViewer.player[0].money.getMoney(),
					GameInfo.mainViewer.numberImg[7], -3,
					GameInfo.mainViewer.numberUnitImg[0],
					cX - 240 + 234 -32, cY + 83);

			viewerPlay.charData[0].drawName(canvas, paint, cX - 240 + 22, cY + 80, 4);
		}

		// The badge is drawn before the overlay tiles, so in the waiting phase anything it has
		// outside the center strip is hidden by them.
		Utils_Draw.drawImage(canvas, paint, vsImg[2], cX, cY - 100,
				3);

		{
			for (int i = 0; i < 13; i++) {
				for (int j = 0; j < 2; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY
									- 300 - (77 * 1) - (77) * j,
							0);
				}
				for (int j = 0; j < 4; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY + 400 - 250
									+ (77) * j, 0);
				}
			}
			Utils_Draw.setColor(paint, 74, 53, 95);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8, 480, 8);

			Utils_Draw.setColor(paint, 166, 143, 201);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8, 480, 8);

			Utils_Draw.setColor(paint, 219, 219, 255);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8 - 8, 480, 8);
			
			Utils_Draw.setColor(paint, 255, 253, 2);
			// The stake text is drawn in yellow centered at cY+170, just below the bottom stripes.
			Utils_Draw.drawString(canvas, paint, panMoney, cX, cY + 400 - 250 + 20, 1, 30);

			Utils_Draw.drawImage(canvas, paint, vsImg[4], cX - 22, cY + 400 - 250 + 90,
					0);

			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].win, cX - 22 - 5, cY + 400 - 250
							+ 90 + 4, 0, -1);

			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].lose, cX + 52, cY + 400 - 250 + 90 + 4,
					1, -1);

			Utils_Draw.drawImage(
					canvas,
					paint,
					vsImg[5],
					cX + 52 + 5
							+ (("") + (GameInfo.mainViewer.player[0].lose)).length()
							* 31, cY + 400 - 250 + 90, 0);

		}
		
	}

	void pressedVS1(float x, float y) {
		// Resetting the counter is needed because the intro left it at 0 only by chance of its own
		// reset; the outgoing animation and its flashing frames start from tick 0.
		aniCount = 0;
		state = S_VS2_ANI;
		GameInfo.soundManager.playEffect(GameInfo.Effect.vs3,false);
	}

	void backKeyVS1() {
		// Leaving this way skips the match entirely and switches the shared main viewer to state
		// 0.
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back,false);
		GameInfo.mainViewer.setViewerState(0);
	}

	// #. VS2_ANI
	void runVS2_ANI()
	{
		aniCount++;
		// After 30 ticks the push check flag is cleared before ViewerPlay switches to s_PUSH, so
		// the next state starts with it at 0.
		if (aniCount >= 30) {
			aniCount = 0;
			GameInfo.losePushCheck = 0;
			viewerPlay.setStateViewer(viewerPlay.s_PUSH);
		}
	}

	void drawVS2_ANI(Canvas canvas, Paint paint, int cX, int cY) {
		drawBACK(canvas, paint, cX, cY);


		{
			viewerPlay.charAni[1].draw(canvas, paint, cX + viewerPlay.charData[1].getVsRightPositionX(), cY
							+ viewerPlay.charData[1]
							.getVsRightPositionY());

			Utils_Draw.drawImage(canvas, paint, vsImg[1], cX + 240, cY + 70,
					2);

			Utils_Draw.drawMoney(
					canvas,
					paint,
					GameInfo.mainViewer.player[1].money.getMoney(),
					GameInfo.mainViewer.numberImg[7], -3,
					GameInfo.mainViewer.numberUnitImg[0],
					cX + 240 - 32, cY + 83);

			viewerPlay.charData[1].drawName(canvas, paint, cX+240-22, cY + 80,
					6);
		}

		
		{
			viewerPlay.charAni[0].draw(canvas, paint, cX + viewerPlay.charData[0].getVsLeftPositionX(), cY
							+ viewerPlay.charData[0]
							.getVsLeftPositionY());

			Utils_Draw.drawImage(canvas, paint, vsImg[0], cX - 240, cY + 70,
					0);

			Utils_Draw.drawMoney(
					canvas,
					paint,
					GameInfo.mainViewer.player[0].money.getMoney(),
					GameInfo.mainViewer.numberImg[7], -3,
					GameInfo.mainViewer.numberUnitImg[0],
					cX - 240 + 234 -32, cY + 83);

			viewerPlay.charData[0].drawName(canvas, paint, cX - 240 + 22, cY + 80, 4);
		}

		
		// The frame index alternates every 3 ticks: ticks 0 to 2 give vsImg[6], ticks 3 to 5 give
		// vsImg[7], and so on. vsImg[2] is then drawn over it at the same point.
		Utils_Draw.drawImage(canvas, paint, vsImg[(aniCount/3)%2+6], cX, cY - 100,
				3);

		Utils_Draw.drawImage(canvas, paint, vsImg[2], cX, cY - 100,
				3);

		{
			for (int i = 0; i < 13; i++) {
				for (int j = 0; j < 2; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY
									- 300 - (77 * 1) - (77) * j,
							0);
				}
				for (int j = 0; j < 4; j++) {
					Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.mainBackImg[1], i*39, cY + 400 - 250
									+ (77) * j, 0);
				}
			}
			Utils_Draw.setColor(paint, 74, 53, 95);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8, 480, 8);

			Utils_Draw.setColor(paint, 166, 143, 201);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8, 480, 8);

			Utils_Draw.setColor(paint, 219, 219, 255);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY - 400 + 100 + 8 + 8, 480, 8);
			Utils_Draw.fillRect(canvas, paint, cX - 240, cY + 400 - 250 - 8 - 8
					- 8, 480, 8);
			
			Utils_Draw.setColor(paint, 255, 253, 2);
			Utils_Draw.drawString(canvas, paint, panMoney, cX, cY + 400 - 250 + 20, 1, 30);

			Utils_Draw.drawImage(canvas, paint, vsImg[4], cX - 22, cY + 400 - 250 + 90,
					0);

			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].win, cX - 22 - 5, cY + 400 - 250
							+ 90 + 4, 0, -1);

			Utils_Draw.drawNUMBER(canvas, paint,
					GameInfo.mainViewer.numberImg[0],
					GameInfo.mainViewer.player[0].lose, cX + 52, cY + 400 - 250 + 90 + 4,
					1, -1);

			Utils_Draw.drawImage(
					canvas,
					paint,
					vsImg[5],
					cX + 52 + 5
							+ (("") + (GameInfo.mainViewer.player[0].lose)).length()
							* 31, cY + 400 - 250 + 90, 0);

		}
	}



	@Override
	public void setSubState(int s) {
		
	}

	@Override
	public void returnState() {
		
	}

	@Override
	public boolean isEventPossible() {
		// Always reporting false tells callers this screen never accepts outside events.
		return false;
	}


}
