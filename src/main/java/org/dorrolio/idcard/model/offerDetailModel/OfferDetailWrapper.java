package org.dorrolio.idcard.model.offerDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Whole GetOfferDetailsV5 response of one category, T being that category's OfferDetail. Only
 * OfferDetail is mapped; Status, OfferType, UTCTime, Message and any other key land in
 * additionalProperties. Jackson reads T from the subclass's concrete type argument. Serializable
 * because OfferDetailModel, which holds the subclasses, is.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferDetail"
})
public abstract class OfferDetailWrapper<T> implements Serializable {

    @JsonProperty("OfferDetail")
    private T offerDetail;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OfferDetail")
    public T getOfferDetail() {
        return offerDetail;
    }

    @JsonProperty("OfferDetail")
    public void setOfferDetail(T offerDetail) {
        this.offerDetail = offerDetail;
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
