/*
 * Runs one turn of a two-player card game frame by frame and draws it. run() is called once per
 * frame and dispatches on state. In S_GAME_PLAY a step counter moves the thrown hand card, then a
 * card drawn from the giri pile, through eat checks, bonus transfers, mission and jokbo effects,
 * and finally end-of-turn scoring. Effects and popups borrow the frame loop, and control returns
 * through returnState or a touch handler. Game data is shared through static WhaToo arrays, in
 * which 99 marks an empty slot. The turn ends by switching viewerPlay to the wait, push or result
 * viewer.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;
import com.dalvivan.matgoworld_sea.GameInfo.Effect;

/**
 * Drives one turn as a numbered step sequence: play_count picks the step, state switches to other
 * modes (S_EVENT_EFFECT with before_state for effects), and the draw pass mirrors each step.
 *
 * Draws the play screen for the current matGoEffect state. Each branch repaints the table with
 * drawBOTTOM_PAN and drawALL_PAE and then adds that state's overlay for the current animation
 * frame.
 */
public class PlayState_PLAY implements StateView {
    /**
     * Called at play_count 16 for the player whose turn it is, and possibly more than once per
     * turn: paths that set play_count to 15 and stay in or return to S_GAME_PLAY reach step 16
     * again and re-run it. It first clears throwPae and giriPae to 99 so no leftover card from
     * this turn is drawn. Then it checks for an instant win, settles check_9P for the computer,
     * recalculates scores and picks one of three endings: go/stop selection, a 9P prompt, or
     * passing the turn via playEnd_Next.
     */
    void playEnd_Check(byte player) {
        Utils.array_Init(WhaToo.throwPae,99);
        Utils.array_Init(WhaToo.giriPae,99);

        // A filled third bbuck slot (index 2) ends the round at once, won by this player with a
        // score of 7, skipping all go/stop checks.
        if(viewerPlay.matGoPlay.gamePae.getBbuckPae(player,2)!=99) {
            // Score slot 0 holds the live score, and slot 1 holds the score saved at the last
            // go/stop decision (see playEnd_Select). S_RESULT is reached through effect 4, whose
            // draw branch in drawEVENT_EFFECT opens a window after frame 0.
            viewerPlay.matGoPlay.calculate.setScore(player,0,7);
            WhaToo.winner = player;
            viewerPlay.matGoEffect.setEffect(this, 4, 0, 10, (byte) 0);
            aniCount=0; before_state = S_RESULT; state = S_EVENT_EFFECT;
        }else {
            // The computer settles its own pending 9P before scoring. ai_9p decides whether card
            // 32 is moved with move_9P and saved to its eat pile. check_9P then becomes 100 or
            // 101. Neither value equals a player index, so every later `check_9P == player` test
            // fails for both players.
            if(player==1 && WhaToo.check_9P==player){
                if(viewerPlay.matGoPlay.matGoAI.ai_9p((byte) 1)){
                    viewerPlay.matGoPlay.moveEatPae.move_9P((byte) 1);
                    eatPae_Save((byte) 1, (byte) 32);
                    WhaToo.check_9P=100;
                }else {
                    WhaToo.check_9P = 101;
                }
            }

            // The opponent is recalculated before the current player. The calculate queries below
            // then read fresh values for `player`. (player==0)?1:0 maps 0 to 1 and 1 to 0.
            viewerPlay.matGoPlay.calculateSaveWhatoo((player==0)?1:0);
            viewerPlay.matGoPlay.calculateSaveWhatoo(player);

            // Item 8 path, human only. It applies when the item can be used, or has already been
            // marked used in itemUseCheck[0], and score plus go count lies in [5, 7). tempScore
            // plus go count is tried as well when tempScore is positive. Example: score 4 with 1
            // go gives 5 and enters. Score 6 with 1 go gives 7, which fails here and falls to the
            // plain 7-point rule in the else branch.
            if (player==0 && ((GameInfo.mainViewer.isItemUsePossible(8, 1) || GameInfo.itemUseCheck[0]==1)
                    && (viewerPlay.matGoPlay.calculate.getScore(player,0) + viewerPlay.matGoPlay.calculate.getGoCount(player) >= 5
                    && viewerPlay.matGoPlay.calculate.getScore(player,0)+viewerPlay.matGoPlay.calculate.getGoCount(player) < 7||
                    (viewerPlay.matGoPlay.calculate.getTempScore() > 0
                            && viewerPlay.matGoPlay.calculate.getTempScore()+viewerPlay.matGoPlay.calculate.getGoCount(player) >= 5
                            && viewerPlay.matGoPlay.calculate.getTempScore()+viewerPlay.matGoPlay.calculate.getGoCount(player) < 7)))) {
                // A new decision is offered only when the score has grown past the value saved in
                // slot 1 at the previous go/stop. Otherwise the same total would prompt again on
                // every turn. tempScore can also qualify when it is positive and above slot 1.
                if (viewerPlay.matGoPlay.calculate.getScore(player,0) > viewerPlay.matGoPlay.calculate.getScore(player,1)
                        || (viewerPlay.matGoPlay.calculate.getTempScore() > 0
                        && viewerPlay.matGoPlay.calculate.getTempScore() > viewerPlay.matGoPlay.calculate.getScore(player, 1))) {
                    // The item has not been used yet and no 9P choice is pending for this player.
                    // Effect 35 plays, and play_count is parked at 15. When the effect returns to
                    // S_GAME_PLAY, the next step advance reaches 16 and this check runs again with
                    // whatever the effect changed.
                    if (GameInfo.itemUseCheck[0] == 0 && WhaToo.check_9P != player) {
                        play_count = 15;
                        viewerPlay.matGoEffect.setEffect(this, 35, 0, 11, (byte) 0);
                        aniCount = 0;
                        before_state = S_GAME_PLAY;
                        state = S_EVENT_EFFECT;
                    } else {
                        // A pending 9P choice for the human is shown before go/stop. The SEL_9P1
                        // handler sets check_9P to 100 or 101 and returns to S_GAME_PLAY. With
                        // play_count at 15, step 16 re-enters here and the 9P condition no longer
                        // matches.
                        if (WhaToo.check_9P == player && player == 0) {
                            play_count = 15;
                            win_ani = 0;
                            state = SEL_9P1;
                        } else {
                            playEnd_Select(player);
                        }
                    }
                } else {
                    playEnd_Next(player);
                }
            }else {
                // Plain rule: the turn passes if neither score plus goes nor positive tempScore
                // plus goes reaches 7. It also passes if neither value is above the score saved at
                // the last decision. Example: score 7, 0 goes, slot 1 = 7 gives 7 <= 7, so
                // playEnd_Next is called even though 7 was reached.
                if ((viewerPlay.matGoPlay.calculate.getScore(player,0) + viewerPlay.matGoPlay.calculate.getGoCount(player) < 7
                        && (viewerPlay.matGoPlay.calculate.getTempScore() <= 0 || (viewerPlay.matGoPlay.calculate.getTempScore()
                        + viewerPlay.matGoPlay.calculate.getGoCount(player)) < 7)) ||
                        (viewerPlay.matGoPlay.calculate.getScore(player,0) <= viewerPlay.matGoPlay.calculate.getScore(player,1)
                                && (viewerPlay.matGoPlay.calculate.getTempScore() <= 0 || viewerPlay.matGoPlay.calculate.getTempScore() <= viewerPlay.matGoPlay.calculate.getScore(player, 1)))) {
                    playEnd_Next(player);
                } else {
                    // play_count 15 makes step 16 re-run this check after the 9P question is
                    // settled. For the human that happens through SEL_9P1. For the computer it
                    // happens immediately, because ai_9p decides here and state stays S_GAME_PLAY.
                    if (WhaToo.check_9P == player) {
                        play_count = 15;
                        if (player == 0) {
                            win_ani = 0;
                            state = SEL_9P1;
                        } else {
                            if(viewerPlay.matGoPlay.matGoAI.ai_9p((byte) 1)){
                                viewerPlay.matGoPlay.moveEatPae.move_9P((byte) 1);
                                eatPae_Save((byte) 1, (byte) 32);
                                WhaToo.check_9P=100;
                            }else {
                                WhaToo.check_9P = 101;
                            }
                        }
                    } else {
                        playEnd_Select(player);
                    }
                }
            }
        }
    }

