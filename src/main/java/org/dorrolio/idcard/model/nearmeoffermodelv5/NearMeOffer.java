/*
 * Holds one offer from a near-me response as Jackson reads it, with one field for each key named
 * in the annotations. NearmeOfferModelV5 collects these objects in its NearMeOffer list. Every
 * mapped value is kept as text, including numbers and flags, so any arithmetic or comparison
 * happens wherever a getter's result is parsed. A key not named here goes through
 * setAdditionalProperty into the map. getAdditionalProperties hands that same map back, so writing
 * the object emits those keys beside the mapped ones.
 */
package org.dorrolio.idcard.model.nearmeoffermodelv5;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One offer near the device, for the near-me list and map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealID",
        "Name",
        "CatType",
        "ImageUrl",
        "Distance",
        "TotalPrice",
        "PricePrefix",
        "CurrencyCode",
        "StarRating",
        "ReviewCount",
        "TotalRecord",
        "IsWish",
        "Latitude",
        "Longitude",
        "IsMapSpecialOffer"
})
public class NearMeOffer {

    // The key text in each annotation must match the response exactly, including case. If it does
    // not, the value is not lost: it ends up in additionalProperties and this field stays null.
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("CatType")
    private String catType;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    // Distance is kept as the server sends it. This class does no parsing or unit conversion, so
    // sorting by distance needs a parse first.
    @JsonProperty("Distance")
    private String distance;
    // An amount, a discount ending in "%", or "0" for a free offer.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // The currency code travels beside TotalPrice and PricePrefix as separate text, and nothing in
    // this class combines the three.
    @JsonProperty("CurrencyCode")
    private String currencyCode;
    // Numeric text; the screens run Float.parseFloat on it.
    @JsonProperty("StarRating")
    private String starRating;
    // The list card shows ReviewCount, the map card TotalRecord.
    @JsonProperty("ReviewCount")
    private String reviewCount;
    // TotalRecord is mapped separately from ReviewCount. Both are text, and neither is derived
    // from the other here.
    @JsonProperty("TotalRecord")
    private String totalRecord;
    // "True" or "False"; the wishlist heart flips it.
    @JsonProperty("IsWish")
    private String isWish;
    // The coordinates are text, so placing a pin needs them parsed: Double.parseDouble("12.5")
    // gives 12.5. A response without the key leaves null here, and Double.parseDouble rejects null
    // with a NullPointerException.
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    // "1" marks a special offer pin on the map.
    @JsonProperty("IsMapSpecialOffer")
    private String isMapSpecialOffer;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The field, getter and setter of each property carry the same key, so Jackson sees one
    // property. Renaming one of those annotations on its own would split the value between two key
    // names.
    @JsonProperty("DealID")
    public String getDealID() {
        return dealID;
    }

    @JsonProperty("DealID")
    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("CatType")
    public String getCatType() {
        return catType;
    }

    @JsonProperty("CatType")
    public void setCatType(String catType) {
        this.catType = catType;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("Distance")
    public String getDistance() {
        return distance;
    }

    @JsonProperty("Distance")
    public void setDistance(String distance) {
        this.distance = distance;
    }

    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("StarRating")
    public String getStarRating() {
        return starRating;
    }

    @JsonProperty("StarRating")
    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    @JsonProperty("ReviewCount")
    public String getReviewCount() {
        return reviewCount;
    }

    @JsonProperty("ReviewCount")
    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    @JsonProperty("TotalRecord")
    public String getTotalRecord() {
        return totalRecord;
    }

    @JsonProperty("TotalRecord")
    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    @JsonProperty("IsWish")
    public String getIsWish() {
        return isWish;
    }

    @JsonProperty("IsWish")
    public void setIsWish(String isWish) {
        this.isWish = isWish;
    }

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

    // Returns the live map, not a copy, so changes a caller makes to it show up the next time this
    // object is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once for each unmapped key while reading. Because HashMap.put replaces any earlier
    // entry, a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
