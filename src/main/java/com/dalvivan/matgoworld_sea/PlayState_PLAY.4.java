package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

/**
 * Draws the play screen for the current matGoEffect state. Each branch repaints the table with
 * drawBOTTOM_PAN and drawALL_PAE and then adds that state's overlay for the current animation
 * frame.
 */
public class PlayState_PLAY implements StateView {
	private ViewerPlay viewerPlay;

	/* throw effect */
	private Bitmap[] throwEffectImg;
	/**
	 * This is the window step shared by states 2, 4, 6 to 8 and 34. This method only raises it: 0,
	 * then 1, then held at 2. A window shown while it is already 2 skips the first two steps.
	 */
	private int win_ani = 0;

	/**
	 * returnAniCount() selects the frame within a state. Every branch repaints the table before
	 * its overlay, sometimes shifted a few pixels for a shake, so overlays are always drawn over a
	 * fresh table.
	 */
	void drawEVENT_EFFECT(Canvas canvas, Paint paint, int x, int y){
		if( viewerPlay.matGoEffect.isState((short) 13) ){
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				// Frames 1 and 2 shift the whole table 4 px down, then 3 px up, and the effect
				// image moves with it. The image sits 29 and 45 px in from the giriPae slot's
				// stored position.
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y + 4, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y + 4, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 4 + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y - 3, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y - 3, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y - 3 + 45, 3);
			} else {
				// This branch covers frame 0 and every frame from 3 on. The table sits still, and
				// only frame 0 gets the effect image.
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				if( viewerPlay.matGoEffect.returnAniCount() == 0 )
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 14) 
				|| viewerPlay.matGoEffect.isState((short) 16) ) {
			// States 14 and 16 mark the throwPae slot with the effect shifted 10 px right and
			// down. States 15 and 17 use the giriPae slot with no shift. The table stays still in
			// both.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
				// The sound and the 100L vibration fire only on the draw of frame 0 where the
				// speed count is 0.
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
					GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 15) 
				|| viewerPlay.matGoEffect.isState((short) 17) ) {
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
					GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 4) ){
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			// Frame 0 shows only the table. This window sits at y - 240 with 14 as its fourth
			// argument, unlike the y - 260 and 18 used for states 2, 3 and 6 to 8.
			if( viewerPlay.matGoEffect.returnAniCount() > 0 ){
				// The squid overlay waits for win_ani 2, which is the third draw of the window (0,
				// 1, 2). returnAniCount() % 2 then alternates its two images each frame.
				if( win_ani == 2 )Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[viewerPlay.matGoEffect.returnAniCount() % 2], x - 73, y - 260 - 120, 0);
				// The window receives the step before it is advanced: 0 on its first draw, 1 on
				// its second, 2 from then on.
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 240, 14, win_ani);
				if( ++win_ani > 1 )win_ani = 2;
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 5) 
				|| viewerPlay.matGoEffect.isState((short) 6) 
				|| viewerPlay.matGoEffect.isState((short) 7) 
				|| viewerPlay.matGoEffect.isState((short) 8) ){
			
			// Frames 1 and 2 shake the table 13 px up, then 6 px down, with the effect image
			// riding along. From frame 3 on the table rests and no effect image is drawn.
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y - 13, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y - 13, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y - 13 + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y + 6, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y + 6, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 6 + 45, 3);
			} else {
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			}
			
			// State 5 only shakes. States 6 to 8 also open the window once the count passes 14,
			// advancing the shared win_ani.
			if( viewerPlay.matGoEffect.isState((short) 6) 
					|| viewerPlay.matGoEffect.isState((short) 7) 
					|| viewerPlay.matGoEffect.isState((short) 8) ){
				if( viewerPlay.matGoEffect.returnAniCount() > 14 ){
					if( win_ani == 2 )Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[viewerPlay.matGoEffect.returnAniCount() % 2], x - 73, y - 260 - 120, 0);
					GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, win_ani);
					if( ++win_ani > 1 )win_ani = 2;
				}
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 2) ){
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() > 2 ){
				if( win_ani == 2 )Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[viewerPlay.matGoEffect.returnAniCount() % 2], x - 73, y - 260 - 120, 0);
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
				
				// Unlike states 4 and 6 to 8, the window always gets step 2 here. win_ani only
				// holds back the four cards, which appear from the second draw on.
				if( ++win_ani > 1 ){
					for( int i = 0; i < 4; i++ ) { 
						// These are four consecutive card indices from one returned value. For
						// example, 3 gives (3 - 1) * 4 = 8, so cards 8 to 11 are drawn 81 px apart
						// starting at x - 159.
						viewerPlay.drawB_PAE(canvas, paint, (((viewerPlay.matGoPlay.gamePae.getPresidentPae( 1, 0 )-1)*4)+i), x - 150 - 9 + i * 81, y - 125 - 80 + 70, 0);
					}
					win_ani = 2; 
				} 
			}
				
		} else if( viewerPlay.matGoEffect.isState((short) 10) ){
			
			// Cards land on the throwPae slot one by one, each 5 px further right and down.
			// getPoktanPae(2, 1) lands at +5 from frame 0, (1, 1) at +10 from frame 3, and (0, 1)
			// at +15 from frame 6. Each landing replays effect images 0 to 2 at the new top card,
			// 29 and 45 px further in, with its own sound.
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					// The sound rises with the current player's go count: 0 to 2 plays cardeat1, 3
					// or 4 plays cardeat2, and 5 or more plays cardeat_nice. It is tied to the
					// draw where the speed count is 0, not to every draw of frame 0.
					if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
					else if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
					else
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 3 ){
				// Game state changes here, inside drawing. The current player's entry for
				// getPoktanPae(0, 0) is set to 99 before the table is redrawn, so this same frame
				// already shows the result. 99 is also the value the state-30 loops skip as no
				// card. This runs on every draw that sees count 3, not once per frame step.
				viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 0), 99);
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
					else if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
					else
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 4 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 5 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 6 ){
				// This is the same write as at count 3, now for getPoktanPae(1, 0), and it also
				// runs before the redraw so this frame already reflects it.
				viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 0), 99);
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
					else if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
					else
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 7 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 8 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 9 ){
				// Frames 9 and 10 shake the table and the whole stack 8 px up, then 7 px down.
				// From frame 11 on, everything rests at its final offsets.
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y - 8,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y - 8, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y - 8 + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y - 8 + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y - 8 + 15, 0);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 10 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y + 7,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y + 7, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 7 + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 7 + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 7 + 15, 0);
			} else if( viewerPlay.matGoEffect.returnAniCount() >= 11 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 11) ){
			
			// This follows the pattern of state 10 with two cards. The thrown card sits at +10
			// from frame 0, and getPoktanPae(0, 1) lands at +15 on frame 3 with its own sound.
			// Frames 6 and 7 shake by -8 and +7.
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
					else if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
					else
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 3 ){
				// This is the same in-draw state write as state 10 at count 3, for getPoktanPae(0,
				// 0), done before the table is repainted.
				viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 0), 99);
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 ){
					if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 3 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat1, false);
					else if( viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) < 5 )
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat2, false);
					else
						GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat_nice, false);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 4 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 5 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 15, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 6 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y - 8,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y - 8, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y - 8 + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y - 8 + 15, 0);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 7 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y + 7,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y + 7, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 7 + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 7 + 15, 0);
			} else if( viewerPlay.matGoEffect.returnAniCount() >= 8 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 10, 0);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 15, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 15, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 30) ){
			
			// Cards from moveEatPae slide toward the current player's eat row over frames 1 to 4,
			// and frame 0 adds nothing. Player 0's cards come down from above (-368, -293, -220,
			// -147) and player 1's come up from below (342, 267, 194, 121). Each later card sits
			// 25 px further out. For example, player 1, card 2, frame 4 ends at row + 50 + 121 =
			// row + 171.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				// Entries equal to 99 are skipped but keep their i, so a skipped entry leaves a 25
				// px gap in the column.
				for( int i = 0; i < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); i++ ){
					if( viewerPlay.matGoPlay.moveEatPae.getPlusP(i) != 99 )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(i), WhaToo.eatPAE_XY[0][3] + x, WhaToo.eatPAE_XY[1][WhaToo.now_player] + y + ((WhaToo.now_player == 0) ? -368 - (i * 25) : (i * 25) + 342), 0);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				for( int i = 0; i < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); i++ ){
					if( viewerPlay.matGoPlay.moveEatPae.getPlusP(i) != 99 )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(i), WhaToo.eatPAE_XY[0][3] + x, WhaToo.eatPAE_XY[1][WhaToo.now_player] + y + ((WhaToo.now_player == 0) ? -293 - (i * 25) : (i * 25) + 267), 0);
				}
			} else if( viewerPlay.matGoEffect.returnAniCount() == 3 ){
				for( int i = 0; i < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); i++ ){
					if( viewerPlay.matGoPlay.moveEatPae.getPlusP(i) != 99 )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(i), WhaToo.eatPAE_XY[0][3] + x, WhaToo.eatPAE_XY[1][WhaToo.now_player] + y + ((WhaToo.now_player == 0) ? -220 - (i * 25) : (i * 25) + 194), 0);
				}
			} else if( viewerPlay.matGoEffect.returnAniCount() >= 4 ){
				for( int i = 0; i < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); i++ ){
					if( viewerPlay.matGoPlay.moveEatPae.getPlusP(i) != 99 )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(i), WhaToo.eatPAE_XY[0][3] + x, WhaToo.eatPAE_XY[1][WhaToo.now_player] + y + ((WhaToo.now_player == 0) ? -147 - (i * 25) : (i * 25) + 121), 0);
				}
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 31) ){
			
			// This dims a 480 x 800 rectangle centered on (x, y) at alpha 120, then restores alpha
			// 255 so the banner and cards below draw opaque.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			Utils_Draw.setColor(paint, 0, 0, 0);
			paint.setAlpha(120);
			Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480.0F, 800.0F);
			paint.setAlpha(255);
			
			// The banner unrolls in steps. Frame 1 shows only the two end caps at the center.
			// Frame 2 spreads the caps to x ± 38 with two 38 px tiles. Frame 3 on spreads them to
			// x ± 152 with eight tiles from x - 152 to x + 114.
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[0], x, y - 100, 2);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[2], x, y - 100, 0);
			
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[0], x - 38, y - 100, 2);
				
				for( int i = 0; i < 2; i++ )
					Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[1], x - 38 + (i * 38), y - 100, 0);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[2], x + 38, y - 100, 0);

			} else if( viewerPlay.matGoEffect.returnAniCount() >= 3 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[0], x - 152, y - 100, 2);
				
				for( int i = 0; i < 8; i++ )
					Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[1], x - 152 + (i * 38), y - 100, 0);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[2], x + 152, y - 100, 0);
				
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[3], x, y + 35 - 100, 1);
				for( int i = 0; i < 4; i++ ) { 
					// The four main-mission cards are drawn 51 px apart, the first at x - 142.
					Utils_Draw.drawImage(canvas, paint, viewerPlay.m_cardImg[viewerPlay.matGoPlay.mission.getMainMissionPae(i, 0)], x - 24 - 118 + (i * 51), y + 83 - 100, 0);
				}
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[8], (x + 110) - 34 - 3, y - 100 + 130, 0);
				// This picks one 36 x 42 cell from the number strip by source x. A double of 2
				// selects the first cell, 3 the second at x 36, and so on, so the strip starts at
				// 2.
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.missionImg[9], x + 110, y - 100 + 120, 36, 42, (viewerPlay.matGoPlay.mission.getMainMissionDouble(0)-2)*36, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 32) ){
			
			// This uses the same layout and timing as state 31, with mission images 4 to 7 for the
			// sub-mission banner.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			Utils_Draw.setColor(paint, 0, 0, 0);
			paint.setAlpha(120);
			Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480.0F, 800.0F);
			paint.setAlpha(255);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[4], x, y - 100, 2);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[6], x, y - 100, 0);
			
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[4], x - 38, y - 100, 2);
				
				for( int i = 0; i < 2; i++ )
					Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[5], x - 38 + (i * 38), y - 100, 0);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[6], x + 38, y - 100, 0);

			} else if( viewerPlay.matGoEffect.returnAniCount() >= 3 ){
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[4], x - 152, y - 100, 2);
				
				for( int i = 0; i < 8; i++ )
					Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[5], x - 152 + (i * 38), y - 100, 0);
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[6], x + 152, y - 100, 0);
				
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[7], x, y + 35 - 100, 1);
				for( int i = 0; i < 3; i++ ) { 
					// The three sub-mission cards are drawn 53 px apart, the first at x - 114.
					Utils_Draw.drawImage(canvas, paint, viewerPlay.m_cardImg[viewerPlay.matGoPlay.mission.getSubMissionPae(i, 0)], x - 26 - 59 - 29 + (i * 53), y + 83 - 100, 0);
				}
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[8], (x + 95) - 34 - 3, y - 100 + 130, 0);
				// This is the same 36 x 42 cell pick as in state 31, from the sub-mission double,
				// with the badge at x + 95.
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.missionImg[9], x + 95, y - 100 + 120, 36, 42, (viewerPlay.matGoPlay.mission.getSubMissionDouble(0)-2)*36, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 12) ){
			
			// This draws only the three effect images over the giriPae slot, with no shake.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 3) ){
			
			// The window is shown for frames 1 to 13. During frames 3 to 12 the three cards slide
			// in with x offsets -120, +60, -20 and +10 on frames 3 to 6, then rest from frame 7 at
			// x - 119 + i * 81, y - 127.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
			} else if( viewerPlay.matGoEffect.returnAniCount() >= 3 && viewerPlay.matGoEffect.returnAniCount() < 13 ){
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
				
				// the three cards slide in and settle
				if( viewerPlay.matGoEffect.returnAniCount() == 3 ){
					for( int i = 0; i < 3; i++ )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(i, 1), x - 38 - 120 - 75 - 6 + i * 81, y - 110 - 70 - 71 + 124, 0);
				} else if( viewerPlay.matGoEffect.returnAniCount() == 4 ){
					for( int i = 0; i < 3; i++ )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(i, 1), x - 38 + 60 - 75 - 6 + i * 81, y - 110 - 70 - 71 + 124, 0);
				} else if( viewerPlay.matGoEffect.returnAniCount() == 5 ){
					for( int i = 0; i < 3; i++ )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(i, 1), x - 38 - 20 - 75 - 6 + i * 81, y - 110 - 70 - 71 + 124, 0);
				} else if( viewerPlay.matGoEffect.returnAniCount() == 6 ){
					for( int i = 0; i < 3; i++ )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(i, 1), x - 38 + 10 - 75 - 6 + i * 81, y - 110 - 70 - 71 + 124, 0);
				} else if( viewerPlay.matGoEffect.returnAniCount() >= 7 ){
					for( int i = 0; i < 3; i++ )
						viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(i, 1), x - 38 - 75 - 6 + i * 81, y - 110 - 70 - 71 + 124, 0);
				}
				
			} else if( viewerPlay.matGoEffect.returnAniCount() == 13 ){
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 15 ){
				// Frame 14 and frames past 17 show only the table. On frames 15 to 17 the thrown
				// card drops into the emptyBottom slot: it is drawn 5 px off on frame 15, then at
				// rest, with effect images 3 to 5. The cardeat0 sound plays on frame 15.
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[3], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y + 45, 3);
				if( viewerPlay.matGoEffect.returnSpeedCount() == 0 )
					GameInfo.soundManager.playEffect(GameInfo.Effect.cardeat0, false);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 16 ){
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[4], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 17 ){
				viewerPlay.drawM_PAE(canvas, paint, WhaToo.throwPae[0], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[5], WhaToo.bottomPAE_XY[WhaToo.emptyBottom][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.emptyBottom][1] + y + 45, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 34) ){
			
			// The window appears from frame 3. The two white text lines appear one draw later,
			// once win_ani passes 1.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() >= 3 ){
				GameInfo.mainViewer.drawWindow2(canvas, paint, x, y + 225 - 75, 40, 15);
				if( ++win_ani > 1 ){
					Utils_Draw.setColor(paint, 255, 255, 255);
					Utils_Draw.drawString(canvas, paint, "[안뺏길꺼다]", x, y + 225 - 20, 5, 24);
					Utils_Draw.drawString(canvas, paint, "피가 보호 되었습니다.", x, y + 225 - 20 + 40, 5, 24);
					win_ani = 2;
				}
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 19) 
				|| viewerPlay.matGoEffect.isState((short) 20) 
				|| viewerPlay.matGoEffect.isState((short) 21)	
				|| viewerPlay.matGoEffect.isState((short) 22) ) {
			
			// This highlights a 102 x 80 box in the eat area: column 1 for state 19, column 2 for
			// states 20 to 22. The box sits 82 px above the row for player 0 or 72 px below it for
			// player 1.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() > 0 ){
				int x_ = 0,y_ = 0;
				
				if( viewerPlay.matGoEffect.isState((short) 19) )
					x_ = WhaToo.eatPAE_XY[0][1];
				else
					x_ = WhaToo.eatPAE_XY[0][2];
				
				y_ = WhaToo.eatPAE_XY[1][WhaToo.now_player] + ((WhaToo.now_player == 0) ? -82 : 72);
				
				Utils_Draw.setColor(paint, 0, 0, 0);
				paint.setAlpha(120);
				// Order matters: the box is dimmed first, then filled yellow inset by 2 px (98 x
				// 76) on frames 2, 4, 6 and 8, then the matching cards are drawn on top. Drawing
				// the fill after the cards would hide them.
				Utils_Draw.fillRect(canvas, paint, x + x_, y + y_, 102.0F, 80.0F);
				paint.setAlpha(255);
						
				// blink the highlight on even frames
				if( viewerPlay.matGoEffect.returnAniCount() == 2
						|| viewerPlay.matGoEffect.returnAniCount() == 4 
						|| viewerPlay.matGoEffect.returnAniCount() == 6 
						|| viewerPlay.matGoEffect.returnAniCount() == 8 ){
					
					Utils_Draw.setColor(paint, 255, 255, 0);
					Utils_Draw.fillRect(canvas, paint, x + 2 + x_, y + 2 + y_, 98.0F, 76.0F);
				}
					
				if( viewerPlay.matGoEffect.isState((short) 19) ){
					// State 19 scans category 1 of the eaten cards and states 20 to 22 scan
					// category 2. Each draws only its three listed card numbers. n counts matches,
					// not loop steps, so drawn cards pack left 47 px apart; for example, the third
					// match lands at x + x_ + 5 + 94.
					for( int i = 0,n = 0; i < viewerPlay.matGoPlay.eatPae.getEatPaeCount(WhaToo.now_player, 1); i++ ){
						if( viewerPlay.matGoPlay.eatPae.getTenEatPaeNum(WhaToo.now_player, i) == 4 
								|| viewerPlay.matGoPlay.eatPae.getTenEatPaeNum(WhaToo.now_player, i) == 12 
								|| viewerPlay.matGoPlay.eatPae.getTenEatPaeNum(WhaToo.now_player, i) == 29 ){
							
							viewerPlay.drawS_PAE(canvas, paint, viewerPlay.matGoPlay.eatPae.getTenEatPaeNum(WhaToo.now_player, i), x + x_ + 5 + (n * 47), y + y_ + 5, 0);
							n++;
						}
					}
					
				} else {
					for( int i = 0,n = 0; i < viewerPlay.matGoPlay.eatPae.getEatPaeCount(WhaToo.now_player, 2); i++ ){
						if( viewerPlay.matGoEffect.isState((short) 20) ){
							if( viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 21
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 33
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 37  ){
								
								viewerPlay.drawS_PAE(canvas, paint, viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i), x + x_ + 5 + (n * 47), y + y_ + 5, 0);
								n++;
							}
							
						} else if ( viewerPlay.matGoEffect.isState((short) 21) ){
							if( viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 1
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 5
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 9  ){
									
								viewerPlay.drawS_PAE(canvas, paint, viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i), x + x_ + 5 + (n * 47), y + y_ + 5, 0);
								n++;
							}
							
						} else if ( viewerPlay.matGoEffect.isState((short) 22) ){
							if( viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 13
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 17
									|| viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i) == 25  ){
									
								viewerPlay.drawS_PAE(canvas, paint, viewerPlay.matGoPlay.eatPae.getFiveEatPaeNum(WhaToo.now_player, i), x + x_ + 5 + (n * 47), y + y_ + 5, 0);
								n++;
							}
						}
					}
				}
			}
			
		} else {
			// Any other state draws just the table.
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
		}
		// This runs after every branch, so the effect's own layer always sits above the table and
		// the overlays.
		viewerPlay.matGoEffect.paint(canvas, paint);
	}
}
