/*
 * Carries the verdict on a single promo code as Jackson reads it: a status code, a discount
 * fraction and a reason text, with any unexpected keys kept in a side map.
 */
package org.dorrolio.idcard.model.promoCodeModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Result for one promo code. Status 200 accepts it with Discount as a fraction of the price
 * (0.35 = 35 %); any other status rejects it and Description says why.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Discount",
        "Description"
})
public class PromoCodeDetail {

    // Boxed, so a missing Status key stays null instead of 0. Unboxing it to compare with 200
    // throws unless null is checked first.
    @JsonProperty("Status")
    private Integer status;
    // This is a fraction, not a percent: a Discount of 0.35 on a price of 100 means 35 off and 65
    // left. Boxed, so an absent key stays null, and unboxing it unchecked throws a
    // NullPointerException.
    @JsonProperty("Discount")
    private Double discount;
    @JsonProperty("Description")
    private String description;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("Discount")
    public Double getDiscount() {
        return discount;
    }

    @JsonProperty("Discount")
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unmatched key lands here, and a second value under the same key replaces the first.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
