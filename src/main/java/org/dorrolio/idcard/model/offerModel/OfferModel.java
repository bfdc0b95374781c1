/*
 * Holds one offer listing response as JSON sees it: four lists (offers, supplier companies, offer
 * types, countries) plus text counts, a status and a message, each bound to a spaced key such as
 * "Supplier Company". Jackson fills it through the annotated setters and writes it back through
 * the getters in the listed key order. Keys the class does not declare go into a map through
 * setAdditionalProperty and come back out through getAdditionalProperties, so they survive a
 * read-then-write round trip.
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
import java.util.List;
import java.util.Map;

/**
 * NON_NULL means a response whose "Country List" was never set is written without that key, not
 * with a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Offer",
        "Supplier Company",
        "Offer Type",
        "Country List",
        "WishList Count",
        "Total Offers",
        "Status",
        "Message"
})
public class OfferModel implements Serializable {

    // The lists start null, not empty, so they are omitted from output until a setter supplies
    // one, and callers must check for null before iterating.
    @JsonProperty("Offer")
    private List<Offer> offer = null;
    @JsonProperty("Supplier Company")
    private List<SupplierCompany> supplierCompany = null;
    @JsonProperty("Offer Type")
    private List<OfferType> offerType = null;
    @JsonProperty("Country List")
    private List<CountryList> countryList = null;
    // Counts are kept as text, so whatever string the JSON carries is stored unchanged and no
    // number parsing can fail here.
    @JsonProperty("WishList Count")
    private String wishListCount;
    @JsonProperty("Total Offers")
    private String totalOffers;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Ignored as a property so the map is not written under its own name; the any-getter emits its
    // entries one by one instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Offer")
    public List<Offer> getOffer() {
        return offer;
    }

    @JsonProperty("Offer")
    public void setOffer(List<Offer> offer) {
        this.offer = offer;
    }

    @JsonProperty("Supplier Company")
    public List<SupplierCompany> getSupplierCompany() {
        return supplierCompany;
    }

    @JsonProperty("Supplier Company")
    public void setSupplierCompany(List<SupplierCompany> supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    @JsonProperty("Offer Type")
    public List<OfferType> getOfferType() {
        return offerType;
    }

    @JsonProperty("Offer Type")
    public void setOfferType(List<OfferType> offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("Country List")
    public List<CountryList> getCountryList() {
        return countryList;
    }

    @JsonProperty("Country List")
    public void setCountryList(List<CountryList> countryList) {
        this.countryList = countryList;
    }

    @JsonProperty("WishList Count")
    public String getWishListCount() {
        return wishListCount;
    }

    @JsonProperty("WishList Count")
    public void setWishListCount(String wishListCount) {
        this.wishListCount = wishListCount;
    }

    @JsonProperty("Total Offers")
    public String getTotalOffers() {
        return totalOffers;
    }

    @JsonProperty("Total Offers")
    public void setTotalOffers(String totalOffers) {
        this.totalOffers = totalOffers;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    // Returns the live map rather than a copy, so entries a caller adds are serialized too.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
