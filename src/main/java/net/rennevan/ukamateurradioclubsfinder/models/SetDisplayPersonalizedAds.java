/*
 * Carries a personalized-ads setting for one account and application. The Boolean value may be
 * null as well as true or false.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class SetDisplayPersonalizedAds {
    public SetDisplayPersonalizedAds(int accountId, int applicationId, Boolean displayPersonalizedAds) {
        AccountId = accountId;
        ApplicationId = applicationId;
        DisplayPersonalizedAds = displayPersonalizedAds;
    }

    public int AccountId;
    public int ApplicationId;
    public Boolean DisplayPersonalizedAds;
}
