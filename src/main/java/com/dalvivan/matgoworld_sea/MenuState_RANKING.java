/*
 * Draws a ranking screen for player[0]'s record (win and loss totals with rate, best score,
 * streaks, hand and mission counts) and handles its taps and back key. init recomputes the
 * best-score fields from player[0].bestScore, and drawRANK_BASIC then formats them. paint,
 * pointPressed and backKeyPressed act only while state is S_RANK_BASIC, the one state init sets.
 * The close button and back key return the menu viewer to its main menu, and the two bottom
 * buttons open achievements or leaderboards through mainActivity when signed in, otherwise post a
 * message.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuState_RANKING implements StateView {

	private ViewerMenu viewerMenu;
	
	private final int S_RANK_BASIC = 0;

	private int state, sub_state, aniCount;

	/**
	 * Unit suffixes appended after each best-score part, indexed by bestScore_lv; index 5 is a
	 * bare space, used when no score is found.
	 */
	private final String[] temp_text = { " 해", " 경", " 조", " 억", " 만", " " };
	/**
	 * Defaults to 5 so an empty record picks the last suffix; bestScoreCalculate resets it to this
	 * before each scan.
	 */
	private int bestScore_lv = 5;
	private long bestScore1 = 0;
	private long bestScore2 = 0;
    
	/**
	 * Images for the win and loss labels, loaded once in the constructor and drawn beside the two
	 * counts.
	 */
	private Bitmap[] rankImg = new Bitmap[2];
	
	public MenuState_RANKING(ViewerMenu viewerMenu) { 
		this.viewerMenu = viewerMenu;
	    
		rankImg[0] = Utils.image_Load("image/vs/i_vs_4.png");
		rankImg[1] = Utils.image_Load("image/vs/i_vs_5.png");
    }

	@Override
	public void init() {
		aniCount = 0;

		// Recomputed on every entry so the best score reflects the player's current record rather
		// than the one seen on a previous visit.
		bestScoreCalculate();
		
		state = S_RANK_BASIC;
	}

	@Override
	public void chargeResult(int result) {
	}

	@Override
	public void run() {
	}

	@Override
	public void paint(Canvas g, Paint p) {
		if (state == S_RANK_BASIC) {
			drawRANK_BASIC(g, p, GameInfo.cX, GameInfo.cY);
		}
	}

	@Override
	public void pointPressed(float x, float y) {
		if (state == S_RANK_BASIC) {
			pressedRANK_BASIC(x, y);
		}
	}

	@Override
	public void pointDragged(float x, float y) {
	}

	@Override
	public void pointReleased(float x, float y) {
	}

	@Override
	public void backKeyPressed() {
		if (state == S_RANK_BASIC) {
			backKeyRANK_BASIC();
		}
	}

	@Override
	public boolean isEventPossible() {
		return false;
	}

	@Override
	public void setSubState(int i) {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void returnState() {
	}

	/**
	 * Finds the highest index of bestScore holding a positive value. If that index is above 0, it
	 * keeps that part and the one below it; at index 0 only bestScore2 is set. For example, with a
	 * six-entry array where index 3 holds 12 and index 2 holds 3400, bestScore1=12,
	 * bestScore2=3400 and bestScore_lv=5-3=2. With no positive entry, all three keep their reset
	 * values. bestScore_lv stays within temp_text only while bestScore has at most six entries.
	 */
	void bestScoreCalculate() {
		bestScore1 = 0;
		bestScore2 = 0;
		bestScore_lv = 5;

		for (int i = GameInfo.mainViewer.player[0].bestScore.length - 1; i >= 0; i--) {

			if (GameInfo.mainViewer.player[0].bestScore[i] > 0) {
				if (i > 0) {// 2개 모두 점수 있으면,

					bestScore1 = GameInfo.mainViewer.player[0].bestScore[i];
					bestScore2 = GameInfo.mainViewer.player[0].bestScore[i - 1];
					bestScore_lv = (GameInfo.mainViewer.player[0].bestScore.length - 1) - i;
					break;

				}
				bestScore2 = GameInfo.mainViewer.player[0].bestScore[i];
				bestScore_lv = (GameInfo.mainViewer.player[0].bestScore.length - 1) - i;
				break;
			}

		}
	}

    void drawRANK_BASIC(Canvas g, Paint p, int cx, int cy) {

		GameInfo.mainViewer.drawMainBack1(g, p);
		
		Bitmap tempImg;

		
		int pX = cx + 20;
		int pY = cy - 300;
		
		tempImg = viewerMenu.menuBackImg[2];
		
		Utils_Draw.drawImage(g, p, tempImg, pX, pY, 1);
		
		tempImg = viewerMenu.menuTitleImg[3];
		Utils_Draw.drawImage(g, p, tempImg, pX-145+60, pY+7, 0);
		Utils_Draw.drawImage(g, p, viewerMenu.menuBackImg[3], pX-145, pY+23, 3);
		
		int y = 0;

		// 전적
		GameInfo.mainViewer.drawWindow2(g, p, cx, cy - 200, 38, 46);
		
		
		tempImg = GameInfo.mainViewer.buttonImg[0];
		Utils_Draw.drawImage(g, p, tempImg, cx + 216 - 25 - 34, cy - 200, 0);
		
		
		
		// 승
		Utils_Draw.drawImage(g, p, rankImg[0], cx - 160, cy - 190, 0);
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[0], GameInfo.mainViewer.player[0].win, cx - 160 + 45 + 5, cy - 186, 1, -1);
		// 패
		Utils_Draw.drawNUMBER(g, p, GameInfo.mainViewer.numberImg[0], GameInfo.mainViewer.player[0].lose, cx + 160 - 45 - 5, cy - 140 + 4, 0, -1);
		Utils_Draw.drawImage(g, p, rankImg[1], cx + 160 - 44, cy - 140, 0);
		
		Utils_Draw.setColor(p, 255, 255, 0);
		
		// The total is checked first so the integer division below never divides by zero; the rate
		// truncates, e.g. 2 wins and 1 loss give 66%.
		if (GameInfo.mainViewer.player[0].win + GameInfo.mainViewer.player[0].lose > 0)
			Utils_Draw.drawString(g, p, (GameInfo.mainViewer.player[0].win + GameInfo.mainViewer.player[0].lose) + "전  (승률:"
					+ (GameInfo.mainViewer.player[0].win * 100) / (GameInfo.mainViewer.player[0].win + GameInfo.mainViewer.player[0].lose) + "%)", cx, cy - 90, 1, 24);
		else
			Utils_Draw.drawString(g, p, "0전  (승률:0%)", cx, cy - 90, 1, 24);
		// line
		Utils_Draw.setColor(p, 22, 61, 215);
		// A dark line with a lighter one a pixel below forms a two-tone divider between the record
		// summary and the detail rows.
		Utils_Draw.drawRect(g, p, cx - 160 - 12, cy - 40 , 320 + 24, 1);
		Utils_Draw.setColor(p, 116, 147, 253);
		Utils_Draw.drawRect(g, p, cx - 160 - 12, cy + 1 - 40, 320 + 24, 1);

		Utils_Draw.setColor(p, 255, 255, 255);
		
		y = cy - 20;
	
		
		
		Utils_Draw.drawString(g, p, "상대 파산", cx - 160			, y, 0, 22);
		Utils_Draw.drawString(g, p, "최고 대박", cx - 160			, y += 25, 0, 22);
		Utils_Draw.drawString(g, p, "최다 연승", cx - 160			, y += 25, 0, 22);

		Utils_Draw.drawString(g, p, "최다 연패", cx + 10			, y, 0, 22);

		Utils_Draw.setColor(p, 255, 255, 0);
		// After two increments y is cy+30, so y-50 and y-25 land on the first two label rows at
		// cy-20 and cy+5.
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].bankruptcy_count + " 회",cx + 160, y - 50, 2, 20);
		// bestScore1 is 0 when only index 0 had a score. bestScore2 is 0 when the part below the
		// top one is empty. Otherwise both parts print, each with its own unit: for lv=2 this
		// gives 12, suffix 2, 3400, suffix 3. The second suffix is dropped when lv+1 reaches 5.
		if(bestScore1 == 0)
			Utils_Draw.drawString(g, p,
				bestScore2 + temp_text[bestScore_lv] + "점", cx + 160, y - 25, 2, 20);
		else if(bestScore2 == 0)
			Utils_Draw.drawString(g, p,
				bestScore1 + temp_text[bestScore_lv] + "점", cx + 160, y - 25, 2, 20);
		else
			Utils_Draw.drawString(g, p,
				bestScore1 + temp_text[bestScore_lv] + "" + bestScore2 + ((bestScore_lv+1) < 5 ? temp_text[bestScore_lv + 1]:"") +  "점", cx + 160, y - 25, 2, 20);
		
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].best_streak_win + " 회",cx - 10, y, 2, 20);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].best_streak_lose + " 회",cx + 160, y, 2, 20);

		y = cy + 20;
		Utils_Draw.setColor(p, 255, 255, 255);
		
		// y becomes cy+64 and then cy+86, and the counts below use y-22 to line up with the first
		// row.
		Utils_Draw.drawString(g, p, "고도리", cx - 160			, y += 44, 0, 20);
		Utils_Draw.drawString(g, p, "청단", cx + 10			, y, 0, 20);
		
		Utils_Draw.drawString(g, p, "홍단", cx - 160			, y += 22, 0, 20);
		Utils_Draw.drawString(g, p, "초단", cx + 10			, y, 0, 20);
		
		
		
		Utils_Draw.setColor(p, 255, 255, 0);
		
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].godori + " 회",cx - 10, y - 22, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].chungdan + " 회",cx + 160, y - 22, 2, 18);

		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].hongdan + " 회",cx - 10, y, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].chodan + " 회",cx + 160, y, 2, 18);

		
		Utils_Draw.setColor(p, 255, 255, 255);
		y  = cy + 30;
		// Rows fall at cy+118, cy+140 and cy+162, so the counts use y-44 and y-22 to reach the
		// first two rows.
		Utils_Draw.drawString(g, p, "쪽", cx - 160			, y += 88, 0, 20);
		Utils_Draw.drawString(g, p, "따닥", cx + 10			, y, 0, 20);
		
		Utils_Draw.drawString(g, p, "뻑", cx - 160			, y += 22, 0, 20);
		Utils_Draw.drawString(g, p, "쓸", cx + 10			, y, 0, 20);
		
		Utils_Draw.drawString(g, p, "메인미션", cx - 160			, y += 22, 0, 20);
		Utils_Draw.drawString(g, p, "서브미션", cx + 10			, y, 0, 20);
		
		
		Utils_Draw.setColor(p, 255, 255, 0);
		
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].jjok + " 회", cx - 10, y - 22 - 22, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].ddadak + " 회", cx + 160, y - 22 - 22, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].bbuck + " 회", cx - 10, y - 22, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].ssul + " 회",cx + 160, y - 22, 2, 18);

		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].main_mission + " 회", cx - 10, y, 2, 18);
		Utils_Draw.drawString(g, p, GameInfo.mainViewer.player[0].sub_mission + " 회",cx + 160, y, 2, 18);

		

		// The two bottom buttons are centred 100 pixels either side of cx; pressedRANK_BASIC tests
		// 80 pixels either side of these same centres.
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx - 100, cy + 210, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[6], cx - 100, cy + 19 + 210, 3);
		
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx + 100, cy + 210, 1);
		Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[5], cx + 100, cy + 19 + 210, 3);
		
	}

	void pressedRANK_BASIC(float x, float y) {

		// The hit box wraps the close button drawn at cx+157, cy-200 with 5 pixels of slack on
		// each side and 35 pixels of height.
		if (x > GameInfo.cX + 216 - 25 - 34 - 5 && x < GameInfo.cX + 216 - 25 + 5 && y > GameInfo.cY - 200 && y < GameInfo.cY - 200 + 35) {
			backKeyRANK_BASIC();
		} else if (x > GameInfo.cX - 100 - 80 && x < GameInfo.cX - 100 + 80 && y > GameInfo.cY + 210 - 5 && y < GameInfo.cY + 210 + 40 + 5) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

			// Achievements open only with an active sign-in; otherwise message 10 is posted
			// through the event handler.
			if(GameInfo.mainActivity.isSignedIn() == true)
				GameInfo.mainActivity.onShowAchievementsRequested();
			else
				GameInfo.eventHandler.setMessage(10, 0);
		}
		else if (x > GameInfo.cX + 100 - 80 && x < GameInfo.cX + 100 + 80 && y > GameInfo.cY + 210 - 5 && y < GameInfo.cY + 210 + 40 + 5) {
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			
			if(GameInfo.mainActivity.isSignedIn() == true)
				GameInfo.mainActivity.onShowLeaderboardsRequested();
			else
				GameInfo.eventHandler.setMessage(10, 0);
		}
	}

	void backKeyRANK_BASIC() {
		// Both the back key and the close button end here, so the return to the main menu and its
		// sound stay in one place.
		viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
		GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
	}

}
