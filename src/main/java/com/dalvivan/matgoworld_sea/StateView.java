/*
 * Contract for a screen state: lifecycle calls (init, destroy, returnState), a per-tick run, and
 * painting onto a Canvas. It also receives touch coordinates, the back key, a sub-state setter and
 * an int result through chargeResult.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface StateView {

	public final static int CONNECTING = 0;
	public final static int PURCHASE_SUCCESS = 1;
	public final static int VIDEO_AD_REWARDED = 2;

	public abstract void paint(Canvas g, Paint paint);

	public abstract void run();

	public abstract void init();

	public abstract void destroy();

	public abstract void returnState();

	public abstract void chargeResult(int result);

	public abstract void setSubState(int subState);

	public abstract boolean isEventPossible();

	public abstract void pointPressed(float x, float y);

	public abstract void pointDragged(float x, float y);

	public abstract void pointReleased(float x, float y);

	public abstract void backKeyPressed();

}
