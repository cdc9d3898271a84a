/*
 * Methods an object implements to be driven by the app: setup and teardown, a step and a paint on
 * a Canvas, key and point press, drag and release input, and an integer result callback.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Viewable {
    public void destroy();

    public void init();

    public void run();

    public void paint(Canvas g, Paint p);

    public void keyPressed();

    public void chargeResult(int result);

    public void pointPressed(float x, float y);

    public void pointDragged(float x, float y);

    public void pointReleased(float x, float y);
}
