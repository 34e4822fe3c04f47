/** Stand-in for the ad SDK: a placeholder full-screen ad. */
package com.google.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

public class InterstitialAd implements Ad {
    private final Activity activity;
    private AdListener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always reports success; the real SDK can report failure instead.
        new Handler(activity.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage("Ad").show();
        listener.onPresentScreen(this);
    }
}
