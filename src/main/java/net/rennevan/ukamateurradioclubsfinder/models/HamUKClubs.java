/*
 * Describes one club as read from JSON: ids, name, website, coordinates, three Boolean level
 * flags, address and postcode.
 */
package net.rennevan.ukamateurradioclubsfinder.models;

import com.google.gson.annotations.SerializedName;

public class HamUKClubs {
    public int id;
    public int websiteLinkId;
    public String name;
    public String website;
    public Double lat;
    /**
     * long is a Java keyword, so the JSON key long is mapped onto the field longl.
     */
    @SerializedName("long")
    public Double longl;
    public Boolean full;
    public Boolean foundation;
    public Boolean intermediate;
    public String address;
    public String postcode;


}
