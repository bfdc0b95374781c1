/*
 * Maps a JSON reply with the keys Status, Message and BigPictureData, and collects any other
 * top-level key in additionalProperties. On write, null fields are left out, and the named keys
 * come in that order, followed by the collected extras.
 */
package org.dorrolio.idcard.model.bigPictureModel;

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
 * Answer of GetBigPictureData for a signed-in agent. Status is text; 1 delivers BigPictureData, which
 * the map stores in Room, any other value tells the screen to use the stored deals.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "BigPictureData"
})
public class BigPictureModel {

    // Kept as text, so a check against 1 must compare strings; a missing key leaves it null.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Starts null and stays null when the key is absent, so callers must check before iterating.
    @JsonProperty("BigPictureData")
    private List<BigPictureData> bigPictureData = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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

    @JsonProperty("BigPictureData")
    public List<BigPictureData> getBigPictureData() {
        return bigPictureData;
    }

    @JsonProperty("BigPictureData")
    public void setBigPictureData(List<BigPictureData> bigPictureData) {
        this.bigPictureData = bigPictureData;
    }

    // Returns the live map, not a copy, so entries a caller adds here are written out as extra
    // top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
