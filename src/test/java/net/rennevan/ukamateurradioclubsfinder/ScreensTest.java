/*
 * Checks the bottom navigation screens, the consent form and the ad banners on a MainActivity
 * launched against a fresh server. The controller is kept so a test can drive pause and resume.
 * open selects a navigation item and then runs the looper once. answerConsentForm waits for the
 * dialog titled "Your privacy", presses one of its buttons and waits for it to close.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String CONSENT_FORM = "Your privacy";

    private ClubApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        server = TestApp.server("device-screens");
        controller = TestApp.launch(true);
        activity = controller.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void open(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // A condition that is already true makes idleUntil run the main looper exactly once,
        // letting the navigation finish.
        TestApp.idleUntil(() -> true);
    }

    private void answerConsentForm(int button) {
        TestApp.idleUntil(() -> TestApp.dialog(CONSENT_FORM) != null);
        ((AlertDialog) TestApp.dialog(CONSENT_FORM)).getButton(button).performClick();
        // Waiting for the form to close keeps the next step from finding a dialog that is still on
        // screen.
        TestApp.idleUntil(() -> TestApp.dialog(CONSENT_FORM) == null);
    }

    @Test
    public void bottomNavigationOpensEachScreenUnderItsLabel() {
        open(R.id.navigation_dashboard);
        // Each destination's label becomes the action bar title.
        assertEquals("Dashboard", activity.getSupportActionBar().getTitle().toString());
        open(R.id.navigation_notifications);
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
        open(R.id.navigation_home);
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void dashboardShowsHowToAddAClub() {
        open(R.id.navigation_dashboard);

        assertEquals("To add or update existing club, Please email details across to support@clubfinder.example",
                ((TextView) activity.findViewById(R.id.text_dashboard)).getText().toString());
    }

    @Test
    public void settingsReopenTheConsentFormAndWriteToSupport() {
        // The form shows at launch and is answered first; the settings button then reopens it.
        answerConsentForm(DialogInterface.BUTTON_POSITIVE);
        open(R.id.navigation_notifications);

        activity.findViewById(R.id.settingsConsentButton).performClick();
        answerConsentForm(DialogInterface.BUTTON_NEGATIVE);
        // The answer is stored in the ump_consent preferences; the default of true means this
        // passes only if the refusal was written.
        assertFalse(activity.getSharedPreferences("ump_consent", 0).getBoolean("answer", true));

        activity.findViewById(R.id.settingsSupportButton).performClick();
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@clubfinder.example", email.getDataString());
    }

    @Test
    public void adsLoadOnConsentOneBannerAResumeThenFallBackToThePlaceholder() {
        ViewGroup adMob = activity.findViewById(R.id.ad_view_container);
        ViewGroup facebook = activity.findViewById(R.id.banner_container_facebook);
        // No AdMob banner exists before consent is given.
        assertEquals(0, adMob.getChildCount());

        answerConsentForm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(adMob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // A pause and resume must not add a second AdView to the container.
        controller.pause().resume();
        assertEquals(1, adMob.getChildCount());
        // The placeholder banner loads into the second container.
        TestApp.idleUntil(() -> facebook.getChildCount() == 1);
        // The banner's text sits one level down, inside the view group the container holds.
        TextView banner = (TextView) ((ViewGroup) facebook.getChildAt(0)).getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void serverTurningAdsOffHidesAndDestroysThem() {
        answerConsentForm(DialogInterface.BUTTON_POSITIVE);
        // A second launch with a device whose login turns ads off; the consent given on the first
        // launch still holds.
        AppSettings.Shared.MyAppDeviceID = "device-no-ads";
        MainActivity second = TestApp.launch(true).get();

        // The banners load from onCreate, before the login answer that turns them off. Whether the
        // fallback banner loaded before that answer or not, none is left.
        TestApp.idleUntil(() -> !AppSettings.Shared.sharedPreferences.getBoolean("displayAds", true));
        ViewGroup facebook = second.findViewById(R.id.banner_container_facebook);
        // Both containers must be hidden once displayAds is false.
        assertEquals(View.GONE, second.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.GONE, facebook.getVisibility());
        // Any child group left in the placeholder container must be empty, so no banner remains.
        for (int i = 0; i < facebook.getChildCount(); i++) {
            assertEquals(0, ((ViewGroup) facebook.getChildAt(i)).getChildCount());
        }
    }
}
