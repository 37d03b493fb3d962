// Stand-in for Play's in-app updates, which need the Play Store on the device (see README): a
// store that offers a newer version only after a test publishes one.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
