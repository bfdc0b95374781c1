/*
 * Holds one search-result offer as Jackson reads and writes it: every payload value is kept as
 * text, the declared keys are written in the listed order with null ones left out, and keys the
 * class does not declare pass through additionalProperties so they are written back after the
 * declared ones. Besides the payload keys it carries a selection flag for the screen, which is
 * serialized with the offer because it is a bean property. Nothing here parses, checks or converts
 * a value, so a caller that needs a number or a flag must parse the text itself and handle null
 * when a key was absent.
 */
package org.dorrolio.idcard.model.offerModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One offer of a GetSearchResultV5 page ("Offer" list of OfferModel).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealID",
        "DealTitle",
        "OfferType",
        "DealCategoryID",
        "ImageURL",
        "StarRating",
        "ReviewCount",
        "DealRating",
        "IsWishList",
        "TotalPrice",
        "PricePrefix",
        "Currency",
        "Latitude",
        "Longitude",
        "IsMapSpecialOffer"
})
public class Offer implements Serializable {

    // Screen state only, not a payload key. The public isSelected/setSelected pair exposes it
    // to Jackson as "selected", as in SupplierCompany.
    private boolean isSelected = false;
    // Kept exactly as text, with no check that it is present or unique across a page, so two
    // offers may share one id.
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("OfferType")
    private String offerType;
    // Carries the category name (compared with the category strings), not a number.
    @JsonProperty("DealCategoryID")
    private String dealCategoryID;
    @JsonProperty("ImageURL")
    private String imageURL;
    // Numeric text; the screens run Float.parseFloat on it.
    @JsonProperty("StarRating")
    private String starRating;
    // ReviewCount and DealRating are text as well: a count of 12 is held as "12", and a missing
    // key stays null rather than becoming 0.
    @JsonProperty("ReviewCount")
    private String reviewCount;
    @JsonProperty("DealRating")
    private String dealRating;
    // "True" or "False"; the wishlist heart flips it.
    @JsonProperty("IsWishList")
    private String isWishList;
    // An amount, a discount ending in "%", or "0" for a free offer.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    @JsonProperty("Currency")
    private String currency;
    // Coordinates are text, so placing a pin needs both parsed, and Double.parseDouble on a
    // missing (null) value throws NullPointerException rather than yielding 0.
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

    // A primitive boolean is never null, so NON_NULL never drops it: "selected" is written as
    // false for offers never touched, and a payload without the key leaves it false.
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    @JsonProperty("OfferType")
    public String getOfferType() {
        return offerType;
    }

    @JsonProperty("OfferType")
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("DealCategoryID")
    public String getDealCategoryID() {
        return dealCategoryID;
    }

    @JsonProperty("DealCategoryID")
    public void setDealCategoryID(String dealCategoryID) {
        this.dealCategoryID = dealCategoryID;
    }

    @JsonProperty("ImageURL")
    public String getImageURL() {
        return imageURL;
    }

    @JsonProperty("ImageURL")
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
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

    @JsonProperty("DealRating")
    public String getDealRating() {
        return dealRating;
    }

    @JsonProperty("DealRating")
    public void setDealRating(String dealRating) {
        this.dealRating = dealRating;
    }

    @JsonProperty("IsWishList")
    public String getIsWishList() {
        return isWishList;
    }

    // Accepts any text and limits nothing to the two words; because String.equals is
    // case-sensitive, a value written back must match the exact form that a comparison tests for.
    @JsonProperty("IsWishList")
    public void setIsWishList(String isWishList) {
        this.isWishList = isWishList;
    }

    // The raw text is returned, so a caller must tell the forms apart itself, for example with
    // endsWith("%") on "15%"; parsing "15%" with Float.parseFloat throws NumberFormatException.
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

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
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

    // Returns the live map, not a copy, so entries a caller adds are written on the next
    // serialization as top-level keys after the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per undeclared key, and put keeps only the last value of a repeated
    // key; the values Jackson passes are maps, lists, strings, numbers, booleans or null, all of
    // which keep a Serializable Offer serializable.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
