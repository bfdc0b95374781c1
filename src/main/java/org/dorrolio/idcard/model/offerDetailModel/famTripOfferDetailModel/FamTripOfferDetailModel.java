package org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel;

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
 * Whole GetOfferDetailsV5 response for this category. Only OfferDetail is mapped; Status,
 * OfferType, UTCTime, Message and any other key land in additionalProperties. Serializable
 * because OfferDetailModel, which holds it, is.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferDetail"
})
public class FamTripOfferDetailModel implements Serializable {

    @JsonProperty("OfferDetail")
    private OfferDetail offerDetail;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OfferDetail")
    public OfferDetail getOfferDetail() {
        return offerDetail;
    }

    @JsonProperty("OfferDetail")
    public void setOfferDetail(OfferDetail offerDetail) {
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
