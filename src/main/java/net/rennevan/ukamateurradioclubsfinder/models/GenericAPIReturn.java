/*
 * Wraps any API reply as a success flag, a status message and a payload of type T, which Gson
 * fills from the payload key.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class GenericAPIReturn<T> {
    @SerializedName("isSuccessful")
    public Boolean IsSuccessful;
    @SerializedName("statusMessage")
    public String StatusMessage = "";
    @SerializedName("payload")
    public T Payload;

    @Override
    public String toString() {
        return "GenericAPIReturn{" +
                "IsSuccessful=" + IsSuccessful +
                ", StatusMessage='" + StatusMessage + '\'' +
                ", Payload=" + Payload +
                '}';
    }
}
