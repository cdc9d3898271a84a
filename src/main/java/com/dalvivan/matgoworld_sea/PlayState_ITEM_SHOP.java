/*
 * Adds the item shop to the play screen's states by forwarding init, destroy, run, paint, input,
 * back key and charge result callbacks to one DrawShop, which receives this object at
 * construction. stateBack picks the state to return to from viewerPlay.shop_state_before.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PlayState_ITEM_SHOP implements StateView {
    ViewerPlay viewerPlay;

    private DrawShop drawShop;

    public PlayState_ITEM_SHOP(ViewerPlay vp){
        viewerPlay = vp;
        drawShop = new DrawShop(this);
    }

    @Override
    public void init() 		            { drawShop.init();}

    @Override
    public void destroy() 	            { drawShop.destroy();}

    @Override
    public void run() 					{ drawShop.run();}

    @Override
    public void paint(Canvas c, Paint p) { drawShop.paint(c, p);}

    @Override
    public void pointPressed(float x, float y) 		{ drawShop.pointPressed(x, y);}

    @Override
    public void pointReleased(float x, float y) 		{ drawShop.pointReleased(x, y);}

    @Override
    public void pointDragged(float x, float y) 		{ drawShop.pointDragged(x, y);}

    @Override
    public void backKeyPressed() 		{ drawShop.backKeyPressed();}

    @Override
    public void chargeResult(int point) {drawShop.chargeResult(point);}

    @Override
    public boolean isEventPossible() {
        return false;
    }

    @Override
    public void setSubState(int subState) {

    }

    @Override
    public void returnState()			{ }

    /**
     * shop_state_before 1 or 2 returns to s_WAIT and 3 returns to s_RESULT; any other value leaves
     * the current state unchanged.
     */
    void stateBack(){
        if(viewerPlay.shop_state_before == 1 || viewerPlay.shop_state_before == 2){
            viewerPlay.setStateViewer(viewerPlay.s_WAIT);
        }else if (viewerPlay.shop_state_before == 3){
            viewerPlay.setStateViewer(viewerPlay.s_RESULT);
        }
    }
}
