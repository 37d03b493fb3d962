/*
 * Records a device's answer to one GDPR message by tying the message id to the account and
 * application ids and a Boolean status.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

public class DeviceUpdateGDPR {

    public DeviceUpdateGDPR(int messageId, int accountId, int applicationId, Boolean status) {
        MessageId = messageId;
        AccountId = accountId;
        ApplicationId = applicationId;
        Status = status;
    }

    private int MessageId;
    private int AccountId;
    private int ApplicationId;
    /**
     * Status is a Boolean, so it can hold null as well as true or false, and getStatus returns
     * that null unchanged.
     */
    private Boolean Status;

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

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

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

}
