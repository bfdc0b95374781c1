/*
 * Maps one per-category rating object inside a cruise offer's JSON onto a Java bean and back,
 * using Jackson. Each JSON key is bound to a field by the @JsonProperty on the field, its getter
 * and its setter. Any key not listed here is neither dropped nor rejected. It lands in the
 * additionalProperties map through the any-setter, and the any-getter writes it out again. None of
 * the methods depend on each other, so they can be called in any order.
 */
package org.dorrolio.idcard.model.offerDetailModel.cruiseOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealRanking", "Cabin", "Dining", "Embarkation", "Entertainment", "Public_Rooms",
		"Fitness_And_Recreation", "Shore_Excursion", "Customer_Service", "Value_For_Money" })
public class DealRating {

	// Unlike the scores below, the ranking is kept as text and passed through unchanged, with no
	// numeric parsing.
	@JsonProperty("DealRanking")
	private String dealRanking;
	// The scores use Integer rather than int, so a missing key stays null and is then omitted on
	// output instead of turning into a written 0.
	@JsonProperty("Cabin")
	private Integer cabin;
	@JsonProperty("Dining")
	private Integer dining;
	@JsonProperty("Embarkation")
	private Integer embarkation;
	@JsonProperty("Entertainment")
	private Integer entertainment;
	@JsonProperty("Public_Rooms")
	private Integer publicRooms;
	@JsonProperty("Fitness_And_Recreation")
	private Integer fitnessAndRecreation;
	@JsonProperty("Shore_Excursion")
	private Integer shoreExcursion;
	@JsonProperty("Customer_Service")
	private Integer customerService;
	@JsonProperty("Value_For_Money")
	private Integer valueForMoney;
	// Holds keys the model does not name; @JsonIgnore stops Jackson from writing this map as a
	// nested "additionalProperties" object, so its entries come out only through the any-getter.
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

	@JsonProperty("Cabin")
	public Integer getCabin() {
		return cabin;
	}

	@JsonProperty("Cabin")
	public void setCabin(Integer cabin) {
		this.cabin = cabin;
	}

	@JsonProperty("Dining")
	public Integer getDining() {
		return dining;
	}

	@JsonProperty("Dining")
	public void setDining(Integer dining) {
		this.dining = dining;
	}

	@JsonProperty("Embarkation")
	public Integer getEmbarkation() {
		return embarkation;
	}

	@JsonProperty("Embarkation")
	public void setEmbarkation(Integer embarkation) {
		this.embarkation = embarkation;
	}

	@JsonProperty("Entertainment")
	public Integer getEntertainment() {
		return entertainment;
	}

	@JsonProperty("Entertainment")
	public void setEntertainment(Integer entertainment) {
		this.entertainment = entertainment;
	}

	@JsonProperty("Public_Rooms")
	public Integer getPublicRooms() {
		return publicRooms;
	}

	@JsonProperty("Public_Rooms")
	public void setPublicRooms(Integer publicRooms) {
		this.publicRooms = publicRooms;
	}

	@JsonProperty("Fitness_And_Recreation")
	public Integer getFitnessAndRecreation() {
		return fitnessAndRecreation;
	}

	@JsonProperty("Fitness_And_Recreation")
	public void setFitnessAndRecreation(Integer fitnessAndRecreation) {
		this.fitnessAndRecreation = fitnessAndRecreation;
	}

	@JsonProperty("Shore_Excursion")
	public Integer getShoreExcursion() {
		return shoreExcursion;
	}

	@JsonProperty("Shore_Excursion")
	public void setShoreExcursion(Integer shoreExcursion) {
		this.shoreExcursion = shoreExcursion;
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

	// Returns the live map rather than a copy, so changes a caller makes to it show up in the next
	// serialization; Jackson writes each entry as a top-level key.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// Called by Jackson once for each unrecognised key; if a key occurs twice, HashMap.put keeps
	// the last value.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
