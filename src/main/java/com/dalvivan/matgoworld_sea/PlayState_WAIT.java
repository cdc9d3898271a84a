/*
 * Runs the human player's waiting phase of a turn as a small state machine keyed on the int field
 * state. init picks the starting state from whose turn it is, a pending return from the shop, and
 * any unseen tutorial. The run, paint, pointPressed, pointReleased and backKeyPressed callbacks
 * each dispatch on that field to per-state handlers. From the waiting board the player throws a
 * pae, opens captured-pae views, the exit prompt, the shop or the item box, where items 0 to 5
 * play a use animation and then fill the moveEatPae plus buffers before handing off to
 * matGoEffect. before_state records where to come back after tutorials, effects and unlock
 * screens; leaving the phase goes through viewerPlay.setStateViewer.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

/**
 * Implements StateView, so the owning viewer forwards ticks, drawing and input here while this
 * phase is active. returnState and chargeResult are public entry points for outside callbacks, and
 * this instance is passed to matGoEffect.setEffect.
 */
public class PlayState_WAIT implements StateView {

    /**
     * Values for the state field, matched by the switch statements below. S_EAT_PAE_VIEW,
     * S_ITEM_USE_NOT, S_TUTORIAL and S_EXIT have no case in run, so those screens stay still until
     * a tap or the back key changes state.
     */
    private final int S_NPC_WAIT = 0;
    private final int S_GAME_WAIT = 1;
    private final int S_EAT_PAE_VIEW = 2;
    private final int S_GAME_ITEM = 3;
    private final int S_ITEM_USE_NOT = 4;
    /**
     * These have the same values as the sub_state literals used by the S_ITEM_USE_NOT screen: 0
     * draws the cooldown message over the item box, and 1 draws the nothing-could-be-taken message
     * over the board.
     */
    private final int NO_TIME = 0;
    private final int NO_PAE = 1;

    private final int S_ITEM_USE_BEFORE = 5;
    private final int S_PAE_ALL_STEAL = 6;
    private final int S_EVENT_EFFECT = 7;
    private final int SEL_SAMEPAE3 = 8;
    private final int SEL_9P2 = 9;
    private final int S_TUTORIAL = 10;
    /**
     * These have the same values as the sub_state used to index tutorialText rows: 0 is the item
     * box row, 1 the item gift row, and 2 to 4 are the rows init shows for GameInfo.jackpot 1, 2
     * and 3.
     */
    private final int S_ITEM_VIEW = 0;
    private final int S_ITEM_GIVE = 1;
    private final int S_JELLYFISH = 2;
    private final int S_SHARK = 3;
    private final int S_WHALE = 4;
    private final int S_CHAR_GET = 11;
    private final int S_ITEM_BUY = 12;
    private final int S_ITEM_BUY_PROCESS = 13;
    private final int S_EXIT = 14;

    /**
     * Owning play viewer. It supplies the game model (matGoPlay), the shared images and board
     * drawing helpers, and setStateViewer, which ends this phase.
     */
    private ViewerPlay viewerPlay;

    /**
     * In GAME_WAIT this is the direction flag of the waitAniCount ping-pong. In the item box it
     * marks a 0 to 20 counter that restarts after each selection change.
     */
    private boolean waitAinView;
    /**
     * True while a selection dialog is hidden so the board can be seen. While it is true the
     * dialog draws a blinking touch prompt, and the next tap brings the dialog back.
     */
    private boolean bottomPaeView;
    /**
     * Holds a hand slot index (0 to 9) between press and release in GAME_WAIT, or an item index (0
     * to 9) on the item screens. The value 99 means nothing is selected, and it never equals a
     * valid slot, so a release after it is cleared cannot throw.
     */
    private byte select;
    /**
     * Tells drawDETAIL_EAT_PAE which captured pile to show. Taps above cY-285 set it to 1, and
     * taps in the strip from cY+60 to cY+170 set it to 0.
     */
    private byte selectEatPae;
    /**
     * Index of the current line within tutorialText[sub_state]. It goes back to 0 when a row is
     * finished, so the next tutorial starts at its first line.
     */
    private byte selectTuto;
    /**
     * Frame divider shared by the run handlers. Most of them step their animation when it passes
     * 3, which is every 4th tick; runNPC_WAIT waits until it passes 15.
     */
    private int speedCount;
    private int waitAniCount;
    private int aniCount;
    /**
     * Cycles from 0 to 24 once every 4 ticks. It drives the fade in, hold and fade out of the item
     * button drawn in drawGAME_WAIT.
     */
    private int button_ani;
    /**
     * sub_state picks a variant inside the S_TUTORIAL and S_ITEM_USE_NOT screens. before_state is
     * the state to restore when a tutorial, effect or character unlock ends.
     */
    private int state, before_state, sub_state;
    /**
     * Opening step of a dialog window, passed to drawWindow3. The paint methods advance it and
     * hold it at 2 once the contents are drawn, and the press handlers ignore taps until it is
     * above 1. Setting it to 0 replays the opening.
     */
    private int win_ani;

    /**
     * Hand slot indices, up to three, whose whaToo[..][0] matches the tapped floor pae, filled in
     * hand order. The value 99 marks an unused entry; the SEL_SAMEPAE3 screen draws and throws
     * from entries 0 and 1.
     */
    private byte samePae3_check[] = new byte[]{99, 99, 99};

    private Bitmap[] girlPaeViewImg = new Bitmap[3];
    private Bitmap[] modeSelectImg = new Bitmap[2];

    /**
     * Rows are indexed by sub_state and lines by selectTuto. Row 0 explains the item box and
     * cooldowns, row 1 hands out items, and rows 2 to 4 introduce the jellyfish, shark and whale
     * jackpot rounds. Each tap or back press moves on one line.
     */
    private final String[][] tutorialText = {
            {"여긴 아이템 보관함이야. 아이템은 게임을 이기는데 아주 커다란 도움을 주지","아이템은 총 10종류이고, 사용아이템과 자동아이템이 있어","뺏기 아이템들은 상대방이 획득한 마지막 패를 빼앗아 오니까 전략적으로 사용 해봐","특히 [무개념 뺏기] 아이템은 상대방이 획득한 광, 열, 띠, 피를 모두 한장씩 뺏을 수 있어!","그런데 뺏기 아이템들은 사용 후 1턴의 대기 시간이 생겨서 다음 턴에는 아이템을 사용하지 못해.","[무개념 뺏기] 아이템은 사용후 3턴의 대기 시간이 생기니까 당황하지 말라고~","아이템 중 [무한 아이템]을 사용하면 재사용 대기 시간이 사라지니까 잘 알아두도록 해.","아이템에 대한 자세한 설명은 아이템을 하나씩 선택해 보면 알 수 있어."},
            {"어이~! 거기! 맞고를 요따구로 밖에 못치는거야???","흠.. 안되겠어! 음메도 못찾고 길거리에 나앉게 생겼어.","내가 아이템을 줄게.. 바닥에 반짝이는 아이콘을 클릭하면 아이템을 사용 할 수 있으니까.","요긴하게 잘 써보고.. 대박나서 꼭 미친소 음메를 찾자구!!"},
            {"아싸!!! 해파리다! 설마 해파리 보고 무서워 놀란건 아니겠지???","해파리는 좋은데.. 이걸 말로는 설명을 못하겠고, 방법이 없나?? ㅋㅋ","해파리가 나오면 다음에 상어나 고래. 즉 대박판이 등장할 확률이 증가한다는 거지.","게임을 종료하지 않고 오래치면 더 자주 등장을 한다는거 알아두고.","상어나 고래가 등장하는 대박판은 좀 있다 다시 설명해 줄게.. 파이팅~!!"},
            {"오메~! 상어가 등장했네 ㅠ.ㅠ 대박이야 대박 T^T","상어가 등장하면 대박판이 뜬거지 우히히히히","상대와 내가 1턴의 공격을 끝내면 +1배의 효과를 같이 받게 돼.","나중에 점수 계산할때 대박배수가 곱해지지 ㅎㅎ"},
            {"허~억!!! 저건 설마 고래???? 자기 로또 사도 되겠는걸???","상어는 +1배 지만 고래는 +2배씩 증가를 한다규!","지게되면 오링 당할지도 모르니까 신중하게 쳐서 꼭 대박으로 이기라구 자 파이팅!!!!"}
    };

    /**
     * Loads three images from the i_giripaeView asset paths and two more into modeSelectImg
     * through Utils.image_Load. All other art is read from viewerPlay and GameInfo at draw time.
     */
    public PlayState_WAIT(ViewerPlay v) {
        viewerPlay = v;

        for (int i = 0; i < girlPaeViewImg.length; i++) {
            girlPaeViewImg[i] = Utils.image_Load("image/effect/i_giripaeView_" + i + ".png");
        }

        modeSelectImg[0] = Utils.image_Load("image/intro/i_otherMenu_3.png");
        modeSelectImg[1] = Utils.image_Load("image/effect/i_kwangEffect_4.png");
    }

    /**
     * Called when this phase becomes active. It resets the per-turn counters, writes a checkpoint,
     * runs possible_eap_pae for the current player, and then chooses the first state. For player 0
     * the checks run in this order: a return from the item-box shop, then the first unseen
     * tutorial whose condition holds, then plain waiting. Any other player goes to NPC_WAIT.
     */
    public void init() {
        bottomPaeView = false;
        aniCount = 0;
        speedCount = 0;
        select = 99;

        // Setting save_point to 1 and calling dataSave(2) and savePlayData stores the play data
        // under getPlayDataName before any input is taken this turn.
        GameInfo.save_point = 1;
        GameInfo.saveData.dataSave(2);
        viewerPlay.matGoPlay.savePlayData(GameInfo.saveData.getPlayDataName(), GameInfo.saveData.getPlayDataLength());

        //광, 잡, 피 등등 무엇을 획득할수 있는지 여부 체크
        viewerPlay.matGoPlay.matGoAI.possible_eap_pae(WhaToo.now_player);

        //1번 플레이어가 패를 던져야 할 차례일때
        if (WhaToo.now_player == 0) {
            // pressedGAME_ITEM sets shop_state_before to 2 when it opens the shop from the item
            // box. Consuming it here reopens the item box instead of the board. For example,
            // itemUse_time[0] = 1 after a steal preselects item 5, while 0 preselects item 4.
            if (viewerPlay.shop_state_before == 2){
                viewerPlay.shop_state_before = 0;
                waitAinView = true;
                waitAniCount = 0;
                win_ani = 0;

                if (GameInfo.itemUse_time[0] > 0){
                    select = 5;
                    state = S_GAME_ITEM;
                }else{
                    select = 4;
                    state = S_GAME_ITEM;
                }

            }else
            if (GameInfo.tutorialCheck[1] == 0 && GameInfo.mainViewer.player[0].win + GameInfo.mainViewer.player[0].lose > 2){
                before_state = S_GAME_WAIT;
                sub_state = 1;
                state = S_TUTORIAL;
            }else
            if (GameInfo.tutorialCheck[2] == 0 && GameInfo.jackpot == 1 && WhaToo.throw_count >= 1){
                before_state = S_GAME_WAIT;
                sub_state = 2;
                state = S_TUTORIAL;
            }else
            if (GameInfo.tutorialCheck[3] == 0 && GameInfo.jackpot == 2 && WhaToo.throw_count >= 1){
                before_state = S_GAME_WAIT;
                sub_state = 3;
                state = S_TUTORIAL;
            }else
            if (GameInfo.tutorialCheck[4] == 0 && GameInfo.jackpot == 3 && WhaToo.throw_count >= 1){
                before_state = S_GAME_WAIT;
                sub_state = 4;
                state = S_TUTORIAL;
            } else {
                state = S_GAME_WAIT;
            }

        } else {
            // Any player other than 0 is the NPC, so no input is taken and runNPC_WAIT makes the
            // throw.
            state = S_NPC_WAIT;
        }
    }

