/*
 * Runs a pick-one-of-three pouch lottery drawn over the match board, in four phases: a short
 * loading spinner, a waiting phase where the three pouches slide in and can be touched, a short
 * move of the chosen pouch to the centre, and a reveal loop. run() advances the current phase once
 * per tick and paint() draws the same phase, while touches and the back key are honoured only in
 * the waiting phase. When the pouch reaches the centre, setEvent rolls one or two prize events
 * into eventStack. The reveal loop then pops them one at a time, animates each one, and applies it
 * to the shared match state at fixed frames. When the stack is empty it resets the lotto gauge,
 * counts achievements and hands the viewer back to its waiting state. aniCount and speedCount are
 * shared by every phase, and each phase change sets aniCount back to 0, so frame numbers count
 * from the start of the current phase.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;
import com.dalvivan.utility.Stack;

/**
 * All board drawing, pouch and prize images, the match model (matGoPlay) and the switch back to
 * the parent's waiting state go through the ViewerPlay passed to the constructor.
 */
public class PlayState_CHOICE_ITEM implements StateView {
    /*============================================================
    Variables
    ============================================================*/
    // private
    private ViewerPlay viewerPlay;
    // state, substate, beforeState
    // viewer's state
    private final int CPC_LOADING = 0;
    /**
     * Phase codes read by the switch statements in run, paint, pointPressed and backKeyPressed. A
     * value with no case does nothing in any of them.
     */
    private final int BASIC = 1;
    private final int SELECT_ANI = 2;
    private final int EVENT_EFFECT = 3;
    //== event Case!!!
    // lotto exp 1 - plus pae by event
    private final int KWANG_STEAL = 0;
    /**
     * Codes 0 to 3 double as eaten-card kind indices in setEvent's adaptive branch. There a kind
     * index is pushed directly as an event code, and kind 3 stands for kinds 3, 4 and 5 summed.
     * These constants must therefore keep the values 0, 1, 2, 3 in this order.
     */
    private final int TEN_STEAL = 1;
    private final int FIVE_STEAL = 2;
    private final int P_STEAL = 3;
    private final int ALL_STEAL = 4;
    // lotto exp 2 - score X2
    private final int FIVE_DOUBLE = 5;
    // lotto gold! get item!
    private final int GET_ITEM = 6;

    /**
     * Current phase; init starts it at CPC_LOADING, and only the run methods change it.
     */
    private int state;
    /**
     * Event code now being revealed. It is set by the pop at aniCount 1 of each reveal pass and
     * read by both runEVENT_EFFECT and drawEVENT_EFFECT.
     */
    private int sub_state;
    private int before_state;

    // variables
    private int aniCount;
    /**
     * Frame divider: the waiting, moving and reveal phases advance aniCount only when speedCount
     * passes 3, so one aniCount step equals four run calls.
     */
    private int speedCount;
    /**
     * Chosen pouch: 0 left, 1 middle, 2 right. It is also used directly as the lottoImg index of
     * that pouch in the move and reveal drawings.
     */
    private int select;
    /**
     * Window opening counter, handed to drawWindow3 and advanced inside drawBASIC itself, so it
     * changes per painted frame rather than per run tick.
     */
    private int win_ani;

    /**
     * Filled by setEvent and drained one event per reveal pass. init does not clear it, so the
     * reveal loop only closes the screen once it has emptied the stack.
     */
    private Stack eventStack = new Stack(2);

    /*============================================================
    basic
    ============================================================*/
    public PlayState_CHOICE_ITEM(ViewerPlay _v) {
        viewerPlay = _v;
    }

    /*============================================================
    methods!!
    ============================================================*/
    // inherit from interface
    @Override
    public void init() {
        // Resets the per-visit counters and starts the loading phase. sub_state and eventStack are
        // left as they were.
        select = 0;
        win_ani = 0;
        aniCount = 0;
        speedCount = 0;
        // message
        GameInfo.eventHandler.setMessage(14, 1);
        // state
        state = CPC_LOADING;
    }

    @Override
    public void returnState() {

    }

    @Override
    public void run() {
        // Each tick calls the one handler matching the current phase. The handlers may switch the
        // phase, which takes effect on the next call.
        switch (state) {
            case CPC_LOADING:
                runCPC_LOADING();
                break;
            case BASIC:
                runBASIC();
                break;
            case SELECT_ANI:
                runSELECT_ANI();
                break;
            case EVENT_EFFECT:
                runEVENT_EFFECT();
                break;
        }
    }

