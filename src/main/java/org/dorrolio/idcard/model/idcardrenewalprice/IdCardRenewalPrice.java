/*
 * Holds the renewal fee: a numeric price, a currency label, a discount kept as text and the list
 * of optional CardOption items. Jackson binds each field by its exact key and keeps any other key
 * in additionalProperties. Nothing is computed here; any total or discount is worked out by the
 * code that reads these values.
 */
package org.dorrolio.idcard.model.idcardrenewalprice;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The renewal fee and the optional card items offered with it. InAppDiscount is a fraction held as
 * text (for example "0.3"), which the checkout parses. Options is null, not empty, when the key is
 * missing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Price",
        "Currency",
        "InAppDiscount",
        "Options"
})
public class IdCardRenewalPrice {

    // A Double, so an amount such as 49.99 carries binary rounding error; a missing key leaves
    // null, and unboxing null throws NullPointerException.
    @JsonProperty("Price")
    private Double price;
    // Free text with no check against any list of currency codes.
    @JsonProperty("Currency")
    private String currency;
    // Parsing is left to the reader: a value like "30%" or "" binds here without error and fails
    // only where it is turned into a number.
    @JsonProperty("InAppDiscount")
    private String inAppDiscount;
    // Each element binds as a CardOption, kept in the order the server sent.
    @JsonProperty("Options")
    private List<CardOption> options = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("InAppDiscount")
    public String getInAppDiscount() {
        return inAppDiscount;
    }

    @JsonProperty("InAppDiscount")
    public void setInAppDiscount(String inAppDiscount) {
        this.inAppDiscount = inAppDiscount;
    }

    @JsonProperty("Options")
    public List<CardOption> getOptions() {
        return options;
    }

    @JsonProperty("Options")
    public void setOptions(List<CardOption> options) {
        this.options = options;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
