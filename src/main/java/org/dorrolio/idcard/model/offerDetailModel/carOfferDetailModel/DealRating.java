/*
 * Binds one rating entry of a car offer to and from JSON with Jackson: a text DealRanking plus
 * seven integer scores under capitalized, underscore-separated keys. Reading calls the annotated
 * setters for known keys and sends every other key through setAdditionalProperty into a map.
 * Writing walks the getters in the listed order, drops nulls, and also emits that map's entries as
 * top-level keys.
 */
package org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Because of NON_NULL, a rating with only some scores set writes just those keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealRanking", "Location_Cleanliness", "Customer_Service", "Pick_Up_Wait", "Drop_Off_Wait", "Car_Cleanliness", "Vehicle_Condition", "Value_For_Money"
})
public class DealRating {

    // DealRanking is text, unlike the scores below, so its value is stored exactly as read with no
    // numeric check.
    @JsonProperty("DealRanking")
    private String dealRanking;
    // The scores are boxed Integer so an absent key stays null and is left out of the output
    // instead of being written as 0.
    @JsonProperty("Location_Cleanliness")
    private Integer locationCleanliness;
    @JsonProperty("Customer_Service")
    private Integer customerService;
    @JsonProperty("Pick_Up_Wait")
    private Integer pickUpWait;
    @JsonProperty("Drop_Off_Wait")
    private Integer dropOffWait;
    @JsonProperty("Car_Cleanliness")
    private Integer carCleanliness;
    @JsonProperty("Vehicle_Condition")
    private Integer vehicleCondition;
    @JsonProperty("Value_For_Money")
    private Integer valueForMoney;
    // Collects input keys that match none of the annotated names; @JsonIgnore keeps the map from
    // being written as a property named additionalProperties.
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

    @JsonProperty("Location_Cleanliness")
    public Integer getLocationCleanliness() {
        return locationCleanliness;
    }

    @JsonProperty("Location_Cleanliness")
    public void setLocationCleanliness(Integer locationCleanliness) {
        this.locationCleanliness = locationCleanliness;
    }

    @JsonProperty("Customer_Service")
    public Integer getCustomerService() {
        return customerService;
    }

    @JsonProperty("Customer_Service")
    public void setCustomerService(Integer customerService) {
        this.customerService = customerService;
    }

    @JsonProperty("Pick_Up_Wait")
    public Integer getPickUpWait() {
        return pickUpWait;
    }

    @JsonProperty("Pick_Up_Wait")
    public void setPickUpWait(Integer pickUpWait) {
        this.pickUpWait = pickUpWait;
    }

    @JsonProperty("Drop_Off_Wait")
    public Integer getDropOffWait() {
        return dropOffWait;
    }

    @JsonProperty("Drop_Off_Wait")
    public void setDropOffWait(Integer dropOffWait) {
        this.dropOffWait = dropOffWait;
    }

    @JsonProperty("Car_Cleanliness")
    public Integer getCarCleanliness() {
        return carCleanliness;
    }

    @JsonProperty("Car_Cleanliness")
    public void setCarCleanliness(Integer carCleanliness) {
        this.carCleanliness = carCleanliness;
    }

    @JsonProperty("Vehicle_Condition")
    public Integer getVehicleCondition() {
        return vehicleCondition;
    }

    @JsonProperty("Vehicle_Condition")
    public void setVehicleCondition(Integer vehicleCondition) {
        this.vehicleCondition = vehicleCondition;
    }

    @JsonProperty("Value_For_Money")
    public Integer getValueForMoney() {
        return valueForMoney;
    }

    @JsonProperty("Value_For_Money")
    public void setValueForMoney(Integer valueForMoney) {
        this.valueForMoney = valueForMoney;
    }

    // Returns the live map rather than a copy, so entries a caller adds are written out on the
    // next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per unmatched key while reading; a repeated key replaces its earlier value
    // through HashMap.put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
