// Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README): no ad network is
// reachable, so every ad request fails.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the SDK gives when the ad request cannot reach the network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
