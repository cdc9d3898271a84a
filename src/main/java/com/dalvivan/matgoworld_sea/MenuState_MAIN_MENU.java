/*
 * Drives the main menu screen as a small state machine in which the int state picks the run,
 * paint, press and back-key handlers, with modes for the menu, a notice popup, a resume-warning
 * popup, a loading pause and an exit confirmation. init picks the starting mode: it shows the
 * notice only when viewerMenu.noticeOn is set and GameInfo.start_check is still false, then sets
 * start_check so later inits skip it. Choosing a row takes two steps: a press starts a slide
 * animation through menuSelect, a release on the same row sets isChoice, and runMAIN_MENU calls
 * menuEnter once the slide reaches step 2. Each popup paints the full menu under a translucent
 * black overlay.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuState_MAIN_MENU implements StateView{
	
	/**
	 * Values for state. run acts only in MAIN_MENU and CPC_LOADING, and pointReleased only in
	 * MAIN_MENU, so the popup modes change only through paint and input.
	 */
	private final int MAIN_MENU = 0;
	private final int GAME_NOTICE = 1;
	private final int WARNING_POPUP = 2;
	private final int CPC_LOADING = 3;
	private final int EXIT = 4;
	
	private int state;
	private ViewerMenu viewerMenu;
	/**
	 * choice_ani is the slide step of the highlighted row, 0 to 2, which drawMainMenu turns into
	 * offsets -5, 20 and 0. win_ani counts popup window frames and is held at 2 once the content
	 * shows.
	 */
	private int choice_ani;
	private int win_ani;
	private int aniCount;
	/**
	 * Set by init when the notice is shown, so that the notice-open message is sent only once, on
	 * the first frame the notice content draws.
	 */
	private boolean notice;
	private int select;
	private boolean isChoiceAni = false;
	private boolean isChoice=false;
	/**
	 * Background scroll counter. init does not reset it, so the scroll continues across
	 * re-entries.
	 */
	private int fishAniCount=0;

	
	public MenuState_MAIN_MENU(ViewerMenu viewerMenu){
		this.viewerMenu = viewerMenu;
	}
	@Override
	public void init() {
		choice_ani = 0;
		win_ani = 0;
		aniCount = 0;

		notice = false;
		GameInfo.soundManager.stopBGM();

		// Row 4 (start) is highlighted by default.
		select = 4;
		if(viewerMenu.noticeOn && !GameInfo.start_check){
			win_ani = 0;
			notice = true;
			state=GAME_NOTICE;
		}else{
			state=MAIN_MENU;
		}
		GameInfo.start_check = true;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void run() {
		switch(state){
		case MAIN_MENU:
			runMAIN_MENU();
			break;
		case CPC_LOADING:
			runCPC_LOADING();
			break;
		}
	}
	
	@Override
	public void paint(Canvas g, Paint p) {
		switch(state){
		case MAIN_MENU:
			drawMAIN_MENU(g, p, GameInfo.cX, GameInfo.cY);
			break;
		case GAME_NOTICE:
			drawNOTICE(g,p,GameInfo.cX,GameInfo.cY);
			break;
		case EXIT:
			drawEXIT(g, p, GameInfo.cX, GameInfo.cY);
			break;
		case WARNING_POPUP:
			drawWARNING_POPUP(g, p, GameInfo.cX, GameInfo.cY);
			break;
		case CPC_LOADING:
			drawCPC_LOADING(g, p, GameInfo.cX, GameInfo.cY);
			break;
		}

	}

	@Override
	public void pointPressed(float x, float y) {
		switch(state){
		case MAIN_MENU:
			pressedMAIN_MENU(x, y);
			break;
		case GAME_NOTICE:
			pressedNOTICE(x, y);
			break;
		case EXIT:
			pressedEXIT(x, y);
			break;
		case WARNING_POPUP:
			pressedWARNING_POPUP(x, y);
			break;
		}
	}

	@Override
	public void pointDragged(float x, float y) {
	}

	@Override
	public void pointReleased(float x, float y) {
		if(state == MAIN_MENU)releasedMAIN_MENU(x, y);
	}

	@Override
	public void backKeyPressed() {
		switch(state){
		case MAIN_MENU:
			backKeyMAIN_MENU();
			break;
		case GAME_NOTICE:
			backKeyNOTICE();
			break;
		case EXIT:
			backKeyEXIT();
			break;
		case WARNING_POPUP:
			backKeyWARNING_POPUP();
			break;
		}
	}

	@Override
	public void setSubState(int state) {
	}

	@Override
	public void returnState() {
	}

	@Override
	public void chargeResult(int chargeResult){
	}

	@Override
	public boolean isEventPossible() {
		return false;
	}
	
	
	void drawMenuBack(Canvas g,Paint p,int cX,int cY){
		// On the first pass the counter runs 1 to 650 and, at 170, restarts every jellyfish move
		// animation. Past 650 it wraps to 171, so it never equals 170 again and the jellyfish are
		// restarted only once.
		fishAniCount++;
		if(fishAniCount==170){
			for(int i=0;i<viewerMenu.introJellyfish.length;i++){
				viewerMenu.introJellyfish[i].setMoveData(viewerMenu.moveData_Jellyfish,-450,-580,3,false);
				viewerMenu.introJellyfish[i].startAnimation();
			}
		}else if(fishAniCount>650){
			fishAniCount=171;
		}

		Utils_Draw.drawImage(g,p,viewerMenu.introBackImg[0],cX,cY,6);

		Utils_Draw.drawImage(g,p,viewerMenu.introBackImg[1],cX,cY,4);


		Utils_Draw.drawImage(g,p,viewerMenu.introBackImg[2],cX,cY,2);


		Utils_Draw.drawImage(g,p,viewerMenu.introBackImg[3],cX,cY,0);
		Utils_Draw.drawImage(g,p,viewerMenu.introBackImg[4],cX-240+192,cY-400+295,0);
		
		// Each fish layer is drawn twice, 480 px apart. Layer one shifts left 1 px per frame.
		// Layer two shifts 2 px per frame and wraps every 240 frames, e.g. fishAniCount 250 gives
		// (250%240)*2 = 20 px.
		for(int i=0;i<2;i++){
			for(int k=0;k<viewerMenu.aniData_Fish1.length;k++){
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[0], cX+viewerMenu.aniData_Fish1[k][0]-fishAniCount+i*480, cY+viewerMenu.aniData_Fish1[k][1], 0);
			}
			for(int k=0;k<viewerMenu.aniData_Fish2.length;k++){
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[1], cX+viewerMenu.aniData_Fish2[k][0]-((fishAniCount%240)*2)+i*480, cY+viewerMenu.aniData_Fish2[k][1], 0);
			}
		}
		viewerMenu.introBubble[0].draw(g,p,cX-190,cY+216);
		viewerMenu.introBubble[1].draw(g,p,cX-140,cY+170);
		viewerMenu.introBubble[2].draw(g,p,cX-86,cY+200);
		viewerMenu.introBubble[3].draw(g,p,cX+59,cY+286);
		viewerMenu.introBubble[4].draw(g,p,cX+130,cY+322);
		viewerMenu.introBubble[5].draw(g,p,cX+190,cY+234);

			viewerMenu.introJellyfish[0].draw(g,p,cX+240-50,cY+10);
			viewerMenu.introJellyfish[1].draw(g,p,cX+240+110,cY+-13);
			viewerMenu.introJellyfish[2].draw(g,p,cX+240+11,cY+-50);

	}
	
	void drawMainMenu(Canvas g,Paint p,int cX,int cY,int choice_ani,int select){
		// The background always uses the GameInfo centre, not the cX/cY parameters.
		drawMenuBack(g, p, GameInfo.cX, GameInfo.cY);
		int backY = -20;
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, GameInfo.cX-240, GameInfo.cY-400, 480.0F, 800.0F);
		p.setAlpha(255);

		int moveValue=0;
		if(choice_ani==0)moveValue = -5;
		else if(choice_ani==1)moveValue = 20;
		else if(choice_ani==2)moveValue = 0;

		Utils_Draw.drawImage(g,p,viewerMenu.menuBackImg[0],cX,cY-320,1);
		// Rows are 70 px apart starting at cY-120 (backY -20 plus -100). Even rows sit at cX and
		// odd rows at cX+40, e.g. row 3 is drawn at cX+40, cY+90. Only the selected row uses the
		// highlight backing and moveValue.
		for(int i=0;i<5;i++){
			if(i==select){
				Utils_Draw.drawImage(g,p,viewerMenu.menuBackImg[2],cX+20+(i%2==0 ? -20 : +20)+moveValue,cY+backY-100+i*70,1);				
				Utils_Draw.drawImage(g,p,viewerMenu.menuTitleImg[i],cX+20+(i%2==0 ? -20 : +20)-145+60+moveValue,cY+backY-100+7+i*70,0);				
				Utils_Draw.drawImage(g,p,viewerMenu.menuBackImg[3],cX+20+(i%2==0 ? -20 : +20)-145+moveValue,cY+backY-100+23+i*70,3);				
			}else{
				Utils_Draw.drawImage(g,p,viewerMenu.menuBackImg[1],cX+20+(i%2==0 ? -20 : +20),cY+backY-100+i*70,1);				
				Utils_Draw.drawImage(g,p,viewerMenu.menuTitleImg[i],cX+20+(i%2==0 ? -20 : +20)-145+60,cY+backY-100+7+i*70,0);				
				Utils_Draw.drawImage(g,p,viewerMenu.menuBackImg[3],cX+20+(i%2==0 ? -20 : +20)-145,cY+backY-100+23+i*70,3);				
			}
		}
		
		// The three bottom icons sit at cX-170, cX and cX+170 on cY+340. They match the ±60 by ±50
		// hit boxes in pressedMAIN_MENU.
		GameInfo.mainViewer.drawMENU_ADS_ICON(g, p, cX-170,cY+340);
		Utils_Draw.drawImage(g,p,viewerMenu.menuImg[2],cX,cY+340,3);
		Utils_Draw.drawImage(g,p,viewerMenu.menuImg[0],cX+170,cY+340,3);
	}
	
	void runMAIN_MENU(){
		// aniCount cycles 0 to 15 while the menu runs.
		if(++aniCount>15)aniCount=0;
		// After a press, choice_ani climbs one step per frame to 2 and then isChoiceAni clears.
		// Only after that does a pending isChoice call menuEnter, so an early release still waits
		// for the slide to finish.
		if(isChoiceAni){
			if(choice_ani<2)choice_ani++;
			else isChoiceAni = false;
		}else if(isChoice){
			if(choice_ani>=2)menuEnter(select);
		}
	}
	
	private void menuEnter(int _select){
		switch(_select){
		case 0: //shop
			viewerMenu.shop_state_before = 1;
			viewerMenu.setStateViewer(viewerMenu.s_ITEM_SHOP);
			break;
		case 1: //setup
			viewerMenu.setStateViewer(viewerMenu.s_GAME_SETUP);
			break;
		case 2: //inquiry
			viewerMenu.setStateViewer(viewerMenu.s_INQUIRY);
			break;
		case 3: //ranking
			viewerMenu.setStateViewer(viewerMenu.s_RANKING);
			break;
		case 4: //start
			// For start, game_mode 99 with npc_count 0 goes to s_GAME_START. Otherwise save_point
			// 1 vibrates and opens the resume warning, and any other value goes straight to viewer
			// state 1.
			if(GameInfo.game_mode==99 && GameInfo.npc_count==0){
				viewerMenu.setStateViewer(viewerMenu.s_GAME_START);
			}else{
				if(GameInfo.save_point==1){
					GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
					state=WARNING_POPUP;
				}else{
					GameInfo.mainViewer.setViewerState(1);
				}
			}
			break;
		}
	}
	void drawMAIN_MENU(Canvas g, Paint p, int cX, int cY){
		drawMainMenu(g, p, cX, cY, choice_ani, select);
	}

	void pressedMAIN_MENU(float x,float y){
		int cX=GameInfo.cX;
		int cY=GameInfo.cY;
		// Every row shares the x range cX-123 to cX+163, for even and odd rows alike. Row i takes
		// the 50 px y band from cY-120+70*i, e.g. row 2 is cY+20 to cY+70.
		if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120 && y<cY-120+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			menuSelect(0);
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+70 && y<cY-120+70+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			menuSelect(1);
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+140 && y<cY-120+140+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			menuSelect(2);
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+210 && y<cY-120+210+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			menuSelect(3);
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+280 && y<cY-120+280+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			menuSelect(4);
		}else if(x>cX-170-60 && x<cX-170+60 
				&& y>cY+340-50 && y<cY+340+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			viewerMenu.shop_state_before = 1;
			viewerMenu.setStateViewer(viewerMenu.s_ITEM_SHOP);
		}else if(x>cX-60 && x<cX+60 
				&& y>cY+340-50 && y<cY+340+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			// Shares a store link built from this app's package name, with the app name as the
			// title.
			GameInfo.mainActivity.shareGameLink(
					GameInfo.mainActivity.getString(R.string.app_name), 
					"https://play.google.com/store/apps/details?id="+GameInfo.mainActivity.getPackageName());
		}else if(x>cX+170-60 && x<cX+170+60 
				&& y>cY+340-50 && y<cY+340+50){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			viewerMenu.setStateViewer(viewerMenu.s_MAIL_BOX);
		}
		
	}
	private void menuSelect(int num){
		// Clearing isChoice keeps a release left from an earlier press from entering the newly
		// pressed row.
		isChoice = false;
		select = num;
		choice_ani = 0;
		isChoiceAni = true;
	}
	void releasedMAIN_MENU(float x,float y){
		int cX=GameInfo.cX;
		int cY=GameInfo.cY;
		// A release confirms only when it lands on the row that was last pressed. A release on
		// another row sets isChoice false, and one outside all rows leaves it unchanged.
		if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120 && y<cY-120+50){
			isChoice = select==0 ? true : false;
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+70 && y<cY-120+70+50){
			isChoice = select==1 ? true : false;
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+140 && y<cY-120+140+50){
			isChoice = select==2 ? true : false;
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+210 && y<cY-120+210+50){
			isChoice = select==3 ? true : false;
		}else if(x>cX+20-143 && x<cX+20+143 
				&& y>cY-120+280 && y<cY-120+280+50){
			isChoice = select==4 ? true : false;
		}
	}
	
	void backKeyMAIN_MENU(){
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
		// win_ani is reset so the exit window opens from frame 0. setMessage(13, 0) here pairs
		// with setMessage(13, 1) in backKeyEXIT.
		aniCount=0;
		choice_ani = 0;
		win_ani = 0;
		state=EXIT;
		GameInfo.eventHandler.setMessage(13, 0);
	}
	
	void drawNOTICE(Canvas g,Paint p,int cX,int cY){
		int y=-230;
		int backY = -20;
		drawMainMenu(g, p, cX, cY, 2, select);
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, GameInfo.cX-240, GameInfo.cY-400, 480.0F, 800.0F);
		p.setAlpha(255);

		GameInfo.mainViewer.drawWindow4(g, p, cX, cY-320, 48, win_ani, 255);
		// win_ani rises on each paint, so the title and button appear from the second frame on,
		// and win_ani is then held at 2. pressedNOTICE and backKeyNOTICE ignore input until then.
		if(++win_ani>1){
			if(notice){
				GameInfo.eventHandler.setMessage(0, 0);
				notice = false;
			}
			int textY=250;
			Utils_Draw.setColor(p, 255, 255, 255);
			Utils_Draw.drawString(g, p, "[ 공지사항 ]", cX, cY+backY-20+y, 1, 30);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX, cY+backY+textY, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], cX, cY+backY+19+textY, 3);
			win_ani = 2;
		}
	}
	void pressedNOTICE(float x,float y){
		if(win_ani<=1)return;
		int cX=GameInfo.cX;
		int cY=GameInfo.cY;
		int backY = -20;
		int buttonY=250;
		// The OK button box is 150 px wide and runs from 5 px above the drawn button to 5 px below
		// its 40 px height, i.e. cY+225 to cY+275.
		if(x>cX-75 && x<cX+75
				&& y>cY+backY+buttonY-5 && y<cY+backY+buttonY+40+5)backKeyNOTICE();
	}
	void backKeyNOTICE(){
		if(win_ani<=1)return;
		GameInfo.eventHandler.setMessage(0, 1);
		state=MAIN_MENU;
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
	}
	
	void drawWARNING_POPUP(Canvas g,Paint p,int cX,int cY){
		int y=-80;
		int backY = -20;
		int buttonY=80;
		drawMainMenu(g, p, cX, cY, 2, select);
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0F, 800.0F);
		p.setAlpha(255);

		GameInfo.mainViewer.drawWindow2(g, p, cX, cY+backY+y, 34, 25);
		Utils_Draw.setColor(p, 255, 255, 255);
		Utils_Draw.drawString(g, p, "정상적으로 종료 되지 않은", cX, cY+backY+y+55, 1, 24);
		Utils_Draw.drawString(g, p, "게임이 존재하여 이어서", cX, cY+backY+y+85, 1, 24);
		Utils_Draw.drawString(g, p, "게임이 진행 됩니다.", cX, cY+backY+y+115, 1, 24);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX, cY+buttonY, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], cX, cY+buttonY-1+20, 3);
	}
	void pressedWARNING_POPUP(float x,float y){
		int cX=GameInfo.cX;
		int cY=GameInfo.cY;
		int buttonY=80;
		if(x>cX-75 && x<cX+75
				&& y>cY+buttonY-5 && y<cY+buttonY+40+5){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			// Confirming resumes through viewer state 1, the same call menuEnter makes for start
			// when no save is pending.
			GameInfo.mainViewer.setViewerState(1);
		}
	}
	void backKeyWARNING_POPUP(){
		// Back here asks viewerMenu to switch to s_MAIN_MENU instead of setting state directly.
		viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
	}
	
	void runCPC_LOADING(){
		// After 21 frames it opens the exit popup, making the same calls as the menu back key.
		if(++aniCount>20){
			aniCount=0;
			win_ani = 0;
			state = EXIT;
			GameInfo.eventHandler.setMessage(13, 0);
		}
	}
	void drawCPC_LOADING(Canvas g,Paint p,int cX,int cY){
		drawMainMenu(g, p, cX, cY, 2, select);
		GameInfo.mainViewer.drawConnecting(g, p, aniCount);
	}
	
	void drawEXIT(Canvas g,Paint p,int cX,int cY){
		int y=150;
		drawMainMenu(g, p, cX, cY, 2, select);
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0F, 800.0F);
		p.setAlpha(255);

		GameInfo.mainViewer.drawWindow4(g, p, cX, cY+y-125, 11, win_ani, 255);
		if(++win_ani>1){
			Utils_Draw.setColor(p, 255, 255, 255);
			Utils_Draw.drawString(g, p, "게임을 종료 하시겠습니까?", cX, cY+y-20, 5, 24);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX-100, cY+y+50, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[2], cX-100, cY+19+y+50, 3);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX+100, cY+y+50, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[3], cX+100, cY+19+y+50, 3);
			win_ani = 2;
		}
	}
	
	void pressedEXIT(float x,float y){
		if(win_ani<=1)return;
		int cX=GameInfo.cX;
		int cY=GameInfo.cY;
		int buttonY=200;
		int rectW=140, rectH=40;
		// Yes covers cX-166 to cX-26 and No covers cX+25 to cX+165, both on cY+195 to cY+245,
		// around buttons drawn centred at cX∓100, cY+200. Yes ends the activity, and No acts like
		// the back key.
		if(x>cX-141-25 && x<cX-141-25+rectW
				&& y>cY+buttonY-5 && y<cY+buttonY+rectH+5){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			GameInfo.mainActivity.finish();
		}else if(x>cX+25 && x<cX+25+rectW
				&& y>cY+buttonY-5 && y<cY+buttonY+rectH+5){
			backKeyEXIT();
		}
	}
	
	void backKeyEXIT(){
		// Ignored until the exit window has fully opened. Without this check, back could close the
		// popup before its buttons are drawn.
		if(win_ani<=1)return;
		GameInfo.eventHandler.setMessage(13, 1);
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
		state=MAIN_MENU;
	}
	
}
