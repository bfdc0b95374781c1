/*
 * Jackson-bound value holder for a JSON object with the SA_UserID and Agent_Image_Data keys, both
 * kept as strings. Deserialization fills the two named fields through the annotated setters and
 * sends every other key into additionalProperties. Serialization writes the named fields first, in
 * the declared order, and then the extra map entries.
 */
package org.dorrolio.idcard.model.Inboximagelistmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops a field from the output while it is null, so an instance built without
 * setAgentImageData serializes to just the SA_UserID key plus any extras.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SA_UserID",
        "Agent_Image_Data"
})


public class InboxListImage {

    @JsonProperty("SA_UserID")
    private String sAUserID;
    @JsonProperty("Agent_Image_Data")
    private String agentImageData;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The sAUserID
     */
    @JsonProperty("SA_UserID")
    public String getSAUserID() {
        return sAUserID;
    }

    /**
     *
     * @param sAUserID
     * The SA_UserID
     */
    @JsonProperty("SA_UserID")
    public void setSAUserID(String sAUserID) {
        this.sAUserID = sAUserID;
    }

    /**
     *
     * @return
     * The agentImageData
     */
    @JsonProperty("Agent_Image_Data")
    public String getAgentImageData() {
        return agentImageData;
    }

    /**
     *
     * @param agentImageData
     * The Agent_Image_Data
     */
    @JsonProperty("Agent_Image_Data")
    public void setAgentImageData(String agentImageData) {
        this.agentImageData = agentImageData;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites the earlier value, so the last one read wins.
        this.additionalProperties.put(name, value);
    }

}
