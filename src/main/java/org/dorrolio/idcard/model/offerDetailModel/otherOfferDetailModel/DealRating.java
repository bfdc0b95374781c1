/*
 * Jackson binding for one entry in OfferDetail's DealRating list. DealRanking is kept as text,
 * while Customer_Service and Value_For_Money are boxed Integers, so an absent score stays null
 * rather than becoming 0. Unrecognised keys are collected in a map by setAdditionalProperty and
 * come back out as top-level keys through getAdditionalProperties.
 */
package org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"DealRanking",
"Customer_Service",
"Value_For_Money"
})
public class DealRating {

@JsonProperty("DealRanking")
private String dealRanking;
@JsonProperty("Customer_Service")
private Integer customerService;
@JsonProperty("Value_For_Money")
private Integer valueForMoney;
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

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
// Returns the field itself, not a copy, so edits made through the returned map change what is
// serialized.
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
// Jackson calls this once for each undeclared key; a repeated key overwrites the earlier value.
this.additionalProperties.put(name, value);
}

}
