/*
 * Sets up shared app state when the process starts and reports crashes to the app's API. onCreate
 * stores the device's Android ID and the private preferences file in AppSettings.Shared, fills in
 * missing preference defaults through setupItems, starts the Audience Network ads SDK, and then
 * installs a process-wide crash handler. On a crash, the handler builds a Retrofit client, turns
 * the stack trace into a DeviceErrorReporting body and posts it. Once the post succeeds or fails,
 * it passes the exception on to the handler that was installed before it.
 */
package net.rennevan.ukamateurradioclubsfinder;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import java.io.PrintWriter;
import java.io.StringWriter;

import net.rennevan.ukamateurradioclubsfinder.models.DeviceErrorReporting;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAPIReturn;
import net.rennevan.ukamateurradioclubsfinder.models.GenericCompleted;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettingsEnum;
import net.rennevan.ukamateurradioclubsfinder.support.RetroFitApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application {
    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();

        AppSettings.Shared.MyAppDeviceID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // This must come before setupItems, which reads sharedPreferences through
        // AppSettings.Shared and would throw a NullPointerException if the field were still unset.
        AppSettings.Shared.sharedPreferences = getSharedPreferences(AppSettings.Shared.SharedPrefName, MODE_PRIVATE);
        setupItems();

        AudienceNetworkAds.initialize(this);

        // Runs on whichever thread throws an uncaught exception. Once the report is answered or
        // has failed, the exception passes on to the default handler set earlier, which ends the
        // process.
        final Thread.UncaughtExceptionHandler priorHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler reads AppSettings.Shared fields such as the API URL, token and IDs when a
        // crash happens, not when it is installed. Values assigned after onCreate are therefore
        // still included in the report.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {

                Log.i(TAG, "uncaughtException: Generic been called");
                //send report!
                RetroFitApi apiInterface = new Retrofit.Builder()
                        .baseUrl(AppSettings.Shared.MyAppApiURl)
                        // The answer is taken on the network thread: a crashed main thread runs no
                        // looper.
                        .callbackExecutor(Runnable::run)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(RetroFitApi.class);

                // printStackTrace writes the full trace, including any chained causes, into the
                // StringWriter. That text becomes the report's first argument.
                final StringWriter result = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(result);
                throwable.printStackTrace(printWriter);

                // The arguments follow the constructor's order: trace, application ID, account ID,
                // message, version number and app name. getLocalizedMessage may be null for
                // exceptions created without a message.
                DeviceErrorReporting reporter = new DeviceErrorReporting(result.toString(),
                        AppSettings.Shared.ApplicationId,
                        AppSettings.Shared.AccountId,
                        throwable.getLocalizedMessage(),
                        AppSettings.Shared.MyAppVersionNumber,
                        AppSettings.Shared.MyAppName);
                Log.i(TAG, "uncaughtException: " + reporter.toString());
                // The token is sent with a "Bearer " prefix. enqueue returns at once, and the
                // outcome is only logged, with no retry, before the exception passes on.
                apiInterface.PostErrorReport("Bearer " + AppSettings.Shared.TokenKey, reporter)
                        .enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                            @Override
                            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                                Log.i(TAG, "onResponse: " + response.code());
                                // If no default handler existed before this one, the exception
                                // goes no further once the report finishes.
                                if (priorHandler != null) { priorHandler.uncaughtException(thread, throwable); }
                            }

                            @Override
                            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
                                if (priorHandler != null) { priorHandler.uncaughtException(thread, throwable); }
                            }
                        });
            }
        });

    }

    /**
     * Writes a key only if it is missing, so values changed later survive restarts. On first
     * launch all six defaults are written: both times as the string "0", displayAds true,
     * OfflineMode false, FirstRun true, and GoogleAdSettings as the int 2. On later launches
     * nothing is changed.
     */
    private void setupItems() {
        SharedPreferences.Editor e = AppSettings.Shared.sharedPreferences.edit();
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.AppWarningTime.toString())) {
            e.putString(AppSettingsEnum.AppWarningTime.toString(), "0");
        }
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.AppForcedTime.toString())) {
            e.putString(AppSettingsEnum.AppForcedTime.toString(), "0");
        }
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.displayAds.toString())) {
            e.putBoolean(AppSettingsEnum.displayAds.toString(), true);
        }
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.OfflineMode.toString())) {
            e.putBoolean(AppSettingsEnum.OfflineMode.toString(), false);
        }
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.FirstRun.toString())) {
            e.putBoolean(AppSettingsEnum.FirstRun.toString(), true);
        }
        if (!AppSettings.Shared.sharedPreferences.contains(AppSettingsEnum.GoogleAdSettings.toString())) {
            e.putInt(AppSettingsEnum.GoogleAdSettings.toString(),2);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the defaults straight away.
        e.apply();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}
