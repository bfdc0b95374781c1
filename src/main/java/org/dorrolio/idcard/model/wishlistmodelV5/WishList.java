/*
 * Binds one wish-list entry between JSON and Java with Jackson, every declared value held as a
 * String, including a review count. Reading creates the object through the implicit no-argument
 * constructor, then calls one annotated setter per known key and routes each other key to
 * setAdditionalProperty, which stores it in a map. Writing emits the annotated getters in the
 * order listed below, skips null fields, and then flattens the map's entries into the same JSON
 * object. Nothing is validated or parsed, so dates, coordinates, prices, flags and counts reach
 * callers as raw text.
 */
package org.dorrolio.idcard.model.wishlistmodelV5;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL only null values are left out of the output; a blank string is still emitted, so
 * an unset field and a blank one look different to the receiver.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TotalWishList",
    "RowID",
    "BookingURL",
    "IsBookable",
    "IsEnquiry",
    "DealID",
    "SupplierID",
    "SupplierCompany",
    "DealTitle",
    "DealDesc",
    "DealType",
    "Latitude",
    "Longitude",
    "ValidFromDate",
    "ValidToDate",
    "DealBookingFromDate",
    "DealBookingToDate",
    "ImageUrl",
    "ImageTitle",
    "PricePrefix",
    "StartingPrice",
    "Currency",
    "Rating",
    "IsMapSpecialOffer",
    "ReviewCount"
})
public class WishList {

    // The @JsonProperty names are the wire keys; Jackson's default naming would produce keys like
    // rowID from the accessors, and incoming RowID keys would then end up in the additional
    // properties map.
    @JsonProperty("TotalWishList")
    private String totalWishList;
    @JsonProperty("RowID")
    private String rowID;
    @JsonProperty("BookingURL")
    private String bookingURL;
    // These flags are text, so a JSON true is read as "true" and callers must compare strings
    // rather than test a boolean; an absent key stays null.
    @JsonProperty("IsBookable")
    private String isBookable;
    @JsonProperty("IsEnquiry")
    private String isEnquiry;
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonProperty("SupplierCompany")
    private String supplierCompany;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("DealDesc")
    private String dealDesc;
    @JsonProperty("DealType")
    private String dealType;
    // Latitude and longitude are stored as text, so a numeric 51.5 in the payload becomes "51.5"
    // and nothing here checks the usual coordinate ranges.
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    // Validity and booking dates are kept exactly as received; string comparison orders them
    // correctly only when the payload uses a fixed-width, most-significant-first format.
    @JsonProperty("ValidFromDate")
    private String validFromDate;
    @JsonProperty("ValidToDate")
    private String validToDate;
    @JsonProperty("DealBookingFromDate")
    private String dealBookingFromDate;
    @JsonProperty("DealBookingToDate")
    private String dealBookingToDate;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("ImageTitle")
    private String imageTitle;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // The starting price is text kept apart from its prefix and currency; totals or comparisons
    // need an explicit numeric parse, which can fail on malformed input.
    @JsonProperty("StartingPrice")
    private String startingPrice;
    @JsonProperty("Currency")
    private String currency;
    @JsonProperty("Rating")
    private String rating;
    @JsonProperty("IsMapSpecialOffer")
    private String isMapSpecialOffer;
    // ReviewCount is text like the other fields, so a JSON 42 becomes "42"; sorting raw strings
    // would put "100" before "42", so parse before summing or ordering.
    @JsonProperty("ReviewCount")
    private String reviewCount;
    // Ignored as a property so it is not written as a nested object; its contents are emitted
    // through the any-getter instead. It starts as an empty HashMap so the any-setter can always
    // put into it.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Field and accessors share one JSON name; a rename must change all three together or Jackson
    // may treat them as separate properties.
    @JsonProperty("TotalWishList")
    public String getTotalWishList() {
        return totalWishList;
    }

    @JsonProperty("TotalWishList")
    public void setTotalWishList(String totalWishList) {
        this.totalWishList = totalWishList;
    }

    @JsonProperty("RowID")
    public String getRowID() {
        return rowID;
    }

    @JsonProperty("RowID")
    public void setRowID(String rowID) {
        this.rowID = rowID;
    }

    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("IsBookable")
    public String getIsBookable() {
        return isBookable;
    }

    @JsonProperty("IsBookable")
    public void setIsBookable(String isBookable) {
        this.isBookable = isBookable;
    }

    @JsonProperty("IsEnquiry")
    public String getIsEnquiry() {
        return isEnquiry;
    }

    @JsonProperty("IsEnquiry")
    public void setIsEnquiry(String isEnquiry) {
        this.isEnquiry = isEnquiry;
    }

    @JsonProperty("DealID")
    public String getDealID() {
        return dealID;
    }

    @JsonProperty("DealID")
    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    @JsonProperty("SupplierCompany")
    public String getSupplierCompany() {
        return supplierCompany;
    }

    @JsonProperty("SupplierCompany")
    public void setSupplierCompany(String supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("DealDesc")
    public String getDealDesc() {
        return dealDesc;
    }

    @JsonProperty("DealDesc")
    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    @JsonProperty("DealType")
    public String getDealType() {
        return dealType;
    }

    @JsonProperty("DealType")
    public void setDealType(String dealType) {
        this.dealType = dealType;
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

    @JsonProperty("ValidFromDate")
    public String getValidFromDate() {
        return validFromDate;
    }

    @JsonProperty("ValidFromDate")
    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    @JsonProperty("ValidToDate")
    public String getValidToDate() {
        return validToDate;
    }

    @JsonProperty("ValidToDate")
    public void setValidToDate(String validToDate) {
        this.validToDate = validToDate;
    }

    @JsonProperty("DealBookingFromDate")
    public String getDealBookingFromDate() {
        return dealBookingFromDate;
    }

    @JsonProperty("DealBookingFromDate")
    public void setDealBookingFromDate(String dealBookingFromDate) {
        this.dealBookingFromDate = dealBookingFromDate;
    }

    @JsonProperty("DealBookingToDate")
    public String getDealBookingToDate() {
        return dealBookingToDate;
    }

    @JsonProperty("DealBookingToDate")
    public void setDealBookingToDate(String dealBookingToDate) {
        this.dealBookingToDate = dealBookingToDate;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("ImageTitle")
    public String getImageTitle() {
        return imageTitle;
    }

    @JsonProperty("ImageTitle")
    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @JsonProperty("StartingPrice")
    public String getStartingPrice() {
        return startingPrice;
    }

    @JsonProperty("StartingPrice")
    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("IsMapSpecialOffer")
    public String getIsMapSpecialOffer() {
        return isMapSpecialOffer;
    }

    @JsonProperty("IsMapSpecialOffer")
    public void setIsMapSpecialOffer(String isMapSpecialOffer) {
        this.isMapSpecialOffer = isMapSpecialOffer;
    }

    @JsonProperty("ReviewCount")
    public String getReviewCount() {
        return reviewCount;
    }

    @JsonProperty("ReviewCount")
    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    // Hands out the map itself, so caller changes alter later output. Its entries are written
    // after the ordered properties, and as a HashMap it gives them no stable order.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives every key without a matching property, which stops Jackson failing on unknown keys;
    // a duplicate key overwrites the earlier value, and nested objects or arrays arrive as Map or
    // List values.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
