/** Stand-in for the ad SDK: a placeholder banner. */
package com.google.ads;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets text; the real SDK fetches a banner over the network.
     */
    public void loadAd(AdRequest request) {
        Location l = request.location;
        setText(l == null ? "Ad" : "Ad near " + l.getLatitude() + ", " + l.getLongitude());
    }
}
