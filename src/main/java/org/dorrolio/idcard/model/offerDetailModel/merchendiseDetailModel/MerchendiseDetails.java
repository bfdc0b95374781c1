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
 * Answer of GetMerchandiseDetail, mapped from the whole response. Status, Message and UTCTime are
 * read by the controller from the raw JSON and land in additionalProperties here. Serializable
 * because OfferDetailModel, which holds it, is.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MerchendiseDetail"
})
public class MerchendiseDetails implements Serializable {

    @JsonProperty("MerchendiseDetail")
    private MerchendiseDetail merchendiseDetail;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("MerchendiseDetail")
    public MerchendiseDetail getMerchendiseDetail() {
        return merchendiseDetail;
    }

    @JsonProperty("MerchendiseDetail")
    public void setMerchendiseDetail(MerchendiseDetail merchendiseDetail) {
        this.merchendiseDetail = merchendiseDetail;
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
