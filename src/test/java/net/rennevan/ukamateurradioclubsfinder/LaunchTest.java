/*
 * Checks the path from SplashScreen to MainActivity in three location cases: permission granted at
 * the prompt, refused at the prompt, and already held. Each test starts a fresh server so that
 * MainActivity can log in. The two splash tests drive SplashScreen directly instead of through
 * TestApp.launch, so they can see the permission request and the intent it starts.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.rennevan.ukamateurradioclubsfinder.ui.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ClubApiServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server("device-launch");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashAnsweredYesOpensMainActivityWithItsScreen() {
        MainActivity activity = TestApp.launch(true).get();

        // Home is the start destination, so its label is the first action bar title.
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Three items: Home, Dashboard and Settings, the screens ScreensTest opens one by one.
        assertEquals(3, menu.size());
        // The home screen holds the map, so its presence shows the start destination was inflated.
        assertNotNull(activity.findViewById(R.id.map));
    }

    @Test
    public void splashAnsweredNoStillOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 44 is the request code SplashScreen asks with, and the answer below must carry the same
        // code to be handled.
        assertEquals(44, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Robolectric records the permission prompt as a started activity; removing it here leaves
        // MainActivity as the next one in the queue.
        shadowOf(app).getNextStartedActivity(); // the permission prompt

        // -1 is PackageManager.PERMISSION_DENIED, so this answers the prompt with a refusal.
        splash.onRequestPermissionsResult(44, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1});

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithLocationHeldOpensMainActivityAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // With the permission already held, SplashScreen asks nothing and opens MainActivity
        // during setup alone.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
