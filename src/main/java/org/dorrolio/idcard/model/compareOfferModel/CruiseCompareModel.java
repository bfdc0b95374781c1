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
 * One Cruise offer of a GetCompareListOffer "CompareList".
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
        "CruiseLineName",
        "CruiseShipName",
        "CabinClass",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class CruiseCompareModel {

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
    @JsonProperty("Price")
    private String price;
    @JsonProperty("CruiseLineName")
    private String cruiseLineName;
    @JsonProperty("CruiseShipName")
    private String cruiseShipName;
    @JsonProperty("CabinClass")
    private String cabinClass;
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

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("CruiseLineName")
    public String getCruiseLineName() {
        return cruiseLineName;
    }

    @JsonProperty("CruiseLineName")
    public void setCruiseLineName(String cruiseLineName) {
        this.cruiseLineName = cruiseLineName;
    }

    @JsonProperty("CruiseShipName")
    public String getCruiseShipName() {
        return cruiseShipName;
    }

    @JsonProperty("CruiseShipName")
    public void setCruiseShipName(String cruiseShipName) {
        this.cruiseShipName = cruiseShipName;
    }

    @JsonProperty("CabinClass")
    public String getCabinClass() {
        return cabinClass;
    }

    @JsonProperty("CabinClass")
    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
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
