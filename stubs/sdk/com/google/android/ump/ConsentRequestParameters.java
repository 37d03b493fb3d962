// Stand-in for Google's User Messaging Platform, which is not served here (see README): a plain
// consent dialog whose answer is kept in SharedPreferences.
package com.google.android.ump;

public class ConsentRequestParameters {
    final String adMobAppId;

    private ConsentRequestParameters(Builder builder) {
        adMobAppId = builder.adMobAppId;
    }

    public static class Builder {
        private String adMobAppId;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        /** No form here differs for users under the age of consent. */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
