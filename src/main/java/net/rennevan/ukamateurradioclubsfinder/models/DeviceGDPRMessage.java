/*
 * Gson fills this with a GDPR message id and its text, read from the messageId and message keys.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class DeviceGDPRMessage {


    @SerializedName("messageId")
    public int MessageId;

    @SerializedName("message")
    public String Message;

}
