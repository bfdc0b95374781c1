/*
 * Binds the leaderboard response: a numeric Status, a Message and the ranked LeaderboardDetail
 * entries, with unknown keys captured rather than rejected. Unlike the recent-search and
 * top-supplier models, it has no UTCTime and takes Status as a number rather than as text.
 */
package org.dorrolio.idcard.model.supplierLeaderBoardModel;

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
 * Answer of GetLeaderboardDetail: the suppliers ranked by agents' reviews.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "LeaderboardDetail"
})
public class SupplierLeaderboardModel {

    // Boxed, so a missing Status key stays null instead of 0.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Starts as null and stays null when the key is absent, so an empty leaderboard and a missing
    // one differ: [] gives an empty list, while no key gives null.
    @JsonProperty("LeaderboardDetail")
    private List<LeaderboardDetail> leaderboardDetail = null;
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

    @JsonProperty("LeaderboardDetail")
    public List<LeaderboardDetail> getLeaderboardDetail() {
        return leaderboardDetail;
    }

    @JsonProperty("LeaderboardDetail")
    public void setLeaderboardDetail(List<LeaderboardDetail> leaderboardDetail) {
        this.leaderboardDetail = leaderboardDetail;
    }

    // Returns the live map, so changes made through it alter what Jackson writes back.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
