/*
 * Shows a four-page help screen in the menu: pages one to three draw a text file, clipped to a box
 * that can be dragged and flung vertically, and page four shows a rating image and a contact
 * address that opens a mail draft when tapped. Every frame and input callback is routed through
 * the single BASIC state. The touch handlers share the scroll fields: a press arms dragging, drags
 * move the committed offset within bounds, and a release hands the measured distance and time to
 * run(). run() then keeps gliding the list each frame until it slows to zero or reaches an end.
 * The row count that sets the scroll bounds is refreshed only while painting.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuState_INQUIRY implements StateView{

    private ViewerMenu viewerMenu;

    /**
     * scroll is the committed offset, kept between 0 and -(list_total - 9) * 25; scrolling is the
     * move since the last drag point, added on top when painting and folded into scroll on drag or
     * release.
     */
    private float scroll,scrolling;
    private boolean scrollable,pointTouchable,runScroll;
    /**
     * scrollPressedY is the last drag reference point; scrollLength first holds the press y, then
     * on release the absolute travel, which run() decays by 2 per frame.
     */
    private float scrollPressedY,scrollLength;
    private byte scrollDirection;//1(down),2(up)
    /**
     * Zero until the first drag stamps the start time; on release it becomes the elapsed
     * milliseconds.
     */
    private long scrollTime;
    public MenuState_INQUIRY(ViewerMenu viewerMenu){
        this.viewerMenu = viewerMenu;
    }
    private Bitmap ratingImg;

    @Override public void init() {
        ratingImg = Utils.image_Load("image/menu/i_rating.png");

        // Each entry starts on page 1 with the list unscrolled and no fling pending.
        select = 0;
        aniCount = 0;
        win_ani = 0;
        scroll = 0;
        scrolling = 0;
        pointTouchable = false;
        runScroll = false;
        scrollable = false;
        state = BASIC;
    }
    @Override public void destroy() {
        ratingImg = null;
    }
    @Override public void run() {
        if(state == BASIC) runBASIC();
    }
    @Override public void paint(Canvas g, Paint p) {
        if(state == BASIC) drawBASIC(g , p , GameInfo.cX , GameInfo.cY);
    }
    @Override public void pointPressed(float x, float y) {
        if(state == BASIC) pressedBASIC(x, y);
    }
    @Override public void pointReleased(float x, float y) {
        if(state == BASIC) releasedBASIC(x , y);
    }
    @Override public void pointDragged(float x, float y) {
        if(state == BASIC) draggedBASIC(x , y);
    }
    @Override public void backKeyPressed() {
        if(state == BASIC) keyPressedBASIC();
    }
    @Override public void setSubState(int state) {

    }
    @Override     public void chargeResult(int result) {
    }
    @Override	 public boolean isEventPossible() { return false; }
    @Override	 public void returnState(){ }
    /*********************************************************************************
     *   global
     ****************************************************************************** */
    private final int BASIC = 0;
    private int state;

    private int select;
    private int win_ani;
    private int aniCount;

    /**
     * A list scrolls only when it has more than 9 rows of 25 px each, so 15 rows allow scroll down
     * to -(15 - 9) * 25 = -150.
     */
    private final int SCROLL_POSSIBLE_COUNT = 9;
    private final int SCROLL_LIST_DISTANCE = 25;
    private int list_total;

    /**
     * Its length of 4 sets both the page wrap-around and the page counter.
     */
    private final String explainTitle[] = { "1."+ GameInfo.mainActivity.getString(R.string.app_name) , "2.대박판" , "3.캐릭터 획득" , "4.게임문의"};

    /*********************************************************************************
     *   state BASIC
     ****************************************************************************** */
    void runBASIC(){
        if(runScroll){
            // Direction 1 (finger moved down) moves scroll toward 0; direction 2 moves it toward
            // the lower bound.
            if(scrollDirection == 1){
                // The step per frame is travel times 20 over duration: a 100 px drag in 200 ms
                // moves 10 px, then 9.8, 9.6 and so on as scrollLength shrinks.
                scroll += scrollLength * 20/scrollTime;
            }else if(scrollDirection == 2){
                scroll -= scrollLength * 20/scrollTime;
            }
            // Reaching either end stops the fling at once; otherwise it ends when scrollLength
            // decays to zero.
            if(scroll > 0){
                scroll = 0;
                runScroll = false;
            }else if(scroll < -(list_total - SCROLL_POSSIBLE_COUNT) * SCROLL_LIST_DISTANCE){
                scroll = -(list_total - SCROLL_POSSIBLE_COUNT) * SCROLL_LIST_DISTANCE;
                runScroll = false;
            }else{
                if((scrollLength -= 2) <= 0){
                    scrollLength = 0;
                    runScroll = false;
                }
            }
        }
    }
    void drawBASIC(Canvas g , Paint p , int cX , int cY){
        GameInfo.mainViewer.drawMainBack1(g, p);

        Utils_Draw.drawImage(g , p , viewerMenu.menuBackImg[2] , cX+20 , cY-300 , 1);

        Utils_Draw.drawImage(g , p , viewerMenu.menuTitleImg[2] , cX-65 , cY-293 , 0);
        Utils_Draw.drawImage(g , p , viewerMenu.menuBackImg[3] , cX-125 , cY-277 , 3);

        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-200, 38, 46);
        Utils_Draw.drawImage(g , p , GameInfo.mainViewer.buttonImg[0] , cX+216-25-34 , cY-200 , 0);

        Utils_Draw.setColor(p , 255, 255, 255);
        p.setTypeface(GameInfo.BOLD_FONT);
        Utils_Draw.drawString(g, p, explainTitle[select] , cX-180 , cY-160 , 0, 30);
        p.setTypeface(GameInfo.BASIC_FONT);
        if(select < 3){
            //List is clipped based on a defined area.
            g.save();
            // The clip keeps the scrolled text inside the window; the restore below removes it
            // before the counter and arrows are drawn.
            g.clipRect(cX-211 , cY-100 , cX+211 , cY+2*70);

            byte[] is;
            try {
                is = Utils.text_Load("text/exp_"+select+".txt");
                String text;
                text = new String(is, "UTF-8");
                text = text.trim();

                int race_line_width = 350;
                int race_line = 25;
                int race_box_x = cX-180;
                int race_box_y = cY-100;

                // Adding the in-progress scrolling moves the text with the finger before the drag
                // is committed.
                Utils_Draw.drawString_row2(g, p, text, race_box_x, race_box_y + scroll+scrolling, race_line_width, race_line, 0, 255, 255, 255, 255, 24);

                // The row count comes from the draw call itself, so the touch handlers use the
                // count from the last frame; if loading throws, the previous count stays.
                list_total = Utils_Draw.text_row + 1;
            } catch (Exception e) {
            }

            g.restore();

        }else if(select == 3){
            // The fourth page has no scrolling text, only the rating image and the contact
            // details.
            Utils_Draw.drawImage(g , p , ratingImg , cX , cY-110 , 1);

            Utils_Draw.setColor(p, 255, 255, 255);
            Utils_Draw.drawString(g, p, "Email : ", cX-60, cY+120, 2, 20);
            Utils_Draw.setColor(p, 255, 255, 0);
            p.setUnderlineText(true);
            Utils_Draw.drawString(g, p, "help@inquiry.example", cX-60, cY+120, 0, 20);
            p.setUnderlineText(false);
            Utils_Draw.setColor(p, 255, 255, 255);
            Utils_Draw.drawString(g, p, "Ver 1.1.6", cX, cY+150, 1, 20);
        }

        Utils_Draw.setColor(p, 0,0,0);
        Utils_Draw.fillRoundRect(g, p , cX-80 , cY+190 , 160 , 40 , 15 , 15);
        Utils_Draw.setColor(p, 255, 255, 0);
        Utils_Draw.drawString(g, p, (select+1)+" / "+explainTitle.length, cX, cY+195, 1, 24);

        Utils_Draw.drawImage(g , p , viewerMenu.setupImg[9] , cX-90 , cY+195 , 2);
        Utils_Draw.drawImage(g , p , viewerMenu.setupImg[10] , cX+90 , cY+195 , 0);
    }

    void pressedBASIC( float x , float y ){
        // A press in the band from cY+110 to cY+150 either opens a mail draft on the last page or
        // arms a drag on a page with more than 9 rows.
        if(x > GameInfo.cX-211 && x < GameInfo.cX+211 && y > GameInfo.cY+110 && y < GameInfo.cY+150){
            if(select == 3){
                String[] recipients = {"help@inquiry.example"};
                // The mail body includes GameInfo.android_id.
                GameInfo.mainActivity.helpMailSend(recipients, "맞고월드 게임문의(1.1.6)", "스토어정보:google"+", 게임업데이트버전:3"+", 고유아이디:"+GameInfo.android_id+"\n");
            }else{
                if(list_total > SCROLL_POSSIBLE_COUNT){
                    runScroll = false;
                    scrollPressedY = y;
                    scrollDirection = 0;
                    scrollTime = 0;
                    // The press y is parked in scrollLength; release turns it into the travel
                    // distance.
                    scrollLength = y;
                    scrollable = true;
                }
            }
        }else if(x > GameInfo.cX-90-40 && x < GameInfo.cX-90+10 && y > GameInfo.cY+190 && y < GameInfo.cY+190+50){
            // Changing page resets all scroll state so the new text starts at the top.
            scrolling = 0;
            scroll = 0;
            runScroll = false;
            scrollable = false;
            // Wraps from page 1 to page 4; the next-arrow branch below wraps page 4 back to page
            // 1.
            if(--select < 0) select = explainTitle.length-1;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }else if(x > GameInfo.cX+90-10 && x < GameInfo.cX+90+40 && y > GameInfo.cY+190 && y < GameInfo.cY+190+50){
            scrolling = 0;
            scroll = 0;
            runScroll = false;
            scrollable = false;
            if(++select >= explainTitle.length) select = 0;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }
        // The close button is tested apart from the chain above, so it fires whichever branch ran.
        if(x > GameInfo.cX+216-25-34-5 && x < GameInfo.cX+216-25+5 && y > GameInfo.cY-200 && y < GameInfo.cY-200+35){
            keyPressedBASIC();
        }
    }
    void releasedBASIC( float x , float y ){
        if(scrollable){
            scroll += scrolling;
            scrolling = 0;
            scrollable = false;
            // If no drag stamped a start, scrollTime was still 0 and this yields the full clock
            // value, which makes the fling step close to zero.
            scrollTime = System.currentTimeMillis()-scrollTime;
            scrollLength = Math.abs(y - scrollLength);
            runScroll = true;
        }
    }
    void draggedBASIC( float x , float y ){
        // Drags count only within 30 px above and below the text box, and only on lists longer
        // than 9 rows.
        if(y > GameInfo.cY-100 - 30  &&  y < GameInfo.cY+140 + 30 && list_total > SCROLL_POSSIBLE_COUNT){
            if(scrollable){
                // Moves within 3 px leave the direction at 0, so a release after them starts no
                // glide.
                if((scrolling = y - scrollPressedY) > 3){
                    scrollDirection = 1;
                    pointTouchable = false;
                }else if(scrolling < -3){
                    scrollDirection = 2;
                    pointTouchable = false;
                }else{
                    scrollDirection = 0;
                }
                if(scrollTime == 0) scrollTime = System.currentTimeMillis();
                // Clamping at either end drops the move without updating scrollPressedY, so
                // further dragging is measured from the earlier point.
                if(scroll + scrolling < -(list_total - SCROLL_POSSIBLE_COUNT) * SCROLL_LIST_DISTANCE){
                    scroll = -(list_total - SCROLL_POSSIBLE_COUNT) * SCROLL_LIST_DISTANCE;
                    scrolling = 0;
                }else if(scroll + scrolling > 0){
                    scroll = 0;
                    scrolling = 0;
                }else{
                    scroll += scrolling;
                    scrolling = 0;
                    scrollPressedY = y;
                }
            }
        }
    }
    void keyPressedBASIC( ){
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
    }

}
