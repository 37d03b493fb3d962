/*
 * Checks the map screen: where the camera goes with and without location, the markers built from
 * the club list, and the club dialog a marker opens. Under test the map shows its state as text
 * views, the camera line first and then one button per marker, which TestApp.mapTexts reads.
 * clickMarker clicks the button whose text matches and returns the newest dialog. Each test starts
 * its own server through launchWithClubs, and stopServer stops it.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private ClubApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Five map texts are the camera line plus one marker for each of the four clubs in the data
     * file.
     */
    private MainActivity launchWithClubs(boolean grantLocation) throws Exception {
        server = TestApp.server("device-map");
        MainActivity activity = TestApp.launch(grantLocation).get();
        TestApp.idleUntil(() -> TestApp.mapTexts(activity).size() == 5);
        return activity;
    }

    /** Clicks the marker with this title and returns the club dialog it opens. */
    private static Dialog clickMarker(MainActivity activity, String title) {
        // Every marker whose text matches exactly is clicked, not only the first; with unique
        // titles only one dialog opens.
        for (TextView marker : TestApp.mapTexts(activity)) {
            if (marker.getText().toString().equals(title)) {
                marker.performClick();
            }
        }
        // The newest dialog is the one the click opened, provided some marker matched the title.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The view with this id must exist in the dialog and be a TextView, or the cast or the call
     * throws.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutLocationTheCameraCentresOnTheUk() throws Exception {
        MainActivity activity = launchWithClubs(false);

        // Without location the camera sits on a fixed point over the UK at zoom 5, with the
        // my-location layer off.
        assertEquals("Camera 55.4776, -3.5545 zoom 5; my location off", TestApp.mapTexts(activity).get(0).getText().toString());
    }

    @Test
    public void withLocationTheCameraMovesToTheDeviceAtZoom9() throws Exception {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.2053);
        here.setLongitude(0.1218);
        here.setTime(1000);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Seeded before launch so that the last known location is already there when the map sets
        // its camera.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        MainActivity activity = launchWithClubs(true);

        assertEquals("Camera 52.2053, 0.1218 zoom 9; my location on", TestApp.mapTexts(activity).get(0).getText().toString());
    }

    @Test
    public void clubWithoutWebsiteShowsItsDetailsAndOkCloses() throws Exception {
        MainActivity activity = launchWithClubs(true);

        Dialog dialog = clickMarker(activity, "Clyde Coast Amateur Radio Group");

        assertEquals("Clyde Coast Amateur Radio Group", text(dialog, R.id.alertdialog_clubs_club_name));
        assertEquals("Community Centre, Shore Street, Glasgow G1 3EF", text(dialog, R.id.alertdialog_clubs_club_address));
        // Each training level is listed as Yes or No on its own line, with a trailing newline
        // after the last.
        assertEquals("Training offered: \nFoundation: Yes, \nIntermediate: No, \nFull: No \n",
                text(dialog, R.id.alertdialog_clubs_club_training_info));
        // With no website the button is removed from the layout (GONE), not just disabled.
        assertEquals(View.GONE, dialog.findViewById(R.id.alertdialog_clubs_view_website_button).getVisibility());
        dialog.findViewById(R.id.alertdialog_clubs_ok_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clubWebsiteOpensTheLinkTheServerGives() throws Exception {
        MainActivity activity = launchWithClubs(true);

        Dialog dialog = clickMarker(activity, "Severn Estuary Radio Club");
        assertEquals("Training offered: \nFoundation: No, \nIntermediate: Yes, \nFull: Yes \n",
                text(dialog, R.id.alertdialog_clubs_club_training_info));
        dialog.findViewById(R.id.alertdialog_clubs_view_website_button).performClick();

        // The link comes back from a server request, so the test waits for the started activity
        // instead of checking at once.
        TestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://severn-radio.example.org.uk/", browser.getDataString());
    }

    @Test
    public void clubWebsiteWithNoAppToOpenItKeepsTheAppRunning() throws Exception {
        MainActivity activity = launchWithClubs(true);
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, as on a device with no browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        clickMarker(activity, "Severn Estuary Radio Club").findViewById(R.id.alertdialog_clubs_view_website_button).performClick();

        TestApp.idleUntil(() -> server.lines.stream().anyMatch(line -> line.startsWith("POST /api/Links")));
        // The test passes if the looper runs for 500 ms past the request without an exception
        // escaping.
        long answered = System.currentTimeMillis() + 500; // the answer reaches the main looper
        TestApp.idleUntil(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void markerFindsTheFirstClubOfItsNameIgnoringCaseAndTrailingSpaces() throws Exception {
        MainActivity activity = launchWithClubs(true);
        // This name differs from the second club's only by case and a trailing space.
        HamUKClubs first = club("Radio Club ", "First Street");
        HamUKClubs second = club("RADIO CLUB", "Second Street");
        new ViewModelProvider(activity).get(MainViewModel.class).setHamUKClubs(List.of(first, second));
        // Seven texts: the camera line, the four markers already placed and the two for the clubs
        // just set.
        TestApp.idleUntil(() -> TestApp.mapTexts(activity).size() == 7);

        // The click is on the second club's exact title, yet the first club's address must show,
        // because the lookup ignores case and trailing spaces and takes the first match.
        Dialog dialog = clickMarker(activity, "RADIO CLUB");

        // The dialog joins the address and the postcode with a single space.
        assertEquals("First Street AB1 2CD", text(dialog, R.id.alertdialog_clubs_club_address));
    }

    private static HamUKClubs club(String name, String address) {
        HamUKClubs club = new HamUKClubs();
        club.name = name;
        club.address = address;
        club.postcode = "AB1 2CD";
        club.lat = 51.0;
        club.longl = -1.0;
        // A chained assignment sets all three training flags to false.
        club.full = club.foundation = club.intermediate = false;
        return club;
    }
}
