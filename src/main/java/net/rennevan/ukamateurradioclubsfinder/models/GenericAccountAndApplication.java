/*
 * Pairs an account id with an application id for requests that need only those two values. Both
 * are ints, so neither can be null.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class GenericAccountAndApplication {
    public GenericAccountAndApplication(int accountId, int applicationId) {
        AccountId = accountId;
        ApplicationId = applicationId;
    }

    private int AccountId;
    private int ApplicationId;

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }


}
