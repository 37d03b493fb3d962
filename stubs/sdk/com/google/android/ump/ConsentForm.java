// Stand-in for Google's User Messaging Platform, which is not served here (see README): a plain
// consent dialog whose answer is kept in SharedPreferences.
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        /** formError is null when the form closed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}
