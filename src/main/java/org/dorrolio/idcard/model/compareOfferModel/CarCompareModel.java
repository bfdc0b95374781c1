/*
 * Describes one car offer by adding a booking link, city, car name, class, vendor, operational
 * days and inclusion and exclusion lists to the keys of CompareModel. The order list places these
 * added keys between Overview and Rating, so on write the inherited and own keys interleave as
 * listed. Any extra keys from additionalProperties come after them, and null fields are left out.
 * Unlike the other category models, it has no Price field, so a Price key in a reply is kept in
 * additionalProperties rather than in a property.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Car offer of a GetCompareListOffer "CompareList".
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
        "CityName",
        "CarName",
        "CarClassCategory",
        "CarVendor",
        "OperationalDays",
        "Inclusions",
        "Exclusions",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class CarCompareModel extends CompareModel {

    // The key is spelled BookingURL. Jackson matches names case-sensitively by default, so a reply
    // using BookingUrl would fill additionalProperties instead of this field.
    @JsonProperty("BookingURL")
    private String bookingURL;
    @JsonProperty("CityName")
    private String cityName;
    @JsonProperty("CarName")
    private String carName;
    @JsonProperty("CarClassCategory")
    private String carClassCategory;
    @JsonProperty("CarVendor")
    private String carVendor;
    // Days separated by "," or "|"; the card rewrites "|" to ", " in place.
    @JsonProperty("OperationalDays")
    private String operationalDays;
    // Items separated by "|".
    @JsonProperty("Inclusions")
    private String inclusions;
    // Items separated by "|".
    @JsonProperty("Exclusions")
    private String exclusions;

    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JsonProperty("CarName")
    public String getCarName() {
        return carName;
    }

    @JsonProperty("CarName")
    public void setCarName(String carName) {
        this.carName = carName;
    }

    @JsonProperty("CarClassCategory")
    public String getCarClassCategory() {
        return carClassCategory;
    }

    @JsonProperty("CarClassCategory")
    public void setCarClassCategory(String carClassCategory) {
        this.carClassCategory = carClassCategory;
    }

    // The vendor is a separate key from the inherited SupplierName, and both can be set on the
    // same offer.
    @JsonProperty("CarVendor")
    public String getCarVendor() {
        return carVendor;
    }

    @JsonProperty("CarVendor")
    public void setCarVendor(String carVendor) {
        this.carVendor = carVendor;
    }

    // Returns the text exactly as read, separators included; this class does no splitting.
    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
    }

    // Returned as one unsplit string. An empty value and a missing key differ: the first gives ""
    // and the second gives null.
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

}