    /**
     * Saves the live score into slot 1 first, so later playEnd_Check calls only reopen the
     * decision when the score rises above it. When throw_count is 9, no choice is offered and
     * effect 0 leads to S_RESULT. Otherwise the human gets the SEL_GOSTOP popup. The computer
     * takes the same routes the two popup buttons take: effect 9 then S_GAME_WAIT when ai_GoStop
     * is true, or effect 0 then S_RESULT.
     */
    void playEnd_Select(byte player){
        viewerPlay.matGoPlay.calculate.setScore(player,1,viewerPlay.matGoPlay.calculate.getScore(player,0));
        if(WhaToo.throw_count==9){
            viewerPlay.matGoEffect.setEffect(this,0,0,0,(byte)0);
            aniCount=0; before_state = S_RESULT; state = S_EVENT_EFFECT;
        }else {
            if(player==0) {win_ani = 0; state = SEL_GOSTOP;}
            else {
                if(viewerPlay.matGoPlay.matGoAI.ai_GoStop(player)){
                    viewerPlay.matGoEffect.setEffect(this,9,0, 13,(byte)1);
                    before_state = S_GAME_WAIT; state = S_EVENT_EFFECT;
                }else {
                    viewerPlay.matGoEffect.setEffect(this,0,0,0,(byte)0);
                    aniCount=0; before_state = S_RESULT; state = S_EVENT_EFFECT;
                }
            }
        }
    }

    /**
     * Values for state and before_state. run, paint and pointPressed each switch on them.
     * S_EVENT_EFFECT is the one state in which paint skips the shared table redraw.
     */
    private final int S_GAME_PLAY = 0;
    private final int S_THROW_JOKER = 1;
    private final int S_GIRI_JOKER = 2;

    private final int S_EVENT_EFFECT = 3;

    private final int SEL_GOSTOP = 4;
    private final int SEL_9P1 = 5;
    private final int SEL_9P2 = 6;
    private final int SEL_SAMEPAE1 = 7;
    private final int SEL_SAMEPAE2 = 8;

    private final int S_RESULT = 10;
    private final int S_PAE_PUSH = 12;
    private final int S_GAME_WAIT = 13;

    /**
     * before_state is the state returnState restores after an effect. Every path that enters
     * S_EVENT_EFFECT sets it together with state.
     */
    private int state, before_state;
    /**
     * play_count is the S_GAME_PLAY step and speedCount the per-step frame counter. aniCount is
     * the frame index for the joker and selection animations. effect_state holds the event code
     * found by one step and used by a later one. win_ani is a popup open counter: draw methods
     * raise it from 0 and clamp it at 2, and touch handlers ignore taps until it exceeds 1.
     */
    private int play_count, win_ani, aniCount, speedCount, effect_state;
    /**
     * While true, the selection popup is hidden so the table can be seen, and only a blinking
     * touch prompt is drawn. Any tap clears it and resets win_ani to 0 so the popup opens again.
     */
    private boolean bottomPaeView;

    private ViewerPlay viewerPlay;

    /**
     * Frames 0 to 2 are drawn over a bottom slot where a card matched. Frames 3 to 5 are drawn
     * over the empty bottom slot when nothing matched.
     */
    private Bitmap[] throwEffectImg = new Bitmap[6];
    /**
     * Set at steps 1 and 6 when a card is thrown or drawn. drawGAME_PLAY tests it before drawing
     * any effect frame.
     */
    private boolean throwEffectOn;

    /**
     * Images load once here, as i_throwEffect_0.png through i_throwEffect_5.png, filling all six
     * slots of throwEffectImg.
     */
    public PlayState_PLAY(ViewerPlay viewerPlay) {
        this.viewerPlay = viewerPlay;

        for(int i=0; i<throwEffectImg.length; i++) {
            throwEffectImg[i] = Utils.image_Load("image/effect/i_throwEffect_" + i + ".png");
        }
    }

    @Override
    public void init() {
        // The table view is restored and the step sequence restarts from 0. With GameInfo.speed at
        // 3, speedCount counts 1 to 4 and wraps to 0, so step 1 begins on the fourth frame after
        // init.
        bottomPaeView = false;

        play_count = 0; win_ani=0; aniCount=0; speedCount=0;
        state = S_GAME_PLAY;
    }

    @Override
    public void run() {
        switch(state) {
            case S_GAME_PLAY://패턴돌리는곳
                runGAME_PLAY();
                break;

            case S_THROW_JOKER://조커내기
                runTHROW_JOKER();
                break;

            case S_GIRI_JOKER://조커놓기
                runGIRI_JOKER();
                break;

            case S_EVENT_EFFECT://이펙트
                runEVENT_EFFECT();
                break;

            case SEL_GOSTOP://고스톱 선택
            case SEL_9P1:
            case SEL_9P2:
            case SEL_SAMEPAE1:
            case SEL_SAMEPAE2:
                runSEL_PAE();
                break;

            case S_RESULT://결과 화면
                runRESULT();
                break;

            // Clears losePushCheck before the push viewer takes over. This state is only reached
            // through the effect that playEnd_Next starts when throw_count is 10.
            case S_PAE_PUSH:
                GameInfo.losePushCheck=0;

                viewerPlay.setStateViewer(viewerPlay.s_PUSH);
                break;

            case S_GAME_WAIT:
                viewerPlay.setStateViewer(viewerPlay.s_WAIT);
                break;
        }
    }

