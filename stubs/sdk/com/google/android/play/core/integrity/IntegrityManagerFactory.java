// Stand-in for Play Integrity, which needs the Play Store on the device (see README): the token
// carries the request's nonce and the app's package name, so a server can read both back.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context.getApplicationContext());
    }
}
