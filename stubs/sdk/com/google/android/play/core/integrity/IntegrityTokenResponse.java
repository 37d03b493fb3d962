// Stand-in for Play Integrity, which needs the Play Store on the device (see README): the token
// carries the request's nonce and the app's package name, so a server can read both back.
package com.google.android.play.core.integrity;

public final class IntegrityTokenResponse {
    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
