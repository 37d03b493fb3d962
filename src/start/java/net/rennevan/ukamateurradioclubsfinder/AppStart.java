package net.rennevan.ukamateurradioclubsfinder;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ClubApiServer;

/**
 * The start command (see README): starts the stand-in server with stubs/server/clubs.json, launches
 * the app under Robolectric as a phone would, and prints what the screen shows and what the server
 * saw. Not part of the test run.
 */
public class AppStart {
    public static void main(String[] args) {
        // Retrofit and OkHttp deliver on the main looper, as on a phone, only on a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Phone {
        @Test
        public void run() throws Exception {
            ClubApiServer server = TestApp.server("start-device");
            try {
                MainActivity activity = TestApp.launch(true).get();
                MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
                // Login, the club list and the integrity token.
                TestApp.idleUntil(() -> viewModel.getHamUKClubs().getValue() != null && server.lines.size() >= 3);
                System.out.println("== Action bar title: " + activity.getSupportActionBar().getTitle());
                System.out.println("== Bottom navigation");
                Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    System.out.println(menu.getItem(i).getTitle());
                }
                System.out.println("== Map: camera, then one marker a line");
                print(activity.findViewById(R.id.map));
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing()) {
                        System.out.println("== Dialog");
                        print(dialog.getWindow().getDecorView());
                    }
                }
                System.out.println("== Server");
                server.lines.forEach(System.out::println);
            } finally {
                server.stop();
            }
        }

        /** Prints the text of every shown text view, buttons and labels included. */
        private static void print(View view) {
            for (TextView text : TestApp.shownTexts(view)) {
                if (text.getText().length() > 0) {
                    System.out.println(text.getText());
                }
            }
        }
    }
}
