package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_PLAY implements StateView{

	
	
	// 데이터
	private int state;						// 현상태값
	private int before_state;				// 이전상태값
	
	private int win_ani;					// 승점선택 애니
	private int aniCount;					// 애니메이션 카운팅 2
	private int speedCount;					// 애니메이션 속도조절	
	private int play_count;					// 플레이 카운팅
	
	private ViewerPlay viewerPlay;

	// 이펙트 이미지
	private Bitmap throwEffectImg[];		// 던지고 있는 카드 잡을때 이펙트용 이미지
	

	void drawTHROW_JOKER(Canvas canvas, Paint paint,int basic_X,int basic_Y) {
		 switch(aniCount){
		 	case 0:
		 		// Plays the sound only on the first call of the frame, not on all four.
		 		if(speedCount == 0)
		 			GameInfo.soundManager.playEffect(GameInfo.Effect.cardpush, false);
		 		viewerPlay.drawB_PAE(canvas, paint, WhaToo.throwPae[0], basic_X+WhaToo.eatPAE_XY[0][3], 
		 				basic_Y+WhaToo.eatPAE_XY[1][WhaToo.now_player]+(WhaToo.now_player==0?-155:115), 0);
		 	break;
		 	case 1:
		 		viewerPlay.drawB_PAE(canvas, paint, WhaToo.throwPae[0], basic_X+WhaToo.eatPAE_XY[0][3], 
		 				basic_Y+WhaToo.eatPAE_XY[1][WhaToo.now_player]+(WhaToo.now_player==0?-150:110), 0);
		 	break;
		 	case 2:
		 		if(speedCount == 0)
		 			GameInfo.soundManager.playEffect(GameInfo.Effect.cardpush, false);
		 		Utils_Draw.drawImage(canvas, paint, viewerPlay.b_giriCardImg[0],
		 				  	basic_X+WhaToo.giriPAE_XY[0]-8,
		 				  	basic_Y+WhaToo.giriPAE_XY[1] -42 -(viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength()-WhaToo.giri_pae_count),0);
			break;
		 	case 3:
		 		Utils_Draw.drawImage(canvas, paint, viewerPlay.b_giriCardImg[0],
		 				  	basic_X+WhaToo.giriPAE_XY[0]-8,
		 				  	basic_Y+WhaToo.giriPAE_XY[1] -42 -(viewerPlay.matGoPlay.gamePae.getGiriPaeArrayLength()-WhaToo.giri_pae_count)+(WhaToo.now_player==0?150:-150), 0);
		 	break;
		 	case 4:
		 		if(WhaToo.now_player == 0){
			 		Utils_Draw.drawImage(canvas, paint, viewerPlay.b_giriCardImg[0], 
			 				basic_X+WhaToo.playPAE_XY[0]+((WhaToo.throwPaePosi)%5)*76,
			 				basic_Y+WhaToo.playPAE_XY[1]-117, 0);
			 	}else
			 		Utils_Draw.drawImage(canvas, paint, viewerPlay.b_giriCardImg[0], 
			 				basic_X+WhaToo.playPAE_XY[0]+152,
			 				0, 0);
		 		
		 	break;
	 	}
	
	}
	void runTHROW_JOKER() {
		// Each aniCount frame lasts four calls. The switch below runs only on the call that
		// advances the frame, so each action fires once per frame.
		if((++speedCount) > 3){
			speedCount = 0;
			aniCount += 1;
		}
		if(speedCount == 0)
			switch(aniCount){
				case 2:
					eatPae_Save(WhaToo.now_player,WhaToo.throwPae[0]);
					viewerPlay.matGoPlay.moveEatPae.addP(1);
				break;
				case 6:
					// The thrown slot is refilled with the next giri card, and then 99 marks the
					// throw slot and card as empty.
					viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player,WhaToo.throwPaePosi, viewerPlay.matGoPlay.gamePae.getGiriPae(WhaToo.giri_pae_count));
					WhaToo.giri_pae_count += 1;
					WhaToo.throwPaePosi = 99;
					WhaToo.throwPae[0] = 99;
					
					if(viewerPlay.matGoPlay.moveEatPae.getP() > 0){
						int other_player = WhaToo.now_player == 0 ? 1 : 0;
						if(other_player == 0 && GameInfo.mainViewer.isItemUsePossible(9,1)){
							viewerPlay.matGoEffect.setEffect(this, 34,0,19,(byte)0);
							win_ani = 0;
							before_state = 1;
							state = 3;
							// This break leaves the switch, so the P checks below are skipped once
							// the effect state is set.
							break;
						}else{
							// Fires only when check_9P names the opponent and the moved count P
							// exceeds their counts 3, 4 and 5 weighted 1, 2 and 3. For example,
							// counts of 2, 1 and 1 give 2+2+3 = 7, so P must be 8 or more.
							if(WhaToo.check_9P == other_player && viewerPlay.matGoPlay.moveEatPae.getP() > 
							viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 3) + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 4)*2 + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 5)*3){
								if(other_player == 0){ // 상대방이 유저인경우
									win_ani = 0;
									before_state = 1;
									state = 6;
								}else{
									// 101 matches neither player (0 or 1), so later checks against
									// check_9P no longer hit this branch.
									WhaToo.check_9P = 101;
									if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){ // 상대방이 컴터일경우
										viewerPlay.matGoEffect.setEffect(this, 30,0,4,(byte)0);
										before_state = 1;
										state = 3;
									}
								}
								break;
							}else{
								if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
									viewerPlay.matGoEffect.setEffect(this, 30,0,4,(byte)0);
									before_state = 1;
									state = 3;
									break;
								}
							}
						}
					}
				break;
				case 7:
					// Resets the frame so the next animation starts from 0.
					aniCount = 0;
					viewerPlay.matGoPlay.gamePae.sortPlayerPae(WhaToo.now_player);
					viewerPlay.setStateViewer(viewerPlay.s_WAIT);
				break;
			}
	}
	
	void drawGIRI_JOKER(Canvas canvas, Paint paint, int basic_X, int basic_Y) {
		 // When throwPae[1] is 99 there is no bottom column, so the card is drawn moving to the
		 // eaten pile instead.
		 if(WhaToo.throwPae[1] != 99){
			 switch(aniCount){
			 	case 0:
			 			viewerPlay.drawM_PAE(canvas, paint, WhaToo.giriPae[0], 
					 			basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+10,
					 			basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+10, 0);
			 			Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+29,
						 		basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+45, 3);
			 			
			 			if(speedCount == 0){
			 				// The eat sound escalates with go count: below 3, then 3 to 4, then 5
			 				// or more, which also vibrates.
			 				if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3)
			 					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
			 				else if(viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5)
			 					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
			 				else{
			 					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
			 					GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
			 				}
			 			}
			 		break;
			 	case 1:
				 			viewerPlay.drawM_PAE(canvas, paint, WhaToo.giriPae[0], 
						 			basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+10,
						 			basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+10, 0);
					 	Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+29,
					 			basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+45, 3);
	 			break;
			 	case 2:
			 			Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+29,
							basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+45, 3);
			 		break;
			 	}
		}else{
		 	switch(aniCount){
			 	case 0:
			 		if(speedCount == 0)
				 		GameInfo.soundManager.playEffect(GameInfo.Effect.cardpush, false);
			 		viewerPlay.drawB_PAE(canvas, paint, WhaToo.giriPae[0], basic_X+WhaToo.eatPAE_XY[0][3], 
					 		basic_Y+WhaToo.eatPAE_XY[1][WhaToo.now_player]+(WhaToo.now_player==0?-155:115), 0);
			 		break;
			 	case 1:
			 		viewerPlay.drawB_PAE(canvas, paint, WhaToo.giriPae[0], basic_X+WhaToo.eatPAE_XY[0][3], 
					 		basic_Y+WhaToo.eatPAE_XY[1][WhaToo.now_player]+(WhaToo.now_player==0?-150:110), 0);
				 break;
			 	}
		}
	}

	void runGIRI_JOKER() {
		if((++speedCount) > 3){
			speedCount = 0;
			aniCount += 1;
		}
		if(speedCount == 0)
			switch(aniCount){
				case 2:
					if(WhaToo.throwPae[1] != 99){
						// Stores the card in the first empty (99) slot among 2 to 6 of that bottom
						// column. If all five are full, the card is not stored.
						for(int j = 2; j < 7; j++)
							if(viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1],j) == 99){
								viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1],j, WhaToo.giriPae[0]);
								break;
							}
					}else{
						eatPae_Save(WhaToo.now_player,WhaToo.giriPae[0]);		// 피먹어주고
						viewerPlay.matGoPlay.moveEatPae.addP(1);
					}
				break;
				case 4:
					WhaToo.giriPae[0] = 99;
					aniCount = 0;
					play_count = 5;
					state = 0;
					break;
				}
	
	}

	void runEVENT_EFFECT() {
		viewerPlay.matGoEffect.run();
	}

}
