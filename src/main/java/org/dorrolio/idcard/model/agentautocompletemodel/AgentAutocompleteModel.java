package org.dorrolio.idcard.model.agentautocompletemodel;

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
 * AgentAutocompleteBox response: agents whose name, company or code starts with the typed text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "AgentInfo"
})
public class AgentAutocompleteModel {

    // Boxed, so an absent Status stays null; the callers compare it with ==.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("AgentInfo")
    private List<AgentInfo> agentInfo = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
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

    @JsonProperty("AgentInfo")
    public List<AgentInfo> getAgentInfo() {
        return agentInfo;
    }

    @JsonProperty("AgentInfo")
    public void setAgentInfo(List<AgentInfo> agentInfo) {
        this.agentInfo = agentInfo;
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
