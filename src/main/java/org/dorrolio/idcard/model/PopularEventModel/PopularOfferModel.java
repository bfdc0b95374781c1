/*
 * Reads the popular-offers reply into a text Status, a Message and the list of PopularOffer
 * entries, one element per offer. UTCTime is listed in the property order although no field here
 * declares it, because its property is inherited. Keys that no property of this class claims go
 * into this class's own map.
 */
package org.dorrolio.idcard.model.PopularEventModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorrolio.idcard.model.UtcTimeModel;

/**
 * GetPopularOffersAgent response. UTCTime comes from UtcTimeModel.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "UTCTime",
        "Message",
        "PopularOffers"
})
public class PopularOfferModel extends UtcTimeModel {

    // Numeric text; the callers run Integer.parseInt on it.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Stays null, not an empty list, when the reply has no PopularOffers key or sends null for it,
    // so it must be checked before iterating. An empty JSON array gives an empty list.
    @JsonProperty("PopularOffers")
    private List<PopularOffer> popularOffers = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Integer.parseInt throws NumberFormatException when Status is missing (null) or not plain
    // digits, for example "1.0".
    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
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

    @JsonProperty("PopularOffers")
    public List<PopularOffer> getPopularOffers() {
        return popularOffers;
    }

    @JsonProperty("PopularOffers")
    public void setPopularOffers(List<PopularOffer> popularOffers) {
        this.popularOffers = popularOffers;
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
