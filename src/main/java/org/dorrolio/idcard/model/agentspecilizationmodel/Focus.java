/*
 * Jackson-bound holder for the Leisure and Corporate string values, each mapped to its JSON key by
 * an annotated getter and setter pair. Keys beyond those two are kept in additionalProperties and
 * written back after them, and NON_NULL leaves out either value while it is null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Leisure",
        "Corporate"
})

public class Focus {

    @JsonProperty("Leisure")
    private String leisure;
    @JsonProperty("Corporate")
    private String corporate;
    // Initialised per instance so the any-setter can store into it at once; JsonIgnore stops the
    // map from being written as a nested property.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The leisure
     */
    @JsonProperty("Leisure")
    public String getLeisure() {
        return leisure;
    }

    /**
     *
     * @param leisure
     * The Leisure
     */
    @JsonProperty("Leisure")
    public void setLeisure(String leisure) {
        this.leisure = leisure;
    }

    /**
     *
     * @return
     * The corporate
     */
    @JsonProperty("Corporate")
    public String getCorporate() {
        return corporate;
    }

    /**
     *
     * @param corporate
     * The Corporate
     */
    @JsonProperty("Corporate")
    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Later duplicates of an unknown key replace earlier ones.
        this.additionalProperties.put(name, value);
    }

}
