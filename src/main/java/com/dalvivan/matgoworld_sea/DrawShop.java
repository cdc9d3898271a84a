/*
 * Runs the item-shop screen as a small state machine: run, paint, pointPressed and backKeyPressed
 * each switch on state and forward to that sub-screen's handler, so the owner calls them every
 * frame and on input. Tapping one of four package tiles stores its index in select and opens a
 * confirmation overlay. Confirming hands control to the activity's purchase dialog, and
 * chargeResult later reports back: it shows a waiting screen, grants the package through
 * itemPurchase, or grants a rotating free package. After a paid grant the screen shows a receipt,
 * or first a character-obtain animation when an unlock is met. back_state, fixed by the
 * constructor, picks which owner gets back navigation and view switches.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawShop {

    /**
     * Sub-screen ids held in state. A value with no case in one of the dispatch switches is simply
     * ignored by that dispatcher.
     */
    private final int S_ITEM_SHOP = 0;
    private final int S_ITEM_BUY_CHECK = 1;
    private final int S_ITEM_BUY_PROCESS = 2;
    private final int S_ITEM_BUY_RESULT = 3;
    private final int S_CHAR_GET = 4;

    /**
     * Values for back_state. Each constructor sets one, and only the owner field that matches it
     * is assigned.
     */
    private final int MENU_STATE = 0;
    private final int PLAY_STATE = 1;

    /**
     * Indexed by select (0 to 3), in the order drawBACK lays out the tiles: top-left, top-right,
     * bottom-left, bottom-right.
     */
    private final String[] PACKAGE_NAME = {
            "패키지 1000",
            "패키지 250",
            "패키지 100",
            "패키지 50",
    };

    private final String[] PACKAGE_EXPLANATION = {
            "게임 아이템 10종, 100개씩/총 1000개 지급",
            "게임 아이템 10종, 25개씩/총 250개 지급",
            "게임 아이템 10종, 10개씩/총 100개 지급",
            "게임 아이템 10종, 5개씩/총 50개 지급"
    };
    /**
     * The total is the number drawn on each tile. PACKAGE_SINGLE_ITEM_COUNT is what itemPurchase
     * adds to each of the ten item slots.
     */
    private final int[] PACKAGE_TOTAL_ITEM_COUNT = {1000, 250, 100, 50};
    private final int[] PACKAGE_SINGLE_ITEM_COUNT = {100, 50, 10, 5};

    /**
     * Frame counter for blinking and the connecting animation. The shop and confirm states wrap it
     * over 0 to 20, and the waiting state wraps it over 0 to 10.
     */
    private int aniCount;
    /**
     * Chosen package index, set only by pressedITEM_SHOP. It must stay 0 to 3 because it indexes
     * the four-entry package and price arrays.
     */
    private int select;
    private int sub_state;
    private int state;
    private int back_state;

    /**
     * Filled once per instance by loadImage. shopImg 0 to 3 are tile art in select order, 5 is the
     * image drawNUMBER uses for counts, and 6 to 9 are sale decorations.
     */
    private Bitmap shopBackImg[] = new Bitmap[5];
    private Bitmap shopImg[] = new Bitmap[21];

    private MenuState_ITEM_SHOP menuState_ITEM_SHOP;
    private PlayState_ITEM_SHOP playState_SHOP;

    /**
     * Shop opened from the menu. Back navigation and view switches go to menuState_ITEM_SHOP.
     */
    public DrawShop(MenuState_ITEM_SHOP menuState_ITEM_SHOP) {
        this.menuState_ITEM_SHOP = menuState_ITEM_SHOP;
        this.back_state = MENU_STATE;
        loadImage();
    }

    /**
     * Shop opened during play. Back navigation and view switches go to playState_SHOP.
     */
    public DrawShop(PlayState_ITEM_SHOP playState_SHOP) {
        this.playState_SHOP = playState_SHOP;
        this.back_state = PLAY_STATE;
        loadImage();
    }

    /**
     * Loads everything synchronously when the object is built. The file suffixes 0 to 20 match
     * shopImg's length of 21.
     */
    private void loadImage() {
        shopBackImg[0] = Utils.image_Load("image/menu/i_menuBack_2.png");
        shopBackImg[1] = Utils.image_Load("image/menu/i_menuBack_3.png");
        shopBackImg[2] = Utils.image_Load("image/menu/i_menuTitle_0.png");
        shopBackImg[3] = Utils.image_Load("image/item/i_item_0.png");
        shopBackImg[4] = Utils.image_Load("image/item/i_item_6.png");

        for (int i = 0; i < shopImg.length; i++) {
            shopImg[i] = Utils.image_Load("image/item/i_itemShop_" + i + ".png");
        }
    }

    /**
     * Returns to the package list with the first package selected and the blink counter restarted.
     * sub_state is left as it is, unlike in destroy.
     */
    public void init() {
        aniCount = 0;
        select = 0;
        state = S_ITEM_SHOP;
    }

    /**
     * Clears the same fields as init plus sub_state. The loaded images stay in memory.
     */
    public void destroy() {
        aniCount = 0;
        state = S_ITEM_SHOP;
        select = sub_state = 0;
    }

    /**
     * Per-frame update. Nothing advances in S_ITEM_BUY_RESULT, whose drawing passes a fixed 0 to
     * drawBACK anyway.
     */
    public void run() {
        switch (state) {
            case S_ITEM_SHOP:
                runITEM_SHOP();
                break;
            case S_ITEM_BUY_CHECK:
                runITEM_BUY_CHECK();
                break;
            case S_ITEM_BUY_PROCESS:
                runITEM_BUY_PROCESS();
                break;
            case S_CHAR_GET:
                runCHAR_GET();
                break;
        }
    }

    /**
     * Draws the current sub-screen around GameInfo.cX, cY. Every state except the character
     * animation repaints the package list underneath via drawBACK.
     */
    public void paint(Canvas g, Paint p) {
        switch (state) {
            case S_ITEM_SHOP:
                drawITEM_SHOP(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_BUY_CHECK:
                drawITEM_BUY_CHECK(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_BUY_PROCESS:
                drawITEM_BUY_PROCESS(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_ITEM_BUY_RESULT:
                drawITEM_BUY_RESULT(g, p, GameInfo.cX, GameInfo.cY);
                break;
            case S_CHAR_GET:
                drawCHAR_GET(g, p, GameInfo.cX, GameInfo.cY);
                break;
        }
    }

    /**
     * S_ITEM_BUY_PROCESS has no case, so taps do nothing while the purchase result is pending.
     */
    public void pointPressed(float x, float y) {
        switch (state) {
            case S_ITEM_SHOP:
                pressedITEM_SHOP(x, y);
                break;
            case S_ITEM_BUY_CHECK:
                pressedITEM_BUY_CHECK(x, y);
                break;
            case S_ITEM_BUY_RESULT:
                pressedITEM_BUY_RESULT(x, y);
                break;
            case S_CHAR_GET:
                pressedCHAR_GET(x, y);
                break;
        }
    }

    public void pointDragged(float x, float y) {
    }

    public void pointReleased(float x, float y) {
    }

    /**
     * The back key is ignored while waiting for a purchase and during the character animation.
     */
    public void backKeyPressed() {
        switch (state) {
            case S_ITEM_SHOP:
                backKeyITEM_SHOP();
                break;
            case S_ITEM_BUY_CHECK:
                backKeyITEM_BUY_CHECK();
                break;
            case S_ITEM_BUY_RESULT:
                backKeyITEM_BUY_RESULT();
                break;
        }
    }

    /**
     * Purchase-flow callback. 0 shows the connecting screen, 1 grants the package in select
     * through itemPurchase, and 2 grants the free rotating package; other values do nothing. For
     * 1, select must still hold the confirmed package.
     */
    void chargeResult(int buyType) {
        if (buyType == 0) {
            state = S_ITEM_BUY_PROCESS;
        } else if (buyType == 1) {
            itemPurchase();
        } else if (buyType == 2) {
            // adPackageKind cycles 0, 1, 2. Kind 0 gives one of every slot in shieldItem_count,
            // kind 1 gives slots 0 to 5, and kind 2 gives slots 6 to the end; the messages count
            // 10, 6 and 4 items.
            if (GameInfo.adPackageKind == 0) {
                for (int i = 0; i < GameInfo.shieldItem_count.length; i++) {
                    GameInfo.mainViewer.addItemCount(i, 1);
                }
                GameInfo.eventHandler.setMessage(1, "게임 아이템 10종 각각 1개씩 총 10개 지급 완료");
            } else if (GameInfo.adPackageKind == 1) {
                for (int i = 0; i < 6; i++) {
                    GameInfo.mainViewer.addItemCount(i, 1);
                }
                GameInfo.eventHandler.setMessage(1, "사용 아이템 6종 각각 1개씩 총 6개 지급 완료");
            } else if (GameInfo.adPackageKind == 2) {
                for (int i = 6; i < GameInfo.shieldItem_count.length; i++) {
                    GameInfo.mainViewer.addItemCount(i, 1);
                }
                GameInfo.eventHandler.setMessage(1, "자동 아이템 4종 각각 1개씩 총 4개 지급 완료");
            }

            // The grant is saved with dataSave(2) right away. The rotation and cooldown below are
            // saved separately with dataSave(1).
            GameInfo.saveData.dataSave(2);

            // Advances the rotation and wraps after 2, so the next free package is the next kind
            // in the cycle.
            GameInfo.adPackageKind++;
            if (GameInfo.adPackageKind > 2) {
                GameInfo.adPackageKind = 0;
            }
            //현재 시간(초) + 9시간(32400초)
            int endsGetADPackageTime = (int) (System.currentTimeMillis() / 1000) + 32400;
            // Stores the epoch second when the next free package becomes available. For example,
            // now = 1,000,000 s stores 1,032,400.
            GameInfo.getADPackage.setValue(endsGetADPackageTime);
            GameInfo.saveData.dataSave(1);
        }
    }

    /* -------- ITEM SHOP------ */

    void drawBACK(Canvas g, Paint p, int mX, int mY, int aniCount) {
        // Paints the full package list. aniCount is a parameter so the overlay screens can pass 0,
        // which keeps the sale badge steadily shown beneath them, since it is drawn only when the
        // value is below 15.
        GameInfo.mainViewer.drawMainBack1(g, p);
        Utils_Draw.drawImage(g, p, shopBackImg[0], mX + 20, mY - 300, 1);
        Utils_Draw.drawImage(g, p, shopBackImg[2], mX + 20 - 145 + 60, mY - 300 + 7, 0);
        Utils_Draw.drawImage(g, p, shopBackImg[1], mX + 20 - 145, mY - 300 + 23, 3);

        GameInfo.mainViewer.drawWindow2(g, p, mX, mY - 200, 37 + 1, 44 + 2);
        // Back button. Its hit box in pressedITEM_SHOP spans x cX+152 to cX+196 and y cY-200 to
        // cY-165, so moving it means editing both places.
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[0], mX + 216 - 25 - 34, mY - 200, 0);

        //패키지1
        Utils_Draw.drawImage(g, p, shopImg[0], mX - 186 - 3, mY - 150, 0);
        // Tiles are 186 wide and 98 tall, placed at cX-189 and cX+3 with a 6 px gap between rows.
        // The count sits 154 right and 46 down from each tile's corner.
        Utils_Draw.drawNUMBER(g, p, shopImg[5], PACKAGE_TOTAL_ITEM_COUNT[0], mX - 186 - 3 + 154, mY - 150 + 46, 0, -3);
        Utils_Draw.drawImage(g, p, shopImg[4], mX - 186 - 3, mY - 150, 0);
        // Only the tile whose index equals shopSaleInfo gets sale badges. They show while aniCount
        // is below 15, which is 15 of every 21 frames given the 0 to 20 wrap.
        if (GameInfo.shopSaleInfo == 0) {
            if (aniCount < 15) {
                Utils_Draw.drawImage(g, p, shopImg[8], mX - 186 - 3 + 137, mY - 150 + 5, 1);
                Utils_Draw.drawImage(g, p, shopImg[6], mX - 186 - 3 + 186, mY - 150, 2);
            }
        }

        //패키지2
        Utils_Draw.drawImage(g, p, shopImg[1], mX + 3, mY - 150, 0);
        Utils_Draw.drawNUMBER(g, p, shopImg[5], PACKAGE_TOTAL_ITEM_COUNT[1], mX + 3 + 154, mY - 150 + 46, 0, -3);
        Utils_Draw.drawImage(g, p, shopImg[4], mX + 3, mY - 150, 0);
        if (GameInfo.shopSaleInfo == 1) {
            if (aniCount < 15) {
                Utils_Draw.drawImage(g, p, shopImg[8], mX + 3 + 137, mY - 150 + 5, 1);
                Utils_Draw.drawImage(g, p, shopImg[6], mX + 3 + 186, mY - 150, 2);
            }
        }

        //패키지3
        Utils_Draw.drawImage(g, p, shopImg[2], mX - 186 - 3, mY - 150 + 98 + 6, 0);
        Utils_Draw.drawNUMBER(g, p, shopImg[5], PACKAGE_TOTAL_ITEM_COUNT[2], mX - 186 - 3 + 154, mY - 150 + 98 + 6 + 46, 0, -3);
        Utils_Draw.drawImage(g, p, shopImg[4], mX - 186 - 3, mY - 150 + 98 + 6, 0);
        if (GameInfo.shopSaleInfo == 2) {
            if (aniCount < 15) {
                Utils_Draw.drawImage(g, p, shopImg[8], mX - 186 - 3 + 137, mY - 150 + 98 + 6 + 5, 1);
                Utils_Draw.drawImage(g, p, shopImg[6], mX - 186 - 3 + 186, mY - 150 + 98 + 6, 2);
            }
        }

        //패키지4
        Utils_Draw.drawImage(g, p, shopImg[3], mX + 3, mY - 150 + 98 + 6, 0);
        Utils_Draw.drawNUMBER(g, p, shopImg[5], PACKAGE_TOTAL_ITEM_COUNT[3], mX + 3 + 154, mY - 150 + 98 + 6 + 46, 0, -3);
        Utils_Draw.drawImage(g, p, shopImg[4], mX + 3, mY - 150 + 98 + 6, 0);
        if (GameInfo.shopSaleInfo == 3) {
            if (aniCount < 15) {
                Utils_Draw.drawImage(g, p, shopImg[8], mX + 3 + 137, mY - 150 + 98 + 6 + 5, 1);
                Utils_Draw.drawImage(g, p, shopImg[6], mX + 3 + 186, mY - 150 + 98 + 6, 2);
            }
        }

        // Two 1 px lines in different blues form the divider above the ad-package icon.
        Utils_Draw.setColor(p, 22, 61, 215);
        Utils_Draw.drawRect(g, p, mX - 172, mY + 90, 344, 1);
        Utils_Draw.setColor(p, 116, 147, 253);
        Utils_Draw.drawRect(g, p, mX - 172, mY + 90 + 1, 344, 1);

        // pressedITEM_SHOP tests a box centred on this same point (cX, cY+175), sized from
        // buttonImg[4].
        GameInfo.mainViewer.drawSHOP_ADS_ICON(g, p, mX, mY + 175);
    }

    /**
     * Blink counter for the list. It goes 0 to 20 and then back to 0.
     */
    void runITEM_SHOP() {
        aniCount++;
        if (aniCount > 20) aniCount = 0;
    }

    void drawITEM_SHOP(Canvas g, Paint p, int mX, int mY) {
        drawBACK(g, p, mX, mY, aniCount);
    }

    /**
     * Boxes are tested in order and the first match wins. Bounds are strict, so a tap exactly on
     * an edge hits nothing. A tile tap only sets select and opens the confirmation; nothing is
     * bought yet.
     */
    void pressedITEM_SHOP(float x, float y) {
        //뒤로가기 버튼
        if (x > GameInfo.cX + 216 - 25 - 34 - 5 && x < GameInfo.cX + 216 - 25 + 5 &&
                y > GameInfo.cY - 200 && y < GameInfo.cY - 200 + 35) {
            backKeyITEM_SHOP();
        }
        //패키지 구입 화면으로 이동한다
        else if (x > GameInfo.cX - 186 - 3 && x < GameInfo.cX - 186 - 3 + 186 &&
                y > GameInfo.cY - 150 && y < GameInfo.cY - 150 + 98) {
            select = 0;
            state = S_ITEM_BUY_CHECK;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        } else if (x > GameInfo.cX + 3 && x < GameInfo.cX + 3 + 186 &&
                y > GameInfo.cY - 150 && y < GameInfo.cY - 150 + 98) {
            select = 1;
            state = S_ITEM_BUY_CHECK;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        } else if (x > GameInfo.cX - 186 - 3 && x < GameInfo.cX - 186 - 3 + 186 &&
                y > GameInfo.cY - 150 + 98 + 6 && y < GameInfo.cY - 150 + 98 + 6 + 98) {
            select = 2;
            state = S_ITEM_BUY_CHECK;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        } else if (x > GameInfo.cX + 3 && x < GameInfo.cX + 3 + 186 &&
                y > GameInfo.cY - 150 + 98 + 6 && y < GameInfo.cY - 150 + 98 + 6 + 98) {
            select = 3;
            state = S_ITEM_BUY_CHECK;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        }
        //광고 패키지 받으러 이동
        else if (x > GameInfo.cX - GameInfo.mainViewer.buttonImg[4].getWidth() / 2 && x < GameInfo.cX + GameInfo.mainViewer.buttonImg[4].getWidth() / 2 &&
                y > GameInfo.cY + 175 - GameInfo.mainViewer.buttonImg[4].getHeight() / 2 && y < GameInfo.cY + 175 + GameInfo.mainViewer.buttonImg[4].getHeight() / 2) {
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            // When isGetPackage returns 0, the view goes back to the owner's viewer, viewer_state
            // is reset to 0 and message 15 is posted to the event handler. Otherwise only a
            // waiting message is shown.
            if (GameInfo.mainViewer.isGetPackage() == 0) {
                if (back_state == MENU_STATE) {
                    GameInfo.mainActivity.setViewable(menuState_ITEM_SHOP.viewerMenu);
                } else if (back_state == PLAY_STATE) {
                    GameInfo.mainActivity.setViewable(playState_SHOP.viewerPlay);
                }
                GameInfo.mainActivity.viewer_state = 0;

                GameInfo.eventHandler.setMessage(15, 1);
            } else {
                GameInfo.eventHandler.setMessage(1, "대기시간이 지나면 획득할 수 있습니다.");
            }
        }
    }

    /**
     * Leaves by calling the owner's stateBack. The shop's own fields keep their values until init
     * or destroy runs.
     */
    void backKeyITEM_SHOP() {

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);

        if (back_state == MENU_STATE) {
            menuState_ITEM_SHOP.stateBack();
        } else if (back_state == PLAY_STATE) {
            playState_SHOP.stateBack();
        }
    }

    /* -------- BUY ------*/
    void runITEM_BUY_CHECK() {
        aniCount++;
        if (aniCount > 20) aniCount = 0;
    }

    /**
     * Dims the list with a black layer at alpha 120 covering 480 by 800 around the centre, then
     * shows the selected package's name, description and regular price.
     */
    void drawITEM_BUY_CHECK(Canvas g, Paint p, int mX, int mY) {
        drawBACK(g, p, mX, mY, 0);

        Utils_Draw.setColor(p, 0, 0, 0);
        p.setAlpha(120);
        Utils_Draw.fillRect(g, p, mX - 240, mY - 400, 480, 800);
        p.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, p, mX, mY - 170, 36, 38 + 1);

        Utils_Draw.setColor(p, 255, 255, 0);
        Utils_Draw.drawString(g, p, PACKAGE_NAME[select], mX, mY - 120, 5, 24);

        Utils_Draw.setColor(p, 255, 255, 255);
        Utils_Draw.drawString_row1(g, p, PACKAGE_EXPLANATION[select], mX, mY - 70,
                1, 30, 22);

        Utils_Draw.setColor(p, 255, 255, 255);
        Utils_Draw.drawString(g, p, "아이템을 구매 하시겠습니까? ", mX, mY + 40, 5, 24);

        // For the sale package the regular price is drawn in grey instead of black. The 1 px line
        // at mY+72 below runs through it.
        if (select == GameInfo.shopSaleInfo) {
            Utils_Draw.setColor(p, 60, 60, 60);
        } else {
            Utils_Draw.setColor(p, 0, 0, 0);
        }

        Utils_Draw.drawString(g, p, "(정보이용료 " +
                        String.format("%,d", GameInfo.PACKAGE_BILLING_PRICE[select]) + "원 부과)", mX, mY + 80,
                5, 24);

        //세일
        if (select == GameInfo.shopSaleInfo) {
            // The badge blinks here because runITEM_BUY_CHECK keeps advancing aniCount, unlike the
            // 0 passed to drawBACK above.
            if (aniCount < 15) {
                Utils_Draw.drawImage(g, p, shopImg[9], mX - 120, mY - 110, 3);
                Utils_Draw.drawImage(g, p, shopImg[7], mX - 120, mY - 120, 1);
            }
            Utils_Draw.drawImage(g, p, shopImg[8], mX - 120, mY - 160, 1);
            Utils_Draw.setColor(p, 60, 60, 60);
            Utils_Draw.fillRect(g, p, mX - 150, mY + 72, 300, 1);
            Utils_Draw.setColor(p, 206, 21, 27);

            Utils_Draw.drawString(g, p, "(정보이용료 " +
                            String.format("%,d", GameInfo.PACKAGE_SALE_BILLING_PRICE[select]) + "원 부과)", mX, mY + 80 + 30,
                    5, 24);
        }

        // The left button is the yes box and the right button the no box in pressedITEM_BUY_CHECK.
        // Each box is 150 wide, centred at cX-100 or cX+100.
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], mX - 100, mY + 150, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[4], mX - 100, mY + 150 + 19, 3);

        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], mX + 100, mY + 150, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[3], mX + 100, mY + 150 + 19, 3);

    }

    /**
     * Yes hands the visible view back to the owner's viewer and opens the activity's purchase
     * dialog. The shop stays in S_ITEM_BUY_CHECK until chargeResult moves it on.
     */
    void pressedITEM_BUY_CHECK(float x, float y) {
        //네 버튼 클릭
        if (x > GameInfo.cX - 100 - 75 && x < GameInfo.cX - 100 + 75 &&
                y > GameInfo.cY + 150 - 5 && y < GameInfo.cY + 150 + 40 + 5) {
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            if (back_state == MENU_STATE) {
                GameInfo.mainActivity.setViewable(menuState_ITEM_SHOP.viewerMenu);
            } else if (back_state == PLAY_STATE) {
                GameInfo.mainActivity.setViewable(playState_SHOP.viewerPlay);
            }

            // This sale test matches the one in itemPurchase and drawITEM_BUY_RESULT, so the
            // billed, recorded and displayed prices agree.
            if (select == GameInfo.shopSaleInfo) {
                GameInfo.mainActivity.purchaseDig(GameInfo.PACKAGE_SALE_BILLING_CODE[select],
                        PACKAGE_NAME[select], "" + GameInfo.PACKAGE_SALE_BILLING_PRICE[select], 0);
            }
            else {
                GameInfo.mainActivity.purchaseDig(GameInfo.PACKAGE_BILLING_CODE[select],
                        PACKAGE_NAME[select], "" + GameInfo.PACKAGE_BILLING_PRICE[select], 0);
            }
        }
        //아니요 버튼 클릭
        else if (x > GameInfo.cX + 100 - 75 && x < GameInfo.cX + 100 + 75 &&
                y > GameInfo.cY + 150 - 5 && y < GameInfo.cY + 150 + 40 + 5) {
            backKeyITEM_BUY_CHECK();
        }
    }

    /**
     * Returns to the list but keeps select. The next tile tap overwrites it.
     */
    void backKeyITEM_BUY_CHECK() {
        state = S_ITEM_SHOP;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /**
     * The shorter 0 to 10 cycle feeds drawConnecting's animation frame.
     */
    void runITEM_BUY_PROCESS() {
        aniCount++;
        if (aniCount > 10) aniCount = 0;
    }

    void drawITEM_BUY_PROCESS(Canvas g, Paint p, int mX, int mY) {
        drawBACK(g, p, mX, mY, 0);
        GameInfo.mainViewer.drawConnecting(g, p, aniCount);
    }

    /**
     * Adds PACKAGE_SINGLE_ITEM_COUNT[select] to item slots 0 to 9; for example, select 2 adds 10
     * to each, 100 in all. It then records the money spent, saves, and checks character 7's unlock
     * to choose the next screen.
     */
    private void itemPurchase() {
        for (int i = 0; i < 10; i++) {
            GameInfo.mainViewer.addItemCount(i, PACKAGE_SINGLE_ITEM_COUNT[select]);
        }

        //구매 금액을 캐릭터 해금 조건에 누적한다. int형 범위를 넘어가면 오류가 발생하므로 방어코드로 감싼다
        if (GameInfo.charGetTerms[3] < 2000000000) {
            if (select == GameInfo.shopSaleInfo) {
                GameInfo.charGetTerms[3] += GameInfo.PACKAGE_SALE_BILLING_PRICE[select];
            }
            else {
                GameInfo.charGetTerms[3] += GameInfo.PACKAGE_BILLING_PRICE[select];
            }
        }

        // Items and the spent total are saved here. The character unlock below saves separately
        // with dataSave(3).
        GameInfo.saveData.dataSave(2);

        //캐릭터 획득
        if (GameInfo.mainViewer.isCharObtain(7)) {
            GameInfo.myCharGet[7] = 1;
            GameInfo.saveData.dataSave(3);
            GameInfo.mainActivity.unlockAchievement(R.string.achievement_char_7);
            GameInfo.mainViewer.drawGetChar.init(7);
            aniCount = 0;
            state = S_CHAR_GET;
        } else {
            state = S_ITEM_BUY_RESULT;
        }
    }

    /* -------- NOTIFY ------ */

    void drawITEM_BUY_RESULT(Canvas g, Paint p, int mX, int mY) {
        // Receipt overlay with the same dim layer and window as the confirmation. The shown price
        // uses the same sale test as itemPurchase, so it matches what was added to
        // charGetTerms[3].
        drawBACK(g, p, mX, mY, 0);

        Utils_Draw.setColor(p, 0, 0, 0);
        p.setAlpha(120);
        Utils_Draw.fillRect(g, p, mX - 240, mY - 400, 480, 800);
        p.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, p, mX, mY - 170, 36, 38 + 1);

        Utils_Draw.setColor(p, 255, 255, 0);
        Utils_Draw.drawString(g, p, PACKAGE_NAME[select], mX, mY - 120, 5, 24);

        Utils_Draw.setColor(p, 255, 255, 255);
        Utils_Draw.drawString(g, p, "해당 아이템이 구매 되어", mX, mY - 70, 1, 24);
        if (select == GameInfo.shopSaleInfo) {
            Utils_Draw.drawString(g, p, String.format("%,d", GameInfo.PACKAGE_SALE_BILLING_PRICE[select])
                    + "원이 결제되었습니다.", mX, mY - 70 + 40, 1, 24);
        }
        else {
            Utils_Draw.drawString(g, p, String.format("%,d", GameInfo.PACKAGE_BILLING_PRICE[select])
                    + "원이 결제되었습니다.", mX, mY - 70 + 40, 1, 24);
        }

        Utils_Draw.drawString(g, p, "이용해 주셔서 감사합니다.", mX, mY + 70, 5, 24);

        // Single OK button centred at cX. pressedITEM_BUY_RESULT's box is cX±75 by cY+145 to
        // cY+195.
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], mX, mY + 150, 1);
        Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], mX, mY + 150 + 19, 3);
    }

    void pressedITEM_BUY_RESULT(float x, float y) {
        if (x > GameInfo.cX - 75 && x < GameInfo.cX + 75 &&
                y > GameInfo.cY + 150 - 5 && y < GameInfo.cY + 150 + 40 + 5) {
            backKeyITEM_BUY_RESULT();
        }
    }

    /**
     * Back to the list. select is kept.
     */
    void backKeyITEM_BUY_RESULT() {
        state = S_ITEM_SHOP;

        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /* --------- CHAR_GET ----------*/

    void runCHAR_GET() {
        // The animation object lives in mainViewer.drawGetChar. itemPurchase calls its init, and
        // this class forwards run, draw and press to it.
        GameInfo.mainViewer.drawGetChar.run();
    }

    void drawCHAR_GET(Canvas g, Paint p, int mX, int mY) {
        GameInfo.mainViewer.drawGetChar.draw(g, p, mX, mY);
    }

    /**
     * pressed returns true once the player dismisses the animation. Only then does the shop move
     * to the receipt and call destroy on the animation.
     */
    void pressedCHAR_GET(float x, float y) {
        boolean reallyRelease = GameInfo.mainViewer.drawGetChar.pressed(x, y);
        if (reallyRelease) {
            state = S_ITEM_BUY_RESULT;

            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);

            GameInfo.mainViewer.drawGetChar.destroy();
        }
    }
}
