/*
 * Declares the keys common to every category of compare offer; each concrete subclass adds its
 * category's fields and its own key order. Because the class is abstract and has no type-id
 * annotation, Jackson can only read into a named subclass, never into CompareModel itself.
 * Null-dropping and output order come from the subclass's annotations, since none are declared
 * here. Keys that match no field of the concrete class end up in additionalProperties through
 * setAdditionalProperty.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys every category's offer of a GetCompareListOffer "CompareList" has; each
 * *CompareModel adds its category's keys and the order they are written in.
 */
public abstract class CompareModel {

    /**
     * Kept as text, so an ID such as "007" stays "007" rather than becoming 7.
     */
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("DealType")
    private String dealType;
    /**
     * Stored as sent; nothing here checks that it is a valid URL.
     */
    @JsonProperty("ImageURL")
    private String imageURL;
    /**
     * Free text; this model does no date parsing.
     */
    @JsonProperty("Validity")
    private String validity;
    @JsonProperty("SupplierName")
    private String supplierName;
    // HTML.
    @JsonProperty("Overview")
    private String overview;
    // Numeric text; the card runs Float.parseFloat on it.
    @JsonProperty("Rating")
    private String rating;
    /**
     * Text like Rating. With Jackson's default coercion, a JSON number here is read into the
     * string as its digits.
     */
    @JsonProperty("ReviewsCount")
    private String reviewsCount;
    // "True" or "False".
    @JsonProperty("IsWishList")
    private String isWishList;
    // Keys without a property are kept here, so unknown keys in a response do not fail the read.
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

    /**
     * Returns the map itself. On write, Jackson emits each entry as a top-level key after the
     * named properties.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Jackson calls this for each unmatched key. A second value under the same key replaces the
     * first, and JSON objects or arrays arrive as nested maps or lists.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
