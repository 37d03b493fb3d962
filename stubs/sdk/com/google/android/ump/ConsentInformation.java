// Stand-in for Google's User Messaging Platform, which is not served here (see README): a plain
// consent dialog whose answer is kept in SharedPreferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static final String PREFERENCES = "ump_consent";
    static final String ANSWER = "answer";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** There is no consent server to ask, so the update succeeds on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (params.adMobAppId == null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> onFailure.onConsentInfoUpdateFailure(new FormError("No AdMob app id")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** True once the user has answered the form, either way, in this launch or an earlier one. */
    public boolean canRequestAds() {
        return preferences.contains(ANSWER);
    }

    void setAnswer(boolean consented) {
        preferences.edit().putBoolean(ANSWER, consented).apply();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
