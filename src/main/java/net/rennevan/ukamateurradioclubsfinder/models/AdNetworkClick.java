/*
 * Holds one ad-network click: the network and ad type, the application and account numbers,
 * whether the ad was personalized, and the country. All of these are set by the constructor and
 * read back through getters.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class AdNetworkClick {
    private String AdNetwork;
    private String AdType;
    /**
     * The Integer and Boolean fields are boxed, so a caller may pass null for Application,
     * Personalized or Account. In that case getPersonalized returns null, and unboxing it to
     * boolean would throw a NullPointerException.
     */
    private Integer Application;
    private Boolean Personalized;
    private String Country;
    /**
     * Account is assigned only in the constructor; no accessor in this class reads or changes it.
     */
    private Integer Account;

    public AdNetworkClick(String adNetwork, String adType, Integer application, Boolean personalized, String country, Integer account) {
        AdNetwork = adNetwork;
        AdType = adType;
        Application = application;
        Personalized = personalized;
        Country = country;
        Account = account;
    }

    public String getAdNetwork() {
        return AdNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        AdNetwork = adNetwork;
    }

    public String getAdType() {
        return AdType;
    }

    public void setAdType(String adType) {
        AdType = adType;
    }

    public Integer getApplication() {
        return Application;
    }

    public void setApplication(Integer application) {
        Application = application;
    }

    public Boolean getPersonalized() {
        return Personalized;
    }

    public void setPersonalized(Boolean personalized) {
        Personalized = personalized;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
