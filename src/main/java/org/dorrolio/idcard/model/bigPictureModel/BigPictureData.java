/*
 * Holds one deal record as a Jackson-bound bean, where each String property is read from and
 * written to the capitalized JSON key named in its @JsonProperty rather than the Java field name.
 * Every deal value stays a raw String, including price, rating and coordinates, so nothing here
 * parses or checks numbers and callers must convert them. A separate numeric id sits beside the
 * JSON keys and is written out with them.
 */
package org.dorrolio.idcard.model.bigPictureModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops any String property that was left null, so an unset field disappears from the
 * output instead of appearing as null. The primitive id is never null, so it is always written.
 * The listed order fixes the key sequence on output, and properties outside the list, such as id,
 * come after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Wishlist",
    "Imageurl",
    "Currency",
    "PricePrefix",
    "TotalPrice",
    "DealTitle",
    "Rating",
    "DealID",
    "DealSubID",
    "DealType",
    "Longitude",
    "Latitute",
    "Country",
    "SupplierCompany",
    "IsMapSpecialOffer"
})
public class BigPictureData {

    // The field and its accessors repeat the same key so that Jackson binds all three to one
    // property; renaming a key means changing it in all three places.
    @JsonProperty("Wishlist")
    private String wishlist;
    @JsonProperty("Imageurl")
    private String imageurl;
    @JsonProperty("Currency")
    private String currency;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // TotalPrice and PricePrefix are kept as text, so a value such as "120.50" passes through
    // exactly as received, with no rounding or locale handling.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("Rating")
    private String rating;
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("DealSubID")
    private String dealSubID;
    @JsonProperty("DealType")
    private String dealType;
    // Coordinates are strings too, and nothing here checks their range or format, so an empty or
    // malformed value is stored as given.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Country")
    private String country;
    @JsonProperty("SupplierCompany")
    private String supplierCompany;
    @JsonProperty("IsMapSpecialOffer")
    private String isMapSpecialOffer;

    // This field is not annotated, so Jackson names it "id" from getId. As a primitive it stays 0
    // when the incoming JSON has no such key.
    private long id;

    @JsonProperty("Wishlist")
    public String getWishlist() {
        return wishlist;
    }

    @JsonProperty("Wishlist")
    public void setWishlist(String wishlist) {
        this.wishlist = wishlist;
    }

    @JsonProperty("IsMapSpecialOffer")
    public String getIsMapSpecialOffer() {
        return isMapSpecialOffer;
    }

    @JsonProperty("IsMapSpecialOffer")
    public void setIsMapSpecialOffer(String isMapSpecialOffer) {
        this.isMapSpecialOffer = isMapSpecialOffer;
    }

    @JsonProperty("Imageurl")
    public String getImageurl() {
        return imageurl;
    }

    @JsonProperty("Imageurl")
    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("DealID")
    public String getDealID() {
        return dealID;
    }

    @JsonProperty("DealID")
    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    @JsonProperty("DealSubID")
    public String getDealSubID() {
        return dealSubID;
    }

    @JsonProperty("DealSubID")
    public void setDealSubID(String dealSubID) {
        this.dealSubID = dealSubID;
    }

    @JsonProperty("DealType")
    public String getDealType() {
        return dealType;
    }

    @JsonProperty("DealType")
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @JsonProperty("Longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("Latitute")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("Latitute")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("Country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("Country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("SupplierCompany")
    public String getSupplierCompany() {
        return supplierCompany;
    }

    @JsonProperty("SupplierCompany")
    public void setSupplierCompany(String supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
