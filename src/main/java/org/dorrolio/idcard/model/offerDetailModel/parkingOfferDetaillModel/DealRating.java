/*
 * Holds one rating entry as Jackson reads and writes it in JSON: a text ranking plus four integer
 * scores, with JSON keys fixed by the annotations rather than the Java names. Keys that match none
 * of the named properties are collected into a map on reading and written back as top-level keys
 * on output, so a read and re-write carries them through.
 */
package org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the output, so a score never set is omitted rather than written as
 * 0. The listed order fixes key order, so DealRanking always comes before Lot_Condition.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DealRanking",
    "Lot_Condition",
    "Ease_To_Find_The_Parking_Lot",
    "Customer_Service",
    "Value_For_Money"
})
public class DealRating {

    @JsonProperty("DealRanking")
    private String dealRanking;
    // Scores are boxed Integers, so a key absent from the input stays null and, under the
    // class-level rule, disappears again on output.
    @JsonProperty("Lot_Condition")
    private Integer lotCondition;
    @JsonProperty("Ease_To_Find_The_Parking_Lot")
    private Integer easeToFindTheParkingLot;
    @JsonProperty("Customer_Service")
    private Integer customerService;
    @JsonProperty("Value_For_Money")
    private Integer valueForMoney;
    // Kept out of normal serialization so it is not emitted as a nested object; its entries come
    // out through the any-getter instead.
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

    @JsonProperty("Lot_Condition")
    public Integer getLotCondition() {
        return lotCondition;
    }

    @JsonProperty("Lot_Condition")
    public void setLotCondition(Integer lotCondition) {
        this.lotCondition = lotCondition;
    }

    @JsonProperty("Ease_To_Find_The_Parking_Lot")
    public Integer getEaseToFindTheParkingLot() {
        return easeToFindTheParkingLot;
    }

    @JsonProperty("Ease_To_Find_The_Parking_Lot")
    public void setEaseToFindTheParkingLot(Integer easeToFindTheParkingLot) {
        this.easeToFindTheParkingLot = easeToFindTheParkingLot;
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

    // Returns the live map, not a copy, so changes a caller makes show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each undeclared key, and a repeated key replaces the earlier value.
    // Example: reading {"DealRanking":"A","Extra":1} sets dealRanking to A and stores Extra=1
    // here.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
