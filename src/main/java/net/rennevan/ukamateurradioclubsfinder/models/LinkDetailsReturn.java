/*
 * Gson fills linkURL and Id from the linkURL and id keys of a reply.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class LinkDetailsReturn{
    @SerializedName("linkURL")
    public String linkURL;

    @SerializedName("id")
    public int Id;

}
