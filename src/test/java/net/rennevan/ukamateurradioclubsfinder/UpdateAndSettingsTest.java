/*
 * Robolectric tests for the in-app update flow and the startup preference defaults. The update
 * test publishes a version to the stub store, whose state is static and shared by every
 * AppUpdateManager. It launches the app, waits for the toast, and checks that the store reports an
 * update in progress. Once five seconds of main-looper time pass, the store reports no update. The
 * settings test seeds preferences, reruns the application's onCreate, and checks which values
 * survive.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.time.Duration;

import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndSettingsTest {
    private ClubApiServer server;

    /**
     * Only the update test starts a server, so the null check spares the settings test.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void publishedUpdateIsDownloadedThenInstalledAfterFiveSeconds() throws Exception {
        server = TestApp.server("device-update");
        AppUpdateManager.publishVersion(50010);

        TestApp.launch(true);
        TestApp.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download successful. Restarting app in 5 seconds", ShadowToast.getTextOfLatestToast());

        // A fresh manager reads the same static store state that the app's own manager changed.
        AppUpdateManager store = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        assertEquals(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, store.getAppUpdateInfo().getResult().updateAvailability());
        // Advancing the main looper's clock runs the app's delayed install step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, store.getAppUpdateInfo().getResult().updateAvailability());
    }

    @Test
    public void startupDefaultsKeepSavedValues() {
        SharedPreferences preferences = AppSettings.Shared.sharedPreferences;
        // commit writes synchronously, so onCreate sees these values when it runs.
        preferences.edit().clear().putBoolean("displayAds", false).putString("AppForcedTime", "60").commit();

        RuntimeEnvironment.getApplication().onCreate();

        assertFalse(preferences.getBoolean("displayAds", true));
        assertEquals("60", preferences.getString("AppForcedTime", ""));
        // Keys removed by clear() get their startup defaults, while the saved keys keep their
        // values.
        assertEquals("0", preferences.getString("AppWarningTime", ""));
        assertTrue(preferences.getBoolean("FirstRun", false));
        assertEquals(2, preferences.getInt("GoogleAdSettings", 0));
    }
}
