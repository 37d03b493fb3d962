/*
 * Holds an integrity token together with the application number, account number and package name
 * it belongs to. The constructor sets these values, and setters can change them.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class IntegrityManagerTokenItem {

    private Integer Application;
    private Integer Account;
    private String Token;

    private String PackageName;

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    /**
     * The arguments run application, account, token, packageName. The two ids are boxed Integers,
     * so either may be null.
     */
    public IntegrityManagerTokenItem(Integer application, Integer account, String token, String packageName) {
        Application = application;
        Account = account;
        Token = token;
        PackageName = packageName;
    }
    public Integer getApplication() {
        return Application;
    }

    public void setApplication(Integer application) {
        Application = application;
    }

    public Integer getAccount() {
        return Account;
    }

    public void setAccount(Integer account) {
        Account = account;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

}
