/*
 * Holds an offer's average ratings as Jackson reads them: the overall ranking as text and four
 * category scores as boxed integers. Keys that are not mapped go to additionalProperties. The
 * boutique hotel category's DealRating extends this class and adds nothing, so any change to the
 * keys or types here also changes how that category is read.
 */
package org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Average ratings of a hotel offer: overall ranking plus the four hotel categories, with the
 * keys the hotel review is posted with.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealRanking",
        "Service",
        "Cleanliness",
        "Location",
        "Value_For_Money"
})
public class DealRating {

    // Text; the screens run Float.parseFloat on it.
    @JsonProperty("DealRanking")
    private String dealRanking;
    // The four scores are Integer rather than int, so an absent key leaves null. Unboxing such a
    // null into an int throws a NullPointerException.
    @JsonProperty("Service")
    private Integer service;
    @JsonProperty("Cleanliness")
    private Integer cleanliness;
    @JsonProperty("Location")
    private Integer location;
    // The JSON key keeps its underscores while the field is camel case, and only the annotation
    // ties them together. Renaming the field is harmless, but editing the key text sends the value
    // to additionalProperties instead.
    @JsonProperty("Value_For_Money")
    private Integer valueForMoney;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("DealRanking")
    public String getDealRanking() {
        return dealRanking;
    }

    @JsonProperty("DealRanking")
    public void setDealRanking(String dealRanking) {
        this.dealRanking = dealRanking;
    }

    @JsonProperty("Service")
    public Integer getService() {
        return service;
    }

    @JsonProperty("Service")
    public void setService(Integer service) {
        this.service = service;
    }

    @JsonProperty("Cleanliness")
    public Integer getCleanliness() {
        return cleanliness;
    }

    @JsonProperty("Cleanliness")
    public void setCleanliness(Integer cleanliness) {
        this.cleanliness = cleanliness;
    }

    @JsonProperty("Location")
    public Integer getLocation() {
        return location;
    }

    @JsonProperty("Location")
    public void setLocation(Integer location) {
        this.location = location;
    }

    @JsonProperty("Value_For_Money")
    public Integer getValueForMoney() {
        return valueForMoney;
    }

    @JsonProperty("Value_For_Money")
    public void setValueForMoney(Integer valueForMoney) {
        this.valueForMoney = valueForMoney;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unmapped key keeps only its last value, because HashMap.put replaces the earlier
    // entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
