package org.dorrolio.idcard.model.offerModel;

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
 * One entry of OfferModel's "Offer Type" list: a category and how many offers it has.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferType",
        "RecCount"
})
public class OfferType implements Serializable {

    @JsonProperty("OfferType")
    private String offerType;
    // Number of offers of this type, shown as text beside the category filter.
    @JsonProperty("RecCount")
    private String recCount;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OfferType")
    public String getOfferType() {
        return offerType;
    }

    @JsonProperty("OfferType")
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("RecCount")
    public String getRecCount() {
        return recCount;
    }

    @JsonProperty("RecCount")
    public void setRecCount(String recCount) {
        this.recCount = recCount;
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
