/*
 * Describes one ticket offer, adding a booking link, price, operational days, inclusions,
 * exclusions and location to the keys of CompareModel. On write, null fields are left out and the
 * added keys follow Overview in the listed order, ending with Location before Rating, ReviewsCount
 * and IsWishList. Keys outside this list and the base class, such as CityName, are kept in
 * additionalProperties.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Ticket offer of a GetCompareListOffer "CompareList".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealID",
        "DealTitle",
        "DealType",
        "ImageURL",
        "Validity",
        "SupplierName",
        "Overview",
        "BookingURL",
        "Price",
        "OperationalDays",
        "Inclusions",
        "Exclusions",
        "Location",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class TicketCompareModel extends CompareModel {

    @JsonProperty("BookingURL")
    private String bookingURL;
    // Kept as text, so "12.50" and "12.5" are different values here even though they are the same
    // number.
    @JsonProperty("Price")
    private String price;
    // Days separated by "," or "|"; the card rewrites "|" to ", " in place.
    @JsonProperty("OperationalDays")
    private String operationalDays;
    // Items separated by "|".
    @JsonProperty("Inclusions")
    private String inclusions;
    // Items separated by "|".
    @JsonProperty("Exclusions")
    private String exclusions;
    // Free text, separate from the CityName key that hotel and car offers use.
    @JsonProperty("Location")
    private String location;

    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    // Returns the days text as read; a missing key gives null.
    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
    }

    @JsonProperty("Inclusions")
    public String getInclusions() {
        return inclusions;
    }

    @JsonProperty("Inclusions")
    public void setInclusions(String inclusions) {
        this.inclusions = inclusions;
    }

    @JsonProperty("Exclusions")
    public String getExclusions() {
        return exclusions;
    }

    @JsonProperty("Exclusions")
    public void setExclusions(String exclusions) {
        this.exclusions = exclusions;
    }

    // Location is listed last among the added keys, so it is written just before Rating.
    @JsonProperty("Location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("Location")
    public void setLocation(String location) {
        this.location = location;
    }

}
