/*
 * Shows a character-unlock screen. init picks the character data by number and starts its looping
 * face animation. run steps a counter from 0 up to 15, and draw uses that counter to slide the
 * character up into place, play a burst effect, and then show the name, two lines of text and a
 * button. pressed accepts a tap on that button only once the counter is past 9, and it unlocks an
 * achievement. init must come before draw, and run must be called between draws for the sequence
 * to advance.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.chardata.CharData;
import com.dalvivan.matgoworld_sea.chardata.CharData_0;
import com.dalvivan.matgoworld_sea.chardata.CharData_1;
import com.dalvivan.matgoworld_sea.chardata.CharData_10;
import com.dalvivan.matgoworld_sea.chardata.CharData_11;
import com.dalvivan.matgoworld_sea.chardata.CharData_12;
import com.dalvivan.matgoworld_sea.chardata.CharData_13;
import com.dalvivan.matgoworld_sea.chardata.CharData_2;
import com.dalvivan.matgoworld_sea.chardata.CharData_3;
import com.dalvivan.matgoworld_sea.chardata.CharData_4;
import com.dalvivan.matgoworld_sea.chardata.CharData_5;
import com.dalvivan.matgoworld_sea.chardata.CharData_6;
import com.dalvivan.matgoworld_sea.chardata.CharData_7;
import com.dalvivan.matgoworld_sea.chardata.CharData_8;
import com.dalvivan.matgoworld_sea.chardata.CharData_9;

public class DrawGetCharacter {
	private CharData charGetData; //캐릭 정보
	private DrawAnimation charGetAni;
	private Bitmap[] charGetImg;
	private int getCharNum; //얻는 캐릭 번호
	/**
	 * Step counter shared by run, draw and pressed; it indexes charGet_data directly.
	 */
	private int aniCount;
	/**
	 * Burst effect table indexed by aniCount, using the same row layout as DrawAnimation frames.
	 * Rows 0 to 5 and row 13 have zero layers, so the nine effect images show only at steps 6 to
	 * 12.
	 */
	private final int[][] charGet_data = {
			{0},
			{0},
			{0},
			{0},
			{0},
			{0},
			{
				9,
				0,125,-106,0,
				1,52,-174,0,
				2,100,44,0,
				3,-72,56,0,
				4,-62,-183,0,
				5,143,-27,0,
				6,17,93,0,
				7,-132,-115,0,
				8,-140,-26,0,
			},
			{	
				9,
				0,-44,-203,0,
				1,-8,116,0,
				2,-142,-152,0,
				3,80,-168,0,
				4,150,-86,0,
				5,-173,-41,0,
				6,-135,63,0,
				7,104,81,0,
				8,158,4,0,	
			},
			{	
				9,
				0,156,-142,0,
				1,60,-220,0,
				2,138,68,0,
				3,-90,96,0,
				4,-69,-226,0,
				5,181,-43,0,
				6,33,113,0,
				7,-170,-141,0,
				8,-180,-8,0,
			},
			{
				9,
				0,-44,-203,0,
				1,-8,116,0,
				2,-142,-152,0,
				3,80,-168,0,
				4,168,-92,0,
				5,-173,-41,0,
				6,-135,63,0,
				7,104,81,0,
				8,158,4,0,			
			},
			{
				9,
				0,125,-106,0,
				1,52,-174,0,
				2,100,44,0,
				3,-72,56,0,
				4,-62,-183,0,
				5,143,-27,0,
				6,17,93,0,
				7,-132,-115,0,
				8,-140,-26,0,			
			},					
			{					
				9,
				0,-44,-203,0,
				1,-8,116,0,
				2,-142,-152,0,
				3,80,-168,0,
				4,150,-86,0,
				5,-173,-41,0,
				6,-135,63,0,
				7,104,81,0,
				8,158,4,0,
			},
			{
				9,
				0,156,-142,0,			
				1,60,-220,0,
				2,138,68,0,
				3,-90,96,0,
				4,-69,-226,0,
				5,181,-43,0,
				6,33,113,0,
				7,-170,-141,0,
				8,-180,-8,0,
			},
			{
				0								
			},
	};
	public DrawGetCharacter(){
		// Slots 0 to 8 hold the effect frames named in charGet_data; slots 9 to 11 hold the panel
		// and title images that draw places.
		charGetImg = new Bitmap[12];
		for(int i=0; i<9;i++){
			charGetImg[i] = Utils.image_Load("image/effect/i_eatBbuckEffect_"+i+".png");
		}
		charGetImg[9] = Utils.image_Load("image/menu/i_menuBack_2.png");
		charGetImg[10] = Utils.image_Load("image/menu/i_menuBack_3.png");
		charGetImg[11] = Utils.image_Load("image/vs/i_charget.png");
	}
	
	void init(int charNum){
		aniCount = 0;
		// charNum is expected in 0 to 13; any other value keeps the previous charGetData.
		switch(charNum){
		case 0:
			charGetData = new CharData_0();
			break;
		case 1:
			charGetData = new CharData_1();
			break;
		case 2:
			charGetData = new CharData_2();
			break;
		case 3:
			charGetData = new CharData_3();
			break;
		case 4:
			charGetData = new CharData_4();
			break;
		case 5:		
			charGetData = new CharData_5();			
			break;
		case 6:				
			charGetData = new CharData_6();
			break;
		case 7:	
			charGetData = new CharData_7();
			break;
		case 8: 
			charGetData = new CharData_8();
			break;
		case 9:
			charGetData = new CharData_9();
			break;
		case 10:
			charGetData = new CharData_10();
			break;
		case 11:
			charGetData = new CharData_11();
			break;
		case 12:
			charGetData = new CharData_12();
			break;
		case 13:
			charGetData = new CharData_13();
			break;
		}
		charGetAni = new DrawAnimation();
		// Loops the whole basic face from frame 0 and holds each frame for four draw calls.
		// reverse is set, so layer x offsets are subtracted.
		charGetAni.init(charGetData.getCharImg(), charGetData.getBasicFace(), DrawAnimation.REPEAT, 0, 3);
		charGetAni.setReverse(true);
		charGetAni.startAnimation();
	}
	
	void destroy(){
		charGetAni = null;
		charGetData = null;
	}
	
	void run(){
		// Stops at 15; draw treats every value from 5 up the same way for the character.
		if(aniCount < 15)
			aniCount++;
	}
	
	
	void draw(Canvas g, Paint paint, int x, int y){
		GameInfo.mainViewer.drawMainBack1(g, paint);
		Utils_Draw.drawImage(g,paint,charGetImg[9],x,y-350,1);
		Utils_Draw.drawImage(g, paint, charGetImg[10], x-145, y-327,3);
		Utils_Draw.drawImage(g, paint, charGetImg[11], x-145+60, y-350+7, 0);
		
		// The character rises from below. Steps 1, 2 and 3 draw it 400, 200 and 100 pixels lower
		// than its resting spot, which it reaches from step 4 on. At step 0 it is not drawn.
		if(aniCount==1)
			charGetAni.draw(g, paint, GameInfo.cX+charGetData.getBodyWidth()/2,GameInfo.cY-50-(charGetData.getBodyHeight()/2)+400);
		else if(aniCount==2)
			charGetAni.draw(g, paint, GameInfo.cX+charGetData.getBodyWidth()/2,GameInfo.cY-50-(charGetData.getBodyHeight()/2)+200);
		else if(aniCount==3)
			charGetAni.draw(g, paint, GameInfo.cX+charGetData.getBodyWidth()/2,GameInfo.cY-50-(charGetData.getBodyHeight()/2)+100);
		else if(aniCount==4)
			charGetAni.draw(g, paint, GameInfo.cX+charGetData.getBodyWidth()/2,GameInfo.cY-50-(charGetData.getBodyHeight()/2));
		else if(aniCount >= 5){
			charGetAni.draw(g, paint, GameInfo.cX+charGetData.getBodyWidth()/2,GameInfo.cY-50-(charGetData.getBodyHeight()/2));
		}
		if(aniCount > 0 && aniCount <=13){
			for(int i=0;i< charGet_data[aniCount][0];i++){
				if(charGet_data[aniCount][4+4*i]>0){
					paint.setAlpha(charGet_data[aniCount][4+4*i]);
				}
				Utils_Draw.drawImage(g,paint,charGetImg[charGet_data[aniCount][1+4*i]],GameInfo.cX+charGet_data[aniCount][2+4*i],GameInfo.cY+charGet_data[aniCount][3+4*i],0);	
				// Alpha is reset after every layer, so only the first layer can take on an
				// incoming alpha other than 255; every layer in the table carries 0 and sets no
				// alpha of its own.
				paint.setAlpha(255);
			}
		}
		
		// From step 9 on, the name window, the two lines of yellow text and the button are drawn
		// around x, with the button at y+300.
		if(aniCount >= 9){
			GameInfo.mainViewer.drawWindow2(g, paint, x, y+150, 42, 22);
			charGetData.drawName(g, paint, x, y+150-40, 1);
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(g, paint, "시나리오 모드 클리어 후", x, y+230, 5, 24);
			Utils_Draw.drawString(g, paint, "무한모드에서 선택할 수 있습니다.", x, y+230+30, 5, 24);
			Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], x, y+300, 1);
			Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[2], x, y+300+19, 3);
		}
	}
	
	boolean pressed(float x, float y){
		// Taps count only from step 10 on, one step after the button first appears.
		if(aniCount > 9){
			// The hit box is 130 wide around GameInfo.cX and spans from GameInfo.cY+295 to cY+345.
			// It is measured from the screen center, not from the x and y passed to draw.
			if(x > GameInfo.cX-65 && x < GameInfo.cX+65 && y > GameInfo.cY+300-5 && y < GameInfo.cY+300+40+5){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_all_char, 1);	
				return true;
			}
		}
		return false;
	}
}
