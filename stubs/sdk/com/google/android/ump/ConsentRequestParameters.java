// Stand-in for Google's User Messaging Platform, which is not served here (see README): a plain
// consent dialog whose answer is kept in SharedPreferences.
package com.google.android.ump;

public class ConsentRequestParameters {
    final String adMobAppId;
    final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        adMobAppId = builder.adMobAppId;
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private String adMobAppId;
        private boolean tagForUnderAgeOfConsent;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
