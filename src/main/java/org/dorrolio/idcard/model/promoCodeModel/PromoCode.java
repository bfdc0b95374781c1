/*
 * Holds the promo-code validation answer. Jackson fills Status, Message and PromoCodeDetail from
 * the matching keys and sends any other key through setAdditionalProperty. A caller checks Status
 * first and then reads the verdict for the code from getPromoCodeDetail(). Null fields are dropped
 * when the object is written back as JSON.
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
 * Answer of PromoCodeValidation. Status 1 means the request was handled; whether the code itself is
 * valid is told by PromoCodeDetail.Status (200 when it is).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "PromoCodeDetail"
})
public class PromoCode {

    // Boxed, so a missing Status key stays null instead of reading as 0.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Null when the response carries no PromoCodeDetail key, so callers must check it before
    // reading the discount.
    @JsonProperty("PromoCodeDetail")
    private PromoCodeDetail promoCodeDetail;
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

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("PromoCodeDetail")
    public PromoCodeDetail getPromoCodeDetail() {
        return promoCodeDetail;
    }

    @JsonProperty("PromoCodeDetail")
    public void setPromoCodeDetail(PromoCodeDetail promoCodeDetail) {
        this.promoCodeDetail = promoCodeDetail;
    }

    // Returns the live map, not a copy, and Jackson writes its entries as top-level keys beside
    // the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
