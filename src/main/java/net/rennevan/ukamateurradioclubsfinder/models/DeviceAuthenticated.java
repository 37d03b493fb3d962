/*
 * Carries the device authentication reply: account and application ids and their active flags, the
 * current version number, ad and personalized-ad flags, a GDPR-required flag, an account message
 * and a token. Gson fills it from JSON through the SerializedName keys, and callers then read it
 * through the getters. Gson does not call the ten-argument constructor, so a key missing from the
 * JSON leaves an int field at 0 and a Boolean or String field at null.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class DeviceAuthenticated {

    /**
     * Each SerializedName maps a lower camel-case JSON key to a capitalized field. Renaming the
     * field is harmless, but changing the key string stops that value from being parsed.
     */
    @SerializedName("accountId")
    private int AccountId;
    @SerializedName("accountActive")
    private Boolean AccountActive;
    /**
     * CurrentVersionNo is a plain int, so a reply without currentVersionNo reads as 0 rather than
     * failing.
     */
    @SerializedName("currentVersionNo")
    private int CurrentVersionNo;
    @SerializedName("displayPersonalizedAds")
    private Boolean DisplayPersonalizedAds;
    @SerializedName("accountMessage")
    private String AccountMessage;
    /**
     * The Boolean flags can be null, and getGDPRRequired, getDisplayAds and the other Boolean
     * getters return that null unchanged. Auto-unboxing one of them in an if statement would then
     * throw a NullPointerException.
     */
    @SerializedName("gdprRequired")
    private Boolean GDPRRequired;
    @SerializedName("displayAds")
    private Boolean DisplayAds;
    @SerializedName("applicationActive")
    private Boolean ApplicationActive;
    @SerializedName("applicationId")
    private int ApplicationId;

    @SerializedName("token")
    private String Token;

    /**
     * Takes values in field order, with the three ints in positions one, three and nine; it is for
     * building the object in code.
     */
    public DeviceAuthenticated(int accountId, Boolean accountActive, int currentVersionNo, Boolean displayPersonalizedAds, String accountMessage, Boolean GDPRRequired, Boolean displayAds, Boolean applicationActive, int applicationId, String token) {
        AccountId = accountId;
        AccountActive = accountActive;
        CurrentVersionNo = currentVersionNo;
        DisplayPersonalizedAds = displayPersonalizedAds;
        AccountMessage = accountMessage;
        this.GDPRRequired = GDPRRequired;
        DisplayAds = displayAds;
        ApplicationActive = applicationActive;
        ApplicationId = applicationId;
        Token = token;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public Boolean getAccountActive() {
        return AccountActive;
    }

    public void setAccountActive(Boolean accountActive) {
        AccountActive = accountActive;
    }

    public int getCurrentVersionNo() {
        return CurrentVersionNo;
    }

    public void setCurrentVersionNo(int currentVersionNo) {
        CurrentVersionNo = currentVersionNo;
    }

    public Boolean getDisplayPersonalizedAds() {
        return DisplayPersonalizedAds;
    }

    public void setDisplayPersonalizedAds(Boolean displayPersonalizedAds) {
        DisplayPersonalizedAds = displayPersonalizedAds;
    }

    public String getAccountMessage() {
        return AccountMessage;
    }

    public void setAccountMessage(String accountMessage) {
        AccountMessage = accountMessage;
    }

    public Boolean getGDPRRequired() {
        return GDPRRequired;
    }

    public void setGDPRRequired(Boolean GDPRRequired) {
        this.GDPRRequired = GDPRRequired;
    }

    public Boolean getDisplayAds() {
        return DisplayAds;
    }

    public void setDisplayAds(Boolean displayAds) {
        DisplayAds = displayAds;
    }

    public Boolean getApplicationActive() {
        return ApplicationActive;
    }

    public void setApplicationActive(Boolean applicationActive) {
        ApplicationActive = applicationActive;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Lists all ten fields and quotes the two String ones, so a null message or token prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceAuthenticated{" +
                "AccountId=" + AccountId +
                ", AccountActive=" + AccountActive +
                ", CurrentVersionNo=" + CurrentVersionNo +
                ", DisplayPersonalizedAds=" + DisplayPersonalizedAds +
                ", AccountMessage='" + AccountMessage + '\'' +
                ", GDPRRequired=" + GDPRRequired +
                ", DisplayAds=" + DisplayAds +
                ", ApplicationActive=" + ApplicationActive +
                ", ApplicationId=" + ApplicationId +
                ", Token='" + Token + '\'' +
                '}';
    }
}
