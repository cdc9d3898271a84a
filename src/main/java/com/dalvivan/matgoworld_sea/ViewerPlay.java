/*
 * Runs one round of the card game screen. The constructor and init load every card and animation
 * bitmap, build twelve StateView objects and pick the starting one; setStateViewer then swaps the
 * current state, destroying the old one before initializing the new one. Touch events are only
 * recorded when they arrive and are handed to the current state at the start of the next run call,
 * and paint clears the guard that limits accepted presses to one per painted frame. The same
 * object also draws the shared board pieces for the states (hand, floor piles, captured rows,
 * score panel, lotto gauge and jackpot animations) and turns the MatGoPlay score, GameInfo stake
 * and streak bonus into money arrays of base-10000 groups. Data is shared through static fields in
 * GameInfo and WhaToo, so calls into this class read and change global game state.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.MatGoPlay;
import com.dalvivan.matgo.WhaToo;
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

public class ViewerPlay implements Viewable {
	/**
	 * The active state. Nothing is delivered or drawn while it is null: run, paint and the touch
	 * and key handlers all test it first.
	 */
	private StateView stateView;
	
	/**
	 * Coordinates of the last accepted press, kept until run passes them to the state and clears
	 * isPointPressed.
	 */
	private float pointPressedX;
	private float pointPressedY;
	private boolean isPointPressed;
	
	/**
	 * Last release position; a newer release before the next run overwrites it, so only the latest
	 * one is delivered.
	 */
	private float pointReleasedX;
	private float pointReleasedY;
	private boolean isPointReleased;
	
	/**
	 * Last drag position, overwritten like the release fields, so many drag events between two run
	 * calls arrive as one.
	 */
	private float pointDraggedX;
	private float pointDraggedY;
	private boolean isPointDragged;
	/**
	 * Set when a press is accepted and cleared at the end of paint, so at most one press is
	 * accepted per painted frame and later presses in that frame are dropped.
	 */
	private boolean touchOn;

	final int WAIT_STATE	= 1;
	final int GAME_ITEM	= 2;
	final int RESULT_STATE	= 3;
	int shop_state_before;
	
	/**
	 * Counts run calls; when it passes ANI_SPEED it goes back to 0, so with ANI_SPEED 3 the lotto
	 * gauge logic in run advances on every fourth call.
	 */
	int speedCount;
	final int ANI_SPEED	= 3;
	boolean isNoJackpot;
	int playRecord;
	
	/**
	 * Card faces in three sizes, indexed by card number 0 to 51: b for the hand (75 by 117 in
	 * drawB_PAE), m for floor piles and the detail view (59 by 91), s for captured rows and
	 * mission cards.
	 */
	Bitmap[] b_cardImg	= new Bitmap[52];
	Bitmap[] m_cardImg	= new Bitmap[52];
	Bitmap[] s_cardImg	= new Bitmap[52];
	/**
	 * Two card-back images per size; only m_giriCardImg[0] is drawn here, stacked on the draw pile
	 * in drawBOTTOM_PAE.
	 */
	Bitmap[] b_giriCardImg	= new Bitmap[2];
	Bitmap[] m_giriCardImg	= new Bitmap[2];
	
	Bitmap[] bottomImg	= new Bitmap[5];
	Bitmap[] gamePanImg	= new Bitmap[10];
	Bitmap[] eatViewImg	= new Bitmap[7];
	Bitmap[] gameImg	= new Bitmap[3];
	Bitmap[] selectCardImg	= new Bitmap[10];
	Bitmap[] resultImg	= new Bitmap[29];
	Bitmap[] itemImg = new Bitmap[21];
	DrawAnimation tutoCharAni;
	CharData tutoCharData;
	Bitmap touchScreenImg;	// 인트로, 결과 창 터치하라는 이미지
	
	Bitmap[] missionImg	= new Bitmap[10];
	Bitmap[] squidImg	= new Bitmap[3];
	
	Bitmap[] lottoGageImg	= new Bitmap[17];
	Bitmap[] lottoImg	= new Bitmap[15];
	
	Bitmap moneyPanImg;
	Bitmap namePanImg;
	Bitmap[] jellyfishImg	= new Bitmap[3];
	Bitmap[] sharkImg		= new Bitmap[11];
	
	/**
	 * Index 0 and 1 match the player slots in GameInfo.mainViewer.player; both arrays are filled
	 * by loadCharImg.
	 */
	DrawAnimation[] charAni	= new DrawAnimation[2];
	CharData[] charData	= new CharData[2];
	/**
	 * All three jellyfish share the same bitmaps, frame table and move table, so they move in step
	 * and differ only in where drawALL_PAE places them.
	 */
	DrawAnimation[] playJellyfish	= new DrawAnimation[3];
	DrawAnimation playShark	= new DrawAnimation();
	Bitmap[] whaleImg	= new Bitmap[1];
	DrawAnimation playWhale	= new DrawAnimation();
	
	
	
	/**
	 * Built fresh by each init call, each holding this viewer, and handed to setStateViewer to
	 * change screens.
	 */
	StateView s_SCENARIO;
	StateView s_VS;
	StateView s_PUSH;
	StateView s_WAIT;
	StateView s_CHOICE_ITEM;
	StateView s_PLAY;
	StateView s_RESULT;
	StateView s_BANKRUPTCY;
	StateView s_REVIVAL;
	StateView s_MATCHING;
	StateView s_ITEM_SHOP;
	StateView s_MENU;
	
	MatGoPlay matGoPlay;
	MatGoEffect matGoEffect;
	DrawScenario drawScenario;
	/**
	 * matGoPlay has to exist before init runs, because init may call loadPlayData on it when a
	 * saved game is resumed.
	 */
	public ViewerPlay() {
		matGoPlay = new MatGoPlay();
		matGoEffect = new MatGoEffect(this);
		drawScenario = new DrawScenario(this);
		init();
	}

	/**
	 * The order matters: bitmaps are loaded before any state object exists, and setStateViewer,
	 * which calls the chosen state's init, runs last, after the WhaToo defaults and input flags
	 * have been reset.
	 */
	@Override
	public void init() {
		loadImage();
		s_SCENARIO = new PlayState_SCENARIO(this);
		s_VS = new PlayState_VS(this);
		s_PUSH = new PlayState_PUSH(this);
		s_WAIT = new PlayState_WAIT(this);
		s_CHOICE_ITEM = new PlayState_CHOICE_ITEM(this);
		s_PLAY = new PlayState_PLAY(this);
		s_RESULT = new PlayState_RESULT(this);
		s_BANKRUPTCY = new PlayState_BANKRUPTCY(this);
		s_REVIVAL = new PlayState_REVIVAL(this);
		s_MATCHING = new PlayState_MATCHING(this);
		s_ITEM_SHOP = new PlayState_ITEM_SHOP(this);
		s_MENU = new PlayState_MENU(this);
		
		WhaToo.winner = 0;	// 기본 값
		WhaToo.nagari = 1;	// 기본 값
		WhaToo.push = 1;
		
		isPointPressed = false;
		isPointReleased = false;
		isPointDragged = false;
		touchOn = false;
		isNoJackpot = true;
		
		// First match wins: game_mode 99 goes to the scenario; game_mode 1 goes to matching when
		// infinity_playing is 0 or player slot 1 is bankrupt; otherwise a bankrupt slot 1 goes to
		// bankruptcy; save_point 1 resumes into WAIT; anything else opens VS. For example, mode 1
		// with infinity_playing 1, slot 1 solvent and save_point 0 opens VS.
		if(GameInfo.game_mode == 99) {
			setStateViewer(s_SCENARIO);
		} else if(GameInfo.game_mode == 1 && (GameInfo.infinity_playing == 0 || GameInfo.mainViewer.player[1].money.bankruptcyCheck()))
			setStateViewer(s_MATCHING);
		else if(GameInfo.mainViewer.player[1].money.bankruptcyCheck())
			setStateViewer(s_BANKRUPTCY);
		else if(GameInfo.save_point == 1) {
			// Loaded before the state switch so the restored play data is already in matGoPlay
			// when the WAIT state's init is called.
			matGoPlay.loadPlayData(GameInfo.saveData.getPlayDataName(), GameInfo.saveData.getPlayDataLength());
			setStateViewer(s_WAIT);
		} else
			setStateViewer(s_VS);
	}
	
	/**
	 * Each image array is filled from numbered files up to the array's length, except the cards,
	 * whose loop bound is fixed at 52. Each animation is initialized only after its bitmap array
	 * is filled, because init receives that array.
	 */
	void loadImage() {
		for(int i=0; i<52; i++) {
			b_cardImg[i] = Utils.image_Load("image/pae/b/"+i+".png");
			m_cardImg[i] = Utils.image_Load("image/pae/m/"+i+".png");
			s_cardImg[i] = Utils.image_Load("image/pae/s/"+i+".png");
		}
		
		b_giriCardImg[0] = Utils.image_Load("image/pae/b/giri_0.png");
		b_giriCardImg[1] = Utils.image_Load("image/pae/b/giri_1.png");
		m_giriCardImg[0] = Utils.image_Load("image/pae/m/giri_0.png");
		m_giriCardImg[1] = Utils.image_Load("image/pae/m/giri_1.png");
		
		for(int i=0; i<bottomImg.length; i++)
			bottomImg[i] = Utils.image_Load("image/game/i_bottom_"+i+".png");
		
		for(int i=0; i<gamePanImg.length; i++)
			gamePanImg[i] = Utils.image_Load("image/game/i_gamePan_"+i+".png");
		
		for(int i=0; i<eatViewImg.length; i++)
			eatViewImg[i] = Utils.image_Load("image/game/i_eatView_"+i+".png");
		
		for(int i=0; i<gameImg.length; i++)
			gameImg[i] = Utils.image_Load("image/game/i_game_"+i+".png");
		
		for(int i=0; i<selectCardImg.length; i++)
			selectCardImg[i] = Utils.image_Load("image/game/i_selectCard_"+i+".png");
		
		for(int i=0; i<resultImg.length; i++)
			resultImg[i] = Utils.image_Load("image/result/i_result_"+i+".png");
		
		touchScreenImg = Utils.image_Load("image/intro/i_touchScreen.png");
		
		for(int i=0; i<itemImg.length; i++)
			itemImg[i] = Utils.image_Load("image/item/i_item_"+i+".png");
			
		moneyPanImg = Utils.image_Load("image/game/i_moneyPan.png");
		namePanImg = Utils.image_Load("image/game/i_namePan.png");
		
		for(int i=0; i<missionImg.length; i++)
			missionImg[i] = Utils.image_Load("image/game/i_mission_"+i+".png");
		
		for(int i=0; i<squidImg.length; i++)
			squidImg[i] = Utils.image_Load("image/animation/squid/squid_"+i+".png");
		
		for(int i=0; i<lottoGageImg.length; i++)
			lottoGageImg[i] = Utils.image_Load("image/lotto/i_lottoGage_"+i+".png");
		for(int i=0; i<lottoImg.length; i++)
			lottoImg[i] = Utils.image_Load("image/lotto/i_lotto_"+i+".png");
		
		// Reads imgKind from GameInfo.mainViewer.player, so the players must be set up before this
		// viewer is constructed.
		loadCharImg();	// 캐릭터 이미지 로딩
		
		for(int i=0; i<jellyfishImg.length; i++)
			jellyfishImg[i] = Utils.image_Load("image/animation/jellyfish/jellyfish_"+i+".png");
		for(int i=0; i<playJellyfish.length; i++) {
			playJellyfish[i] = new DrawAnimation();
			// The same frame table, start arguments and ANI_SPEED go to every jellyfish;
			// setMoveData adds the per-frame offsets from moveData_Jellyfish.
			playJellyfish[i].init(jellyfishImg, aniData_Jellyfish, 2, 0, ANI_SPEED);
			playJellyfish[i].setMoveData(moveData_Jellyfish, -620, -920, 3, true);
		}
		
		for(int i=0; i<sharkImg.length; i++)
			sharkImg[i] = Utils.image_Load("image/animation/shark/shark_"+i+".png");
		playShark.init(sharkImg, aniData_Shark, 0, 0, ANI_SPEED);
		
		whaleImg[0] = Utils.image_Load("image/animation/whale.png");
		playWhale.init(whaleImg, aniData_Whale, 0, 0, ANI_SPEED);
		
		// The tutorial character is built once, as soon as any tutorialCheck entry is 0; when
		// every entry is nonzero, tutoCharAni and tutoCharData stay null.
		for(int i=0; i<GameInfo.tutorialCheck.length; i++) {
			if(GameInfo.tutorialCheck[i] == 0) {
				tutoCharData = new CharData_6();
				tutoCharAni = new DrawAnimation();
				tutoCharAni.init(tutoCharData.getCharImg(), tutoCharData.getTalkFace(), 1, 0, ANI_SPEED);
				tutoCharAni.startAnimation();
				break;
			}
		}
	}
	
	/**
	 * Picks one CharData subclass per player slot from imgKind 0 to 13. Any other imgKind leaves
	 * charData[i] null, and the getCharImg call after the switch then throws a
	 * NullPointerException.
	 */
	void loadCharImg() {
		charData[0] = null;
		charData[1] = null;
		
		for(int i=0; i<2; i++) {
			switch(GameInfo.mainViewer.player[i].imgKind) {
			case 0 :
				charData[i] = new CharData_0();
				break;
			case 1 :
				charData[i] = new CharData_1();
				break;
			case 2 :
				charData[i] = new CharData_2();
				break;
			case 3 :
				charData[i] = new CharData_3();
				break;
			case 4 :
				charData[i] = new CharData_4();
				break;
			case 5 :
				charData[i] = new CharData_5();
				break;
			case 6 :
				charData[i] = new CharData_6();
				break;
			case 7 :
				charData[i] = new CharData_7();
				break;
			case 8 :
				charData[i] = new CharData_8();
				break;
			case 9 :
				charData[i] = new CharData_9();
				break;
			case 10 :
				charData[i] = new CharData_10();
				break;
			case 11 :
				charData[i] = new CharData_11();
				break;
			case 12 :
				charData[i] = new CharData_12();
				break;
			case 13 :
				charData[i] = new CharData_13();
				break;
			}
			
			charAni[i] = new DrawAnimation();
			charAni[i].init(charData[i].getCharImg(), charData[i].getBasicFace(), 1, 0, ANI_SPEED);
			// Only slot 0's animation gets setReverse(true); slot 1 is left at its default.
			if(i == 0)
				charAni[0].setReverse(true);
			charAni[i].startAnimation();
		}
	}

	/**
	 * The current state is destroyed first, while the bitmaps it may use still exist. After this
	 * the arrays are null, so init must not be called again on this instance, because loadImage
	 * writes into those arrays.
	 */
	@Override
	public void destroy() {
		stateView.destroy();
		stateView = null;
		
		Utils.array_Init(b_cardImg);
		b_cardImg	= null;
		Utils.array_Init(m_cardImg);
		m_cardImg	= null;
		Utils.array_Init(s_cardImg);
		s_cardImg	= null;
		Utils.array_Init(b_giriCardImg);
		b_giriCardImg	= null;
		Utils.array_Init(m_giriCardImg);
		m_giriCardImg	= null;
		
		Utils.array_Init(bottomImg);
		bottomImg	= null;
		Utils.array_Init(gamePanImg);
		gamePanImg	= null;
		Utils.array_Init(eatViewImg);
		eatViewImg	= null;
		Utils.array_Init(gameImg);
		gameImg	= null;
		Utils.array_Init(selectCardImg);
		selectCardImg	= null;
		Utils.array_Init(resultImg);
		resultImg	= null;
		touchScreenImg	= null;
		Utils.array_Init(itemImg);
		itemImg	= null;
		charData[0] = null;
		charData[1] = null;
		moneyPanImg	= null;
		namePanImg	= null;
		Utils.array_Init(missionImg);
		missionImg	= null;
		Utils.array_Init(squidImg);
		squidImg	= null;
		Utils.array_Init(lottoGageImg);
		lottoGageImg	= null;
		Utils.array_Init(lottoImg);
		lottoImg	= null;
		Utils.array_Init(jellyfishImg);
		jellyfishImg	= null;
		for(int i=0; i<playJellyfish.length; i++)
			playJellyfish[i] = null;
		playJellyfish = null;
		Utils.array_Init(sharkImg);
		sharkImg	= null;
		playShark = null;
		Utils.array_Init(whaleImg);
		whaleImg	= null;
		playWhale = null;
		tutoCharAni = null;
		tutoCharData = null;
		
		s_SCENARIO = null;
		s_VS = null;
		s_PUSH = null;
		s_WAIT = null;
		s_CHOICE_ITEM = null;
		s_PLAY = null;
		s_RESULT = null;
		s_BANKRUPTCY = null;
		s_REVIVAL = null;
		s_MATCHING = null;
		s_ITEM_SHOP = null;
		s_MENU = null;
		
		matGoPlay = null;
		matGoEffect = null;
		drawScenario = null;
	}
	
	/**
	 * The old state is destroyed before the new one is initialized, and the new one becomes
	 * current only after its init returns. Passing the current state again destroys and
	 * re-initializes it. Passing null throws at stateView.init().
	 */
	public void setStateViewer(StateView stateView) {
		if(this.stateView != null) {
			this.stateView.destroy();
			this.stateView = null;
		}
		stateView.init();
		this.stateView = stateView;
	}
	
	@Override
	public void run() {
		if(this.stateView != null) {
			if(isPointPressed) {
				stateView.pointPressed(pointPressedX, pointPressedY);
				isPointPressed = false;
			}
			if(isPointReleased) {
				stateView.pointReleased(pointReleasedX, pointReleasedY);
				isPointReleased = false;
			}
			if(isPointDragged) {
				stateView.pointDragged(pointDraggedX, pointDraggedY);
				isPointDragged = false;
			}
		}
		
		if(this.stateView != null)
			stateView.run();
		
		// Because of the short-circuit, speedCount only advances while a state is set.
		if(this.stateView != null && ++speedCount > ANI_SPEED) {
			speedCount = 0;
			
			// 로또 이동 체크
			if(!lottoGageRun && tempLottoGage != GameInfo.lottoGage)
				lottoGageRun = true;
			
			if(lottoGageRun) {
				// 로또 막대 애니메이션
				lottoGageAniCount += 1;
				
				// The fill animation lasts 41 gauge ticks. At tick 25 the displayed level jumps to
				// the real one, and after tick 40 the counter resets and the animation stops. With
				// ANI_SPEED 3 that is about 164 run calls.
				if(lottoGageAniCount == 25)
					tempLottoGage = GameInfo.lottoGage;
				else if(lottoGageAniCount > 40) {
					lottoGageAniCount = 0;
					lottoGageRun = false;
				}
			} else if(lottoGageCheck(GameInfo.lottoGage)) {	// 로또 애니메이션 동작중
				GameInfo.lottoGage = 400;
				tempLottoGage = 400;
				if(++lottoGageAniCount > 31) {
					lottoGageAniCount = 16;
				}
			}
		}
	}
	
	@Override
	public void paint(Canvas g, Paint p) {
		if(this.stateView != null) {
			stateView.paint(g, p);
			
			touchOn = false;
		}
	}
	
	@Override
	public void pointPressed(float x, float y) {
		if(stateView != null) {
			if(touchOn) return;
			
			pointPressedX = x;
			pointPressedY = y;
			touchOn = true;
			isPointPressed = true;
		}
	}
	
	@Override
	public void pointReleased(float x, float y) {
		if(stateView != null) {
			pointReleasedX = x;
			pointReleasedY = y;
			isPointReleased = true;
		}
	}
	
	@Override
	public void pointDragged(float x, float y) {
		if(stateView != null) {
			pointDraggedX = x;
			pointDraggedY = y;
			isPointDragged = true;
		}
	}
	
	@Override
	public void keyPressed() {
		if(stateView != null) {
			stateView.backKeyPressed();
		}
	}
	
	@Override
	public void chargeResult(int result) {
		stateView.chargeResult(result);
	}
	
	/**
	 * Draws the four bottom layers, then for slot 1 above (y-317) and slot 0 below (y+58) the go
	 * count and go count plus score. Each is followed by a total-double badge when the value is
	 * above 1. The prize panel, the package button and, when getDoubleValue(0, 9) is above 1, four
	 * blinking copies of that value follow.
	 */
	public void drawBOTTOM_PAN(Canvas g, Paint p, float x, float y, int gageEffectCount) {
		Utils_Draw.drawImage(g, p, bottomImg[0], x, y, 6);
		Utils_Draw.drawImage(g, p, bottomImg[1], x, y, 4);
		Utils_Draw.drawImage(g, p, bottomImg[2], x, y, 2);
		Utils_Draw.drawImage(g, p, bottomImg[3], x, y, 0);
		
		// 플레이어 점수
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[3], matGoPlay.calculate.getGoCount(1), x-210, y-317+6,
				0, -1);	// 고카운트
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[3], matGoPlay.calculate.getGoCount(1)+matGoPlay.calculate.getScore(1, 0),
				x-210+72, y-317+6, 0, -1);	// 점수
		
		// 플레이어 더블
		long tempDoubleCount = matGoPlay.calculate.getTotalDoubleValue(1);
		
		// The badge stretches with the digit count: a left cap, one 14 px middle piece per digit,
		// then a right cap. For 128 (three digits) the middle pieces start at offsets +20, +34 and
		// +48, the right cap sits at +62, and the number is drawn from +20.
		if(tempDoubleCount > 1) {
			Utils_Draw.drawImage(g, p, gamePanImg[0], x-113+1, y-317+8, 0);
			Utils_Draw.drawImage(g, p, gamePanImg[1], x-113+1+14+1, y-317, 0);
			for(int i=0; i<(""+tempDoubleCount).length(); i++)
				Utils_Draw.drawImage(g, p, gamePanImg[2], x-113+1+14+1+5+i*14, y-317, 0);
			Utils_Draw.drawImage(g, p, gamePanImg[3], x-113+1+14+1+5+(""+tempDoubleCount).length()*14, y-317, 0);
			
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[5], tempDoubleCount,
					x-113+1+14+1+5, y-317+6, 1, -1);
		}
		
		// 컴퓨터 점수
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[3], matGoPlay.calculate.getGoCount(0), x-210, y+58+6,
				0, -1);	// 고카운트
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[3], matGoPlay.calculate.getGoCount(0)+matGoPlay.calculate.getScore(0, 0),
				x-210+72, y+58+6, 0, -1);	// 점수
		
		// 컴퓨터 더블
		tempDoubleCount = matGoPlay.calculate.getTotalDoubleValue(0);
		// Slot 0's value is held at 90000000000000000 when it is negative or larger, so the digit
		// count used for the badge stays bounded.
		if(tempDoubleCount < 0 || tempDoubleCount > 90000000000000000L)
			tempDoubleCount = 90000000000000000L;
		
		if(tempDoubleCount > 1) {
			Utils_Draw.drawImage(g, p, gamePanImg[0], x-113+1, y+58+8, 0);
			Utils_Draw.drawImage(g, p, gamePanImg[1], x-113+1+14+1, y+58, 0);
			for(int i=0; i<(""+tempDoubleCount).length(); i++)
				Utils_Draw.drawImage(g, p, gamePanImg[2], x-113+1+14+1+5+i*14, y+58, 0);
			Utils_Draw.drawImage(g, p, gamePanImg[3], x-113+1+14+1+5+(""+tempDoubleCount).length()*14, y+58, 0);
			
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[5], tempDoubleCount,
					x-113+1+14+1+5, y+58+6, 1, -1);
		}
		
		// 상금
		Utils_Draw.drawImage(g, p, gamePanImg[4], x, y-278, 1);
		// The prize is shown in the largest unit that fits: at 100,000,000 or more it is divided
		// by 100,000,000; at 10,000 or more by 10,000; otherwise shown whole. The clip offset into
		// gamePanImg[5] changes with the branch. Division truncates, so 35,000 shows 3, with the
		// number shifted right by 1*27/2 = 13 px.
		if(GameInfo.pan_money.getDisplayValue() >= 100000000) {
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[2], GameInfo.pan_money.getDisplayValue()/100000000,
					x+("" + GameInfo.pan_money.getDisplayValue()/100000000).length()*27/2, y-278+29+3, 0, -2);
			Utils_Draw.drawClipImage(g, p, gamePanImg[5], x-25, y-278+29+3+31+3, 25, 28, 0, 0);
			Utils_Draw.drawClipImage(g, p, gamePanImg[5], x, y-278+29+3+31+3, 25, 28, 50, 0);
		} else if(GameInfo.pan_money.getDisplayValue() >= 10000) {
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[2], GameInfo.pan_money.getDisplayValue()/10000,
					x+("" + GameInfo.pan_money.getDisplayValue()/10000).length()*27/2, y-278+29+3, 0, -2);
			Utils_Draw.drawClipImage(g, p, gamePanImg[5], x-25, y-278+29+3+31+3, 25, 28, 25, 0);
			Utils_Draw.drawClipImage(g, p, gamePanImg[5], x, y-278+29+3+31+3, 25, 28, 50, 0);
		} else {
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[2], GameInfo.pan_money.getDisplayValue(),
					x+("" + GameInfo.pan_money.getDisplayValue()).length()*27/2, y-278+29+3, 0, -2);
			Utils_Draw.drawClipImage(g, p, gamePanImg[5], x-12, y-278+29+3+31+3, 25, 28, 50, 0);
		}
		
		Utils_Draw.drawImage(g, p, gamePanImg[7], x+240-46, y+400-200, 1);
		
		Utils_Draw.drawImage(g, p, Utils_Draw.getImageResize(GameInfo.mainViewer.buttonImg[5], 80, 80),
				x+240-46, y+400-55, 3);
		
		Utils_Draw.setColor(p, 0xff, 0xff, 0xff);
		// A result of 0 shows a blinking "Touch!!" while gageEffectCount is below 4. Any other
		// value is formatted with input pattern "s" and output "HH:mm:ss" and shown in the same
		// place.
		if(GameInfo.mainViewer.isGetPackage() == 0) {
			if(gageEffectCount < 4)
				Utils_Draw.drawString(g, p, "Touch!!", x+240-46, y+400-55-28,
					1, 15);
		} else	// 시간이 나옴
			Utils_Draw.drawString(g, p, Utils.convertString2DateFormat(""+ GameInfo.mainViewer.isGetPackage(), "s", "HH:mm:ss"),
					x+240-46, y+400-55-28, 1, 15);
		
		// 독박
		if(matGoPlay.calculate.getDoubleValue(0, 9) > 1) {
			// The fade is tied to gageEffectCount: 0 gives alpha 35 and 6 gives 245. The value is
			// then drawn on both sides at two heights; the right copies move left by 26 px per
			// digit, and alpha is set back to 255 afterwards.
			p.setAlpha((gageEffectCount+1)*35);
			Utils_Draw.drawImage(g, p, gamePanImg[6], x-240+35, y-275+14, 2);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[1], matGoPlay.calculate.getDoubleValue(0, 9),
					x-240+35, y-275, 1, -5);
			Utils_Draw.drawImage(g, p, gamePanImg[6], x+240-10-("" + matGoPlay.calculate.getDoubleValue(0, 9)).length()*26, y-275+14,
					2);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[1], matGoPlay.calculate.getDoubleValue(0, 9),
					x+240-10, y-275, 0, -5);
			
			Utils_Draw.drawImage(g, p, gamePanImg[6], x-240+35, y+5+14, 2);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[1], matGoPlay.calculate.getDoubleValue(0, 9),
					x-240+35, y+5, 1, -5);
			Utils_Draw.drawImage(g, p, gamePanImg[6], x+240-10-("" + matGoPlay.calculate.getDoubleValue(0, 9)).length()*26, y+5+14,
					2);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[1], matGoPlay.calculate.getDoubleValue(0, 9),
					x+240-10, y+5, 0, -5);
			p.setAlpha(255);
		}
	}
	
	/**
	 * Lotto gauge animation state, advanced in run and read in drawALL_PAE: the tick counter, the
	 * level currently drawn, and whether a fill animation is in progress.
	 */
	int lottoGageAniCount	= 0;
	short tempLottoGage	= 0;
	boolean lottoGageRun	= false;
	
	/**
	 * Frame table for the three jellyfish animations, one row per frame and read by DrawAnimation;
	 * moveData_Jellyfish below has the same number of rows.
	 */
	private final int[][] aniData_Jellyfish	= {
			{1, 0, 0, 0, 0},	// 0
			{1, 2, 5, 0, 0},	// 1
			{1, 2, 5, 0, 0},	// 2
			{1, 2, 5, 0, 0},	// 3
			{1, 2, 5, 0, 0},	// 4
			{1, 1, 2, 0, 0},	// 5
			{1, 1, 2, 0, 0},	// 6
			{1, 1, 2, 0, 0},	// 7
			{1, 1, 2, 0, 0},	// 8
			{1, 0, 0, 0, 0},	// 9
			{1, 0, 0, 0, 0},	// 10
			{1, 0, 0, 0, 0},	// 11
			{1, 0, 0, 0, 0},	// 12
			{1, 0, 0, 0, 0},	// 13
	};
	private final int[][] moveData_Jellyfish	= {
			{-10, -14},	// 0
			{-7, -10},	// 1
			{-5, -8},	// 2
			{-3, -5},	// 3
			{-2, -3},	// 4
			{-2, -3},	// 5
			{-2, -3},	// 6
			{-2, -3},	// 7
			{-2, -3},	// 8
			{-1, -2},	// 9
			{-1, -2},	// 10
			{-1, -2},	// 11
			{-1, -2},	// 12
			{-1, -2},	// 13
	};
	
	/**
	 * Frame table for playShark. Its rows repeat in identical pairs, and stretches of single-value
	 * {0} rows separate the runs of five-value rows.
	 */
	private final int[][] aniData_Shark	= {
	        {0},
	        {0},
	        {0},
	        {0},
	        {1, 0, -217, -200, 0},
	        {1, 0, -217, -200, 0},
	        {1, 0, -148, -200, 0},
	        {1, 0, -148, -200, 0},
	        {1, 0, -80, -200, 0},
	        {1, 0, -80, -200, 0},
	        {1, 0, -15, -200, 0},
	        {1, 0, -15, -200, 0},
	        {1, 0, 50, -200, 0},
	        {1, 0, 50, -200, 0},
	        {1, 1, 120, -200, 0},
	        {1, 1, 120, -200, 0},
	        {1, 2, 135, -200, 0},
	        {1, 2, 135, -200, 0},
	        {1, 3, 120, -160, 0},
	        {1, 3, 120, -160, 0},
	        {1, 2, 135, -120, 0},
	        {1, 2, 135, -120, 0},
	        {1, 4, 135, -120, 0},
	        {1, 4, 135, -120, 0},
	        {1, 5, 135, -120, 0},
	        {1, 5, 135, -120, 0},
	        {1, 6, 100, -120, 0},
	        {1, 6, 100, -120, 0},
	        {1, 7, -20, -120, 0},
	        {1, 7, -20, -120, 0},
	        {1, 7, -140, -120, 0},
	        {1, 7, -140, -120, 0},
	        {1, 7, -260, -120, 0},
	        {1, 7, -260, -120, 0},
	        {1, 7, -380, -120, 0},
	        {1, 7, -380, -120, 0},
	        {1, 7, -500, -120, 0},
	        {1, 7, -500, -120, 0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {1, 10, -400, 250, 0},
	        {1, 10, -400, 250, 0},
	        {1, 10, -280, 225, 0},
	        {1, 10, -280, 225, 0},
	        {1, 10, -160, 200, 0},
	        {1, 10, -160, 200, 0},
	        {1, 10, -80, 200, 0},
	        {1, 10, -80, 200, 0},
	        {1, 10, 0, 200, 0},
	        {1, 10, 0, 200, 0},
	        {1, 10, 140, 200, 0},
	        {1, 10, 140, 200, 0},
	        {1, 10, 285, 200, 0},
	        {1, 10, 285, 200, 0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {1, 8, 230, -250, 0},
	        {1, 8, 230, -250, 0},
	        {1, 8, 180, -210, 0},
	        {1, 8, 180, -210, 0},
	        {1, 8, 125, -170, 0},
	        {1, 8, 125, -170, 0},
	        {1, 9, 25, -150, 0},
	        {1, 9, 25, -150, 0},
	        {1, 3, -15, -120, 0},
	        {1, 3, -15, -120, 0},
	        {1, 4, 5, -95, 0},
	        {1, 4, 5, -95, 0},
	        {1, 5, 5, -85, 0},
	        {1, 5, 5, -85, 0},
	        {1, 6, -20, -85, 0},
	        {1, 6, -20, -85, 0},
	        {1, 7, -270, -85, 0},
	        {1, 7, -270, -85, 0},
	        {1, 7, -370, -85, 0},
	        {1, 7, -370, -85, 0},
	        {1, 7, -470, -85, 0},
	        {1, 7, -470, -85, 0},
	        {1, 0, -500, -500, 0},
	        {1, 0, -500, -500, 0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	        {0},
	};
	
	/**
	 * Draws in layers: floor piles (with the highlight off), slot 1's and then slot 0's captured
	 * rows, the hand, the jackpot animation for GameInfo.jackpot 1, 2 or 3, and the lotto gauge on
	 * top. check only affects the hand.
	 */
	public void drawALL_PAE(Canvas g, Paint p, float x, float y, int gageEffectCount, boolean check) {
		drawBOTTOM_PAE(g, p, x, y, false, gageEffectCount);
		drawEAT_PAE(g, p, x, y, (byte) 1);
		drawEAT_PAE(g, p, x, y, (byte) 0);
		drawPLAYER_PAE(g, p, x, y, check);
		
		if(GameInfo.jackpot == 1) {
			playJellyfish[0].draw(g, p, x+240-50, y+400+60);
			playJellyfish[1].draw(g, p, x+240+110, y+400+37);
			playJellyfish[2].draw(g, p, x+240+11, y+400);
		} else if(GameInfo.jackpot == 2)
			playShark.draw(g, p, x, y);
		else if(GameInfo.jackpot == 3)
			playWhale.draw(g, p, x-240, y-400);
		
		// 로또 애니메이션 판
		if(lottoGageRun) {
			// While a fill animation runs, only this bar is drawn and the method returns, so the
			// full-gauge display below never shows in the same frame.
			Utils_Draw.drawImage(g, p, lottoGageImg[0], x+240-45, y-400+184, 0);
			Utils_Draw.drawImage(g, p, lottoGageImg[10], x+240-45+2, y-400+184+211, 0);
			if(lottoGageAniCount >= 15 && lottoGageAniCount < 25) {
				Utils_Draw.setColor(p, 0xaa, 0x10, 0x26);
				// From tick 15 to 24 a red block as tall as the new level is drawn before the
				// displayed level catches up at tick 25. For lottoGage 200 it is 200*21/40 = 105
				// px tall.
				Utils_Draw.fillRect(g, p, x+240-45+2, y-400+184+211-(GameInfo.lottoGage*21/40-1), 22, GameInfo.lottoGage*21/40);
			}
			// One segment per pixel of height, so a level of 400 stacks 400*21/40 = 210 segments;
			// the marker that follows alternates between images 12 and 13 with the counter's
			// parity.
			for(int i=0; i<tempLottoGage*21/40; i++)
				Utils_Draw.drawImage(g, p, lottoGageImg[11], x+240-45+2, y-400+184+211-i, 0);
			Utils_Draw.drawImage(g, p, lottoGageImg[12+(lottoGageAniCount%2)], x+240-45+2-10, y-400+184+211-(tempLottoGage*21/40)-8, 0);
			Utils_Draw.drawImage(g, p, lottoGageImg[1], x+240-45+12, y-400+120+16, 1);
			return;
		}
		// The full gauge blinks while the counter is below 16 by switching between bar images 8/9
		// and 10/11 on odd and even ticks, and it is raised 3 px on ticks 1 and 3. In every later
		// loop, counter % 16 from 1 to 5 selects overlay images 3 to 7, some with 15 or 16 at
		// reduced alpha.
		if(lottoGageCheck(GameInfo.lottoGage)) {
			if(lottoGageAniCount < 16) {
				Utils_Draw.drawImage(g, p, lottoGageImg[0], x+240-45, y-400+184+(lottoGageAniCount == 1 ||
						lottoGageAniCount == 3 ? -3 : 0), 0);
				if(lottoGageAniCount%2 == 1) {
					Utils_Draw.drawImage(g, p, lottoGageImg[8], x+240-45+2, y-400+184+211+
							(lottoGageAniCount == 1 || lottoGageAniCount == 3 ? -3 : 0), 0);
					for(int i=0; i<tempLottoGage*21/40; i++)
						Utils_Draw.drawImage(g, p, lottoGageImg[9], x+240-45+2, y-400+184+211-i+
								(lottoGageAniCount == 1 || lottoGageAniCount == 3 ? -3 : 0), 0);
				} else {
					Utils_Draw.drawImage(g, p, lottoGageImg[10], x+240-45+2, y-400+184+211+
							(lottoGageAniCount == 1 || lottoGageAniCount == 3 ? -3 : 0), 0);
					for(int i=0; i<tempLottoGage*21/40; i++)
						Utils_Draw.drawImage(g, p, lottoGageImg[11], x+240-45+2, y-400+184+211-i+
								(lottoGageAniCount == 1 || lottoGageAniCount == 3 ? -3 : 0), 0);
				}
			}
			if(lottoGageAniCount%16 == 3 || lottoGageAniCount%16 == 4)
				Utils_Draw.drawImage(g, p, lottoGageImg[2], x+240-45+12, y-400+120+16+45+(lottoGageAniCount%16 == 1 ||
						lottoGageAniCount%16 == 3 ? -3 : 0), 5);
			else
				Utils_Draw.drawImage(g, p, lottoGageImg[1], x+240-45+12, y-400+120+16+(lottoGageAniCount%16 == 1 ||
						lottoGageAniCount%16 == 3 ? -3 : 0), 1);
			if(lottoGageAniCount%16 == 1)
				Utils_Draw.drawImage(g, p, lottoGageImg[3], x+240-45-16+29, y-400+120+28-3, 3);
			else if(lottoGageAniCount%16 == 2) {
				Utils_Draw.drawImage(g, p, lottoGageImg[4], x+240-45-16+29, y-400+120+28, 3);
				Utils_Draw.drawImage(g, p, lottoGageImg[15], x+240-45-16+29, y-400+120+28, 3);
			} else if(lottoGageAniCount%16 == 3) {
				Utils_Draw.drawImage(g, p, lottoGageImg[5], x+240-45-16+29, y-400+120+28-3, 3);
				p.setAlpha(120);
				Utils_Draw.drawImage(g, p, lottoGageImg[16], x+240-45-16+29, y-400+120+28, 3);
				p.setAlpha(255);
			} else if(lottoGageAniCount%16 == 4) {
				Utils_Draw.drawImage(g, p, lottoGageImg[6], x+240-45-16+29, y-400+120+28, 3);
				p.setAlpha(90);
				Utils_Draw.drawImage(g, p, lottoGageImg[16], x+240-45-16+29, y-400+120+28+40, 3);
				p.setAlpha(255);
			} else if(lottoGageAniCount%16 == 5)
				Utils_Draw.drawImage(g, p, lottoGageImg[7], x+240-45-16+29, y-400+120+28, 3);
			
			Utils_Draw.drawImage(g, p, lottoGageImg[14], x+240-45-5, y-400+120+16+(lottoGageAniCount%16 == 1 ||
					lottoGageAniCount%16 == 3 ? -3 : 0) - 30, 2);
		}
	}

	/**
	 * Draws the 10 - throw_count hand slots, skipping the empty marker 99, five per row 76 px
	 * apart with the second row 111 px lower. Slot 7, for example, sits at column 2 (+152) in the
	 * second row.
	 */
	private void drawPLAYER_PAE(Canvas g, Paint p, float x, float y, boolean check) {
		for(int i=0; i<10-WhaToo.throw_count; i++) {
			if(matGoPlay.gamePae.getPlayerPae(0, i) != 99) {
				drawB_PAE(g, p, matGoPlay.gamePae.getPlayerPae(0, i),
						x+WhaToo.playPAE_XY[0]+i%5*76, y+WhaToo.playPAE_XY[1]+(i<5?0:111), 0);
				
				// 먹일 수 있는 패들만 밝게 나오게
				if(!check || matGoPlay.matGoAI.getEatPossiblePae(0, i) == 5 || matGoPlay.matGoAI.getEatPossiblePae(0, i) == 6
						|| matGoPlay.matGoAI.getEatPossiblePae(0, i) == 7) {	// 카드 전체 어둡게
					Utils_Draw.setColor(p, 0, 0, 0);
					p.setAlpha(160);
					Utils_Draw.fillRect(g, p, GameInfo.cX+WhaToo.playPAE_XY[0]+i%5*76, GameInfo.cY+WhaToo.playPAE_XY[1]+(i<5?0:111),
							75, 117);
					p.setAlpha(255);
				}
				
				// 먹을 수 있는지 없는지
				if(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(0, i)][0] < 13
						&& matGoPlay.matGoAI.getEatState(WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(0, i)][0]-1) >= 1)
					Utils_Draw.drawClipImage(g, p, gameImg[0], GameInfo.cX+WhaToo.playPAE_XY[0]+i%5*76+37-14, GameInfo.cY+WhaToo.playPAE_XY[1]+(i<5?0:111),
							27, 34, 27, 0);
				else
					Utils_Draw.drawClipImage(g, p, gameImg[0], GameInfo.cX+WhaToo.playPAE_XY[0]+i%5*76+37-14, GameInfo.cY+WhaToo.playPAE_XY[1]+(i<5?0:111),
							27, 34, 0, 0);
			}
		}
	}
	
	/**
	 * Twelve floor piles of up to 7 cards, each card offset 5 px down and right from the one under
	 * it; a pile ends at the first 99, and a pile whose first entry is 99 is skipped.
	 */
	private void drawBOTTOM_PAE(Canvas g, Paint p, float x, float y, boolean check, int gageEffectCount) {
		for(int i=0; i<12; i++) {
			if(matGoPlay.gamePae.getBottomPae(i, 0) != 99) {
				for(int j=0; j<7 && matGoPlay.gamePae.getBottomPae(i, j) != 99; j++) {
					// 먹일 수 있는 패들만 밝게 나오게
					if(check) {
						for(int k=0; k<10-WhaToo.throw_count; k++) {
							if(matGoPlay.gamePae.getPlayerPae(0, k) != 99
									&& WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(0, k)][0]
											== WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(i, 0)][0]) {
								Utils_Draw.setColor(p, 0x35, 0xff, 0xfd);
								p.setAlpha(gageEffectCount%5*40);
								Utils_Draw.fillRect(g, p, GameInfo.cX+WhaToo.bottomPAE_XY[i][0]+j*5-3, GameInfo.cY+WhaToo.bottomPAE_XY[i][1]+j*5-3,
										65, 97);
								p.setAlpha(255);
							}
						}
					}
					
					drawM_PAE(g, p, matGoPlay.gamePae.getBottomPae(i, j),
							x+WhaToo.bottomPAE_XY[i][0]+j*5, y+WhaToo.bottomPAE_XY[i][1]+j*5, 0);
				}
			}
		}
		
		// Remaining draw-pile cards = giri array length - giri_pae_count, counted only when the
		// first entry is not 99 and cards remain. Above 9 the base image is drawn whole; at 9 or
		// fewer it is clipped with offset 9 - remaining.
		int remainGiriCount = 0;
		if(matGoPlay.gamePae.getGiriPae(0) != 99)
			if(WhaToo.giri_pae_count < matGoPlay.gamePae.getGiriPaeArrayLength()) {
				remainGiriCount = matGoPlay.gamePae.getGiriPaeArrayLength()-WhaToo.giri_pae_count;
				if(remainGiriCount > 9)
					Utils_Draw.drawImage(g, p, bottomImg[4], x+WhaToo.giriPAE_XY[0], y+WhaToo.giriPAE_XY[1],
							0);
				else if(remainGiriCount <= 9)
					Utils_Draw.drawClipImage(g, p, bottomImg[4], x+WhaToo.giriPAE_XY[0], y+WhaToo.giriPAE_XY[1],
							bottomImg[4].getWidth(), bottomImg[4].getHeight(), 9-remainGiriCount, 9-remainGiriCount);
			}
		
		// One card back per remaining card, each 1 px higher, so 20 remaining cards form a stack
		// 20 px tall; with none remaining nothing is drawn.
		for(int i=0; i<remainGiriCount; i++)
			Utils_Draw.drawImage(g, p, m_giriCardImg[0], x+WhaToo.giriPAE_XY[0], y+WhaToo.giriPAE_XY[1]-i,
				0);
	}

	/**
	 * Lays out who's captured cards in four columns (groups 0, 1 and 2, then 3 to 5 together) at
	 * the column starts in WhaToo.eatPAE_XY, with the group's count drawn at the start of each
	 * column. A column's card spacing is its width minus 50, divided by the card count and capped
	 * at 40; with a 250 px column and 8 cards that is 200/8 = 25 px.
	 */
	private void drawEAT_PAE(Canvas g, Paint p, float x, float y, byte who) {
		int temp;
		if(matGoPlay.eatPae.getEatPaeCount(who, 0) > 0) {
			temp = (WhaToo.eatPAE_XY[0][1]-WhaToo.eatPAE_XY[0][0]-45-5)/matGoPlay.eatPae.getEatPaeCount(who, 0);	// 45는 카드크기
			if(temp > 40)
				temp = 40;
			for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 0); i++)
				drawS_PAE(g, p, matGoPlay.eatPae.getKwangEatPaeNum(who, i),
						x+WhaToo.eatPAE_XY[0][0]+i*temp, y+WhaToo.eatPAE_XY[1][who], 0);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[4], matGoPlay.eatPae.getEatPaeCount(who, 0),
					x+WhaToo.eatPAE_XY[0][0], y+WhaToo.eatPAE_XY[1][who], 1, -1);
		}
		if(matGoPlay.eatPae.getEatPaeCount(who, 1) > 0) {
			temp = (WhaToo.eatPAE_XY[0][2]-WhaToo.eatPAE_XY[0][1]-45-5)/matGoPlay.eatPae.getEatPaeCount(who, 1);	// 45는 카드크기
			if(temp > 40)
				temp = 40;
			for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 1); i++) {
				drawS_PAE(g, p, matGoPlay.eatPae.getTenEatPaeNum(who, i),
						x+WhaToo.eatPAE_XY[0][1]+i*temp, y+WhaToo.eatPAE_XY[1][who], 0);
				// Card 32 gets the gameImg[2] mark in this column only when check_9P is 101; the
				// last column marks it only when check_9P is 100.
				if(matGoPlay.eatPae.getTenEatPaeNum(who, i) == 32 && WhaToo.check_9P == 101)
					Utils_Draw.drawImage(g, p, gameImg[2], x+WhaToo.eatPAE_XY[0][1]+i*temp,
							y+WhaToo.eatPAE_XY[1][who]+70-30, 0);
			}
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[4], matGoPlay.eatPae.getEatPaeCount(who, 1),
					x+WhaToo.eatPAE_XY[0][1], y+WhaToo.eatPAE_XY[1][who], 1, -1);
		}
		if(matGoPlay.eatPae.getEatPaeCount(who, 2) > 0) {
			temp = (WhaToo.eatPAE_XY[0][3]-WhaToo.eatPAE_XY[0][2]-45-5)/matGoPlay.eatPae.getEatPaeCount(who, 2);	// 45는 카드크기
			if(temp > 40)
				temp = 40;
			for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 2); i++)
				drawS_PAE(g, p, matGoPlay.eatPae.getFiveEatPaeNum(who, i),
						x+WhaToo.eatPAE_XY[0][2]+i*temp, y+WhaToo.eatPAE_XY[1][who], 0);
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[4], matGoPlay.eatPae.getEatPaeCount(who, 2),
					x+WhaToo.eatPAE_XY[0][2], y+WhaToo.eatPAE_XY[1][who], 1, -1);
		}
		// The condition and the displayed total weight the groups 1, 2 and 3, but the layout
		// counts cards. One card in group 4 plus three in group 3 shows 5 while only four cards
		// are placed.
		if(matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)*2+
				matGoPlay.eatPae.getEatPaeCount(who, 5)*3 > 0) {
			int remainDistance = 0;
			// Under 15 cards, one row is spaced over 240 - column start - 45 px. From 15 cards on,
			// the first 14 are packed 7 px apart and the rest spread over the same width divided
			// by count - 14, capped at 40. For 20 cards and 150 px that is 150/6 = 25 px.
			if(matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)+
					matGoPlay.eatPae.getEatPaeCount(who, 5) < 15) {
				temp = (240-WhaToo.eatPAE_XY[0][3]-45)/(matGoPlay.eatPae.getEatPaeCount(who, 3)+
						matGoPlay.eatPae.getEatPaeCount(who, 4)+matGoPlay.eatPae.getEatPaeCount(who, 5));	// 45는 카드크기
				if(temp > 40)
					temp = 40;
			} else {
				remainDistance = (240-WhaToo.eatPAE_XY[0][3]-45)/(matGoPlay.eatPae.getEatPaeCount(who, 3)+
						matGoPlay.eatPae.getEatPaeCount(who, 4)+matGoPlay.eatPae.getEatPaeCount(who, 5)-14);	// 45는 카드크기
				if(remainDistance > 40)
					remainDistance = 40;
				temp = 7;
			}
			
			// 한 줄에 14장씩 놓는다
			for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)+
					matGoPlay.eatPae.getEatPaeCount(who, 5); i++) {
				// Each further group of 14 cards moves 35 px: up for slot 0 and down for slot 1,
				// so both players' rows grow away from the middle.
				drawS_PAE(g, p, matGoPlay.eatPae.getPEatPaeNum(who, i),
						x+WhaToo.eatPAE_XY[0][3]+i%14*(i<14?temp:remainDistance), y+WhaToo.eatPAE_XY[1][who]+(who==0?-(i/14*35):i/14*35), 0);
				if(matGoPlay.eatPae.getPEatPaeNum(who, i) == 32 && WhaToo.check_9P == 100)
					Utils_Draw.drawImage(g, p, gameImg[2], x+WhaToo.eatPAE_XY[0][3]+i%14*(i<14?temp:remainDistance),
							y+WhaToo.eatPAE_XY[1][who]+(who==0?-(i/14*35):i/14*35)+70-30, 0);
			}
			// The total label follows the second row: it moves 35 px the same way when
			// remainDistance is above 0.
			Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[4], matGoPlay.eatPae.getEatPaeCount(who, 3)+
					matGoPlay.eatPae.getEatPaeCount(who, 4)*2+matGoPlay.eatPae.getEatPaeCount(who, 5)*3,
					x+WhaToo.eatPAE_XY[0][3], y+WhaToo.eatPAE_XY[1][who]+(remainDistance > 0 ? (who == 0 ? -35 : 35) : 0), 1, -1);
		}
	}
	
	/**
	 * After the card, a mission mark goes in the bottom-right corner of the 75 by 117 card. An
	 * exact match with one of the three sub-mission cards takes precedence (clip offset 24);
	 * otherwise, when a main mission is set (not 99), a card in the same whaToo group as the main
	 * mission's first card gets clip offset 0.
	 */
	public void drawB_PAE(Canvas g, Paint p, int card, float x, float y, int anchor) {
		Utils_Draw.drawImage(g, p, b_cardImg[card], x, y, anchor);
		
		boolean check = true;
		for(int j=0; j<3; j++) {
			if(card == matGoPlay.mission.getSubMissionPae(j, 0)) {
				Utils_Draw.drawClipImage(g, p, gameImg[1], x+75-24, y+117-27, 24, 27, 24, 0);
				check = false;
				break;
			}
		}
		if(check && matGoPlay.mission.getMainMissionPae(0, 0) != 99) {
			if(WhaToo.whaToo[card][0] == WhaToo.whaToo[matGoPlay.mission.getMainMissionPae(0, 0)][0])
				Utils_Draw.drawClipImage(g, p, gameImg[1], x+75-24, y+117-27, 24, 27, 0, 0);
		}
	}
	
	/**
	 * Same marking rules as drawB_PAE, with the corner offsets worked out for the 59 by 91 card
	 * size.
	 */
	public void drawM_PAE(Canvas g, Paint p, int card, float x, float y, int anchor) {
		Utils_Draw.drawImage(g, p, m_cardImg[card], x, y, anchor);
		
		boolean check = true;
		for(int j=0; j<3; j++) {
			if(card == matGoPlay.mission.getSubMissionPae(j, 0)) {
				Utils_Draw.drawClipImage(g, p, gameImg[1], x+59-24, y+91-27, 24, 27, 24, 0);
				check = false;
				break;
			}
		}
		if(check && matGoPlay.mission.getMainMissionPae(0, 0) != 99) {
			if(WhaToo.whaToo[card][0] == WhaToo.whaToo[matGoPlay.mission.getMainMissionPae(0, 0)][0])
				Utils_Draw.drawClipImage(g, p, gameImg[1], x+59-24, y+91-27, 24, 27, 0, 0);
		}
	}
	
	/**
	 * Small cards get no mission mark, so captured rows and mission lists show plain faces.
	 */
	public void drawS_PAE(Canvas g, Paint p, int card, float x, float y, int anchor) {
		Utils_Draw.drawImage(g, p, s_cardImg[card], x, y, anchor);
	}
	
	/**
	 * Full-screen summary of one slot's captures. It shows the character (left for slot 0, right
	 * for slot 1), money, name, go count, getDoubleValue(who, 0) halved, the count of bbuck cards,
	 * the total score with its unit, the two mission lists and four rows of captured cards.
	 */
	public void drawDETAIL_EAT_PAE(Canvas g, Paint p, float x, float y, byte who) {
		GameInfo.mainViewer.drawMainBack1(g, p);
		
		// 캐릭터
		if(who == 0) charAni[0].draw(g, p, x+charData[0].getEatPaeLeftPositionX(), y+charData[0].getEatPaeLeftPositionY());
		else charAni[1].draw(g, p, x+charData[1].getEatPaeRightPositionX(), y+charData[1].getEatPaeRightPositionY());
		
		Utils_Draw.drawImage(g, p, eatViewImg[who+5], x+(who==1?-67:67), y-400+270, 1);
		Utils_Draw.drawMoney(g, p, GameInfo.mainViewer.player[who].money.getMoney(), GameInfo.mainViewer.numberImg[0],
				-3, GameInfo.mainViewer.numberUnitImg[0], x+(who==1?66:200), y-400+270+12);
		Utils_Draw.drawImage(g, p, namePanImg, x+(who==1?-80:80), y-400+20+25, 1);
		charData[who].drawName(g, p, x+(who==1?-80:80), y-400+20+25+9, 1);
		
		// 먹은 패
		// 고 카운트
		Utils_Draw.drawImage(g, p, eatViewImg[5+who], x+(who==1?-160:160), y-400+20+100, 1);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6],
				matGoPlay.calculate.getGoCount(who), x+(who==1?-190:40), y-53-210, 0, 0);
		
		Utils_Draw.drawClipImage(g, p, eatViewImg[4], x+(who==1?-190:40), y-53-210-6, 31, 32, 0, 0);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], matGoPlay.calculate.getDoubleValue(who, 0)/2,
				x+(who==1?-190:40)+60, y-53-210, 0, 0);
		Utils_Draw.drawClipImage(g, p, eatViewImg[4], x+(who==1?-190:40)+60, y-53-210-6, 60, 32, 31, 0);
		
		// 박1
		if(matGoPlay.gamePae.getBbuckPae(who, 0) != 99) {
			// The count is one more than the highest non-99 index among the three bbuck entries,
			// scanning from index 2 down; for entries a, b, 99 it shows 2. When entry 0 is 99 it
			// shows 0.
			for(int i=2; i>=0; i--) {
				if(matGoPlay.gamePae.getBbuckPae(who, i) != 99) {
					Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], i+1, x+(who==1?-190:40)+60+85, y-53-210,
							0, 0);
					break;
				}
			}
		} else
		    Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], 0, x+(who==1?-190:40)+60+85, y-53-210,
				0, 0);
		
		// 박2
		Utils_Draw.drawClipImage(g, p, eatViewImg[4], x+(who==1?-190:40)+60+85, y-53-210-6, 30, 32, 91, 0);
		
		// scoreMaxValue starts at 4 and drops by one for each factor of 10,000 in the total
		// double, leaving the leading group in tempTotalDoubleValue. For 123,456,789 it ends at 2
		// with 1 shown, and the unit clip is taken at 20*2 = 40; below 10,000 no unit is drawn and
		// the row shifts 21 px right.
		int scoreMaxValue = 4;
		long tempDoubleValue = matGoPlay.calculate.getTotalDoubleValue(who);
		if(tempDoubleValue < 0 || tempDoubleValue > 90000000000000000L)
			tempDoubleValue = 90000000000000000L;
		
		// 만 단위로 나눈 횟수만큼 단위를 올린다
		long tempTotalDoubleValue = tempDoubleValue;
		while(tempTotalDoubleValue/10000 > 0) {
			scoreMaxValue -= 1;
			tempTotalDoubleValue = tempTotalDoubleValue/10000;
		}
		
		Utils_Draw.drawImage(g, p, eatViewImg[who+5], x+(who==1?-160:160), y-400+20+100+60, 1);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], matGoPlay.calculate.getGoCount(who)+
				matGoPlay.calculate.getScore(who, 0), x+(who==1?-190:40)+150-21-2+(scoreMaxValue<4?0:21)-
				(""+tempTotalDoubleValue).length()*14-16-10-23-10-2, y-53-210+60+1, 0, 0);
		Utils_Draw.drawClipImage(g, p, resultImg[15], x+(who==1?-190:40)+150-21-2+(scoreMaxValue<4?0:21)-
				("" + tempTotalDoubleValue).length()*14-16-10-23-10, y-53-210+60, 19, 20, 0, 0);
		Utils_Draw.drawClipImage(g, p, resultImg[15], x+(who==1?-190:40)+150-21-2+(scoreMaxValue<4?0:21)-
				("" + tempTotalDoubleValue).length()*14-16-10, y-53-210+60, 17, 20, 74, 0);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], tempTotalDoubleValue,
				x+(who==1?-190:40)+150-21-2+(scoreMaxValue<4?0:21), y-53-210+60+1, 0, 0);
		if(scoreMaxValue < 4)
			Utils_Draw.drawClipImage(g, p, resultImg[16], x+(who==1?-190:40)+150-21, y-53-210+60, 20, 21, 20*scoreMaxValue, 0);
		Utils_Draw.drawClipImage(g, p, resultImg[15], x+(who==1?-190:40)+150, y-53-210+60, 18, 20, 19, 0);
		
		// Four translucent bands, 108 px tall and 110 px apart, sit behind the mission lists and
		// the captured rows, which use the same 110 px steps.
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(90);
		Utils_Draw.fillRect(g, p, x-233, y-47, 466, 108);
		Utils_Draw.fillRect(g, p, x-233, y-47+110, 466, 108);
		Utils_Draw.fillRect(g, p, x-233, y-47+220, 466, 108);
		Utils_Draw.fillRect(g, p, x-233, y-47+330, 466, 108);
		p.setAlpha(255);
		
		Utils_Draw.drawImage(g, p, eatViewImg[2], x+90+82, y-53+5+5, 2);
		Utils_Draw.drawClipImage(g, p, resultImg[15], x+90+86, y-53+5+5+3, 17, 20, 74, 0);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], matGoPlay.mission.getMainMissionDouble(0),
				x+90+86+21, y-53+5+5+3, 1, 0);
		
		// Mission slot value 99 means the slot is unfilled and gets a dim 45 by 70 block over the
		// small card; otherwise image 0 or 1 is shown depending on whether the value is 0.
		for(int i=0; i<4; i++) {
			int temp = matGoPlay.mission.getMainMissionPae(i, 0);
			drawS_PAE(g, p, temp, x+90-10+i*35, y-53+5+30+5, 0);
			if(matGoPlay.mission.getMainMissionPae(i, 1) != 99)
				Utils_Draw.drawImage(g, p, eatViewImg[(matGoPlay.mission.getMainMissionPae(i, 1) == 0 ? 0 : 1)],
						x+90-10+i*35+22, y-53+5+30+5+35, 3);
			else {	// 텅 비었구나
				Utils_Draw.setColor(p, 0, 0, 0);
				p.setAlpha(60);
				Utils_Draw.fillRect(g, p, x+90-10+i*35, y-53+5+30+5, 45, 70);
				p.setAlpha(255);
			}
		}
		
		Utils_Draw.drawImage(g, p, eatViewImg[3], x+90+82, y-53+5+5+110, 2);
		Utils_Draw.drawClipImage(g, p, resultImg[15], x+90+86, y-53+5+5+3+110, 17, 20, 74, 0);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[6], matGoPlay.mission.getSubMissionDouble(0),
				x+90+86+21, y-53+5+5+3+110, 1, 0);
		
		for(int i=0; i<3; i++) {
			int temp = matGoPlay.mission.getSubMissionPae(i, 0);
			drawS_PAE(g, p, temp, x+90+i*42, y-53+5+30+5+110, 0);
			if(matGoPlay.mission.getSubMissionPae(i, 1) != 99)
				Utils_Draw.drawImage(g, p, eatViewImg[(matGoPlay.mission.getSubMissionPae(i, 1) == 0 ? 0 : 1)],
						x+90+i*42+22, y-53+5+30+5+110+35, 3);
			else {	// 텅 비었구나
				Utils_Draw.setColor(p, 0, 0, 0);
				p.setAlpha(60);
				Utils_Draw.fillRect(g, p, x+90+i*42, y-53+5+30+5+110, 45, 70);
				p.setAlpha(255);
			}
		}
		
		// 광
		for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 0); i++) {
			drawM_PAE(g, p, matGoPlay.eatPae.getKwangEatPaeNum(who, i), x-225+i*40, y-53+5+9,
					0);
		}
		
		// 열끗
		for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 1); i++) {	// 열끗 먹은 패
			int temp = matGoPlay.eatPae.getTenEatPaeNum(who, i);
			drawM_PAE(g, p, temp, x-225+i*40, y-53+5+9+110, 0);
			
			if(matGoPlay.eatPae.getTenEatPaeNum(who, i) == 32 && WhaToo.check_9P == 101)
				Utils_Draw.drawImage(g, p, gameImg[2], x-225+i*40, y-53+5+9+110+91-30, 0);
		}
		
		// 띠
		int temp = 0;
		int temp2 = 0;
		int temp3 = 0;
		// Cards 21, 33, 37 share the first cluster, 1, 5, 9 the one 123 px right, and 13, 17, 25
		// the one 246 px right; each cluster steps 24 px. Any other card is drawn at +369 without
		// stepping, so several such cards overlap.
		for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 2); i++) {
			if(matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 21 || matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 33
					|| matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 37) {
				drawM_PAE(g, p, matGoPlay.eatPae.getFiveEatPaeNum(who, i), x-225+temp*24, y-53+5+9+220, 0);
				temp += 1;
			} else if(matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 1 || matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 5
					|| matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 9) {
				drawM_PAE(g, p, matGoPlay.eatPae.getFiveEatPaeNum(who, i), x-225+123+temp2*24, y-53+5+9+220, 0);
				temp2 += 1;
			} else if(matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 13 || matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 17
					|| matGoPlay.eatPae.getFiveEatPaeNum(who, i) == 25) {
				drawM_PAE(g, p, matGoPlay.eatPae.getFiveEatPaeNum(who, i), x-225+246+temp3*24, y-53+5+9+220, 0);
				temp3 += 1;
			} else
				drawM_PAE(g, p, matGoPlay.eatPae.getFiveEatPaeNum(who, i), x-225+369, y-53+5+9+220, 0);
		}
		
		// 피
		if(matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)+
				matGoPlay.eatPae.getEatPaeCount(who, 5) > 0) {
			// The last row spreads the cards over 386 px, capped at 40 px apart; 14 cards are
			// spaced 386/14 = 27 px. The outer count check keeps the division from running at
			// zero.
			int distance = 386;
			int distance2 = distance/(matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)+
					matGoPlay.eatPae.getEatPaeCount(who, 5));
			if(distance2 > 40)
				distance2 = 40;
			
			for(int i=0; i<matGoPlay.eatPae.getEatPaeCount(who, 3)+matGoPlay.eatPae.getEatPaeCount(who, 4)+
					matGoPlay.eatPae.getEatPaeCount(who, 5); i++) {
				int tempPNum = matGoPlay.eatPae.getPEatPaeNum(who, i);
				drawM_PAE(g, p, tempPNum, x-225+distance2*i, y-53+5+9+330, 0);
				
				if(matGoPlay.eatPae.getPEatPaeNum(who, i) == 32 && WhaToo.check_9P == 100)
					Utils_Draw.drawImage(g, p, gameImg[2], x-225+distance2*i, y-53+5+9+330+91-30, 0);
			}
		}
	}
	
	/**
	 * Frame table for playWhale, which turnOver starts and drawALL_PAE draws anchored at x-240,
	 * y-400.
	 */
	private final int[][] aniData_Whale	= {
			{1, 0, 487, 733, 0},
			{1, 0, 479, 727, 0},
			{1, 0, 472, 721, 0},
			{1, 0, 461, 711, 0},
			{1, 0, 450, 702, 0},
			{1, 0, 437, 693, 0},
			{1, 0, 424, 685, 0},
			{1, 0, 409, 675, 0},
			{1, 0, 394, 666, 0},
			{1, 0, 381, 657, 0},
			{1, 0, 368, 648, 0},
			{1, 0, 357, 643, 0},
			{1, 0, 345, 638, 0},
			{1, 0, 335, 635, 0},
			{1, 0, 325, 633, 0},
			{1, 0, 315, 633, 0},
			{1, 0, 304, 633, 0},
			{1, 0, 295, 633, 0},
			{1, 0, 286, 633, 0},
			{1, 0, 276, 633, 0},
			{1, 0, 265, 633, 0},
			{1, 0, 258, 633, 0},
			{1, 0, 251, 633, 0},
			{1, 0, 241, 633, 0},
			{1, 0, 234, 633, 0},
			{1, 0, 224, 633, 0},
			{1, 0, 214, 633, 0},
			{1, 0, 204, 633, 0},
			{1, 0, 194, 633, 0},
			{1, 0, 184, 633, 0},
			{1, 0, 174, 633, 0},
			{1, 0, 164, 633, 0},
			{1, 0, 154, 633, 0},
			{1, 0, 150, 633, 0},
			{1, 0, 146, 633, 0},
			{1, 0, 139, 643, 0},
			{1, 0, 130, 655, 0},
			{1, 0, 123, 665, 0},
			{1, 0, 115, 675, 0},
			{1, 0, 108, 685, 0},
			{1, 0, 100, 695, 0},
			{1, 0, 93, 705, 0},
			{1, 0, 85, 715, 0},
			{1, 0, 78, 725, 0},
			{1, 0, 70, 735, 0},
			{1, 0, 63, 745, 0},
			{1, 0, 55, 755, 0},
			{1, 0, 48, 765, 0},
			{1, 0, 40, 775, 0},
			{1, 0, 33, 785, 0},
			{1, 0, 25, 795, 0},
	};
	
	/**
	 * Only turns by a slot other than WhaToo.winner count. The throw counter starts the jackpot
	 * animation and its music (music only when volume is above 0) on throws 1 and 6, while
	 * achievement counters grow only on throw 1. now_player flips for every call, whoever threw.
	 */
	public void turnOver(byte who) {
		if(WhaToo.winner != who) {
			if(++WhaToo.throw_count == 1 || WhaToo.throw_count == 6) {
				if(GameInfo.jackpot == 1) {
					for(int i=0; i<playJellyfish.length; i++)
						playJellyfish[i].startAnimation();
					
					if(GameInfo.volume > 0) {
						GameInfo.soundManager.loadBGM("sound/bg_jellyfish.ogg");
						GameInfo.soundManager.playBGM(false);
					}
				}
				else if(GameInfo.jackpot == 2) {
					playShark.startAnimation();
					
					if(WhaToo.throw_count == 1) {
						GameInfo.achievementCheck[1] += 1;
						GameInfo.onePlayJackpotCount += 1;
						
						// Thresholds 10 and 100 unlock their achievements on every later jackpot
						// too, so unlockAchievement may be called repeatedly for the same one.
						if(GameInfo.achievementCheck[1] >= 10)
							GameInfo.mainActivity.unlockAchievement(R.string.achievement_8);
						if(GameInfo.achievementCheck[1] >= 100)
							GameInfo.mainActivity.unlockAchievement(R.string.achievement_21);
						
						GameInfo.mainActivity.unlockAchievement(R.string.achievement_7, 1);
					}
					
					if(GameInfo.volume > 0) {
						GameInfo.soundManager.loadBGM("sound/bg_shark.ogg");
						GameInfo.soundManager.playBGM(false);
					}
				}
				else if(GameInfo.jackpot == 3) {
					playWhale.startAnimation();
					
					if(WhaToo.throw_count == 1) {
						GameInfo.achievementCheck[2] += 1;
						GameInfo.onePlayJackpotCount += 1;
						
						if(GameInfo.achievementCheck[2] >= 10)
							GameInfo.mainActivity.unlockAchievement(R.string.achievement_15);
						if(GameInfo.achievementCheck[2] >= 100)
							GameInfo.mainActivity.unlockAchievement(R.string.achievement_28);
						
						GameInfo.mainActivity.unlockAchievement(R.string.achievement_14, 1);
					}
					
					if(GameInfo.volume > 0) {
						GameInfo.soundManager.loadBGM("sound/bg_whale.ogg");
						GameInfo.soundManager.playBGM(false);
					}
				}
			}
			
			// For each counted turn, both slots' index-9 double value gets addDoubleValue 1 under
			// jackpot 2 and 2 under jackpot 3; drawBOTTOM_PAN shows this value once it is above 1.
			if(GameInfo.jackpot == 2) {
				matGoPlay.calculate.addDoubleValue(0, 9, 1);
				matGoPlay.calculate.addDoubleValue(1, 9, 1);
			} else if(GameInfo.jackpot == 3) {
				matGoPlay.calculate.addDoubleValue(0, 9, 2);
				matGoPlay.calculate.addDoubleValue(1, 9, 2);
			}
		}
		WhaToo.now_player = (byte) (who == 0 ? 1 : 0);
	}
	
	/**
	 * Records a finished round: wins and losses are capped at 2,000,000,000, streaks are updated
	 * and reset on the other side, streak achievements are checked, the streak item is applied,
	 * and per-session counters and leaderboards are updated.
	 */
	public void resultProcessing(byte winner) {
		// 업적
		byte loser = winner == 0 ? (byte) 1 : 0;
			
		GameInfo.mainViewer.player[winner].win += 1;
		if(GameInfo.mainViewer.player[winner].win > 2000000000)
			GameInfo.mainViewer.player[winner].win = 2000000000;
		
		GameInfo.mainViewer.player[winner].streak_win += 1;
		if(GameInfo.mainViewer.player[winner].streak_win > GameInfo.mainViewer.player[winner].best_streak_win) {
			GameInfo.mainViewer.player[winner].best_streak_win = GameInfo.mainViewer.player[winner].streak_win;
			
			// Streak-win achievements apply only when slot 0 wins, and streak-loss achievements
			// only when slot 1 wins, so both refer to slot 0.
			if(winner == 0) {
				if(GameInfo.mainViewer.player[winner].best_streak_win >= 5)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_1);
				if(GameInfo.mainViewer.player[winner].best_streak_win >= 10)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_5);
				if(GameInfo.mainViewer.player[winner].best_streak_win >= 20)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_13);
				if(GameInfo.mainViewer.player[winner].best_streak_win >= 50)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_24);
				if(GameInfo.mainViewer.player[winner].best_streak_win >= 99)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_0);
				}
		}
		GameInfo.mainViewer.player[winner].streak_lose = 0;	// 연패 초기화
		
		GameInfo.mainViewer.player[loser].lose += 1;
		if(GameInfo.mainViewer.player[loser].lose > 2000000000)
			GameInfo.mainViewer.player[loser].lose = 2000000000;
		
		GameInfo.mainViewer.player[loser].streak_lose += 1;
		if(GameInfo.mainViewer.player[loser].streak_lose > GameInfo.mainViewer.player[loser].best_streak_lose) {
			GameInfo.mainViewer.player[loser].best_streak_lose = GameInfo.mainViewer.player[loser].streak_lose;
			
			if(winner == 1) {
				if(GameInfo.mainViewer.player[loser].best_streak_lose >= 3)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_2);
				if(GameInfo.mainViewer.player[loser].best_streak_lose >= 5)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_6);
				if(GameInfo.mainViewer.player[loser].best_streak_lose >= 10)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_26);
				if(GameInfo.mainViewer.player[loser].best_streak_lose >= 20)
					GameInfo.mainActivity.unlockAchievement(R.string.achievement_29);
			}
		}
		GameInfo.mainViewer.player[loser].streak_win = 0;	// 연승 초기화
		
		// 연승 아이템
		if(winner == 0) {
			// When item 7 is usable and slot 0's streak is at least 2, index 11 of the double
			// values is multiplied by the streak, at most 99, and one item is used. A streak of 3
			// multiplies it by 3; cal_Money then applies this factor to the payout.
			if(GameInfo.mainViewer.isItemUsePossible(7, 1) && GameInfo.mainViewer.player[0].streak_win > 1) {
				if(GameInfo.mainViewer.player[0].streak_win > 99)
					matGoPlay.calculate.multiplyDoubleValue(0, 11, 99);
				else
					matGoPlay.calculate.multiplyDoubleValue(0, 11, GameInfo.mainViewer.player[0].streak_win);
				
				GameInfo.mainViewer.addItemCount(7, -1);
			}
			
			GameInfo.mainActivity.submitLeaderboards(R.string.leaderboard_win, GameInfo.mainViewer.player[0].win);
			
			GameInfo.onePlayWin += 1;
		} else
			GameInfo.onePlayLose += 1;
		
		GameInfo.onePlayCount += 1;
		GameInfo.mainActivity.submitLeaderboards(R.string.leaderboard_round, GameInfo.mainViewer.player[0].win+GameInfo.mainViewer.player[0].lose);
	}
	
	/**
	 * A negative result or anything above 90000000000000000 becomes exactly that value, so callers
	 * get a non-negative total double with at most five base-10000 groups.
	 */
	public long doubleCalculate(byte who) {
		long adjo_money = matGoPlay.calculate.getTotalDoubleValue(who);
		if(adjo_money < 0  || adjo_money > 90000000000000000L)
			adjo_money = 90000000000000000L;
		
		return adjo_money;
	}
	
	/**
	 * Scales money by score plus go count, holds it at 9000000000000000000 if negative or larger,
	 * and returns [leading part, next part, unit index]. The unit index runs from 0 for 10^16 down
	 * to 4 for plain values. For 1,234,567,890 the result is [12, 3456, 2]; digits below the
	 * second part are dropped.
	 */
	public long[] scoreCalculate(byte who, long money) {
		long[] mmoney = new long[3];
		money *= matGoPlay.calculate.getScore(who, 0)+matGoPlay.calculate.getGoCount(who);
		
		if(money < 0 || money > 9000000000000000000L)
			money = 9000000000000000000L;
		
		mmoney[0] = 0;
		mmoney[1] = 0;
		mmoney[2] = 0;
		if(money >= 10000000000000000L) {
			mmoney[0] = money/10000000000000000L;
			mmoney[1] = money%10000000000000000L/1000000000000L;
			mmoney[2] = 0;
		} else if(money >= 1000000000000L) {
			mmoney[0] = money/1000000000000L;
			mmoney[1] = money%1000000000000L/100000000;
			mmoney[2] = 1;
		} else if(money >= 100000000) {
			mmoney[0] = money/100000000;
			mmoney[1] = money%100000000/10000;
			mmoney[2] = 2;
		} else if(money >= 10000) {
			mmoney[0] = money/10000;
			mmoney[1] = money%10000;
			mmoney[2] = 3;
		} else {
			mmoney[0] = 0;
			mmoney[1] = money;
			mmoney[2] = 4;
		}
		
		return mmoney;
	}
	
	/**
	 * The last best-score candidate built for slot 0 by calculateMmoney, as base-10000 groups with
	 * the lowest group first.
	 */
	int[] temp_best;
	/**
	 * who wins and the loser pays. Player 0's best score is compared and recorded first. The payout is
	 * then limited to the loser's balance and moved between the two money arrays.
	 */
	public void calculateMmoney(byte who) {
		byte loser = who == 0 ? (byte) 1 : 0;
		int ogo_money = matGoPlay.calculate.getScore(who, 0)+matGoPlay.calculate.getGoCount(who);
		//비율 계산
		long adjo_money = doubleCalculate(who);
		
		if(who == 0) {
			temp_best = total_score(ogo_money, adjo_money, matGoPlay.calculate.getDoubleValue(0, 11));
			// Compares from the highest group down: the first differing group decides, and the
			// whole array is copied only when the new one is larger, so an equal score changes
			// nothing.
			for(int i=GameInfo.mainViewer.player[0].bestScore.length-1; i>=0; i--) {
				if(temp_best[i] > GameInfo.mainViewer.player[0].bestScore[i]) {
					System.arraycopy(temp_best, 0, GameInfo.mainViewer.player[0].bestScore, 0, GameInfo.mainViewer.player[0].bestScore.length);
					break;
				} else if(temp_best[i] < GameInfo.mainViewer.player[0].bestScore[i])
					break;
			}
			
			// 리더보드
			long tempLeaderBoard = ogo_money*adjo_money*matGoPlay.calculate.getDoubleValue(0, 11);
			if(tempLeaderBoard > GameInfo.mainViewer.player[0].tempBestScore) {
				GameInfo.mainViewer.player[0].tempBestScore = tempLeaderBoard;
				GameInfo.mainActivity.submitLeaderboards(R.string.leaderboard_score, tempLeaderBoard);
			}
		}
		
		WhaToo.push_money = cal_Money(who, ogo_money, (int) GameInfo.pan_money.getValue(), adjo_money);
		
		// 진 쪽이 가진 돈보다 많이 가져가지 않게 한다
		int[] loserMoney = GameInfo.mainViewer.player[loser].money.getMoney();
		// Compared from the highest group down like the best score. If the payout is larger than
		// the loser's balance, the balance itself is copied in, so the winner receives at most
		// what the loser holds. The copy needs the money array to have at least push_money.length
		// entries.
		for(int i=WhaToo.push_money.length-1; i>=0; i--) {
			if(WhaToo.push_money[i] > loserMoney[i]) {
				System.arraycopy(GameInfo.mainViewer.player[loser].money.getMoney(), 0, WhaToo.push_money, 0, WhaToo.push_money.length);
				break;
			} else if(WhaToo.push_money[i] < loserMoney[i])
				break;
		}

		GameInfo.mainViewer.player[who].money.calculatePlus(WhaToo.push_money);
		GameInfo.mainViewer.player[loser].money.calculateMinus(WhaToo.push_money);
	}
	
	/**
	 * Builds ogo_money * adjo_money * edge as six base-10000 groups, lowest first. For edge below
	 * 10,000 the middle loop is skipped and each group is multiplied by edge. With ogo 7, adjo
	 * 123,456 and edge 3, the groups [24192, 84] carry to [4192, 86], become [12576, 258] after
	 * the multiply and carry to [2576, 259], which is 2,592,576.
	 */
	public int[] total_score(int ogo_money, long adjo_money, int edge) {
		int[] push_money_space	= new int[6];
		int push_money_space_count	= 0;
		long edge2	= edge*1;
		
		while(adjo_money/10000 > 0) {
			push_money_space[push_money_space_count]
				= (int) (adjo_money%10000*ogo_money);
			push_money_space_count += 1;
			adjo_money /= 10000;
		}
		// adjo_money arrives at most 90000000000000000 from doubleCalculate, which has five
		// groups, so the index stays inside the six slots.
		push_money_space[push_money_space_count] = (int) (adjo_money*ogo_money);
		arrayValueSort(push_money_space);
		
		int cent_count	= 0;
		while(edge2/10000 > 0) {
			if(edge2%10000 > 0)
				for(int j=0; j<6; j++)
					push_money_space[j] = (int) (push_money_space[j]*(edge2%10000));
			edge2 /= 10000;
			cent_count += 1;
		}

		for(int i=0; i<6; i++)
			push_money_space[i] = (int) (push_money_space[i]*edge2);
		arrayValueSort(push_money_space);

		for(int i=0; i<cent_count; i++) {
			for(int j=0; j<6; j++)
				push_money_space[j] *= 10000;
			arrayValueSort(push_money_space);
		}
		
		return push_money_space;
	}
	
	/**
	 * Computes the payout as 13 base-10000 groups, lowest first: score times the stake's leading
	 * digit, times the total double, times the streak factor for slot 0, times the stake's
	 * remaining power of ten. A stake of 0 gives all zeros.
	 */
	public int[] cal_Money(byte who, int ogo_money, int origin_money, long adjo_money) {
		// 돈 배열 조정
		int[] push_money_space	= new int[13];
		int push_money_space_count	= 0;
		long edge	= 1;
		int ogo_money2	= 1;
		if(who == 0)
			ogo_money2 = matGoPlay.calculate.getDoubleValue(who, 11) * 1;
		
		// 판돈의 첫 자리만 남기고 나머지 자릿수는 edge로 옮긴다
		while(origin_money/10 > 0) {
			edge *= 10;
			origin_money /= 10;
		}
		ogo_money = origin_money * ogo_money;
		
		while(adjo_money/10000 > 0) {
			push_money_space[push_money_space_count]
				= (int) (adjo_money%10000*ogo_money);
			push_money_space_count += 1;
			adjo_money /= 10000;
		}
		push_money_space[push_money_space_count] = (int) (adjo_money*ogo_money);
		arrayValueSort(push_money_space);
		
		if(ogo_money2 > 1) {	// 연승 보너스 계산
			for(int i=0; i<13; i++)
				push_money_space[i] *= ogo_money2;
			arrayValueSort(push_money_space);
		}
		
		int cent_count	= 0;
		// Powers of ten from 10,000 up are applied as whole group shifts. For edge 100,000 the low
		// part 0 multiplies nothing, edge becomes 10 with one shift counted, then everything is
		// multiplied by 10 and shifted once by 10,000, for 100,000 in total.
		while(edge/10000 > 0) {
			if(edge%10000 > 0)
				for(int j=0; j<13; j++)
					push_money_space[j] = (int) (push_money_space[j]*(edge%10000));
			edge /= 10000;
			cent_count += 1;
		}

		for(int i=0; i<13; i++)
			push_money_space[i] = (int) (push_money_space[i]*edge);
		arrayValueSort(push_money_space);

		for(int i=0; i<cent_count; i++) {
			for(int j=0; j<13; j++)
				push_money_space[j] *= 10000;
			arrayValueSort(push_money_space);
		}
		
		return push_money_space;
	}
	
	// 만 단위로 올림 처리
	void arrayValueSort(int[] money) {
		for(int i=0; i<money.length-1; i++) {
			if(money[i]/10000 > 0) {
				money[i+1] += (money[i]/10000);
				money[i] %= 10000;
			}
		}
	}
	
	/**
	 * Adds three times num in game mode 1 and four times otherwise, and only while the gauge is
	 * below 400. It can overshoot, for example 398 + 8 = 406; run then pins the gauge at 400 once
	 * any fill animation has finished.
	 */
	public void addlottoGage(int num) {
		if(GameInfo.game_mode == 1)
			num *= 3;
		else
			num *= 4;
		
		if(GameInfo.lottoGage < 400)
			GameInfo.lottoGage += num;
	}
	
	/**
	 * Tests the argument, not the field of the same name it hides; a level of 400 or more counts
	 * as full.
	 */
	public boolean lottoGageCheck(short tempLottoGage) {
		if(tempLottoGage >= 400)
			return true;
		else
			return false;
	}
}
