/*
 * Maps one element of the Banners array to six string properties, with key names that must match
 * the JSON exactly. None of the values is parsed, so TotalPrice in particular is text whose form
 * must be checked before any arithmetic. When written, null properties are left out and the
 * properties come out in the listed order. Unrecognized keys collect in the extra map, and their
 * entries are written back beside the declared ones.
 */
package org.dorrolio.idcard.model.bannerModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One banner card of the guest home screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ImageUrl",
        "Name",
        "OfferType",
        "PricePrefix",
        "TotalPrice",
        "CurrnecyCode"
})
public class Banners {

    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("OfferType")
    private String offerType;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // An amount, a discount ending in "%", or "0" for a free offer.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    // Spelt as the getter the adapter calls.
    @JsonProperty("CurrnecyCode")
    private String currnecyCode;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("OfferType")
    public String getOfferType() {
        return offerType;
    }

    @JsonProperty("OfferType")
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    // Returned as text; for "15%" a numeric parse throws NumberFormatException, so the "%" and "0"
    // forms need a check first.
    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    // A reply that spells the key CurrencyCode does not reach this property: that value goes to
    // the extra map, and this getter returns null.
    @JsonProperty("CurrnecyCode")
    public String getCurrnecyCode() {
        return currnecyCode;
    }

    @JsonProperty("CurrnecyCode")
    public void setCurrnecyCode(String currnecyCode) {
        this.currnecyCode = currnecyCode;
    }

    // Returns the same map, not a copy, so any entries added through it are written with the
    // banner.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per unrecognized key; a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
