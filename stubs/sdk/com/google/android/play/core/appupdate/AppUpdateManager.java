// Stand-in for Play's in-app updates, which need the Play Store on the device (see README): a
// store that offers a newer version only after a test publishes one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    /** The store, shared by every manager in the process: the newest version it offers. */
    private static int publishedVersionCode;
    /** The version an update flow has downloaded and not yet installed, or 0. */
    private static int downloadedVersionCode;
    /** The version completeUpdate installed, or 0 while the package's own version stands. */
    private static int installedVersionCode;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** A test's call: the store now offers this version code. */
    public static void publishVersion(int versionCode) {
        publishedVersionCode = versionCode;
        downloadedVersionCode = 0;
    }

    private int installedVersionCode() {
        if (installedVersionCode != 0) {
            return installedVersionCode;
        }
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = downloadedVersionCode != 0 ? UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                : publishedVersionCode > installedVersionCode() ? UpdateAvailability.UPDATE_AVAILABLE
                : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return Tasks.forResult(new AppUpdateInfo(availability, publishedVersionCode));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Downloads the offered update at once; the registered listeners hear DOWNLOADED on the main
     * looper. Returns false when the info offers nothing to update.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            return false;
        }
        downloadedVersionCode = info.availableVersionCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
            }
        });
        return true;
    }

    /** Installs the downloaded update. */
    public Task<Void> completeUpdate() {
        if (downloadedVersionCode == 0) {
            return Tasks.forException(new IllegalStateException("No update has been downloaded"));
        }
        installedVersionCode = downloadedVersionCode;
        downloadedVersionCode = 0;
        return Tasks.forResult(null);
    }
}
