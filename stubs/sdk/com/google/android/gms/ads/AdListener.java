// Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README): no ad network is
// reachable, so every ad request fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
