/*
 * Holds one set of deal scores as Jackson binds them from JSON and writes them back. Each named
 * JSON key maps to one field through its annotated getter and setter. Any key not named here goes
 * through setAdditionalProperty into a shared map, and getAdditionalProperties writes those keys
 * back out at the same level. A round trip therefore keeps the unknown keys, though fields that
 * are null are dropped on output.
 */
package org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops any null field on output, so a score missing from the input is left out of the
 * output rather than written as null; the property order fixes the sequence of the known keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"DealRanking",
"Location_Cleanliness",
"Customer_Service",
"Pick_Up_Wait",
"Drop_Off_Wait",
"Car_Cleanliness",
"Vehicle_Condition",
"Value_For_Money"
})
public class DealRating {

// Only DealRanking is text here; the scores below are numbers, so a JSON value that cannot become
// an Integer fails binding.
@JsonProperty("DealRanking")
private String dealRanking;
// The scores use boxed Integer so that an absent key or a JSON null stays null, which an int field
// could not hold.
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
// JsonIgnore keeps the map itself from appearing as a key called additionalProperties; its entries
// reach JSON only through the any-getter below.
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

// Returns the live map rather than a copy, so any change a caller makes to it shows up in the next
// serialization.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

// Jackson calls this once for each unrecognised key. A repeated key overwrites the earlier value,
// because put replaces.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
