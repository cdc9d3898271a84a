/*
 * Shows the new-game story screen. init starts the intro music only when volume is above 0, then
 * enters the single synopsis state. paint fills a solid background, draws the story text and one
 * button. Tapping that button sets up a fresh game: it grants the first character, saves, unlocks
 * achievements, gives both players starting money, stores player data, stops the music and
 * switches the main viewer to state 1. The back key and run do nothing here.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuState_GAME_START implements StateView
{
	private ViewerMenu viewerMenu;
	private int state;
	private final int S_SYNOPSIS = 0;
	
	private String synopsis;
	private int aniCount;
	
	public MenuState_GAME_START(ViewerMenu vm) 
	{
		viewerMenu = vm;
		synopsis= "옛날 옛날 어느 쥐띠해...|미안해 심해 300리에 용왕이 살고 있었습니다.|그 해 따라 엄청난 폭우로 홍수가 발생하여 강이 범람하고 있었습니다.|앗. 저기 소 한 마리가 홍수에 휩쓸려 강을 떠내려가는군요.|저 소가 바로 이 사건의 발단이 되는 것 같군요.|자 한번 지켜보실까요?";
	}

	public void init() 
	{
		aniCount=0;
		// With volume 0 no music is loaded, and stopBGM is still called when the screen is left.
		if(GameInfo.volume>0) {
			GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
			GameInfo.soundManager.playBGM(true);
		}
		state = S_SYNOPSIS;
	}

	public void run() 
	{
		switch(state) 
		{
		case S_SYNOPSIS:
			runSYNOPSIS();
			break;
		}
	}

	public void paint(Canvas g, Paint p) 
	{
		switch(state) 
		{
		case S_SYNOPSIS:
			drawSYNOPSIS(g, p, GameInfo.cX, GameInfo.cY);
			break;
		}
	}

	public void pointPressed(float x, float y) 
	{
		switch(state) {
		case S_SYNOPSIS:
			pressedSYNOPSIS(x,y);
			break;
		}
	}

	public void returnState() 
	{
	}
	
	public void setSubState(int index) 
	{
	}

	public void chargeResult(int money) 
	{
	}

	
	public void pointDragged(float x, float y) 
	{

	}
	
	public void pointReleased(float x, float y) 
	{
		
	}

	public void destroy()
	{
		
	}
	
	public void backKeyPressed() 
	{

	}
	
	public boolean isEventPossible() 
	{
		return false;
	}
	
	
	/////// 게임 하위 함수 ///////
	void drawSYNOPSIS(Canvas g, Paint p, int cX, int cY) 
	{
		Utils_Draw.setColor(p, 39, 16, 63);
		Utils_Draw.fillRect(g, p, cX-240, cY-400, 480, 800);
		Utils_Draw.setColor(p, 0xff,0xff,0xff);
		
		Utils_Draw.drawString_row2(g, p, synopsis, cX-180, cY-200, 360, 40, 0, 255, 255,255,255, 24);

		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX, cY+330, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], cX, cY+19+330, 3);
	}
	
	void pressedSYNOPSIS(float x, float y) 
	{
		// The hit box matches the button drawn at cY+330: x within ±75 of cX and y from cY+325 to
		// cY+375.
		if(x>GameInfo.cX-75&&x<GameInfo.cX+75&&y>GameInfo.cY+330-5&&y<GameInfo.cY+330+40+5) 
		{
			// Character 0 is marked owned and saved with dataSave(3) before the achievements are
			// unlocked.
			GameInfo.myCharGet[0]=1;
			GameInfo.saveData.dataSave(3);
			GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_0);
			GameInfo.mainActivity.unlockAchievement(R.string.achievement_all_char,1);
			
			// Each player's money is zeroed with init(0) and then raised to 100000. The opponent's
			// image comes from scenario_char[0].
			GameInfo.pan_money.setValue(100);
			GameInfo.mainViewer.player[0].money.init(0);
			GameInfo.mainViewer.player[0].money.calculatePlus(100000);
			GameInfo.mainViewer.player[0].imgKind = 0;
			
			GameInfo.mainViewer.player[1].money.init(0);
			GameInfo.mainViewer.player[1].money.calculatePlus(100000);
			GameInfo.mainViewer.player[1].imgKind = GameInfo.scenario_char[0];
			
			// save_money is cleared before the add, so it ends up holding exactly player 0's
			// 100000.
			Utils.array_Init(GameInfo.save_money, 0);
			Utils.bigNumberPlus(GameInfo.save_money, GameInfo.mainViewer.player[0].money.getMoney());
			GameInfo.mainViewer.player[0].writePlayerData(0);
			GameInfo.mainViewer.player[1].writePlayerData(1);
			
			GameInfo.soundManager.stopBGM();
			GameInfo.mainViewer.setViewerState(1);
		}

	}
	
	void runSYNOPSIS() 
	{
		
	}
}
