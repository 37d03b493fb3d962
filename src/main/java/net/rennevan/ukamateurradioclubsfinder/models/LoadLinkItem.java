/*
 * Names a link by Id together with account, application and country values, all set in the
 * constructor.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class LoadLinkItem {

    public LoadLinkItem(int account, int application, int id, String country) {
        Account = account;
        Application = application;
        Id = id;
        Country = country;
    }

    public int Account;
    public int Application;
    public int Id;
    public String Country;


}
