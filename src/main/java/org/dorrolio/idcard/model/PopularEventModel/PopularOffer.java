/*
 * Maps one element of the PopularOffers array to seven string properties under the server's exact
 * key names, so Jackson reads and writes them with no conversion. Every value stays text, price
 * included, and nothing here parses or checks numbers. A JSON number in one of these keys is read
 * as its text, so 25 and "25" both become "25". When written, the properties come out in the
 * listed order, null ones are left out, and entries of the extra-key map are written alongside
 * them.
 */
package org.dorrolio.idcard.model.PopularEventModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One card of the home screen's popular offers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferType",
        "DealID",
        "ImageUrl",
        "OfferName",
        "CurrencyCode",
        "PricePrefix",
        "TotalPrice"
})
public class PopularOffer {

    @JsonProperty("OfferType")
    private String offerType;
    // Kept as text, so an id with leading zeros or letters comes through unchanged.
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("OfferName")
    private String offerName;
    @JsonProperty("CurrencyCode")
    private String currencyCode;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // An amount, a discount ending in "%", or "0" for a free offer.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OfferType")
    public String getOfferType() {
        return offerType;
    }

    @JsonProperty("OfferType")
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("DealID")
    public String getDealID() {
        return dealID;
    }

    @JsonProperty("DealID")
    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("OfferName")
    public String getOfferName() {
        return offerName;
    }

    @JsonProperty("OfferName")
    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    // Returned as received; a caller that needs a number must first tell the forms apart, since
    // parsing "20%" with Double.parseDouble throws NumberFormatException.
    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    // Returns the same map, not a copy, so a change made through it shows up the next time the
    // offer is written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognized key; a key that arrives twice keeps its last
    // value, because HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
