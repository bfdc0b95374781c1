/*
 * Maps the "UTCTime" member of a JSON object onto one string through Jackson. If the member is
 * absent, the value stays an empty string rather than null.
 */
package org.dorrolio.idcard.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UtcTimeModel {


    @JsonProperty("UTCTime")
    private String utcTime = "";

    public String getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }


}
