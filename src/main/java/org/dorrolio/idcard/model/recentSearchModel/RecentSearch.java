/*
 * Describes one recently searched deal by supplier and deal IDs, title, supplier name, category,
 * image URL, location, validity date, search time stamp and expiry, all as text bound to the
 * listed JSON keys. Jackson reads it through the annotated setters, writes it through the getters
 * in the key order given, and omits null fields. Unrecognized keys are kept in a map and written
 * back, so extra data in an entry is not lost on a round trip.
 */
package org.dorrolio.idcard.model.recentSearchModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The order list governs output only; on input Jackson matches keys by name in whatever order they
 * arrive.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SupplierID",
        "DealID",
        "DealTitle",
        "Supplier",
        "DealCategoryName",
        "ImageUrl",
        "Location",
        "ValidityTodate",
        "SearchTimeStamp",
        "Expiery"
})
public class RecentSearch {

    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonProperty("DealID")
    private String dealID;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("Supplier")
    private String supplier;
    @JsonProperty("DealCategoryName")
    private String dealCategoryName;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("Location")
    private String location;
    // Dates and the time stamp stay strings, so no format is enforced here and comparing or
    // sorting them by time needs parsing by the caller.
    @JsonProperty("ValidityTodate")
    private String validityTodate;
    @JsonProperty("SearchTimeStamp")
    private String searchTimeStamp;
    // Binds only the exact key "Expiery"; a key spelled any other way is not matched here and
    // lands in the additional map instead.
    @JsonProperty("Expiery")
    private String expiery;
    // Ignored as a property so it is not nested under its own name; its entries appear as
    // top-level keys through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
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

    @JsonProperty("Supplier")
    public String getSupplier() {
        return supplier;
    }

    @JsonProperty("Supplier")
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @JsonProperty("DealCategoryName")
    public String getDealCategoryName() {
        return dealCategoryName;
    }

    @JsonProperty("DealCategoryName")
    public void setDealCategoryName(String dealCategoryName) {
        this.dealCategoryName = dealCategoryName;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("Location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("Location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("ValidityTodate")
    public String getValidityTodate() {
        return validityTodate;
    }

    @JsonProperty("ValidityTodate")
    public void setValidityTodate(String validityTodate) {
        this.validityTodate = validityTodate;
    }

    @JsonProperty("SearchTimeStamp")
    public String getSearchTimeStamp() {
        return searchTimeStamp;
    }

    @JsonProperty("SearchTimeStamp")
    public void setSearchTimeStamp(String searchTimeStamp) {
        this.searchTimeStamp = searchTimeStamp;
    }

    @JsonProperty("Expiery")
    public String getExpiery() {
        return expiery;
    }

    @JsonProperty("Expiery")
    public void setExpiery(String expiery) {
        this.expiery = expiery;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Only keys with no declared property arrive here; HashMap put keeps the last value for a
    // repeated key.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
