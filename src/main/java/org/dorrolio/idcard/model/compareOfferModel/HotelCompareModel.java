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
 * One Hotel offer of a GetCompareListOffer "CompareList".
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
        "CityName",
        "StarCategory",
        "RoomType",
        "CheckInTime",
        "CheckOutTime",
        "AmenityIDS",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class HotelCompareModel {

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
    @JsonProperty("CityName")
    private String cityName;
    @JsonProperty("StarCategory")
    private String starCategory;
    @JsonProperty("RoomType")
    private String roomType;
    @JsonProperty("CheckInTime")
    private String checkInTime;
    @JsonProperty("CheckOutTime")
    private String checkOutTime;
    // Amenities separated by "|".
    @JsonProperty("AmenityIDS")
    private String amenityIDS;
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

    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JsonProperty("StarCategory")
    public String getStarCategory() {
        return starCategory;
    }

    @JsonProperty("StarCategory")
    public void setStarCategory(String starCategory) {
        this.starCategory = starCategory;
    }

    @JsonProperty("RoomType")
    public String getRoomType() {
        return roomType;
    }

    @JsonProperty("RoomType")
    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @JsonProperty("CheckInTime")
    public String getCheckInTime() {
        return checkInTime;
    }

    @JsonProperty("CheckInTime")
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    @JsonProperty("CheckOutTime")
    public String getCheckOutTime() {
        return checkOutTime;
    }

    @JsonProperty("CheckOutTime")
    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    @JsonProperty("AmenityIDS")
    public String getAmenityIDS() {
        return amenityIDS;
    }

    @JsonProperty("AmenityIDS")
    public void setAmenityIDS(String amenityIDS) {
        this.amenityIDS = amenityIDS;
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
