package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

public class PlayState_PLAY implements StateView {
    void playEnd_Check(byte player) {
        // 99 marks an empty entry throughout. Both card arrays are cleared so this turn's checks
        // do not read cards left from the previous turn.
        Utils.array_Init(WhaToo.throwPae,99);
        Utils.array_Init(WhaToo.giriPae,99);

        // A filled third bbuck slot (index 2) ends the round at once with a score of 7, skipping
        // all go/stop checks.
        if(viewerPlay.matGoPlay.gamePae.getBbuckPae(player,2)!=99) {
            viewerPlay.matGoPlay.calculate.setScore(player,0,7);
            viewerPlay.matGoEffect.setEffect(this, 4, 0, 10, (byte) 0);
            aniCount=0; before_state = S_RESULT; state = S_EVENT_EFFECT;
        }else {
            // Once the AI has decided, check_9P becomes 100 (moved) or 101 (declined), so it
            // matches neither player index and this prompt is not taken again.
            if(player==1 && WhaToo.check_9P==player){
                if(viewerPlay.matGoPlay.matGoAI.ai_9p((byte) 1)){
                    viewerPlay.matGoPlay.moveEatPae.move_9P((byte) 1);
                    eatPae_Save((byte) 1, (byte) 32);
                    WhaToo.check_9P=100;
                }else {
                    WhaToo.check_9P = 101;
                }
            }

            // Both players are recalculated, the opponent first and the current player last.
            viewerPlay.matGoPlay.calculateSaveWhatoo((player==0)?1:0);
            viewerPlay.matGoPlay.calculateSaveWhatoo(player);

            // The item path applies only to player 0 with item 8 usable or already used, and only
            // when score plus go count falls in 5..6. For example, score 4 with go count 1 gives 5
            // and qualifies, while score 6 with go count 1 gives 7 and falls to the branch below.
            if (player==0 && ((GameInfo.mainViewer.isItemUsePossible(8, 1) || GameInfo.itemUseCheck[0]==1)
                    && (viewerPlay.matGoPlay.calculate.getScore(player,0) + viewerPlay.matGoPlay.calculate.getGoCount(player) >= 5
                    && viewerPlay.matGoPlay.calculate.getScore(player,0)+viewerPlay.matGoPlay.calculate.getGoCount(player) < 7||
                    (viewerPlay.matGoPlay.calculate.getTempScore() > 0
                            && viewerPlay.matGoPlay.calculate.getTempScore()+viewerPlay.matGoPlay.calculate.getGoCount(player) >= 5
                            && viewerPlay.matGoPlay.calculate.getTempScore()+viewerPlay.matGoPlay.calculate.getGoCount(player) < 7)))) {
                // Score slot 1 holds the score at the last go/stop decision (set in
                // playEnd_Select), so the item effect is offered only when the score, or a
                // positive temp score, has risen past that snapshot.
                if (viewerPlay.matGoPlay.calculate.getScore(player,0) > viewerPlay.matGoPlay.calculate.getScore(player,1)
                        || (viewerPlay.matGoPlay.calculate.getTempScore() > 0
                        && viewerPlay.matGoPlay.calculate.getTempScore() > viewerPlay.matGoPlay.calculate.getScore(player, 1))) {
                    if (GameInfo.itemUseCheck[0] == 0 && WhaToo.check_9P != player) {
                        play_count = 15;
                        viewerPlay.matGoEffect.setEffect(this, 35, 0, 11, (byte) 0);
                        aniCount = 0;
                        before_state = S_GAME_PLAY;
                        state = S_EVENT_EFFECT;
                    } else {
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
                // This ends the turn without a choice when neither the score nor a positive temp
                // score reaches 7 with the go count added, or when neither has risen past the last
                // snapshot in slot 1.
                if ((viewerPlay.matGoPlay.calculate.getScore(player,0) + viewerPlay.matGoPlay.calculate.getGoCount(player) < 7
                        && (viewerPlay.matGoPlay.calculate.getTempScore() <= 0 || (viewerPlay.matGoPlay.calculate.getTempScore()
                        + viewerPlay.matGoPlay.calculate.getGoCount(player)) < 7)) ||
                        (viewerPlay.matGoPlay.calculate.getScore(player,0) <= viewerPlay.matGoPlay.calculate.getScore(player,1)
                                && (viewerPlay.matGoPlay.calculate.getTempScore() <= 0 || viewerPlay.matGoPlay.calculate.getTempScore() <= viewerPlay.matGoPlay.calculate.getScore(player, 1)))) {
                    playEnd_Next(player);
                } else {
                    // The human gets the 9P selection screen, while the AI decides on the spot.
                    // Either way check_9P then stops matching the player.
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

    void playEnd_Select(byte player){
        // Copying the current score into slot 1 makes the next playEnd_Check compare against this
        // decision point.
        viewerPlay.matGoPlay.calculate.setScore(player,1,viewerPlay.matGoPlay.calculate.getScore(player,0));
        // When throw_count reaches 9, no go/stop choice is offered and the round goes straight to
        // the result.
        if(WhaToo.throw_count==9){
            viewerPlay.matGoEffect.setEffect(this,0,0,0,(byte)0);
            aniCount=0; before_state = S_RESULT; state = S_EVENT_EFFECT;
        }else {
            if(player==0) {win_ani = 0; state = SEL_GOSTOP;}
            else {
                // If the AI goes, the go effect plays and control then passes to the wait viewer.
                // If it stops, the result effect plays.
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

    private int state, before_state;
    private int play_count, win_ani, aniCount, speedCount, effect_state;
    private boolean bottomPaeView;

    private ViewerPlay viewerPlay;

    private Bitmap[] throwEffectImg = new Bitmap[6];
    private boolean throwEffectOn;

    public PlayState_PLAY(ViewerPlay viewerPlay) {
        this.viewerPlay = viewerPlay;

        // This loads i_throwEffect_0.png through i_throwEffect_5.png, one per array slot.
        for(int i=0; i<throwEffectImg.length; i++) {
            throwEffectImg[i] = Utils.image_Load("image/effect/i_throwEffect_" + i + ".png");
        }
    }

    @Override
    public void init() {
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

            case S_PAE_PUSH:
                // The flag is cleared before handing control to the push viewer.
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
        // The board and cards are not drawn while an effect runs, so drawEVENT_EFFECT is the only
        // drawing in that state.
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

    @Override
    public void returnState() {
        // Every transition into S_EVENT_EFFECT sets before_state first, because this method is how
        // play resumes after the effect ends.
        state = before_state;
    }

    public void eatPae_Save(byte player, byte select){
        viewerPlay.matGoPlay.savePaeWhaToo(player,select);
    }

    void handPaeEvent(byte player, int event) {
        switch (event) {
            case 1:
                viewerPlay.matGoEffect.setEffect(this, 11, 0, 12, (byte) 0);
                // addP is skipped once throw_count reaches 9.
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
                // This scans all three bbuck slots for the month of the thrown card. A match plays
                // a different effect and passes 2 to addP instead of 1.
                for (int i = 0; i < 3; i++) {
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
                // When both bottom cards of the month share the same kind value, either one will
                // do and index 1 is taken without asking. Otherwise the human chooses through
                // SEL_SAMEPAE1 and the AI through ai_SamePae.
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
        // effect_state is cleared after every event, including values not handled above.
        effect_state = 0;
    }//손 이펙트

    void girlPaeEvent(byte player, int event) {
        switch (event) {
            case 1:
                viewerPlay.matGoEffect.setEffect(this, 12, 0, 10, (byte) 0);
                 viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 12; before_state = S_GAME_PLAY;  state = S_EVENT_EFFECT;
                break;

            case 2:
                viewerPlay.matGoEffect.setEffect(this, 13, 0, 6, (byte) 0);
                 viewerPlay.matGoPlay.moveEatPae.addP(1);
                play_count = 12; before_state = S_GAME_PLAY;    state = S_EVENT_EFFECT;
                break;

            case 3://뻑 패 저장 후 횟수별 이펙트
                // The month goes into the first empty slot (99). If all three are taken, nothing
                // is stored.
                for (int i = 0; i < 3; i++) {
                    if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) == 99) {
                        viewerPlay.matGoPlay.gamePae.setBbuckPae(player, i, WhaToo.whaToo[WhaToo.giriPae[0]][0]);
                        break;
                    }
                }
                // The month value is passed minus one. For example, a card whose whaToo[..][0] is
                // 3 is recorded at index 2.
                viewerPlay.matGoPlay.matGoAI.setEatState(WhaToo.whaToo[WhaToo.giriPae[0]][0] - 1, 2);//먹기상태저장
                int giriJoker_Event_Type=0;

                // The special effect applies only when the slot matching throw_count (0, 1 or 2)
                // is filled. For example, throw_count 1 with slot 1 set gives type 2, effect 7 and
                // an end value of 30 instead of 14.
                if(WhaToo.throw_count==0 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 0)!=99) giriJoker_Event_Type = 1;
                else if(WhaToo.throw_count==1 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 1)!=99) giriJoker_Event_Type = 2;
                else if(WhaToo.throw_count==2 && viewerPlay.matGoPlay.gamePae.getBbuckPae(player, 2)!=99) giriJoker_Event_Type = 3;

                int joker_End = 14;
                if(giriJoker_Event_Type != 0)   joker_End = 30;
                
                if(giriJoker_Event_Type == 0) viewerPlay.matGoEffect.setEffect(this, 5, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 1)  viewerPlay.matGoEffect.setEffect(this, 6, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 2)  viewerPlay.matGoEffect.setEffect(this, 7, 0, joker_End, (byte) 0);
                else if(giriJoker_Event_Type == 3)  viewerPlay.matGoEffect.setEffect(this, 8, 0, joker_End, (byte) 0);

                win_ani=0; play_count = 12; before_state = S_GAME_PLAY; state = S_EVENT_EFFECT;
                break;

            case 4:
                // 뻑 목록에 같은 달 패가 있는지 확인
                boolean checkTrue = false;
                for (int i = 0; i < 3; i++) {
                    if (viewerPlay.matGoPlay.gamePae.getBbuckPae(player, i) != 99) {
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
                // The rule here is the same as for the thrown card, but the human picks through
                // SEL_SAMEPAE2.
                if(WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 0)][1]
                        == WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 1)][1] ) {
                    WhaToo.giriPae[2] = 1;
                }else {
                    if(player==0) {win_ani=0; state = SEL_SAMEPAE2;} else
                        WhaToo.giriPae[2] = viewerPlay.matGoPlay.matGoAI.ai_SamePae(WhaToo.giriPae[1], player);
                }
                break;
        }
        effect_state = 0;
    }

    boolean jokboEffect_Check(byte action){
        boolean checkTrue=false;

        // Only the first pending event is handled per call. Moving 1 to 2 and 3 to 4 makes each
        // event play once. Indices 4..6 in state 1 are still advanced and return true, but no
        // effect is set for them.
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
}
