/*
 * Runs the settings screen inside the menu viewer. paint, pointPressed and backKeyPressed each
 * pass control on according to a private sub-state. In BASIC the screen shows three setting rows
 * (sound on/off, vibration on/off, speed 0–4), a Google Play sign-in button and two data buttons.
 * The first tap on a row selects it, and a second tap changes the shared GameInfo value. When
 * signed in, the data buttons open a confirm overlay drawn over BASIC, and confirming hands
 * message 12 to the event handler. Leaving saves data and returns the viewer to the main menu.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

// 사운드, 진동, 속도 및 Google Play 로그인 설정.
public class MenuState_GAME_SETUP implements StateView 
{ 
	private ViewerMenu viewerMenu;
	private int state;
	/**
	 * Sub-state codes. DATA_SAVE and DATA_LOAD share one draw routine and one input routine, and
	 * differ only in the text and message argument.
	 */
	private final int BASIC=0,DATA_SAVE=1,DATA_LOAD=2,CPC_LOADING=3;
	
	/**
	 * Highlighted row: 0 is BGM, 1 is vibration, 2 is speed. It also places the arrow at y =
	 * cY-135+select*50, so select 2 puts it at cY-35.
	 */
	private int select;
	private int aniCount,win_ani;
	/**
	 * State restored when the CPC_LOADING countdown ends.
	 */
	private int before_state;


	public MenuState_GAME_SETUP(ViewerMenu vm) 
	{
		viewerMenu = vm;
	}
	
	/**
	 * Resets to BASIC with the first row highlighted.
	 */
	public void init() {
		select=0;
		win_ani = 0;
		aniCount=0;
		state = BASIC;
	}

	/**
	 * Only CPC_LOADING does per-tick work. The other states react to input only.
	 */
	public void run() {
		switch(state) {
		case CPC_LOADING:	runCPC_LOADING();	break;
		}
	}

	public void paint(Canvas g, Paint p) {
		switch(state) {
		case DATA_SAVE:
		case DATA_LOAD:	
			drawDATA_SAVE_LOAD(g, p, GameInfo.cX, GameInfo.cY);
			break;
		case BASIC:
			drawBASIC(g,p, GameInfo.cX, GameInfo.cY);
			break;
		case CPC_LOADING:	
			drawCPC_LOADING(g, p, GameInfo.cX, GameInfo.cY);
			break;
		}
	}

	public void pointPressed(float x, float y) {
		switch(state) {
		case BASIC:
			pressedBASIC(x,y);
			break;
		case DATA_SAVE:
		case DATA_LOAD:
			pressedDATA_SAVE_LOAD(x,y);
			break;
		}
	}

	public void returnState() 
	{
	}

	public void setSubState(int index) {
	}
	
	public void pointDragged(float x, float y) 
	{
		
	}
	
	public void destroy()
	{
	}
	
	public void backKeyPressed() {
		switch(state) {
		case BASIC:
			backKeyBASIC();
			break;
		case DATA_SAVE:
		case DATA_LOAD:
			backKeyDATA_SAVE_LOAD();
			break;
		}
	}
	
	public boolean isEventPossible() {
		return false;
	}

	public void pointReleased(float x, float y) {
	}

	public void chargeResult(int money) {
	}
	
	
	/////////     하위 함수 ////////
	void drawBASIC(Canvas g,Paint p, int cX, int cY) 
	{
		GameInfo.mainViewer.drawMainBack1(g, p);
		Utils_Draw.drawImage(g, p,viewerMenu.menuBackImg[2],cX+20,cY-300, 1);
		Utils_Draw.drawImage(g, p,viewerMenu.menuTitleImg[1],cX+20-145+60,cY-300+7, 0);
		Utils_Draw.drawImage(g, p,viewerMenu.menuBackImg[3],cX+20-145,cY-300+23, 3);
		
		GameInfo.mainViewer.drawWindow2(g, p, cX, cY-200, 38, 46);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[0], cX+216-25-34, cY-200, 0);

		//BGM
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[0], cX-120,cY-130, 66, 12, 0, select==0?12:0);

		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[9], cX+20,cY-130-5, 2);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[10], cX+130,cY-130-5, 0);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[6], cX+20+55,cY-130-5, 1);
		// Image 7 is shown when volume is nonzero and image 8 when it is zero. A clip offset of 20
		// draws the highlighted variant when this row is selected.
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[GameInfo.volume!=0?7:8], cX+20+33,cY-130-5+5, 44, 20, 0, select==0?20:0);

		//진동
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[2], cX-120,cY-130+50, 66, 22, 0, select==1?22:0);

		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[9], cX+20,cY-130-5+50, 2);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[10], cX+130,cY-130-5+50, 0);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[6], cX+20+55,cY-130-5+50, 1);
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[GameInfo.vibration!=0?7:8], cX+20+33,cY-130-5+5+50, 44, 20, 0, select==1?20:0);

		//속도
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[1], cX-120,cY-130+100, 64, 20, 0, select==2?20:0);

		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[9], cX+20,cY-130-5+100, 2);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[10], cX+130,cY-130-5+100, 0);
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[6], cX+20+55,cY-130-5+100, 1);
		// Five image-13 pips are drawn first. The loop below then overdraws the first 5-speed of
		// them with image 12. For example, speed 3 leaves two image-12 pips followed by three
		// image-13 pips.
		for(int i=0;i<5;i++)
			Utils_Draw.drawImage(g, p, viewerMenu.setupImg[13], cX+20+12+20+i*9,cY-130-1+100, 0);
		for(int i=0;i<5-GameInfo.speed;i++)
			Utils_Draw.drawImage(g, p, viewerMenu.setupImg[12], cX+20+12+20+i*9,cY-130-1+100, 0);

		
		// The selection arrow follows the same 50-pixel row spacing as the rows.
		Utils_Draw.drawImage(g, p, viewerMenu.setupImg[11], cX-120-50,cY-130+select*50-5, 0);
		
		Utils_Draw.setColor(p, 22, 61, 215);
		Utils_Draw.drawRect(g, p, cX-180+8,cY+10, 360-16, 1);
		Utils_Draw.setColor(p, 116, 147, 253);
		Utils_Draw.drawRect(g, p, cX-180+8,cY+10+1, 360-16, 1);
		Utils_Draw.setColor(p, 0xff,0xff,0xff);
		Utils_Draw.drawString(g, p,"Google Play 게임에 로그인 하시면", cX,cY+30, 1,18);
		Utils_Draw.drawString(g, p,"리더보드, 업적을 등록할 수 있고", cX,cY+30+22, 1,18);
		Utils_Draw.drawString(g, p,"게임 데이터를 저장할 수 있습니다.", cX,cY+30+44, 1,18);
		Utils_Draw.drawImage(g, p,viewerMenu.googleImg,cX, cY+120, 1);
		
		Utils_Draw.setColor(p, 0xff,0xff,0xff);
		// The button label flips between log out and log in, matching the argument that
		// pressedBASIC sends for the same sign-in check.
		if(GameInfo.mainActivity.isSignedIn())
			Utils_Draw.drawString(g, p, "로그아웃", cX+30,cY+120+15, 1, 22); 
		else
			Utils_Draw.drawString(g, p, "로그인", cX+30,cY+120+15, 1, 22); 
		
		// Both data buttons use clip offset 20 when signed in and 0 when not, so their look
		// follows the sign-in state.
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[5], cX-150, cY+210, 124, 20, 0, GameInfo.mainActivity.isSignedIn()?20:0);
		Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[4], cX+30, cY+210, 128, 20, 0, GameInfo.mainActivity.isSignedIn()?20:0);
	}
	
	void drawDATA_SAVE_LOAD(Canvas g, Paint p, int cX, int cY) 
	{
		// The full settings screen is redrawn underneath, then dimmed by black at alpha 120 of 255
		// across the 480x800 area.
		drawBASIC(g, p, cX, cY);
		
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, cX-240, cY-400, 480, 800);
		// Alpha must return to opaque, or the window and text after this would also be
		// translucent.
		p.setAlpha(255);
		GameInfo.mainViewer.drawWindow2(g, p, cX, cY-100,34,32);
		if(state==DATA_SAVE) {
			Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[4], cX-64,cY-80, 128, 20, 0, 20);
			Utils_Draw.drawString_row2(g, p, "휴대폰에 저장된 게임 데이터를 서버로 업로드 합니다. 기존에 서버에 저장된 데이터는 새로운 데이터로 변경됩니다.|게임 데이터를 서버로 업로드 하시겠습니까?", cX-150,cY-40, 300, 30, 0, 255, 255, 255, 255, 24);
		}
		else if(state==DATA_LOAD) {
			Utils_Draw.drawClipImage(g, p, viewerMenu.setupImg[5], cX-62,cY-80, 124, 20, 0, 20);
			Utils_Draw.drawString_row2(g, p, "서버에 저장된 게임 데이터를 휴대폰으로 다운로드 합니다. 현재 휴대폰에 진행중인 게임 데이터는 삭제됩니다.|게임 데이터를 휴대폰으로 다운로드 하시겠습니까?", cX-150,cY-40, 300, 30, 0, 255, 255, 255, 255, 24);
		}

		// The left button at cX-100 confirms and the right one at cX+100 cancels, matching the hit
		// boxes in pressedDATA_SAVE_LOAD.
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX-100, cY+170, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[2], cX-100, cY+19+170, 3);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX+100, cY+170, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[3], cX+100, cY+19+170, 3);
	}

	void drawCPC_LOADING(Canvas g, Paint p, int cX, int cY) {
		drawBASIC(g, p, cX, cY);
		GameInfo.mainViewer.drawConnecting(g, p, aniCount);
	}

	/**
	 * aniCount feeds drawConnecting. Once it passes 20, which takes 21 ticks, it resets and the
	 * screen returns to before_state.
	 */
	void runCPC_LOADING() 
	{
		aniCount++;
		if(aniCount>20) {
			aniCount=0;
			state = before_state;
		}
	}
	

	void pressedBASIC(float x, float y) {
		// Branches are tested in order and only the first match acts. This box covers the close
		// button drawn at cX+157: x from cX+152 to cX+196, y from cY-200 to cY-165.
		if(x>GameInfo.cX+216-25-34-5&&x<GameInfo.cX+216-25+5&&y>GameInfo.cY-200&&y<GameInfo.cY-200+35) {
			backKeyBASIC();
		}
		else if(x>GameInfo.cX-180&&x<GameInfo.cX+180&&y>GameInfo.cY-130-5-10&&y<GameInfo.cY-130-5+30+10) {
			// A tap on an unselected row only selects it. The volume toggles between 0 and 5, and
			// any nonzero value becomes 0.
			if(select==0) 
			{
				if(GameInfo.volume==0) 
					GameInfo.volume = 5;
				else 
					GameInfo.volume=0;
				
				// The new level must be pushed to the sound manager, or the change would only show
				// on screen.
				GameInfo.soundManager.setSoundVolume(GameInfo.volume);
			}
			else
				select=0;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
		}
		else if(x>GameInfo.cX-180&&x<GameInfo.cX+180&&y>GameInfo.cY-130+50-5-10&&y<GameInfo.cY-130+50-5+30+10) {
			if(select==1) {
				// Turning vibration on gives a 100 vibration pulse as feedback. Turning it off
				// gives none.
				if(GameInfo.vibration==0) {
					GameInfo.vibration = 1;
					GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
				}
				else 
					GameInfo.vibration=0;
			}
			else
				select=1;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
		}
		else if(x>GameInfo.cX-180&&x<GameInfo.cX+180&&y>GameInfo.cY-130+100-5-10&&y<GameInfo.cY-130+100-5+30+10) {
			if(select==2) {
				// The left zone (cX-32 to cX+35) raises speed up to a cap of 4. The right zone
				// (cX+115 to cX+182) lowers it to a floor of 0. Taps between the zones change
				// nothing but still play the move sound.
				if(x>GameInfo.cX+20-32-20&&x<GameInfo.cX+20+15) {
					if(GameInfo.speed<4) GameInfo.speed++;
				}
				else if(x>GameInfo.cX+130-15&&x<GameInfo.cX+130+32+20) {
					if(GameInfo.speed>0) GameInfo.speed--;
				}
			}
			else
				select=2;
			
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
		}
		else if(x>GameInfo.cX-150&&x<GameInfo.cX+150&&y>GameInfo.cY+120-20&&y<GameInfo.cY+120+50+20) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			if(GameInfo.mainActivity.isSignedIn()) {
				GameInfo.eventHandler.setMessage(10, 1); 
			}
			else {
				GameInfo.eventHandler.setMessage(10, 0); 
			}
		}
		else if(x>GameInfo.cX-150&&x<GameInfo.cX-150+130&&y>GameInfo.cY+210-10&&y<GameInfo.cY+210+30+10) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				if(GameInfo.mainActivity.isSignedIn()) {
					GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
					aniCount=0;
					state = DATA_LOAD;
				}
				else {
					GameInfo.eventHandler.setMessage(10, 0); 
				}

		}
		else if(x>GameInfo.cX+30&&x<GameInfo.cX+30+130&&y>GameInfo.cY+210-10&&y<GameInfo.cY+210+30+10) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				if(GameInfo.mainActivity.isSignedIn()) {
					GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
					aniCount=0;
					state = DATA_SAVE;
				}
				else {
					GameInfo.eventHandler.setMessage(10, 0); 
				}
		}
	}

	/**
	 * Shared by the back key and the close button: saves with dataSave(1), then switches to the
	 * main menu.
	 */
	void backKeyBASIC() 
	{
		GameInfo.saveData.dataSave(1);
		viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
	}

	void pressedDATA_SAVE_LOAD(float x, float y) {		
		// Confirm sends message 12, with 1 for save and 0 for load, and returns to BASIC at once.
		// The transfer itself is left to the event handler.
		if(x>GameInfo.cX-100-75&&x<GameInfo.cX-100+75&&y>GameInfo.cY+170-5&&y<GameInfo.cY+170+40+5) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			if(state==DATA_SAVE) {
				GameInfo.eventHandler.setMessage(12, 1); 
				state = BASIC;
			}
			else if(state==DATA_LOAD) {
				GameInfo.eventHandler.setMessage(12, 0); 
				state = BASIC;
			}
		}
		else if(x>GameInfo.cX+100-75&&x<GameInfo.cX+100+75&&y>GameInfo.cY+170-5&&y<GameInfo.cY+170+40+5) {
				backKeyDATA_SAVE_LOAD();
		}
	}
	
	/**
	 * Cancel returns to BASIC without sending a message.
	 */
	void backKeyDATA_SAVE_LOAD() {
		state = BASIC;
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
	}
}
