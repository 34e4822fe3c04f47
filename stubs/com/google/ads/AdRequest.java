/** Stand-in for the ad SDK: a request for an ad. */
package com.google.ads;

import android.location.Location;

public class AdRequest {
    public enum ErrorCode {}

    Location location;

    public void setLocation(Location location) {
        this.location = location;
    }
}
