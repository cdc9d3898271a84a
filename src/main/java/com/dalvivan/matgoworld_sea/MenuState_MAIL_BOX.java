/*
 * Shows the gift mailbox menu and claims its gifts as a state machine driven by the run, paint and
 * touch callbacks. On entry it fetches the gift list (request 2) and fills three parallel lists,
 * then draws them as rows. It lets the user claim everything (request 3), which adds the items
 * locally, saves, and after confirmation restarts at the fetch. Both requests poll the shared
 * HttpNetwork.network_state each tick, where 2 means a response arrived and 3 means a failure.
 * Backing out waits in a short loading state before switching the menu viewer to the main menu.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.network.HttpNetwork;
import com.dalvivan.network.MakeRequestData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuState_MAIL_BOX implements StateView
{
    private ViewerMenu viewerMenu;
    /**
     * state selects which run, paint, touch and back handlers act; aniCount is a tick counter
     * reused as request trigger, spinner frame and delay timer; win_ani paces the failure window.
     */
    private int state, win_ani, aniCount;
    private final int S_MAIL_BOX_CONNECT = 0, S_MAIL_BOX = 1, S_MAIL_RECEIVE = 2, S_MAIL_RECEIVE_RESULT = 3, CONNECT_FAIL = 4, CPC_LOADING = 5;
    private final int FAIL_NET = 0, FAIL_TIME = 1;
    private int sub_state;

    /**
     * Parallel lists: index i in each describes the same gift, and list_totalCount is the number
     * of rows the draw and claim loops read from them.
     */
    private ArrayList<Integer> item_kind = new ArrayList<>();
    private ArrayList<Integer> item_count = new ArrayList<>();
    private ArrayList<String> reg_date = new ArrayList<>();

    private int list_totalCount;

    /**
     * Images 0 to 3 are background layers, 4 is drawn where the claim button is tapped and 5 is
     * the bobbing image over the shop tap area.
     */
    private Bitmap[] mailBoxImg = new Bitmap[6];
    public MenuState_MAIL_BOX(ViewerMenu viewerMenu)
    {
        this.viewerMenu = viewerMenu;


        for(int i=0; i<mailBoxImg.length; i++)
            mailBoxImg[i] = Utils.image_Load("image/menu/i_mailBox_"+i+".png");
    }

    @Override
    public void setSubState(int sub_state){
    };

    /**
     * Resets to the fetch state with empty lists, so every entry, and every return from the claim
     * result, downloads the list again.
     */
    @Override
    public void init()
    {
        list_totalCount = 0;

        item_kind.clear();
        item_count.clear();
        reg_date.clear();

        win_ani = 0;
        aniCount = 0;

        state = S_MAIL_BOX_CONNECT;
    }

    /**
     * S_MAIL_RECEIVE_RESULT and CONNECT_FAIL have no per-tick work; they only wait for a tap or
     * the back key.
     */
    @Override
    public void run()
    {
        switch (state)
        {
            case S_MAIL_BOX_CONNECT:
                runMAIL_BOX_CONNECT();
                break;

            case S_MAIL_BOX:
                runMAIL_BOX();
                break;

            case S_MAIL_RECEIVE:
                runMAIL_RECEIVE();
                break;

            case CPC_LOADING:
                runCPC_LOADING();
                break;
        }
    }

    @Override
    public void paint(Canvas g, Paint p)
    {
        switch (state)
        {
            case S_MAIL_BOX_CONNECT:
                drawMAIL_BOX_CONNECT(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case S_MAIL_BOX:
                drawMAIL_BOX(g, p, GameInfo.cX, GameInfo.cY, aniCount);
                break;

            case S_MAIL_RECEIVE:
                drawMAIL_RECEIVE(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case S_MAIL_RECEIVE_RESULT:
                drawMAIL_RECEIVE_RESULT(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case CONNECT_FAIL:
                drawCONNECT_FAIL(g, p, GameInfo.cX, GameInfo.cY);
                break;

            case CPC_LOADING:
                drawCPC_LOADING(g, p, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    @Override
    public void pointPressed(float x, float y)
    {
        switch (state)
        {
            case S_MAIL_BOX:
                pressedMAIL_BOX(x, y);
                break;

            case S_MAIL_RECEIVE_RESULT:
                pressedMAIL_RECEIVE_RESULT(x, y);
                break;

            case CONNECT_FAIL:
                pressedCONNECT_FAIL(x, y);
                break;
        }
    }

    @Override
    public void pointDragged(float x, float y)
    {

    }

    @Override
    public void pointReleased(float x, float y)
    {

    }

    @Override
    public void backKeyPressed()
    {
        switch (state)
        {
            case S_MAIL_BOX:
                backKeyMAIL_BOX();
                break;

            case S_MAIL_RECEIVE_RESULT:
                backKeyMAIL_RECEIVE_RESULT();
                break;
        }
    }

    @Override
    public void returnState() {

    }

    @Override
    public void chargeResult(int chargeResult) {

    }

    @Override
    public boolean isEventPossible()
    {
        return false;
    }

    @Override
    public void destroy()
    {

    }

    /**
     * The first tick (aniCount becomes 1) clears network_state and sends the request; later ticks
     * poll it, and aniCount keeps growing meanwhile so the connecting spinner animates.
     */
    void runMAIL_BOX_CONNECT()
    {
        aniCount ++;

        if(aniCount <= 1)
        {
            HttpNetwork.network_state = 0;
            GameInfo.httpNetwork.sendData(2,
                    MakeRequestData.getMAIL_LIST());
        }
        else if(HttpNetwork.network_state == 2)
        {
            aniCount = 0;

            try {
                // Expects an array of objects with item_kind, item_count and reg_date.
                JSONArray ja = new JSONArray(HttpNetwork.response_result);
                list_totalCount = ja.length();
                // mailCount takes the array length before parsing the entries, so it is not
                // lowered if an entry fails below.
                GameInfo.mailCount = list_totalCount;

                if(list_totalCount > 0){
                    viewerMenu.mailCheck = list_totalCount;

                }

                for (int i=0; i<list_totalCount; i++)
                {
                    JSONObject obj = ja.getJSONObject(i);

                    item_kind.add(obj.getInt("item_kind"));
                    item_count.add(obj.getInt("item_count"));
                    reg_date.add(obj.getString("reg_date"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Each entry appends to reg_date last, so reg_date is never longer than the other
                // lists; e.g. if the third entry lacks reg_date, item_kind has 3 entries, reg_date
                // 2, and the count becomes 2, keeping every drawn index valid in all three lists.
                list_totalCount = reg_date.size();
            }
            state = S_MAIL_BOX;
        }
        else if(HttpNetwork.network_state == 3)
        {
            aniCount = 0;
            win_ani = 0;
            sub_state = FAIL_NET;
            state = CONNECT_FAIL;
        }
    }

    void drawMAIL_BOX_CONNECT(Canvas g, Paint p, int cX, int cY)
    {
        drawMAIL_BOX(g, p, cX, cY, 0);
        GameInfo.mainViewer.drawConnecting(g, p, aniCount);
    }

    /**
     * Cycles aniCount through 0 to 9 for the shop image bob in drawMAIL_BOX.
     */
    void runMAIL_BOX()
    {
        aniCount ++;

        if(aniCount > 9)
            aniCount = 0;
    }

    /**
     * Draws the list as rows 87 px apart: row i text at cY-175+87*i, so row 2 sits at cY-1, with
     * its date right-aligned 37 px lower.
     */
    void drawMAIL_BOX(Canvas g, Paint p, int cX, int cY, int ani)
    {

        Utils_Draw.drawImage(g, p, mailBoxImg[0], cX, cY, 6);
        Utils_Draw.drawImage(g, p, mailBoxImg[1], cX, cY, 4);
        Utils_Draw.drawImage(g, p, mailBoxImg[2], cX, cY, 2);
        Utils_Draw.drawImage(g, p, mailBoxImg[3], cX, cY, 0);

        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[0], cX + 216-20-17-17, cY-220, 0);


        String msg = null;
        for (int i = 0; i < list_totalCount; i++)
        {
            int kind = item_kind.get(i);
            // Kinds below 10 index the single item names; 100, 101 and 200 are bundles whose sizes
            // match the index ranges granted in runMAIL_RECEIVE.
            if(kind < 10)
                msg = "["+GameInfo.itemName[kind]+"] 아이템 "+String.valueOf(item_count.get(i))+"개";
            else if(kind == 100)
                msg = "빛기 아이템 5종 "+String.valueOf(item_count.get(i))+"개";
            else if(kind == 101)
                msg = "자동 아이템 4종 "+String.valueOf(item_count.get(i))+"개";
            else if(kind == 200)
                msg = "게임 아이템 10종 "+String.valueOf(item_count.get(i))+"개";

            Utils_Draw.setColor(p, 0, 0, 0);
            Utils_Draw.drawString(g, p, msg, cX-170, cY-175+(87*i), 0, 24);
            Utils_Draw.setColor(p, 0, 0, 255);
            // Trims the server timestamp to its date part, e.g. a value with a time and
            // milliseconds becomes just yyyy-MM-dd.
            Utils_Draw.drawString(g, p, "선물받은 날짜 : "+Utils.convertString2DateFormat(reg_date.get(i), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd"), cX+160, cY-138+(87*i), 2, 18);
        }


        Utils_Draw.drawImage(g, p, mailBoxImg[4], cX, cY+250, 1);
        // ani/5*5 uses integer division, so the image is raised 0 px for ani 0 to 4 and 5 px for 5
        // to 9, a two-step bob.
        Utils_Draw.drawImage(g, p, mailBoxImg[5], cX+240-85, cY+400-90-ani/5*5, 3);
    }

    /**
     * Regions are tested in order close, shop, claim; the close box spans cX+157 to cX+201
     * horizontally and cY-220 to cY-185 vertically.
     */
    void pressedMAIL_BOX(float x, float y)
    {
        if(x > GameInfo.cX+216-20-17-17-5 && x < GameInfo.cX+216-20+5
                && y > GameInfo.cY-220 && y < GameInfo.cY-220+35)
        {
            backKeyMAIL_BOX();
        }
        else if(x > GameInfo.cX+240-85-60 && x < GameInfo.cX+240-85+80
                && y > GameInfo.cY+400-95-55 && y < GameInfo.cY+400-95+70) {
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            // Stores 2 in shop_state_before before switching viewers.
            viewerMenu.shop_state_before = 2;
            viewerMenu.setStateViewer(viewerMenu.s_ITEM_SHOP);
        }
        else if(x > GameInfo.cX-80 && x < GameInfo.cX+80
                && y > GameInfo.cY+250 && y < GameInfo.cY+250+50 &&  list_totalCount > 0)
        {
            aniCount = 0;
            state = S_MAIL_RECEIVE;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        }
    }

    /**
     * Used by both the close button and the back key; the main menu switch happens later, after
     * runCPC_LOADING's delay.
     */
    void backKeyMAIL_BOX()
    {
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        win_ani = 0;
        aniCount = 0;
        state = CPC_LOADING;
        if(viewerMenu.mailCheck > 0)
            GameInfo.eventHandler.setMessage(14, 1);

    }

    /**
     * Uses the same first-tick send and polling pattern as runMAIL_BOX_CONNECT.
     */
    void runMAIL_RECEIVE()
    {
        aniCount ++;

        if(aniCount <= 1)
        {
            HttpNetwork.network_state = 0;
            GameInfo.httpNetwork.sendData(3,
                    MakeRequestData.getRECEIVE_MAIL());
        }
        else if(HttpNetwork.network_state == 2)
        {
            // Items are granted locally from the already downloaded lists; kind 100 adds count to
            // items 0 to 4, 101 to items 6 to 9, and 200 to items 0 to 9.
            for(int i=0; i<list_totalCount; i++)
            {
                int kind = item_kind.get(i);
                int count = item_count.get(i);

                if(kind < 10)
                    GameInfo.mainViewer.addItemCount(kind, count);
                else if(kind == 100)
                    for(int j=0; j<5; j++)
                        GameInfo.mainViewer.addItemCount(j, count);
                else if(kind == 101)
                    for(int j=6; j<10; j++)
                        GameInfo.mainViewer.addItemCount(j, count);
                else if(kind == 200)
                    for(int j=0; j<10; j++)
                        GameInfo.mainViewer.addItemCount(j, count);
            }

            // Saves right after the grants so the added counts are stored.
            GameInfo.saveData.dataSave(2);
            state = S_MAIL_RECEIVE_RESULT;
        }
        else if(HttpNetwork.network_state == 3)
        {
            aniCount = 0;
            win_ani = 0;
            sub_state = FAIL_NET;
            state = CONNECT_FAIL;
        }
    }

    void drawMAIL_RECEIVE(Canvas g, Paint p, int cX, int cY)
    {
        drawMAIL_BOX(g, p, cX, cY, 0);
        GameInfo.mainViewer.drawConnecting(g, p, aniCount);
    }

    /**
     * The 480x800 rectangle starting at cX-240, cY-400 covers the area centred on cX, cY, dimming
     * the list under the message.
     */
    void drawMAIL_RECEIVE_RESULT(Canvas g, Paint p, int cX, int cY)
    {
        drawMAIL_BOX(g, p, cX, cY, 0);

        Utils_Draw.setColor(p, 0, 0, 0);
        p.setAlpha(120);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480, 800);

        p.setAlpha(255);
        GameInfo.mainViewer.drawWindow2(g, p, cX, cY-120, 36, 34);

        Utils_Draw.setColor(p, 255, 255, 255);
        Utils_Draw.drawString(g, p, "선물보관함에 있는", cX, cY-120+50, 1, 24);
        Utils_Draw.drawString(g, p, "모든 선물을", cX, cY-120+90, 1, 24);
        Utils_Draw.drawString(g, p, "수령 하였습니다.", cX, cY-120+130, 1, 24);
        Utils_Draw.drawString(g, p, "감사합니다.", cX, cY-120+170, 1, 24);

        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX, cY+150, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], cX, cY+150+19, 3);
    }

    /**
     * The OK box spans cX-75 to cX+75 and cY+145 to cY+195, 5 px of slack around the button drawn
     * at cY+150.
     */
    void pressedMAIL_RECEIVE_RESULT(float x, float y)
    {
        if(x > GameInfo.cX-75 && x < GameInfo.cX+75
                && y > GameInfo.cY+150-5 && y < GameInfo.cY+150+40+5)
        {
            backKeyMAIL_RECEIVE_RESULT();
        }
    }

    /**
     * Calling init returns to the fetch state, so the box reloads from the server instead of
     * showing the claimed rows.
     */
    void backKeyMAIL_RECEIVE_RESULT()
    {
        init();

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    void drawCONNECT_FAIL(Canvas g, Paint p, int cX, int cY)
    {
        Utils_Draw.drawImage(g, p, mailBoxImg[0], cX, cY, 6);
        Utils_Draw.drawImage(g, p, mailBoxImg[1], cX, cY, 4);
        Utils_Draw.drawImage(g, p, mailBoxImg[2], cX, cY, 2);
        Utils_Draw.drawImage(g, p, mailBoxImg[3], cX, cY, 0);

        Utils_Draw.setColor(p, 0, 0, 0);
        p.setAlpha(90);
        Utils_Draw.fillRect(g, p, cX-240, cY-400, 480, 800);

        p.setAlpha(255);
        // win_ani is passed for the window's opening animation.
        GameInfo.mainViewer.drawWindow4(g, p, cX, cY-150, 20, win_ani, 255);

        // win_ani is advanced by paint, not run: the first frame draws only the window, and from
        // the second frame the text and button appear and win_ani stays at 2.
        win_ani ++;
        if(win_ani > 1)
        {
            switch (sub_state)
            {
                case FAIL_NET:
                    Utils_Draw.setColor(p, 255, 255, 255);
                    Utils_Draw.drawString(g, p, "", cX, cY-100, 1, 24);
                    Utils_Draw.drawString(g, p, "네트워크 연결에 실패하였습니다.", cX, cY-100+30, 1, 24);
                    Utils_Draw.drawString(g, p, "잠시 후 다시 이용해 주세요!", cX, cY-100+60, 1, 24);
                    Utils_Draw.drawString(g, p, "", cX, cY-100+90, 1, 24);
                    Utils_Draw.drawString(g, p, "계속 연결에 실패하면", cX, cY-100+120, 1, 24);
                    Utils_Draw.drawString(g, p, "운영자에게 문의하시기 바랍니다.", cX, cY-100+150, 1, 24);
                    break;

                case FAIL_TIME:
                    Utils_Draw.setColor(p, 255, 255, 255);
                    Utils_Draw.drawString(g, p, "", cX, cY-100, 1, 24);
                    Utils_Draw.drawString(g, p, "현재 네트워크 접속자가 많아서", cX, cY-100+30, 1, 24);
                    Utils_Draw.drawString(g, p, "연결이 지연되고 있습니다.", cX, cY-100+60, 1, 24);
                    Utils_Draw.drawString(g, p, "", cX, cY-100+90, 1, 24);
                    Utils_Draw.drawString(g, p, "잠시후 다시 이용해 주세요!", cX, cY-100+120, 1, 24);
                    Utils_Draw.drawString(g, p, "", cX, cY-100+150, 1, 24);
                    break;
            }

            Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX, cY+120, 1);
            Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], cX, cY+120+19, 3);

            win_ani = 2;
        }
    }

    void pressedCONNECT_FAIL(float x, float y)
    {
        // Taps are ignored until the OK button has been drawn, i.e. win_ani has reached 2.
        if(win_ani > 1)
        {
            if(x > GameInfo.cX-75 && x < GameInfo.cX+75
                    && y > GameInfo.cY+120-5 && y < GameInfo.cY+120+40+5)
            {
                viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
            }
        }
    }
    /**
     * backKeyMAIL_BOX zeroes aniCount, so the main menu opens on the 21st tick, with the
     * connecting spinner shown meanwhile.
     */
    void runCPC_LOADING()
    {

        aniCount++;
        if(aniCount > 20)
        {
            aniCount = 0;
            win_ani = 0;
            viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
        }

    }
    void drawCPC_LOADING(Canvas g, Paint p, int cX, int cY)
    {
        drawMAIL_BOX(g, p, cX, cY, 0);
        GameInfo.mainViewer.drawConnecting(g, p, aniCount);

    }
}
