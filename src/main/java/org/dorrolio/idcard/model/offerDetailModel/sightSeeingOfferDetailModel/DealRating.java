/*
 * Holds the rating block of a sightseeing deal for Jackson to read from and write to JSON. Three
 * named keys map to fields through @JsonProperty, and any other key lands in a side map that is
 * written back out at the top level. Null fields are left out of the output, and the keys come out
 * in the listed order.
 */
package org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel;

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
// Customer_Service and Value_For_Money are Integer rather than int, so a missing key leaves null,
// which NON_NULL then drops from the output instead of writing 0.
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
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
