/*
 * Maps one country's entry of a COVID travel-regulation response onto seven string fields, using
 * the exact JSON key text (including spaces, a slash and a hyphen) through @JsonProperty on each
 * field and accessor. All values stay as raw strings: nothing is parsed or validated, and a null
 * field is left out when serialized.
 */
package org.dorrolio.idcard.model.timaticmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Country Name",
        "Country Code",
        "Latest Regulations",
        "Entry Restrictions",
        "Transit Restrictions",
        "Quarantine/Self-isolation",
        "COVID-19 Test"
})
public class CovidInfo {

    // The key string must match the incoming JSON character for character; Jackson matches names
    // case-sensitively by default, so "country name" would not bind here.
    @JsonProperty("Country Name")
    private String countryName;
    @JsonProperty("Country Code")
    private String countryCode;
    @JsonProperty("Latest Regulations")
    private String latestRegulations;
    @JsonProperty("Entry Restrictions")
    private String entryRestrictions;
    @JsonProperty("Transit Restrictions")
    private String transitRestrictions;
    // The JSON name contains a slash, which is legal in a key but cannot appear in a Java
    // identifier, hence the separate field name.
    @JsonProperty("Quarantine/Self-isolation")
    private String quarantineSelfIsolation;
    @JsonProperty("COVID-19 Test")
    private String cOVID19Test;

    @JsonProperty("Country Name")
    public String getCountryName() {
        return countryName;
    }

    @JsonProperty("Country Name")
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @JsonProperty("Country Code")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("Country Code")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("Latest Regulations")
    public String getLatestRegulations() {
        return latestRegulations;
    }

    @JsonProperty("Latest Regulations")
    public void setLatestRegulations(String latestRegulations) {
        this.latestRegulations = latestRegulations;
    }

    @JsonProperty("Entry Restrictions")
    public String getEntryRestrictions() {
        return entryRestrictions;
    }

    @JsonProperty("Entry Restrictions")
    public void setEntryRestrictions(String entryRestrictions) {
        this.entryRestrictions = entryRestrictions;
    }

    @JsonProperty("Transit Restrictions")
    public String getTransitRestrictions() {
        return transitRestrictions;
    }

    @JsonProperty("Transit Restrictions")
    public void setTransitRestrictions(String transitRestrictions) {
        this.transitRestrictions = transitRestrictions;
    }

    @JsonProperty("Quarantine/Self-isolation")
    public String getQuarantineSelfIsolation() {
        return quarantineSelfIsolation;
    }

    @JsonProperty("Quarantine/Self-isolation")
    public void setQuarantineSelfIsolation(String quarantineSelfIsolation) {
        this.quarantineSelfIsolation = quarantineSelfIsolation;
    }

    @JsonProperty("COVID-19 Test")
    public String getCOVID19Test() {
        return cOVID19Test;
    }

    @JsonProperty("COVID-19 Test")
    public void setCOVID19Test(String cOVID19Test) {
        this.cOVID19Test = cOVID19Test;
    }

}
