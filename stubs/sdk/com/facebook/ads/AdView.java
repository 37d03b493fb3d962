// Stand-in for the Audience Network SDK, which loads its ad code at run time and cannot run here
// (see README): a banner shows a plain placeholder that reads "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Shows the placeholder banner, the size's height, inside this view. */
    public void loadAd(AdViewLoadConfig config) {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setContentDescription("Ad " + placementId);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
        banner.setTextColor(Color.WHITE);
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void destroy() {
        removeAllViews();
    }

    public static class AdViewLoadConfigBuilder {
        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }

    public static class AdViewLoadConfig {
    }
}
