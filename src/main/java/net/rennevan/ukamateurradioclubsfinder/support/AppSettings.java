/*
 * Holds app-wide settings in one shared instance: fixed app identity values alongside the API base
 * URL, bearer token, account and application ids, device id and preferences handle, which other
 * code reads and assigns at run time.
 */
package net.rennevan.ukamateurradioclubsfinder.support;

import android.content.SharedPreferences;

public class AppSettings {
    public AppSettings() {

    }

    /**
     * Shared instance that GetLocalClubs and HomeFragment read the base URL, token and ids from.
     */
    public static final AppSettings Shared = new AppSettings();

    public final Integer MyAppVersionNumber = 50009;
    public final String MyAppPlatform = "Android";
    public final String MyAppName = "UKHamClubFinder";
    public String MyAppApiURl = "https://apps.clubfinder.example/api/";
    public String TokenKey = "";
    public Integer AccountId = null;
    public Integer ApplicationId = null;
    public String MyAppDeviceID;
    public SharedPreferences sharedPreferences;

    public final String SharedPrefName = "net.rennevan.ukamateurradioclubsfinder";

    public final String facebookAdPlacementId = "YOUR_FACEBOOK_AD_PLACEMENT_ID";
}
