/*
 * Runs the in-play pause menu as a small state machine with four screens: the main menu, settings,
 * a paged help view with touch scrolling, and a confirm-exit dialog. Each StateView callback from
 * the owning ViewerPlay switches on the state field and calls the draw, pressed or back-key
 * handler of the current screen, while run, release and drag act only on the help screen. Every
 * screen first redraws the table behind it through ViewerPlay and then dims it. The select field
 * is shared: it is the highlighted settings row in one screen and the help page index in the
 * other, so the back handlers of both reset it to 0.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Images are loaded in init and released in destroy, so paint must not be called after destroy
 * until init runs again.
 */
public class PlayState_MENU implements StateView {
    private ViewerPlay viewerPlay;

    private Bitmap[] menuImg;//메뉴
    private Bitmap[] setupImg;//환경설정
    /**
     * select is reused by the settings and help screens with different meanings; win_ani and
     * aniCount are only reset in init here.
     */
    private int select, win_ani, aniCount;

    /**
     * Screen ids are only compared for equality in the switch statements, so their values just
     * need to be distinct.
     */
    private final int S_GAME_MENU = 0;//게임 메뉴
    private final int S_OPTION = 1;//환경설정 대화창
    private final int S_EXPLAIN = 3;//게임 설명
    private final int S_EXIT = 4;//종료확인 대화창

    /////explain//////
    private int state;
    /**
     * Drag offset not yet folded into scroll; drawing uses scroll + scrolling.
     */
    private float scrolling; //스크롤 거리
    /**
     * Scroll position of the help text, always 0 or negative: 0 shows the top, and the lowest
     * value is -(list_total - 9) * 25.
     */
    private float scroll;     //스크롤값
    private boolean pointTouchable, runScroll, scrollable;
    /**
     * Holds the time of the first drag event while dragging, and the drag duration in milliseconds
     * after release.
     */
    private long scrollTime;
    /**
     * scrollLength holds the press Y on press, the total drag distance after release, and the
     * remaining fling distance while runEXPLAIN decays it.
     */
    private float scrollPressedY, scrollLength;
    private byte scrollDirection;// 0 = 보류, 1 = 하강, 2 = 상승
    /**
     * Number of text rows on the current help page, taken from the last paint of that page, so the
     * touch handlers use the count from the previous frame.
     */
    private int list_total;
    /**
     * Rows that fit in the clipped text area: 9 rows * 25 px = 225 px, within the 240 px clip
     * height, so pages with 9 or fewer rows never scroll.
     */
    private final int SCROLL_POSSIBLE_COUNT = 9;
    private Bitmap ratingImg;
    /*****************/
    private final int SCROLL_LIST_DISTANCE = 25; //스크롤 지점 간 거리

    /**
     * Built in a field initializer, so GameInfo.mainActivity must already be set when this object
     * is constructed; the array length (4) also sets the page count and wrap-around.
     */
    private final String[] explainTitle = {"1." + GameInfo.mainActivity.getString(R.string.app_name),
            "2.대박판", "3.캐릭터 획득", "4.게임문의"};


    /***********************전체************************/

    public PlayState_MENU(ViewerPlay viewerPlay){
        this.viewerPlay = viewerPlay;
    }

    @Override
    public void init() {
        // Four menu buttons, drawn top to bottom in the same order that pressedGAME_MENU tests
        // them.
        menuImg = new Bitmap[4];
        for(int i = 0; i < menuImg.length; i++)
            menuImg[i] = Utils.image_Load("image/game/i_gameMenu_"+i+".png");

        // Settings sprites; the help screen also reuses entries 9 and 10 as page arrows.
        setupImg = new Bitmap[14];
        for(int i = 0; i < setupImg.length; i++)
            setupImg[i] = Utils.image_Load("image/menu/i_setup_"+i+".png");

        ratingImg = Utils.image_Load("image/menu/i_rating.png");

        // Starts on the main menu with the scroll state cleared, so reopening the menu does not
        // resume an old fling.
        select = 0;
        win_ani = 0;
        aniCount = 0;
        scrolling = 0;//스크롤 거리
        scroll = 0;     //스크롤값
        pointTouchable = false;
        runScroll = false;
        scrollable = false;
        state = S_GAME_MENU;
    }

