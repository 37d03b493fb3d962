// Stand-in for Play's in-app updates, which need the Play Store on the device (see README): a
// store that offers a newer version only after a test publishes one.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
