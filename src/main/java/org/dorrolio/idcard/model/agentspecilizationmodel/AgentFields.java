/*
 * Wraps the two objects of the specialization request body, SpclFieldInfo first and UserInfo
 * second, so that Jackson writes them as JSON in that order. A null part is left out of the body
 * rather than sent as null. Any entries put in the extra map are written as more top-level keys
 * after the two.
 */
package org.dorrolio.idcard.model.agentspecilizationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of PostAgentSpecializationFields, written with Jackson: the questionnaire answers and
 * the agent they belong to.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SpclFieldInfo",
        "UserInfo"
})
public class AgentFields {

    @JsonProperty("SpclFieldInfo")
    private SpclFieldInfo spclFieldInfo;
    @JsonProperty("UserInfo")
    private UserInfo userInfo;
    // Starts empty; when the body is written, each entry added here becomes an extra top-level
    // key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SpclFieldInfo")
    public SpclFieldInfo getSpclFieldInfo() {
        return spclFieldInfo;
    }

    @JsonProperty("SpclFieldInfo")
    public void setSpclFieldInfo(SpclFieldInfo spclFieldInfo) {
        this.spclFieldInfo = spclFieldInfo;
    }

    @JsonProperty("UserInfo")
    public UserInfo getUserInfo() {
        return userInfo;
    }

    // Null here drops UserInfo from the body entirely, so the answers go out with no agent.
    @JsonProperty("UserInfo")
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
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
