/*
 * Gson reads the completed key into Completed, which stays null if the key is absent.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class GenericCompleted {
    @SerializedName("completed")
    public Boolean Completed;
}
