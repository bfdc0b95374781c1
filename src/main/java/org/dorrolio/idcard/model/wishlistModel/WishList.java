/*
 * Maps one wish-list entry of a JSON payload to and from Java through Jackson data binding,
 * holding every known value as a String. Jackson builds the object with the implicit no-argument
 * constructor and fills it through the annotated setters. Any JSON key not declared here goes to
 * setAdditionalProperty and is kept in a map. On output, the annotated getters are written in the
 * fixed order of the property list, fields holding null are dropped, and the map's entries are
 * written back as top-level keys. No value is checked or converted, so callers parse dates,
 * coordinates, prices and flags themselves.
 */
package org.dorrolio.idcard.model.wishlistModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops a property from the written JSON only when its value is null; a blank string is
 * still written, so a never-set DealDesc vanishes from the output while an empty one appears.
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
    "IsMapSpecialOffer"
})
public class WishList {

    // Each @JsonProperty binds the field to the exact PascalCase key; without it Jackson would
    // derive keys such as rowID or dealID from the accessor names, and a payload using RowID would
    // fall into the additional properties map instead of this field.
    @JsonProperty("TotalWishList")
    private String totalWishList;
    @JsonProperty("RowID")
    private String rowID;
    @JsonProperty("BookingURL")
    private String bookingURL;
    // The Is... flags are strings, not booleans, so checks must compare text: a JSON true is read
    // as the text "true", and a missing key leaves null.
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
    // Coordinates stay text; a JSON number such as 51.5 is read through Jackson's default
    // scalar-to-String handling as "51.5", and no range check is made here.
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    // The four date fields are opaque strings in whatever format the payload sends; comparing them
    // as strings orders them correctly only if that format is fixed-width with the most
    // significant part first.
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
    // Price, prefix and currency are separate strings, so a display price means joining them, and
    // arithmetic needs an explicit parse that can fail on malformed text.
    @JsonProperty("StartingPrice")
    private String startingPrice;
    @JsonProperty("Currency")
    private String currency;
    @JsonProperty("Rating")
    private String rating;
    @JsonProperty("IsMapSpecialOffer")
    private String isMapSpecialOffer;
    // @JsonIgnore keeps the map from being written as a nested additionalProperties object, so its
    // entries reach the output only through the @JsonAnyGetter. It is created eagerly so
    // setAdditionalProperty never meets a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Each accessor repeats its field's JSON name; when renaming a key, keep the field, getter and
    // setter names identical so Jackson still sees one property.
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

    // Returns the live map, not a copy, so entries a caller adds or removes change what is
    // serialized next. Jackson writes these entries after the ordered properties, and because the
    // map is a HashMap their order among themselves is not fixed.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognized key, so unknown keys do not fail reading. A
    // repeated key replaces the earlier value, and a nested object or array arrives as a Map or
    // List.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