    @Override
    public void destroy() {
        Utils.array_Init(menuImg);
        menuImg = null;

        Utils.array_Init(setupImg);
        setupImg = null;

        ratingImg = null;

    }

    @Override
    public void run() {
        // Only the help screen animates, so nothing else needs a per-frame update.
        if(state == S_EXPLAIN) runEXPLAIN();
    }

    @Override
    public void paint(Canvas g, Paint p) {
        switch (state) {
            case S_GAME_MENU:
                drawGAME_MENU(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_OPTION:
                drawOPTION(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_EXPLAIN:
                drawEXPLAIN(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_EXIT:
                drawEXIT(g, p, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    @Override
    public void pointPressed(float px, float py) {
        switch (state) {
            case S_GAME_MENU:
                pressedGAME_MENU(px, py);
                break;
            case S_OPTION:
                pressedOPTION(px, py);
                break;
            case S_EXPLAIN:
                pressedEXPLAIN(px, py);
                break;
            case S_EXIT:
                pressedEXIT(px, py);
                break;
        }
    }

    @Override
    public void pointReleased(float px, float py) {
        if(state == S_EXPLAIN) releasedEXPLAIN(px, py);
    }

    @Override
    public void pointDragged(float px, float py) {
        if(state == S_EXPLAIN) draggedEXPLAIN(px, py);
    }

    @Override
    public void backKeyPressed() {
        switch (state) {
            case S_GAME_MENU:
                backKeyGAME_MENU();
                break;
            case S_OPTION:
                backKeyOPTION();
                break;
            case S_EXPLAIN:
                backKeyEXPLAIN();
                break;
            case S_EXIT:
                backKeyEXIT();
                break;
        }
    }

    /***********************GAME_MENU************************/

    void drawGAME_MENU(Canvas g, Paint p, int cX, int cY){
        // Redraws the table first, then covers the 480x800 area around the center with black at
        // alpha 120 so the menu stands out; alpha is reset to 255 for the images.
        viewerPlay.drawBOTTOM_PAN(g,p,cX,cY,2);
        viewerPlay.drawALL_PAE(g,p,cX,cY,0,false);

        //배경 검은색 반투명
        Utils_Draw.setColor(p, 0,0,0);
        p.setAlpha(120);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0f, 800.0f);
        p.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-250, 38, 50);
        //game continue
        Utils_Draw.drawImage(g, p, menuImg[0], cX, cY-148, 3);
        //환경설정
        Utils_Draw.drawImage(g, p, menuImg[1], cX, cY-50, 3);
        //게임 설명
        Utils_Draw.drawImage(g, p, menuImg[2], cX, cY + 48, 3);
        //게임 종료하기
        Utils_Draw.drawImage(g, p, menuImg[3], cX, cY + 146, 3);

    }

    /**
     * Buttons sit at cY-148 + i*98 and each takes touches within 30 px of that center and within
     * 100 px horizontally. For example, py = cY-50 falls in band 1 (cY-80 to cY-20), which opens
     * settings. The break stops the loop after the first band that matches.
     */
    void pressedGAME_MENU(float px, float py) {
        for (int i = 0; i < 4; i++) {    //game메뉴 버튼
            if(px > GameInfo.cX-100 && px < GameInfo.cX+100 ){
                if(py > GameInfo.cY-148-30+(i*98) && py < GameInfo.cY-148+30+(i*98) ){
                    if(i == 0){
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
                        // Continue hands control back to ViewerPlay's s_WAIT state, the same as
                        // the back key.
                        viewerPlay.setStateViewer(viewerPlay.s_WAIT);
                    }else if(i == 1){//환경설정
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                        state = S_OPTION;
                    }else if(i == 2){//게임설명
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                        state= S_EXPLAIN;
                    }else if(i == 3){//게임 종료 - intro 화면으로 나가기
                        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
                        state = S_EXIT;
                    }
                    break;
                }
            }
        }
    }

    void backKeyGAME_MENU() {
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        viewerPlay.setStateViewer(viewerPlay.s_WAIT);
    }

    /***********************OPTION************************/

    void drawOPTION(Canvas g, Paint p, int cX, int cY){
        // Uses a darker dim (alpha 160) than the main menu.
        viewerPlay.drawBOTTOM_PAN(g,p,cX,cY,2);
        viewerPlay.drawALL_PAE(g,p,cX,cY,0,false);

        //배경 검은색 반투명
        Utils_Draw.setColor(p, 0,0,0);
        p.setAlpha(160);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0f, 800.0f);
        p.setAlpha(255);

        //window
        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-120, 38, 32);

        //close button
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[0], cX+216-25-17-17, cY-120, 0);

        //상단 40, 높이 80, 간격 80
        // basic : 66 * 12
        Utils_Draw.drawClipImage(g, p, setupImg[0], cX-120, cY-40, 66, 12, 0, select == 0?12:0);

        // bigSet 50
        Utils_Draw.drawImage(g, p, setupImg[9], cX+20, cY-40-5, 2);
        Utils_Draw.drawImage(g, p, setupImg[10], cX+130, cY-40-5, 0);
        Utils_Draw.drawImage(g, p, setupImg[6], cX+20+55, cY-40-5, 1);
        //smallSet 70
        Utils_Draw.drawClipImage(g, p, setupImg[GameInfo.volume ==0?8:7], cX+20+33, cY-40, 44, 20, 0, select == 0?20:0);

        Utils_Draw.drawClipImage(g, p, setupImg[2], cX-120, cY+40, 66, 22, 0, select == 1?22:0);

        Utils_Draw.drawImage(g, p, setupImg[9], cX+20, cY+40-5, 2);
        Utils_Draw.drawImage(g, p, setupImg[10], cX+130, cY+40-5, 0);
        Utils_Draw.drawImage(g, p, setupImg[6], cX+20+55, cY+40-5, 1);
        Utils_Draw.drawClipImage(g, p, setupImg[GameInfo.vibration ==0?8:7], cX+20+33, cY+40, 44, 20, 0, select == 1?20:0);

        Utils_Draw.drawClipImage(g, p, setupImg[1], cX-120, cY+120, 64, 20, 0, select == 2?20:0);

        Utils_Draw.drawImage(g, p, setupImg[9], cX+20, cY+120-5, 2);
        Utils_Draw.drawImage(g, p, setupImg[10], cX+130, cY+120-5, 0);
        Utils_Draw.drawImage(g, p, setupImg[6], cX+20+55, cY+120-5, 1);
        // Five gray dots are drawn first, then 5 - speed blue dots on top of them, so speed 0
        // shows five blue dots and speed 4 shows one.
        for(int i = 0; i < 5; i++) //회색 ㅇㅇㅇㅇㅇㅇ
            Utils_Draw.drawImage(g, p, setupImg[13], cX+20+32+i*9, cY+120-1, 0);
        for(int i = 0; i < 5-GameInfo.speed; i++) //파란색 ㅇㅇㅇㅇㅇㅇ
            Utils_Draw.drawImage(g, p, setupImg[12], cX+20+32+i*9, cY+120-1, 0);

        // The cursor's y follows select: row 0 at cY-45, row 1 at cY+35, row 2 at cY+115.
        Utils_Draw.drawImage(g, p, setupImg[11], cX-120-50, cY - 40 + (select*80) - 5, 0);

    }

    /**
     * The close button is tested first. Each row band is 80 px tall (row 0 spans cY-55 to cY+25).
     * The first tap on a row only selects it, and a tap on the row that is already selected
     * changes its value.
     */
    void pressedOPTION(float px, float py) {
        if(px > GameInfo.cX+216-25-17-17-5 && px < GameInfo.cX+216-25+5 && py > GameInfo.cY-120-5 && py < GameInfo.cY-120+35+5){
            backKeyOPTION();
        }else if(px > GameInfo.cX-180 && px < GameInfo.cX+180 && py > GameInfo.cY-40-5-10 && py < GameInfo.cY-40-5+30+10){
            if(select ==0 ){
                if(GameInfo.volume != 0){
                    GameInfo.volume = 0;
                }else{
                    // Volume toggles between 0 and 5 only, and the new value goes straight to the
                    // sound manager.
                    GameInfo.volume = 5;
                }
                GameInfo.soundManager.setSoundVolume(GameInfo.volume);
            }else{
                select = 0;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }else if(px > GameInfo.cX-180 && px < GameInfo.cX+180 && py > GameInfo.cY-40+80-5-10 && py < GameInfo.cY-40+80-5+30+10){
            if(select ==1 ){
                if(GameInfo.vibration != 0){
                    GameInfo.vibration = 0;
                }else{
                    // Vibration is run once right after it is switched on, as feedback.
                    GameInfo.vibration = 1;
                    GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
                }
            }else{
                select = 1;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }else if(px > GameInfo.cX-180 && px < GameInfo.cX+180 && py > GameInfo.cY-40+160-5-10 && py < GameInfo.cY-40+160-5+30+10){
            if(select ==2 ){
                // The left arrow area raises GameInfo.speed up to 4, and the right arrow area
                // lowers it down to 0. A tap between the arrows only plays the move sound.
                if(px > GameInfo.cX+20-32-20 && px < GameInfo.cX+20+15){//감소
                    if(GameInfo.speed <4)
                        GameInfo.speed++;
                }else if(px > GameInfo.cX+130-15 && px < GameInfo.cX+130+32+20){//증가
                    if(GameInfo.speed >0)
                        GameInfo.speed--;
                }
            }else{
                select = 2;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }

    }

    /**
     * Both the close button and the back key come here, so settings are saved on every way out of
     * this screen; select is reset so the help screen opens on page 0.
     */
    void backKeyOPTION() {
        select = 0;
        GameInfo.saveData.dataSave(1);
        state = S_GAME_MENU;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /***********************EXPLAIN************************/

    void runEXPLAIN() {
        // Each frame moves the text by scrollLength*20/scrollTime and then lowers scrollLength by
        // 8 until it reaches 0. For example, a 200 px drag over 100 ms moves 40 px on the first
        // frame and stops after 25 frames, or earlier if scroll hits either end.
        if(runScroll){//스크롤 실행
            if(scrollDirection == 1)
                scroll += scrollLength*20.0f/(float)scrollTime;
            else if(scrollDirection == 2)
                scroll -= scrollLength*20.0f/(float)scrollTime;

            if(scroll > 0){//상단 스크롤 끝인 경우
                scroll = 0;
                runScroll = false;
            }else if(scroll < -((list_total-SCROLL_POSSIBLE_COUNT)*SCROLL_LIST_DISTANCE)){//하단 스크롤 끝
                scroll = -(list_total-SCROLL_POSSIBLE_COUNT)*SCROLL_LIST_DISTANCE;
                runScroll = false;
            }else{
                scrollLength-=8;
                if(scrollLength <= 0){
                    scrollLength = 0;
                    runScroll = false;
                }
            }
        }
    }
    //explain
    void drawEXPLAIN(Canvas g, Paint p, int cX, int cY){
        viewerPlay.drawBOTTOM_PAN(g,p,cX,cY,2);
        viewerPlay.drawALL_PAE(g,p,cX,cY,0,false);

        //배경 검은색 반투명
        Utils_Draw.setColor(p, 0,0,0);
        p.setAlpha(160);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0f, 800.0f);
        p.setAlpha(255);

        //window
        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-200, 40, 46);
        //close button
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[0], cX+216-15-17-17, cY-200, 0);

        Utils_Draw.setColor(p, 255, 255, 255);
        p.setTypeface(GameInfo.BOLD_FONT);
        Utils_Draw.drawString(g, p, explainTitle[select], cX-180, cY - 160, 0, 30);
        p.setTypeface(GameInfo.BASIC_FONT);

        if(select < 3){/**게임 설명**/
            g.save();
            // The text is clipped to the 422x240 content box, so scrolled rows outside it are
            // hidden.
            g.clipRect(cX-211, cY - 100, cX+211, cY + 140);
            try{
                // The page text is read and decoded as UTF-8 on every paint. If the read fails,
                // the exception is ignored, nothing is drawn and list_total keeps its previous
                // value.
                String s = new String(Utils.text_Load("text/exp_"+ select +".txt"), "UTF-8");
                s = s.trim();
                Utils_Draw.drawString_row2(g, p, s, cX - 180, cY - 100 + scroll + scrolling, 350, SCROLL_LIST_DISTANCE, 0, 255, 255, 255, 255, 24);
                // text_row is taken from Utils_Draw after the text is drawn; the +1 makes it the
                // row count that the scroll limits depend on.
                list_total = Utils_Draw.text_row + 1;
            }catch (Exception e) { }
            g.restore();
        }else if(select == 3){/**별점등록**/
            Utils_Draw.drawImage(g, p, ratingImg, cX, cY - 110, 1);

            Utils_Draw.setColor(p, 255, 255, 255);
            Utils_Draw.drawString(g, p, "Email : ", cX - 60, cY + 140, 6, 20);

            Utils_Draw.setColor(p, 255, 255, 0);
            p.setUnderlineText(true);
            Utils_Draw.drawString(g, p, "contact@support.example", cX - 60, cY + 140, 4, 20);
            p.setUnderlineText(false);

            Utils_Draw.setColor(p, 255, 255, 255);
            Utils_Draw.drawString(g, p, "Ver 1.1.6", cX, cY + 170, 5, 20);
        }

        //페이지판
        Utils_Draw.setColor(p, 0,0,0);
        Utils_Draw.fillRoundRect(g, p, cX-160/2, cY+190, 160, 40, 15,15);
        Utils_Draw.setColor(p, 255,255,0);
        // Shows the page as "n / 4" between the two arrow images.
        Utils_Draw.drawString(g, p, (select+1)+" / "+explainTitle.length, cX, cY + 195, 1, 24);

        Utils_Draw.drawImage(g, p, setupImg[9], cX-90, cY + 195, 2);
        Utils_Draw.drawImage(g, p, setupImg[10], cX+90, cY + 195, 0);
    }

    /**
     * The content box, the prev arrow and the next arrow are tested as alternatives. The
     * close-button test that follows is separate, so it is checked on every press.
     */
    void pressedEXPLAIN(float px, float py) {
        if(px > GameInfo.cX-211 && px < GameInfo.cX+211 && py > GameInfo.cY - 100 && py < GameInfo.cY + 140){
            // On the last page, tapping the content box sends a help mail whose body includes
            // GameInfo.android_id.
            if(select == 3){//문의 메일 발송
                String[] addressList = {"contact@support.example"};//Strings of address.
                GameInfo.mainActivity.helpMailSend(addressList, "맞고월드 게임문의(1.1.6)",
                        "스토어정보:google, 게임업데이트버전:3, 고유아이디:"+GameInfo.android_id+"\n");
            }else{
                // Starts a drag only when the page is longer than the visible rows. The press Y is
                // stored in two places: scrollPressedY follows the finger, while scrollLength
                // keeps the start point so release can measure the whole drag.
                if(list_total > SCROLL_POSSIBLE_COUNT){
                    runScroll = false;
                    scrollPressedY = py;                //스크롤때 사용될 클릭 좌표값
                    scrollable = true;
                    scrollTime = 0;
                    scrollLength = scrollPressedY;
                    scrollDirection = 0;
                }
            }
        }else if(px > GameInfo.cX-90-40 && px < GameInfo.cX-90+10 && py > GameInfo.cY+190 && py < GameInfo.cY+190+50 ){//이전 설명으로 이동
            // Changing page clears all scroll state so the new page starts at its top. Pressing
            // prev on page 0 wraps to page 3.
            scroll = 0;
            scrolling = 0;
            runScroll = false;
            scrollable = false;
            select--;
            if(select < 0){
                select = explainTitle.length-1;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }else if(px > GameInfo.cX+90-10 && px < GameInfo.cX+90+40 && py > GameInfo.cY+190 && py < GameInfo.cY+190+50 ){//다음 설명으로 이동
            //자동 스크롤된 것을 원래대로 복귀시킨다.
            scroll = 0;
            scrolling = 0;
            runScroll = false;
            scrollable = false;
            select++;
            if(select >= explainTitle.length){
                select = 0;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }
        if(px > GameInfo.cX+216-15-17-17-5 && px < GameInfo.cX+216-15+5 && py > GameInfo.cY-200-5 && py < GameInfo.cY-200+35+5){
            backKeyEXPLAIN();
        }
    }

    /**
     * scrollTime becomes the time since the first drag event. scrollLength becomes the absolute
     * distance from press to release, and runEXPLAIN uses these two values to set the fling speed.
     */
    void releasedEXPLAIN(float px, float py) {
        if(scrollable){//스크롤 실행
            scroll += scrolling;
            scrolling = 0;
            scrollable = false;
            scrollTime = System.currentTimeMillis() - scrollTime;//스크롤 누른 시간(ms단위)
            scrollLength = Math.abs(py-scrollLength);
            runScroll = true;
        }
    }

    void draggedEXPLAIN(float px, float py) {
        // Drags are only handled within 30 px above or below the text clip, and only on pages
        // longer than 9 rows.
        if(py > GameInfo.cY - 100 - 30 && py <  GameInfo.cY + 140+30 && list_total > SCROLL_POSSIBLE_COUNT){//보여지는 길이보다 긴 경우에만 스크롤 실행
            if(scrollable){
                scrolling = py - scrollPressedY;
                // A move of more than 3 px either way sets the fling direction; smaller moves
                // leave it at 0, so runEXPLAIN does not move the text.
                if(scrolling > 3){
                    scrollDirection = 1;//하락
                    pointTouchable = false;
                }else if(scrolling < -3){
                    scrollDirection = 2;//상승
                    pointTouchable = false;
                }else{
                    scrollDirection = 0;//보류
                }
                //pressed시간 체크 시작
                if(scrollTime == 0){
                    scrollTime = System.currentTimeMillis();
                }

                // The new offset is clamped to the range from -(list_total-9)*25 to 0. When it is
                // clamped, scrollPressedY is not updated, so the next delta is still measured from
                // the last point inside the range.
                if(scroll+scrolling < (list_total-SCROLL_POSSIBLE_COUNT)*-SCROLL_LIST_DISTANCE){
                    scroll = (list_total-SCROLL_POSSIBLE_COUNT)*-SCROLL_LIST_DISTANCE;
                    scrolling = 0;
                }else if(scroll+scrolling > 0){
                    scroll = 0;
                    scrolling = 0;
                }else{
                    // The delta is folded into scroll and the reference point moves to the finger,
                    // so each drag event adds only the change since the previous one.
                    scroll += scrolling;
                    scrolling = 0;

                    scrollPressedY = py;
                }
            }
        }
    }

    /**
     * Resets select so the settings screen opens with row 0 highlighted.
     */
    void backKeyEXPLAIN() {
        select = 0;
        state = S_GAME_MENU;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /***********************EXIT************************/

    void drawEXIT(Canvas g, Paint p, int cX, int cY){
        viewerPlay.drawBOTTOM_PAN(g,p,cX,cY,2);
        viewerPlay.drawALL_PAE(g,p,cX,cY,0,false);

        //배경 검은색 반투명
        Utils_Draw.setColor(p, 0,0,0);
        p.setAlpha(120);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480.0f, 800.0f);
        p.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-100, 42, 22);
        Utils_Draw.setColor(p, 255,255,0);
        Utils_Draw.drawString(g, p, "메인메뉴로 이동 하시겠습니까?", cX, cY - 100 + 80, 5, 24);

        // Two buttons 200 px apart share the same button image and differ only by their text
        // image.
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX-100, cY + 50, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[2], cX-100, cY + 50 + 60/2 - 20/2 - 1, 3);

        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX+100, cY + 50, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[3], cX+100, cY + 50 + 60/2 - 20/2 - 1, 3);

    }

    void pressedEXIT(float px, float py) {
        // Each button accepts touches within 75 px of its center horizontally and from cY+45 to
        // cY+95 vertically. The left button calls mainViewer.setViewerState(0), and the right
        // button returns to the main menu.
        if(px > GameInfo.cX-100-75 && px < GameInfo.cX-100+75 && py > GameInfo.cY + 50-10/2 && py < GameInfo.cY + 50 + 40+10/2){
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
            GameInfo.mainViewer.setViewerState(0);
        }else if(px > GameInfo.cX+100-75 && px < GameInfo.cX+100+75 && py > GameInfo.cY + 50-10/2 && py < GameInfo.cY + 50 + 40+10/2){
            state = S_GAME_MENU;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        }
    }

    void backKeyEXIT() {
        state = S_GAME_MENU;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /**
     * The remaining StateView callbacks have no behavior on this screen, and isEventPossible
     * always returns false.
     */
    @Override
    public void chargeResult(int result) {

    }

    @Override
    public boolean isEventPossible() {
        return false;
    }

    @Override
    public void setSubState(int state) {

    }

    @Override
    public void returnState() {

    }

}
