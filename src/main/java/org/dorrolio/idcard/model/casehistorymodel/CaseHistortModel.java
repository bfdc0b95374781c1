/*
 * Maps a JSON reply with the keys Status, Message and CaseHistory, reading Status as a number and
 * the history as a list of CaseHistory entries. Unmatched keys go to additionalProperties. On
 * write, null fields are dropped and the three named keys come first, in that order.
 */
package org.dorrolio.idcard.model.casehistorymodel;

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
 * Answer of GetCaseNum_History: the agent's renewal cases, newest order as sent by the server.
 * CaseHistory is null, not empty, when the key is missing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "CaseHistory"
})
public class CaseHistortModel {

    // Boxed Integer, so a missing or null Status gives null, and unboxing it in a check such as
    // getStatus() == 1 throws NullPointerException.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("CaseHistory")
    private List<CaseHistory> caseHistory = null;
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

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("CaseHistory")
    public List<CaseHistory> getCaseHistory() {
        return caseHistory;
    }

    @JsonProperty("CaseHistory")
    public void setCaseHistory(List<CaseHistory> caseHistory) {
        this.caseHistory = caseHistory;
    }

    // Returns the live map, so changes a caller makes here show up in the next write.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key sent twice keeps only its last value, since HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
