// Stand-in for the Audience Network SDK, which loads its ad code at run time and cannot run here
// (see README): a banner shows a plain placeholder that reads "Ad".
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** There is no ad code to fetch, so the SDK is ready at once. */
    public static void initialize(Context context) {
    }
}
