/*
 * Packages an error report: the stack trace text, a local message, the application and account
 * ids, the integer application version and the package name.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class DeviceErrorReporting {

    public DeviceErrorReporting(String stackTrace, int applicationId, int accountId, String localMessage, int applicationVersion, String packageName) {
        StackTrace = stackTrace;
        ApplicationId = applicationId;
        AccountId = accountId;
        LocalMessage = localMessage;
        ApplicationVersion = applicationVersion;
        PackageName = packageName;
    }

    public String StackTrace;
    public int ApplicationId;
    public int AccountId;
    public String LocalMessage;
    public int ApplicationVersion;
    public String PackageName;

    /**
     * Quotes the three String fields and prints the whole stack trace, so the output can be long.
     */
    @Override
    public String toString() {
        return "DeviceErrorReporting{" +
                "StackTrace='" + StackTrace + '\'' +
                ", ApplicationId=" + ApplicationId +
                ", AccountId=" + AccountId +
                ", LocalMessage='" + LocalMessage + '\'' +
                ", ApplicationVersion=" + ApplicationVersion +
                ", PackageName='" + PackageName + '\'' +
                '}';
    }
}
