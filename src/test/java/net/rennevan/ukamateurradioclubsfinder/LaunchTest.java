package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void splashWithLocationOpensMainActivityWithItsScreen() {
        MainActivity activity = TestApp.launch(true);

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(3, menu.size());
        assertNotNull(activity.findViewById(R.id.map));
    }
}
