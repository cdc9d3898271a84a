/*
 * Runs the end-of-round result screen as a small state machine on top of ViewerPlay. init computes
 * the multiplier and score figures, sets the winner and loser faces, saves progress and picks
 * result_state, the screen to reach once the result is dismissed; state itself always starts at
 * S_RESULT. The host calls run for animation ticks, paint to draw (drawBACK first, then the
 * current state's overlay), and pointPressed or backKeyPressed for input, each switching on state.
 * From S_CONTINUE the player can continue, push (raise the stakes, paid by the round's winner to
 * the other side), call setViewerState(0) or open the item shop. Bankruptcy and character unlocks
 * divert to other flows.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_RESULT implements StateView {

	private ViewerPlay viewerPlay;

	private int before_state;
	private int sub_state;
	/**
	 * Current screen, one of the S_ codes; run, paint, pointPressed and backKeyPressed all switch
	 * on it, and a value with no case in one of them does nothing there.
	 */
	private int state;
	/**
	 * Screen to reach when the result is dismissed: S_CONTINUE, S_POPUP1 or S_BANKRUPTCY. It is
	 * set in init and read by backKeyRESULT, and S_BANKRUPTCY is only ever stored here, never in
	 * state.
	 */
	private int result_state;
	/**
	 * Index of the character unlocked on this dismissal, or 99 when none qualifies.
	 */
	private int getCharNum;
	/**
	 * Counts result dismissals. It is not reset in init, so it carries across rounds for the life
	 * of this object and fires message 14 on every tenth call.
	 */
	private int cpcAdCount;
	private int win_ani;
	/**
	 * Picks the dialog variant. In S_PUSH, 0 is the normal push prompt and 1 the ad-based prompt.
	 * In S_PUSH_RESULT, 0 is the opponent's push, 1 the push limit and 2 the refusal of a repeat
	 * loss push.
	 */
	private int select;

	/**
	 * Animation step, advanced once per four run ticks; its wrap range depends on the state (0-7
	 * in S_RESULT, 0-5 in S_CONTINUE).
	 */
	private int aniCount;
	private int speedCount;

	/**
	 * State codes are compared only with ==, so their values just need to be distinct; 5 is not
	 * used.
	 */
	private final int S_RESULT = 0;
	private final int S_CONTINUE = 1;
	private final int S_BANKRUPTCY = 2;
	private final int S_PUSH = 3;
	private final int S_PUSH_RESULT = 4;
	private final int S_POPUP1 = 6;
	private final int S_CHAR_GET = 7;

	/**
	 * Set in init from viewerPlay.doubleCalculate for the winner and passed into scoreCalculate
	 * and cal_Money, so all those figures share one multiplier.
	 */
	private long double_value = 0;
	/**
	 * score1, score2 and score_lv are the three entries returned by scoreCalculate. drawBACK shows
	 * whichever of score1 and score2 is non-zero, with score_lv choosing the unit glyph.
	 */
	private long score1 = 0;
	private long score2 = 0;
	private int score_lv = 0;

	/**
	 * Two frames loaded in the constructor and fed, with aniData_Money, into moneyThrow. The
	 * animation restarts in each init and is drawn only when player 0 wins with a multiplier of at
	 * least 1000.
	 */
	private Bitmap moneyThrowImg[] = new Bitmap[2];
	private DrawAnimation moneyThrow = new DrawAnimation();

	/**
	 * Keyframe table handed unchanged to DrawAnimation.init, which interprets its layout.
	 */
	private final int aniData_Money[][] = {
			{4, 0, -77, -148, 0, 1, -40, -183, 0, 0, -20, -220, 0, 1, -10, -230, 0}, 
			{4, 0, -60, -199, 0, 1, -105, -234, 0, 0, -77, -284, 0, 1, 48, -264, 0}, 
			{4, 0, -86, -284, 0, 1, -165, -254, 0, 0, 10, -294, 0, 1, 88, -264, 0}, 
			{4, 0, -206, -194, 0, 1, -115, -224, 0, 0, 0, -234, 0, 1, 118, -200, 0}, 
			{4, 0, -206, -84, 0, 1, -115, -114, 0, 0, 0, -124, 0, 1, 118, -90, 0},
			{4, 0, -226, 31, 0, 1, -115, 80, 0, 0, 0, 70, 0, 1, 148, 3, 0}, 
			{4, 0, -256, 169, 0, 1, -115, 189, 0, 0, 0, 186, 0, 1, 148, 153, 0}, {0}};
	
	/**
	 * Loads the image/result/i_money_0.png and i_money_1.png frames once per instance and prepares
	 * the money animation; per-round values are set later in init.
	 */
	public PlayState_RESULT(ViewerPlay viewer) {
		viewerPlay = viewer;

		for (int i = 0; i < moneyThrowImg.length; i++) {
			moneyThrowImg[i] = Utils.image_Load("image/result/i_money_" + i + ".png");
		}	
		moneyThrow.init(moneyThrowImg, aniData_Money, 1, 0, 5);
	}

	@Override
	public void init() {
		before_state = 0;
		sub_state = 0;
		select = 0;
		win_ani = 0;
		aniCount = 0;
		speedCount = 0;
		
		// The multiplier is computed first because scoreCalculate takes it as input.
		double_value = viewerPlay.doubleCalculate(WhaToo.winner);
		
		long temp_score[] = viewerPlay.scoreCalculate(WhaToo.winner, double_value);
		score1 = temp_score[0];
		score2 = temp_score[1];
		score_lv = (int)temp_score[2];
		
		moneyThrow.startAnimation();
		
		// Halts the jackpot animation that matches GameInfo.jackpot (1, 2 or 3) and moves it back
		// to its start position; any other value leaves all three untouched.
		if (GameInfo.jackpot == 1) {
			for (int i = 0; i < viewerPlay.playJellyfish.length; i++) {
				viewerPlay.playJellyfish[i].stopAnimation();
				viewerPlay.playJellyfish[i].initMovePosition();
			}
		}
		else if (GameInfo.jackpot == 2) {
			viewerPlay.playShark.stopAnimation();
			viewerPlay.playShark.initMovePosition();
		}
		else if (GameInfo.jackpot == 3) {
			viewerPlay.playWhale.stopAnimation();
			viewerPlay.playWhale.initMovePosition();
		}
		
		// The winner gets the happy face and the loser the sad one. Index 0 is the side whose
		// money drawBACK labels as the player's own.
		if (WhaToo.winner == 0) {
			viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getHappyFace());
			viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getSadFace());
		}
		else {
			viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getSadFace());
			viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getHappyFace());
		}
		
		// Index of the other player. Only 0 and 1 are handled: any winner value other than 0 makes
		// player 0 the loser.
		int loser = 0;
		if (WhaToo.winner == 0) {
			loser = 1;
		}
		else {
			loser = 0;
		}
		
		
		// A bankrupt loser sets the push multiplier back to 1 and clears the review counter.
		// Nothing is saved in this branch; backKeyRESULT later routes to matching, bankruptcy or
		// revival.
		if (GameInfo.mainViewer.player[loser].money.bankruptcyCheck()) {
			// 패자가 파산시...
			WhaToo.push = 1;
			
			GameInfo.popup = 0;
			
			result_state = S_BANKRUPTCY;
		}
		else {
			// Counts finished non-bankrupt rounds, capped at 100.
			if (GameInfo.popup < 100) {
				GameInfo.popup++;
			}
			
			// Progress is saved and both players' data is written on every normal round end,
			// before the next screen is chosen.
			GameInfo.save_point = 0;
			GameInfo.saveData.dataSave(2);
			
			// 게임 끝날때 나의 색상, 종류를 저장해야 한다.
			GameInfo.mainViewer.player[0].writePlayerData(0);
			GameInfo.mainViewer.player[1].writePlayerData(1);
			
			// The review popup appears only when the counter has just reached exactly 5 and
			// npc_count is 3 or 10. Within this class the counter rises by one per round and is
			// zeroed on bankruptcy, so this matches once per climb. Example: the fifth normal
			// round with npc_count 3 gives S_POPUP1, and the sixth gives S_CONTINUE.
			if ((GameInfo.npc_count == 3 && GameInfo.popup == 5) || (GameInfo.npc_count == 10 && GameInfo.popup == 5)) {
				result_state = S_POPUP1;
			}
			else {
				result_state = S_CONTINUE;
			}
		}
		
		// The result panel is always shown first; result_state takes effect only when the player
		// dismisses it.
		state = S_RESULT;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void run() {
		// Only the animated states have a run handler; S_PUSH, S_PUSH_RESULT and S_POPUP1 are
		// static.
		switch (state) {
		case S_RESULT:
			runRESULT();
			break;
		case S_CONTINUE:		
			runCONTINUE();
			break;
		case S_CHAR_GET:
			runCHAR_GET();
			break;
		}
	}

	@Override
	public void returnState() {

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The result board is drawn under every state, so dialogs overlay it instead of replacing
		// it.
		drawBACK(canvas, paint, GameInfo.cX, GameInfo.cY);

		switch (state) {
		case S_RESULT:
			drawRESULT(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_CONTINUE:	
			drawCONTINUE(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_PUSH:
			drawPUSH(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_PUSH_RESULT:	
			drawPUSH_RESULT(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_POPUP1:
			drawPOPUP1(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		case S_CHAR_GET:
			drawCHAR_GET(canvas, paint, GameInfo.cX, GameInfo.cY);
			break;
		}
	}
	
	/**
	 * Draws the full score board: table, cards, a light veil, both characters, the multiplier,
	 * score and stake lines, the money won, the per-player bonus panels and both money totals. It
	 * reads live values from calculate and GameInfo on every frame, so it reflects any change made
	 * while the screen is open. The layout assumes a 480x800 area centred on (x, y).
	 */
	void drawBACK(Canvas canvas, Paint paint, int x, int y) {
		viewerPlay.drawBOTTOM_PAN(canvas, paint, GameInfo.cX, GameInfo.cY, 2);
		viewerPlay.drawALL_PAE(canvas, paint, GameInfo.cX, GameInfo.cY, 0, false);
		
		// A white fill at alpha 60 lightens the board. Alpha goes back to 255 right after, because
		// the same Paint is reused for every later draw.
		Utils_Draw.setColor(paint, 255, 255, 255);
		paint.setAlpha(60);
		Utils_Draw.fillRect(canvas, paint, x-240, y-400, 480, 800);
		paint.setAlpha(255);
		
		viewerPlay.charAni[1].draw(canvas, paint, x+viewerPlay.charData[1].getResultRightPositionX(), y+viewerPlay.charData[1].getResultRightPositionY());

		// 머니 바구니
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[23], x, y-140, 1);
		
		
		// Local value, the winner's score plus go count; it is separate from GameInfo.pan_money,
		// which is drawn further down.
		long pan_money = viewerPlay.matGoPlay.calculate.getScore(WhaToo.winner, 0) + viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.winner);
		
		// 배수를 만 단위로 줄이면서 단위 단계를 구한다
		int add = 4;
		long temp_money = double_value;
		
		// Each pass divides by 10000 and lowers add by one, leaving the leading group in
		// temp_money. Example: 120000 gives 12 after one pass with add 3. A value of 8 keeps
		// temp_money 8 and add 4, so no unit glyph is drawn. Zero or a negative multiplier also
		// exits at once with add 4.
		while (true) {
			if (temp_money / 10000 <= 0) {
				break;
			}
			temp_money = temp_money / 10000;
			add--;
		}
		
		
		Bitmap imgTemp = GameInfo.mainViewer.numberImg[6];

		// The x offsets here build leftward from x+140. The multiplier sits at x+117, or 21 px
		// further right when add is 4 and there is no unit glyph. The score and the two separator
		// glyphs to its left shift 14 px per digit of temp_money so they clear it.
		Utils_Draw.drawNUMBER(canvas, paint, imgTemp, pan_money, x+50+90-21-2+(add < 4 ? 0 : 21)-("" + temp_money).length()*14-16-10-23-10-2, y-124+30+1, 0, 0);
		
		Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2+(add < 4 ? 0 : 21)-("" + temp_money).length()*14-16-10-23-10, y-124+30, 19, 20, 0, 0);
		Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2+(add < 4 ? 0 : 21)-("" + temp_money).length()*14-16-10, y-124+30, 17, 20, 74, 0);
		Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], temp_money, x+50+90-21-2+(add < 4 ? 0 : 21), y-124+30+1, 0, 0);
		if (add < 4) {
			// The unit glyph column is add*20 in resultImg[16], so add 3 picks the fourth 20-px
			// cell.
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30-1, 20, 21, add*20, 0);
		}				
		Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90, y-124+30, 18, 20, 19, 0);
		
		// Three layouts: only score2, only score1, or both with score1 on the left. When both are
		// shown, score1 uses unit column score_lv and score2 uses column score_lv+1, which is
		// dropped once it reaches 4. When both are zero the first branch runs and draws score2 as
		// 0.
		if (score1 == 0) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2+(score_lv < 4 ? 0 : 21)-("" + score2).length()*14-18-10, y-124+30+30, 18, 20, 56, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], score2, x+50+90-21-2+(score_lv < 4 ? 0 : 21), y-124+30+30+1, 0, 0);
			if (score_lv < 4) {
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30+30-1, 20, 21, score_lv*20, 0);
			}
		}
		else if (score2 == 0) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2-("" + score1).length()*14-18-10, y-124+30+30, 18, 20, 56, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], score1, x+50+90-21-2, y-124+30+30+1, 0, 0);
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30+30-1, 20, 21, score_lv*20, 0);
		}
		else {
			// Offsets chain leftward from the right anchor: score2 digits at 14 px each, a 24-px
			// unit glyph with 3 and 2 px gaps, then score1's digits, then the leading label.
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2+(score_lv+1 < 4 ? 0 : 21)-("" + score2).length()*14-3-24-2-("" + score1).length()*14-18-10,
					y-124+30+30, 18, 20, 56, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], score1, x+50+90-21-2+(score_lv+1 < 4 ? 0 : 21)-("" + score2).length()*14-3-24-2, 
					y-124+30+30+1, 0, 0);
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21-2+(score_lv+1 < 4 ? 0 : 21)-("" + score2).length()*14-3-24, 
					y-124+30+30-1, 20, 21, score_lv*20, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], score2, x+50+90-21-2+(score_lv+1 < 4 ? 0 : 21), 
					y-124+30+30+1, 0, 0);
			if (score_lv+1 < 4) {
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30+30-1, 20, 21, (score_lv+1)*20, 0);
			}
		}
		
		Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90, y-124+30+30, 19, 20, 0, 0);
		
		// The stake is drawn scaled. Values of at least 100000000 are divided by that and get unit
		// column 40; values of at least 10000 are divided by 10000 and get column 60; smaller
		// values are drawn raw with no unit. Integer division drops the remainder, so 250000 shows
		// as 25 with column 60.
		if (GameInfo.pan_money.getDisplayValue() >= 100000000) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2-("" + GameInfo.pan_money.getDisplayValue()/100000000).length()*14-18-10, y-124+30+30+30, 17, 20, 74, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], GameInfo.pan_money.getDisplayValue()/100000000, x+50+90-21-2, y-124+30+30+30+1, 0, 0);
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30+30+30-1, 20, 21, 40, 0);
		}
		else if (GameInfo.pan_money.getDisplayValue() >= 10000) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-21-2-("" + GameInfo.pan_money.getDisplayValue()/10000).length()*14-18-10, y-124+30+30+30, 17, 20, 74, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], GameInfo.pan_money.getDisplayValue()/10000, x+50+90-21-2, y-124+30+30+30+1, 0, 0);
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[16], x+50+90-21, y-124+30+30+30-1, 20, 21, 60, 0);
		}
		else {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-2-("" + GameInfo.pan_money.getDisplayValue()).length()*14-18-10, y-124+30+30+30, 17, 20, 74, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], GameInfo.pan_money.getDisplayValue(), x+50+90-2, y-124+30+30+30+1, 0, 0);
		}
		
		Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90, y-124+30+30+30, 19, 20, 37, 0);
		
		// Extra multiplier row, shown only when player 0 won and factor 11 exceeds 1.
		if (WhaToo.winner == 0 && viewerPlay.matGoPlay.calculate.getDoubleValue(0, 11) > 1) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[15], x+50+90-23-2-("" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 11)).length()*14-18-10, y-124+30+30+30+30, 17, 20, 74, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[6], viewerPlay.matGoPlay.calculate.getDoubleValue(0, 11), x+50+90-23-2, y-124+30+30+30+30+1, 0, 0);
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[18], x+50+90-23, y-124+30+30+30+30, 42, 21, 48, 3);
		}

		// Two 1-px lines in different blues form a divider above the money-won line.
		Utils_Draw.setColor(paint, 22,61,215);
		Utils_Draw.drawRect(canvas, paint, x-160, y+35, 320, 1);
		Utils_Draw.setColor(paint, 116,147,253);
		Utils_Draw.drawRect(canvas, paint, x-160, y+35+1, 320, 1);

		// cal_Money returns the amount as an int array that the loop below reads one entry per
		// unit level; the stake is narrowed to int for the call.
		int[] temp = viewerPlay.cal_Money(WhaToo.winner, viewerPlay.matGoPlay.calculate.getScore(WhaToo.winner, 0) + viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.winner), (int)GameInfo.pan_money.getDisplayValue(), double_value);	// 머니를 배열로. 클래스를 사용하지 않고 계산된 결과값을 가지고
		// level - 확장될 단위
		long a1 = 0, a2 = 0;
		// Level 12 means no unit glyph. It stays 12 when every entry is zero.
		int level = 12;

		// Scans from the last index for the first positive entry. a2 takes that entry and a1 the
		// one just before it, with level counted from the end of the array; if only index 0 is
		// positive, a1 holds it alone. Example: {0, 300, 5, 0} stops at index 2, giving a2 = 5, a1
		// = 300 and level 1.
		for (int i = temp.length - 1; i >= 0; i--) {
			if (temp[i] > 0) {
				if (i > 0) {
					a2 = temp[i];
					a1 = temp[i - 1];
					level = temp.length - 1 - i;
					break;
				}
				else {
					a1 = temp[i];
					level = temp.length - 1 - i;
					break;
				}
			}
		}
		
		// When a2 is zero, a1 is drawn alone, with unit level or bare at level 12. When a1 is
		// zero, a2 is drawn alone. Otherwise a2 sits on the left with unit level and a1 on the
		// right with unit level+1, dropped once that reaches 12. Each digit of this numeral font
		// takes 31 px in the offsets.
		if (a2 == 0) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[17], x+50+95-25-1+(level < 12 ? 0 : 25)-("" + a1).length()*31-21-10, y-124+175+4, 29, 28, WhaToo.winner == 0 ? 29 : 0, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[0], a1, x+50+95-25-1+(level < 12 ? 0 : 25), y-124+175, 0, -1);
			if (level < 12) {
				Utils_Draw.drawClipImage(canvas, paint, GameInfo.mainViewer.numberUnitImg[0], x+50+95-25, y-124+175+10, 24, 24, level*24, 0);
			}
		}
		else if (a1 == 0) {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[17], x+50+95-25-1-("" + a2).length()*31-21-10, y-124+175+4, 29, 28, WhaToo.winner == 0 ? 29 : 0, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[0], a2, x+50+95-25-1, y-124+175, 0, -1);
			Utils_Draw.drawClipImage(canvas, paint, GameInfo.mainViewer.numberUnitImg[0], x+50+95-25, y-124+175+10, 24, 24, level*24, 0);
		}
		else {
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[17], x+50+95-25-1+(level+1 < 12 ? 0 : 25)-("" + a1).length()*31-3-30-3-("" + a2).length()*31-21-10, y-124+175+4, 29, 28, WhaToo.winner == 0 ? 29 : 0, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[0], a2, x+50+95-25-1+(level+1 < 12 ? 0 : 25)-("" + a1).length()*31-3-30-3, y-124+175, 0, -1);
			Utils_Draw.drawClipImage(canvas, paint, GameInfo.mainViewer.numberUnitImg[0], x+50+95-25-1+(level+1 < 12 ? 0 : 25)-("" + a1).length()*31-3-30, y-124+175+10, 24, 24, level*24, 0);
			Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[0], a1, x+50+95-25-1+(level+1 < 12 ? 0 : 25), y-124+175, 0, -1);
			if (level+1 < 12) {
				Utils_Draw.drawClipImage(canvas, paint, GameInfo.mainViewer.numberUnitImg[0], x+50+95-25, y-124+175+10, 24, 24, (level+1)*24, 0);
			}
		}

		// The trailing glyph comes from column 288, which is 12*24, and is drawn after every
		// amount.
		Utils_Draw.drawClipImage(canvas, paint, GameInfo.mainViewer.numberUnitImg[0], x+50+95, y-124+175+10, 24, 24, 288+0, 0);	// 1,0000 원
		// The banner image differs by winner: index 2 for player 0 and 3 for player 1.
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[WhaToo.winner == 0 ? 2 : 3], x+50-160, y-400+357, 3);

		viewerPlay.charAni[0].draw(canvas, paint, x+viewerPlay.charData[0].getResultLeftPositionX(), y+viewerPlay.charData[0].getResultLeftPositionY());

		// 점수계산
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[19], x-240, y-400+5, 0);
		// Four bonus frames for player 1 in the upper part, alternating resultImg[19] and [20].
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[20], x-240+125, y-400+5+10, 0);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[20], x-240+20, y-400+5+80, 0);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[19], x-240+20+125, y-400+5+10+95, 0);

		// Player 1's panel shows the go-side factors when player 1 won and the other factor set
		// when it lost; every factor here reads calculate with player index 1. Each clip picks the
		// first cell when the factor applies and the cell one glyph-width to the right when it
		// does not. The yellow xN label appears only for factors above 1.
		if (WhaToo.winner == 1) {
			// 고
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[7], x-240+40+35, y-400+5+20, 25, 20, viewerPlay.matGoPlay.calculate.getGoCount(1) > 0 ? 0 : 25, 0);
			if (viewerPlay.matGoPlay.calculate.getGoCount(1) > 0) {
				Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[7], viewerPlay.matGoPlay.calculate.getGoCount(1), x-240+40+35-2, y-400+5+20, 0, -1);
				if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 5) > 1) {
					Utils_Draw.setColor(paint, 255, 255, 0);
					Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 5), x-240+40+37, y-400+5+20+25, 1, 20);
				}
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[9], x-240+125+30+15, y-400+5+10+30, 44, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 6) > 1 ? 0 : 44, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 6) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 6), x-240+125+30+37, y-400+5+10+30+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[8], x-240+20+30+14, y-400+5+80+30, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 0) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 0) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 0), x-240+20+40+37, y-400+5+80+30+25, 1, 20);
			}
			
			// The fourth cell multiplies factors 7 to 10 together. Example: 2, 1, 1, 1 lights it
			// as x2, and 2, 2, 1, 1 as x4.
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[6], x-240+20+125+40+15, y-400+5+10+95+20, 45, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 10) > 1 ? 0 : 45, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 10) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				// Multiplication binds tighter than string +, so the product is computed before
				// "x" is prepended, giving for example "x4".
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(1, 10), x-240+20+125+40+37, y-400+5+10+95+20+25,
						1, 20);
			}
		}
		else {
			// 박
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[14], x-240+40+14, y-400+5+20, 47, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 4) > 1 ? 0 : 47, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 4) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 4), x-240+40+37, y-400+5+20+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[13], x-240+125+30+14, y-400+5+10+30, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 1) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 1) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 1), x-240+125+30+37, y-400+5+10+30+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[11], x-240+20+30+14, y-400+5+80+30, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 3) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 3) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 3), x-240+20+30+37, y-400+5+80+30+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[12], x-240+20+125+40+14, y-400+5+10+95+20, 47, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1 ? 0 : 47, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2), x-240+20+125+40+37, y-400+5+10+95+20+25,
						1, 20);
			}
		}

		// Player 0's panel mirrors player 1's in the lower half and reads calculate with index 0.
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[22], x+240-145-125, y+400-260+10, 0);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[21], x+240-145, y+400-260, 0);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[21], x+240-145-20-125, y+400-260+10+95, 0);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[22], x+240-145-20, y+400-260+80, 0);

		if (WhaToo.winner == 0) {
			// 고
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[7], x+240-145-125+40+35, y+400-260+10+30, 25, 20, viewerPlay.matGoPlay.calculate.getGoCount(0) > 0 ? 0 : 25, 0);
			if (viewerPlay.matGoPlay.calculate.getGoCount(0) > 0) {
				Utils_Draw.drawNUMBER(canvas, paint, GameInfo.mainViewer.numberImg[7], viewerPlay.matGoPlay.calculate.getGoCount(0), x+240-145-125+40+35-2, y+400-260+10+30, 0, -1);
				if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 5) > 1) {
					Utils_Draw.setColor(paint, 255, 255, 0);
					Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 5), x+240-145-125+40+37, y+400-260+10+30+25, 1, 20);
				}
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[9], x+240-145+30+15, y+400-260+20, 44, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 6) > 1 ? 0 : 44, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 6) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 6), x+240-145+30+37, y+400-260+20+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[8], x+240-145-20-125+30+14, y+400-260+10+95+20, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 0) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 0) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 0), x+240-145-20-125+30+37, y+400-260+10+95+20+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[6], x+240-145-20+40+15, y+400-260+80+30, 45, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) > 1 ? 0 : 45, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 7)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 8)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 9)*viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10), x+240-145-20+40+37, y+400-260+80+30+25,
						1, 20);
			}
		}
		else {
			// 박
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[14], x+240-145-125+40+14, y+400-260+10+30, 47, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 4) > 1 ? 0 : 47, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 4) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 4), x+240-145-125+40+37, y+400-260+10+30+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[13], x+240-145+30+14, y+400-260+20, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 1) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 1) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 1), x+240-145+30+37, y+400-260+20+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[11], x+240-145-20-125+30+14, y+400-260+10+95+20, 46, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 3) > 1 ? 0 : 46, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 3) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 3), x+240-145-20-125+20+37, y+400-260+10+95+30+25, 1, 20);
			}
			
			Utils_Draw.drawClipImage(canvas, paint, viewerPlay.resultImg[12], x+240-145-20+40+14, y+400-260+80+30, 47, 25, viewerPlay.matGoPlay.calculate.getDoubleValue(0, 2) > 1 ? 0 : 47, 0);
			if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 2) > 1) {
				Utils_Draw.setColor(paint, 255, 255, 0);
				Utils_Draw.drawString(canvas, paint, "x" + viewerPlay.matGoPlay.calculate.getDoubleValue(0, 2), x+240-145-20+40+37, y+400-260+80+30+25,
						1, 20);
			}
		}

		// 상대 보유금액
		Utils_Draw.drawImage(canvas, paint, viewerPlay.eatViewImg[6], x-240, y-200, 0);
		
		// The opponent's money is drawn at the top and player 0's money at the bottom.
		Utils_Draw.drawMoney(canvas, paint, GameInfo.mainViewer.player[1].money.getMoney(), GameInfo.mainViewer.numberImg[0], -1, GameInfo.mainViewer.numberUnitImg[0], x-240+376-40, y-200+12);
		
		// 내 보유금액
		Utils_Draw.drawImage(canvas, paint, viewerPlay.eatViewImg[5], x+240, y+400-62, 2);
		Utils_Draw.drawMoney(canvas, paint, GameInfo.mainViewer.player[0].money.getMoney(), GameInfo.mainViewer.numberImg[0], -1, GameInfo.mainViewer.numberUnitImg[0], x+200, y+400-62+12);
	}

	/**
	 * speedCount counts 1 to 4 and resets, so aniCount advances once every four ticks and cycles
	 * 0-7, one full loop per 32 ticks.
	 */
	void runRESULT() {
		speedCount++;
		if (speedCount > 3) {
			speedCount = 0;
			aniCount++;
		}
		if (aniCount > 7) {
			aniCount = 0;
		}
	}

	/**
	 * On a bankruptcy result, a two-part overlay appears over the loser's half: the first image
	 * from step 1 and the second from step 2, so it blanks at step 0 of each cycle.
	 */
	void drawRESULT(Canvas canvas, Paint paint, int x, int y) {
		
		if (result_state == S_BANKRUPTCY) {
			if (WhaToo.winner == 0) {
				if (aniCount >= 1) {
					Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[0], x-240+343, y-400+100, 3);
				}
				if (aniCount >= 2) {
					Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[1], x-240+343+70, y-400+100+50, 3);
				}
			}
			else {
				if (aniCount >= 1) {
					Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[0], x-240+62, y-400+642, 3);
				}
				if (aniCount >= 2) {
					Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[1], x-240+62+70, y-400+642+50, 3);
				}
			}
		}
		
		// Money animation only for a player-0 win with a multiplier of 1000 or more.
		if (WhaToo.winner == 0 && double_value >= 1000) {
			moneyThrow.draw(canvas, paint, x, y);
		}
	}

	/**
	 * Any tap on the result panel acts like back; the coordinates are ignored.
	 */
	void pressedRESULT(float px, float py) {
		backKeyRESULT();
	}

	/**
	 * Leaves the result panel. It first looks for one newly earned character. If it finds one, the
	 * unlock screen is shown and pressedCHAR_GET calls this method again afterwards, so several
	 * unlocks appear one at a time. Only when none remain does it follow result_state.
	 */
	void backKeyRESULT() {
		
		// Pre-increment: message 14 is sent on the 10th, 20th and later calls, and the counter
		// then restarts from 0.
		if (++cpcAdCount > 9) {
			cpcAdCount = 0;
			GameInfo.eventHandler.setMessage(14, 1);
		}

		getCharNum = 99;
		
		// Takes the lowest unearned index that qualifies. Index 6 has its own rule: player 0's
		// score plus go count, times the total multiplier, times factor 11, must equal exactly 34
		// (for example 17 * 2 * 1). Other indices ask isCharObtain. If index 6 does not qualify,
		// the scan goes on.
		for (int i = 0; i < GameInfo.myCharGet.length; i++) {
			if (GameInfo.myCharGet[i] == 0) {
				if (i == 6) {
					if ((viewerPlay.matGoPlay.calculate.getScore(0, 0) + viewerPlay.matGoPlay.calculate.getGoCount(0)) * 
							viewerPlay.matGoPlay.calculate.getTotalDoubleValue(0) * viewerPlay.matGoPlay.calculate.getDoubleValue(0, 11) == 34) {
						getCharNum = i;

						break;
					}
				}
				else {
					if (GameInfo.mainViewer.isCharObtain(i)) {
						getCharNum = i;

						break;
					}
				}
			}
		}
		
		// The character is marked and saved before the unlock screen opens, so the next pass of
		// this method skips it.
		if (getCharNum != 99) {
			GameInfo.myCharGet[getCharNum] = 1;

			// 저장
			GameInfo.saveData.dataSave(3);
			
			// getCharAchievementName covers indices 0 to 13.
			GameInfo.mainActivity.unlockAchievement(getCharAchievementName(getCharNum));
			
			GameInfo.mainViewer.drawGetChar.init(getCharNum);

			aniCount = 0;

			state = S_CHAR_GET;

			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
		else {
			// A bankruptcy never reaches S_CONTINUE; it hands off to another ViewerPlay state.
			// Without one, state becomes S_CONTINUE or S_POPUP1 as init chose.
			if (result_state == S_BANKRUPTCY) {
				// 파산시...
				if (WhaToo.winner == 0) {
					// In game_mode 1, beating a bankrupt opponent records that opponent's imgKind
					// in clearCharCheck and goes straight to matching with the next opponent. Once
					// every entry is set, the whole array is cleared so the cycle starts over.
					// Other modes go to the bankruptcy state.
					if (GameInfo.game_mode == 1) {
						GameInfo.save_point = 0;
						
						GameInfo.infinity_playing = 0;
						
						GameInfo.clearCharCheck[GameInfo.mainViewer.player[1].imgKind] = 1;
						
						boolean allCharCheckDone = true;
						for (int i = 0; i < GameInfo.clearCharCheck.length; i++) {
							if (GameInfo.clearCharCheck[i] == 0) {
								allCharCheckDone = false;
							}
						}
						
						if (allCharCheckDone) {
							Utils.array_Init(GameInfo.clearCharCheck, 0);
						}
						
						GameInfo.mainViewer.nextNPC_Set();
						
						viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
						viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());
						
						viewerPlay.setStateViewer(viewerPlay.s_MATCHING);
					}
					else {
						viewerPlay.setStateViewer(viewerPlay.s_BANKRUPTCY);
					}
				}
				else {
					// Player 0 went bankrupt.
					viewerPlay.setStateViewer(viewerPlay.s_REVIVAL);
				}
			}
			else {
				// 파산이 아닐때..
				state = result_state;

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}

	/**
	 * Same four-tick pacing, cycling 0-5; drawCONTINUE enlarges the push button for steps 3-5,
	 * which makes it pulse.
	 */
	void runCONTINUE() {
		speedCount++;
		if (speedCount > 3) {
			speedCount = 0;
			aniCount++;
		}
		if (aniCount > 5) {
			aniCount = 0;
		}
	}

	/**
	 * Dims the board with black at alpha 120 and lays out four buttons in a cross around (x, y):
	 * continue on the left, push on the right, and the setViewerState(0) and item shop entries on
	 * top and bottom.
	 */
	void drawCONTINUE(Canvas canvas, Paint paint, int x, int y) {

		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(canvas, paint, x-240, y-400, 480, 800);

		paint.setAlpha(255);

		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[24], x-140, y, 3);
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[25], x, y-140, 3);
		
		
		// The push button is plain when the push limit is passed (push over 60, which is 64 when
		// starting from 1 and doubling), or when player 0 lost after already using the ad push. A
		// fresh loss shows the ad variant; otherwise the button pulses.
		if (WhaToo.push * 2 > 120 || (WhaToo.winner != 0 && GameInfo.losePushCheck > 0)) {
			Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[26], x+140, y, 3);
		}
		else {
			// 패배 후 광고 밀기 가능
			if (WhaToo.winner != 0 && GameInfo.losePushCheck == 0) {
				Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[28], x+140, y, 3);
				Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[8], x+140+38, y, 3);
			}
			else {
				if (aniCount < 3) {
					Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[26], x+140, y, 3);
				}
				else {
					Utils_Draw.drawImage(canvas, paint, Utils_Draw.getImageResize(viewerPlay.resultImg[26], 190f, 201f), x+140, y, 3);
				}
			}
		}
		
		
		
		Utils_Draw.drawImage(canvas, paint, viewerPlay.resultImg[27], x, y+140, 3);
		
	}

	/**
	 * The computer may push only if it made at most two gos and WhaToo.npcPushCheck is 1.
	 */
	private boolean npcPushCheck() {
		boolean flag = false;
		
		if (viewerPlay.matGoPlay.calculate.getGoCount(1) > 2) {
			flag = false;
		}
		else {
			if (WhaToo.npcPushCheck == 1) {
				flag = true;
			}
			else {
				flag = false;
			}
		}
		
		return flag;
	}
	
	/**
	 * Hit boxes are open 180x180 squares centred at (cX-140, cY), (cX+140, cY), (cX, cY-140) and
	 * (cX, cY+140); taps elsewhere do nothing.
	 */
	void pressedCONTINUE(float px, float py) {
		if (px > GameInfo.cX - 140 - 90 && px < GameInfo.cX - 140 + 90 && py > GameInfo.cY - 90 && py < GameInfo.cY + 90) {
			// 계속하기


			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

			// When the computer won, it may push instead of continuing, as long as push is below
			// 32. pushProcess runs at once and the notice shows the new multiplier. Otherwise push
			// resets to 1 and the next round starts at normal stakes.
			if (WhaToo.winner == 1 && WhaToo.push < 32 && npcPushCheck()) {
				// 컴퓨터 입장
				pushProcess();
				select = 0;
				state = S_PUSH_RESULT;
			}
			else {
				WhaToo.push = 1;
				viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
				viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());
				
				// Clearing losePushCheck lets the ad push be offered again after a later loss.
				GameInfo.losePushCheck = 0;
				
				viewerPlay.setStateViewer(viewerPlay.s_PUSH);
			}
		}
		else if (px > GameInfo.cX + 140 - 90 && px < GameInfo.cX + 140 + 90 && py > GameInfo.cY - 90 && py < GameInfo.cY + 90) {
			// 밀기


			if (WhaToo.push * 2 > 120) {
				// 최대 밀기 판수에 도달.
				select = 1;
				state = S_PUSH_RESULT;
			}
			else {
				// A player-0 win gets the plain push prompt, and message 14 is also sent once push
				// is already 2 or more. A loss gets the ad prompt unless the previous push was an
				// ad push, which chargeResult flags with losePushCheck 1.
				if (WhaToo.winner == 0) {
					if (WhaToo.push >= 2) {
						GameInfo.eventHandler.setMessage(14, 1);
					}
					
					
					select = 0;
					win_ani = 0;
					state = S_PUSH;
				}
				else {
					if (GameInfo.losePushCheck == 0) {
						select = 1;
						win_ani = 0;
						state = S_PUSH;
					}
					else {
						select = 2;
						
						state = S_PUSH_RESULT;
					}
				}
			}

			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

		}
		else if (px > GameInfo.cX - 90 && px < GameInfo.cX + 90 && py > GameInfo.cY - 140 - 90 && py < GameInfo.cY - 140 + 90) {
			// 환전

			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

			GameInfo.mainViewer.setViewerState(0);

		}
		else if (px > GameInfo.cX - 90 && px < GameInfo.cX + 90 && py > GameInfo.cY + 140 - 90 && py < GameInfo.cY + 140 + 90) {
			// 아이템
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

			// Tells the item shop which screen to return to; 3 is the value this state uses.
			viewerPlay.shop_state_before = 3;

			viewerPlay.setStateViewer(viewerPlay.s_ITEM_SHOP);
		}
	}

	/**
	 * Back from the menu shows the result panel again. result_state is forced to S_CONTINUE so
	 * that dismissing it again skips the review popup and returns here, after any character unlock
	 * and the ad counter.
	 */
	void backKeyCONTINUE() {
		result_state = S_CONTINUE;
		state = S_RESULT;

		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

	}

	/**
	 * Draws the menu under a dialog. The quoted multiplier is push*2 because pushProcess has not
	 * doubled it yet: with push 4 the text says 8.
	 */
	void drawPUSH(Canvas canvas, Paint paint, int x, int y) {
		drawCONTINUE(canvas, paint, x, y);
		GameInfo.mainViewer.drawWindow2(canvas, paint, x, y-130, 42, 26);

		if (select == 0) {
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(canvas, paint, "밀기를 하면 이 게임은", x, y-70, 5, 24);
			Utils_Draw.drawString(canvas, paint, "무효가 되고, 다음 게임은", x, y-45, 5, 24);
			Utils_Draw.drawString(canvas, paint, "" + (WhaToo.push*2) + "배로 진행 됩니다.", x, y-20, 5, 24);
			Utils_Draw.drawString(canvas, paint, "", x, y+5, 5, 24);
			Utils_Draw.drawString(canvas, paint, "밀기를 하시겠습니까?", x, y+30, 5, 24);

			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x-100, y+70, 1);
			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[2], x-100, y+70+19, 3);

			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x+100, y+70, 1);
			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[3], x+100, y+70+19, 3);
		}
		else if (select == 1) {
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(canvas, paint, "이번판에서 패배 하셨군요!!", x, y-70, 5, 24);
			Utils_Draw.drawString(canvas, paint, "광고를 시청 하시면", x, y-45, 5, 24);
			Utils_Draw.drawString(canvas, paint, "이 게임은 무효가 되고,", x, y-20, 5, 24);
			Utils_Draw.drawString(canvas, paint, "다음 게임은 " + WhaToo.push*2 + "배로 진행 됩니다.", x, y+5, 5, 24);
			Utils_Draw.drawString(canvas, paint, "광고를 보고 밀기를 하세요.", x, y+30, 5, 24);
			Utils_Draw.drawString(canvas, paint, "", x, y+55, 5, 24);

			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x-100, y+70, 1);
			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[7], x-100+20, y+20+70, 3);
			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[8], x-100-80+25, y+20+70, 3);

			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x+100, y+70, 1);
			Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[3], x+100, y+70+19, 3);
		}
	}

	/**
	 * Both dialog variants share button positions: 150-px wide boxes centred at cX-100 and cX+100,
	 * from cY+65 to cY+115. Cancel returns to the menu without changing the stakes.
	 */
	void pressedPUSH(float px, float py) {
		if (select == 0) {
			if (px > GameInfo.cX - 100 - 75 && px < GameInfo.cX - 100 + 75 && py > GameInfo.cY + 70 - 5 && py < GameInfo.cY + 70 + 40 + 5) {
				// 밀기

				pushProcess();

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				
				
				viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
				viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());
				
				GameInfo.losePushCheck = 0;


				viewerPlay.setStateViewer(viewerPlay.s_PUSH);
			}
			else if (px > GameInfo.cX + 100 - 75 && px < GameInfo.cX + 100 + 75 && py > GameInfo.cY+70 - 5 && py < GameInfo.cY + 70 + 40 + 5) {
				// 취소

				select = 0;

				state = S_CONTINUE;

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

			}
		}
		else if (select == 1) {
			if (px > GameInfo.cX - 100 - 75 && px < GameInfo.cX - 100 + 75 && py > GameInfo.cY + 70 - 5 && py < GameInfo.cY + 70 + 40 + 5) {
				// 광고 보기

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

				// The ad variant does not push here. It hands control to the activity with message
				// 15, and the push happens in chargeResult when result 2 comes back.
				GameInfo.mainActivity.setViewable(viewerPlay);

				GameInfo.mainActivity.viewer_state = 2;
				GameInfo.eventHandler.setMessage(15, 1);
			}
			else if (px > GameInfo.cX + 100 - 75 && px < GameInfo.cX + 100 + 75 && py > GameInfo.cY+70 - 5 && py < GameInfo.cY + 70 + 40 + 5) {
				// 취소

				select = 0;

				state = S_CONTINUE;

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

			}
		}
	}
	
	/**
	 * Doubles the multiplier, counts the push and moves push_money from this round's winner to the
	 * other player, whichever side asked for the push. Callers then reset the faces and move to
	 * s_PUSH, except the computer path, which first shows its notice.
	 */
	private void pushProcess() {
		WhaToo.push *= 2;
		GameInfo.onePlayPushCount++;

		// 밀기 비용 제하기
		GameInfo.mainViewer.player[WhaToo.winner].money.calculateMinus(WhaToo.push_money);
		GameInfo.mainViewer.player[(WhaToo.winner == 0 ? 1 : 0)].money.calculatePlus(WhaToo.push_money);
	}

	/**
	 * Unlike drawPUSH, this runs after any doubling, so push is shown as it stands.
	 */
	void drawPUSH_RESULT(Canvas canvas, Paint paint, int x, int y) {
		drawCONTINUE(canvas, paint, x, y);
		GameInfo.mainViewer.drawWindow2(canvas, paint, x, y-130, 42, 26);

		if (select == 0) {
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "", x, y-70, 5, 24);
			Utils_Draw.drawString(canvas, paint, "상대방이 밀기를 하였습니다.", x, y-45, 5, 24);
			Utils_Draw.drawString(canvas, paint, "이 게임은 무효가 되고, 다음 게임은 ", x, y-20, 5, 24);
			Utils_Draw.drawString(canvas, paint, (int)WhaToo.push + "배로 진행 됩니다.", x, y+5, 5, 24);
			Utils_Draw.drawString(canvas, paint, "", x, y+30, 5, 24);
		}
		else if (select == 1) {
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(canvas, paint, "", x, y-70, 5, 24);
			Utils_Draw.drawString(canvas, paint, "현재 밀기 배수가 높아서", x, y-45, 5, 24);
			Utils_Draw.drawString(canvas, paint, "더이상 밀기를 할 수", x, y-20, 5, 24);
			Utils_Draw.drawString(canvas, paint, "없습니다. (현재 " + (int)WhaToo.push + "배)", x, y+5, 5, 24);
			Utils_Draw.drawString(canvas, paint, "", x, y+30, 5, 24);
		}
		else if (select == 2) {
			Utils_Draw.setColor(paint, 255, 255, 0);
			Utils_Draw.drawString(canvas, paint, "패배 후 밀기는 연속으로", x, y-70, 5, 24);
			Utils_Draw.drawString(canvas, paint, "할 수 없습니다. 이 전판에", x, y-45, 5, 24);
			Utils_Draw.drawString(canvas, paint, "패배 후 밀기를 했기 때문에", x, y-20, 5, 24);
			Utils_Draw.drawString(canvas, paint, "이번판은 패배 후 밀기를", x, y+5, 5, 24);
			Utils_Draw.drawString(canvas, paint, "할 수 없습니다.", x, y+30, 5, 24);
		}

		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x, y+80, 1);
		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[0], x, y+19+80, 3);
	}

	/**
	 * One OK button. After the computer's push it starts the next round; after either refusal
	 * notice it returns to the menu.
	 */
	void pressedPUSH_RESULT(float px, float py) {
		if (px > GameInfo.cX - 75 && px < GameInfo.cX + 75 && py > GameInfo.cY + 80 - 5 && py < GameInfo.cY + 80 + 40 + 5) {
			if (select == 0) {

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				
				
				viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
				viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());
				
				GameInfo.losePushCheck = 0;

				viewerPlay.setStateViewer(viewerPlay.s_PUSH);
			}
			else {
				select = 0;

				state = S_CONTINUE;

				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

			}
		}
	}

	/**
	 * Review request drawn over a dimmed board, with yes and no buttons at y+170 that match the
	 * hit boxes in pressedPOPUP1.
	 */
	void drawPOPUP1(Canvas canvas, Paint paint, int x, int y) {
		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(canvas, paint, x-240, y-400, 480, 800);
		paint.setAlpha(255);

		GameInfo.mainViewer.drawWindow2(canvas, paint, x, y-200, 42, 45);

		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(canvas, paint, GameInfo.mainActivity.getString(R.string.app_name) + " 재미있으신가요?", x, y-120, 5, 24);
		Utils_Draw.drawString(canvas, paint, "지금 스토어(마켓)에 여러분이", x, y-95, 5, 24);
		Utils_Draw.drawString(canvas, paint, "느낀신 " + GameInfo.mainActivity.getString(R.string.app_name) + "의 재미를", x, y-70, 5, 24);
		Utils_Draw.drawString(canvas, paint, "후기로 남겨주세요!", x, y-45, 5, 24);
		Utils_Draw.drawString(canvas, paint, "", x, y-20, 5, 24);

		Utils_Draw.setColor(paint, 255, 255, 0);
		Utils_Draw.drawString(canvas, paint, "여러분들의 따듯한 평점이", x, y+5, 5, 24);
		Utils_Draw.drawString(canvas, paint, "개발사에게는 큰 힘이 됩니다! ^^*", x, y+30, 5, 24);
		Utils_Draw.drawString(canvas, paint, "감사합니다.", x, y+55, 5, 24);
		Utils_Draw.drawString(canvas, paint, "", x, y+80, 5, 24);
		Utils_Draw.drawString(canvas, paint, "후기를 남기러 가시겠습니까?", x, y+105, 5, 24);

		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x-100, y+170, 1);
		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[2], x-100, y+170+19, 3);

		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x+100, y+170, 1);
		Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[3], x+100, y+170+19, 3);
	}

	void pressedPOPUP1(float px, float py) {

		if (px > GameInfo.cX - 100 - 75 && px < GameInfo.cX - 100 + 75 && py > GameInfo.cY + 170 - 5 && py < GameInfo.cY + 170 + 40 + 5) {
			// 후기 남기기
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

			GameInfo.mainActivity.goWEBLINK("market://details?id=" + GameInfo.mainActivity.getPackageName());

			state = S_CONTINUE;
		}
		else if (px > GameInfo.cX + 100 - 75 && px < GameInfo.cX + 100 + 75 && py > GameInfo.cY+170 - 5 && py < GameInfo.cY + 170 + 40 + 5) {
			// 나가기

			state = S_CONTINUE;

			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

		}
	}

	@Override
	public boolean isEventPossible() {
		return false;
	}

	@Override
	public void setSubState(int sub_state) {

	}

	/**
	 * S_RESULT and S_CHAR_GET both lead into backKeyRESULT; states without a case ignore taps.
	 */
	@Override
	public void pointPressed(float px, float py) {
		switch (state) {
		case S_RESULT:
			pressedRESULT(px, py);
			break;
		case S_CONTINUE:
			pressedCONTINUE(px, py);
			break;
		case S_PUSH:
			pressedPUSH(px, py);
			break;
		case S_PUSH_RESULT:
			pressedPUSH_RESULT(px, py);
			break;
		case S_POPUP1:
			pressedPOPUP1(px, py);
			break;
		case S_CHAR_GET:
			pressedCHAR_GET(px, py);
			break;
		}
	}

	@Override
	public void pointDragged(float px, float py) {
	}

	@Override
	public void pointReleased(float px, float py) {
	}

	/**
	 * Called back after the ad flow; only result 2 applies the push. Setting losePushCheck to 1
	 * blocks an ad push after the next loss until another path clears it.
	 */
	@Override
	public void chargeResult(int result) {
		if (result == 2) {
			// 밀기 실행
			pushProcess();

			viewerPlay.charAni[0].setAniData(viewerPlay.charData[0].getBasicFace());
			viewerPlay.charAni[1].setAniData(viewerPlay.charData[1].getBasicFace());

			GameInfo.losePushCheck = 1;

			viewerPlay.setStateViewer(viewerPlay.s_PUSH);
		}
	}

	@Override
	public void backKeyPressed() {
		// Back works only on the result panel and the continue menu; dialogs and the unlock screen
		// ignore it.
		switch (state) {
		case S_RESULT:
			backKeyRESULT();
			break;
		case S_CONTINUE:	
			backKeyCONTINUE();
			break;
		}
	}

	void runCHAR_GET() {
		GameInfo.mainViewer.drawGetChar.run();
	}

	void drawCHAR_GET(Canvas canvas, Paint paint, int x, int y) {
		GameInfo.mainViewer.drawGetChar.draw(canvas, paint, x, y);
	}

	/**
	 * When the unlock screen reports the tap as handled, it is torn down and backKeyRESULT runs
	 * again to find the next unlock or move on.
	 */
	void pressedCHAR_GET(float px, float py) {
		if (GameInfo.mainViewer.drawGetChar.pressed(px, py)) {
			GameInfo.mainViewer.drawGetChar.destroy();

			aniCount = 0;

			backKeyRESULT();
		}
	}

	/**
	 * Maps a character index to its achievement string resource; indices outside 0-13 give 0.
	 */
	private int getCharAchievementName(int index) {
		int name = 0;
		switch (index) {
		case 0:
			name = R.string.achievement_char_0;
			break;
		case 1:
			name = R.string.achievement_char_1;
			break;
		case 2:
			name = R.string.achievement_char_2;
			break;
		case 3:
			name = R.string.achievement_char_3;
			break;
		case 4:
			name = R.string.achievement_char_4;
			break;
		case 5:
			name = R.string.achievement_char_5;
			break;
		case 6:
			name = R.string.achievement_char_6;
			break;
		case 7:
			name = R.string.achievement_char_7;
			break;
		case 8:
			name = R.string.achievement_char_8;
			break;
		case 9:
			name = R.string.achievement_char_9;
			break;
		case 10:
			name = R.string.achievement_char_10;
			break;
		case 11:
			name = R.string.achievement_char_11;
			break;
		case 12:
			name = R.string.achievement_char_12;
			break;
		case 13:
			name = R.string.achievement_char_13;
			break;
		}

		return name;
	}
}
