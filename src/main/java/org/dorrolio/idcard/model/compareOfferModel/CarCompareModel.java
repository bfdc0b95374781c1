package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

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
public class CarCompareModel {

    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("DealType")
    private String dealType;
    @JsonProperty("ImageURL")
    private String imageURL;
    @JsonProperty("Validity")
    private String validity;
    @JsonProperty("SupplierName")
    private String supplierName;
    // HTML.
    @JsonProperty("Overview")
    private String overview;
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
    // Numeric text; the card runs Float.parseFloat on it.
    @JsonProperty("Rating")
    private String rating;
    @JsonProperty("ReviewsCount")
    private String reviewsCount;
    // "True" or "False".
    @JsonProperty("IsWishList")
    private String isWishList;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("DealID")
    public String getDealID() {
        return dealID;
    }

    @JsonProperty("DealID")
    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("DealType")
    public String getDealType() {
        return dealType;
    }

    @JsonProperty("DealType")
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @JsonProperty("ImageURL")
    public String getImageURL() {
        return imageURL;
    }

    @JsonProperty("ImageURL")
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @JsonProperty("Validity")
    public String getValidity() {
        return validity;
    }

    @JsonProperty("Validity")
    public void setValidity(String validity) {
        this.validity = validity;
    }

    @JsonProperty("SupplierName")
    public String getSupplierName() {
        return supplierName;
    }

    @JsonProperty("SupplierName")
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @JsonProperty("Overview")
    public String getOverview() {
        return overview;
    }

    @JsonProperty("Overview")
    public void setOverview(String overview) {
        this.overview = overview;
    }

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

    @JsonProperty("CarVendor")
    public String getCarVendor() {
        return carVendor;
    }

    @JsonProperty("CarVendor")
    public void setCarVendor(String carVendor) {
        this.carVendor = carVendor;
    }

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

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("ReviewsCount")
    public String getReviewsCount() {
        return reviewsCount;
    }

    @JsonProperty("ReviewsCount")
    public void setReviewsCount(String reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    @JsonProperty("IsWishList")
    public String getIsWishList() {
        return isWishList;
    }

    @JsonProperty("IsWishList")
    public void setIsWishList(String isWishList) {
        this.isWishList = isWishList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
