// Stand-in for Google's User Messaging Platform, which is not served here (see README): a plain
// consent dialog whose answer is kept in SharedPreferences.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
