// Stand-in for the Audience Network SDK, which loads its ad code at run time and cannot run here
// (see README): a banner shows a plain placeholder that reads "Ad".
package com.facebook.ads;

/** A banner height in dp; the banner takes the full width. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
