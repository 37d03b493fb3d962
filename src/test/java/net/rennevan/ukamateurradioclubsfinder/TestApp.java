package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;
import net.rennevan.ukamateurradioclubsfinder.ui.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ClubApiServer;

/** Starts the stand-in server and the app as the host would, and waits on the main looper. */
final class TestApp {
    private TestApp() {
    }

    /** Starts a fresh server from the shipped data file and points the app and its device at it. */
    static ClubApiServer server(String deviceId) throws IOException {
        ClubApiServer server = ClubApiServer.start(Paths.get("stubs/server/clubs.json"));
        AppSettings.Shared.MyAppApiURl = server.url();
        AppSettings.Shared.MyAppDeviceID = deviceId;
        return server;
    }

    /**
     * Launches SplashScreen, answers its location prompt if it asks, and starts the MainActivity that
     * it opens.
     */
    static ActivityController<MainActivity> launch(boolean grantLocation) {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            shadowOf(app).getNextStartedActivity(); // the permission prompt
            if (grantLocation) {
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            splash.onRequestPermissionsResult(44, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    new int[]{grantLocation ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting on the main looper");
    }

    /** The map's texts: its camera line first, then one button a marker. */
    static List<TextView> mapTexts(Activity activity) {
        return shownTexts(activity.findViewById(R.id.map));
    }

    /** Every shown text view under this view, buttons included, in layout order. */
    static List<TextView> shownTexts(View view) {
        List<TextView> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The showing dialog with this title, or null. */
    static Dialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence shown = dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle()
                    : ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText();
            if (dialog.isShowing() && title.contentEquals(shown)) {
                return dialog;
            }
        }
        return null;
    }
}
