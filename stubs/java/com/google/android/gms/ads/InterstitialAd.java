// Stand-in for the Google Mobile Ads SDK's interstitial: no ad is shown; show() logs the ad unit id
// when a load came first.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "show " + adUnitId);
        }
    }
}
