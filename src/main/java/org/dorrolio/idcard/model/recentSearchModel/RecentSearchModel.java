/*
 * Reads the recent-search response. The status text, message and list of searches map to fields
 * here, UTCTime binds through the inherited UtcTimeModel property, and every other key goes into
 * the additional-properties map. On output, null fields are omitted and the four named keys are
 * written in the declared order.
 */
package org.dorrolio.idcard.model.recentSearchModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorrolio.idcard.model.UtcTimeModel;

/**
 * GetRecentSearch response. UTCTime comes from UtcTimeModel.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "UTCTime",
        "Message",
        "RecentSearch"
})
public class RecentSearchModel extends UtcTimeModel {

    // Numeric text; the callers run Integer.parseInt on it.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // The searches, for RecentSearchAdapter.
    @JsonProperty("RecentSearch")
    private List<RecentSearch> recentSearch = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    // Jackson accepts a JSON number here too and stores it as its text, so a Status sent as 1
    // arrives as "1".
    @JsonProperty("Status")
    public void setStatus(String status) {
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

    // Returns null, not an empty list, when the RecentSearch key is absent or JSON null, because
    // the field starts as null. Check it before iterating or counting.
    @JsonProperty("RecentSearch")
    public List<RecentSearch> getRecentSearch() {
        return recentSearch;
    }

    @JsonProperty("RecentSearch")
    public void setRecentSearch(List<RecentSearch> recentSearch) {
        this.recentSearch = recentSearch;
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
