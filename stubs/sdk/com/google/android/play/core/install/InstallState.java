// Stand-in for Play's in-app updates, which need the Play Store on the device (see README): a
// store that offers a newer version only after a test publishes one.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
