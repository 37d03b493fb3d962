/*
 * Bundles what a device sends to sign in: username, password, platform, application name, integer
 * application version and country. The constructor sets them all, and getters and setters expose
 * them.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class DeviceCredentials {

    private String Username;
    private String Password;
    private String Platform;
    private String Application;
    /**
     * ApplicationVersion is an int while Application is a String, so the version can never be
     * null.
     */
    private int ApplicationVersion;
    private String Country;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    /**
     * The arguments run username, password, platform, application, applicationVersion, country.
     * The first four are all Strings, so swapping two of them still compiles.
     */
    public DeviceCredentials(String username, String password, String platform, String application, int applicationVersion, String country) {
        Username = username;
        Password = password;
        Platform = platform;
        Application = application;
        ApplicationVersion = applicationVersion;
        Country = country;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getApplication() {
        return Application;
    }

    public void setApplication(String application) {
        Application = application;
    }

    public int getApplicationVersion() {
        return ApplicationVersion;
    }

    public void setApplicationVersion(int applicationVersion) {
        ApplicationVersion = applicationVersion;
    }
}
