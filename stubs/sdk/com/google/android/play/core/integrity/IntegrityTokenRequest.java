// Stand-in for Play Integrity, which needs the Play Store on the device (see README): the token
// carries the request's nonce and the app's package name, so a server can read both back.
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {
    final String nonce;

    private IntegrityTokenRequest(String nonce) {
        this.nonce = nonce;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String nonce;

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public IntegrityTokenRequest build() {
            return new IntegrityTokenRequest(nonce);
        }
    }
}
