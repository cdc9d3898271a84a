/*
 * Runs the screen shown when the player goes broke. It starts with a timed loading pause, then an
 * optional scripted talk scene picked by GameInfo.npc_count, then a three-choice revival menu.
 * run, paint and pointPressed all branch on the shared state field, so each phase is a
 * run/draw/pressed trio sharing the aniCount and speedCount counters, and init must be called
 * before the first run. Payment or revival outcomes are applied in chargeResult, which resets
 * player money through revivalProcess and moves to the result screen. The result screen's button
 * then either goes back to the main menu or restarts the match through viewerPlay's VS state.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_REVIVAL implements StateView {
	
	private ViewerPlay viewerPlay;
	/**
	 * Current phase, one of the S_ constants; every dispatcher switches on it, and a value with no
	 * case there simply does nothing that frame.
	 */
	private int state;
	/**
	 * Phase that runLOADING hands over to when the loading animation ends; init picks it according
	 * to game_mode.
	 */
	private int before_state;
	private int sub_state;
	private int result_state;
	
	/**
	 * S_REVIVAL_SELECT and S_REVIVAL_RESULT have no run step and only change on a tap or a
	 * chargeResult call.
	 */
	private final int S_LOADING				= 0;
	private final int S_TALK_SCENE_BEFORE_ANI	= 1;
	private final int S_TALK_SCENE			= 2;
	private final int S_TALK_SCENE_AFTER_ANI	= 3;
	private final int S_REVIVAL				= 4;
	private final int S_REVIVAL_SELECT		= 5;
	private final int S_REVIVAL_CONNECT		= 6;
	private final int S_REVIVAL_RESULT		= 7;
	private final int S_CHAR_GET			= 8;
	
	/**
	 * Chosen menu option (0, 1 or 2); it picks the confirm text, the action taken on confirm and
	 * the message shown on the result screen.
	 */
	private int select;
	/**
	 * Frame counter shared by all phases; each transition that starts a new animation resets it to
	 * 0.
	 */
	private int aniCount;
	/**
	 * Tick divider: the timed phases advance aniCount only once speedCount passes 3, so one
	 * animation step takes 4 run calls.
	 */
	private int speedCount;
	
	private Bitmap[] backGroundImg;
	private int backGroundNum;
	
	
	/**
	 * Highest sub-scene index per scenario, indexed by npc_count; runTALK_SCENE_AFTER_ANI plays
	 * another sub-scene while sub_scenNum is below it, so an entry of 0 means a single scene.
	 */
	private final byte[] se_scenCount = {
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
	};
	
	private int win_ani;
	
	private int sub_scenNum;
	
	
	/**
	 * Backdrop choice per scenario: 0 selects the intro layers drawn at cY-100, and any other
	 * value selects the scenario layers drawn at cY+100 (see drawBack).
	 */
	private final byte[] se_scenBack = {
			1,
			1,
			1,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
	};
	
	/**
	 * Loads the script named "re_<scenNum>_<subNum>" and the character images for it. scenNum must
	 * be 0–9, because se_scenBack has ten entries and indexing it throws first; sub_scenNum must
	 * be 0, since every ssN_scenChar table holds a single row.
	 */
	public void setScenario(int scenNum, int sub_scenNum){
		// Old script data is released before init so the previous scene's data does not linger.
		viewerPlay.drawScenario.destroyData();
		viewerPlay.drawScenario.init("re_" + scenNum + "_" + sub_scenNum, 320, 25);
		
		backGroundNum = se_scenBack[scenNum];
		
		byte[] scenChar = null;
		switch(scenNum){
			case 0: scenChar = ss0_scenChar[sub_scenNum]; break;
			case 1: scenChar = ss1_scenChar[sub_scenNum]; break;
			case 2: scenChar = ss2_scenChar[sub_scenNum]; break;
			case 3: scenChar = ss3_scenChar[sub_scenNum]; break;
			case 4: scenChar = ss4_scenChar[sub_scenNum]; break;
			case 5: scenChar = ss5_scenChar[sub_scenNum]; break;
			case 6: scenChar = ss6_scenChar[sub_scenNum]; break;
			case 7: scenChar = ss7_scenChar[sub_scenNum]; break;
			case 8: scenChar = ss8_scenChar[sub_scenNum]; break;
			case 9: scenChar = ss9_scenChar[sub_scenNum]; break;
		}
		viewerPlay.drawScenario.loadImg(scenChar);
	}
	
	
	/**
	 * Character image ids per sub-scene of scenario 0, handed to drawScenario.loadImg; the other
	 * ssN tables follow the same layout for scenario N.
	 */
	private final byte ss0_scenChar[][] = {
			{0, 7},
	};
	
	
	
	private final byte ss1_scenChar[][] = {
			{0, 8},
	};
	
	
	
	private final byte ss2_scenChar[][] = {
			{0, 2},
	};
	
	
	
	private final byte ss3_scenChar[][] = {
			{0, 2, 5},
	};
	
	
	
	private final byte ss4_scenChar[][] = {
			{0, 6, 12},
	};
	
	
	
	private final byte ss5_scenChar[][] = {
			{0, 4, 9},
	};
	
	
	
	private final byte ss6_scenChar[][] = {
			{0, 6, 11},
	};
	
	
	
	private final byte ss7_scenChar[][] = {
			{0, 10},
	};
	
	
	
	private final byte ss8_scenChar[][] = {
			{0, 3},
	};
	
	
	
	private final byte ss9_scenChar[][] = {
			{0, 4, 6},
	};
	
	
	
	
	
	
	public PlayState_REVIVAL(ViewerPlay viewerPlay){
		this.viewerPlay = viewerPlay;
	}
	
	
	/**
	 * Resets the counters and always enters S_LOADING; only the state that loading hands over to
	 * differs.
	 */
	public void init(){
		
		before_state = S_LOADING;
		sub_state = 0;
		select = 0;
		win_ani = 0;
		aniCount = 0;
		speedCount = 0;

		
		// In game_mode 1 the talk scene is skipped entirely, so no backgrounds are loaded;
		// drawBack is only reached from the talk phases, which this mode never enters.
		if(GameInfo.game_mode == 1){
			before_state = S_REVIVAL;
			
		}
		else{
			backGroundImg = new Bitmap[8];
			backGroundImg[0] = Utils.image_Load("image/backGround/i_introBack_0.png");
			backGroundImg[1] = Utils.image_Load("image/backGround/i_introBack_1.png");
			backGroundImg[2] = Utils.image_Load("image/backGround/i_introBack_2.png");
			backGroundImg[3] = Utils.image_Load("image/backGround/i_introBack_3.png");
			backGroundImg[4] = Utils.image_Load("image/backGround/i_scenarioBack_0.png");
			backGroundImg[5] = Utils.image_Load("image/backGround/i_scenarioBack_1.png");
			backGroundImg[6] = Utils.image_Load("image/backGround/i_scenarioBack_2.png");
			backGroundImg[7] = Utils.image_Load("image/backGround/i_scenarioBack_3.png");

			sub_scenNum = 0;
			// The scenario must be loaded before loading ends, because the first talk frame draws
			// it right away.
			setScenario(GameInfo.npc_count, sub_scenNum);
			before_state = S_TALK_SCENE_BEFORE_ANI;
		}
		
		state = S_LOADING;
	}
	
	
	/**
	 * Releases the backgrounds and both the scenario images and its data; init reloads all of
	 * them.
	 */
	public void destroy(){
		Utils.array_Init(backGroundImg);
		backGroundImg = null;
		viewerPlay.drawScenario.destroyImg();
		viewerPlay.drawScenario.destroyData();
	}


	public void run() {
		switch(state){
			case S_LOADING: runLOADING();						break;
			case S_TALK_SCENE_BEFORE_ANI: runTALK_SCENE_BEFORE_ANI();	break;
			case S_TALK_SCENE: runTALK_SCENE();					break;
			case S_TALK_SCENE_AFTER_ANI: runTALK_SCENE_AFTER_ANI();	break;
			case S_REVIVAL:	runREVIVAL();						break;
			case S_REVIVAL_CONNECT: runREVIVAL_CONNECT();		break;
			case S_CHAR_GET: runCHAR_GET();						break;
		}
	}


	public void paint(Canvas g, Paint paint) {
		switch(state){
			case S_LOADING: drawLOADING(g, paint, GameInfo.cX, GameInfo.cY);							break;
			case S_TALK_SCENE_BEFORE_ANI: drawTALK_SCENE_BEFORE_ANI(g, paint, GameInfo.cX, GameInfo.cY);	break;
			case S_TALK_SCENE: drawTALK_SCENE(g, paint, GameInfo.cX, GameInfo.cY);						break;
			case S_TALK_SCENE_AFTER_ANI: drawTALK_SCENE_AFTER_ANI(g, paint, GameInfo.cX, GameInfo.cY);	break;
			case S_REVIVAL:	drawREVIVAL(g, paint, GameInfo.cX, GameInfo.cY, aniCount);					break;
			case S_REVIVAL_SELECT: drawREVIVAL_SELECT(g, paint, GameInfo.cX, GameInfo.cY);				break;
			case S_REVIVAL_CONNECT: drawREVIVAL_CONNECT(g, paint, GameInfo.cX, GameInfo.cY);			break;
			case S_REVIVAL_RESULT: drawREVIVAL_RESULT(g, paint, GameInfo.cX, GameInfo.cY);				break;
			case S_CHAR_GET: drawCHAR_GET(g, paint, GameInfo.cX, GameInfo.cY);							break;
		}
	}


	public void pointPressed(float x, float y) {
		switch(state){
		case S_TALK_SCENE: pressedTALK_SCENE(x, y);	break;
		case S_REVIVAL: pressedREVIVAL(x, y); break;
		case S_REVIVAL_SELECT: pressedREVIVAL_SELECT(x, y);	break;
		case S_REVIVAL_RESULT: pressedREVIVAL_RESULT(x, y); break;
		case S_CHAR_GET: pressedCHAR_GET(x, y);	break;
	}
	}

	public void pointDragged(float x, float y) {
		
	}


	public void pointReleased(float x, float y) {
		
	}


	public void backKeyPressed() {
		
	}
	
	
	
	/**
	 * Code 0 shows the connecting screen; the same dialog can keep running, since a later 1 or 2
	 * still completes it. Code 1 grants 5 of every item, adds to the spending tally, revives, and
	 * may unlock character 7. Code 2 revives without items. Any other code leaves the state as it
	 * is.
	 */
	public void chargeResult(int _result){
		if(_result == 0){
			state = S_REVIVAL_CONNECT;
		}
		else if(_result == 1){
			// The loop length comes from shieldItem_count, so each index of that array gets 5
			// added through addItemCount.
			for(int i=0; i<GameInfo.shieldItem_count.length; i++){
				GameInfo.mainViewer.addItemCount(i, 5);
			}
			
			// The tally stops growing once it reaches 2,000,000,000. That keeps it under int's
			// 2,147,483,647 limit as long as one price is at most 147,483,647.
			if(GameInfo.charGetTerms[3] < 2000000000) GameInfo.charGetTerms[3] += GameInfo.REVIVAL_BILLING_PRICE;
			
			revivalProcess();
			
			// The unlock is checked after the tally update, so this payment counts toward it; the
			// flag is saved before the unlock animation starts.
			if(GameInfo.mainViewer.isCharObtain(7) == true){
				GameInfo.myCharGet[7] = 1;
				GameInfo.saveData.dataSave(3);
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_7);
				GameInfo.mainViewer.drawGetChar.init(7);
				aniCount = 0;
				state = S_CHAR_GET;
			} else {
				state = S_REVIVAL_RESULT;
			}
		}
		else if(_result == 2){
			revivalProcess();
			state = S_REVIVAL_RESULT;
		}
	}
	
	/**
	 * npc_count 0 resets both players to exactly 100,000. Otherwise player 0 is set to save_money
	 * and player 1 loses that same amount. For example, with save_money 50,000 and the opponent at
	 * 300,000, the result is 50,000 versus 250,000. The save happens after save_point is cleared
	 * and the counter is incremented, and player data is written last so it holds the new amounts.
	 */
	private void revivalProcess(){
		if(GameInfo.npc_count == 0){
			GameInfo.mainViewer.player[0].money.init(0);
			GameInfo.mainViewer.player[0].money.calculatePlus(100000);
			
			GameInfo.mainViewer.player[1].money.init(0);
			GameInfo.mainViewer.player[1].money.calculatePlus(100000);
		}
		else{
			GameInfo.mainViewer.player[0].money.init(0);
			GameInfo.mainViewer.player[0].money.calculatePlus(GameInfo.save_money);
			GameInfo.mainViewer.player[1].money.calculateMinus(GameInfo.save_money);
		}
		
		GameInfo.save_point = 0;
		GameInfo.achievementCheck[0]++;
		GameInfo.saveData.dataSave(0);
		
		GameInfo.mainViewer.player[0].writePlayerData(0);
		GameInfo.mainViewer.player[1].writePlayerData(1);
	}
	
	public void setSubState(int _state){
		
	}
	
	public void returnState(){
		
	}
	
	
	
	public boolean isEventPossible(){
		return false;
	}
	
	/**
	 * Four layers are drawn back to front, so the draw order sets the overlap; the vertical offset
	 * depends on which set is used.
	 */
	private void drawBack(Canvas g, Paint paint, float cX, float cY){
		if(backGroundNum == 0){
			Utils_Draw.drawImage(g, paint, backGroundImg[0], cX, cY-100, 6);
			Utils_Draw.drawImage(g, paint, backGroundImg[1], cX, cY-100, 4);
			Utils_Draw.drawImage(g, paint, backGroundImg[2], cX, cY-100, 2);
			Utils_Draw.drawImage(g, paint, backGroundImg[3], cX, cY-100, 0);
		}
		else{
			Utils_Draw.drawImage(g, paint, backGroundImg[4], cX, cY+100, 6);
			Utils_Draw.drawImage(g, paint, backGroundImg[5], cX, cY+100, 4);
			Utils_Draw.drawImage(g, paint, backGroundImg[6], cX, cY+100, 2);
			Utils_Draw.drawImage(g, paint, backGroundImg[7], cX, cY+100, 0);
		}
	}
	
	
	/**
	 * The loading animation lasts 8 steps of 4 ticks each: aniCount reaches 8 on the 32nd call,
	 * which then switches to before_state.
	 */
	void runLOADING(){
		if(++speedCount > 3){
			speedCount = 0;
			if(++aniCount > 7){
				aniCount = 0;
				state = before_state;
			}
		}
	}
	
	void drawLOADING(Canvas g, Paint paint, float cX, float cY){
		GameInfo.mainViewer.drawLoading(g, paint, aniCount);
	}
	
	
	/**
	 * Three steps of 4 ticks (12 calls); aniCount 0–1 draws black and 2 draws the striped reveal.
	 * The intro music starts only when the talk phase begins and volume is above 0.
	 */
	void runTALK_SCENE_BEFORE_ANI(){
		if(++speedCount > 3){
			speedCount = 0;
			if(++aniCount > 2){
				aniCount = 0;
				state = S_TALK_SCENE;
				if(GameInfo.volume > 0){
					GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
					GameInfo.soundManager.playBGM(true);
				}
			}
		}
	}
	
	/**
	 * The screen is treated as a 480×800 area centered on cX, cY; every fill and hit box in this
	 * class uses that frame.
	 */
	void drawTALK_SCENE_BEFORE_ANI(Canvas g, Paint paint, float cX, float cY){
		if(aniCount <= 1){
			Utils_Draw.setColor(paint, 0, 0, 0);
			Utils_Draw.fillRect(g, paint, cX-240, cY-400, 480.0F, 800.0F);
		}
		else if(aniCount >= 2){
			drawBack(g, paint, cX, cY);
			
			viewerPlay.drawScenario.drawScene(g, paint, cX, cY, 0, 0, 0, 24);
			
			// black stripes over the scene
			for(int i=0; i<=50; i++){
				Utils_Draw.setColor(paint, 0, 0, 0);
				Utils_Draw.fillRect(g, paint, cX-240, cY-400+(i*32), 480.0F, 16.0F);
			}
		}
	}
	
	
	

	
	void runTALK_SCENE(){
		viewerPlay.drawScenario.run();
	}
	
	void drawTALK_SCENE(Canvas g, Paint paint, float cX, float cY){
		drawBack(g, paint, cX, cY);
		viewerPlay.drawScenario.drawScene(g, paint, cX, cY, 0, 0, 0, 24);
	}
	
	/**
	 * A tap in the 70×50 px box at the bottom-right corner (x from cX+170 to cX+240, y from cY+350
	 * to cY+400) leaves the scene at once. Any other tap turns the page, or leaves once the script
	 * reports its end.
	 */
	void pressedTALK_SCENE(float x, float y){
		if(x > GameInfo.cX+170 && x < GameInfo.cX+240 && y > GameInfo.cY+400-50 && y < GameInfo.cY+400){
			aniCount = 0;
			state = S_TALK_SCENE_AFTER_ANI;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
		else{
			if(viewerPlay.drawScenario.isTalkEnd() == true){
				aniCount = 0;
				state = S_TALK_SCENE_AFTER_ANI;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			else{
				viewerPlay.drawScenario.nextPage();
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
		}
	}
	
	
	/**
	 * Mirrors the opening animation in reverse: stripes at aniCount 0–1, then full black at 2.
	 * After 12 calls it either loads the next sub-scene or stops the music and opens the revival
	 * menu.
	 */
	void runTALK_SCENE_AFTER_ANI(){
		if(++speedCount > 3){
			speedCount = 0;
			if(++aniCount > 2){
				aniCount = 0;
				// With sub_scenNum starting at 0 and each entry of se_scenCount shown at 0, this
				// comparison is false the first time, so play goes straight to S_REVIVAL.
				if(sub_scenNum < se_scenCount[GameInfo.npc_count]){
					sub_scenNum++;
					setScenario(GameInfo.npc_count, sub_scenNum);
					state = S_TALK_SCENE_BEFORE_ANI;
				} else {
					if(GameInfo.volume > 0){
						GameInfo.soundManager.stopBGM();
					}
					state = S_REVIVAL;
				}
			}
		}
	}
	
	
	void drawTALK_SCENE_AFTER_ANI(Canvas g, Paint paint, float cX, float cY){
		if(aniCount <= 1){
			drawBack(g, paint, cX, cY);
			
			viewerPlay.drawScenario.drawScene(g, paint, cX, cY, 0, 0, 0, 24);
			
			// black stripes over the scene
			for(int i=0; i<=50; i++){
				Utils_Draw.setColor(paint, 0, 0, 0);
				Utils_Draw.fillRect(g, paint, cX-240, cY-400+(i*32), 480.0F, 16.0F);
			}
		}
		else if(aniCount >= 2){
			Utils_Draw.setColor(paint, 0, 0, 0);
			Utils_Draw.fillRect(g, paint, cX-240, cY-400, 480.0F, 800.0F);
		}
	}
	
	
	
	/**
	 * Loops aniCount through 0–9, one step per 4 ticks; drawREVIVAL uses only its parity to swap
	 * the two images between -3 and +3 px.
	 */
	void runREVIVAL(){
		if(++speedCount <= 3) return;
		speedCount = 0;
		if(++aniCount > 9) aniCount = 0;
	}
	
	void drawREVIVAL(Canvas g, Paint paint, int cX, int cY, int aniCount){
		GameInfo.mainViewer.drawMainBack1(g, paint);
		
		viewerPlay.charAni[0].draw(g, paint, cX+viewerPlay.charData[0].getBodyWidth()/2, cY+80-viewerPlay.charData[0].getBodyHeight());
		
		// the bobbing animation follows the state's own counter, not the parameter
		Utils_Draw.drawImage(g, paint, viewerPlay.resultImg[0], cX-50, cY-400+143+(this.aniCount % 2 == 0 ? -3 : 3), 3);
		Utils_Draw.drawImage(g, paint, viewerPlay.resultImg[1], cX+50, cY-400+143+(this.aniCount % 2 == 0 ? 3 : -3), 3);
		
		GameInfo.mainViewer.drawWindow2(g, paint, cX, cY+40, 40, 27);
		
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(g, paint, "1. 부활 + 아이템", cX-120, cY+40+45, 0, 28);
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(g, paint, "2. 새로하기", cX-120, cY+40+45+60, 0, 28);
		Utils_Draw.setColor(paint, 255, 0, 0);
		Utils_Draw.drawString(g, paint, "(시나리오모드 처음부터 시작)", cX, cY+40+45+60+35, 1, 20);
		
		Utils_Draw.setColor(paint, 0, 0, 0);
		Utils_Draw.fillRoundRect(g, paint, cX-150, cY+240, 300.0F, 50.0F, 15.0F, 15.0F);
		
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(g, paint, "비디오광고 시청하고 부활", cX, cY+240+7, 1, 24);
	}
	

	/**
	 * Three 300 px-wide hit bands, each starting 13 px above its row of text. Row 1 spans cY+72 to
	 * cY+122 and row 2 spans cY+132 to cY+182, so the two never overlap; the bottom box (cY+240 to
	 * cY+290) gets 5 px of padding on each side. Each band only records select and opens the
	 * confirm dialog.
	 */
	void pressedREVIVAL(float x, float y){
		if(x > GameInfo.cX-150 && x < GameInfo.cX+150 && 
				y > GameInfo.cY+40+45-13 && y <  GameInfo.cY+40+45-13+50){
			select = 0;
			win_ani = 0;
			state = S_REVIVAL_SELECT;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
		else if(x > GameInfo.cX-150 && x < GameInfo.cX+150 && 
				y > GameInfo.cY+40+45+60-13 && y <  GameInfo.cY+40+45+60-13+50){
			select = 1;
			win_ani = 0;
			state = S_REVIVAL_SELECT;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
		else if(x > GameInfo.cX-150 && x < GameInfo.cX+150 &&
				y > GameInfo.cY+240-5 && y < GameInfo.cY+240+5+50){
			select = 2;
			win_ani = 0;
			state = S_REVIVAL_SELECT;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
	}
	
	
	/**
	 * Draws the menu underneath, then a black layer at alpha 120 to dim it. Alpha is set back to
	 * 255 because the Paint is shared and later text would otherwise be translucent.
	 */
	void drawREVIVAL_SELECT(Canvas g, Paint paint, int cX, int cY){
		drawREVIVAL(g, paint, cX, cY, 31);
		
		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(g, paint, cX-240, cY-400, 480.0F, 800.0F);
		paint.setAlpha(255);
		
		GameInfo.mainViewer.drawWindow2(g, paint, cX, cY-180, 42, 40);
		
		
		if(select == 0){
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(g, paint, "<부활 패키지 구매>", cX, cY-180+60, 5, 24);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "지금의 상대와 처음 만났을 때 의", cX, cY-180+110, 5, 24);
			Utils_Draw.drawString(g, paint, "상태로 돌아갑니다.", cX, cY-180+135, 5, 24);
			Utils_Draw.drawString(g, paint, "(모든아이템 각각 5개씩 지급)", cX, cY-180+170, 5, 24);
			Utils_Draw.drawString(g, paint, "", cX, cY-180+195, 5, 24);
			Utils_Draw.drawString(g, paint, "부활 패키지를 구매 하시겠습니까?", cX, cY-180+225, 5, 24);
			
			Utils_Draw.setColor(paint, 255, 0, 0);
			// The price is formatted with %,d, which inserts grouping separators, e.g. 2900
			// becomes "2,900".
			Utils_Draw.drawString(g, paint, "(정보이용료 "+String.format("%,d", GameInfo.REVIVAL_BILLING_PRICE)+"원 부과)", cX, cY-180+255, 5, 24);
		}
		else if(select == 1){
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(g, paint, "<새로 하기>", cX, cY-180+60, 5, 24);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "현재 파산 상태이기 때문에 ", cX, cY-180+110, 5, 24);
			Utils_Draw.drawString(g, paint, "게임을 종료 하면 게임", cX, cY-180+135, 5, 24);
			Utils_Draw.drawString(g, paint, "데이터가 삭제 되어 처음부터", cX, cY-180+160, 5, 24);
			Utils_Draw.drawString(g, paint, "다시 시작하게 됩니다.", cX, cY-180+185, 5, 24);
			
			Utils_Draw.drawString(g, paint, "게임을 초기화 하고", cX, cY-180+240, 5, 24);
			Utils_Draw.drawString(g, paint, "메인메뉴로 이동하시겠습니까?", cX, cY-180+270, 5, 24);
		}
		else if(select == 2){
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(g, paint, "<부활>", cX, cY-180+60, 5, 24);
			
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "지금의 상대와", cX, cY-180+135, 5, 24);
			Utils_Draw.drawString(g, paint, "처음 만났을때 의 상태로", cX, cY-180+160, 5, 24);
			Utils_Draw.drawString(g, paint, "돌아갑니다.", cX, cY-180+185, 5, 24);
			
			
			Utils_Draw.drawString(g, paint, "비디오광고를 시청하시고", cX, cY-180+240, 5, 24);
			Utils_Draw.drawString(g, paint, "부활 하시겠습니까?", cX, cY-180+270, 5, 24);
		}
		
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX-100, cY+140, 1);
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[2], cX-100, cY+140+19, 3);
		
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX+100, cY+140, 1);
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[3], cX+100, cY+140+19, 3);
	}
	
	
	/**
	 * The left button spans cX-175 to cX-25 and the right one cX+25 to cX+175, both covering
	 * cY+135 to cY+185. The right button returns to the menu without acting.
	 */
	void pressedREVIVAL_SELECT(float x, float y){
		if(	x > GameInfo.cX-100-75 && x < GameInfo.cX-100+75 &&
			y > GameInfo.cY+140-5 && y < GameInfo.cY+140+40+5){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			
			// For options 0 and 2 the state is not changed here; the dialog stays up until
			// chargeResult sets the next state.
			if(select == 0){
				
				GameInfo.mainActivity.setViewable(viewerPlay);
				
				GameInfo.mainActivity.purchaseDig("revival_2900", "부활 + 패키지 50", "" + GameInfo.REVIVAL_BILLING_PRICE, 0);
				
			}else if(select == 1){
				// Option 1 resets the save through dataINIT(0) and goes straight to the result
				// screen, so it never goes through chargeResult.
				if(GameInfo.game_mode == 1){
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_20);
				} else {
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_12);
				}
				
				GameInfo.mainViewer.dataINIT(0);
				
				win_ani = 0;
				state = S_REVIVAL_RESULT;

			}
			else if(select == 2){
				GameInfo.mainActivity.setViewable(viewerPlay);
				GameInfo.mainActivity.viewer_state = 3;
				GameInfo.eventHandler.setMessage(15, 1);
			}
		}
		else if(x > GameInfo.cX+100-75 && x < GameInfo.cX+100+75 &&
				y > GameInfo.cY+140-5 && y < GameInfo.cY+140+40+5){
			state = S_REVIVAL;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
		}
	}
	

	/**
	 * Advances once per tick rather than per 4 ticks, cycling 0–10 for the connecting indicator.
	 * Because drawREVIVAL reads this same counter, the background images also bob every tick in
	 * this state.
	 */
	void runREVIVAL_CONNECT(){
		if(++aniCount > 10){
			aniCount = 0;
		}
	}
	
	void drawREVIVAL_CONNECT(Canvas g, Paint paint, int cX, int cY){
		drawREVIVAL(g, paint, cX, cY, 31);
		GameInfo.mainViewer.drawConnecting(g, paint, aniCount);
	}
	
	
	
	/**
	 * The character-unlock animation is driven entirely by drawGetChar, which chargeResult
	 * prepares with init(7).
	 */
	void runCHAR_GET(){
		GameInfo.mainViewer.drawGetChar.run();
	}
	void drawCHAR_GET(Canvas g, Paint paint, int cX, int cY){
		GameInfo.mainViewer.drawGetChar.draw(g, paint, cX, cY);
	}
	/**
	 * Waits until drawGetChar accepts a tap, then frees it and shows the normal result screen.
	 */
	void pressedCHAR_GET(float x, float y){
		if(GameInfo.mainViewer.drawGetChar.pressed(x, y) == true){
			state = S_REVIVAL_RESULT;
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			GameInfo.mainViewer.drawGetChar.destroy();
		}
	}
	
	
	/**
	 * Uses the same dimmed overlay as the confirm dialog, with the message chosen by select and a
	 * single OK button.
	 */
	void drawREVIVAL_RESULT(Canvas g, Paint paint, int cX, int cY){
		drawREVIVAL(g, paint, cX, cY, 31);
		
		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(g, paint, cX-240, cY-400, 480.0F, 800.0F);
		paint.setAlpha(255);
		
		GameInfo.mainViewer.drawWindow2(g, paint, cX, cY-120, 42, 28);
		
		if(select == 0){
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "부활에 성공 하여 아이템이", cX, cY-70, 5, 24);
			Utils_Draw.drawString(g, paint, "지급 되었습니다.", cX, cY-45, 5, 24);
			Utils_Draw.drawString(g, paint, "", cX, cY-20, 5, 24);
			Utils_Draw.drawString(g, paint, "지금의 상대와 처음 만났을때의", cX, cY+5, 5, 24);
			Utils_Draw.drawString(g, paint, "상태로 돌아갑니다.", cX, cY+30, 5, 24);
		}
		else if(select == 1){
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "", cX, cY-70, 5, 24);
			Utils_Draw.drawString(g, paint, "게임 데이터가 초기화 되었습니다.", cX, cY-45, 5, 24);
			Utils_Draw.drawString(g, paint, "", cX, cY-20, 5, 24);
			Utils_Draw.drawString(g, paint, "시나리오모드 처음부터 ", cX, cY+5, 5, 24);
			Utils_Draw.drawString(g, paint, "다시 시작하게 됩니다.", cX, cY+30, 5, 24);
		}else if(select == 2){
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(g, paint, "", cX, cY-70, 5, 24);
			Utils_Draw.drawString(g, paint, "부활에 성공 하였습니다.", cX, cY-45, 5, 24);
			Utils_Draw.drawString(g, paint, "", cX, cY-20, 5, 24);
			Utils_Draw.drawString(g, paint, "지금의 상대와 처음 만났을때의", cX, cY+5, 5, 24);
			Utils_Draw.drawString(g, paint, "상태로 돌아갑니다.", cX, cY+30, 5, 24);
		}
		
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX, cY+80, 1);
		Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[0], cX, cY+80+19, 3);
	}
	
	
	/**
	 * The OK button spans cX±75 horizontally and cY+75 to cY+125 vertically. Both achievements are
	 * unlocked whichever option was taken.
	 */
	void pressedREVIVAL_RESULT(float x, float y){
		if(	x > GameInfo.cX-75 && x < GameInfo.cX+75 &&
			y > GameInfo.cY+80-5 && y < GameInfo.cY+80+40+5){
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			GameInfo.mainActivity.unlockAchievement(R.string.achievement_18);
			GameInfo.mainActivity.unlockAchievement(R.string.achievement_17, 1);
			
			// After a reset the game returns to the main viewer with intro music. Every revival
			// path sets WhaToo.winner to 0 and WhaToo.nagari to 1, restores both characters' basic
			// faces, and reopens the VS screen.
			if(select == 1){
				GameInfo.mainViewer.setViewerState(0);
				if(GameInfo.volume > 0){
					GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
					GameInfo.soundManager.playBGM(true);
				}
				
			} else {
				WhaToo.winner = 0;
				WhaToo.nagari = 1;
				viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
				viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());
				viewerPlay.setStateViewer(viewerPlay.s_VS);
			}
		}
	}
	
}