    @Override
    public void paint(Canvas g, Paint p) {
        // drawEVENT_EFFECT draws the table itself, often shifted a few pixels for a shake. Drawing
        // it here as well would paint an unshifted copy under it.
        if(state!=S_EVENT_EFFECT){
            viewerPlay.drawBOTTOM_PAN(g,p, GameInfo.cX, GameInfo.cY, 2);
            viewerPlay.drawALL_PAE(g, p, GameInfo.cX, GameInfo.cY, 0, false);
        }

        switch (state) {
            case S_GAME_PLAY:
                drawGAME_PLAY(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case S_THROW_JOKER://조커내기
                drawTHROW_JOKER(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case S_GIRI_JOKER://조커놓기
                drawGIRI_JOKER(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case S_EVENT_EFFECT:
                drawEVENT_EFFECT(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case SEL_GOSTOP://고스톱 선택
                drawSEL_GOSTOP(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case SEL_9P1:
            case SEL_9P2:
                drawSEL_9P(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case SEL_SAMEPAE1://먹을 패 선택
                drawSEL_SAMEPAE1(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case SEL_SAMEPAE2://먹을 패 선택
                drawSEL_SAMEPAE2(g, p, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    /**
     * Only the five selection states take touches. During play steps, joker animations and
     * effects, taps are ignored.
     */
    @Override
    public void pointPressed(float x, float y) {
        switch (state) {
            case SEL_GOSTOP://고스톱 선택
                pressedSEL_GOSTOP(x,y);
                break;

            case SEL_9P1:
                pressedSEL_9P1(x,y);
                break;

            case SEL_9P2:
                pressedSEL_9P2(x,y);
                break;

            case SEL_SAMEPAE1://먹을 패 선택
                pressedSEL_SAMEPAE1(x,y);
                break;

            case SEL_SAMEPAE2://먹을 패 선택
                pressedSEL_SAMEPAE2(x,y);
                break;
        }
    }

    /**
     * Effects started in this class reach this method with `this`, as passed to setEffect.
     * Execution resumes in before_state, so the state's own counters (play_count or aniCount)
     * continue where they stopped.
     */
    @Override
    public void returnState() {
        state = before_state;
    }

    /**
     * Saves the given card into the player's eat pile through matGoPlay.savePaeWhaToo. Callers
     * also use it for card 32 after move_9P.
     */
    public void eatPae_Save(byte player, byte select){
        viewerPlay.matGoPlay.savePaeWhaToo(player,select);
    }

    /**
     * Handles the event code for the thrown hand card, from effectCheckHandWhatoo at step 2 or
     * throwHandWhatoo at step 3. Codes 1 to 4 start an effect, add bonus P through addP while
     * throw_count is under 9, and set play_count to 5. The effect then returns to S_GAME_PLAY and
     * the next step advance lands on 6, the giri pile draw. Code 5 only settles which of two
     * bottom cards is taken.
     */
    void handPaeEvent(byte player, int event) {
        switch (event) {
            case 1:
                viewerPlay.matGoEffect.setEffect(this, 11, 0, 12, (byte) 0);
                if (WhaToo.throw_count < 9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 5; before_state = S_GAME_PLAY; state = S_EVENT_EFFECT;
                break;

            case 2:
                viewerPlay.matGoEffect.setEffect(this, 10, 0, 15, (byte) 0);
                if (WhaToo.throw_count < 9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 5; before_state = S_GAME_PLAY; state = S_EVENT_EFFECT;
                break;

            case 3:
                viewerPlay.matGoEffect.setEffect(this, 3, 0, 17, (byte) 0);
                play_count = 5; before_state = S_GAME_PLAY; state = S_EVENT_EFFECT;
                break;

            case 4:
                // 뻑 목록에 같은 달 패가 있는지 확인
                boolean checkTrue_F = false;
                for (int i = 0; i < 3; i++) {
                    // whaToo[card][0] is the value compared against bbuck slot values. An earlier
                    // bbuck entry with the thrown card's value selects effect 16 and addP(2)
                    // instead of effect 14 and addP(1).
                    if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) != 99) {
                        if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) == WhaToo.whaToo[WhaToo.throwPae[0]][0]) {
                            checkTrue_F = true; break;
                        }
                    }
                }
                if (checkTrue_F == false) {
                    viewerPlay.matGoEffect.setEffect(this, 14, 0, 13, (byte) 0);
                    if(WhaToo.throw_count<9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                } else {
                    viewerPlay.matGoEffect.setEffect(this, 16, 0, 13, (byte) 0);
                    if(WhaToo.throw_count<9) viewerPlay.matGoPlay.moveEatPae.addP(2);
                }
                play_count = 5; before_state = S_GAME_PLAY;  state = S_EVENT_EFFECT;
                break;

            case 5://같은 달 패 두 장 중 먹을 패 선택
                // throwPae[1] is the bottom slot index that the thrown card matched. When the two
                // cards in that slot share whaToo[..][1], either choice is equal, so 1 is stored
                // without asking. Otherwise the human picks in SEL_SAMEPAE1, which writes
                // throwPae[2] and returns to S_GAME_PLAY, or the computer's ai_SamePae result is
                // stored.
                if(WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 0)][1]
                        == WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 1)][1] ) {
                    WhaToo.throwPae[2] = 1;
                }else {
                    if(player==0) {
                        win_ani=0; state = SEL_SAMEPAE1;
                    } else
                        WhaToo.throwPae[2] = viewerPlay.matGoPlay.matGoAI.ai_SamePae(WhaToo.throwPae[1], player);
                }
                break;
        }
        // Clears the code after it is handled. If step 3 skips throwHandWhatoo because throwPae[0]
        // is 51, step 4 then sees 0 and does not replay the step-2 event.
        effect_state = 0;
    }//손 이펙트

    /**
     * Giri pile counterpart of handPaeEvent, driven by effectCheckGiriWhatoo at step 9 or
     * throwGiriWhatoo at step 10. Every effect case sets play_count to 12, so after the effect
     * returns the sequence resumes at step 13. Case 5 writes giriPae[2] instead of throwPae[2],
     * and its human popup is SEL_SAMEPAE2.
     */
    void girlPaeEvent(byte player, int event) {
        switch (event) {
            case 1:
                viewerPlay.matGoEffect.setEffect(this, 12, 0, 10, (byte) 0);
                 if (WhaToo.throw_count < 9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 12; before_state = S_GAME_PLAY;  state = S_EVENT_EFFECT;
                break;

            case 2:
                viewerPlay.matGoEffect.setEffect(this, 13, 0, 6, (byte) 0);
                 if (WhaToo.throw_count < 9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 12; before_state = S_GAME_PLAY;    state = S_EVENT_EFFECT;
                break;

            case 3://뻑 패 저장 후 횟수별 이펙트
                // The drawn card's whaToo[..][0] value goes into the first empty (99) bbuck slot
                // of the player. If all three slots are full, nothing is stored. setEatState then
                // records state 2 at that value minus 1.
                for (int i = 0; i < 3; i++) {
                    if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) == 99) {
                        viewerPlay.matGoPlay.gamePae.setBbuckPae(player, i, WhaToo.whaToo[WhaToo.giriPae[0]][0]);
                        break;
                    }
                }
                viewerPlay.matGoPlay.matGoAI.setEatState(WhaToo.whaToo[WhaToo.giriPae[0]][0] - 1, 2);//먹기상태저장
                int giriJoker_Event_Type=0;

                // The event type depends on throw_count and on the bbuck slot with the same index
                // being filled. Example: throw_count 1 and slot 1 filled gives type 2, effect 7
                // and joker_End 30. Any other combination gives type 0, effect 5 and joker_End 14.
                // drawEVENT_EFFECT draws the popup for effects 6 to 8 only after frame 14.
                if(WhaToo.throw_count==0 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 0)!=99) giriJoker_Event_Type = 1;
                else if(WhaToo.throw_count==1 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 1)!=99) giriJoker_Event_Type = 2;
                else if(WhaToo.throw_count==2 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 2)!=99) giriJoker_Event_Type = 3;

                int joker_End = 14;
                if(giriJoker_Event_Type != 0)   joker_End = 30;
                
                if(giriJoker_Event_Type == 0) viewerPlay.matGoEffect.setEffect(this, 5, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 1)  viewerPlay.matGoEffect.setEffect(this, 6, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 2)  viewerPlay.matGoEffect.setEffect(this, 7, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 3)  viewerPlay.matGoEffect.setEffect(this, 8, 0, joker_End, (byte) 0);

                // win_ani restarts at 0 so the popup in effects 6 to 8 opens from its first frame.
                win_ani=0; play_count = 12; before_state = S_GAME_PLAY; state = S_EVENT_EFFECT;
                break;

            case 4:
                // 뻑 목록에 같은 달 패가 있는지 확인
                boolean checkTrue = false;
                for (int i = 0; i < 3; i++) {
                    if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) != 99) {
                        // Same bbuck lookup as handPaeEvent case 4, keyed on the drawn giri card.
                        // A hit selects effect 17 with addP(2). A miss selects effect 15 with
                        // addP(1).
                        if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) == WhaToo.whaToo[WhaToo.giriPae[0]][0]) {
                            checkTrue = true; break;
                        }
                    }
                }
                if (checkTrue == false) {
                    viewerPlay.matGoEffect.setEffect(this, 15, 0, 13, (byte) 0);
                    if(WhaToo.throw_count<9) viewerPlay.matGoPlay.moveEatPae.addP(1);
                } else {
                    viewerPlay.matGoEffect.setEffect(this, 17, 0, 13, (byte) 0);
                    if(WhaToo.throw_count<9) viewerPlay.matGoPlay.moveEatPae.addP(2);
                }
                play_count = 12; before_state = S_GAME_PLAY;  state = S_EVENT_EFFECT;
                break;

