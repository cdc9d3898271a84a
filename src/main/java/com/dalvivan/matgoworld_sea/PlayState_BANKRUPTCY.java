/*
 * Runs a short cutscene inside the play screen: a loading count, a striped fade-in, a paged
 * dialogue, a fade-out, and then either the next dialogue part or a hand-off to another play
 * state. init loads eight background layers and the first dialogue part for GameInfo.npc_count.
 * run, paint and pointPressed each dispatch on the shared state field, and aniCount is the frame
 * counter that every timed step resets to zero when it leaves. setScenario swaps the dialogue data
 * and character images held by viewerPlay.drawScenario, and destroy releases them. After the last
 * part, npc_count decides between granting character 13, going to matching, or going to the
 * scenario state with game_mode 99.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PlayState_BANKRUPTCY implements StateView {
    private ViewerPlay viewerPlay;

    /**
     * States dispatched by run, paint and pointPressed; only S_TALK_SCENE and S_CHAR_GET accept
     * touches.
     */
    private final int
            S_LOADING = 0,
            S_TALK_SCENE_BEFORE_ANI = 1,
            S_TALK_SCENE = 2,
            S_TALK_SCENE_AFTER_ANI = 3,
            S_CHAR_GET = 4;

    /**
     * se_scenCount holds, per npc_count, the index of the last dialogue part;
     * runTALK_SCENE_AFTER_ANI advances sub_scenNum while it is below this value, so index 9 plays
     * parts 0, 1 and 2 and every other index plays only part 0. se_scenBack selects the background
     * set per npc_count, so indices 0 to 2 use the scenario layers and 3 to 9 the intro layers.
     * Both arrays need an entry for every npc_count that reaches this state.
     */
    private final byte[]
            se_scenCount = {0, 0, 0, 0, 0, 0, 0, 0, 0, 2},

            // 0: intro 배경, 그 외: scenario 배경
            se_scenBack = {1, 1, 1, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Each ssN table has one row per dialogue part of npc_count N, indexed by sub; the chosen row
     * is passed to drawScenario.loadImg as that part's character list.
     */
    private final byte[][] ss0_scenChar = {{0, 6, 7}};
    private final byte[][] ss1_scenChar = {{0, 6, 8}};
    private final byte[][] ss2_scenChar = {{0, 2, 6}};
    private final byte[][] ss3_scenChar = {{0, 2, 5}};
    private final byte[][] ss4_scenChar = {{0, 4, 12}};
    private final byte[][] ss5_scenChar = {{0, 3, 4}};
    private final byte[][] ss6_scenChar = {{0, 10, 11}};
    private final byte[][] ss7_scenChar = {{0, 6, 10}};
    private final byte[][] ss8_scenChar = {{0, 3}};
    /**
     * Three rows match se_scenCount[9] = 2, that is parts 0 to 2; the last part passes an empty
     * array to loadImg.
     */
    private final byte[][] ss9_scenChar = {
        {0, 1, 3, 4, 6, 10},
        {0, 2, 4, 5, 9, 12},
        {}
    };

    /**
     * Indices 0 to 3 hold the intro layers and 4 to 7 the scenario layers; drawBack draws one
     * group of four depending on backGroundNum.
     */
    private Bitmap[] backGroundImg;

    /**
     * aniCount counts run calls inside the timed states and is reset to 0 on each state change.
     * before_state is where S_LOADING returns and where a newly loaded dialogue part restarts.
     * sub_scenNum is the current dialogue part.
     */
    private int
            backGroundNum,

            aniCount,
            state, before_state,
            sub_scenNum;

    public PlayState_BANKRUPTCY(ViewerPlay vp){
        viewerPlay = vp;
    }

    @Override
    public void init() {
        backGroundImg = new Bitmap[8];
        backGroundImg[0] = Utils.image_Load("image/backGround/i_introBack_0.png");
        backGroundImg[1] = Utils.image_Load("image/backGround/i_introBack_1.png");
        backGroundImg[2] = Utils.image_Load("image/backGround/i_introBack_2.png");
        backGroundImg[3] = Utils.image_Load("image/backGround/i_introBack_3.png");

        backGroundImg[4] = Utils.image_Load("image/backGround/i_scenarioBack_0.png");
        backGroundImg[5] = Utils.image_Load("image/backGround/i_scenarioBack_1.png");
        backGroundImg[6] = Utils.image_Load("image/backGround/i_scenarioBack_2.png");
        backGroundImg[7] = Utils.image_Load("image/backGround/i_scenarioBack_3.png");

        // Starts at part 0 and enters S_LOADING, which after its count hands over to before_state,
        // the striped fade-in.
        sub_scenNum = 0;
        setScenario(GameInfo.npc_count, sub_scenNum);

        aniCount=0;
        before_state = S_TALK_SCENE_BEFORE_ANI;
        state = S_LOADING;
    }

    /**
     * Loads part sub of scenario main: drops the previous dialogue data, loads the file named from
     * both numbers (main 9, sub 1 gives "se_9_1"), picks the background set and loads that part's
     * character images. main must be 0 to 9, because se_scenBack throws for other values before
     * the switch runs, and sub must be a valid row of that main's table.
     */
    public void setScenario(int main, int sub){
        viewerPlay.drawScenario.destroyData();
        String scenFileName = "se_" + main + "_" + sub;
        viewerPlay.drawScenario.init(scenFileName, 320, 25);

        backGroundNum = se_scenBack[main];

        byte[] charArr = null;
        switch (main){
            case 0: charArr = ss0_scenChar[sub]; break;
            case 1: charArr = ss1_scenChar[sub]; break;
            case 2: charArr = ss2_scenChar[sub]; break;
            case 3: charArr = ss3_scenChar[sub]; break;
            case 4: charArr = ss4_scenChar[sub]; break;
            case 5: charArr = ss5_scenChar[sub]; break;
            case 6: charArr = ss6_scenChar[sub]; break;
            case 7: charArr = ss7_scenChar[sub]; break;
            case 8: charArr = ss8_scenChar[sub]; break;
            case 9: charArr = ss9_scenChar[sub]; break;
        }
        viewerPlay.drawScenario.loadImg(charArr);
    }


    @Override
    public void destroy() {
        viewerPlay.drawScenario.destroyImg();
        viewerPlay.drawScenario.destroyData();
    }

    @Override
    public void run() {
        // Each tick advances only the handler of the current state.
        switch (state){
            case S_LOADING:
                runLOADING();
                break;

            case S_TALK_SCENE_BEFORE_ANI:
                runTALK_SCENE_BEFORE_ANI();
                break;

            case S_TALK_SCENE:
                runTALK_SCENE();
                break;

            case S_TALK_SCENE_AFTER_ANI:
                runTALK_SCENE_AFTER_ANI();
                break;

            case S_CHAR_GET:
                runCHAR_GET();
                break;
        }
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        switch (state){
            case S_LOADING:
                drawLOADING(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;

            case S_TALK_SCENE_BEFORE_ANI:
                drawTALK_SCENE_BEFORE_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;

            case S_TALK_SCENE:
                drawTALK_SCENE(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;

            case S_TALK_SCENE_AFTER_ANI:
                drawTALK_SCENE_AFTER_ANI(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;

            case S_CHAR_GET:
                drawCHAR_GET(canvas, paint, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    @Override
    public void pointPressed(float x, float y) {
        // Touches in the loading and fade states are ignored, so the player cannot interrupt the
        // animations.
        switch (state){
            case S_TALK_SCENE:
                pressedTALK_SCENE(x, y);
                break;

            case S_CHAR_GET:
                pressedCHAR_GET(x, y);
                break;
        }
    }

    @Override public void pointReleased(float x, float y) {}
    @Override public void pointDragged(float x, float y) {}

    @Override
    public void backKeyPressed() {
    }

    @Override
    public void returnState() {
    }

    @Override
    public void chargeResult(int point) {

    }

    @Override
    public void setSubState(int subState) {

    }

    @Override
    public boolean isEventPossible() {
        return false;
    }

    // ----------------------------------------------------------------------------
    /// < #1. 배경 그리기 함수 >

    private void drawBack(Canvas canvas, Paint paint, float x, float y){
        // backGroundNum 0 draws intro layers 0 to 3 shifted 100 up; any other value draws scenario
        // layers 4 to 7 shifted 100 down. Later layers are drawn over earlier ones, each with its
        // own last argument to drawImage.
        if(backGroundNum == 0){
            Utils_Draw.drawImage(canvas, paint, backGroundImg[0], x, y-100, 6);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[1], x, y-100, 4);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[2], x, y-100, 2);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[3], x, y-100, 0);
        }else{
            Utils_Draw.drawImage(canvas, paint, backGroundImg[4], x, y+100, 6);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[5], x, y+100, 4);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[6], x, y+100, 2);
            Utils_Draw.drawImage(canvas, paint, backGroundImg[7], x, y+100, 0);
        }
    }

    /// </ #1. 배경 그리기 함수 >
    // ----------------------------------------------------------------------------
    /// < #2. 로딩 씬 처리 함수 >

    void runLOADING(){
        // Takes eight run calls: aniCount reaches 8 on the eighth, passes the > 7 test, and
        // control goes to before_state with the counter reset.
        aniCount++;
        if(aniCount > 7){
            aniCount = 0;
            state = before_state;
        }
    }

    void drawLOADING(Canvas canvas, Paint paint, float x, float y) {
        GameInfo.mainViewer.drawLoading(canvas, paint, aniCount);
    }

    /// </ #2. 로딩 씬 처리 함수 >
    // ----------------------------------------------------------------------------
    /// < #3. 대화 등장 씬 처리 함수 >

    void runTALK_SCENE_BEFORE_ANI(){
        // Takes three run calls: aniCount goes 1, 2, 3, and the third switches to S_TALK_SCENE and
        // restarts the counter at 0.
        aniCount++;
        if(aniCount > 2){
            aniCount = 0;
            state = S_TALK_SCENE;
            if(GameInfo.volume > 0){
                GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
                GameInfo.soundManager.playBGM(true);
            }
        }
    }

    void drawTALK_SCENE_BEFORE_ANI(Canvas canvas, Paint paint, float x, float y){
        // Counter values 0 and 1 show a full black 480 by 800 area centred on cX, cY. Value 2
        // shows the scene behind black stripes, giving a two-step fade into the dialogue.
        if(aniCount <= 1) {
            // Black
            Utils_Draw.setColor(paint, 0, 0, 0);
            Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        }else if(aniCount >= 2){
            // Draw and shutter
            drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
            viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0,0,0, 24);
            // Stripes 16 pixels high start every 32 pixels from the top edge, so every other
            // 16-pixel band is black.
            for(int i = 0; i <= 50; i++){
                Utils_Draw.setColor(paint, 0, 0, 0);
                Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400 + i*32, 480, 16);
            }
        }
    }

    /// </ #3. 대화 등장 씬 처리 함수 >
    // ----------------------------------------------------------------------------
    /// < #4. 대화 씬 처리 함수 >

    void runTALK_SCENE(){
        // Text progression is handled by drawScenario; this state only waits for touches.
        viewerPlay.drawScenario.run();
    }

    void drawTALK_SCENE(Canvas canvas, Paint paint, float x, float y){
        // Draw
        drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
        viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0,0,0, 24);
    }

    void pressedTALK_SCENE(float x, float y){
        // A box 100 wide and 70 high at the bottom-right corner of the 480 by 800 area skips
        // straight to the fade-out, whatever page is shown.
        if(x > GameInfo.cX+140 && x < GameInfo.cX+240 && y > GameInfo.cY+400-70 && y < GameInfo.cY+400){
            aniCount = 0;
            state = S_TALK_SCENE_AFTER_ANI;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        }else{
            // Elsewhere, a touch ends the part once drawScenario reports the talk finished, and
            // otherwise turns to the next page with a different sound.
            if(viewerPlay.drawScenario.isTalkEnd()){
                aniCount = 0;
                state = S_TALK_SCENE_AFTER_ANI;
                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            }else{
                viewerPlay.drawScenario.nextPage();
                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
            }
        }

    }

    /// </ #4. 대화 씬 처리 함수 >
    // ----------------------------------------------------------------------------
    /// < #5. 대화 끝나고 등장 씬 처리 함수 >

    void runTALK_SCENE_AFTER_ANI(){

        // After three run calls the fade-out is complete and the next destination is chosen.
        aniCount++;
        if (aniCount > 2) {
            aniCount = 0;
            // 다음 서브 시나리오가 남아 있는지 확인한다.
            if(sub_scenNum < se_scenCount[GameInfo.npc_count]){
                sub_scenNum++;
                setScenario(GameInfo.npc_count, sub_scenNum);
                // Returns to the striped fade-in directly, skipping the loading count.
                state = before_state;
            }else{
                // 마지막 상대에서 마지막 대화가 끝났을 때
                if (GameInfo.npc_count == GameInfo.scenario_char.length-1){
                    // 13번 캐릭터 얻기
                    if(GameInfo.myCharGet[13] == 0){
                        GameInfo.myCharGet[13] = 1;
                        GameInfo.saveData.dataSave(3);
                        GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_13);

                        GameInfo.mainViewer.drawGetChar.init(13);
                        aniCount = 0;
                        state = S_CHAR_GET;
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                    }else{
                        // Same hand-off as pressedCHAR_GET: game_mode 1 with infinity_playing and
                        // save_point cleared, next opponent set, music stopped, then the matching
                        // state.
                        GameInfo.game_mode = 1;
                        GameInfo.infinity_playing = 0;
                        GameInfo.save_point = 0;
                        GameInfo.mainViewer.nextNPC_Set();

                        if(GameInfo.volume > 0){
                            GameInfo.soundManager.stopBGM();
                        }

                        viewerPlay.setStateViewer(viewerPlay.s_MATCHING);
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                    }
                }else{
                    // For any earlier opponent, game_mode 99 is set, the next opponent and its
                    // character images are prepared, and control passes to the scenario state.
                    GameInfo.game_mode = 99;
                    GameInfo.save_point = 0;
                    GameInfo.mainViewer.nextNPC_Set();
                    viewerPlay.loadCharImg();

                    if(GameInfo.volume > 0){
                        GameInfo.soundManager.stopBGM();
                    }

                    viewerPlay.setStateViewer(viewerPlay.s_SCENARIO);
                }
            }
        }
    }

    void drawTALK_SCENE_AFTER_ANI(Canvas canvas, Paint paint, float x, float y){
        // Mirrors the fade-in: the striped scene for counter values 0 and 1, full black at 2.
        if(aniCount <= 1){
            drawBack(canvas, paint, GameInfo.cX, GameInfo.cY);
            viewerPlay.drawScenario.drawScene(canvas, paint, GameInfo.cX, GameInfo.cY, 0,0,0, 24);
            for(int i = 0; i <= 50; i++){
                Utils_Draw.setColor(paint, 0, 0, 0);
                Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400 + i*32, 480, 16);
            }
        }else if(aniCount >= 2){
            Utils_Draw.setColor(paint, 0, 0, 0);
            Utils_Draw.fillRect(canvas, paint, GameInfo.cX - 240, GameInfo.cY - 400, 480, 800);
        }
    }

    /// </ #5. 대화 끝나고 등장 씬 처리 함수 >
    // ----------------------------------------------------------------------------
    /// < #6. 캐릭터 얻기 처리 함수 >

    void runCHAR_GET(){
        // drawGetChar was initialised with character 13 before this state was entered, and it runs
        // its own animation.
        GameInfo.mainViewer.drawGetChar.run();
    }

    void drawCHAR_GET(Canvas canvas, Paint paint, int cx, int cy){
        GameInfo.mainViewer.drawGetChar.draw(canvas, paint, cx, cy);
    }

    void pressedCHAR_GET(float x, float y){
        // The state moves to matching only when drawGetChar reports a handled press; drawGetChar
        // is destroyed after the hand-off.
        if(GameInfo.mainViewer.drawGetChar.pressed(x, y)){
            GameInfo.game_mode = 1;
            GameInfo.infinity_playing = 0;
            GameInfo.save_point = 0;
            GameInfo.mainViewer.nextNPC_Set();

            if(GameInfo.volume > 0){
                GameInfo.soundManager.stopBGM();
            }

            viewerPlay.setStateViewer(viewerPlay.s_MATCHING);
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            GameInfo.mainViewer.drawGetChar.destroy();
        }
    }

    /// </ #6. 캐릭터 얻기 처리 함수 >
    // ----------------------------------------------------------------------------
}
