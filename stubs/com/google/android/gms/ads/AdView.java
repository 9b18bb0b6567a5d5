// Stand-in for Google Mobile Ads (not served, and an ad service): a banner view that stays empty; it only keeps its state.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public static final int RESUMED = 0;
    public static final int PAUSED = 1;
    public static final int DESTROYED = 2;

    private String adUnitId;
    private int state = RESUMED;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
        state = PAUSED;
    }

    public void resume() {
        state = RESUMED;
    }

    public void destroy() {
        state = DESTROYED;
    }

    /**
     * RESUMED, PAUSED or DESTROYED, as the last call left it.
     */
    public int getState() {
        return state;
    }
}
