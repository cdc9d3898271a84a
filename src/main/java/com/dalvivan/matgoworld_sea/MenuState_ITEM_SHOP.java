/*
 * Holds the item-shop menu state as a thin wrapper: each lifecycle, paint, touch, back-key and
 * charge-result callback goes straight to one DrawShop instance, made once in the constructor and
 * reused for every visit. stateBack picks which menu screen to return to from the origin recorded
 * in viewerMenu.shop_state_before.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuState_ITEM_SHOP implements StateView{

    ViewerMenu viewerMenu;
    private DrawShop drawShop;

    public MenuState_ITEM_SHOP(ViewerMenu viewerMenu){
        this.viewerMenu = viewerMenu;
        drawShop = new DrawShop(this);
    }
    @Override public void init() {
        drawShop.init();
    }
    @Override public void destroy() {
        drawShop.destroy();
    }
    @Override public void run() {
        drawShop.run();
    }
    @Override public void paint(Canvas g, Paint p) {
        drawShop.paint(g, p);
    }
    @Override public void pointPressed(float x, float y) {
        drawShop.pointPressed(x, y);
    }
    @Override public void pointReleased(float x, float y) {
        drawShop.pointReleased(x, y);
    }
    @Override public void pointDragged(float x, float y) {
        drawShop.pointDragged(x, y);
    }
    @Override public void backKeyPressed() {
        drawShop.backKeyPressed();
    }
    @Override public void setSubState(int i) {
    }
    @Override public void chargeResult(int result) {
        drawShop.chargeResult(result);
    }

    // 1: shop was opened from the main menu, 2: from the mail box
    void stateBack(){
        // Any other value leaves the current screen in place.
        if(viewerMenu.shop_state_before == 1){
            viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
        }else if(viewerMenu.shop_state_before == 2){
            viewerMenu.setStateViewer(viewerMenu.s_MAIL_BOX);
        }
    }

    @Override	 public boolean isEventPossible() { return false;
    }
    @Override	 public void returnState(){ }
}
