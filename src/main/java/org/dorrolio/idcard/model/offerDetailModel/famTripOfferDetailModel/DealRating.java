/*
 * Binds one set of deal scores to and from JSON with Jackson: a text ranking and three integer
 * scores. Jackson fills the fields through the annotated setters. Any key not declared here goes
 * through setAdditionalProperty into a map, and getAdditionalProperties writes it back out, so
 * unknown keys survive a read-then-write round trip.
 */
package org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the output, so a score that was never set produces no key at all,
 * not a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealRanking",
        "Educational_Experience",
        "Customer_Service",
        "Value_For_Money"
})
public class DealRating {

    @JsonProperty("DealRanking")
    private String dealRanking;
    // The scores are boxed Integers, so a missing key stays null instead of becoming 0. No range
    // is checked.
    @JsonProperty("Educational_Experience")
    private Integer educationalExperience;
    @JsonProperty("Customer_Service")
    private Integer customerService;
    @JsonProperty("Value_For_Money")
    private Integer valueForMoney;
    // The map is ignored as a named property, so the any-getter writes its entries inline instead
    // of nesting them under their own key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("DealRanking")
    public String getDealRanking() {
        return dealRanking;
    }

    @JsonProperty("DealRanking")
    public void setDealRanking(String dealRanking) {
        this.dealRanking = dealRanking;
    }

    @JsonProperty("Educational_Experience")
    public Integer getEducationalExperience() {
        return educationalExperience;
    }

    @JsonProperty("Educational_Experience")
    public void setEducationalExperience(Integer educationalExperience) {
        this.educationalExperience = educationalExperience;
    }

    @JsonProperty("Customer_Service")
    public Integer getCustomerService() {
        return customerService;
    }

    @JsonProperty("Customer_Service")
    public void setCustomerService(Integer customerService) {
        this.customerService = customerService;
    }

    @JsonProperty("Value_For_Money")
    public Integer getValueForMoney() {
        return valueForMoney;
    }

    @JsonProperty("Value_For_Money")
    public void setValueForMoney(Integer valueForMoney) {
        this.valueForMoney = valueForMoney;
    }

    // This returns the internal map itself, so changes a caller makes alter what Jackson writes
    // next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // If an unknown key is repeated, only its last value is kept, because HashMap.put replaces the
    // earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
