/*
 * Maps a five-key JSON object of agent and supplier identifiers, their remarks and a timestamp
 * onto String fields for Jackson. Any undeclared key is kept in a side map so it survives a
 * read-then-write round trip.
 */
package org.dorrolio.idcard.model.enquiryDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out when writing, so a detail with only AgentID set and no extra properties
 * serializes to that single key. Keys come out in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AgentID",
    "SupplierID",
    "AgentRemarks",
    "SupplierRemarks",
    "TimeStamp"
})
public class EnquiryDetail {

    @JsonProperty("AgentID")
    private String agentID;
    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonProperty("AgentRemarks")
    private String agentRemarks;
    @JsonProperty("SupplierRemarks")
    private String supplierRemarks;
    // TimeStamp is plain text with no parsing, so its format is whatever the sender supplied and
    // any comparison of it is a string comparison.
    @JsonProperty("TimeStamp")
    private String timeStamp;
    // Starts empty and is hidden from normal property handling; only the any-getter and any-setter
    // move its entries to and from JSON.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The agentID
     */
    @JsonProperty("AgentID")
    public String getAgentID() {
        return agentID;
    }

    /**
     * 
     * @param agentID
     *     The AgentID
     */
    @JsonProperty("AgentID")
    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    /**
     * 
     * @return
     *     The supplierID
     */
    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    /**
     * 
     * @param supplierID
     *     The SupplierID
     */
    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    /**
     * 
     * @return
     *     The agentRemarks
     */
    @JsonProperty("AgentRemarks")
    public String getAgentRemarks() {
        return agentRemarks;
    }

    /**
     * 
     * @param agentRemarks
     *     The AgentRemarks
     */
    @JsonProperty("AgentRemarks")
    public void setAgentRemarks(String agentRemarks) {
        this.agentRemarks = agentRemarks;
    }

    /**
     * 
     * @return
     *     The supplierRemarks
     */
    @JsonProperty("SupplierRemarks")
    public String getSupplierRemarks() {
        return supplierRemarks;
    }

    /**
     * 
     * @param supplierRemarks
     *     The SupplierRemarks
     */
    @JsonProperty("SupplierRemarks")
    public void setSupplierRemarks(String supplierRemarks) {
        this.supplierRemarks = supplierRemarks;
    }

    /**
     * 
     * @return
     *     The timeStamp
     */
    @JsonProperty("TimeStamp")
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * 
     * @param timeStamp
     *     The TimeStamp
     */
    @JsonProperty("TimeStamp")
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Hands out the live map rather than a copy, so edits by a caller show up in the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated undeclared key keeps only its last value, since the HashMap put replaces it.
        this.additionalProperties.put(name, value);
    }

}
