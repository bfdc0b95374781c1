package org.dorrolio.idcard.model.nearmeoffermodelv5;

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
 * GetNearMeOffersV5 response: one page of offers around a location.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "NearMeOffer"
})
public class NearmeOfferModelV5 {

    // Boxed, so an absent Status stays null; the callers compare it with ==.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("NearMeOffer")
    private List<NearMeOffer> nearMeOffer = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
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

    @JsonProperty("NearMeOffer")
    public List<NearMeOffer> getNearMeOffer() {
        return nearMeOffer;
    }

    @JsonProperty("NearMeOffer")
    public void setNearMeOffer(List<NearMeOffer> nearMeOffer) {
        this.nearMeOffer = nearMeOffer;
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
