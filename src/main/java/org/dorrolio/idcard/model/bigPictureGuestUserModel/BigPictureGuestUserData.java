package org.dorrolio.idcard.model.bigPictureGuestUserModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One map pin shown to a guest: where the deal is and whether it is a special offer. Guests see
 * pins only, so the deal's other details are not carried. Values are kept as the text received.
 * Stored in Room through database.dao.BigPictureGuestUserDAO (table BigPictureGuestUserData,
 * declared by database.BigPictureGuestUserData).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Latitude",
    "Longitude",
    "IsMapSpecialOffer"
})
public class BigPictureGuestUserData {

    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    // "0" for an ordinary pin; any other text draws the special-offer pin.
    @JsonProperty("IsMapSpecialOffer")
    private String isMapSpecialOffer;

    // The Room row id. Like BigPictureData's it has no annotation and stays 0 until the row is
    // read back from the table.
    private long id;

    @JsonProperty("Latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("Latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("Longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("IsMapSpecialOffer")
    public String getIsMapSpecialOffer() {
        return isMapSpecialOffer;
    }

    @JsonProperty("IsMapSpecialOffer")
    public void setIsMapSpecialOffer(String isMapSpecialOffer) {
        this.isMapSpecialOffer = isMapSpecialOffer;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
