/*
 * Holds one set of deal scores that Jackson reads from and writes to JSON: a text ranking, two
 * integer scores and a map for any key the class does not name. Unknown keys land in the map on
 * read and are written back beside the named keys on write, so a round trip keeps them.
 */
package org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the output, so a score that was absent on input stays absent instead
 * of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealRanking", "Customer_Service", "Value_For_Money" })
public class DealRating {

	@JsonProperty("DealRanking")
	private String dealRanking;
	// A boxed Integer lets an absent score stay null; an int would default to 0 and would always
	// be written.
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

	// A repeated unknown key overwrites the earlier value, so the last one read wins.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
