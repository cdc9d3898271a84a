/*
 * Plays a scripted scenario as a chain of sub-scenes picked by GameInfo.npc_count, then hands
 * control to the VS state. init loads eight background bitmaps, prepares sub-scene 0 and starts in
 * a loading phase. run and paint both switch on the shared state field each tick, moving through
 * loading, a fade-in, the talk scene and a fade-out. Taps in the talk scene page the dialogue or
 * end it. After each fade-out, setScenario loads the next sub-scene until ss_scenCount is passed;
 * then the mode is reset, data saved and the VS state selected.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PlayState_SCENARIO  implements StateView {
	private ViewerPlay viewerPlay;
	/**
	 * Values of state; run, paint and pointPressed each switch on them.
	 */
	private final int	S_LOADING=0;
	private final int	S_TALK_SCENE_BEFORE_ANI=1;
	private final int	S_TALK_SCENE=2;
	private final int	S_TALK_SCENE_AFTER_ANI=3;
	
	private Bitmap [] backGroundImg;
	
	/**
	 * State entered when the loading phase ends; init sets it to the fade-in.
	 */
	private int before_state;
	private int state;
	private int sub_scenNum;
	/**
	 * Tick counter for the current phase, reset to 0 on each phase change.
	 */
	private int aniCount;
	/**
	 * 0 selects the intro background set, any other value the scenario set; setScenario reads it
	 * from ss_scenBack.
	 */
	private int backGroundNum;
	
	/**
	 * Last sub-scene index per scenario, not a count: sub_scenNum runs from 0 up to and including
	 * this value. Scenario 0 with 4 therefore has five sub-scenes, matching the five entries in
	 * ss_scenBack[0] and ss0_scenChar.
	 */
	private final byte[] ss_scenCount={
			4,	3,	1,	1,	2,	1,	1,	1,	1,	1	
	};
	/**
	 * Background set per scenario and sub-scene, indexed [npc_count][sub_scenNum].
	 */
	private final byte[][] ss_scenBack={
			{ 1,	0,	1,	0,	1 },
			{ 0,	1,	0,	0 },
			{ 0,	1 },
			{ 0,	0 },
			{ 0,	0,	0 },
			{ 0,	0 },
			{ 0,	0 },
			{ 0,	0 },
			{ 0,	0 },
			{ 0,	0 }
	};
	/**
	 * Character lists passed to drawScenario.loadImg, one row per sub-scene; an empty row passes
	 * an empty array.
	 */
	private final byte[][] ss0_scenChar={
			{ 1, 	2 },
			{ 1, 3, 4, 5 },
			{ 0, 	6 },
			{ },
			{ 0, 7 }
	};
	private final byte[][] ss1_scenChar={
			{ },
			{ 0, 6, 8 },
			{ },
			{ 2, 4, 5, 9, 12 }
	};
	private final byte[][] ss2_scenChar={
			{ },
			{ 0, 2 }
	};
	private final byte[][] ss3_scenChar={
			{ },
			{ 0, 2, 5, 6 }
	};
	private final byte[][] ss4_scenChar={
			{ },
			{ 0, 2, 3, 4, 6, 10 },
			{ 0, 4, 12 }
	};
	private final byte[][] ss5_scenChar={
			{ },
			{ 4, 3, 9 }
	};
	private final byte[][] ss6_scenChar={
			{ },
			{ 0, 10, 11 }
	};
	private final byte[][] ss7_scenChar={
			{ },
			{ 0, 6, 10 }
	};
	private final byte[][] ss8_scenChar={
			{ },
			{ 0, 3 }
	};
	private final byte[][] ss9_scenChar={
			{ },
			{ 0, 3, 4 }
	};
		public PlayState_SCENARIO(ViewerPlay viewerPlay) {		
			this.viewerPlay=viewerPlay;
		}
		
		@Override
		public void init() {	
			backGroundImg=new Bitmap[8];
			backGroundImg[0]=Utils.image_Load("image/backGround/i_introBack_0.png");
			backGroundImg[1]=Utils.image_Load("image/backGround/i_introBack_1.png");
			backGroundImg[2]=Utils.image_Load("image/backGround/i_introBack_2.png");
			backGroundImg[3]=Utils.image_Load("image/backGround/i_introBack_3.png");

			backGroundImg[4]=Utils.image_Load("image/backGround/i_scenarioBack_0.png");
			backGroundImg[5]=Utils.image_Load("image/backGround/i_scenarioBack_1.png");
			backGroundImg[6]=Utils.image_Load("image/backGround/i_scenarioBack_2.png");
			backGroundImg[7]=Utils.image_Load("image/backGround/i_scenarioBack_3.png");

			sub_scenNum=0;
			// Sub-scene 0 is prepared here so its data and images are ready when loading ends.
			setScenario(GameInfo.npc_count,sub_scenNum);
			
			aniCount=0;
			// Loading returns to before_state, so the first sub-scene opens with the fade-in.
			before_state=S_TALK_SCENE_BEFORE_ANI;
			state=S_LOADING;
		}
		@Override
		public void destroy() {
			// Scenario images and data are released before the background bitmaps are cleared and
			// dropped.
			viewerPlay.drawScenario.destroyImg();
			viewerPlay.drawScenario.destroyData();
			Utils.array_Init(backGroundImg);
			backGroundImg=null;
		}

		@Override
		public void run() {
			switch(state) {
			case S_LOADING:
				runLOADING();
				break;
			case S_TALK_SCENE_BEFORE_ANI:
				runTALK_SCENE_BEFORE_ANI();
				break;
			case S_TALK_SCENE:
				runTALK_SCENE();
				break;
			case S_TALK_SCENE_AFTER_ANI:
				runTALK_SCENE_AFTER_ANI();
				break;
			}
		}
		@Override
		public void paint(Canvas canvas, Paint paint) {
			switch(state) {
			case S_LOADING:
				drawLOADING(canvas, paint,  GameInfo.cX, GameInfo.cY);
				break;
			case S_TALK_SCENE_BEFORE_ANI:
				drawTALK_SCENE_BEFORE_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
				break;
			case S_TALK_SCENE:
				drawTALK_SCENE(canvas, paint, GameInfo.cX, GameInfo.cY);
				break;
			case S_TALK_SCENE_AFTER_ANI:
				drawTALK_SCENE_AFTER_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
				break;
			}					
		}
		@Override
		public void chargeResult(int result) {
			
		}
		@Override
		public boolean isEventPossible() {
			return false;
		}
		@Override
		public void backKeyPressed() {
			
		}

	    private void drawBack(Canvas canvas, Paint paint, float cX, float cY) {
		   // Each set is four images drawn in array order at the same point. The intro set sits
		   // 100 px above centre and the scenario set 100 px below.
		   if(backGroundNum==0) {
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[0], cX, cY-100, 6);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[1], cX, cY-100, 4);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[2], cX, cY-100, 2);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[3], cX, cY-100, 0);
		   }else {
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[4], cX, cY+100, 6);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[5], cX, cY+100, 4);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[6], cX, cY+100, 2);
			   Utils_Draw.drawImage(canvas, paint, backGroundImg[7], cX, cY+100, 0);
		   }
	    }  
	
		void runLOADING(){
			aniCount++;
			// Eight loading ticks (aniCount 1 to 8) run before the switch to before_state.
			if(aniCount>7){
				aniCount=0;
				state=before_state;
			}
		}
		void drawLOADING(Canvas canvas, Paint paint, float cX, float cY){
			GameInfo.mainViewer.drawLoading(canvas,paint, aniCount);
		}

		void runTALK_SCENE_BEFORE_ANI(){
			aniCount++;
			// Three ticks of fade-in. The BGM is loaded and started on entering the talk scene,
			// and only when volume is above zero.
			if(aniCount>2) {
				aniCount=0;
				state=S_TALK_SCENE;
				if(GameInfo.volume>0) {
					GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
					GameInfo.soundManager.playBGM(true);
				}
			}
		}
		void drawTALK_SCENE_BEFORE_ANI(Canvas canvas, Paint paint, float cX, float cY){
			// Ticks 0-1 show a black screen. From tick 2 the scene is drawn under 16 px black
			// bands every 32 px; 51 bands span 1632 px, covering the 800 px height from cY-400.
			if(aniCount<=1) {
				Utils_Draw.setColor(paint, 0, 0, 0);
				Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400, 480.0F, 800.0F);
			}else if(aniCount>=2) {
				drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
				viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0, 0, 0, 24);
				for(int i=0;i<=50;i++) {
					Utils_Draw.setColor(paint, 0, 0, 0);
					Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400+i*32, 480.0F, 16.0F);
				}
			}
		}
		void runTALK_SCENE(){
			viewerPlay.drawScenario.run();
		}
		void drawTALK_SCENE(Canvas canvas, Paint paint, float cX, float cY){
			drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
			viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0, 0, 0, 24);
		}
		void pressedTALK_SCENE(float x, float y){
			// A tap in the 100x70 box at the bottom-right of the 480x800 area skips the rest of
			// the dialogue. Otherwise a tap ends the scene once the talk is over, or advances one
			// page.
			if(x>(GameInfo.cX+140) && x<(GameInfo.cX+240) && y>(GameInfo.cY+400-70) && y<(GameInfo.cY+400) ) {
				aniCount=0;
				state=S_TALK_SCENE_AFTER_ANI;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}else if(viewerPlay.drawScenario.isTalkEnd()){
				aniCount=0;
				state=S_TALK_SCENE_AFTER_ANI;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}else{
				viewerPlay.drawScenario.nextPage();
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
		}
		
		void runTALK_SCENE_AFTER_ANI(){
			aniCount++;
			if(aniCount>2) {
				aniCount=0;
				// Example: npc_count 1 has ss_scenCount 3, so sub-scenes 0, 1, 2 and 3 play. After
				// sub-scene 3 the comparison fails and the scenario ends.
				if(sub_scenNum<ss_scenCount[GameInfo.npc_count]){
					sub_scenNum++;
					setScenario(GameInfo.npc_count,sub_scenNum);
					state=S_TALK_SCENE_BEFORE_ANI;
				}else{
					// End of scenario: game_mode is reset and dataSave(0) is called before
					// switching to the VS state. BGM is stopped only under a positive volume, the
					// same condition under which it was started.
					GameInfo.game_mode=0;
					GameInfo.saveData.dataSave(0);
					if(GameInfo.volume>0) {
						GameInfo.soundManager.stopBGM();
					}
					viewerPlay.setStateViewer(viewerPlay.s_VS);
				}
			}
		}
		void drawTALK_SCENE_AFTER_ANI(Canvas canvas, Paint paint, float cX, float cY){
			// Mirror of the fade-in: the banded scene for ticks 0-1, then full black until the
			// transition after tick 2.
			if(aniCount<=1) {
				drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
				viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0, 0, 0, 24);
				for(int i=0;i<=50;i++) {
					Utils_Draw.setColor(paint, 0, 0, 0);
					Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400+i*32, 480.0F, 16.0F);
				}
			}else if(aniCount>=2) {
				Utils_Draw.setColor(paint, 0, 0, 0);
				Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400, 480.0F, 800.0F);
			}
		}
		public void setScenario(int scenNum, int subScen){
			// Data of the previous sub-scene is released before the new one is initialised from
			// the name ss_<scenNum>_<subScen>, e.g. ss_1_2 for scenario 1, sub-scene 2.
			viewerPlay.drawScenario.destroyData();
			viewerPlay.drawScenario.init("ss_"+scenNum+"_"+subScen,320,25);
			backGroundNum=ss_scenBack[scenNum][subScen];

			byte[] temp=null;
			// Picks this sub-scene's character list from the table of the current scenario.
			switch(scenNum) {
			case 0:
				temp=ss0_scenChar[subScen];
				break;
			case 1:
				temp=ss1_scenChar[subScen];
				break;
			case 2:
				temp=ss2_scenChar[subScen];
				break;
			case 3:
				temp=ss3_scenChar[subScen];
				break;
			case 4:
				temp=ss4_scenChar[subScen];
				break;
			case 5:
				temp=ss5_scenChar[subScen];
				break;
			case 6:
				temp=ss6_scenChar[subScen];
				break;
			case 7:
				temp=ss7_scenChar[subScen];
				break;
			case 8:
				temp=ss8_scenChar[subScen];
				break;
			case 9:
				temp=ss9_scenChar[subScen];
				break;

			}
			viewerPlay.drawScenario.loadImg(temp);
		}	

		@Override
		public void pointPressed(float x, float y){
			// Taps are handled only in the talk scene; loading and both fades ignore input.
			switch(state) {
			case S_TALK_SCENE:
				pressedTALK_SCENE(x, y);
				break;
			}	
		}
		@Override
		public void returnState() {

		}
		@Override
		public void pointDragged(float x, float y) {
		}
		@Override
		public void pointReleased(float x, float y) {
		}
		@Override
	    public void setSubState(int subState) {
	    }

}