    @Override
    public void paint(Canvas _canvas, Paint _paint) {
        // Every draw method starts by repainting the board, so the lottery always appears layered
        // over the current match.
        switch (state) {
            case CPC_LOADING:
                drawCPC_LOADING(_canvas, _paint, GameInfo.cX, GameInfo.cY);
                break;
            case BASIC:
                drawBASIC(_canvas, _paint, GameInfo.cX, GameInfo.cY);
                break;
            case SELECT_ANI:
                drawSELECT_ANI(_canvas, _paint, GameInfo.cX, GameInfo.cY);
                break;
            case EVENT_EFFECT:
                drawEVENT_EFFECT(_canvas, _paint, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    @Override
    public void pointPressed(float _x, float _y) {
        // Only the waiting phase reacts to touches, so the loading, move and reveal animations
        // can't be interrupted.
        switch (state) {
            case CPC_LOADING:
                break;
            case BASIC:
                pressedBASIC(_x, _y);
                break;
            case SELECT_ANI:
                break;
            case EVENT_EFFECT:
                break;
        }
    }

    @Override
    public void pointDragged(float _x, float _y) {

    }

    @Override
    public void pointReleased(float _x, float _y) {

    }

    @Override
    public void backKeyPressed() {
        // Same rule as touches: the back key is ignored everywhere except the waiting phase, and
        // even there pressedBASIC's aniCount guard applies.
        switch (state) {
            case CPC_LOADING:
                break;
            case BASIC:
                backKeyBASIC();
                break;
            case SELECT_ANI:
                break;
            case EVENT_EFFECT:
                break;
        }
    }

    @Override
    public boolean isEventPossible() {
        // This screen reports false in every phase.
        return false;
    }

    @Override
    public void chargeResult(int _kind) {

    }

    @Override
    public void setSubState(int _subState) {

    }

    @Override
    public void destroy() {

    }

    // own method
    void runCPC_LOADING() {
        // aniCount runs 1 to 21, so the loading phase lasts 21 run calls before switching to the
        // waiting phase with fresh counters.
        aniCount++;
        if (aniCount > 20) {
            aniCount = 0;
            win_ani = 0;
            speedCount = 0;
            state = BASIC;
        }
    }
    void drawCPC_LOADING(Canvas _canvas, Paint _paint, int _x, int _y) {
        // The board is drawn first and the connecting indicator on top, with aniCount (0 to 20)
        // passed as its animation frame.
        viewerPlay.drawBOTTOM_PAN(_canvas, _paint, GameInfo.cX, GameInfo.cY, 2);
        viewerPlay.drawALL_PAE(_canvas, _paint, GameInfo.cX, GameInfo.cY, 0, false);
        GameInfo.mainViewer.drawConnecting(_canvas, _paint, aniCount);
    }

    void runBASIC() {
        // aniCount steps once every four calls and wraps from 10 back to 5. It goes 0 through 9
        // once, then cycles 5 to 9, so the slide-in frames 2 and 3 play only once, and aniCount
        // stays at 4 or more from then on.
        speedCount++;
        if (speedCount > 3) {
            speedCount = 0;
            aniCount++;
            if (aniCount > 9) {
                aniCount = 5;
            }
        }
    }

    void drawBASIC(Canvas _canvas, Paint _paint, int _x, int _y) {
        // Board redraw, then a black fill at alpha 120 over the 480x800 area centred on (cX, cY)
        // dims it. Alpha is restored to 255 so later images draw opaque.
        viewerPlay.drawBOTTOM_PAN(_canvas, _paint, GameInfo.cX, GameInfo.cY, 2);
        viewerPlay.drawALL_PAE(_canvas, _paint, GameInfo.cX, GameInfo.cY, 0, false);
        //bg
        Utils_Draw.setColor(_paint, 0, 0, 0);
        _paint.setAlpha(120);
        Utils_Draw.fillRect(_canvas, _paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        _paint.setAlpha(255);
        // window
        GameInfo.mainViewer.drawWindow3(_canvas, _paint, _x, _y - 260, 38, win_ani);
        // btn_back
        Utils_Draw.drawImage(_canvas, _paint, GameInfo.mainViewer.buttonImg[0], _x + 180 - 34, _y - 243, 0);
        // The first painted frame passes win_ani 0 to drawWindow3 and ends at 1. The second passes
        // 1 and ends at 2, which is the first frame that draws the pouches and text. From then on
        // it is clamped back to 2 each frame, so drawWindow3 keeps getting 2.
        win_ani++;
        if (win_ani > 1) {
            // The pouches slide in over aniCount 2, 3 and 4 or more. The side pouches move from
            // 240 to 160 to 80 px off centre, and the middle pouch drops from 190 to 120 to 50 px
            // above centre. Frames 0 and 1 show no pouches.
            if (aniCount == 2) {
                // middle
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y - 50 - 140, 1);
                // left
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x - 80 - 160, _y + 50, 1);
                // right
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x + 80 + 160, _y + 50, 1);
            }
            else if (aniCount == 3) {
                // middle
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y - 50 - 70, 1);
                // left
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x - 80 - 80, _y + 50, 1);
                // right
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x + 80 + 80, _y + 50, 1);
            }
            else if (aniCount >= 4) {
                // middle
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y - 50, 1);
                // left
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x - 80, _y + 50, 1);
                // right
                Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x + 80, _y + 50, 1);
            }
            // string
            Utils_Draw.setColor(_paint, 255, 255, 255);
            // title blinks with aniCount
            if (aniCount % 5 < 3) Utils_Draw.drawString(_canvas, _paint, "토끼의 꾀!", _x, _y - 220, 1, 40);
            Utils_Draw.drawString(_canvas, _paint, "3개의 복주머니 중", _x, _y - 150, 1, 24);
            Utils_Draw.drawString(_canvas, _paint, "하나를 선택하세요!", _x, _y - 150 +30, 1, 24);

            // Clamping here keeps win_ani from growing past 2 on every later frame.
            win_ani = 2;
        }
    }

    void pressedBASIC(float _mx, float _my) {
        // Touches count only once the pouches have reached their final places. These are the same
        // positions the hit boxes below use.
        if (aniCount >= 4) {
            float touch_stone_size = 10;
            // Back-button box: x from cX+141 to cX+185, y from cY-243 to cY-208, with strict
            // bounds. It is tested first, so it wins over any pouch.
            if (_mx > GameInfo.cX + 180 - 34 - touch_stone_size/2 && _mx < GameInfo.cX + 180 + touch_stone_size/2 && _my > GameInfo.cY - 243 && _my < GameInfo.cY - 243 +35) { //고르지 않기
                backKeyBASIC();
                return;
            }
            else if (_mx > GameInfo.cX - 80 - 55 && _mx < GameInfo.cX - 80 +55 && _my > GameInfo.cY +50 && _my < GameInfo.cY +50 +140) select = 0;
            else if (_mx > GameInfo.cX -55 && _mx < GameInfo.cX + 55 && _my > GameInfo.cY - 50 && _my < GameInfo.cY - 50 +100) select = 1;
            else if (_mx > GameInfo.cX + 80 - 55 && _mx < GameInfo.cX + 80 +55 && _my > GameInfo.cY +50 && _my < GameInfo.cY +50 +140) select = 2;
            else return;

            //region state change
            aniCount = 0;
            // speedCount is not reset here, so the first step of the move phase may come after
            // fewer than four calls.
            state = SELECT_ANI;
            GameInfo.soundManager.playEffect(GameInfo.Effect.lotto_sel, false);
            //endregion
        }
    }

    /**
     * Uses the same aniCount guard as touches, so the back key does nothing while the pouches are
     * still sliding in.
     */
    void backKeyBASIC() {
        if (aniCount >= 4) {
            // Leaves the screen without rolling any event, so eventStack, the gauge and the
            // achievement counter are untouched.
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
            viewerPlay.setStateViewer(viewerPlay.s_WAIT);
        }
    }

    void runSELECT_ANI() {
        // aniCount steps once every four calls. At step 1, setEvent runs exactly once per pick. At
        // step 4, the reveal phase starts from aniCount 0.
        speedCount++;
        if (speedCount > 3) {
            speedCount = 0;
            aniCount++;
            if (aniCount == 1) {
                // The events are rolled here, after the pick. They don't depend on which pouch was
                // touched.
                setEvent();
            }
            else if (aniCount > 3) {
                aniCount = 0;
                state = EVENT_EFFECT;
            }
        }
    }

    /**
     * Rolls prize events and pushes them onto eventStack without clearing it first. The first roll
     * out of 100 picks a two-event set for values 0 to 29 and a single event otherwise. Each pair
     * is pushed in a fixed order.
     */
    void setEvent() {
        // picks one or two events at random and pushes them onto eventStack
        int temp = Utils.getRandomInt(100);
        // Two-event sets, from a second roll out of 100: 0–4 item + double, 5–9 item + all-steal,
        // 10–29 double + all-steal. Values 30–99 fall through to pairs of single steals.
        if (temp < 30) {
            temp = Utils.getRandomInt(100);
            if (temp < 5) {
                eventStack.push(GET_ITEM);
                eventStack.push(FIVE_DOUBLE);
            }
            else if (temp >= 5 && temp < 10) {
                eventStack.push(GET_ITEM);
                eventStack.push(ALL_STEAL);
            }
            else if (temp >= 10 && temp < 30) {
                eventStack.push(FIVE_DOUBLE);
                eventStack.push(ALL_STEAL);
            }
            else {
                // Third roll out of 100 chooses a fixed pair of steals for values 0–54. For
                // example, 25–44 gives FIVE_STEAL and TEN_STEAL. Values 55–99 use the eaten-card
                // counts below instead.
                temp = Utils.getRandomInt(100);
                if (temp < 5) {
                    eventStack.push(P_STEAL);
                    eventStack.push(KWANG_STEAL);
                }
                else if (temp >= 5 && temp < 15) {
                    eventStack.push(TEN_STEAL);
                    eventStack.push(KWANG_STEAL);
                }
                else if (temp >= 15 && temp < 25) {
                    eventStack.push(FIVE_STEAL);
                    eventStack.push(KWANG_STEAL);
                }
                else if (temp >= 25 && temp < 45) {
                    eventStack.push(FIVE_STEAL);
                    eventStack.push(TEN_STEAL);
                }
                else if (temp >= 45 && temp < 50) {
                    eventStack.push(P_STEAL);
                    eventStack.push(TEN_STEAL);
                }
                else if (temp >= 50 && temp < 55) {
                    eventStack.push(P_STEAL);
                    eventStack.push(FIVE_STEAL);
                }
                else {
                    // Adaptive pair: counts the cards of each kind held by player index 1 and
                    // picks the two kinds with the smallest non-zero counts.
                    int[] paeCount = new int[4];
                    // 99 marks an empty slot. Any real count below 99 replaces it, and a slot
                    // still holding 99 at the end pushes nothing.
                    byte[] temp_event = {99, 99};
                    int[] temp_kind = {99, 99};
                    paeCount[0] = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 0);
                    paeCount[1] = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 1);
                    paeCount[2] = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 2);
                    // Kinds 3, 4 and 5 are summed into slot 3, which is then pushed as code 3
                    // (P_STEAL).
                    paeCount[3] = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 3)+
                            viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 4)+
                            viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 5);

                    // keep the two smallest non-zero counts
                    for (int i = 0; i < 4; i++) {
                        // Zero counts are skipped. For counts {2,3,1,0}, slot 0 gives {2,99} after
                        // the swap, slot 1 gives {2,3}, slot 2 replaces the 3 and swaps to {1,2},
                        // so kinds 2 and 0 are kept.
                        if (paeCount[i] > 0) {
                            for (int j = 1; j >=0; j--) {
                                // Only slot 1, the larger one, can be replaced, because the break
                                // stops after the first hit, and slot 1 always fails first for
                                // anything slot 0 would accept. On a tie the earlier kind is kept,
                                // since the test is strict.
                                if (temp_event[j] > paeCount[i]) {
                                    temp_event[j] = (byte)paeCount[i];
                                    temp_kind[j] = i;
                                    break;
                                }
                            }
                            // The swap restores temp_event[0] <= temp_event[1], which the replace
                            // step above relies on to always drop the larger count.
                            if (temp_event[0] > temp_event[1]) {
                                byte swapCount = temp_event[0];
                                temp_event[0] = temp_event[1];
                                temp_event[1] = swapCount;
                                int swapKind = temp_kind[0];
                                temp_kind[0] = temp_kind[1];
                                temp_kind[1] = swapKind;
                            }
                        }
                    }
                    for (int i = 0; i < 2; i++) {
                        // Pushes zero, one or two kinds. If player 1 holds no cards of any kind,
                        // nothing is pushed, and the reveal phase closes at its first step.
                        if (temp_event[i] != 99) eventStack.push(temp_kind[i]);
                    }
                }
            }
        }
        else {
            // Single event, from a roll out of 100: 0–9 item, 10–29 double, 30–49 all-steal.
            // Values 50–99 pick one steal below.
            temp = Utils.getRandomInt(100);
            if (temp < 10) {
                eventStack.push(GET_ITEM);
            }
            else if (temp >= 10 && temp < 30) {
                eventStack.push(FIVE_DOUBLE);
            }
            else if (temp >= 30 && temp < 50) {
                eventStack.push(ALL_STEAL);
            }
            else {
                // Roll out of 10: 0–1 kwang, 2–3 P, 4–6 ten, 7–9 five. Ten and five steals are the
                // most common single steals.
                temp = Utils.getRandomInt(10);
                if (temp < 2) {
                    eventStack.push(KWANG_STEAL);
                }
                else if (temp >= 2 && temp < 4) {
                    eventStack.push(P_STEAL);
                }
                else if (temp >= 4 && temp < 7) {
                    eventStack.push(TEN_STEAL);
                }
                else eventStack.push(FIVE_STEAL);
            }
        }
    }

    /**
     * Only the chosen pouch is drawn. It moves from its resting spot toward (cX, cY+50) in two
     * steps, and aniCount 4 is never drawn because the phase changes on that same step.
     */
    void drawSELECT_ANI(Canvas _canvas, Paint _paint, int _x, int _y) {
        viewerPlay.drawBOTTOM_PAN(_canvas, _paint, GameInfo.cX, GameInfo.cY, 2);
        viewerPlay.drawALL_PAE(_canvas, _paint, GameInfo.cX, GameInfo.cY, 0, false);
        //bg
        Utils_Draw.setColor(_paint, 0, 0, 0);
        _paint.setAlpha(120);
        Utils_Draw.fillRect(_canvas, _paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        _paint.setAlpha(255);

        // Frames 0 and 1: the pouch at its BASIC resting spot.
        if (aniCount < 2) {
            if (select == 0) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x - 80, _y + 50, 1);
            else if (select == 1) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y - 50, 1);
            else if (select == 2) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x + 80, _y + 50, 1);
        }
        else if (aniCount == 2) {
            // Frame 2 is halfway: the side pouches sit 40 px off centre, and the middle pouch
            // moves down to cY.
            if (select == 0) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x - 40, _y + 50, 1);
            else if (select == 1) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y, 1);
            else if (select == 2) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x + 40, _y + 50, 1);
        }
        else if (aniCount == 3) {
            // Frame 3: all three choices end at (cX, cY+50), where drawEVENT_EFFECT starts.
            if (select == 0) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[0], _x, _y + 50, 1);
            else if (select == 1) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[1], _x, _y + 50, 1);
            else if (select == 2) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[2], _x, _y + 50, 1);
        }
    }

    /**
     * Each reveal pass runs 24 steps of four calls. Step 1 pops the next event or closes the
     * screen when none remain, step 13 plays the result sound, step 18 applies the event and step
     * 22 commits the card buffers. After step 23, aniCount wraps to 0 so the next pass starts.
     */
    void runEVENT_EFFECT() {
        speedCount++;
        if (speedCount > 3) {
            speedCount = 0;
            aniCount++;
            if (aniCount == 1) {
                // The close path is reached only when a pass starts with nothing left to pop. The
                // gauge reset and achievement count therefore happen once per lottery, after every
                // rolled event has played.
                if (eventStack.isEmpty()) {
                    // achievementCheck[3] is the running count of finished lotteries and is tested
                    // against 10, 100, 500 and 1000. Each threshold keeps unlocking on every later
                    // lottery, since the checks use >=.
                    GameInfo.lottoGage = 0;
                    GameInfo.achievementCheck[3]++;
                    // 업적달성 조건 : 로또를 10회 돌린다.
                    if (GameInfo.achievementCheck[3] >= 10) {
                        GameInfo.mainActivity.unlockAchievement(R.string.achievement_4);
                    }
                    // 업적달성 조건 : 로또를 100회 돌린다.
                    if (GameInfo.achievementCheck[3] >= 100) {
                        GameInfo.mainActivity.unlockAchievement(R.string.achievement_9);
                    }
                    // 업적달성 조건 : 로또를 500회 돌린다.
                    if (GameInfo.achievementCheck[3] >= 500) {
                        GameInfo.mainActivity.unlockAchievement(R.string.achievement_16);
                    }
                    // 업적달성 조건 : 로또를 1000회 돌린다.
                    if (GameInfo.achievementCheck[3] >= 1000) {
                        GameInfo.mainActivity.unlockAchievement(R.string.achievement_23);
                    }
                    // open lotto
                    GameInfo.mainActivity.unlockAchievement(R.string.achievement_3, 1);
                    // 선택창 닫기
                    GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
                    viewerPlay.setStateViewer(viewerPlay.s_WAIT);
                }
                else {
                    // Only one event is taken per pass. A second rolled event waits for the next
                    // pass, 24 steps later.
                    sub_state = eventStack.pop();
                }
            }
            else if (aniCount == 13) {
                // Step 13 lines up with the first frame of the draw effect below.
                GameInfo.soundManager.playEffect(GameInfo.Effect.lotto_result, false);
            }
            else if (aniCount == 18) {
                // The event is applied at step 18, which is the frame where drawEVENT_EFFECT first
                // draws the staged cards for steals. FIVE_DOUBLE and GET_ITEM act directly here,
                // with no staged cards.
                switch (sub_state) {
                    case KWANG_STEAL:
                        // Each single steal picks cards of one kind and stages them in the plus
                        // buffer for that kind index (0, 1 or 2), or in the separate P buffer.
                        // Nothing reaches the real piles until step 22.
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(0, 0, viewerPlay.matGoPlay.moveEatPae.pick_Kwang(0));
                        break;
                    case TEN_STEAL:
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(1, 0, viewerPlay.matGoPlay.moveEatPae.pick_Ten(0, 1));
                        break;
                    case FIVE_STEAL:
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(2, 0, viewerPlay.matGoPlay.moveEatPae.pich_Five(0, 3));
                        break;
                    case P_STEAL:
                        viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(0));
                        break;
                    case ALL_STEAL:
                        // ALL_STEAL stages all four single steals in one step, using the same
                        // calls as the separate cases.
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(0, 0, viewerPlay.matGoPlay.moveEatPae.pick_Kwang(0));
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(1, 0, viewerPlay.matGoPlay.moveEatPae.pick_Ten(0, 1));
                        viewerPlay.matGoPlay.moveEatPae.setPlusPae(2, 0, viewerPlay.matGoPlay.moveEatPae.pich_Five(0, 3));
                        viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(0));
                        break;
                    case FIVE_DOUBLE:
                        // Applies a doubling to the match score via
                        // calculate.multiplyDoubleValue(0, 8, 5).
                        viewerPlay.matGoPlay.calculate.multiplyDoubleValue(0, 8, 5);
                        break;
                    case GET_ITEM:
                        getItem();
                        break;
                }
            }
            else if (aniCount == 22) {
                // Runs at step 22 for every event type. It moves the staged cards into
                // now_player's piles, refills the buffers with the 99 empty marker, and
                // recalculates the saved results for both players. This stops a card from being
                // added twice on a later pass.
                viewerPlay.matGoPlay.moveEatPae.plusPae(WhaToo.now_player);
                // Clearing right after plusPae matters: the next pass's draw code treats any
                // non-99 entry as a card to show.
                viewerPlay.matGoPlay.moveEatPae.initPlusPae(99);
                viewerPlay.matGoPlay.moveEatPae.plusP(WhaToo.now_player);
                viewerPlay.matGoPlay.moveEatPae.setP(0);
                viewerPlay.matGoPlay.moveEatPae.initPlusP(99);
                viewerPlay.matGoPlay.calculateSaveWhatoo(0);
                viewerPlay.matGoPlay.calculateSaveWhatoo(1);
            }
            else if (aniCount > 23) {
                // Wraps at 24 back to 0, so the next step is 1 again and pops the next event or
                // closes.
                aniCount = 0;
            }
        }
    }

    /**
     * Adds one of every item type, counting indices from 0 to the length of shieldItem_count. It
     * then saves at once through dataSave(2), so the reward is not lost if the game stops before
     * the screen closes.
     */
    private void getItem(){
        for(int i = 0;i < GameInfo.shieldItem_count.length;i++){
            GameInfo.mainViewer.addItemCount(i, 1);
        }
        GameInfo.saveData.dataSave(2);
    }

    /**
     * Draws three layers: the dimmed board, the chosen pouch, then the prize icon for sub_state.
     * After that come either the card-steal effect or, for doubles and items, a sparkle effect.
     * Everything is keyed to aniCount within the current pass.
     */
    void drawEVENT_EFFECT(Canvas _canvas, Paint _paint, int _x, int _y) {
        // Uses the passed _x/_y for the board, while the dim overlay uses cX/cY. paint passes the
        // same values for both.
        viewerPlay.drawBOTTOM_PAN(_canvas, _paint, _x, _y, 2);
        viewerPlay.drawALL_PAE(_canvas, _paint, _x, _y, 0, false);
        //bg
        Utils_Draw.setColor(_paint, 0, 0, 0);
        _paint.setAlpha(120);
        Utils_Draw.fillRect(_canvas, _paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        _paint.setAlpha(255);

        // 애니메이션
        if (aniCount <= 3) {
            // Pouch bounce, from its resting y of _y+50: up 50 at frame 4, down 20 at frame 5, up
            // 10 at frame 6, down 5 at frame 7, then rest from frame 8.
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50, 1);
        }
        else if (aniCount == 4) {
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50 - 50, 1);
        }
        else if (aniCount == 5) {
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50 + 20, 1);
        }
        else if (aniCount == 6) {
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50 - 10, 1);
        }
        else if (aniCount == 7) {
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50 + 5, 1);
        }
        else if (aniCount >= 8) {
            Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[select], _x, _y + 50, 1);
        }

        // The prize icon pops up with the pouch. Its base is _y-100, and its offset per frame is
        // 0, -50, -100, -40, -10, -30, and from frame 10 onward it settles at -20. Icons are drawn
        // with anchor 3, and nothing is drawn for frames 1 to 3.
        switch (sub_state) {
            case KWANG_STEAL:
                if (aniCount == 4) {
                    // Each single steal draws the shared lottoImg[6] to the right plus its own
                    // image to the left: 7 for kwang, 8 for ten, 9 for five and 10 for P.
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 30, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 80, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 + 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[7], _x - 120, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case TEN_STEAL:
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 30, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 80, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 + 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[8], _x - 120, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case FIVE_STEAL:
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 30, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 80, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 + 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[9], _x - 120, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case P_STEAL:
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 30, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 80, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 + 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20 - 10, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[6], _x + 70, _y + 50 - 50 - 100 - 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[10], _x - 120, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case ALL_STEAL:
                // ALL_STEAL, FIVE_DOUBLE and GET_ITEM draw a single centred icon (4, 5 and 3) on
                // the same path.
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[4], _x, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case FIVE_DOUBLE:
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[5], _x, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
            case GET_ITEM:
                if (aniCount == 4) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100, 3);
                }
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20 - 30, 3);
                }
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20 - 80, 3);
                }
                else if (aniCount == 7) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20 - 20, 3);
                }
                else if (aniCount == 8) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20 + 10, 3);
                }
                else if (aniCount == 9) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20 - 10, 3);
                }
                else if (aniCount >= 10) {
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[3], _x, _y + 50 - 50 - 100 - 20, 3);
                }
                break;
        }

        // The steal effect plays over frames 13 to 21, along the row at _y + eatPAE_XY[1][1] + 65.
        // Frames 13 and 14 each show three images spaced 166 px apart, starting at _x-160.
        if (sub_state != FIVE_DOUBLE && sub_state != GET_ITEM) {
            switch (aniCount) {
                case 13:
                    for (int count = 0; count < 3; count++) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[11], _x - 160 + 166*count, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    break;
                case 14:
                    for (int count = 0; count < 3; count++) Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[12], _x - 160 + 166*count, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    break;
                case 15:
                    // Frames 15 to 18 draw a left set and a right set of gauge images that spread
                    // outward. The outer left image moves -120, -160, -200, and the right set is
                    // drawn through drawImageHandle at the matching positive offsets.
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 20, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[15], _x - 80, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 120, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);

                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 20, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[15], _x + 80, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 120, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    break;
                case 16:
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 40, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[15], _x - 110, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 160, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);

                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 40, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[15], _x + 110, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 160, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    break;
                case 17:
                    // Frames 17 and 18 fade the spread images, to alpha 120 and then 60. Alpha is
                    // reset to 255 afterwards so the cards draw opaque.
                    _paint.setAlpha(120);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 60, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[15], _x - 140, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 200, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);

                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 60, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[15], _x + 140, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 200, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    _paint.setAlpha(255);
                    break;
                case 18:
                    _paint.setAlpha(60);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 60, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[15], _x - 140, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);
                    Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoGageImg[16], _x - 200, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3);

                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 60, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[15], _x + 140, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    Utils_Draw.drawImageHandle(_canvas, _paint, viewerPlay.lottoGageImg[16], _x + 200, _y + WhaToo.eatPAE_XY[1][1] + 45 + 20, 3, 0, -1, 1);
                    _paint.setAlpha(255);

                    // Staged cards appear from frame 18 in their kind's column at
                    // eatPAE_XY[0][count], up to five per kind and 25 px apart. Entries equal to
                    // 99 are empty slots and are skipped.
                    for (int count = 0; count < 3; count++) {
                        for (int i = 0; i < 5; i++) {
                            if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i) != 99)
                                viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i), _x + WhaToo.eatPAE_XY[0][count], _y + WhaToo.eatPAE_XY[1][0] - 430 - i*25, 0);
                        }
                    }
                    // P cards use their own buffer and length, drawn in column eatPAE_XY[0][3].
                    for (int count = 0; count < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); count++) {
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusP(count) != 99) {
                            viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(count), _x + WhaToo.eatPAE_XY[0][3], _y + WhaToo.eatPAE_XY[1][0] - 430 - count*25, 0);
                        }
                    }
                    break;
                case 19:
                    // The staged cards drop toward the piles: their offset above eatPAE_XY[1][0]
                    // goes 430, 300, 155, then 150 over frames 18 to 21. At step 22 the run method
                    // moves them into the real piles.
                    for (int count = 0; count < 3; count++) {
                        for (int i = 0; i < 5; i++) {
                            if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i) != 99)
                                viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i), _x + WhaToo.eatPAE_XY[0][count], _y + WhaToo.eatPAE_XY[1][0] - 300 - i*25, 0);
                        }
                    }
                    for (int count = 0; count < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); count++) {
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusP(count) != 99) {
                            viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(count), _x + WhaToo.eatPAE_XY[0][3], _y + WhaToo.eatPAE_XY[1][0] - 300 - count*25, 0);
                        }
                    }
                    break;
                case 20:
                    for (int count = 0; count < 3; count++) {
                        for (int i = 0; i < 5; i++) {
                            if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i) != 99)
                                viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i), _x + WhaToo.eatPAE_XY[0][count], _y + WhaToo.eatPAE_XY[1][0] - 155 - i*25, 0);
                        }
                    }
                    for (int count = 0; count < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); count++) {
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusP(count) != 99) {
                            viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(count), _x + WhaToo.eatPAE_XY[0][3], _y + WhaToo.eatPAE_XY[1][0] - 155 - count*25, 0);
                        }
                    }
                    break;
                case 21:
                    for (int count = 0; count < 3; count++) {
                        for (int i = 0; i < 5; i++) {
                            if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i) != 99)
                                viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(count, i), _x + WhaToo.eatPAE_XY[0][count], _y + WhaToo.eatPAE_XY[1][0] - 150 - i*25, 0);
                        }
                    }
                    for (int count = 0; count < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); count++) {
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusP(count) != 99) {
                            viewerPlay.drawB_PAE(_canvas, _paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(count), _x + WhaToo.eatPAE_XY[0][3], _y + WhaToo.eatPAE_XY[1][0] - 150 - count*25, 0);
                        }
                    }
                    break;
            }
        }
        else {
            // For doubles and items, frames 13 to 21 show a sparkle grid of 5 columns by 8 rows.
            // It covers 480x800 from (_x-240, _y-400), with each image jittered inside its 96x100
            // cell.
            if (aniCount >= 13 && aniCount < 22) {
                for (int j = 0; j < 5; j++) {
                    for (int i = 0; i < 8; i++) {
                        // The random alpha and position are re-rolled on every painted frame,
                        // which gives the flicker. Alpha is reset to 255 after each image so the
                        // next cell starts from full opacity.
                        int alphaKind = Utils.getRandomInt(3);
                        if (alphaKind == 1) _paint.setAlpha(60);
                        else if (alphaKind == 2) _paint.setAlpha(120);
                        // A column step of 96 times 5 and a row step of 100 times 8 span exactly
                        // the 480x800 dimmed area.
                        Utils_Draw.drawImage(_canvas, _paint, viewerPlay.lottoImg[13], _x - 240 + Utils.getRandomInt(96) + 96*j, _y - 400 + Utils.getRandomInt(100) + 100*i, 3);
                        _paint.setAlpha(255);
                    }
                }
            }
        }


    }


}
