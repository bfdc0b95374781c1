/*
 * Maps the order-detail response onto one typed ApiStatus object and keeps every other top-level
 * key in a map, so those keys are written out again when the object is serialized. A null
 * ApiStatus is left out of that output.
 */
package org.dorrolio.idcard.model.orderdetailresponsemodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * What the server recorded for an order. ApiStatus carries the case number shown on the
 * confirmation screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ApiStatus"
})
public class OrderDetailResponse {

    @JsonProperty("ApiStatus")
    private ApiStatus apiStatus;
    // setAdditionalProperty fills this with each key Jackson has no property for. A repeated key
    // keeps only its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ApiStatus")
    public ApiStatus getApiStatus() {
        return apiStatus;
    }

    @JsonProperty("ApiStatus")
    public void setApiStatus(ApiStatus apiStatus) {
        this.apiStatus = apiStatus;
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
