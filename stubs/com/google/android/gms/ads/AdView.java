// Stand-in for the ad service's banner view: it shows no ad and asks no server. It is an
// android.view.View so that the fragment can add it to its layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the request here, whereas the library's AdView sends it to the ad server and shows
     * the ad it returns.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
