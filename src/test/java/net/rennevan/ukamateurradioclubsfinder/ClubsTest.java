/*
 * Runs the app under Robolectric against a local club server to check how the club list from the
 * server reaches the map and the shared view model. Each test gets a fresh server and a
 * MainActivity launched with location granted, and the server is stopped afterwards. Both tests
 * poll the main looper through TestApp.idleUntil instead of waiting a fixed time.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;
import net.rennevan.ukamateurradioclubsfinder.support.GetLocalClubs;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class ClubsTest {
    private ClubApiServer server;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        server = TestApp.server("device-clubs");
        activity = TestApp.launch(true).get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachClubBecomesAMarkerTitledWithItsName() {
        // Five texts are the camera line plus four markers, one for each club in the data file.
        TestApp.idleUntil(() -> TestApp.mapTexts(activity).size() == 5);

        // Index 0 is the camera line, so indices 1 to 4 hold the markers in the order the clubs
        // arrived.
        List<String> markers = TestApp.mapTexts(activity).subList(1, 5).stream()
                .map(text -> text.getText().toString()).collect(Collectors.toList());
        assertEquals(List.of("Thames Valley Amateur Radio Club", "Pennine Radio Society",
                "Clyde Coast Amateur Radio Group", "Severn Estuary Radio Club"), markers);
    }

    @Test
    public void failedClubAnswerKeepsTheList() {
        MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        TestApp.idleUntil(() -> viewModel.getHamUKClubs().getValue() != null);
        List<HamUKClubs> clubs = viewModel.getHamUKClubs().getValue();

        // The server refuses a token it never issued, so the club request below answers 401.
        AppSettings.Shared.TokenKey = "not-a-token";
        new GetLocalClubs(viewModel);
        TestApp.idleUntil(() -> server.lines.contains("GET /api/HamTests/GetAllUKClubs 401"));
        // Waiting 300 ms past the logged 401 lets the answer reach the main looper and its handler
        // run before the check.
        long answered = System.currentTimeMillis() + 300;
        TestApp.idleUntil(() -> System.currentTimeMillis() > answered);

        // The same instance, not just an equal list, shows the refused request did not replace the
        // value.
        assertSame(clubs, viewModel.getHamUKClubs().getValue());
    }
}
