/*
 * Runs the opening phase of a hand: deal, clearing jokers off the table, checking for a
 * four-of-a-month hand, then handing off to the mission view, the result or a replay. init resets
 * per-hand data and updates the jackpot level. run and paint then dispatch on the shared state
 * field, each advancing through timed steps counted by speedCount and aniCount. speedCount counts
 * run calls from 0 to 3, and aniCount steps once per four calls. Game actions fire in the run
 * methods only on the call where speedCount wraps to 0, while the draw methods show the matching
 * frames. Transitions that pass through the effect state 4 first store their target in
 * before_state for returnState.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_PUSH implements StateView {
   /**
    * State codes; run, paint and the transition code compare state against these same literal
    * numbers rather than the names, so changing a value here means changing those literals too.
    */
   private final int S_PAE_PUSH = 1;
   private final int S_BOTTOM_JOKER_CHECK = 2;
   private final int S_PRESIDENT_SEL = 3;
   private final int S_EVENT_EFFECT = 4;
   private final int S_MISSION_VIEW = 5;
   private final int S_RESULT = 7;
   private final int S_NAGARI = 8;
   /**
    * Current phase; init sets it to 1 and each phase moves it forward, ending by switching the
    * viewer's state.
    */
   private int state;
   /**
    * Target phase to resume after the effect shown in state 4: 7 for the result or 8 for a replay.
    */
   private int before_state;
   /**
    * Step counter for the current phase; it advances once every four run calls and is reset to 0
    * at each phase change.
    */
   private int aniCount;
   private int speedCount;
   private ViewerPlay viewerPlay;
   /**
    * Table slot of the joker being removed; 99 means no joker was found.
    */
   private byte bottomIndex;
   private byte bottomPaeCode;
   /**
    * True while the president choice window is hidden so the table can be viewed; a tap brings the
    * window back.
    */
   private boolean bottomPaeView;
   /**
    * Window opening frame: 0 and 1 animate drawWindow3, and from then on it stays pinned at 2 so
    * the full contents and the blinking image are drawn.
    */
   private int win_ani;

   public PlayState_PUSH(ViewerPlay viewerPlay) {
      this.viewerPlay = viewerPlay;
   }

   @Override
   public void init() {
      // Per-hand data and item usage are reset before any scoring multipliers are applied below.
      this.viewerPlay.matGoPlay.initDataWhaToo();
      this.viewerPlay.matGoPlay.mission.setMission();
      Utils.array_Init(GameInfo.itemUseCheck, 0);
      Utils.array_Init(GameInfo.itemUse_time, 0);
      if (GameInfo.game_mode == 1 && GameInfo.mainViewer.player[0].imgKind == 7) {
         this.viewerPlay.matGoPlay.calculate.multiplyDoubleValue(0, 8, 2);
      }

      // Jackpot level ladder: at level 0 each hand adds to playRecord, and the fourth hand
      // (playRecord 4) raises it to 1. At level 1 the first two hands guaranteed by firstJackpot
      // give 2 and then 3 and are saved. Any other level drops back to 0.
      if (GameInfo.jackpot == 0) {
         ++this.viewerPlay.playRecord;
         if (this.viewerPlay.playRecord > 3) {
            GameInfo.jackpot = 1;
         }
      } else if (GameInfo.jackpot == 1) {
         if (GameInfo.firstJackpot == 0) {
            GameInfo.jackpot = 2;
            GameInfo.firstJackpot = 1;
            GameInfo.saveData.dataSave(1);
         } else if (GameInfo.firstJackpot == 1) {
            GameInfo.jackpot = 3;
            GameInfo.firstJackpot = 2;
            GameInfo.saveData.dataSave(1);
         } else if (Utils.getRandomInt(100) < GameInfo.mainViewer.player[0].streak_win / 2 + 20) {
            if (Utils.getRandomInt(100) < 30) {
               GameInfo.jackpot = 3;
            } else {
               GameInfo.jackpot = 2;
            }
         } else if (this.viewerPlay.isNoJackpot && Utils.getRandomInt(2) == 0) {
            GameInfo.jackpot = 1;
            this.viewerPlay.isNoJackpot = false;
         } else {
            this.viewerPlay.playRecord = 0;
            GameInfo.jackpot = 0;
            this.viewerPlay.isNoJackpot = true;
         }
      } else {
         this.viewerPlay.playRecord = 0;
         GameInfo.jackpot = 0;
         this.viewerPlay.isNoJackpot = true;
      }

      // The previous winner plays first, so a joker found on the table goes to them.
      WhaToo.now_player = WhaToo.winner;
      // Multiplier 7 of both players is multiplied by the replay count and then by the push count
      // carried over from earlier hands.
      this.viewerPlay.matGoPlay.calculate.multiplyDoubleValue(0, 7, WhaToo.nagari);
      this.viewerPlay.matGoPlay.calculate.multiplyDoubleValue(1, 7, WhaToo.nagari);
      this.viewerPlay.matGoPlay.calculate.multiplyDoubleValue(0, 7, WhaToo.push);
      this.viewerPlay.matGoPlay.calculate.multiplyDoubleValue(1, 7, WhaToo.push);
      // 99 marks no joker slot yet; state 1 starts the deal animation from aniCount 0.
      this.bottomIndex = 99;
      this.bottomPaeCode = 0;
      this.win_ani = 0;
      this.aniCount = 0;
      this.speedCount = 0;
      this.state = 1;
   }

   @Override
   public void run() {
      // States 7 and 8 run once and switch the viewer, so they need no paint branch; paint ignores
      // them.
      switch(this.state) {
      case 1:
         this.runPAE_PUSH();
         break;
      case 2:
         this.runBOTTOM_JOKER_CHECK();
         break;
      case 3:
         this.runPRESIDENT_SEL();
         break;
      case 4:
         this.runEVENT_EFFECT();
         break;
      case 5:
         this.runMISSION_VIEW();
         break;
      default:
         switch(this.state) {
         case 7:
            this.runRESULT();
            break;
         case 8:
            this.runNAGARI();
         }
      }

   }

   @Override
   public void paint(Canvas canvas, Paint paint) {
      // The table and all cards are drawn every frame beneath whatever the current phase overlays.
      this.viewerPlay.drawBOTTOM_PAN(canvas, paint, GameInfo.cX, GameInfo.cY, 2);
      this.viewerPlay.drawALL_PAE(canvas, paint, GameInfo.cX, GameInfo.cY, 0, false);
      switch(this.state) {
      case 1:
         this.drawPAE_PUSH(canvas, paint, GameInfo.cX, GameInfo.cY);
         break;
      case 2:
         this.drawBOTTOM_JOKER_CHECK(canvas, paint, GameInfo.cX, GameInfo.cY);
         break;
      case 3:
         this.drawPRESIDENT_SEL(canvas, paint, GameInfo.cX, GameInfo.cY);
         break;
      case 4:
         this.drawEVENT_EFFECT(canvas, paint, GameInfo.cX, GameInfo.cY);
         break;
      case 5:
         this.drawMISSION_VIEW(canvas, paint, GameInfo.cX, GameInfo.cY);
      }

   }

   @Override
   public void pointPressed(float x, float y) {
      // Only the president choice window accepts taps; every other phase ignores input.
      if (this.state == 3) {
         this.pressedPRESIDENT_SEL(x, y);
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
   }

   @Override
   public void returnState() {
      // Resumes the phase stored before the effect state 4 was entered, normally 7 (result) or 8
      // (replay).
      this.state = this.before_state;
   }

   @Override
   public void setSubState(int subState) {
   }

   @Override
   public void chargeResult(int result) {
   }

   @Override
   public boolean isEventPossible() {
      return false;
   }

   @Override
   public void destroy() {
   }

   /**
    * Hands a captured card to the game's store for the given player.
    */
   public void eatPae_Save(byte player, byte paeCode) {
      this.viewerPlay.matGoPlay.savePaeWhaToo(player, paeCode);
   }

   // Returns the slot of the first joker card on the table, or 99 if there is none.
   byte bottomPaeJoker_Check() {
      // Scans the eight table slots in order and stops at the first card whose first property is
      // 13, so only one joker is handled per pass.
      byte index = 99;

      for (int i = 0; i < 8; i++) {
         if (WhaToo.whaToo[this.viewerPlay.matGoPlay.gamePae.getBottomPae(i, 0)][0] == 13) {
            index = (byte) i;
            break;
         }
      }

      return index;
   }

   // Stacks table cards of the same month; a full set of four goes to the winner.
   void bottomPae_Check() {
      int sameCount;
      // For each occupied slot, later slots holding a card of the same month are stacked into it
      // at depths 1, 2, 3 and emptied to 99. For example, same-month cards in slots 0, 3 and 5 end
      // as a stack of three at slot 0, giving sameCount 2.
      for (int slot = 0; slot < 8; slot++) {
         if (this.viewerPlay.matGoPlay.gamePae.getBottomPae(slot, 0) != 99) {
            sameCount = 0;

            for (int other = slot + 1; other < 8; other++) {
               if (this.viewerPlay.matGoPlay.gamePae.getBottomPae(other, 0) != 99
                       && WhaToo.whaToo[this.viewerPlay.matGoPlay.gamePae.getBottomPae(slot, 0)][0]
                       == WhaToo.whaToo[this.viewerPlay.matGoPlay.gamePae.getBottomPae(other, 0)][0]) {
                  sameCount++;
                  this.viewerPlay.matGoPlay.gamePae.setBottomPae(slot, sameCount,
                          this.viewerPlay.matGoPlay.gamePae.getBottomPae(other, 0));
                  this.viewerPlay.matGoPlay.gamePae.setBottomPae(other, 0, (byte) 99);
               }
            }

            // All four cards of a month on the table go straight to the winner, and the slot is
            // cleared at every depth.
            if (sameCount == 3) {
               for (int j = 0; j < 4; j++) {
                  this.eatPae_Save(WhaToo.winner, this.viewerPlay.matGoPlay.gamePae.getBottomPae(slot, j));
                  this.viewerPlay.matGoPlay.gamePae.setBottomPae(slot, j, (byte) 99);
               }
            } else if (sameCount == 2) {
               this.viewerPlay.matGoPlay.matGoAI
                       .setEatState(WhaToo.whaToo[this.viewerPlay.matGoPlay.gamePae.getBottomPae(slot, 0)][0] - 1, 2);
            }
         }
      }

   }

   void test_Pae() {
   }

   void runPAE_PUSH() {
      // speedCount counts 1, 2, 3, then wraps to 0 and bumps aniCount, so each aniCount value
      // lasts four run calls and actions below fire once per value.
      ++this.speedCount;
      if (this.speedCount > 3) {
         this.speedCount = 0;
         ++this.aniCount;
      }

      if (this.speedCount == 0) {
         // Seven dealing batches are handed out at aniCount 1, 3, 6, 9, 11, 14 and 17, leaving
         // gaps for the fly-in frames drawn by drawPAE_PUSH. At 18 the deal is done and joker
         // checking begins.
         if (this.aniCount == 1) {
            this.viewerPlay.matGoPlay.distributeWhaToo(0);
         } else if (this.aniCount == 3) {
            this.viewerPlay.matGoPlay.distributeWhaToo(1);
         } else if (this.aniCount == 6) {
            this.viewerPlay.matGoPlay.distributeWhaToo(2);
         } else if (this.aniCount == 9) {
            this.viewerPlay.matGoPlay.distributeWhaToo(3);
         } else if (this.aniCount == 11) {
            this.viewerPlay.matGoPlay.distributeWhaToo(4);
         } else if (this.aniCount == 14) {
            this.viewerPlay.matGoPlay.distributeWhaToo(5);
         } else if (this.aniCount == 17) {
            this.viewerPlay.matGoPlay.distributeWhaToo(6);
         } else if (this.aniCount == 18) {
            this.aniCount = 0;
            this.state = 2;
         }
      }

   }

   void drawPAE_PUSH(Canvas canvas, Paint paint, int x, int y) {
      // Frame 2 shows four face-down cards at table slots 2 and 0, offset 59+18 pixels apart and
      // 20 pixels up or down from the slot.
      if (this.aniCount == 2) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0],
                 WhaToo.bottomPAE_XY[2][0] + x + 18 - 59 - 18, WhaToo.bottomPAE_XY[2][1] + y + 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], WhaToo.bottomPAE_XY[2][0] + x + 18,
                 WhaToo.bottomPAE_XY[2][1] + y + 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0],
                 WhaToo.bottomPAE_XY[0][0] + x + 18 - 59 - 18, WhaToo.bottomPAE_XY[0][1] + y - 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], x + WhaToo.bottomPAE_XY[0][0] + 18,
                 y + WhaToo.bottomPAE_XY[0][1] - 20, 0);
      } else if (this.aniCount == 4) {
         // The deal sound plays once per frame, on the first tick only.
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.deal, false);
         }

         // The two hand sweeps run in an order set by the winner: with winner 0 the upper row
         // (npcPaePush) animates first, otherwise the lower row (userPaePush) does.
         if (WhaToo.winner == 0) {
            this.npcPaePush(canvas, paint, x, y, 0);
         } else {
            this.userPaePush(canvas, paint, x, y, 0);
         }
      } else if (this.aniCount == 5) {
         if (WhaToo.winner == 0) {
            this.npcPaePush(canvas, paint, x, y, 1);
         } else {
            this.userPaePush(canvas, paint, x, y, 1);
         }
      } else if (this.aniCount == 7) {
         if (WhaToo.winner == 0) {
            this.userPaePush(canvas, paint, x, y, 0);
         } else {
            this.npcPaePush(canvas, paint, x, y, 0);
         }
      } else if (this.aniCount == 8) {
         if (WhaToo.winner == 0) {
            this.userPaePush(canvas, paint, x, y, 1);
         } else {
            this.npcPaePush(canvas, paint, x, y, 1);
         }
      } else if (this.aniCount == 10) {
         // Frame 10 repeats the table deal at slots 3 and 1, mirrored to the other side of each
         // slot.
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], WhaToo.bottomPAE_XY[3][0] + x - 18,
                 WhaToo.bottomPAE_XY[3][1] + y + 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0],
                 WhaToo.bottomPAE_XY[3][0] + x - 18 + 59 + 18, WhaToo.bottomPAE_XY[3][1] + y + 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], WhaToo.bottomPAE_XY[1][0] + x - 18,
                 WhaToo.bottomPAE_XY[1][1] + y - 20, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0],
                 x + WhaToo.bottomPAE_XY[1][0] - 18 + 59 + 18, y + WhaToo.bottomPAE_XY[1][1] - 20, 0);
      } else if (this.aniCount == 12) {
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.deal, false);
         }

         if (WhaToo.winner == 0) {
            this.npcPaePush(canvas, paint, x, y, 0);
         } else {
            this.userPaePush(canvas, paint, x, y, 0);
         }
      } else if (this.aniCount == 13) {
         if (WhaToo.winner == 0) {
            this.npcPaePush(canvas, paint, x, y, 1);
         } else {
            this.userPaePush(canvas, paint, x, y, 1);
         }
      } else if (this.aniCount == 15) {
         if (WhaToo.winner == 0) {
            this.userPaePush(canvas, paint, x, y, 0);
         } else {
            this.npcPaePush(canvas, paint, x, y, 0);
         }
      } else if (this.aniCount == 16) {
         if (WhaToo.winner == 0) {
            this.userPaePush(canvas, paint, x, y, 1);
         } else {
            this.npcPaePush(canvas, paint, x, y, 1);
         }
      }

   }

   /**
    * Draws five card backs below the centre. Step 0 is a tight fan moving 25 pixels left and 10 up
    * per card, so k=4 lands at x-25. Step 1 spreads them 54 apart, so k=4 lands at x-86.
    */
   private void userPaePush(Canvas canvas, Paint paint, int x, int y, int step) {
      if (step == 0) {
         for (int k = 0; k < 5; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], x + 75 - k * 25,
                    y + 100 - k * 10, 6);
         }
      } else if (step == 1) {
         for (int k = 0; k < 5; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], x + 130 - k * 54,
                    y + 165 - k * 10, 6);
         }
      }

   }

   /**
    * Same two fans as userPaePush but 300 pixels higher (y-200 and y-265), for the opponent's
    * side.
    */
   private void npcPaePush(Canvas canvas, Paint paint, int x, int y, int step) {
      if (step == 0) {
         for (int k = 0; k < 5; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], x + 75 - k * 25,
                    y - 200 - k * 10, 6);
         }
      } else if (step == 1) {
         for (int k = 0; k < 5; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[0], x + 130 - k * 54,
                    y - 265 - k * 10, 6);
         }
      }

   }

   void runBOTTOM_JOKER_CHECK() {
      // Uses the same four-tick timing as the deal. The removal sequence repeats from aniCount 1
      // until a pass finds no joker, which also catches a joker drawn as a replacement.
      ++this.speedCount;
      if (this.speedCount > 3) {
         this.speedCount = 0;
         ++this.aniCount;
      }

      if (this.speedCount == 0) {
         if (this.aniCount == 1) {
            this.bottomIndex = this.bottomPaeJoker_Check();
            // No joker left: the hand is sorted, same-month table cards are stacked, and both
            // players are tested for a president hand to choose the next phase.
            if (this.bottomIndex == 99) {
               this.viewerPlay.matGoPlay.gamePae.sortPlayerPae(0);
               this.bottomPae_Check();
               this.aniCount = 0;
               boolean userPresident = this.viewerPlay.matGoPlay.presidentWhaToo(0);
               boolean npcPresident = this.viewerPlay.matGoPlay.presidentWhaToo(1);
               // Both presidents means no winner: the effect plays, and its return goes to state 8
               // for a replay.
               if (userPresident && npcPresident) {
                  this.viewerPlay.matGoEffect.setEffect(this, 1, 0, 10, (byte) 0);
                  this.before_state = 8;
                  this.state = 4;
               } else if (userPresident && !npcPresident) {
                  this.win_ani = 0;
                  this.state = 3;
               } else {
                  if (!userPresident && npcPresident) {
                     // Only player 1 has it, so the AI decides: true continues the game to the
                     // mission view; false plays effect 2 and then goes to the result.
                     if (this.viewerPlay.matGoPlay.matGoAI.ai_President((byte) 1)) {
                        this.aniCount = 0;
                        this.state = 5;
                     } else {
                        this.viewerPlay.matGoEffect.setEffect(this, 2, 0, 10, (byte) 1);
                        this.win_ani = 0;
                        this.before_state = 7;
                        this.state = 4;
                     }
                  } else {
                     // No president: play proceeds to the mission view.
                     this.aniCount = 0;
                     this.state = 5;
                  }
               }
            } else {
               // The joker code is kept so it can still be drawn and awarded after its slot is
               // emptied at frame 2.
               this.bottomPaeCode = this.viewerPlay.matGoPlay.gamePae.getBottomPae(this.bottomIndex, 0);
            }
         } else if (this.aniCount == 2) {
            this.viewerPlay.matGoPlay.gamePae.setBottomPae(this.bottomIndex, 0, (byte) 99);
         } else if (this.aniCount == 3) {
            // The joker goes to now_player, which init set to the previous winner.
            this.eatPae_Save(WhaToo.now_player, this.bottomPaeCode);
         } else if (this.aniCount == 6) {
            // The emptied slot is refilled from the draw pile at giri_pae_count, and the counter
            // advances. aniCount 0 makes the next step (1) rescan the table.
            this.viewerPlay.matGoPlay.gamePae.setBottomPae(this.bottomIndex, 0,
                    this.viewerPlay.matGoPlay.gamePae.getGiriPae(WhaToo.giri_pae_count));
            WhaToo.giri_pae_count++;
            this.aniCount = 0;
         }
      }

   }

   void drawBOTTOM_JOKER_CHECK(Canvas canvas, Paint paint, int x, int y) {
      if (this.aniCount == 2) {
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.cardpush, false);
         }

         // While the slot is empty, the joker is drawn near now_player's capture row, shifted 80
         // pixels up for player 0 and down otherwise.
         this.viewerPlay.drawS_PAE(canvas, paint, this.bottomPaeCode, x + WhaToo.eatPAE_XY[0][3],
                 y + WhaToo.eatPAE_XY[1][WhaToo.now_player] + (WhaToo.now_player == 0 ? -80 : 80), 0);
      } else if (this.aniCount == 4) {
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.cardpush, false);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.m_giriCardImg[1], x + WhaToo.giriPAE_XY[0],
                 y + WhaToo.giriPAE_XY[1] - 14, 0);
      } else if (this.aniCount == 5) {
         // Shows the face of the pile card about to be placed; giri_pae_count is not yet
         // incremented here, so it matches what frame 6 puts on the table.
         this.viewerPlay.drawM_PAE(canvas, paint, this.viewerPlay.matGoPlay.gamePae.getGiriPae(WhaToo.giri_pae_count),
                 x + WhaToo.giriPAE_XY[0], y + WhaToo.giriPAE_XY[1] - 14, 0);
      }

   }

   void runPRESIDENT_SEL() {
      // Only cycles aniCount through 0..7 to drive the blinking in drawPRESIDENT_SEL; the choice
      // itself comes from taps.
      ++this.speedCount;
      if (this.speedCount > 3) {
         this.speedCount = 0;
         ++this.aniCount;
      }

      if (this.aniCount > 7) {
         this.aniCount = 0;
      }

   }

   void drawPRESIDENT_SEL(Canvas canvas, Paint paint, int x, int y) {
      if (!this.bottomPaeView) {
         // The animated image alternates frames with aniCount parity once the window is fully
         // open.
         if (this.win_ani == 2) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.squidImg[this.aniCount % 2], x - 73, y - 260 - 120, 0);
         }

         GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 28, this.win_ani);
         ++this.win_ani;
         if (this.win_ani > 1) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.selectCardImg[1], x, y - 125 - 80, 3);

            for (int k = 0; k < 4; ++k) {
               // The four cards of a month have consecutive codes 4*(month-1) to 4*(month-1)+3;
               // e.g. month 3 draws codes 8 to 11.
               this.viewerPlay.drawM_PAE(canvas, paint, 4 * (this.viewerPlay.matGoPlay.gamePae.getPresidentPae(0, 0) - 1) + k,
                       x - 118 - 9 + k * 65, y - 125 - 80 + 70, 0);
            }

            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.selectCardImg[2], (float) x - 100.0F, (float) y + 38.0F, 3);
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.selectCardImg[3], (float) x + 100.0F, (float) y + 38.0F, 3);
            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[2], x, y + 120 - 11, 1);
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.selectCardImg[0], x, y + 120, 1);
            this.win_ani = 2;
         }
      } else if (this.aniCount % 4 != 0) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.touchScreenImg, x, y - 125, 3);
      }

   }

   void pressedPRESIDENT_SEL(float x, float y) {
      // Taps are ignored until the window has finished opening (win_ani 2).
      if (this.win_ani > 1) {
         // Any tap in table view restores the window, replaying its opening from win_ani 0.
         if (this.bottomPaeView) {
            this.win_ani = 0;
            this.bottomPaeView = false;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
         } else if (x > (float) (GameInfo.cX - 125) && x < (float) (GameInfo.cX + 125)
                 && y > (float) (GameInfo.cY + 120 - 10) && y < (float) (GameInfo.cY + 120 + 40 + 10)) {
            this.bottomPaeView = true;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
         } else if (x > (float) (GameInfo.cX - 216) && x < (float) GameInfo.cX && y > (float) (GameInfo.cY + 38 - 35)
                 && y < (float) (GameInfo.cY + 120 - 10)) {
            this.aniCount = 0;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            this.state = 5;
         } else if (x > (float) GameInfo.cX && x < (float) (GameInfo.cX + 216) && y > (float) (GameInfo.cY + 38 - 35)
                 && y < (float) (GameInfo.cY + 120 - 10)) {
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            this.viewerPlay.matGoEffect.setEffect(this, 2, 0, 0, (byte) 0);
            this.win_ani = 0;
            this.before_state = 7;
            this.state = 4;
         }
      }

   }

   void runEVENT_EFFECT() {
      // The effect object owns its timing; leaving state 4 relies on the return through
      // before_state.
      this.viewerPlay.matGoEffect.run();
   }

   void drawEVENT_EFFECT(Canvas canvas, Paint paint, int x, int y) {
      // While the effect is in state 2 and past its first frame, a window with player 1's
      // president month is drawn in larger cards, 81 pixels apart, opening with the same win_ani
      // steps as the choice window.
      if (this.viewerPlay.matGoEffect.isState((short) 2) && this.viewerPlay.matGoEffect.returnAniCount() > 0) {
         if (this.win_ani == 2) {
            Utils_Draw.drawImage(canvas, paint,
                    this.viewerPlay.squidImg[this.viewerPlay.matGoEffect.returnAniCount() % 2], x - 73, y - 260 - 120, 0);
         }

         GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, this.win_ani);
         ++this.win_ani;
         if (this.win_ani > 1) {
            for (int k = 0; k < 4; ++k) {
               this.viewerPlay.drawB_PAE(canvas, paint, 4 * (this.viewerPlay.matGoPlay.gamePae.getPresidentPae(1, 0) - 1) + k,
                       x - 150 - 9 + k * 81, y - 125 - 80 + 70, 0);
            }

            this.win_ani = 2;
         }
      }

      // The effect itself is painted on top every frame, whether or not the window is shown.
      this.viewerPlay.matGoEffect.paint(canvas, paint);
   }

   void runMISSION_VIEW() {
      ++this.speedCount;
      if (this.speedCount > 3) {
         this.speedCount = 0;
         ++this.aniCount;
      }

      // After about 21 steps (roughly 84 run calls) the mission display ends and the viewer
      // switches to s_WAIT.
      if (this.aniCount > 20) {
         this.aniCount = 0;
         this.viewerPlay.setStateViewer(this.viewerPlay.s_WAIT);
      }

   }

   void drawMISSION_VIEW(Canvas canvas, Paint paint, int x, int y) {
      int k;
      // Each banner grows over three steps: step 0 shows just the end caps, step 1 two 38-pixel
      // middle pieces, and later steps eight. Eight pieces span x-152 to x+152, since 8*38 = 304.
      if (this.aniCount == 0) {
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.mission_on, false);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[0], (float) x, (float) (y - 250), 2);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[2], (float) x, (float) (y - 250), 0);
      } else if (this.aniCount == 1) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[0], x - 38, y - 250, 2);

         for (k = 0; k < 2; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[1], x - 38 + k * 38, y - 250, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[2], x + 38, y - 250, 0);
      } else if (this.aniCount >= 2) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[0], x - 152, y - 250, 2);

         for (k = 0; k < 8; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[1], x - 152 + k * 38, y - 250, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[2], x + 152, y - 250, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[3], x, y - 250 + 35, 1);

         for (k = 0; k < 4; ++k) {
            Utils_Draw.drawImage(canvas, paint,
                    this.viewerPlay.m_cardImg[this.viewerPlay.matGoPlay.mission.getMainMissionPae(k, 0)],
                    x - 24 - 118 + k * 51, y - 250 + 83, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[8], x + 110 - 34 - 3, y - 250 + 130, 0);
         // The multiplier digit is clipped from a strip of 36-pixel frames at (multiplier - 2) *
         // 36, so a multiplier of 2 uses the first frame and 3 the second.
         Utils_Draw.drawClipImage(canvas, paint, this.viewerPlay.missionImg[9], x + 110, y - 250 + 120, 36, 42,
                 (this.viewerPlay.matGoPlay.mission.getMainMissionDouble(0) - 2) * 36, 0);
      }

      // The sub-mission banner repeats the growth three steps later, below the centre, and shows
      // three cards.
      if (this.aniCount == 3) {
         if (this.speedCount == 0) {
            GameInfo.soundManager.playEffect(GameInfo.Effect.mission_on, false);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[4], (float) x, (float) (y + 70), 2);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[6], (float) x, (float) (y + 70), 0);
      } else if (this.aniCount == 4) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[4], x - 38, y + 70, 2);

         for (k = 0; k < 2; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[5], x - 38 + k * 38, y + 70, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[6], x + 38, y + 70, 0);
      } else if (this.aniCount >= 5) {
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[4], x - 152, y + 70, 2);

         for (k = 0; k < 8; ++k) {
            Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[5], x - 152 + k * 38, y + 70, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[6], x + 152, y + 70, 0);
         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[7], x, y + 70 + 35, 1);

         for (k = 0; k < 3; ++k) {
            Utils_Draw.drawImage(canvas, paint,
                    this.viewerPlay.m_cardImg[this.viewerPlay.matGoPlay.mission.getSubMissionPae(k, 0)],
                    x - 26 - 59 - 29 + k * 53, y + 83 + 70, 0);
         }

         Utils_Draw.drawImage(canvas, paint, this.viewerPlay.missionImg[8], x + 95 - 34 - 3, y + 70 + 130, 0);
         Utils_Draw.drawClipImage(canvas, paint, this.viewerPlay.missionImg[9], x + 95, y + 70 + 120, 36, 42,
                 (this.viewerPlay.matGoPlay.mission.getSubMissionDouble(0) - 2) * 36, 0);
      }

   }

   void runRESULT() {
      int loser;
      // Two players only: the loser is whichever of 0 and 1 did not win.
      if (WhaToo.winner == 0) {
         loser = 1;
      } else {
         loser = 0;
      }

      // If the loser holds the flagged card and its multiplier 3 is 2, the card is moved into
      // their captures as code 32. check_9P is set to 100 so it cannot trigger again.
      if (WhaToo.check_9P == loser && this.viewerPlay.matGoPlay.calculate.getDoubleValue(loser, 3) == 2) {
         this.viewerPlay.matGoPlay.moveEatPae.move_9P((byte) loser);
         this.viewerPlay.matGoPlay.savePaeWhaToo((byte) loser, (byte) 32);
         WhaToo.check_9P = 100;
         // Capture counts of kinds 3, 4 and 5 are weighted 1, 2 and 3. A total of 0 or above 7
         // cancels multiplier 3; e.g. counts 2, 1 and 1 give 7, which keeps it.
         if (this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 3)
                 + this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 4) * 2
                 + this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 5) * 3 == 0
                 || this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 3)
                 + this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 4) * 2
                 + this.viewerPlay.matGoPlay.eatPae.getEatPaeCount(loser, 5) * 3 > 7) {
            this.viewerPlay.matGoPlay.calculate.setDoubleValue(loser, 3, 1);
         }

         // The loser's score is recomputed after the card move and multiplier change above.
         this.viewerPlay.matGoPlay.calculateSaveWhatoo(loser);
      }

      // In mode 1 with character kind 2, a player 0 win with loser multiplier 2 above 1 raises
      // player 0's multiplier 10 to at least 2.
      if (GameInfo.game_mode == 1 && GameInfo.mainViewer.player[0].imgKind == 2 && WhaToo.winner == 0
              && this.viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1
              && this.viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
         this.viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
      }

      if (WhaToo.winner == 0) {
         // Achievement counters stop below 2,000,000,000 so the int never overflows. The second
         // one counts wins where score plus go count is exactly 7.
         if (this.viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1 && GameInfo.charGetTerms[0] < 2000000000) {
            GameInfo.charGetTerms[0]++;
         }

         if (this.viewerPlay.matGoPlay.calculate.getScore(0, 0) + this.viewerPlay.matGoPlay.calculate.getGoCount(0)
                 == 7 && GameInfo.charGetTerms[1] < 2000000000) {
            GameInfo.charGetTerms[1]++;
         }

         GameInfo.soundManager.playEffect(GameInfo.Effect.win, false);
      } else {
         GameInfo.soundManager.playEffect(GameInfo.Effect.lost, false);
      }

      // Same raise of multiplier 10 for character kind 9, keyed on the loser's multiplier 3
      // instead.
      if (GameInfo.game_mode == 1 && GameInfo.mainViewer.player[0].imgKind == 9 && WhaToo.winner == 0
              && this.viewerPlay.matGoPlay.calculate.getDoubleValue(1, 3) > 1
              && this.viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
         this.viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
      }

      // Result processing and money run before the viewer switches, so the result screen reads
      // final values; this method runs once because the switch leaves this state object.
      this.viewerPlay.resultProcessing(WhaToo.winner);
      this.viewerPlay.calculateMmoney(WhaToo.winner);
      this.viewerPlay.setStateViewer(this.viewerPlay.s_RESULT);
   }

   void runNAGARI() {
      // A replay clears losePushCheck and switches the viewer to s_PUSH.
      GameInfo.losePushCheck = 0;
      this.viewerPlay.setStateViewer(this.viewerPlay.s_PUSH);
   }
}
