/*
 * Hosts the app's main screen: it wires bottom navigation to a NavController, checks for and
 * applies immediate in-app updates, collects ad consent through the User Messaging Platform, then
 * logs the device into the app's API through Retrofit. A successful login stores the token and IDs
 * in AppSettings.Shared, persists the server's displayAds flag in SharedPreferences, and sends a
 * Play Integrity token back to the API. Every ad method reads that persisted flag, and AdMob is
 * tried first with a Facebook banner as the fallback when it fails to load. onCreate must create
 * appUpdateManager, the view model, the Retrofit client and both ad containers before the consent,
 * login and ad code that dereference them.
 */
package net.rennevan.ukamateurradioclubsfinder;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.SkuDetails;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import net.rennevan.ukamateurradioclubsfinder.databinding.ActivityMainBinding;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceAuthenticated;
import net.rennevan.ukamateurradioclubsfinder.models.DeviceCredentials;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAPIReturn;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAccountAndApplication;
import net.rennevan.ukamateurradioclubsfinder.models.GenericCompleted;
import net.rennevan.ukamateurradioclubsfinder.models.IntegrityManagerTokenItem;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettingsEnum;
import net.rennevan.ukamateurradioclubsfinder.support.GetLocalClubs;
import net.rennevan.ukamateurradioclubsfinder.support.RetroFitApi;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    //Default Items
    private static final String TAG = "MainActivity";

    //Facebook Ads
    LinearLayout adContainerFacebook;
    /**
     * Null until setupFacebookAds first runs; each later call destroys and replaces it, and
     * onDestroy and disregardAds release it when set.
     */
    private AdView facebookAdView;

    //GoogleAdMob add
    private com.google.android.gms.ads.AdView googleAdView;
    /**
     * Parent of the AdMob banner, looked up in onCreate; the ad methods use it without null
     * checks, so they rely on onCreate having run.
     */
    private FrameLayout adContainerView;
    /**
     * Guards the one-time start of both ad SDKs, because LoadAppsAds can be reached both from the
     * consent callback and from the direct check straight after the consent request.
     */
    private final AtomicBoolean IsMobileAdsInitializedCalled = new AtomicBoolean(false);


    //Retrofit details, used to get the basic interface and to authenticate the user
    private RetroFitApi retroFitApi;

    //Device Storage
    SharedPreferences shared = AppSettings.Shared.sharedPreferences;

    //Shared Main View Model - Used to source the location data for the application
    MainViewModel mainViewModel;

    public SkuDetails skuDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created and given the install listener before checkForAppUpdates and onResume, which
        // both dereference it.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        appUpdateManager.registerListener(installStateUpdatedListener);
        checkForAppUpdates();

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fetched before CreateUMPSection, which stores the ConsentInformation on it, and before
        // LoadApplication, which hands it to GetLocalClubs.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();
        // The three IDs above are top-level destinations, so the action bar shows no Up arrow on
        // them.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this,navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        // Built before LoadApplication, because the login call and every later API call go through
        // this client.
        retroFitApi = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RetroFitApi.class);



        // Looked up after setContentView so both containers exist before any consent or login
        // callback can show or hide ads.
        adContainerFacebook = findViewById(R.id.banner_container_facebook);
        adContainerView = findViewById(R.id.ad_view_container);

        // Consent starts before login, so ads can appear from the stored consent while the login
        // call is still in flight.
        CreateUMPSection();

        LoadApplication();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever ad views were created; either may still be null if consent or the
        // flag kept ads from loading.
        if (this.facebookAdView != null) {
            this.facebookAdView.destroy();
        }
        if (this.googleAdView != null) {
            this.googleAdView.destroy();
        }
    }

    /**
     * Destroys both banners and hides both containers, then invalidates the content view so the
     * freed space is redrawn at once; the fields keep their destroyed views until the next setup
     * call replaces them.
     */
    private void disregardAds() {
        //UnLoad Ads Data
        if (this.facebookAdView != null) {
            this.facebookAdView.destroy();
        }
        if (this.googleAdView != null) {
            this.googleAdView.destroy();
        }

        this.adContainerFacebook.setVisibility(View.GONE);
        this.adContainerView.setVisibility(View.GONE);
        getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
    }

    /**
     * Derives the banner width in dp from the screen width in pixels, for example 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp, and asks AdMob for an anchored adaptive size
     * for that width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        //Return the adaptive banner ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Refreshes consent on every launch; when the update succeeds, the form is shown only if
     * required, and the callback then loads ads if consent permits. A failed consent request is
     * ignored, leaving only the check at the end of this method.
     */
    private void CreateUMPSection() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setAdMobAppId("ca-app-pub-0000000000000000~0000000000")
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Kept on the shared view model as well so other code can read the same consent state.
        final ConsentInformation consentInformation = mainViewModel.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                        // Consent form errors are ignored here. Once the form is answered, or needs
                        // no answer, ads load if consent now permits them.
                        if (consentInformation.canRequestAds()) { LoadAppsAds(); } }); },
                requestConsentError -> {});

        // Uses consent stored from an earlier session, so a returning user gets ads without
        // waiting for the update; the AtomicBoolean stops the later callback from starting the
        // SDKs again.
        if (consentInformation.canRequestAds()) { LoadAppsAds(); }
    }

    private AppUpdateManager appUpdateManager;
    /**
     * Immediate updates take over the screen until installed, which the onResume check relies on
     * to restart a flow that was left.
     */
    private final int updateType = AppUpdateType.IMMEDIATE;
    /**
     * When a download finishes, shows a toast and calls completeUpdate 5000 ms later on a Handler
     * bound to the looper of the thread that runs this listener, which installs and restarts the
     * app.
     */
    private final InstallStateUpdatedListener installStateUpdatedListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(getApplicationContext(), "Download successful. Restarting app in 5 seconds", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(() -> appUpdateManager.completeUpdate(), 5000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the banner on every resume, so returning to the app fetches a fresh ad if
        // consent and the flag allow it.
        LoadAppsAdsItems();

        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        info -> {
                            // This availability means an immediate update started earlier is still
                            // running, so the flow is started again to bring its screen back after
                            // the user left the app.
                            boolean isUpdateAvailable = info.updateAvailability()
                                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
                            if (isUpdateAvailable) {
                                try {
                                    // Uses the same request code, 1000, as checkForAppUpdates.
                                    appUpdateManager.startUpdateFlowForResult(info, updateType, this, 1000);
                                } catch (IntentSender.SendIntentException e) {
                                    if(e.getMessage() != null) { Log.e(TAG, e.getMessage()); }
                                }
                            }
                        });
    }

    @Override
    protected void onResumeFragments() {
        // Runs after onResume on the same resume, so setupGoogleAdMobAds can run twice in a row;
        // each call destroys the previous AdView before making a new one.
        super.onResumeFragments();

        LoadAppsAdsItems();
    }

    /**
     * Starts the immediate flow only when Play reports an update and allows the immediate type; a
     * failure to launch the flow is logged, and only when the exception carries a message.
     */
    private void checkForAppUpdates() {
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        info -> {
                            boolean isUpdateAvailable = info.updateAvailability()
                                    == UpdateAvailability.UPDATE_AVAILABLE;
                            boolean isUpdateAllowed = info.isUpdateTypeAllowed(updateType);
                            if (isUpdateAvailable && isUpdateAllowed) {
                                try {
                                    appUpdateManager.startUpdateFlowForResult(info, updateType, this, 1000);
                                } catch (IntentSender.SendIntentException e) {
                                    if(e.getMessage() != null) { Log.e(TAG, e.getMessage()); }
                                }
                            }
                        });
    }

    private void LoadAppsAds() {
        // getAndSet returns the old value: the first call sees false, stores true and continues,
        // and every later call returns here.
        if (IsMobileAdsInitializedCalled.getAndSet(true)) { return; }
        AudienceNetworkAds.initialize(this);
        com.google.android.gms.ads.MobileAds.initialize(this, initializationStatus -> {});
        // Loads the first banner right after starting the SDKs, without waiting for their
        // initialization callbacks.
        LoadAppsAdsItems();
    }

    /**
     * Reads the displayAds flag with a default of true, so before any login has saved it the
     * banner is shown whenever consent allows.
     */
    private void LoadAppsAdsItems() {
        //Check that we can create the ads the consent form has been acted upon
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            //Check to see if ads are enabled for this device
            if (this.shared.getBoolean(AppSettingsEnum.displayAds.toString(), true)) {
                //Generate the application ads
                setupGoogleAdMobAds();
            } else {
                //Kill the ads loaded and do not use them
                disregardAds();
            }
        }
    }



    //Get the applications data from the account.
    private void LoadApplication() {
        String deviceId = AppSettings.Shared.MyAppDeviceID;
        String token = "";
        // Sends the country code of the current locale, such as "GB", in the credentials' last
        // field.
        String userLanguage = getResources().getConfiguration().locale.getCountry();

        //Load the Data for Authentication
        DeviceCredentials deviceCredentials = new DeviceCredentials(
                deviceId,
                token,
                AppSettings.Shared.MyAppPlatform,
                AppSettings.Shared.MyAppName,
                AppSettings.Shared.MyAppVersionNumber,
                userLanguage
        );

        // Enqueued asynchronously; Retrofit delivers the callbacks on Android's main thread, so
        // the dialogs and view changes below run there.
        Call<GenericAPIReturn<DeviceAuthenticated>> call = retroFitApi.LoginDevice(deviceCredentials);

        call.enqueue(new Callback<GenericAPIReturn<DeviceAuthenticated>>() {
            @Override
            public void onResponse(Call<GenericAPIReturn<DeviceAuthenticated>> call, Response<GenericAPIReturn<DeviceAuthenticated>> response) {
                if (response.isSuccessful()) {
                    Log.i("Testing","Working");
                    // A successful response with no body throws here, before any value is stored.
                    Log.i("Testing", "onResponse: " + Objects.requireNonNull(response.body()));

                    //Load the record set
                    GenericAPIReturn<DeviceAuthenticated> loginReturn = response.body();

                    //Save items to the shared settings - Used to authenticate the user
                    AppSettings.Shared.TokenKey = Objects.requireNonNull(loginReturn).Payload.getToken();
                    // The token and both IDs are stored before validToken, which reads all three
                    // to build its request.
                    AppSettings.Shared.ApplicationId = loginReturn.Payload.getApplicationId();
                    AppSettings.Shared.AccountId = loginReturn.Payload.getAccountId();
                    Log.i("Testing", "onResponse: " + loginReturn);

                    //Request an integrity token for this device
                    validToken();

                    // Built with the view model to load club data; the instance is not kept.
                    new GetLocalClubs(mainViewModel);

                    // Persists the server's choice, so later resumes and both ad setup methods
                    // follow it even before the next login completes.
                    shared.edit().putBoolean(AppSettingsEnum.displayAds.toString(),loginReturn.Payload.getDisplayAds()).apply();


                    // Only toggles container visibility; the banner itself is built by the consent
                    // and resume paths.
                    if (loginReturn.Payload.getDisplayAds()) {
                        if (adContainerView != null) {
                            adContainerView.setVisibility(View.VISIBLE);
                        }

                        if (facebookAdView != null) {
                            facebookAdView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (adContainerView != null) {
                            adContainerView.setVisibility(View.GONE);
                        }

                        if (facebookAdView != null) {
                            facebookAdView.setVisibility(View.GONE);
                        }
                        // Also destroys any banner already loaded from the default flag value.
                        disregardAds();
                    }

                    // Compares after upper-casing and trimming, so " none " or "None" both mean no
                    // message and nothing is shown.
                    if(!loginReturn.Payload.getAccountMessage().toUpperCase(Locale.ROOT).trim().equals("NONE")) {
                        AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);
                        alertbox.setTitle("User Message");
                        alertbox.setMessage(loginReturn.Payload.getAccountMessage());
                        alertbox.setCancelable(true);
                        // OK sends the read mark with the bearer token from this login, and the
                        // dialog is dismissed whether the call succeeds or fails.
                        alertbox.setPositiveButton("Ok",
                                (dialog, which) -> retroFitApi.MarkDeviceMessageAsRead("Bearer " + AppSettings.Shared.TokenKey, new GenericAccountAndApplication(AppSettings.Shared.AccountId, AppSettings.Shared.ApplicationId))
                                        .enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                                            @Override
                                            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                                                dialog.dismiss();
                                            }
                                        }));
                        alertbox.create().show();
                    }

                    //Check to see if the account is currently active
                    if (!loginReturn.Payload.getAccountActive() || !loginReturn.Payload.getApplicationActive()) {
                        //Notify that the account is not active
                        AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);
                        // An inactive account or application gets an error dialog whose OK
                        // finishes the activity and ends the process; being cancelable, back
                        // closes it without exiting.
                        alertbox.setTitle("Error Message");
                        alertbox.setMessage("Ops... Something has gone wrong. Unable to authenticate with the Api. Please restart app and try again");
                        alertbox.setCancelable(true);
                        alertbox.setPositiveButton("Ok",
                                (dialog, which) -> { finish(); System.exit(0); });
                        alertbox.create().show();
                    }
                } else {
                    // 401 and 503 get the same exit dialog; any other error code is only logged
                    // and the app keeps running without a token.
                    if (response.code() == 401) {
                        //Error Message
                        AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);
                        alertbox.setTitle("Error Message");
                        alertbox.setMessage("Ops... Something has gone wrong. Unable to authenticate with the Api. Please restart app and try again");
                        alertbox.setCancelable(true);
                        alertbox.setPositiveButton("Ok",
                                (dialog, which) -> { finish(); System.exit(0); });
                        alertbox.create().show();
                    } else if (response.code() == 503) {
                        //Error Message
                        AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);
                        alertbox.setTitle("Error Message");
                        alertbox.setMessage("Ops... Something has gone wrong. Unable to authenticate with the Api. Please restart app and try again");
                        alertbox.setCancelable(true);
                        alertbox.setPositiveButton("Ok",
                                (dialog, which) -> { finish(); System.exit(0); });
                        alertbox.create().show();
                    } else {
                        Log.i("TestingFailed", "onResponse: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericAPIReturn<DeviceAuthenticated>> call, Throwable t) {
                // A network or conversion failure is only logged; no dialog is shown and no token
                // or IDs are stored, so later authenticated calls use whatever AppSettings.Shared
                // already held.
                Log.i("Testing", "onFailure: " + t.getMessage());
                Log.i("Testing", "onFailure: " + Arrays.toString(t.getStackTrace()));

                try {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    t.printStackTrace(pw);
                } catch (Exception e) {
                    Log.i(TAG, Objects.requireNonNull(e.getMessage()));
                }
            }
        });
    }

    //Legit device checker
    private void validToken() {
        //To create an "integrity token" you call the API with a "nonce".
        //A nonce is an opaque value provided by the app that is used to prevent replay
        // attacks.
        //
        //The returned Task<IntegrityTokenResponse> gives you the integrity token.

        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // The nonce is 50 characters, each chosen by SecureRandom from the 62 letters and digits,
        // which gives about 297.7 bits (50 × 5.954) of randomness per request.
        StringBuilder salt = new StringBuilder();
        SecureRandom rnd = new SecureRandom();
        while (salt.length() < 50) { // length of the random string.
            int index = rnd.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String nonce = salt.toString();
        // Requests a Play Integrity token bound to this nonce; the Task completes asynchronously.
        Task<IntegrityTokenResponse> integrityTokenResponse = IntegrityManagerFactory.create(getApplicationContext()).requestIntegrityToken(IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build());

        // On success the token goes to the API with the application ID, account ID and package
        // name, under the bearer token stored by login; the API's reply is ignored either way.
        integrityTokenResponse.addOnSuccessListener(response -> {
            String tokenString = response.token();

            IntegrityManagerTokenItem item = new IntegrityManagerTokenItem(
                    AppSettings.Shared.ApplicationId,
                    AppSettings.Shared.AccountId,
                    tokenString,
                    getApplicationContext().getPackageName()
            );
            //call API to update the Api with the latest value
            retroFitApi.AndroidIntegrityManagerUpdate("Bearer " + AppSettings.Shared.TokenKey, item).enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                @Override
                public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                }

                @Override
                public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                }
            });
        });
        // A failed integrity request is ignored, so the API simply receives no token for this
        // session.
        integrityTokenResponse.addOnFailureListener(e -> {
        });

    }

    /**
     * Rechecks the persisted flag because this also runs on every resume, after a login may have
     * turned ads off.
     */
    private void setupGoogleAdMobAds() {
        //Check that the ads can be displayed
        if (this.shared.getBoolean(AppSettingsEnum.displayAds.toString(), true)) {
        //Create the ads unit requests
            // Each call replaces the AdView of the call before, which is destroyed.
            if (this.googleAdView != null) { this.googleAdView.destroy(); }
            // Removing old children first keeps only one banner in the container across repeated
            // calls.
            this.adContainerView.removeAllViews();
            this.googleAdView = new com.google.android.gms.ads.AdView(this);
            this.googleAdView.setAdUnitId(getString(R.string.google_ad_mob_id));
            this.adContainerView.addView(this.googleAdView);

            //Get the Ads Request
            AdRequest adRequest = new AdRequest.Builder().build();
            // The adaptive size must be set before loadAd, which needs both the size and the ad
            // unit ID.
            AdSize adSize = getAdSize();
            googleAdView.setAdSize(adSize);
            googleAdView.loadAd(adRequest);
            this.googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.i(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());

                    //When failed to load? Move to a different ad provider!
                    //Generate the application ads
                    if (shared.getBoolean(AppSettingsEnum.displayAds.toString(), true)) {
                        setupFacebookAds();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }
                });
        } else {
            //Hide the ads display area
            adContainerView.setVisibility(View.GONE);
            // With ads off, both containers are hidden so neither holds layout space.
            adContainerFacebook.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier Facebook banner in the same destroy, clear and add order as the AdMob
     * setup, using a 50 dp high banner; with ads off, both containers are hidden instead.
     */
    private void setupFacebookAds() {
        //Check that the ads can be displayed
        if (shared.getBoolean(AppSettingsEnum.displayAds.toString(), true)) {
        //Create the ads unit requests
            if (facebookAdView != null) { facebookAdView.destroy(); }
            adContainerFacebook.removeAllViews();
            facebookAdView = new AdView(this, "FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainerFacebook.addView(facebookAdView);
            AdView.AdViewLoadConfig loadAdConfig = facebookAdView.buildLoadAdConfig().build();
            facebookAdView.loadAd(loadAdConfig);
        } else {
            //Hide the ads display area
            adContainerView.setVisibility(View.GONE);
            adContainerFacebook.setVisibility(View.GONE);
        }
    }
}
