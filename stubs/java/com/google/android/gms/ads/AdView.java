// Stand-in for play-services-ads' AdView: a View of its AdSize (dp) that, once loaded, draws a
// grey rectangle with the word "AD". No network: loadAd reports onAdLoaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdSize adSize = new AdSize(0, 0);
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {} // no network, so no ad unit to ask

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            invalidate();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.getWidth() * dp), widthSpec),
                resolveSize(Math.round(adSize.getHeight() * dp), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 4f);
            canvas.drawText("AD", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
