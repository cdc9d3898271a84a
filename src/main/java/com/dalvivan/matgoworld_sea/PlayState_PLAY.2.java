package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;
import com.dalvivan.matgoworld_sea.GameInfo.Effect;

/**
 * Drives one turn as a numbered step sequence: play_count picks the step, state switches to other
 * modes (state 3 with before_state for effects), and the draw pass mirrors each step.
 */
public class PlayState_PLAY implements StateView{
	private boolean throwEffectOn;
	private Bitmap[] throwEffectImg;
	private int speedCount, play_count;
	private int effect_state;//play프로세스 중간에 특정 카드와 상대방의 카드를 먹을때, 사용되는 변수
	private int before_state;//play프로세스에서 특정이펙트가 나타난 후 다음 프로세서로 자연스럽게 넘어가기 위해서 배경이펙트모드 다음일 경우의 프로세서를 저장하는 변수
	
	private int win_ani, aniCount;
	private int state;
	
	private ViewerPlay viewerPlay;
	
	/**
	 * If throw_count has reached exactly 10 after the turn passes, effect 1 plays with
	 * before_state 12 instead of going straight to the wait viewer.
	 */
	void playEnd_Next(byte now_player){
		viewerPlay.turnOver(now_player);//플레이어나 상대방의 턴이 넘어가는 프로세서
		if(WhaToo.throw_count == 10){
			viewerPlay.matGoEffect.setEffect(this, 1, 0, 10, (byte)0);
			// before_state must be set together with state = 3; it picks the step taken once the
			// effect ends.
			before_state = 12;
			state = 3;
		}
		else viewerPlay.setStateViewer(viewerPlay.s_WAIT);
	}

	
	/**
	 * Each call adds one tick; play_count advances after GameInfo.speed + 1 ticks. With speed 3,
	 * speedCount runs 1,2,3,4 then resets to 0, so each step lasts four calls.
	 */
	void runGAME_PLAY(){
		//카드가 나오는 속도(play 프로세서 속도) 계산
		speedCount++;
		if(speedCount > GameInfo.speed){
			speedCount = 0;
			play_count++;
		}
		// speedCount is 0 only on the tick play_count just advanced, so each step's logic runs
		// exactly once. Steps 5, 7, 8 and 12 have no logic and only pace the drawing.
		if(speedCount == 0){
			if(play_count == 1){
				//플레이어가 손패를 냈을 때
				viewerPlay.matGoPlay.eatCheckHandWhatoo(WhaToo.now_player);
				throwEffectOn = true;
			}else if(play_count == 2){
				//낸 패의 이펙트가 있는지 확인하는 부분
				if(WhaToo.whaToo[WhaToo.throwPae[0]][0] == 13){
					//특수 카드(13)일 경우: play_count를 초기화하고 상태 1로 전환
					play_count = 0;
					// With play_count reset to 0, the next advance lands on 1 again and repeats
					// the hand-card check once this loop resumes.
					aniCount = 0;
					state = 1;
				}
				else{
					// Card 51 skips both the effect check here and the throw at step 3, so
					// effect_state keeps its earlier value for step 4.
					if(WhaToo.throwPae[0] != 51){
						effect_state = viewerPlay.matGoPlay.effectCheckHandWhatoo(WhaToo.now_player); //0이 아니면 handPaeEvent 처리
						if(effect_state != 0){
							handPaeEvent(WhaToo.now_player, effect_state);
						}
					}
				}
			}else if(play_count == 3){
				//손패를 던지는 처리
				if(WhaToo.throwPae[0] != 51) effect_state = viewerPlay.matGoPlay.throwHandWhatoo(WhaToo.now_player);
			}else if(play_count == 4){
				//버리는 이펙트
				if(effect_state != 0){
					handPaeEvent(WhaToo.now_player, effect_state);
				}
			}else if(play_count == 6){
				//플레이어가 더미하나를 집어서 화면에 보여주는 부분
				WhaToo.giriPae[0] = viewerPlay.matGoPlay.gamePae.getGiriPae(WhaToo.giri_pae_count);
				WhaToo.giri_pae_count++;
				viewerPlay.matGoPlay.eatCheckGiriWhatoo(WhaToo.now_player);
				throwEffectOn = true;
			}else if(play_count == 9){
				//뒤집은 패의 이펙트를 확인하는 부분
				if(WhaToo.whaToo[WhaToo.giriPae[0]][0] == 13){
					//특수 카드(13)일 경우: play_count를 5로 되돌리고 상태 2로 전환
					play_count = 5;
					// With play_count set to 5, the next advance lands on 6 and draws another card
					// from the pile.
					aniCount = 0;
					state = 2;
				}
				else{
					effect_state = viewerPlay.matGoPlay.effectCheckGiriWhatoo(WhaToo.now_player);
					if(effect_state != 0){
						girlPaeEvent(WhaToo.now_player, effect_state);
					}
				}
			}else if(play_count == 10){
				//뒤집은 패를 던지는 처리
				effect_state = viewerPlay.matGoPlay.throwGiriWhatoo(WhaToo.now_player);
			}else if(play_count == 11){
				//버리는 이펙트
				if(effect_state != 0){
					girlPaeEvent(WhaToo.now_player, effect_state);
				}
			}else if(play_count == 13){
				//바닥패에 붙은 패가 있으면 cardpush 효과음
				if((WhaToo.throwPae[1] != 99) || (WhaToo.giriPae[1] != 99)) GameInfo.soundManager.playEffect(Effect.cardpush, false);
				viewerPlay.matGoPlay.saveGetWhaToo(WhaToo.now_player);//Get리스트에 세이브
				//쓸확인
				if(WhaToo.throw_count < 9){
					if(viewerPlay.matGoPlay.gamePae.ssulCheck()){
						viewerPlay.matGoEffect.setEffect(this, 18, 0, 15, (byte)0);//쓸 이펙트
						viewerPlay.matGoPlay.moveEatPae.addP(1);
						before_state = 0;
						state = 3;
					}
				}
			}else if(play_count == 14){
				
				//패 정렬
				viewerPlay.matGoPlay.gamePae.sortPlayerPae(WhaToo.now_player);
				viewerPlay.matGoPlay.gamePae.bottomPae_sort();
				
				//족보 확인
				viewerPlay.matGoPlay.jokBo.jokbo_Check(WhaToo.now_player);
				if(GameInfo.itemUse_time[WhaToo.now_player] > 0) GameInfo.itemUse_time[WhaToo.now_player] --;
				
				//이동할 피가 있을 때
				if(viewerPlay.matGoPlay.moveEatPae.getP() > 0){
					// A is the opponent of now_player: player 0 maps to 1, any other value maps to
					// 0.
					int A = 0;
					if(WhaToo.now_player == 0) A = 1;
					
					//아이템(9) 사용 가능 여부 확인
					if(A == 0 && GameInfo.mainViewer.isItemUsePossible(9, 1)){
						viewerPlay.matGoEffect.setEffect(this, 34, 0, 19, (byte)0);
						win_ani = 0;
						before_state = 0;
						state = 3;
					}
					else if(WhaToo.check_9P == A && viewerPlay.matGoPlay.moveEatPae.getP() > (viewerPlay.matGoPlay.eatPae.getEatPaeCount(A, 3) + viewerPlay.matGoPlay.eatPae.getEatPaeCount(A, 4) * 2 + viewerPlay.matGoPlay.eatPae.getEatPaeCount(A, 5) * 3)){
						if(A == 0){
							win_ani = 0;
							before_state = 0;
							state = 6;
						}
						else{
							//moveEat의 피가 상대방 피 수보다 많을 때
							WhaToo.check_9P = 101;//flag for don't check anymore
							if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
								viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
								before_state = 0;
								state = 3;
							}
						}
					}
					else if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){//피 증가 처리
						viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
						before_state = 0;
						state = 3;
					}
				}
			}else if(play_count == 15){
				//미션 및 족보 이펙트 확인
				if(viewerPlay.matGoPlay.mission.mainMission_Check(WhaToo.now_player)){//메인 미션 체크
					// Stepping back to 14 makes the next advance re-enter 15. That way a main
					// mission, a sub mission and the jokbo effect can each show in turn until none
					// fires.
					play_count = 14;
					viewerPlay.matGoEffect.setEffect(this, 31, 0, 15, (byte)0);
					before_state = 0;
					state = 3;
				}
				else if(viewerPlay.matGoPlay.mission.subMission_Check(WhaToo.now_player)){//서브 미션 체크
					play_count = 14;
					viewerPlay.matGoEffect.setEffect(this, 32, 0, 15, (byte)0);
					before_state = 0;
					state = 3;
				}
				else if(jokboEffect_Check(WhaToo.now_player)){//족보 이펙트
					play_count = 14;
					before_state = 0;
					state = 3;
				}
			}else if(play_count == 16){
				//플레이 종료 확인
				playEnd_Check(WhaToo.now_player);
			}
		}
	}
	
	/**
	 * Pile cards are drawn one pixel higher per card still in the pile, from
	 * getGiriPaeArrayLength() - giri_pae_count. The pile image therefore sinks one pixel each time
	 * a card is taken.
	 */
	void drawGAME_PLAY(Canvas canvas, Paint paint, int gameX, int gameY){
		if(play_count == 1){
			//플레이어가 패를 냈을 때
			
			if(WhaToo.now_player == 0){
				// The hand is laid out five per row, 76 px apart. For throwPaePosi 7 the x offset
				// is 76×2 - 15 = 137, and the y offset is +20 because it is in the second row.
				// Positions 0–4 use -97.
				Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.throwPae[0]], 105.0F, 163.8F), 
					gameX + WhaToo.playPAE_XY[0] + (76 * (WhaToo.throwPaePosi % 5)) - 15, gameY + WhaToo.playPAE_XY[1] + ((WhaToo.throwPaePosi < 5)?-97 : 20), 
					0);
			}
			else{
				// The opponent's card is drawn at absolute y 0, with no gameY offset.
				Utils_Draw.drawImage(canvas, paint, 
						Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.throwPae[0]], 105.0F, 163.8F), 
						gameX + WhaToo.playPAE_XY[0] - 15, 0, 
						0);
			}
		}
		else if(play_count == 2){
			//낸 패를 바닥에 그림
			if(WhaToo.throwPae[1] != 99){
				// A value of 99 in throwPae[1] means there is no matching floor slot. It must
				// never be used to index bottomPAE_XY, so the else branch uses emptyBottom
				// instead.
				viewerPlay.drawM_PAE(canvas, paint, 
					WhaToo.throwPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + ((WhaToo.now_player == 0)?10:-5), gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]  + ((WhaToo.now_player == 0)?10:-5), 
					0);
				if(throwEffectOn){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
					//패를 먹는 효과음
					if(speedCount == 0){
						// The eat sound tiers by go count: 0–2 plays cardeat1, 3–4 plays cardeat2,
						// and 5 or more plays cardeat_nice with a 100 vibration. speedCount == 0
						// plays it once per step, not every frame.
						if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3) GameInfo.soundManager.playEffect(Effect.cardeat1, false);
						else if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5) GameInfo.soundManager.playEffect(Effect.cardeat2, false);
						else{
							GameInfo.soundManager.playEffect(Effect.cardeat_nice, false);
							GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
						}
					}
				}
			}else{
				viewerPlay.drawM_PAE(canvas, paint, 
					WhaToo.throwPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + ((WhaToo.now_player == 0)?5:-5), gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + ((WhaToo.now_player == 0)?5:-5), 
					0);
				if(throwEffectOn){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[3], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
					if(speedCount == 0) GameInfo.soundManager.playEffect(Effect.cardeat0, false);
				}
			}
		}
		else if(play_count == 3){
			//던지기 이펙트
			if(throwEffectOn){
				if(WhaToo.throwPae[1] != 99) Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
				else{
					// Card 51 is drawn again here on an empty slot, alongside the effect image.
					if(WhaToo.throwPae[0] == 51) viewerPlay.drawM_PAE(canvas, paint, 
						WhaToo.throwPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0], gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1], 
						0);	
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[4], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
				}
			}
		}
		else if(play_count == 4){
			//버리는 이펙트
			if(throwEffectOn){
				if(WhaToo.throwPae[1] != 99) Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
				else{
					if(WhaToo.throwPae[0] == 51) viewerPlay.drawM_PAE(canvas, paint, 
						WhaToo.throwPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0], gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1], 
						0);
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[5], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
				}
			}
		}
		else if(play_count == 5){
			//더미를 보여주는 프로세스
			Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_giriCardImg[0], 105.0F, 163.8F), 
					gameX + WhaToo.giriPAE_XY[0] - 8 + (-15), gameY + WhaToo.giriPAE_XY[1] - 42 - (viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength() - WhaToo.giri_pae_count) - 47, 
					0);
			if(speedCount == 0){
				GameInfo.soundManager.playEffect(Effect.cardpush, false);
			}
		}
		else if(play_count == 6){
			//더미를 보여주는 프로세스
			Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_giriCardImg[1], 49.0F, 212.8F), 
					gameX + WhaToo.giriPAE_XY[0] - 8 + (+ 5), gameY + WhaToo.giriPAE_XY[1] - 42 - (viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength() - WhaToo.giri_pae_count) - 47 - 17, 
					0);
		}
		else if(play_count == 7){
			//더미패를 뒤집음
			Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.giriPae[0]], 105.0F, 163.8F), 
					gameX + WhaToo.giriPAE_XY[0] - 8 + (-15), gameY + WhaToo.giriPAE_XY[1] - 42 - (viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength() - WhaToo.giri_pae_count) - 47, 
					0);
		}else if(play_count == 8){
			//더미패를 보여주기만 함
			Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.giriPae[0]], 105.0F, 163.8F), 
					gameX + WhaToo.giriPAE_XY[0] - 8 + (-15), gameY + WhaToo.giriPAE_XY[1] - 42 - (viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength() - WhaToo.giri_pae_count) - 47, 
					0);
		}
		else if(play_count == 9){
			//뒤집은 패가 바닥패와 맞는 경우
			if(WhaToo.giriPae[1] != 99){
				viewerPlay.drawM_PAE(canvas, paint, 
					WhaToo.giriPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + 10, gameY + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + 10, 
					0);
				if(throwEffectOn){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], gameX + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + 45, 3);
					//패를 먹는 효과음
					if(speedCount == 0){
						if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3) GameInfo.soundManager.playEffect(Effect.cardeat1, false);
						else if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5) GameInfo.soundManager.playEffect(Effect.cardeat2, false);
						else{
							GameInfo.soundManager.playEffect(Effect.cardeat_nice, false);
							GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
						}
					}
				}
			}
			else{
				// When the flipped card has code 13 and no match of its own but the hand card did
				// match, it goes onto the hand card's slot rather than emptyBottom. Steps 10 and
				// 11 repeat this same test so their effects land there too.
				if((WhaToo.whaToo[WhaToo.giriPae[0]][0] == 13) && (WhaToo.throwPae[1] != 99)){
					//손에서 낸 카드의 자리에 붙인다.
					viewerPlay.drawM_PAE(canvas, paint, 
					WhaToo.giriPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 10, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 10, 
					0);
					if(throwEffectOn){
						Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
						if(speedCount == 0){
							if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3) GameInfo.soundManager.playEffect(Effect.cardeat1, false);
							else if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5) GameInfo.soundManager.playEffect(Effect.cardeat2, false);
							else{
								GameInfo.soundManager.playEffect(Effect.cardeat_nice, false);
								GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
							}
						}
					}
				}
				else{
					//빈 자리에 놓는다.
					viewerPlay.drawM_PAE(canvas, paint, 
							WhaToo.giriPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 10, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 10, 
							0);
						if(throwEffectOn){
							Utils_Draw.drawImage(canvas, paint, throwEffectImg[3], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
							if(speedCount == 0) GameInfo.soundManager.playEffect(Effect.cardeat0, false);
						}
				}
			}
		}
		else if(play_count == 10){
			//뒤집은 패의 던지기 이펙트
			if(throwEffectOn){
				if(WhaToo.giriPae[1] != 99){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], gameX + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + 45, 3);
				}
				else{
					if((WhaToo.whaToo[WhaToo.giriPae[0]][0] == 13) && (WhaToo.throwPae[1] != 99)){
						Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
					}
					else{
						Utils_Draw.drawImage(canvas, paint, throwEffectImg[4], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
					}
				}
			}
		}
		else if(play_count == 11){
			//버리는 이펙트
			if(throwEffectOn){
				if(WhaToo.giriPae[1] != 99){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], gameX + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + 45, 3);
				}
				else{
					if((WhaToo.whaToo[WhaToo.giriPae[0]][0] == 13) && (WhaToo.throwPae[1] != 99)){
						Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
					}
					else{
						Utils_Draw.drawImage(canvas, paint, throwEffectImg[5], gameX + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + 45, 3);
					}
				}
			}
		}
	}


}
