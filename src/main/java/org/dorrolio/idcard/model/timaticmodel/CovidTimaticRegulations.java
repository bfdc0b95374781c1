/*
 * Wraps a regulation response: a numeric status, a list of CovidInfo entries and a timestamp kept
 * as an unparsed string.
 */
package org.dorrolio.idcard.model.timaticmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "CovidInfo",
        "UTCTime"
})
public class CovidTimaticRegulations {

    @JsonProperty("Status")
    private Integer status;
    // Starts as null, so a response without CovidInfo leaves it null rather than empty, and
    // NON_NULL omits the key on output. Callers must null-check before iterating, while an empty
    // JSON array yields an empty list that is still written.
    @JsonProperty("CovidInfo")
    private List<CovidInfo> covidInfo = null;
    @JsonProperty("UTCTime")
    private String uTCTime;

    @JsonProperty("Status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("CovidInfo")
    public List<CovidInfo> getCovidInfo() {
        return covidInfo;
    }

    @JsonProperty("CovidInfo")
    public void setCovidInfo(List<CovidInfo> covidInfo) {
        this.covidInfo = covidInfo;
    }

    @JsonProperty("UTCTime")
    public String getUTCTime() {
        return uTCTime;
    }

    @JsonProperty("UTCTime")
    public void setUTCTime(String uTCTime) {
        this.uTCTime = uTCTime;
    }

}
