package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_PLAY implements StateView{
	private ViewerPlay viewerPlay = null;
	
	private int	speedCount = 0;
	private int aniCount = 0;
	private int state = 0;
	private int before_state = 0;
	private int win_ani = 0;
	private boolean bottomPaeView = false;

	void runSEL_PAE()
	{
		// 애니메이션 수행
		if(++speedCount > 3)
		{
			speedCount = 0;
			aniCount++;
		}
		if(aniCount > 7)				aniCount = 0;
	}
	
	void drawSEL_GOSTOP(Canvas g, Paint p, int cx, int cy)
	{
		if(!bottomPaeView)
		{
			if(win_ani == 2)
				Utils_Draw.drawImage(g, p, viewerPlay.squidImg[aniCount%2], cx-73, cy + 80 - 260 - 120, 0);
			GameInfo.mainViewer.drawWindow3(g, p, cx, cy + 80 - 260, 18, win_ani);
			// win_ani goes 0→1 on the first frame, which draws only the window. On the second
			// frame (1→2) the contents are drawn, and win_ani is then held at 2. Touch handlers
			// check win_ani > 1, so touches before the contents appear are ignored.
			if(++win_ani > 1)
			{
				// 스톱시 획득 금액 계산
				long m = 0;
				long cMoney = viewerPlay.doubleCalculate(WhaToo.now_player);
				m = returnItemDouble();
				// The amount is the item multiplier times doubleCalculate for the current player.
				// For example, multiplier 3 and cMoney 4 give m = 12.
				m *= cMoney;
				// 금액 단위 문자열
				String[] str_money = {"극","재","정","간","구","양","자","해","경","조","억","만",""};
				int s = 1;
				long m1 = 0;
				int m1_temp = 12;
				long m2 = 0;
				int[] temp = viewerPlay.cal_Money((byte) 0, viewerPlay.matGoPlay.calculate.getScore(0, 0) + viewerPlay.matGoPlay.calculate.getGoCount(0), (int) GameInfo.pan_money.getDisplayValue(), m);
				// Scan from the top index down for the highest nonzero unit. If every entry is
				// zero, s ends at -1, neither branch below runs, and the text falls back to "0냥"
				// with the empty unit.
				for(s=temp.length-1;s>=0;s--)
				{
					if(temp[s]>0)
						break;
				}
				if(s>0)
				{
					m2 = temp[s];
					m1 = temp[s-1];
					// The unit index runs opposite to temp: temp's top index maps to str_money[0],
					// and each lower temp index maps to the next str_money entry. For example, s =
					// temp.length-2 labels m2 with str_money[1] and m1 with str_money[2].
					m1_temp = temp.length-1-s;
				}
				else if(s==0)
				{
					m1 = temp[s];
					m1_temp = temp.length-1-s;
				}
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[8], cx, cy + 80 - 260 + 30, 1);
				Utils_Draw.setColor(p, 255, 255, 0);
				Utils_Draw.drawString(g, p, "<스톱시 획득 금액>", cx, cy + 80 - 140 - 25, 1, 24);
				// Only the two highest units are shown. Any lower units are dropped from the text,
				// and a zero part is left out.
				if(m2 == 0)
				{
					Utils_Draw.drawString(g, p, m1+str_money[m1_temp]+"냥", cx, cy + 80 - 140 + 5, 1, 24);
				}
				else if(m1 == 0)
				{
					Utils_Draw.drawString(g, p, m2+str_money[m1_temp]+"냥", cx, cy + 80 - 140 + 5, 1, 24);
				}
				else 
				{
					Utils_Draw.drawString(g, p, m2+str_money[m1_temp]+ " " + m1+str_money[m1_temp+1]+"냥", cx, cy + 80 - 140 + 5, 1, 24);
				}
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[2], cx - 100, cy + 80 - 125 - 80 + 150, 3);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[3], cx + 100, cy + 80 - 125 - 80 + 150, 3);
				Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx, cy + 80 +10 - 11, 1);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[0], cx, cy + 80 +10, 1);
				win_ani = 2;
			}
		}
		else
		{
			// aniCount cycles 0..7, so the prompt is hidden on frames 0 and 4 and blinks.
			if(((int)aniCount%4 != 0))
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}

	private long returnItemDouble()
	{
		long result = 1;
		if(GameInfo.mainViewer.isItemUsePossible(7, 1))
			result *= GameInfo.mainViewer.player[0].streak_win + 1;
		// Keeps the multiplier between 1 and 99, so a negative or very large streak_win cannot
		// zero or blow up the amount.
		if(result > 99)
			result = 99;
		else if(result < 1)
			result = 1;
		return result;
	}
	
	@Override
	public void backKeyPressed()
	{
	}
	
		
	void pressedSEL_GOSTOP(float x, float y)
	{
		if(win_ani>1)
		{
			// While the board is shown, any touch closes it. win_ani is reset to 0 so the
			// window-open animation plays again.
			if(bottomPaeView)
			{
				win_ani = 0;
				bottomPaeView = false;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			}
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 10 - 5 && y < GameInfo.cY + 80 + 10 - 5 +50)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 버튼 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)
			{
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				viewerPlay.matGoEffect.setEffect(this, 9, 0, 13, (byte)0);
				before_state = 13;
				state = 3;
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)
			{
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				viewerPlay.matGoEffect.setEffect(this, 0, 0, 0, (byte)0);
				// Restarts the animation cycle for the effect started on this path.
				aniCount = 0;
				before_state = 10;
				state = 3;
			}
		}
	}
	
	/*
	 * 9월 패 선택 창 그리기
	 */
	void drawSEL_9P(Canvas g, Paint p, int cx, int cy)
	{
		if(!bottomPaeView)
		{
			if(win_ani == 2)
				Utils_Draw.drawImage(g, p, viewerPlay.squidImg[aniCount%2], cx-73, cy + 80 - 260 - 120, 0);
			GameInfo.mainViewer.drawWindow3(g, p, cx, cy + 80 - 260, 18, win_ani);
			if(++win_ani > 1)
			{
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[7], cx, cy + 80 - 125 - 80, 1);
				viewerPlay.drawM_PAE(g, p, 32, cx - 29, cy + 80 - 125 + 70 - 80, 0);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[4], cx - 110, cy + 80 - 125 - 80 + 70 + 45, 3);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[5], cx + 110, cy + 80 - 125 - 80 + 70 + 45, 3);
				Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx, cy + 80 +10 - 11, 1);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[0], cx, cy + 80 +10, 1);
				win_ani = 2;
			}
		}
		else
		{
			if(((int)aniCount%4 != 0))
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy + 80 - 125, 3);
		}
	}
	
	void pressedSEL_9P1(float x, float y)
	{
		if(win_ani>1)
		{
			if(bottomPaeView)
			{
				win_ani = 0;
				bottomPaeView = false;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			}
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 10 - 5 && y < GameInfo.cY + 80 + 10 - 5 +50)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 버튼 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 +70 - 20 && y < GameInfo.cY + 80 - 20)	
			{
				viewerPlay.matGoPlay.moveEatPae.move_9P((byte)0);
				eatPae_Save((byte)0, (byte)32);
				WhaToo.check_9P = 100;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.check_9P = 101;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}

	void pressedSEL_9P2(float x, float y)
	{
		if(win_ani>1)
		{
			if(bottomPaeView)
			{
				win_ani = 0;
				bottomPaeView = false;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			}
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 50 - 10 && y < GameInfo.cY + 80 + 50 +40+10)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 버튼 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 + 50 - 10)	
			{
				// The card is moved and saved before check_9P is set to 100.
				viewerPlay.matGoPlay.moveEatPae.move_9P((byte)0);
				eatPae_Save((byte)0, (byte)32);
				WhaToo.check_9P = 100;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				// Unlike pressedSEL_9P1, this path may first play effect 30 and enter state 3.
				// Otherwise it returns to the state saved in before_state.
				if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP()))
				{
					viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
					state = 3;
				}
				else
					state = before_state;
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 + 50 - 10)		
			{
				WhaToo.check_9P = 101;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP()))
				{
					viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
					state = 3;
				}
				else
					state = before_state;
			}
		}
	}

	/*
	 *	바닥의 같은 패 두 장 중 선택 (throwPae 기준)
	 */
	void drawSEL_SAMEPAE1(Canvas g, Paint p, int cx, int cy)
	{
		if(!bottomPaeView)
		{
			if(win_ani == 2)
				Utils_Draw.drawImage(g, p, viewerPlay.squidImg[aniCount%2], cx-73, cy + 80 - 260 - 120, 0);
			GameInfo.mainViewer.drawWindow3(g, p, cx, cy + 80 - 260, 18, win_ani);
			if(++win_ani > 1)
			{
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[6], cx, cy + 80 - 125 - 80, 1);
				byte temp = viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 0);
			  	viewerPlay.drawM_PAE(g, p, temp, cx - 80 - 29, cy + 80 - 125 + 70 - 80, 0);
			  	temp = viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 1);
			  	viewerPlay.drawM_PAE(g, p, temp, cx + 80 - 29, cy + 80 - 125 + 70 - 80, 0);
				Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx, cy + 80 +10 - 11, 1);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[0], cx, cy + 80 +10, 1);
				win_ani = 2;
			}
		}
		else
		{
			if(((int)aniCount%4 != 0))
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}

	void pressedSEL_SAMEPAE1(float x, float y)
	{
		if(win_ani>1)
		{
			if(bottomPaeView)
			{
				win_ani = 0;
				bottomPaeView = false;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			}
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 10 - 5 && y < GameInfo.cY + 80 + 10 - 5 +50)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 패 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 +70 - 20 && y < GameInfo.cY + 80 - 20)	
			{
				WhaToo.throwPae[2] = 1;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 패 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.throwPae[2] = 0;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}

	/*
	 *	바닥의 같은 패 두 장 중 선택 (giriPae 기준)
	 */
	void drawSEL_SAMEPAE2(Canvas g, Paint p, int cx, int cy)
	{
		if(!bottomPaeView)
		{
			if(win_ani == 2)
				Utils_Draw.drawImage(g, p, viewerPlay.squidImg[aniCount%2], cx-73, cy + 80 - 260 - 120, 0);
			GameInfo.mainViewer.drawWindow3(g, p, cx, cy + 80 - 260, 18, win_ani);
			if(++win_ani > 1)
			{
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[6], cx, cy + 80 - 125 - 80, 1);
				byte temp = viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 0);
			  	viewerPlay.drawM_PAE(g, p, temp, cx - 80 - 29, cy + 80 - 125 + 70 - 80, 0);
			  	temp = viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 1);
			  	viewerPlay.drawM_PAE(g, p, temp, cx + 80 - 29, cy + 80 - 125 + 70 - 80, 0);
				Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[2], cx, cy + 80 +10 - 11, 1);
				Utils_Draw.drawImage(g, p, viewerPlay.selectCardImg[0], cx, cy + 80 +10, 1);
				win_ani = 2;
			}
		}
		else
		{
			if(((int)aniCount%4 != 0))
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}
	
	void pressedSEL_SAMEPAE2(float x, float y)
	{
		if(win_ani>1)
		{
			if(bottomPaeView)
			{
				win_ani = 0;
				bottomPaeView = false;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			}
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 10 - 5 && y < GameInfo.cY + 80 + 10 - 5 +50)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 패 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 +70 - 20 && y < GameInfo.cY + 80 - 20)	
			{
				WhaToo.giriPae[2] = 1;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 패 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.giriPae[2] = 0;
				state = 0;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}
	
	@Override
	public void setSubState(int pageNum){} // 사용안함
	
	// 결과 처리 후 결과 화면으로 전환
	void runRESULT()
	{
		// 패자 플레이어 인덱스
		int other = 0;
		// other is the loser's index. It is 0 whenever winner is not 0.
		if(WhaToo.winner==0) 	other = 1;
		
		// This runs only when check_9P holds the loser's index and the loser's double value in
		// slot 3 is 2. After the move, check_9P becomes 100, so the block cannot run twice.
		if(WhaToo.check_9P == other && viewerPlay.matGoPlay.calculate.getDoubleValue(other, 3) == 2)
		{
			viewerPlay.matGoPlay.moveEatPae.move_9P((byte)1);
			viewerPlay.matGoPlay.savePaeWhaToo((byte)1, (byte)32);
			WhaToo.check_9P = 100;
			
			// This is a weighted count: kind 3 counts 1, kind 4 counts 2, kind 5 counts 3. For
			// example, two of kind 3, one of kind 4 and one of kind 5 give 7, which keeps the
			// double. A total of 0 or 8+ resets slot 3 to 1.
			int temp = viewerPlay.matGoPlay.eatPae.getEatPaeCount(other, 3);
			temp += viewerPlay.matGoPlay.eatPae.getEatPaeCount(other, 4)*2;
			temp += viewerPlay.matGoPlay.eatPae.getEatPaeCount(other, 5)*3;
			if(temp == 0 || temp > 7)
				viewerPlay.matGoPlay.calculate.setDoubleValue(other, 3, 1);
			viewerPlay.matGoPlay.calculateSaveWhatoo(other);
		}
		if(WhaToo.winner==0)
		{
			// 캐릭터 획득 조건 카운트
			if(viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1)
			{
				// The counter is capped at 2,000,000,000 so the int never overflows past
				// Integer.MAX_VALUE.
				if(GameInfo.charGetTerms[0] < 2000000000)
					GameInfo.charGetTerms[0]++;
			}
			// 점수와 고 횟수의 합이 7일 때 카운트
			if(viewerPlay.matGoPlay.calculate.getScore(0, 0)+viewerPlay.matGoPlay.calculate.getGoCount(0) == 7)
			{
				if(GameInfo.charGetTerms[1] < 2000000000)
					GameInfo.charGetTerms[1]++;
			}

			// Slot 8 becomes the player's count of kinds 4 and 5. The item is used up only when
			// that count is above 0; otherwise slot 8 is set to 1 and no item is spent.
			if(GameInfo.mainViewer.isItemUsePossible(6, 1))
			{
				int temp = viewerPlay.matGoPlay.eatPae.getEatPaeCount(0, 4);
				temp += viewerPlay.matGoPlay.eatPae.getEatPaeCount(0, 5);
				if(temp > 0)
				{
					viewerPlay.matGoPlay.calculate.setDoubleValue(0, 8, temp);
					GameInfo.mainViewer.addItemCount(6, -1);
				}
				else
					viewerPlay.matGoPlay.calculate.setDoubleValue(0, 8, 1);
			}
			
			if(GameInfo.game_mode == 1)
			{
				if(GameInfo.mainViewer.player[0].imgKind == 2)
				{
					if(viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1)
					{
						// This only raises slot 10 to 2 and never lowers a larger value.
						if(viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2)
							viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
					}
				}
				else if(GameInfo.mainViewer.player[0].imgKind == 9)
				{
					if(viewerPlay.matGoPlay.calculate.getDoubleValue(1, 3) > 1)
					{
						if(viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2)
							viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
					}
				}
			}
			GameInfo.soundManager.playEffect(GameInfo.Effect.win, false);
		}
		else
		{
			GameInfo.soundManager.playEffect(GameInfo.Effect.lost, false);
		}

		// All the double-value and counter changes above happen before resultProcessing and
		// calculateMmoney run, and before the switch to the result screen.
		viewerPlay.resultProcessing(WhaToo.winner);
		// 금액정산
		viewerPlay.calculateMmoney(WhaToo.winner);
		viewerPlay.setStateViewer(viewerPlay.s_RESULT);
	}
	
	// 사용안함
	@Override
	public void chargeResult(int win){}
	
	/*
	 * 이벤트 진행 가능성 여부
	 **/
	@Override
	public boolean isEventPossible(){return false;}
	
	/* 터치 무브
	 * @param x	터치 좌표 x
	 * @param y 터치 좌표 y
	 **/
	@Override
	public void pointDragged(float x, float y){}
	/* 터치 릴리즈
	 * @param x	터치 좌표 x
	 * @param y 터치 좌표 y
	 **/
	@Override
	public void pointReleased(float x, float y){}
	// 사용안함
	@Override
	public void destroy(){}
}
