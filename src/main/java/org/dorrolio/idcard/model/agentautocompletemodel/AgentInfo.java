/*
 * Maps one element of the AgentInfo array to six string properties: the agent's name and id, the
 * agency, and a province, city and country. Jackson fills each field by its key name, and keys
 * outside these six go to the extra map. Nothing is checked or converted, so an empty value and a
 * missing key stay distinct: "" against null.
 */
package org.dorrolio.idcard.model.agentautocompletemodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One agent found by the agent search.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AgentName",
        "SAUserID",
        "AgencyName",
        "Province",
        "City",
        "Country"
})
public class AgentInfo {

    @JsonProperty("AgentName")
    private String agentName;
    // The explicit name matters here: without it, Jackson would derive a different property name
    // from getSAUserID by lowercasing its leading capitals, and the "SAUserID" key would no longer
    // match.
    @JsonProperty("SAUserID")
    private String sAUserID;
    @JsonProperty("AgencyName")
    private String agencyName;
    // "" when the agent has none; the row then leaves it out of the address.
    @JsonProperty("Province")
    private String province;
    // City and Country are plain strings like Province; each stays null if its key is missing from
    // the agent object.
    @JsonProperty("City")
    private String city;
    @JsonProperty("Country")
    private String country;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("AgentName")
    public String getAgentName() {
        return agentName;
    }

    @JsonProperty("AgentName")
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    // The annotation fixes the name used when the object is written, so it matches the key read
    // in.
    @JsonProperty("SAUserID")
    public String getSAUserID() {
        return sAUserID;
    }

    @JsonProperty("SAUserID")
    public void setSAUserID(String sAUserID) {
        this.sAUserID = sAUserID;
    }

    @JsonProperty("AgencyName")
    public String getAgencyName() {
        return agencyName;
    }

    @JsonProperty("AgencyName")
    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    @JsonProperty("Province")
    public String getProvince() {
        return province;
    }

    @JsonProperty("Province")
    public void setProvince(String province) {
        this.province = province;
    }

    @JsonProperty("City")
    public String getCity() {
        return city;
    }

    @JsonProperty("City")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("Country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("Country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unrecognized key of the agent object arrives here; a repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
