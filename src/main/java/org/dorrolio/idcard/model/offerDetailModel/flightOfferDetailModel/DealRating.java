/*
 * Holds one set of rating scores for a flight deal as Jackson binds it: a text ranking plus eight
 * integer scores, each tied to a fixed JSON key by annotations on the field and on both accessors.
 * On reading, Jackson fills each declared property through its annotated setter and passes every
 * other key to the any-setter, which stores it in a side map. On writing, the declared keys come
 * out in the listed order with nulls skipped, followed by the side map's entries. Because of this,
 * a read-then-write pass keeps keys this class does not declare.
 */
package org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops any score left null, for example because its key was missing from the input,
 * instead of writing it as null; the order list fixes the sequence of the declared keys, and
 * entries from the extra map follow them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DealRanking",
    "Legroom",
    "Seat_Comfort",
    "In_Flight_Entertainment",
    "Customer_Service",
    "Cleanliness",
    "Check_In_And_Boarding",
    "Food_And_Beverage",
    "Value_For_Money"
})
public class DealRating {

    // Kept as text, unlike the eight scores below, so whatever string the input holds is stored
    // without parsing.
    @JsonProperty("DealRanking")
    private String dealRanking;
    // Boxed Integer, so a missing score stays null and can be told apart from a real 0; the same
    // holds for every score field below.
    @JsonProperty("Legroom")
    private Integer legroom;
    @JsonProperty("Seat_Comfort")
    private Integer seatComfort;
    @JsonProperty("In_Flight_Entertainment")
    private Integer inFlightEntertainment;
    @JsonProperty("Customer_Service")
    private Integer customerService;
    @JsonProperty("Cleanliness")
    private Integer cleanliness;
    @JsonProperty("Check_In_And_Boarding")
    private Integer checkInAndBoarding;
    @JsonProperty("Food_And_Beverage")
    private Integer foodAndBeverage;
    @JsonProperty("Value_For_Money")
    private Integer valueForMoney;
    // Catch-all for JSON keys that match no declared property. JsonIgnore keeps the map from being
    // bound as an ordinary property named after the field, since its entries go out flat through
    // the any-getter.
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

    @JsonProperty("Legroom")
    public Integer getLegroom() {
        return legroom;
    }

    @JsonProperty("Legroom")
    public void setLegroom(Integer legroom) {
        this.legroom = legroom;
    }

    @JsonProperty("Seat_Comfort")
    public Integer getSeatComfort() {
        return seatComfort;
    }

    @JsonProperty("Seat_Comfort")
    public void setSeatComfort(Integer seatComfort) {
        this.seatComfort = seatComfort;
    }

    @JsonProperty("In_Flight_Entertainment")
    public Integer getInFlightEntertainment() {
        return inFlightEntertainment;
    }

    @JsonProperty("In_Flight_Entertainment")
    public void setInFlightEntertainment(Integer inFlightEntertainment) {
        this.inFlightEntertainment = inFlightEntertainment;
    }

    @JsonProperty("Customer_Service")
    public Integer getCustomerService() {
        return customerService;
    }

    @JsonProperty("Customer_Service")
    public void setCustomerService(Integer customerService) {
        this.customerService = customerService;
    }

    @JsonProperty("Cleanliness")
    public Integer getCleanliness() {
        return cleanliness;
    }

    @JsonProperty("Cleanliness")
    public void setCleanliness(Integer cleanliness) {
        this.cleanliness = cleanliness;
    }

    @JsonProperty("Check_In_And_Boarding")
    public Integer getCheckInAndBoarding() {
        return checkInAndBoarding;
    }

    @JsonProperty("Check_In_And_Boarding")
    public void setCheckInAndBoarding(Integer checkInAndBoarding) {
        this.checkInAndBoarding = checkInAndBoarding;
    }

    @JsonProperty("Food_And_Beverage")
    public Integer getFoodAndBeverage() {
        return foodAndBeverage;
    }

    @JsonProperty("Food_And_Beverage")
    public void setFoodAndBeverage(Integer foodAndBeverage) {
        this.foodAndBeverage = foodAndBeverage;
    }

    @JsonProperty("Value_For_Money")
    public Integer getValueForMoney() {
        return valueForMoney;
    }

    @JsonProperty("Value_For_Money")
    public void setValueForMoney(Integer valueForMoney) {
        this.valueForMoney = valueForMoney;
    }

    // Returns the live map, not a copy, so a caller's changes alter what is serialized. Jackson
    // writes each entry as a top-level key of this object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognized key during deserialization. A repeated key
    // overwrites the earlier value through HashMap.put, and a null value is kept as a null entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
