/*
 * Holds one product picture as Jackson reads it, with the URL as the only mapped key and anything
 * else kept in additionalProperties. It is Serializable because MerchendiseDetail keeps a list of
 * these. Without that, serializing a product with a non-empty image list would throw
 * NotSerializableException.
 */
package org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel;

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
 * One picture of a merchandise product, read from MerchendiseDetail.MerchendiseImages for the image
 * pager.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ImageUrl"
})
public class MerchendiseImage implements Serializable {

    @JsonProperty("ImageUrl")
    private String imageUrl;
    // Any key other than ImageUrl lands here, and a repeated key keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // Returns this same map rather than a copy, so edits to it reach the written output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