    public void run() {
        switch (state) {
            case S_NPC_WAIT:
                runNPC_WAIT();
                break;
            case S_GAME_WAIT:
                runGAME_WAIT();
                break;
            case S_GAME_ITEM:
                runGAME_ITEM();
                break;
            case S_ITEM_USE_BEFORE:
                runITEM_USE_BEFORE();
                break;
            case S_PAE_ALL_STEAL:
                runPAE_ALL_STEAL();
                break;
            case S_EVENT_EFFECT:
                runEVENT_EFFECT();
                break;
            case SEL_SAMEPAE3:
            case SEL_9P2:
                runSEL_SAMEPAE3();
                break;
            case S_CHAR_GET:
                runCHAR_GET();
                break;
            case S_ITEM_BUY:
                runS_ITEM_BUY();
                break;
            case S_ITEM_BUY_PROCESS:
                runITEM_BUY_PROCESS();
                break;
            default:
                break;
        }
    }

    public void destroy() {
    }

    /**
     * The default branch covers S_NPC_WAIT. It draws the board with step 2 and the flag false, the
     * same as the dimmed overlays use, rather than the animated waiting board.
     */
    public void paint(Canvas canvas, Paint paint) {
        switch (state) {
            case S_GAME_WAIT:
                drawGAME_WAIT(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_EAT_PAE_VIEW:
                drawEAT_PAE_VIEW(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_GAME_ITEM:
            case S_ITEM_USE_BEFORE:
                drawGAME_ITEM(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_USE_NOT:
                drawITEM_USE_NOT(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_PAE_ALL_STEAL:
                drawPAE_ALL_STEAL(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_EVENT_EFFECT:
                drawEVENT_EFFECT(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case SEL_SAMEPAE3:
                drawSEL_SAMEPAE3(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case SEL_9P2:
                drawSEL_9P2(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_TUTORIAL:
                drawTUTORIAL(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_CHAR_GET:
                drawCHAR_GET(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_BUY:
                drawS_ITEM_BUY(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_BUY_PROCESS:
                drawITEM_BUY_PROCESS(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            case S_EXIT:
                drawEXIT(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
            default:
                viewerPlay.drawBOTTOM_PAN(canvas, paint, GameInfo.cX, GameInfo.cY, 2);
                viewerPlay.drawALL_PAE(canvas, paint, GameInfo.cX, GameInfo.cY, 0, false);
                break;
        }
    }

    public void pointDragged(float x, float y) {
    }

    /**
     * States without a case here, such as NPC_WAIT, ITEM_USE_BEFORE, PAE_ALL_STEAL, EVENT_EFFECT
     * and ITEM_BUY_PROCESS, ignore taps, so their animations and waits cannot be interrupted by
     * touch.
     */
    public void pointPressed(float x, float y) {
        switch (state) {
            case S_GAME_WAIT:
                pressedGAME_WAIT(x, y);
                break;
            case S_EAT_PAE_VIEW:
                pressedEAT_PAE_VIEW(x, y);
                break;
            case S_GAME_ITEM:
                pressedGAME_ITEM(x, y);
                break;
            case S_ITEM_USE_NOT:
                pressedITEM_USE_NOT(x, y);
                break;
            case SEL_SAMEPAE3:
                pressedSEL_SAMEPAE3(x, y);
                break;
            case SEL_9P2:
                pressedSEL_9P2(x, y);
                break;
            case S_TUTORIAL:
                pressedTUTORIAL(x, y);
                break;
            case S_CHAR_GET:
                pressedCHAR_GET(x, y);
                break;
            case S_ITEM_BUY:
                pressedS_ITEM_BUY(x, y);
                break;
            case S_EXIT:
                pressedEXIT(x, y);
                break;
        }
    }

    /**
     * Only GAME_WAIT reacts to a release. It completes the press-then-release gesture that throws
     * a hand pae.
     */
    public void pointReleased(float x, float y) {
        if (state == S_GAME_WAIT) {
            releasedGAME_WAIT(x, y);
        }
    }

    /**
     * SEL_SAMEPAE3, SEL_9P2, CHAR_GET and the animation states have no case here, so the back key
     * does nothing while they are showing.
     */
    public void backKeyPressed() {
        switch (state) {
            case S_GAME_WAIT:
                backKeyGAME_WAIT();
                break;
            case S_EAT_PAE_VIEW:
                backKeyEAT_PAE_VIEW();
                break;
            case S_GAME_ITEM:
                backKeyGAME_ITEM();
                break;
            case S_ITEM_USE_NOT:
                backKeyITEM_USE_NOT();
                break;
            case S_TUTORIAL:
                backKeyTUTORIAL();
                break;
            case S_ITEM_BUY:
                backKeyITEM_BUY();
                break;
            case S_EXIT:
                backKeyEXIT();
                break;
        }
    }

    public boolean isEventPossible() {
        return false;
    }

    public void setSubState(int substate) {
    }

    /**
     * Restores the state saved in before_state. The steal routines set it just before entering
     * S_EVENT_EFFECT: S_GAME_ITEM when item 5 can still be used, otherwise S_GAME_WAIT.
     */
    public void returnState(){
        state = before_state;
    }

    /**
     * Handles purchase outcome codes. Code 0 shows the connecting screen. Code 1 grants five of
     * the selected item, adds the price to the spend total and checks the character 7 unlock. Code
     * 2 grants one item and stamps the ad reward time. Codes 1 and 2 both end in the item box,
     * either directly or after the unlock screen; any other code changes nothing.
     */
    public void chargeResult(int message){
        if (message == 0){
            state = S_ITEM_BUY_PROCESS;
        }else
        if (message == 1){
            GameInfo.mainViewer.addItemCount(select, 5);
            // Adds the price into the running total charGetTerms[3]. The check stops further
            // additions once the total reaches 2,000,000,000, which is close to the int maximum of
            // 2,147,483,647.
            if (GameInfo.charGetTerms[3] < 2000000000){
                GameInfo.charGetTerms[3]+=GameInfo.ITEM_BILLING_PRICE;
            }
            GameInfo.saveData.dataSave(2);
            // The unlock check runs after the total is updated, so this purchase counts. On unlock
            // it stores myCharGet[7], saves slot 3, reports the achievement, and shows the unlock
            // screen with before_state S_GAME_ITEM, so dismissing it returns to the item box.
            if (GameInfo.mainViewer.isCharObtain(7)){
                GameInfo.myCharGet[7] = 1;
                GameInfo.saveData.dataSave(3);
                GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_7);

                GameInfo.mainViewer.drawGetChar.init(7);
                aniCount = 0;
                before_state = S_GAME_ITEM;
                state = S_CHAR_GET;
            }else {
                state = S_GAME_ITEM;
            }
        }else
        if (message == 2){
            GameInfo.mainViewer.addItemCount(select, 1);
            GameInfo.saveData.dataSave(2);
            // Stamps the reward time as epoch seconds plus a fixed 9-hour offset (32,400 s).
            // isGetItem adds the same offset, so the offset cancels out in the elapsed-time
            // difference.
            int time = (int) (System.currentTimeMillis() / 1000) + 60 * 60 * 9;
            GameInfo.getADItem.setValue(time);
            GameInfo.saveData.dataSave(1);

            state = S_GAME_ITEM;
        }
    }

    /**
     * 사용한 아이템을 사용할 수 있는 상황인지 여부를 검토하여 true, false 리턴
     */
    boolean itemUseableCheck(int use_item) {
        // Only items 0 to 5 can be used during play. Any index of 6 or more returns false whatever
        // isItemUsePossible says, and a false result sends pressedGAME_ITEM to the buy dialog
        // instead.
        if (use_item >= 6 || !GameInfo.mainViewer.isItemUsePossible(use_item, 1)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 패를 먹었을 때 해당 플레이어가 먹은 패를 저장한다.
     *
     * @param player 패를 먹은 플레이어
     * @param pae    해당 플레이어가 먹은 패
     */
    public void eatPae_Save(byte player, byte pae) {
        // Delegates to matGoPlay.savePaeWhaToo. pressedSEL_9P2 uses it to record pae 32 for player
        // 0 after move_9P.
        viewerPlay.matGoPlay.savePaeWhaToo(player, pae);
    }

    /**
     * NPC CPU 대기상태
     */
    void runNPC_WAIT() {
        // speedCount counts 1 to 16 and fires when it passes 15, so the NPC throws after 16 ticks.
        // The AI returns a hand slot, which is recorded in throwPaePosi and throwPae[0]; the slot
        // is then blanked with 99 and control passes to the play viewer, the same hand-off a human
        // throw uses.
        speedCount++;
        if (speedCount > 15) {

            speedCount = 0;

            WhaToo.throwPaePosi = viewerPlay.matGoPlay.matGoAI.ai_ThrowPae(WhaToo.now_player, GameInfo.npc_count);
            WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi);
            viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi, (byte) 99);

            viewerPlay.setStateViewer(viewerPlay.s_PLAY);
        }
    }

    /**
     * Every 4th tick, waitAniCount ping-pongs. Counting up, it jumps from 7 to 5 and turns
     * downward; counting down, it jumps from -1 to 1 and turns upward. The drawn values therefore
     * run 5, 6, 5, 4 ... 0, 1, 2 ... and stay within 0 to 6.
     */
    void runGAME_WAIT() {
        speedCount++;
        if (speedCount > 3){
            speedCount = 0;

            aniCount++;
            if (waitAinView){
                waitAniCount--;
                if (waitAniCount < 0){
                    waitAinView = false;
                    waitAniCount = 1;
                }
            }else{
                waitAniCount++;
                if (waitAniCount > 6){
                    waitAinView = true;
                    waitAniCount = 5;
                }
            }

            // At 4 ticks per step, the full 25-step fade cycle of the item button takes 100 ticks.
            button_ani++;
            if (button_ani > 24) {
                button_ani = 0;
            }
        }

        // aniCount changes only inside the 4-tick block, so this fires once every 21 steps (84
        // ticks). For each of the 12 floor slots holding exactly two pae (entry 2 is 99), it swaps
        // entries 0 and 1, which alternates their order.
        if (aniCount > 20){
            aniCount = 0;

            for (int i = 0; i < 12; i++) {
                if (viewerPlay.matGoPlay.gamePae.getBottomPae(i, 0) != 99 && viewerPlay.matGoPlay.gamePae.getBottomPae(i, 1) != 99
                        && viewerPlay.matGoPlay.gamePae.getBottomPae(i, 2) == 99) {
                    byte pae = viewerPlay.matGoPlay.gamePae.getBottomPae(i, 0);
                    viewerPlay.matGoPlay.gamePae.setBottomPae(i, 0, viewerPlay.matGoPlay.gamePae.getBottomPae(i, 1));
                    viewerPlay.matGoPlay.gamePae.setBottomPae(i, 1, pae);
                }
            }

        }

    }

    /**
     * The waitAniCount ping-pong value is passed to both board drawing calls, with true as the
     * last argument to drawALL_PAE, unlike the static overlays that pass 2, 0 and false.
     */
    void drawGAME_WAIT(Canvas canvas, Paint paint, int x, int y) {

        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, waitAniCount);

        // The alpha ramps with button_ani: steps 0 to 6 give 0, 40 ... 240, steps 7 to 17 draw
        // fully opaque, and steps 18 to 24 give (24 - n) * 40, which is 240 down to 0. Alpha is
        // reset to 255 after each faded draw so later draws are not affected.
        if (button_ani < 7){
            paint.setAlpha(button_ani * 40);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.gamePanImg[8], x + 240 - 46, y + 400 - 200, 1);
            paint.setAlpha(255);
        }else
        if (button_ani > 17){
            paint.setAlpha((24 - button_ani) * 40);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.gamePanImg[8], x + 240 - 46, y + 400 - 200, 1);
            paint.setAlpha(255);
        }else{
            Utils_Draw.drawImage(canvas, paint, viewerPlay.gamePanImg[8], x + 240 - 46, y + 400 - 200, 1);
        }

        viewerPlay.drawALL_PAE(canvas, paint, x, y, waitAniCount, true);

    }

    /**
     * Hit-tests one tap against regions laid out around the screen centre (cX, cY) on a 480 x 800
     * area. Because the tests form an else-if chain, the first region that matches wins, so the
     * top strip, buttons and floor take the tap before the hand row is considered.
     */
    void pressedGAME_WAIT(float x, float y) {
        speedCount = 0;

        // Any tap above cY-285 opens the captured-pile view with selectEatPae 1.
        if (y < GameInfo.cY - 285) {
            selectEatPae = 1;
            state = S_EAT_PAE_VIEW;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

        } else if (x > GameInfo.cX + 240 - 46 - 39 && x < GameInfo.cX + 240 - 46 + 39
                && y > GameInfo.cY + 400 - 200 && y < GameInfo.cY + 400 - 200 + 60){
            // The item button box spans cX+155 to cX+233 and cY+200 to cY+260, centred on where
            // drawGAME_WAIT draws gamePanImg[8]. Setting waitAinView and win_ani here restarts the
            // item box counters.
            waitAinView = true;
            waitAniCount = 0;
            win_ani = 0;
            // The preselection matches the one in init: item 5 during a cooldown, otherwise item
            // 4. The first time the box is opened, tutorial row 0 is shown first and before_state
            // S_GAME_ITEM leads on to the box.
            if (GameInfo.itemUse_time[0] > 0){
                select = 5;
                if (GameInfo.tutorialCheck[0] == 0){
                    before_state = S_GAME_ITEM;
                    sub_state = 0;
                    state = S_TUTORIAL;
                }else {
                    state = S_GAME_ITEM;
                }
            }else{
                select = 4;
                if (GameInfo.tutorialCheck[0] == 0){
                    before_state = S_GAME_ITEM;
                    sub_state = 0;
                    state = S_TUTORIAL;
                }else {
                    state = S_GAME_ITEM;
                }
            }

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

        }else if (x > GameInfo.cX + 240 - 46 - 40 && x < GameInfo.cX + 240 - 46 + 40
                && y > GameInfo.cY + 400 - 55 - 40 && y < GameInfo.cY + 400 - 55 + 40) {
            // The shop box spans cX+154 to cX+234 and cY+305 to cY+385. shop_state_before 1 marks
            // a shop opened from the board, unlike the value 2 that init uses to reopen the item
            // box.
            GameInfo.mainViewer.adsAniCount = 0;
            viewerPlay.shop_state_before = 1;
            viewerPlay.setStateViewer(viewerPlay.s_ITEM_SHOP);

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

        } else if (x > GameInfo.cX - 56 && x < GameInfo.cX + 56 && y > GameInfo.cY + 26 && y < GameInfo.cY + 26 + 30) {

            // The menu button region is 112 x 30 just below the centre (cY+26 to cY+56).
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            viewerPlay.setStateViewer(viewerPlay.s_MENU);

        } else if (x > GameInfo.cX + 240 - 45 - 16 && x < GameInfo.cX + 240 - 45 - 16 + 58 && y > GameInfo.cY - 400 + 120 && y < GameInfo.cY - 400 + 120 + 67) {
            // Opens the item choice screen only when lottoGageCheck accepts the current
            // GameInfo.lottoGage. Otherwise the tap is ignored with no sound.
            if (viewerPlay.lottoGageCheck(GameInfo.lottoGage)){

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                viewerPlay.setStateViewer(viewerPlay.s_CHOICE_ITEM);

            }

        } else if (y > GameInfo.cY - 285 && y < GameInfo.cY + 60) {
            // Scans the floor slots from 11 down to 0, so when 59 x 91 boxes overlap the
            // highest-index slot takes the tap. Empty slots (entry 0 is 99) are skipped.
            for (int i = 11; i >= 0; i--) {
                if (viewerPlay.matGoPlay.gamePae.getBottomPae(i, 0) != 99 && x > GameInfo.cX + WhaToo.bottomPAE_XY[i][0]
                        && x < GameInfo.cX + WhaToo.bottomPAE_XY[i][0] + 59
                        && y > GameInfo.cY + WhaToo.bottomPAE_XY[i][1]
                        && y < GameInfo.cY + WhaToo.bottomPAE_XY[i][1] + 91) {

                    // Resets the match list before collecting. The hand has 10 - throw_count live
                    // slots, so with throw_count 3 slots 0 to 6 are checked, and at most the first
                    // three matches are kept.
                    samePae3_check[0] = 99;
                    samePae3_check[1] = 99;
                    samePae3_check[2] = 99;
                    for (int j = 0; j < 10 - WhaToo.throw_count; j++) {
                        if (WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getPlayerPae(0, j)][0] == WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getBottomPae(i, 0)][0]) {
                            if (samePae3_check[0] == 99) {
                                samePae3_check[0] = (byte) j;
                            } else if (samePae3_check[1] == 99) {
                                samePae3_check[1] = (byte) j;
                            } else if (samePae3_check[2] == 99) {
                                samePae3_check[2] = (byte) j;
                            }
                        }
                    }

                    // With exactly two matches, the player must choose only when the floor slot
                    // holds a single pae and the two hand pae differ in whaToo[..][1]. For
                    // example, two hand pae with [1] values 2 and 3 open the SEL_SAMEPAE3 dialog,
                    // while equal values throw the first match straight away.
                    if (samePae3_check[2] == 99 && samePae3_check[1] != 99) {
                        // 같은 월의 패를 손에 두 장 가지고 있을 때
                        if (viewerPlay.matGoPlay.gamePae.getBottomPae(i, 1) == 99
                                && (WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getPlayerPae(0, samePae3_check[0])][1]
                                != WhaToo.whaToo[viewerPlay.matGoPlay.gamePae.getPlayerPae(0, samePae3_check[1])][1])) {

                            win_ani = 0;

                            state = SEL_SAMEPAE3;
                            return;
                        }

                        // The throw sequence matches runNPC_WAIT: record the slot and pae, blank
                        // the slot with 99, and hand over to the play viewer.
                        WhaToo.throwPaePosi = samePae3_check[0];
                        WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi);
                        viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi, (byte) 99);
                        viewerPlay.setStateViewer(viewerPlay.s_PLAY);

                        return;

                    } else {
                        // 그 외의 경우에는 첫 번째로 찾은 패를 던짐
                        if (samePae3_check[0] != 99) {
                            // Reached with one match or three matches; the first one found is
                            // thrown. With no match the tap does nothing.
                            WhaToo.throwPaePosi = samePae3_check[0];
                            WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi);
                            viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi, (byte) 99);
                            viewerPlay.setStateViewer(viewerPlay.s_PLAY);
                            return;
                        }
                        return;
                    }

                }
            }
        } else if (y > GameInfo.cY + 60 && y < GameInfo.cY + 170) {
            // Taps in the strip from cY+60 to cY+170 open the captured-pile view with selectEatPae
            // 0.
            selectEatPae = 0;
            state = S_EAT_PAE_VIEW;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

        } else if (x > GameInfo.cX + WhaToo.playPAE_XY[0] && x < GameInfo.cX + WhaToo.playPAE_XY[0] + 380 && y > GameInfo.cY + WhaToo.playPAE_XY[1]) {
            // The hand is two rows of five with a 76 px pitch and 75 px wide boxes, split at
            // playPAE_XY[1]+117. For example, an x offset of 160 from playPAE_XY[0] lands in slot
            // 2 (152 to 227) on the top row. A press only records select; the throw waits for the
            // release.
            for (int i = 0; i < 10 - WhaToo.throw_count; i++) {
                if ((i < 5 && x > GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * i) && x < GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * i) + 75
                        && y < GameInfo.cY + WhaToo.playPAE_XY[1] + 117)
                        || (i >= 5 && x > GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * (i - 5)) && x < GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * (i - 5)) + 75
                        && y > GameInfo.cY + WhaToo.playPAE_XY[1] + 117)) {

                    select = (byte) i;
                    break;
                }
            }
        }
    }

    /**
     * Uses the same slot geometry as the press. A throw happens only when the release lands on the
     * slot that was pressed. A release on another slot returns without throwing and leaves select
     * as it was, and a release outside the hand area does nothing.
     */
    void releasedGAME_WAIT(float x, float y) {
        if (x > GameInfo.cX + WhaToo.playPAE_XY[0] && x < GameInfo.cX + WhaToo.playPAE_XY[0] + 380 && y > GameInfo.cY + WhaToo.playPAE_XY[1]) {
            for (int i = 0; i < 10 - WhaToo.throw_count; i++) {
                if ((i < 5 && x > GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * i) && x < GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * i) + 75
                        && y < GameInfo.cY + WhaToo.playPAE_XY[1] + 117)
                        || (i >= 5 && x > GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * (i - 5)) && x < GameInfo.cX + WhaToo.playPAE_XY[0] + (76 * (i - 5)) + 75
                        && y > GameInfo.cY + WhaToo.playPAE_XY[1] + 117)) {

                    if (select == i) {
                        WhaToo.throwPaePosi = select;
                        WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi);
                        viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, WhaToo.throwPaePosi, (byte) 99);
                        viewerPlay.setStateViewer(viewerPlay.s_PLAY);
                    }
                    return;
                }

            }
        }
    }

    /**
     * Opens the exit confirmation and resets its counters. The board stays as it is until
     * pressedEXIT decides.
     */
    void backKeyGAME_WAIT() {
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

        win_ani = 0;
        aniCount = 0;
        state = S_EXIT;
    }

    void drawEAT_PAE_VIEW(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawDETAIL_EAT_PAE(canvas, paint, x, y, selectEatPae);
    }

    void pressedEAT_PAE_VIEW(float x, float y) {
        // Any tap closes the view. Clearing select to 99 also cancels a pending hand press,
        // because a later release can never match slot 99.
        select = 99;
        state = S_GAME_WAIT;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

    }

    void backKeyEAT_PAE_VIEW(){
        select = 99;
        state = S_GAME_WAIT;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

    }

    /*
        아이템 선택
     */
    void runGAME_ITEM() {
        // Every 4th tick, aniCount cycles 0 to 7 for the selection frame blink, and after a
        // selection change waitAniCount counts to 20 and then stops. The same aniCount is reset to
        // 0 before S_ITEM_USE_BEFORE, where runITEM_USE_BEFORE takes over counting it.
        speedCount++;
        if (speedCount > 3){
            speedCount = 0;
            aniCount++;
            if (aniCount > 7) {
                aniCount = 0;
            }

            if (waitAinView) {
                waitAniCount++;
                if (waitAniCount > 20) {
                    waitAniCount = 0;
                    waitAinView = false;
                }
            }

        }
    }

    /**
     * Draws the item box over a dimmed board. The top row holds items 0 to 5 at a 66 px pitch from
     * x-195, and the bottom row holds items 6 to 9 from x-129, 110 px lower. Each icon is a 60 x
     * 60 clip at source x index * 60 from itemImg[0], or from itemImg[1] when isItemUsePossible is
     * false. In S_ITEM_USE_BEFORE a use animation is added on top.
     */
    void drawGAME_ITEM(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(90);
        Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
        paint.setAlpha(255);

        Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[2], x - 220, y - 280, 0);

        for (int i = 0; i < 11; i++){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[20], x - 220, y - 280 + 40 + (i * 20), 0);
        }

        Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[3], x - 220, y - 30, 0);

        Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[0], x + 220 - 10 - 34, y - 280 + 10, 0);

        for (int i = 0; i < 6; i++){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[19], x - 195 - 2 + (i * 66), y - 230 - 2, 0);

            Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[GameInfo.mainViewer.isItemUsePossible(i, 1) ? 0 : 1],
                    x - 195 + (i * 66), y - 230, 60, 60, (i * 60), 0);
            if (!GameInfo.mainViewer.isItemUsePossible(i, 1)){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[6], x - 195 + (i * 66), y - 230 - 2 + 64 + 5, 0);
            }else{
                // While itemUse_time[0] is nonzero, every usable top-row item except 5 shows
                // itemImg[5] instead of its count. This matches the cooldown rule applied in
                // pressedGAME_ITEM.
                if (GameInfo.itemUse_time[0] != 0 && i != 5){
                    Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[5], x - 195 + (i * 66), y - 230 - 2 + 64 + 5, 0);
                }else{
                    Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[4], x - 195 + (i * 66), y - 230 - 2 + 64 + 5, 0);
                    Utils_Draw.setColor(paint, 255, 255, 255);
                    Utils_Draw.drawString(canvas, paint, "" + GameInfo.mainViewer.getItemCount(i) + "개", x - 195 + 30 + (i * 66), y - 230 - 2 + 64 + 5, 1, 20);
                }
            }

        }

        for (int i = 0; i < 4; i++){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[19], x - 129 - 2 + (i * 66), y - 230 + 110 - 2, 0);

            Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[GameInfo.mainViewer.isItemUsePossible(i + 6, 1) ? 0 : 1],
                    x - 129 + (i * 66), y - 230 + 110, 60, 60, ((i + 6) * 60), 0);
            if (!GameInfo.mainViewer.isItemUsePossible(i + 6, 1)){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[6], x - 129 + (i * 66), y - 230 - 2 + 64 + 110 + 5, 0);
            }else{
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[4], x - 129 + (i * 66), y - 230 - 2 + 64 + 110 + 5, 0);
                Utils_Draw.setColor(paint, 255, 255, 255);
                Utils_Draw.drawString(canvas, paint, "" + GameInfo.mainViewer.getItemCount(i + 6) + "개", x - 129 + 30 + (i * 66),  y - 230 - 2 + 64 + 110 + 5, 1, 20);
            }

        }

        int selectX1, selectY1;

        // Converts the item index to an offset for the selection frame. For example, select 3
        // gives -197 + 198 = 1 on row 0, and select 7 gives -131 + 66 = -65 on the row 110 px
        // lower.
        if (select < 6) {
            selectX1 = -197 + (select * 66);
            selectY1 = 0;
        } else {
            selectX1 = -131 + (select - 6) * 66;
            selectY1 = 110;
        }

        // With aniCount cycling 0 to 7, the frame alternates between itemImg[7] and itemImg[8]
        // every two steps.
        Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[aniCount % 4 < 2 ? 7 : 8], x + selectX1 - 1, y - 230 + selectY1 - 3, 0);

        Utils_Draw.setColor(paint, 0, 0, 0);
        Utils_Draw.drawString(canvas, paint, "[" + GameInfo.itemName[select] + "]", x - 160, y - 30 + 25, 0, 24);
        Utils_Draw.drawString_row2(canvas, paint, GameInfo.itemExplain[select], x - 170,  y - 30 + 25 + 30, 340, 25, 0, 255, 255, 255, 255, 20);

        // runITEM_USE_BEFORE steps aniCount from 0 to 8. Frames 0 to 2 raise the icon to 38, 68
        // and then 128 px above its slot. Frame 3 adds a burst and plays the sound, frame 4
        // flashes the screen white, and frames 5 to 7 fade the burst. Frame 8 adds nothing before
        // the run wraps to 0 and applies the item.
        if (state == S_ITEM_USE_BEFORE) {
            Utils_Draw.setColor(paint, 0, 0, 0);
            paint.setAlpha(60);
            Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
            paint.setAlpha(255);

            if (aniCount == 0) {
                Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[0], x + selectX1, y - 230 + selectY1 - 38, 60, 60, (select * 60), 0);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[9], x + selectX1 - 17, y - 230 + selectY1 - 18, 0);
            } else if (aniCount == 1) {
                Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[0], x + selectX1, y - 230 + selectY1 - 38 - 30, 60, 60, (select * 60), 0);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[10], x + selectX1 - 30, y - 230 + selectY1 - 31, 0);
            } else if (aniCount == 2) {
                Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[0], x + selectX1, y - 230 + selectY1 - 38 - 30 - 60, 60, 60, (select * 60), 0);
            } else if (aniCount == 3) {
                // run resets speedCount to 0 in the same tick that aniCount steps, so this check
                // plays the sound only in the paint right after frame 3 begins, not on every draw
                // of that frame.
                if (speedCount == 0) {
                    GameInfo.soundManager.playEffect(GameInfo.Effect.use_item, false);
                }

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[11], x + selectX1 + 39, y - 230 + selectY1 - 38 - 30 - 60 + 39, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[15], x + selectX1 + 39 - 13, y - 230 + selectY1 - 38 - 30 - 60 + 39 - 37, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[16], x + selectX1 + 39 + 38, y - 230 + selectY1 - 38 - 30 - 60 + 39 - 27, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[17], x + selectX1 + 39 - 36, y - 230 + selectY1 - 38 - 30 - 60 + 39 + 23, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[18], x + selectX1 + 39 + 28, y - 230 + selectY1 - 38 - 30 - 60 + 39 + 34, 3);

            } else if (aniCount == 4) {
                Utils_Draw.setColor(paint, 255, 255, 255);
                Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[11], x + selectX1 + 39, y - 230 + selectY1 - 38 - 30 - 60 + 39, 3);
            } else if (aniCount == 5) {
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[12], x + selectX1 + 39, y - 230 + selectY1 - 38 - 30 - 60 + 39, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[17], x + selectX1 + 39 - 33, y - 230 + selectY1 - 38 - 30 - 60 + 39 - 14, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[15], x + selectX1 + 39 + 38, y - 230 + selectY1 - 38 - 30 - 60 + 39 - 8, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[16], x + selectX1 + 39 - 14, y - 230 + selectY1 - 38 - 30 - 60 + 39 + 35, 3);

            } else if (aniCount == 6) {
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[13], x + selectX1 + 39, y - 230 + selectY1 - 38 - 30 - 60 + 39, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[16], x + selectX1 + 39 - 41, y - 230 + selectY1 - 38 - 30 - 60 + 39 - 8, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[17], x + selectX1 + 39 + 31, y - 230 + selectY1 - 38 - 30 - 60 + 39 + 6, 3);

            } else if (aniCount == 7) {
                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[14], x + selectX1 + 39, y - 230 + selectY1 - 38 - 30 - 60 + 39, 3);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[17], x + selectX1 + 39 + 14, y - 230 + selectY1 - 38 - 30 - 60 + 39 + 20, 3);
            }
        }

    }

    /**
     * The close box spans cX+171 to cX+215 and cY-270 to cY-235 around buttonImg[0]. In the item
     * rows, the first tap selects an item and a second tap on the same item uses it or opens the
     * buy dialog.
     */
    void pressedGAME_ITEM(float px, float py) {
        if (px > (GameInfo.cX + 220 - 10 - 34 - 5) && px < (GameInfo.cX + 220 - 10 +  5) && py > (GameInfo.cY - 280 + 10) && py < (GameInfo.cY - 280 + 10 + 35)){

            backKeyGAME_ITEM();

        }else
        if (py > (GameInfo.cY - 230 - 2)
                && py < (GameInfo.cY - 230 - 2 + 100)){
            // The top-row hit boxes are 64 px wide starting at cX-197 + 66i, with a band from
            // cY-232 to cY-132.
            for (byte i = 0; i < 6; i++) {
                if (px > (GameInfo.cX - 195 - 2 + (i * 66) ) && px < (GameInfo.cX - 195 - 2 + (i * 66) + 64)){

                    if (select == i) {
                        // 사용 가능 여부 체크
                        if (itemUseableCheck(select)) {
                            // 대기 시간이 남아 있으면 무한 아이템 외에는 사용 불가
                            if (GameInfo.itemUse_time[0] != 0 && !(select == 5 && GameInfo.itemUse_time[0] > 0)){
                                // The cooldown blocks everything except item 5 while
                                // itemUse_time[0] > 0. For example, after an all-steal sets it to
                                // 3, a second tap on item 2 shows the cooldown message, while item
                                // 5 moves on to the use animation.
                                sub_state = 0;
                                state = S_ITEM_USE_NOT;
                                GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
                            }else {
                                aniCount = 0;
                                state = S_ITEM_USE_BEFORE;
                            }
                        } else {
                            //아이템 구매 상태로 넘어감
                            state = S_ITEM_BUY;
                            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                        }
                        break;
                    } else {
                        // Selecting a different item resets the waitAniCount counter so
                        // runGAME_ITEM restarts it.
                        select = i;
                        waitAniCount = 0;
                        waitAinView = true;

                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

                        break;
                    }

                }
            }
        }else
        if (py > (GameInfo.cY - 230 + 110 - 2)
                && py < (GameInfo.cY - 230 + 110 - 2 + 100)){
            for (byte i = 0; i < 4; i++) {
                if (px > (GameInfo.cX - 129 - 2 + (i * 66) ) && px < (GameInfo.cX - 129 - 2 + (i * 66) + 64)){

                    // Bottom-row items 6 to 9 cannot be used from here. A second tap on the
                    // selected one always opens the buy dialog.
                    if (select == i + 6) {
                        state = S_ITEM_BUY;

                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                    } else {
                        select = (byte) (i + 6);
                        waitAniCount = 0;
                        waitAinView = true;

                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
                    }
                    break;
                }
            }
        }else
        if (px > (GameInfo.cX - 95 - 80) && px < (GameInfo.cX - 95 + 80) && py > (GameInfo.cY - 30 + 127) && py < (GameInfo.cY - 30 + 127 + 50)){

            // Two buttons are centred at cX-95 and cX+95, each 160 x 50, between cY+97 and cY+147.
            // The left one opens the shop with shop_state_before 2, so init reopens this box on
            // return.
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            viewerPlay.shop_state_before = 2;
            viewerPlay.setStateViewer(viewerPlay.s_ITEM_SHOP);

        }else
        if (px > (GameInfo.cX + 95 - 80) && px < (GameInfo.cX + 95 + 80) && py > (GameInfo.cY - 30 + 127) && py < (GameInfo.cY - 30 + 127 + 50)){

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            // The right button only posts a "준비중 입니다." (in preparation) message and leaves the
            // state unchanged.
            GameInfo.eventHandler.setMessage(1, "준비중 입니다.");

        }
    }

    /**
     * Closing the box clears select to 99 and returns to the board.
     */
    void backKeyGAME_ITEM() {
        select = 99;
        state = S_GAME_WAIT;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /**
     * Sub-state 0 is the cooldown message drawn over the item box. Sub-state 1 is drawn over the
     * board after an item failed: for items 0 to 4 it says nothing could be taken, and for item 5
     * it says to use the item only during a cooldown.
     */
    void drawITEM_USE_NOT(Canvas canvas, Paint paint, int x, int y) {
        if (sub_state == 0) {
            drawGAME_ITEM(canvas, paint, x, y);

            Utils_Draw.setColor(paint, 0, 0, 0);
            paint.setAlpha(120);
            Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
            paint.setAlpha(255);

            GameInfo.mainViewer.drawWindow2(canvas, paint, x, y - 150, 42, 30);

            Utils_Draw.setColor(paint, 255, 255, 0);
            Utils_Draw.drawString(canvas, paint, "쿨타임이 적용되어 아이템 사용이", x, y - 30 - 30, 5, 24);
            Utils_Draw.drawString(canvas, paint, "불가능 합니다. 무한아이템을 사용하면 ", x, y - 30, 5, 24);
            Utils_Draw.drawString(canvas, paint, "아이템을 계속 사용할 수 있습니다.", x, y - 30 + 30, 5, 24);

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x, y + 50, 1);

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[0], x, y + 50 + 19, 3);
        } else
        if (sub_state == 1) {
            viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
            viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

            Utils_Draw.setColor(paint, 0, 0, 0);
            paint.setAlpha(120);
            Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
            paint.setAlpha(255);

            GameInfo.mainViewer.drawWindow2(canvas, paint, x, y - 120, 42, 25);

            Utils_Draw.setColor(paint, 255, 255, 0);

            if (select == 0 || select == 1 || select == 2 || select == 3 || select == 4) {
                Utils_Draw.drawString(canvas, paint, "사용한 아이템으로", x, y - 30, 5, 24);
                Utils_Draw.drawString(canvas, paint, "뺐을 수 있는 패 가 없습니다.", x, y - 30 + 30, 5, 24);

            } else if (select == 5) {
                Utils_Draw.drawString(canvas, paint, "쿨타임이 적용되어 아이템 사용이", x, y - 30, 5, 24);
                Utils_Draw.drawString(canvas, paint, "불가능할때 사용하시기 바랍니다.", x, y - 30 + 30, 5, 24);

            }

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x, y + 50, 1);

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[0], x, (y + 50) + 19, 3);
        }
    }

    /**
     * The OK button box is 150 px wide, between cY+45 and cY+95. Confirming the cooldown message
     * preselects item 5 so that one more tap uses it. Confirming the failure message keeps the
     * current selection.
     */
    void pressedITEM_USE_NOT(float px, float py) {
        if (sub_state == 0) {
            if (px > (GameInfo.cX - 75) && px < (GameInfo.cX + 75) && py > (GameInfo.cY + 50 - 5) && py < (GameInfo.cY + 50 + 40 + 5)) {
                //무한 아이템을 선택한 상태로 아이템 창으로 돌아감
                select = 5;
                win_ani = 0;
                state = S_GAME_ITEM;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

            }
        }else
        if (sub_state == 1){
            if (px > (GameInfo.cX - 75) && px < (GameInfo.cX + 75) && py > (GameInfo.cY + 50 - 5) && py < (GameInfo.cY + 50 + 40 + 5)) {
                win_ani = 0;
                state = S_GAME_ITEM;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

            }
        }
    }

    void backKeyITEM_USE_NOT(){
        win_ani = 0;
        state = S_GAME_ITEM;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

    }

    /**
     * After nine 4-tick steps (aniCount passes 8), the selected item is applied.
     * onePlayItemUseCount is incremented before the routine runs, so it also counts uses that end
     * in the failure message.
     */
    void runITEM_USE_BEFORE() {
        speedCount++;
        if (speedCount > 3){
            speedCount = 0;
            aniCount++;
            if (aniCount > 8) {
                aniCount = 0;

                GameInfo.onePlayItemUseCount++;
                // Each routine gets -1 and passes it to addItemCount only on success. A failed use
                // therefore leaves the item count unchanged.
                switch (select) {
                    case 0:
                        kwangStealItem(-1);
                        break;
                    case 1:
                        tenStealItem(-1);
                        break;
                    case 2:
                        fiveStealItem(-1);
                        break;
                    case 3:
                        pStealItem(-1);
                        break;
                    case 4:
                        allStealItem(-1);
                        break;
                    case 5:
                        useAgainItem(-1);
                        break;
                }
            }
        }
    }

    /**
     * 광뺏기 아이템 사용했을때
     */
    private void kwangStealItem(int itemCount) {
        // The pick_Kwang result goes into plus buffer slot (0, 0), where 99 means nothing was
        // found. On success the routine sets a one-turn cooldown, deducts the item, starts effect
        // 33, and returns to the item box with item 5 preselected when it is usable, otherwise to
        // the board. On failure it shows sub_state 1 and vibrates.
        viewerPlay.matGoPlay.moveEatPae.setPlusPae(0, 0, viewerPlay.matGoPlay.moveEatPae.pick_Kwang(WhaToo.now_player));

        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(0, 0) != 99){
            GameInfo.itemUse_time[WhaToo.now_player] = 1;
            GameInfo.mainViewer.addItemCount(0, itemCount);

            viewerPlay.matGoEffect.setEffect(this, 33, 0, 4, (byte) 0);

            waitAinView = true;
            waitAniCount = 0;
            win_ani = 0;

            if (itemUseableCheck(5)){
                select = 5;
                before_state = S_GAME_ITEM;
            }else{
                select = 99;
                before_state = S_GAME_WAIT;
            }
            state = S_EVENT_EFFECT;

        }else{
            win_ani = 0;
            sub_state = 1;
            state = S_ITEM_USE_NOT;
            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
        }
    }

    /**
     * Same flow as kwangStealItem but for item 1, calling pick_Ten with 1 and writing into buffer
     * row 1.
     */
    private void tenStealItem(int itemCount){
        viewerPlay.matGoPlay.moveEatPae.setPlusPae(1, 0, viewerPlay.matGoPlay.moveEatPae.pick_Ten(WhaToo.now_player, 1));

        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(1, 0) != 99){
            GameInfo.itemUse_time[WhaToo.now_player] = 1;
            GameInfo.mainViewer.addItemCount(1, itemCount);

            viewerPlay.matGoEffect.setEffect(this, 33, 0, 4, (byte) 0);

            waitAinView = true;
            waitAniCount = 0;
            win_ani = 0;

            if (itemUseableCheck(5)){
                select = 5;
                before_state = S_GAME_ITEM;
            }else{
                select = 99;
                before_state = S_GAME_WAIT;
            }
            state = S_EVENT_EFFECT;

        }else{
            win_ani = 0;
            sub_state = 1;
            state = S_ITEM_USE_NOT;
            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
        }
    }

    /**
     * Same flow for item 2, calling pich_Five with 3 and writing into buffer row 2.
     */
    private void fiveStealItem(int itemCount){
        viewerPlay.matGoPlay.moveEatPae.setPlusPae(2, 0, viewerPlay.matGoPlay.moveEatPae.pich_Five(WhaToo.now_player, 3));

        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(2, 0) != 99){
            GameInfo.itemUse_time[WhaToo.now_player] = 1;
            GameInfo.mainViewer.addItemCount(2, itemCount);
            viewerPlay.matGoEffect.setEffect(this, 33, 0, 4, (byte) 0);

            waitAinView = true;
            waitAniCount = 0;
            win_ani = 0;

            if (itemUseableCheck(5)){
                select = 5;
                before_state = S_GAME_ITEM;
            }else{
                select = 99;
                before_state = S_GAME_WAIT;
            }
            state = S_EVENT_EFFECT;

        }else{
            win_ani = 0;
            sub_state = 1;
            state = S_ITEM_USE_NOT;
            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
        }
    }

    /**
     * player is the index of the other side: 1 when now_player is 0, otherwise 0.
     */
    private void pStealItem(int itemCount){
        int player = 0;
        if (WhaToo.now_player == 0){
            player = 1;
        }

        // When item 6 is usable and the other side has eat-pae counts in category 5 or 4, pick_P
        // is called for that side with 6 (category 5 preferred) or 5. Otherwise the routine falls
        // back to pick_P(now_player). For example, category 5 empty and category 4 at 2 gives
        // pick_P(1, 5) when now_player is 0.
        if (GameInfo.mainViewer.isItemUsePossible(6, 1)
                && (viewerPlay.matGoPlay.eatPae.getEatPaeCount(player, 5) > 0 || viewerPlay.matGoPlay.eatPae.getEatPaeCount(player, 4) > 0)){

            if (viewerPlay.matGoPlay.eatPae.getEatPaeCount(player, 5) > 0){
                viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(player, 6));
            } else
            if (viewerPlay.matGoPlay.eatPae.getEatPaeCount(player, 4) > 0){
                viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(player, 5));
            }
        }else {
            viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(WhaToo.now_player));
        }

        if (viewerPlay.matGoPlay.moveEatPae.getPlusP(0) != 99){
            GameInfo.itemUse_time[WhaToo.now_player] = 1;
            GameInfo.mainViewer.addItemCount(3, itemCount);
            // Effect 30 animates only the P buffer, matching the branch in drawEVENT_EFFECT that
            // draws getPlusP entries alone.
            viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte) 0);

            waitAinView = true;
            waitAniCount = 0;
            win_ani = 0;

            if (itemUseableCheck(5)){
                select = 5;
                before_state = S_GAME_ITEM;
            }else{
                select = 99;
                before_state = S_GAME_WAIT;
            }
            state = S_EVENT_EFFECT;

        }else{
            win_ani = 0;
            sub_state = 1;
            state = S_ITEM_USE_NOT;
            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
        }
    }

    private void allStealItem(int itemCount){
        // When getRandomInt(100) returns below 5, the full-steal sequence runs instead. That
        // branch leaves itemUse_time and the item count as they are.
        if (Utils.getRandomInt(100) < 5){
            state = S_PAE_ALL_STEAL;
        }else {
            // All four picks are attempted independently. The use counts as failed only when every
            // buffer stays 99, so taking any single pae is a success.
            viewerPlay.matGoPlay.moveEatPae.setPlusPae(0, 0, viewerPlay.matGoPlay.moveEatPae.pick_Kwang(WhaToo.now_player));

            viewerPlay.matGoPlay.moveEatPae.setPlusPae(1, 0, viewerPlay.matGoPlay.moveEatPae.pick_Ten(WhaToo.now_player, 1));

            viewerPlay.matGoPlay.moveEatPae.setPlusPae(2, 0, viewerPlay.matGoPlay.moveEatPae.pich_Five(WhaToo.now_player, 3));

            viewerPlay.matGoPlay.moveEatPae.setPlusP(0, viewerPlay.matGoPlay.moveEatPae.pick_P(WhaToo.now_player));

            if (viewerPlay.matGoPlay.moveEatPae.getPlusP(0) == 99 &&
                    viewerPlay.matGoPlay.moveEatPae.getPlusPae(0, 0) == 99 &&
                    viewerPlay.matGoPlay.moveEatPae.getPlusPae(1, 0) == 99 &&
                    viewerPlay.matGoPlay.moveEatPae.getPlusPae(2, 0) == 99){

                win_ani = 0;
                sub_state = 1;
                state = S_ITEM_USE_NOT;
                GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);

            }else {
                // The all-steal cooldown is 3 turns instead of 1, and effect 33 draws all three
                // buffer rows plus the P buffer.
                GameInfo.itemUse_time[WhaToo.now_player] = 3;
                GameInfo.mainViewer.addItemCount(4, itemCount);
                viewerPlay.matGoEffect.setEffect(this, 33, 0, 4, (byte) 0);

                waitAinView = true;
                waitAniCount = 0;
                win_ani = 0;

                if (itemUseableCheck(5)) {
                    select = 5;
                    before_state = S_GAME_ITEM;
                } else {
                    select = 99;
                    before_state = S_GAME_WAIT;
                }
                state = S_EVENT_EFFECT;
            }

        }
    }

    private void useAgainItem(int itemCount){
        // Item 5 only works during a cooldown. It clears itemUse_time[0] to 0, deducts one, and
        // goes straight back to the item box with no effect animation. With no cooldown the
        // failure message explains when to use it.
        if (GameInfo.itemUse_time[0] > 0){
            GameInfo.itemUse_time[0] = 0;
            GameInfo.mainViewer.addItemCount(5, itemCount);

            waitAinView = true;
            waitAniCount = 0;

            state = S_GAME_ITEM;
        }else{
            win_ani = 0;
            sub_state = 1;
            state = S_ITEM_USE_NOT;
            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
        }
    }

    /**
     * Runs on 4-tick steps. Steps 0 to 24 animate. Step 25 fills the buffers, step 29 commits
     * them, and once the count passes 30 the state returns to the item box (item 5 preselected
     * when usable) or to the board.
     */
    void runPAE_ALL_STEAL() {
        speedCount++;
        if (speedCount > 3){
            speedCount = 0;
            aniCount++;
            if (aniCount == 25){
                // The counts are read from player 1's piles; categories 3, 4 and 5 are summed for
                // P. Each pick call is then repeated that many times, so all of those pae are
                // drawn from the pile, up to the buffer sizes.
                int kwang = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 0);
                int ten = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 1);
                int five = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 2);
                int p = viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 3) + viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 4)
                        + viewerPlay.matGoPlay.eatPae.getEatPaeCount(1, 5);

                for (int i = 0; i < kwang; i++){
                    viewerPlay.matGoPlay.moveEatPae.setPlusPae(0, i, viewerPlay.matGoPlay.moveEatPae.pick_Kwang(0));
                }
                for (int i = 0; i < ten; i++){
                    viewerPlay.matGoPlay.moveEatPae.setPlusPae(1, i, viewerPlay.matGoPlay.moveEatPae.pick_Ten(0, 1));
                }
                for (int i = 0; i < five; i++){
                    viewerPlay.matGoPlay.moveEatPae.setPlusPae(2, i, viewerPlay.matGoPlay.moveEatPae.pich_Five(0, 3));
                }
                for (int i = 0; i < p; i++){
                    viewerPlay.matGoPlay.moveEatPae.setPlusP(i, viewerPlay.matGoPlay.moveEatPae.pick_P(0));
                }

            }else
            if (aniCount == 29){
                // Commits the buffers to now_player, resets both buffers to 99 and setP to 0.
                // Recalculating both players' scores is needed because both piles changed.
                viewerPlay.matGoPlay.moveEatPae.plusPae(WhaToo.now_player);
                viewerPlay.matGoPlay.moveEatPae.initPlusPae(99);
                viewerPlay.matGoPlay.moveEatPae.plusP(WhaToo.now_player);
                viewerPlay.matGoPlay.moveEatPae.setP(0);
                viewerPlay.matGoPlay.moveEatPae.initPlusP(99);

                //패가 추가 되었으니 점수 계산
                viewerPlay.matGoPlay.calculateSaveWhatoo(0);
                viewerPlay.matGoPlay.calculateSaveWhatoo(1);
            }else
            if (aniCount > 30){
                aniCount = 0;
                if (itemUseableCheck(5)){
                    select = 5;
                    state = S_GAME_ITEM;
                }else{
                    select = 99;
                    state = S_GAME_WAIT;
                }
            }

        }
    }

    /**
     * lottoImg[0] bounces by 0, -50, +20, -10, +5 and then 0 px over steps 5 to 10, while
     * lottoImg[14] drops onto it during steps 6 to 12. Steps 20 to 25 play flashes and mirrored
     * side sprites that fade at alpha 120 and then 60. From step 25 the taken pae fall toward the
     * piles.
     */
    void drawPAE_ALL_STEAL(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        paint.setAlpha(255);

        if (aniCount <= 5){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50, 1);
        } else
        if (aniCount == 6){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50 - 50, 1);
        } else
        if (aniCount == 7){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50 + 20, 1);
        } else
        if (aniCount == 8){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50 - 10, 1);
        } else
        if (aniCount == 9){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50 + 5, 1);
        } else
        if (aniCount >= 10){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[0], x, y + 50, 1);
        }

        if (aniCount == 6){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100, 3);
        } else
        if (aniCount == 7){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20 - 30, 3);
        } else
        if (aniCount == 8){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20 - 80, 3);
        } else
        if (aniCount == 9){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20 - 20, 3);
        } else
        if (aniCount == 10){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20 + 10, 3);
        } else
        if (aniCount == 11){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20 - 10, 3);
        } else
        if (aniCount >= 12){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[14], x, y + 50 - 50 - 100 - 20, 3);
        }

        if (aniCount == 20){
            for (int i = 0; i < 3; i++){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[11], x - 160 + (i * 166), y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            }
        } else
        if (aniCount == 21){
            for (int i = 0; i < 3; i++){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoImg[12], x - 160 + (i * 166), y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            }
        } else
        if (aniCount == 22){
            // Each pair of sprites is drawn once normally on the left and once through
            // drawImageHandle at the mirrored x on the right. The spread grows from ±20/80/120 to
            // ±60/140/200 over steps 22 to 24.
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 20, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[15], x - 80, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 120, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 20, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[15], x + 80, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 120, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
        } else
        if (aniCount == 23){
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 40, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[15], x - 110, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 160, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 40, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[15], x + 110, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 160, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
        } else
        if (aniCount == 24){
            paint.setAlpha(120);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 60, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[15], x - 140, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 200, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 60, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[15], x + 140, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 200, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            paint.setAlpha(255);
        } else
        if (aniCount == 25){
            paint.setAlpha(60);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 60, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[15], x - 140, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImage(canvas, paint, viewerPlay.lottoGageImg[16], x - 200, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 60, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[15], x + 140, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            Utils_Draw.drawImageHandle(canvas, paint, viewerPlay.lottoGageImg[16], x + 200, y + 45 + 20 + WhaToo.eatPAE_XY[1][1], 3, 0, -1, 1);
            paint.setAlpha(255);


            // The taken pae fall with y offsets of -430, -300, -155 and -150 over steps 25 to 28.
            // Each stacked buffer entry j sits 25 px higher, and rows 0 to 2 and the P buffer use
            // the eatPAE_XY[0] columns 0 to 3.
            for (int i = 0; i < 3; i++){
                for (int j = 0; j < 5; j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][0] - 430 - (j * 25), 0);
                    }
                }
            }

            for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                    viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                            x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][0] - 430 - (j * 25), 0);
                }
            }
        } else
        if (aniCount == 26){
            for (int i = 0; i < 3; i++){
                for (int j = 0; j < 5; j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][0] - 300 - (j * 25), 0);
                    }
                }
            }

            for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                    viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                            x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][0] - 300 - (j * 25), 0);
                }
            }
        } else
        if (aniCount == 27){
            for (int i = 0; i < 3; i++){
                for (int j = 0; j < 5; j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][0] - 155 - (j * 25), 0);
                    }
                }
            }

            for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                    viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                            x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][0] - 155 - (j * 25), 0);
                }
            }
        } else
        if (aniCount == 28){
            for (int i = 0; i < 3; i++){
                for (int j = 0; j < 5; j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][0] - 150 - (j * 25), 0);
                    }
                }
            }

            for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                    viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                            x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][0] - 150 - (j * 25), 0);
                }
            }
        }
    }

    /**
     * Leaving this state depends on matGoEffect, which was given this in setEffect and reads
     * before_state through returnState.
     */
    void runEVENT_EFFECT(){
        viewerPlay.matGoEffect.run();
    }

    /**
     * Effect 30 draws only the P buffer, while effect 33 draws the three buffer rows and the P
     * buffer. For player 0 the pae move by y offsets of -368, -293, -220 and then -147 as
     * returnAniCount goes 1, 2, 3 and 4 or more; for player 1 the offsets are +342, +267, +194 and
     * +121. For example, entry j = 1 at count 2 for player 0 sits at eatPAE_XY[1][0] - 318.
     */
    void drawEVENT_EFFECT(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        if (viewerPlay.matGoEffect.isState((short) 30)){
            if (viewerPlay.matGoEffect.returnAniCount() == 1){
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-368 - (j * 25)) : ((j * 25) + 342)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() == 2){
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-293 - (j * 25)) : ((j * 25) + 267)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() == 3){
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-220 - (j * 25)) : ((j * 25) + 194)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() >= 4){
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-147 - (j * 25)) : ((j * 25) + 121)), 0);
                    }
                }
            }
        }else if(viewerPlay.matGoEffect.isState((short) 33)){
            if (viewerPlay.matGoEffect.returnAniCount() == 1){
                for (int i = 0; i < 3; i++){
                    for (int j = 0; j < 5; j++){
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                            viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                    x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                            + (WhaToo.now_player == 0 ? (-368 - (j * 25)) : ((j * 25) + 342)), 0);
                        }
                    }
                }

                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-368 - (j * 25)) : ((j * 25) + 342)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() == 2){
                for (int i = 0; i < 3; i++){
                    for (int j = 0; j < 5; j++){
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                            viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                    x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                            + (WhaToo.now_player == 0 ? (-293 - (j * 25)) : ((j * 25) + 267)), 0);
                        }
                    }
                }
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-293 - (j * 25)) : ((j * 25) + 267)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() == 3){
                for (int i = 0; i < 3; i++){
                    for (int j = 0; j < 5; j++){
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                            viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                    x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                            + (WhaToo.now_player == 0 ? (-220 - (j * 25)) : ((j * 25) + 194)), 0);
                        }
                    }
                }
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-220 - (j * 25)) : ((j * 25) + 194)), 0);
                    }
                }
            }else
            if (viewerPlay.matGoEffect.returnAniCount() >= 4){
                for (int i = 0; i < 3; i++){
                    for (int j = 0; j < 5; j++){
                        if (viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j) != 99){
                            viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusPae(i, j),
                                    x + WhaToo.eatPAE_XY[0][i], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                            + (WhaToo.now_player == 0 ? (-147 - (j * 25)) : ((j * 25) + 121)), 0);
                        }
                    }
                }
                for (int j = 0; j < viewerPlay.matGoPlay.moveEatPae.getPlusPLength(); j++){
                    if (viewerPlay.matGoPlay.moveEatPae.getPlusP(j) != 99){
                        viewerPlay.drawB_PAE(canvas, paint, viewerPlay.matGoPlay.moveEatPae.getPlusP(j),
                                x + WhaToo.eatPAE_XY[0][3], y + WhaToo.eatPAE_XY[1][WhaToo.now_player]
                                        + (WhaToo.now_player == 0 ? (-147 - (j * 25)) : ((j * 25) + 121)), 0);
                    }
                }
            }
        }
        // The effect is painted last, so it overlays the moving pae.
        viewerPlay.matGoEffect.paint(canvas, paint);
    }

    /**
     * Shared by SEL_SAMEPAE3 and SEL_9P2 through the combined case in run. aniCount cycles 0 to 7
     * and drives both the squid sprite and the touch prompt blink.
     */
    void runSEL_SAMEPAE3() {
        speedCount++;
        if (speedCount > 3){
            speedCount = 0;
            aniCount++;
        }
        if (aniCount > 7) {
            aniCount = 0;
        }
    }

    /**
     * win_ani advances as the screen is painted. The first paint draws window step 0, and the
     * second draws step 1, then shows the contents and holds at 2. Later paints draw 2, briefly
     * increment to 3, and reset to 2.
     */
    void drawSEL_SAMEPAE3(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        if (!bottomPaeView) {
            if (win_ani == 2 ){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[aniCount % 2], x - 73, y + 80 - 260 - 120, 0);
            }

            GameInfo.mainViewer.drawWindow3(canvas, paint, x, y + 80 - 260, 18, win_ani);
            win_ani++;
            if (win_ani > 1){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[9], x, y + 80 - 125 - 80, 1);

                // Shows the two matching hand pae from samePae3_check, the left one at cX-109 and
                // the right one at cX+51. Their tap boxes in pressedSEL_SAMEPAE3 are the left and
                // right halves.
                viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPlayerPae(0, samePae3_check[0]),
                        GameInfo.cX - 80 - 29, GameInfo.cY + 80 - 125 - 80 + 70, 0);
                viewerPlay.drawM_PAE(canvas, paint, viewerPlay.matGoPlay.gamePae.getPlayerPae(0, samePae3_check[1]),
                        GameInfo.cX + 80 - 29, GameInfo.cY + 80 - 125 - 80 + 70, 0);

                Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[2], x, y + 80 + 10 - 11, 1);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[0], x, y + 80 + 10, 1);

                win_ani = 2;
            }
        } else {
            // While the dialog is hidden, the touch prompt shows on three of every four aniCount
            // steps.
            if (aniCount % 4 != 0){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.touchScreenImg, GameInfo.cX, GameInfo.cY - 125, 3);
            }
        }
    }

    /**
     * Taps are ignored until the window has opened (win_ani > 1). While hidden, any tap restores
     * the dialog and replays its opening.
     */
    void pressedSEL_SAMEPAE3(float px, float py) {
        if (win_ani > 1){
            if (bottomPaeView){
                win_ani = 0;
                bottomPaeView = false;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

            }else
            if (px > GameInfo.cX - 125 && px < GameInfo.cX + 125 && py > GameInfo.cY + 80 + 10 - 5 && py < GameInfo.cY + 80 + 10 - 5 + 50){
                // The 250 px wide button between cY+85 and cY+135 hides the dialog so the board
                // can be inspected.
                bottomPaeView = true;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

            }else
            if (px > GameInfo.cX - 216 && px < GameInfo.cX && py > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && py < GameInfo.cY + 80 - 20) {
                // The left half box (cX-216 to cX) throws samePae3_check[0], and the right half
                // throws samePae3_check[1]. Both always use player 0's hand, then hand over to the
                // play viewer like a normal throw.
                WhaToo.throwPaePosi = samePae3_check[0];
                WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(0, WhaToo.throwPaePosi);
                viewerPlay.matGoPlay.gamePae.setPlayerPae(0, WhaToo.throwPaePosi, (byte) 99);

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

                viewerPlay.setStateViewer(viewerPlay.s_PLAY);
            }else
            if (px > GameInfo.cX && px < GameInfo.cX + 216 && py > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && py < GameInfo.cY + 80 - 20){
                WhaToo.throwPaePosi = samePae3_check[1];
                WhaToo.throwPae[0] = viewerPlay.matGoPlay.gamePae.getPlayerPae(0, WhaToo.throwPaePosi);
                viewerPlay.matGoPlay.gamePae.setPlayerPae(0, WhaToo.throwPaePosi, (byte) 99);

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

                viewerPlay.setStateViewer(viewerPlay.s_PLAY);
            }
        }
    }

    /**
     * Same window timing and hide handling as drawSEL_SAMEPAE3. It shows the fixed pae value 32
     * with two choice labels beneath it.
     */
    void drawSEL_9P2(Canvas canvas, Paint paint, int x, int y) {
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        if (!bottomPaeView) {
            if (win_ani == 2 ){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.squidImg[aniCount % 2], x - 73, y + 80 - 260 - 120, 0);
            }

            GameInfo.mainViewer.drawWindow3(canvas, paint, x, y + 80 - 260, 18, win_ani);
            win_ani++;
            if (win_ani > 1){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[7], x, y + 80 - 125 - 80, 1);

                viewerPlay.drawM_PAE(canvas, paint, 32, x - 29, y + 80 - 125 - 80 + 70, 0);
                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[4], x - 110, y + 80 - 125 - 80 + 190, 3);
                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[5], x + 110, y + 80 - 125 - 80 + 190, 3);

                Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[2], x, y + 80 + 10 - 11, 1);

                Utils_Draw.drawImage(canvas, paint, viewerPlay.selectCardImg[0], x, y + 80 + 10, 1);

                win_ani = 2;
            }
        } else {
            if (aniCount % 4 != 0){
                Utils_Draw.drawImage(canvas, paint, viewerPlay.touchScreenImg, x, y - 125, 3);
            }
        }
    }

    void pressedSEL_9P2(float px, float py) {
        if (win_ani > 1){
            if (bottomPaeView){
                win_ani = 0;
                bottomPaeView = false;
                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
            }else
            if (px > GameInfo.cX - 125 && px < GameInfo.cX + 125 && py > GameInfo.cY + 80 + 10 - 5 && py < GameInfo.cY + 80 + 10 - 5 + 50){
                bottomPaeView = true;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

            }else
            if (px > GameInfo.cX - 216 && px < GameInfo.cX && py > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && py < GameInfo.cY + 80 - 20) {
                // The left choice calls move_9P for player 0, records pae 32 as eaten by player 0,
                // and sets check_9P to 100. The right choice only sets check_9P to 101. Either
                // way, plus_p_Check then decides between effect 30 and a direct return to
                // before_state.
                viewerPlay.matGoPlay.moveEatPae.move_9P((byte) 0);
                eatPae_Save((byte) 0, (byte) 32);
                WhaToo.check_9P = 100;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

                //쌍피를 가지고 있을 가능성이 존재함
                if (viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
                    viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte) 0);
                    state = S_EVENT_EFFECT;
                }else{
                    state = before_state;
                }
            }else
            if (px > GameInfo.cX && px < GameInfo.cX + 216 && py > GameInfo.cY + 80 - 125 - 80 + 70 - 20 && py < GameInfo.cY + 80 - 20){
                WhaToo.check_9P = 101;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

                if (viewerPlay.matGoPlay.moveEatPae.plus_p_Check(WhaToo.now_player, viewerPlay.matGoPlay.moveEatPae.getP())){
                    viewerPlay.matGoEffect.setEffect(this, 30, 0, 4, (byte) 0);
                    state = S_EVENT_EFFECT;
                }else {
                    state = before_state;
                }
            }
        }
    }

    /**
     * Row 0 is drawn over the item box because it is entered from the item button; the other rows
     * are drawn over the board. Either way the scene is dimmed before the talk box, text and
     * character are drawn.
     */
    void drawTUTORIAL(Canvas canvas, Paint paint, int x, int y) {
        if (sub_state == 0){
            drawGAME_ITEM(canvas, paint, x, y);
        }else{
            viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
            viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);
        }

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
        paint.setAlpha(255);

        //튜토리얼 말풍선
        GameInfo.mainViewer.drawTalkBox(canvas, paint, x,  y - 300, 38, 19, 1, 70);

        // Text wraps within 320 px at a 25 px line height.
        Utils_Draw.drawString_row2(canvas, paint, tutorialText[sub_state][selectTuto], x - 200 + 30,  y - 300 + 40, 320, 25, 0, 0, 0, 0, 255, 24);

        viewerPlay.tutoCharAni.draw(canvas, paint, x + viewerPlay.tutoCharData.getScenarioRightPositionX(),
                y + 20 + viewerPlay.tutoCharData.getScenarioRightPositionY());
    }

    void pressedTUTORIAL(float px, float py) {
        backKeyTUTORIAL();
    }

    /**
     * A tap and the back key both advance one line. Finishing a row (for example the fourth tap on
     * row 1, where selectTuto reaches 4, the row length) resets selectTuto, marks
     * tutorialCheck[sub_state], and saves.
     */
    void backKeyTUTORIAL(){
        selectTuto++;
        if (selectTuto >= tutorialText[sub_state].length){
            selectTuto = 0;

            GameInfo.tutorialCheck[sub_state] = 1;

            // Finishing row 1 grants 3 of every item index below shieldItem_count.length and saves
            // slot 2.
            if (sub_state == 1){
                for (int i = 0; i < GameInfo.shieldItem_count.length; i++){
                    GameInfo.mainViewer.addItemCount(i, 3);
                }
                GameInfo.saveData.dataSave(2);
            }

            GameInfo.saveData.dataSave(3);

            // When the character 9 unlock applies, before_state is left untouched so that
            // dismissing the unlock screen continues to where the tutorial would have gone.
            if (GameInfo.mainViewer.isCharObtain(9)){
                GameInfo.myCharGet[9] = 1;
                GameInfo.saveData.dataSave(3);
                GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_9);

                GameInfo.mainViewer.drawGetChar.init(9);
                aniCount = 0;
                state = S_CHAR_GET;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            }else {
                state = before_state;

                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            }
        }else{
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);

        }
    }

    void runCHAR_GET(){
        GameInfo.mainViewer.drawGetChar.run();
    }

    void drawCHAR_GET(Canvas canvas, Paint paint, int x, int y){
        GameInfo.mainViewer.drawGetChar.draw(canvas, paint, x, y);
    }

    /**
     * drawGetChar.pressed returns true once the screen is dismissed. The state then returns to
     * before_state, and drawGetChar.destroy runs after the state switch.
     */
    void pressedCHAR_GET(float px, float py){
        if (GameInfo.mainViewer.drawGetChar.pressed(px, py)){
            aniCount = 0;
            state = before_state;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            GameInfo.mainViewer.drawGetChar.destroy();
        }
    }

    /**
     * Advances on every tick with no divider, cycling 0 to 19. "Touch!!" shows while the value is
     * below 15, so it is visible for 15 of every 20 ticks.
     */
    void runS_ITEM_BUY(){
        aniCount++;
        if (aniCount > 19){
            aniCount = 0;
        }
    }

    /**
     * Opens with the same win_ani window timing as the selection dialogs. The dialog offers five
     * of the selected item at ITEM_BILLING_PRICE, a cancel button, and an ad button that shows
     * either the "Touch!!" prompt or the time left.
     */
    void drawS_ITEM_BUY(Canvas canvas, Paint paint, int x, int y){
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        paint.setAlpha(255);

        GameInfo.mainViewer.drawWindow3(canvas, paint, x,  y - 220, 25, win_ani);
        win_ani++;

        if (win_ani > 1) {

            Utils_Draw.drawImage(canvas, paint, viewerPlay.itemImg[19], x - 120 - 2, y - 150 - 2, 0);
            Utils_Draw.drawClipImage(canvas, paint, viewerPlay.itemImg[0], x - 120, y - 150, 60, 60, (select * 60), 0);

            Utils_Draw.setColor(paint, 255, 255, 255);
            Utils_Draw.drawString(canvas, paint, "" + GameInfo.itemName[select] + " 5개", x - 20,  y - 150 - 30 + 25, 0, 24);

            Utils_Draw.drawString(canvas, paint, "" + GameInfo.ITEM_BILLING_PRICE + "원", x - 20, y - 150 - 30 + 25 + 30, 0, 24);

            Utils_Draw.drawString(canvas, paint, "아이템을 구매하시겠습니까?", x, y - 150 - 30 + 25 + 100, 1, 24);

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x - 100, y + 30, 1);
            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[2], x - 100, y + 19 + 30, 3);

            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x + 100, y + 30, 1);
            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[3], x + 100, y + 19 + 30, 3);

            //광고 보고 아이템 받기 버튼
            Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[3], x, y + 100, 1);

            Utils_Draw.setColor(paint, 255, 255, 255);
            if (isGetItem() == 0) {
                if (aniCount < 15) {
                    Utils_Draw.drawString(canvas, paint, "Touch!!", x + 90, y + 118, 1, 22);
                }
            } else {
                // Formats the remaining seconds as HH:mm:ss. For example, 600 is shown as
                // 00:10:00.
                Utils_Draw.drawString(canvas, paint, Utils.convertString2DateFormat("" + isGetItem(), "s", "HH:mm:ss"), x + 90, y + 118, 1, 22);
            }


        }
    }

    /**
     * Returns the seconds left before the ad reward can be claimed again, or 0 when ready. elapsed
     * = now - stamp, with the same 9-hour offset on both sides. Elapsed 300 gives 600, and both
     * 900 and anything above give 0.
     */
    private int isGetItem(){
        int cur = (int) (System.currentTimeMillis() / 1000) + 60 * 60 * 9;
        cur = cur - (int) GameInfo.getADItem.getValue();
        if (cur > 900){
            return 0;
        }else{
            return 900 - cur;
        }
    }

    void pressedS_ITEM_BUY(float px, float py){
        // The buy button box is 150 x 50, centred at cX-100 and spanning cY+25 to cY+75; the
        // cancel box mirrors it at cX+100.
        if (px > GameInfo.cX - 100 - 75 && px < GameInfo.cX - 100 + 75 && py > GameInfo.cY + 30 - 5 && py < GameInfo.cY + 30 + 40 + 5){
            //구매 진행

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            // Registers viewerPlay with the activity before starting the purchase dialog. The
            // request passes product id "item_1000", the label, the price and the item index.
            GameInfo.mainActivity.setViewable(viewerPlay);
            GameInfo.mainActivity.purchaseDig("item_1000", "" + GameInfo.itemName[select] + " 5개", "" + GameInfo.ITEM_BILLING_PRICE, select);

        }else
        if (px > GameInfo.cX + 100 - 75 && px < GameInfo.cX + 100 + 75 && py > GameInfo.cY + 30 - 5 && py < GameInfo.cY + 30 + 40 + 5){
            backKeyITEM_BUY();
        }else
        if (px > GameInfo.cX - 152 && px < GameInfo.cX + 152 && py > GameInfo.cY + 100 && py < GameInfo.cY + 100 + 65){
            //광고 보고 아이템 받기
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            // The ad button box is 304 px wide, between cY+100 and cY+165. When the wait is over
            // it sets viewer_state to 1 and posts message 15; otherwise it shows a message to
            // wait.
            if (isGetItem() == 0){
                GameInfo.mainActivity.setViewable(viewerPlay);
                GameInfo.mainActivity.viewer_state = 1;
                GameInfo.eventHandler.setMessage(15, 1);
            }else{
                GameInfo.eventHandler.setMessage(1, "대기시간이 지나면 획득할 수 있습니다.");
            }

        }
    }

    void backKeyITEM_BUY() {
        win_ani = 0;
        state = S_GAME_ITEM;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

    }

    /**
     * Cycles 0 to 10 every tick for drawConnecting while the purchase result is pending.
     */
    void runITEM_BUY_PROCESS(){
        aniCount++;
        if (aniCount > 10){
            aniCount = 0;
        }
    }

    void drawITEM_BUY_PROCESS(Canvas canvas, Paint paint, int x, int y){
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        GameInfo.mainViewer.drawConnecting(canvas, paint, aniCount);
    }

    /**
     * Draws the exit prompt over a dimmed board. The prompt text asks whether to move to the main
     * menu, with confirm on the left and cancel on the right.
     */
    void drawEXIT(Canvas canvas, Paint paint, int x, int y){
        viewerPlay.drawBOTTOM_PAN(canvas, paint, x, y, 2);
        viewerPlay.drawALL_PAE(canvas, paint, x, y, 0, false);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(canvas, paint, x - 240, y - 400, 480, 800);
        paint.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(canvas, paint, x,  y - 100, 42, 22);

        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString(canvas, paint, "메인메뉴로 이동 하시겠습니까?",  x, y - 20, 5, 24);

        Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x - 100, y + 50, 1);
        Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[2], x - 100, y + 19 + 50, 3);

        Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonImg[1], x + 100, y + 50, 1);
        Utils_Draw.drawImage(canvas, paint, GameInfo.mainViewer.buttonTextImg[3], x + 100, y + 19 + 50, 3);

    }

    /**
     * The confirm box at cX-100 calls setViewerState(0) on the main viewer. Cancel, like the back
     * key, returns to waiting with select cleared so a stale hand press cannot throw.
     */
    void pressedEXIT(float px, float py){
        if (px > GameInfo.cX - 100 - 75 && px < GameInfo.cX - 100 + 75 && py > GameInfo.cY + 50 - 5 && py < GameInfo.cY + 50 + 40 + 5){
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            GameInfo.mainViewer.setViewerState(0);
        }else
        if (px > GameInfo.cX + 100 - 75 && px < GameInfo.cX + 100 + 75 && py > GameInfo.cY + 50 - 5 && py < GameInfo.cY + 50 + 40 + 5){
            select = 99;
            state = S_GAME_WAIT;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

        }
    }

    void backKeyEXIT(){
        select = 99;
        state = S_GAME_WAIT;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

    }

}
