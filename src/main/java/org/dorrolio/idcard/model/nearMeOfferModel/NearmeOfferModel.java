package org.dorrolio.idcard.model.nearMeOfferModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * Older near-me response, kept only as the parameter type of NearMeCallBack.getNearMeOffers,
 * which nothing calls. It maps no keys of its own; whatever it is given lands in
 * additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NearmeOfferModel {

    // Every key read lands here.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
