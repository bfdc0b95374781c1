/*
 * Holds the case-number part of the reply as Jackson reads it: CaseNumber goes to its own field,
 * and every other key in the object is kept in additionalProperties rather than failing the read.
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
 * Outcome of filing the order as a case: the case number the agent can quote.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CaseNumber"
})
public class ApiStatus {

    // Text, not a number, so leading zeros in a quoted value survive; a reply without the key
    // leaves it null, and writing the object back then omits it.
    @JsonProperty("CaseNumber")
    private String caseNumber;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("CaseNumber")
    public String getCaseNumber() {
        return caseNumber;
    }

    @JsonProperty("CaseNumber")
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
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
