/*
 * Checks the login exchange MainActivity makes with the club server and what it leaves behind: the
 * token, ids and ad setting in AppSettings, the error and message dialogs, the integrity token and
 * crash reports. logIn starts a fresh server for a device id, empties the stored token and
 * launches the app, then waits until the server's token for that account matches the app's. Each
 * test that calls it therefore begins logged in. The device id selects the account the server
 * answers with. One test points the API address at a bare HTTP server that answers a single status
 * code.
 */
package net.rennevan.ukamateurradioclubsfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.ClubApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ClubApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private ClubApiServer.Account logIn(String deviceId) throws Exception {
        server = TestApp.server(deviceId);
        // With the token emptied, the wait below can pass only on a token from this launch, not on
        // one left in AppSettings by an earlier test.
        AppSettings.Shared.TokenKey = "";
        TestApp.launch(true);
        // The account is null until the server has seen this device, so it is checked before its
        // token is read.
        TestApp.idleUntil(() -> server.account(deviceId) != null && server.account(deviceId).token.equals(AppSettings.Shared.TokenKey));
        return server.account(deviceId);
    }

    @Test
    public void loginKeepsTokenIdsAndAdSetting() throws Exception {
        ClubApiServer.Account account = logIn("device-no-ads");

        assertEquals(account.id, (int) AppSettings.Shared.AccountId);
        assertEquals(ClubApiServer.APPLICATION_ID, (int) AppSettings.Shared.ApplicationId);
        // The default of true means this passes only if the login actually wrote false.
        assertFalse(AppSettings.Shared.sharedPreferences.getBoolean("displayAds", true));
    }

    @Test
    public void deviceWithoutIdIsRefused() throws Exception {
        // A null device id reaches the server without an id, and the server refuses it with 401.
        server = TestApp.server(null);
        TestApp.launch(true);

        TestApp.idleUntil(() -> TestApp.dialog("Error Message") != null
                && server.lines.contains("POST /api/account/authenticate 401"));
    }

    @Test
    public void refusalCodesShowTheErrorDialogOnlyFor401And503() throws Exception {
        server = TestApp.server("device-codes");
        // 503 must raise the error dialog, while 500 must only write a log under the TestingFailed
        // tag.
        for (int code : new int[]{503, 500}) {
            // Port 0 lets the system choose a free loopback port, and the second argument takes
            // the default backlog.
            HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            failing.createContext("/", exchange -> {
                // A length of -1 sends no body, so the app sees only the status code.
                exchange.sendResponseHeaders(code, -1);
                exchange.close();
            });
            failing.start();
            AppSettings.Shared.MyAppApiURl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/api/";
            // Clears the dialogs of the previous round so that dialog() finds only those raised by
            // this launch.
            ShadowDialog.reset();
            TestApp.launch(true);
            if (code == 503) {
                TestApp.idleUntil(() -> TestApp.dialog("Error Message") != null);
            } else {
                TestApp.idleUntil(() -> !ShadowLog.getLogsForTag("TestingFailed").isEmpty());
                assertNull(TestApp.dialog("Error Message"));
            }
            // Stopped with no delay so the next round binds a fresh server.
            failing.stop(0);
        }
    }

    @Test
    public void accountMessageShowsUntilRead() throws Exception {
        ClubApiServer.Account account = logIn("device-with-message");
        TestApp.idleUntil(() -> TestApp.dialog("User Message") != null);
        Dialog message = TestApp.dialog("User Message");

        ((AlertDialog) message).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the message makes the app tell the server it was read, after which the
        // account's message becomes NONE.
        TestApp.idleUntil(() -> !message.isShowing() && account.accountMessage.equals("NONE"));

        ShadowDialog.reset();
        TestApp.launch(true);
        // Two authenticate requests: the first launch and this one. Only once the second is
        // answered is the absence of the dialog meaningful.
        TestApp.idleUntil(() -> server.lines.stream().filter(l -> l.startsWith("POST /api/account/authenticate")).count() == 2);
        TestApp.idleUntil(() -> AppSettings.Shared.TokenKey.equals(account.token));
        assertNull(TestApp.dialog("User Message"));
    }

    @Test
    public void messageNoneInAnyCaseOrSpacingShowsNoDialog() throws Exception {
        // logIn returns only after the login answer has been handled, so a dialog, if one were
        // raised, would already be showing.
        logIn("device-message-none");

        assertNull(TestApp.dialog("User Message"));
    }

    @Test
    public void inactiveAccountShowsTheErrorDialog() throws Exception {
        logIn("device-inactive");

        TestApp.idleUntil(() -> TestApp.dialog("Error Message") != null);
    }

    @Test
    public void integrityTokenReachesTheServerWithThePackageName() throws Exception {
        ClubApiServer.Account account = logIn("device-integrity");
        TestApp.idleUntil(() -> account.integrityPackageName != null);

        assertEquals("net.rennevan.ukamateurradioclubsfinder", account.integrityPackageName);
        // The integrity token is URL-safe Base64 of a JSON text that must name the app's package.
        String token = new String(Base64.decode(account.integrityToken, Base64.URL_SAFE), StandardCharsets.UTF_8);
        assertTrue(token.contains("\"packageName\":\"net.rennevan.ukamateurradioclubsfinder\""));
    }

    @Test
    public void crashAfterLoginIsReportedThenPassedOn() throws Exception {
        // The app starts over the platform's handler, which ends the process.
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // Installed before the application's onCreate so that the app's own handler, set over it
        // there, passes crashes on to this one instead of ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.set(throwable));
        // Running onCreate again makes the application install its handler above the one just set.
        RuntimeEnvironment.getApplication().onCreate();
        ClubApiServer.Account account = logIn("device-crash");

        // An exception thrown on a fresh thread goes to the default uncaught exception handler.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        // Waits for both effects: the report reaching the server and the exception being passed
        // on.
        TestApp.idleUntil(() -> !account.errorReports.isEmpty() && passedOn.get() != null);
        assertEquals("boom", passedOn.get().getMessage());

        JsonObject report = account.errorReports.get(0);
        assertEquals("boom", report.get("LocalMessage").getAsString());
        assertTrue(report.get("StackTrace").getAsString().startsWith("java.lang.IllegalStateException: boom"));
        assertEquals(account.id, report.get("AccountId").getAsInt());
        assertEquals(ClubApiServer.APPLICATION_ID, report.get("ApplicationId").getAsInt());
        assertEquals(50009, report.get("ApplicationVersion").getAsInt());
        assertEquals("UKHamClubFinder", report.get("PackageName").getAsString());
    }
}