            case 5://같은 달 패 두 장 중 먹을 패 선택
                // giriPae[1] is the bottom slot the drawn card matched. The rule is the same as
                // handPaeEvent case 5: equal whaToo[..][1] values store 1 without a prompt.
                if(WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 0)][1]
                        == WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 1)][1] ) {
                    WhaToo.giriPae[2] = 1;
                }else {
                    if(player==0) {win_ani=0; state = SEL_SAMEPAE2;} else
                        WhaToo.giriPae[2] = viewerPlay.matGoPlay.matGoAI.ai_SamePae(WhaToo.giriPae[1], player);
                }
                break;
        }
        // Cleared for the same reason as in handPaeEvent. The step-11 re-check then acts only on
        // the code returned by throwGiriWhatoo at step 10.
        effect_state = 0;
    }

    /**
     * Starts at most one jokbo effect per call, scanning indexes 0 to 6 in order. Value 1 marks a
     * first event and is advanced to 2. Value 3 marks a second kind and is advanced to 4.
     * Advancing the value keeps the same event from firing on the next call. A true result makes
     * step 15 reset play_count to 14, so the scan repeats after the effect until it finds nothing.
     */
    boolean jokboEffect_Check(byte action){
        boolean checkTrue=false;

        for(int i=0; i<7; i++){
            if( viewerPlay.matGoPlay.jokBo.isJokboEvent(i)==1 ){
                checkTrue = true;
                viewerPlay.matGoPlay.jokBo.setJokboEvent(i, 2);

                switch (i){
                    case 0:
                        viewerPlay.matGoEffect.setEffect(this, 19, 0, 9, (byte) 0);
                        break;
                    case 1:
                        viewerPlay.matGoEffect.setEffect(this, 20, 0, 9, (byte) 0);
                        break;
                    case 2:
                        viewerPlay.matGoEffect.setEffect(this, 21, 0, 9, (byte) 0);
                        break;
                    case 3:
                        viewerPlay.matGoEffect.setEffect(this, 22, 0, 9, (byte) 0);
                        break;
                }

                break;
            }else if(  viewerPlay.matGoPlay.jokBo.isJokboEvent(i)==3 ){
                checkTrue = true;
                viewerPlay.matGoPlay.jokBo.setJokboEvent(i, 4);

                switch (i){
                    case 0:
                        viewerPlay.matGoEffect.setEffect(this, 23, 0, 15, (byte) 0);
                        break;
                    case 1: viewerPlay.matGoEffect.setEffect(this, 24, 0, 10, (byte) 0);
                        break;
                    case 2: viewerPlay.matGoEffect.setEffect(this, 25, 0, 10, (byte) 0);
                        break;
                    case 3: viewerPlay.matGoEffect.setEffect(this, 26, 0, 10, (byte) 0);
                        break;
                    case 4:
                        viewerPlay.matGoEffect.setEffect(this, 27, 0, 15, (byte) 0);
                        break;
                    case 5:
                        viewerPlay.matGoEffect.setEffect(this, 28, 0, 15, (byte) 0);
                        break;
                    case 6:
                        viewerPlay.matGoEffect.setEffect(this, 29, 0, 15, (byte) 0);
                        break;
                }
                break;
            }
        }

        return checkTrue;
    }

	/**
	 * If throw_count has reached exactly 10 after the turn passes, effect 1 plays with
	 * before_state S_PAE_PUSH instead of going straight to the wait viewer.
	 */
	void playEnd_Next(byte now_player){
		// turnOver runs before the throw_count test, so the value tested is the one left after the
		// turn passes.
		viewerPlay.turnOver(now_player);//플레이어나 상대방의 턴이 넘어가는 프로세서
		if(WhaToo.throw_count == 10){
			viewerPlay.matGoEffect.setEffect(this, 1, 0, 10, (byte)0);
			// before_state must be set together with state = S_EVENT_EFFECT; it picks the step
			// taken once the effect ends.
			before_state = S_PAE_PUSH;
			state = S_EVENT_EFFECT;
		}
		else viewerPlay.setStateViewer(viewerPlay.s_WAIT);
	}

	
	/**
	 * Steps advance once every GameInfo.speed + 1 frames, and game actions run only on the frame
	 * where speedCount has just wrapped to 0. Each step's logic therefore runs once while its
	 * drawing lasts the whole step. Example: with speed 2, speedCount goes 1, 2, 3, then wraps to
	 * 0 and play_count rises. Steps 5, 7, 8 and 12 have no logic here and exist only so
	 * drawGAME_PLAY can show their frames.
	 */
	void runGAME_PLAY(){
		//카드가 나오는 속도(play 프로세서 속도) 계산
		speedCount++;
		if(speedCount > GameInfo.speed){
			speedCount = 0;
			play_count++;
		}
		if(speedCount == 0){
			if(play_count == 1){
				//플레이어가 손패를 냈을 때
				viewerPlay.matGoPlay.eatCheckHandWhatoo(WhaToo.now_player);
				// Turns on the effect frames that drawGAME_PLAY shows for steps 2 to 4.
				throwEffectOn = true;
			}else if(play_count == 2){
				//낸 패의 이펙트가 있는지 확인하는 부분
				if(WhaToo.whaToo[WhaToo.throwPae[0]][0] == 13){
					//특수 카드(13)일 경우: play_count를 초기화하고 상태 1로 전환
					play_count = 0;
					// Joker animation frames start at 0. Resetting play_count to 0 gives
					// S_THROW_JOKER full control until it hands the turn to the wait viewer.
					aniCount = 0;
					state = S_THROW_JOKER;
				}
				else{
					// Card 51 skips both the effect check here and the throw at step 3.
					// drawGAME_PLAY draws it directly at the empty bottom slot during steps 3 and
					// 4.
					if(WhaToo.throwPae[0] != 51){
						// A nonzero code means an event for the thrown card. handPaeEvent may move
						// to an effect or a selection popup before step 3 runs.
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
					// runGIRI_JOKER sets play_count back to 5 when it ends. The next step then is
					// 6 again, and a replacement card is drawn from the pile.
					aniCount = 0;
					state = S_GIRI_JOKER;
				}
				else{
					// Same pattern as step 2 for the drawn card. A nonzero code goes to
					// girlPaeEvent, which may start an effect or the SEL_SAMEPAE2 popup.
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
				// Runs after both cards have landed, so the pickups from the hand throw and the
				// pile draw are saved together.
				viewerPlay.matGoPlay.saveGetWhaToo(WhaToo.now_player);//Get리스트에 세이브
				//쓸확인
				if(WhaToo.throw_count < 9){
					// The ssul check is skipped once throw_count reaches 9. When it fires, effect
					// 18 plays and one bonus P is queued. State returns to S_GAME_PLAY with
					// play_count still 13, so step 14 follows.
					if(viewerPlay.matGoPlay.gamePae.ssulCheck()){
						viewerPlay.matGoEffect.setEffect(this, 18, 0, 15, (byte)0);//쓸 이펙트
						viewerPlay.matGoPlay.moveEatPae.addP(1);
						before_state = S_GAME_PLAY;
						state = S_EVENT_EFFECT;
					}
				}
			}else if(play_count == 14){
				
				//패 정렬
				viewerPlay.matGoPlay.gamePae.sortPlayerPae(WhaToo.now_player);
				// Both the current player's hand and the bottom cards are sorted before
				// jokbo_Check, so the check and later draws see the settled layout.
				viewerPlay.matGoPlay.gamePae.bottomPae_sort();
				
				//족보 확인
				viewerPlay.matGoPlay.jokBo.jokbo_Check(WhaToo.now_player);
				// Item timers count down one per turn of their owner and stop at 0.
				if(GameInfo.itemUse_time[WhaToo.now_player] > 0) GameInfo.itemUse_time[WhaToo.now_player] --;
				
				//이동할 피가 있을 때
				if(viewerPlay.matGoPlay.moveEatPae.getP() > 0){
					// other_player is now_player's opponent: player 0 maps to 1, any other value maps to
					// 0.
					int other_player = 0;
					if(WhaToo.now_player == 0) other_player = 1;
					
					//아이템(9) 사용 가능 여부 확인
					if(other_player == 0 && GameInfo.mainViewer.isItemUsePossible(9, 1)){
						viewerPlay.matGoEffect.setEffect(this, 34, 0, 19, (byte)0);
						win_ani = 0;
						before_state = S_GAME_PLAY;
						state = S_EVENT_EFFECT;
					}
					else if(WhaToo.check_9P == other_player && viewerPlay.matGoPlay.moveEatPae.getP() > (viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 3) + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 4) * 2 + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 5) * 3)){
						if(other_player == 0){
							win_ani = 0;
							before_state = S_GAME_PLAY;
							state = SEL_9P2;
						}
						else{
							//moveEat의 피가 상대방 피 수보다 많을 때
							WhaToo.check_9P = 101;//flag for don't check anymore
							if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
								viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
								before_state = S_GAME_PLAY;
								state = S_EVENT_EFFECT;
							}
						}
					}
					else if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){//피 증가 처리
						viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
						before_state = S_GAME_PLAY;
						state = S_EVENT_EFFECT;
					}
				}
			}else if(play_count == 15){
				//미션 및 족보 이펙트 확인
				if(viewerPlay.matGoPlay.mission.mainMission_Check(WhaToo.now_player)){//메인 미션 체크
					// play_count goes back to 14 before each effect, so the effect's return leads
					// to step 15 again. Main mission, sub mission and jokbo effects are then
					// checked in turn until none fires and step 16 can run.
					play_count = 14;
					viewerPlay.matGoEffect.setEffect(this, 31, 0, 15, (byte)0);
					before_state = S_GAME_PLAY;
					state = S_EVENT_EFFECT;
				}
				else if(viewerPlay.matGoPlay.mission.subMission_Check(WhaToo.now_player)){//서브 미션 체크
					play_count = 14;
					viewerPlay.matGoEffect.setEffect(this, 32, 0, 15, (byte)0);
					before_state = S_GAME_PLAY;
					state = S_EVENT_EFFECT;
				}
				else if(jokboEffect_Check(WhaToo.now_player)){//족보 이펙트
					play_count = 14;
					before_state = S_GAME_PLAY;
					state = S_EVENT_EFFECT;
				}
			}else if(play_count == 16){
				//플레이 종료 확인
				playEnd_Check(WhaToo.now_player);
			}
		}
	}
	
	/**
	 * Draws the overlay for the current play_count on top of the table that paint has just drawn.
	 * The steps mirror runGAME_PLAY: 1 to 4 cover the hand card, 5 to 8 the pile card, and 9 to 11
	 * the drawn card landing. Sounds play only on the frame where speedCount is 0, so each sound
	 * plays once per step.
	 */
	void drawGAME_PLAY(Canvas canvas, Paint paint, int gameX, int gameY){
		if(play_count == 1){
			//플레이어가 패를 냈을 때
			
			if(WhaToo.now_player == 0){
				// The human's hand is laid out as two rows of five. The column is throwPaePosi % 5
				// at 76 px spacing. Indexes under 5 sit 97 px above playPAE_XY, the rest 20 px
				// below. Example: throwPaePosi 7 gives column 2, so x + 152, on the lower row.
				Utils_Draw.drawImage(canvas, paint, 
					Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.throwPae[0]], 105.0F, 163.8F), 
					gameX + WhaToo.playPAE_XY[0] + (76 * (WhaToo.throwPaePosi % 5)) - 15, gameY + WhaToo.playPAE_XY[1] + ((WhaToo.throwPaePosi < 5)?-97 : 20), 
					0);
			}
			else{
				// The opponent's thrown card always appears at the top edge (y 0), 15 px left of
				// playPAE_XY's x.
				Utils_Draw.drawImage(canvas, paint, 
						Utils_Draw.getImageResize(viewerPlay.b_cardImg[WhaToo.throwPae[0]], 105.0F, 163.8F), 
						gameX + WhaToo.playPAE_XY[0] - 15, 0, 
						0);
			}
		}
		else if(play_count == 2){
			//낸 패를 바닥에 그림
			if(WhaToo.throwPae[1] != 99){
				// A matched card is offset onto the existing card by +10 for the human and -5 for
				// the opponent, so the stack stays visible.
				viewerPlay.drawM_PAE(canvas, paint, 
					WhaToo.throwPae[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + ((WhaToo.now_player == 0)?10:-5), gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]  + ((WhaToo.now_player == 0)?10:-5), 
					0);
				if(throwEffectOn){
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], gameX + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + 29, gameY + WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + 45, 3);
					//패를 먹는 효과음
					if(speedCount == 0){
						// The sound rises with the player's go count: under 3 plays cardeat1, 3 or
						// 4 plays cardeat2, and 5 or more plays cardeat_nice plus a 100 ms
						// vibration.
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
					// Card 51 never passes through throwHandWhatoo, so it is drawn here at the
					// empty bottom slot while the frame-4 and frame-5 effects play.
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
				// A joker drawn from the pile when the hand card matched is stacked onto the hand
				// card's slot (throwPae[1]) and not onto an empty slot. runGIRI_JOKER puts it
				// there in the bottom list.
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
				// Effect frames follow the same three-way target as step 9: the drawn card's own
				// match, the hand card's slot for a joker, or the empty slot.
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

	/**
	 * Frame order follows aniCount from runTHROW_JOKER. At 0 and 1 the joker rises beside the eat
	 * area (155 then 150 px toward the table for the human). At 2 and 3 a pile card appears and
	 * slides 150 px toward the thrower. At 4 it sits at the hand slot: the column from
	 * throwPaePosi % 5 for the human, 152 px right of playPAE_XY for the opponent.
	 */
	void drawTHROW_JOKER(Canvas canvas, Paint paint,int basic_X,int basic_Y) {
		 switch(aniCount){
		 	case 0:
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
	/**
	 * aniCount advances every fourth frame (speedCount wraps after 3), and actions run only on the
	 * wrap frame. The joker is saved to the eat pile at frame 2. At frame 6 the hand slot gets the
	 * next pile card and throwPae[0] and throwPaePosi are cleared. Frame 7 sorts the hand and
	 * passes the turn to the wait viewer without the normal step sequence.
	 */
	void runTHROW_JOKER() {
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
					viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player,WhaToo.throwPaePosi, viewerPlay.matGoPlay.gamePae.getGiriPae(WhaToo.giri_pae_count));
					WhaToo.giri_pae_count += 1;
					WhaToo.throwPaePosi = 99;
					WhaToo.throwPae[0] = 99;
					
					// Same bonus transfer as step 14 of runGAME_PLAY, except that before_state is
					// S_THROW_JOKER. After the effect or the SEL_9P2 choice, the animation resumes
					// at frame 6 and moves on to frame 7.
					if(viewerPlay.matGoPlay.moveEatPae.getP() > 0){
						int other_player = WhaToo.now_player == 0 ? 1 : 0;
						if(other_player == 0 && GameInfo.mainViewer.isItemUsePossible(9,1)){
							viewerPlay.matGoEffect.setEffect(this, 34,0,19,(byte)0);
							win_ani = 0;
							before_state = S_THROW_JOKER;
							state = S_EVENT_EFFECT;
							// Leaves the switch so that no second transfer test runs in the same
							// frame.
							break;
						}else{
							if(WhaToo.check_9P == other_player && viewerPlay.matGoPlay.moveEatPae.getP() > 
							viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 3) + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 4)*2 + viewerPlay.matGoPlay.eatPae.getEatPaeCount(other_player, 5)*3){
								if(other_player == 0){ // 상대방이 유저인경우
									win_ani = 0;
									before_state = S_THROW_JOKER;
									state = SEL_9P2;
								}else{
									WhaToo.check_9P = 101;
									if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){ // 상대방이 컴터일경우
										viewerPlay.matGoEffect.setEffect(this, 30,0,4,(byte)0);
										before_state = S_THROW_JOKER;
										state = S_EVENT_EFFECT;
									}
								}
								break;
							}else{
								if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
									viewerPlay.matGoEffect.setEffect(this, 30,0,4,(byte)0);
									before_state = S_THROW_JOKER;
									state = S_EVENT_EFFECT;
									break;
								}
							}
						}
					}
				break;
				case 7:
					aniCount = 0;
					viewerPlay.matGoPlay.gamePae.sortPlayerPae(WhaToo.now_player);
					viewerPlay.setStateViewer(viewerPlay.s_WAIT);
				break;
			}
	}
	
	/**
	 * Two layouts depend on whether the hand card matched a bottom slot. If it did, the drawn
	 * joker is stacked on that slot with effect frames 0 to 2. If not, it rises near the current
	 * player's eat area like the thrown joker.
	 */
	void drawGIRI_JOKER(Canvas canvas, Paint paint, int basic_X, int basic_Y) {
		 if(WhaToo.throwPae[1] != 99){
			 switch(aniCount){
			 	case 0:
			 			viewerPlay.drawM_PAE(canvas, paint, WhaToo.giriPae[0], 
					 			basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+10,
					 			basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+10, 0);
			 			Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], basic_X+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0]+29,
						 		basic_Y+WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1]+45, 3);
			 			
			 			if(speedCount == 0){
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

	/**
	 * Frame 2 places the joker. With a hand match it goes into the first empty entry, index 2 to
	 * 6, of that bottom slot, leaving entries 0 and 1 untouched. Otherwise it is eaten and one
	 * bonus P is queued. Frame 4 clears giriPae[0] and returns to S_GAME_PLAY at step 5, so step 6
	 * draws a replacement from the pile.
	 */
	void runGIRI_JOKER() {
		if((++speedCount) > 3){
			speedCount = 0;
			aniCount += 1;
		}
		if(speedCount == 0)
			switch(aniCount){
				case 2:
					if(WhaToo.throwPae[1] != 99){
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
					state = S_GAME_PLAY;
					break;
				}
	
	}

	void runEVENT_EFFECT() {
		// The effect object advances its own frame counter. Which effect is running and when it
		// hands back control are decided inside matGoEffect.
		viewerPlay.matGoEffect.run();
	}

	/**
	 * Repaints the whole table for the running effect and then paints the effect itself last.
	 * Shake effects move the table by a few pixels on set frames. Example: effect 13 draws it 4 px
	 * lower on frame 1 and 3 px higher on frame 2. A few branches also change game state here, and
	 * effects without a branch get a plain table.
	 */
	void drawEVENT_EFFECT(Canvas canvas, Paint paint, int x, int y){
		if( viewerPlay.matGoEffect.isState((short) 13) ){
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y + 4, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y + 4, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 4 + 45, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y - 3, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y - 3, 0, false);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y - 3 + 45, 3);
			} else {
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y, 2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				if( viewerPlay.matGoEffect.returnAniCount() == 0 )
					Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + x + 29, WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + y + 45, 3);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 14) 
				|| viewerPlay.matGoEffect.isState((short) 16) ) {
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 10, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 10, 3);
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
			
			if( viewerPlay.matGoEffect.returnAniCount() > 0 ){
				// win_ani opens the window over two frames (0 then 1), then stays at 2. After that
				// the two-frame squid image alternates on returnAniCount % 2.
				if( win_ani == 2 )Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[viewerPlay.matGoEffect.returnAniCount() % 2], x - 73, y - 260 - 120, 0);
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 240, 14, win_ani);
				if( ++win_ani > 1 )win_ani = 2;
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 5) 
				|| viewerPlay.matGoEffect.isState((short) 6) 
				|| viewerPlay.matGoEffect.isState((short) 7) 
				|| viewerPlay.matGoEffect.isState((short) 8) ){
			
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
			
			if( viewerPlay.matGoEffect.isState((short) 6) 
					|| viewerPlay.matGoEffect.isState((short) 7) 
					|| viewerPlay.matGoEffect.isState((short) 8) ){
				// Only effects 6 to 8 show the popup, from frame 15 on. girlPaeEvent gives these
				// effects a joker_End of 30 and not 14.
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
				// win_ani is 1 on the first frame past 2 and then clamps at 2. The four cards are
				// drawn only from the second such frame. Their indexes are (value - 1) * 4 + i.
				// Example: value 3 gives cards 8, 9, 10 and 11 at 81 px spacing.
				GameInfo.mainViewer.drawWindow3(canvas, paint, x, y - 260, 18, 2);
				
				if( ++win_ani > 1 ){
					for( int i = 0; i < 4; i++ ) { 
						viewerPlay.drawB_PAE(canvas, paint, (((viewerPlay.matGoPlay.gamePae.getPresidentPae( 1, 0 )-1)*4)+i), x - 150 - 9 + i * 81, y - 125 - 80 + 70, 0);
					}
					win_ani = 2; 
				} 
			}
				
		} else if( viewerPlay.matGoEffect.isState((short) 10) ){
			
			if( viewerPlay.matGoEffect.returnAniCount() == 0 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				// Cards from getPoktanPae are stacked onto the thrown card's bottom slot with
				// growing offsets of 5, 10 and 15 px. Each placement gets three effect frames and
				// one eat sound.
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[0], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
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
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[1], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 2 ){
				viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
				viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
				viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1), WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 5, 0);
				Utils_Draw.drawImage(canvas, paint, throwEffectImg[2], WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][0] + x + 29 + 5, WhaToo.bottomPAE_XY[WhaToo.throwPae[1]][1] + y + 45 + 5, 3);
			} else if( viewerPlay.matGoEffect.returnAniCount() == 3 ){
				// The hand slots for these cards are cleared to 99 inside this draw branch at
				// frames 3 and 6. Cards leave the hand as they are drawn onto the table.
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
				// Frames 9 and 10 shake the table 8 px up and then 7 px down. From frame 11 it
				// sits still with all three cards stacked.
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
				// Two-card version of the previous branch: the thrown card at offset 10 and one
				// poktan card at 15, with the hand slot cleared at frame 3.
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
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x,  y,2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() == 1 ){
				// Each queued plus card is drawn 25 px further along for every index and moves
				// toward the eat pile over frames 1 to 4. Example for the human: the base offset
				// goes -368, -293, -220, then -147, so each frame closes about 73 to 75 px. Slots
				// holding 99 are skipped.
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
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			// A black rectangle at alpha 120, 480 by 800 and centred on (x, y), dims the table
			// behind the mission banner. Alpha goes back to 255 so later draws are opaque.
			Utils_Draw.setColor(paint, 0, 0, 0);
			paint.setAlpha(120);
			Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480.0F, 800.0F);
			paint.setAlpha(255);
			
			// The banner widens over three frames: just its two end caps, then 2 middle tiles,
			// then 8. Tiles are 38 px wide, so the ends finish at x - 152 and x + 152, 304 px
			// apart.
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
					Utils_Draw.drawImage(canvas, paint, viewerPlay.m_cardImg[viewerPlay.matGoPlay.mission.getMainMissionPae(i, 0)], x - 24 - 118 + (i * 51), y + 83 - 100, 0);
				}
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[8], (x + 110) - 34 - 3, y - 100 + 130, 0);
				// missionImg[9] is a strip of 36 by 42 cells, with the cell chosen by (double - 2)
				// * 36. Example: a double of 2 shows cell 0 and a double of 3 shows the cell at
				// 36.
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.missionImg[9], x + 110, y - 100 + 120, 36, 42, (viewerPlay.matGoPlay.mission.getMainMissionDouble(0)-2)*36, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 32) ){
			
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
					// Sub mission layout uses 3 cards at 53 px spacing and its own banner images 4
					// to 7. The double badge sits at x + 95 and not x + 110.
					Utils_Draw.drawImage(canvas, paint, viewerPlay.m_cardImg[viewerPlay.matGoPlay.mission.getSubMissionPae(i, 0)], x - 26 - 59 - 29 + (i * 53), y + 83 - 100, 0);
				}
				Utils_Draw.drawImage(canvas, paint, viewerPlay.missionImg[8], (x + 95) - 34 - 3, y - 100 + 130, 0);
				Utils_Draw.drawClipImage(canvas, paint, viewerPlay.missionImg[9], x + 95, y - 100 + 120, 36, 42, (viewerPlay.matGoPlay.mission.getSubMissionDouble(0)-2)*36, 0);
			}
			
		} else if( viewerPlay.matGoEffect.isState((short) 12) ){
			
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
					// The horizontal offset goes -120, +60, -20, +10 and then 0 over frames 3 to
					// 7. Each swing is smaller than the last, so the cards overshoot and settle.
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
				// Frame 14 draws only the table. Frames 15 to 17 place the thrown card on the
				// empty bottom slot with the no-match effect frames 3 to 5.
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
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() >= 3 ){
				GameInfo.mainViewer.drawWindow2(canvas, paint, x, y + 225 - 75, 40, 15);
				// The first qualifying frame draws only the window while win_ani rises to 1. The
				// two text lines appear from the next frame, once win_ani exceeds 1.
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
			
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
			
			if( viewerPlay.matGoEffect.returnAniCount() > 0 ){
				int x_ = 0,y_ = 0;
				
				// Effect 19 highlights the eat area column at eatPAE_XY[0][1] and checks ten
				// cards. Effects 20 to 22 use column eatPAE_XY[0][2] and check five cards.
				if( viewerPlay.matGoEffect.isState((short) 19) )
					x_ = WhaToo.eatPAE_XY[0][1];
				else
					x_ = WhaToo.eatPAE_XY[0][2];
				
				y_ = WhaToo.eatPAE_XY[1][WhaToo.now_player] + ((WhaToo.now_player == 0) ? -82 : 72);
				
				Utils_Draw.setColor(paint, 0, 0, 0);
				paint.setAlpha(120);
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
					// Only the eaten cards whose numbers are in the fixed list for this effect are
					// redrawn inside the box. n counts the matches, so they pack left at 47 px
					// spacing however scattered they are in the eat list.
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
			viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
			viewerPlay.drawALL_PAE(canvas, paint, x,  y, 0, false);
		}
		// The effect's own graphics are painted after, and so above, every table layer drawn in
		// the branches.
		viewerPlay.matGoEffect.paint(canvas, paint);
	}

	/**
	 * Shared by all five selection states. aniCount cycles 0 to 7, one step every four frames. The
	 * squid image uses aniCount % 2 and the touch prompt skips values where aniCount % 4 is 0,
	 * which makes both blink.
	 */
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
	
	/**
	 * Nothing can be tapped until win_ani exceeds 1. The preview amount is the item multiplier
	 * from returnItemDouble times doubleCalculate for the current player. cal_Money splits it,
	 * with player 0's score plus goes and the table stake, into an array of groups. The top
	 * nonzero group and the one below it are shown with suffixes from str_money.
	 */
	void drawSEL_GOSTOP(Canvas g, Paint p, int cx, int cy)
	{
		if(!bottomPaeView)
		{
			if(win_ani == 2)
				Utils_Draw.drawImage(g, p, viewerPlay.squidImg[aniCount%2], cx-73, cy + 80 - 260 - 120, 0);
			GameInfo.mainViewer.drawWindow3(g, p, cx, cy + 80 - 260, 18, win_ani);
			if(++win_ani > 1)
			{
				// 스톱시 획득 금액 계산
				long m = 0;
				long cMoney = viewerPlay.doubleCalculate(WhaToo.now_player);
				m = returnItemDouble();
				m *= cMoney;
				// 금액 단위 문자열
				String[] str_money = {"극","재","정","간","구","양","자","해","경","조","억","만",""};
				int s = 1;
				long m1 = 0;
				int m1_temp = 12;
				long m2 = 0;
				int[] temp = viewerPlay.cal_Money((byte) 0, viewerPlay.matGoPlay.calculate.getScore(0, 0) + viewerPlay.matGoPlay.calculate.getGoCount(0), (int) GameInfo.pan_money.getDisplayValue(), m);
				// Scans from the last group down to the first nonzero one. If every group is 0, s
				// ends at -1, neither branch below runs, and m1, m2 and m1_temp keep their
				// starting values.
				for(s=temp.length-1;s>=0;s--)
				{
					if(temp[s]>0)
						break;
				}
				// The suffix index counts from the end of temp. Example: a 13-entry temp with top
				// nonzero group s = 11 gives m2 = temp[11] with str_money[1] and m1 = temp[10]
				// with str_money[2]. When m1 is 0, only m2 and its suffix are printed.
				if(s>0)
				{
					m2 = temp[s];
					m1 = temp[s-1];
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
			if(aniCount%4 != 0)
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}

	/**
	 * Item 7 multiplies the result by the human's win streak plus one, and the result is clamped
	 * to 1 through 99. Example: streak 4 gives 5, streak 150 gives 99, and without the item the
	 * result is 1.
	 */
	private long returnItemDouble()
	{
		long result = 1;
		if(GameInfo.mainViewer.isItemUsePossible(7, 1))
			result *= GameInfo.mainViewer.player[0].streak_win + 1;
		if(result > 99)
			result = 99;
		else if(result < 1)
			result = 1;
		return result;
	}
	
	/**
	 * The back key is ignored during play.
	 */
	@Override
	public void backKeyPressed()
	{
	}
	
		
	/**
	 * While the table is shown, any tap returns to the popup. Otherwise the hit boxes are tested
	 * in order. The centre bar spans cX ± 125 and 50 px down from cY + 85. The left button covers
	 * cX - 216 to cX and the right button cX to cX + 216, both between cY - 125 and cY + 60. Left
	 * plays effect 9 and then waits; right plays effect 0 and goes to S_RESULT, matching
	 * playEnd_Select's computer paths.
	 */
	void pressedSEL_GOSTOP(float x, float y)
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
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)
			{
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				viewerPlay.matGoEffect.setEffect(this, 9, 0, 13, (byte)0);
				before_state = S_GAME_WAIT;
				state = S_EVENT_EFFECT;
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)
			{
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				viewerPlay.matGoEffect.setEffect(this, 0, 0, 0, (byte)0);
				aniCount = 0;
				before_state = S_RESULT;
				state = S_EVENT_EFFECT;
			}
		}
	}
	
	/*
	 * 9월 패 선택 창 그리기
	 */
	void drawSEL_9P(Canvas g, Paint p, int cx, int cy)
	{
		// Same popup frame as the go/stop window, showing card 32 between the two choice images
		// (selectCardImg 4 and 5) 110 px either side of centre.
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
			if(aniCount%4 != 0)
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy + 80 - 125, 3);
		}
	}
	
	/**
	 * Entered from playEnd_Check with play_count at 15. Both choices return to S_GAME_PLAY, so
	 * step 16 runs playEnd_Check again with check_9P resolved. The choice boxes start 50 px lower
	 * here (cY - 75) than in pressedSEL_9P2 (cY - 125).
	 */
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
				// Left moves card 32 with move_9P and saves it to the human's eat pile. check_9P
				// 100 then stops later 9P prompts.
				viewerPlay.matGoPlay.moveEatPae.move_9P((byte)0);
				eatPae_Save((byte)0, (byte)32);
				WhaToo.check_9P = 100;
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.check_9P = 101;
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}

	/**
	 * Entered while a bonus transfer is pending, from step 14 or runTHROW_JOKER, which set
	 * before_state first. After the choice the transfer is tried for the current player. If it
	 * succeeds, effect 30 plays and returnState later goes to before_state. Otherwise before_state
	 * is restored at once.
	 */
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
			else if(x > GameInfo.cX - 125 && x < GameInfo.cX + 125 && y > GameInfo.cY + 80 + 10 - 5 && y < GameInfo.cY + 80 + 10 - 5 +50)
			{
				bottomPaeView = true;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
			}
			// 왼쪽 버튼 터치
			else if(x > GameInfo.cX - 216 && x < GameInfo.cX && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)	
			{
				viewerPlay.matGoPlay.moveEatPae.move_9P((byte)0);
				eatPae_Save((byte)0, (byte)32);
				WhaToo.check_9P = 100;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP()))
				{
					viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
					state = S_EVENT_EFFECT;
				}
				else
					state = before_state;
			}
			// 오른쪽 버튼 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.check_9P = 101;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				if(viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP()))
				{
					viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte)0);
					state = S_EVENT_EFFECT;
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
		// Shows the two cards of the matched bottom slot, index 0 on the left and index 1 on the
		// right, 80 px either side of centre.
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
			if(aniCount%4 != 0)
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}

	/**
	 * The left tap stores 1 and the right tap stores 0 in throwPae[2]. Both return to S_GAME_PLAY,
	 * where play_count is unchanged, so the step after the one that opened the popup follows.
	 */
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
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 패 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.throwPae[2] = 0;
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}

	/*
	 *	바닥의 같은 패 두 장 중 선택 (giriPae 기준)
	 */
	void drawSEL_SAMEPAE2(Canvas g, Paint p, int cx, int cy)
	{
		// Same layout as drawSEL_SAMEPAE1, reading the bottom slot giriPae[1] matched by the drawn
		// card.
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
			if(aniCount%4 != 0)
				Utils_Draw.drawImage(g, p, viewerPlay.touchScreenImg, cx, cy - 125, 3);
		}
	}
	
	/**
	 * Writes giriPae[2] with the same left = 1, right = 0 mapping and returns to S_GAME_PLAY at
	 * the step that was interrupted.
	 */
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
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
			// 오른쪽 패 터치
			else if(x > GameInfo.cX && x < GameInfo.cX + 216 && y > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && y < GameInfo.cY + 80 - 20)		
			{
				WhaToo.giriPae[2] = 0;
				state = S_GAME_PLAY;
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			}
		}
	}
	
	/**
	 * Required by StateView and left empty; this state ignores sub-page changes.
	 */
	@Override
	public void setSubState(int pageNum){} // 사용안함
	
	// 결과 처리 후 결과 화면으로 전환
	void runRESULT()
	{
		// 패자 플레이어 인덱스
		int other = 0;
		// other is the loser's index: 1 when player 0 won, otherwise 0.
		if(WhaToo.winner==0) 	other = 1;
		
		// A loser still holding a pending 9P with double slot 3 at 2 has card 32 moved and saved
		// now. The weighted count is then rebuilt: type 3 counts 1, type 4 counts 2, type 5 counts
		// 3. If it is 0 or above 7, double slot 3 drops to 1. Example: 2 of type 3, 1 of type 4
		// and 1 of type 5 weigh 7, so the double stays 2.
		if(WhaToo.check_9P == other && viewerPlay.matGoPlay.calculate.getDoubleValue(other, 3) == 2)
		{
			viewerPlay.matGoPlay.moveEatPae.move_9P((byte)other);
			viewerPlay.matGoPlay.savePaeWhaToo((byte)other, (byte)32);
			WhaToo.check_9P = 100;
			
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
				// Counters stop at 2,000,000,000, below Java's int maximum of 2,147,483,647, so
				// repeated wins cannot overflow them.
				if(GameInfo.charGetTerms[0] < 2000000000)
					GameInfo.charGetTerms[0]++;
			}
			// 점수와 고 횟수의 합이 7일 때 카운트
			if(viewerPlay.matGoPlay.calculate.getScore(0, 0)+viewerPlay.matGoPlay.calculate.getGoCount(0) == 7)
			{
				if(GameInfo.charGetTerms[1] < 2000000000)
					GameInfo.charGetTerms[1]++;
			}

			// With item 6 usable, double slot 8 becomes the human's count of type 4 plus type 5
			// cards, and one item is used. Example: 2 of type 4 and 1 of type 5 set it to 3. With
			// none of either, the slot is set to 1 and no item is used.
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
			
			// In game mode 1, the human's imgKind 2 checks the loser's double slot 2 and imgKind 9
			// checks slot 3. Either one above 1 raises double slot 10 to at least 2.
			if(GameInfo.game_mode == 1)
			{
				if(GameInfo.mainViewer.player[0].imgKind == 2)
				{
					if(viewerPlay.matGoPlay.calculate.getDoubleValue(1, 2) > 1)
					{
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

		// Results are processed before the money settlement, and both run before the result viewer
		// takes over, so it shows the updated values.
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
