/*
 * Holds one leaderboard row read from or written to JSON by Jackson, binding four fixed keys to
 * typed fields and collecting every other key in a side map. On deserialization Jackson calls the
 * annotated setters for known keys and setAdditionalProperty for the rest. On serialization the
 * getters and the any-getter map are written back, so unrecognised input keys survive a round
 * trip.
 */
package org.dorrolio.idcard.model.supplierLeaderBoardModel;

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
        "Rank",
        "Review_Count",
        "AVG_Rating",
        "Supplier_CompanyName"
})
public class LeaderboardDetail {

    @JsonProperty("Rank")
    private Integer rank;
    @JsonProperty("Review_Count")
    private Integer reviewCount;
    // Declared as Integer, so the rating holds only whole numbers; a JSON null or a missing key
    // leaves it null, and NON_NULL then drops it from output.
    @JsonProperty("AVG_Rating")
    private Integer aVGRating;
    @JsonProperty("Supplier_CompanyName")
    private String supplierCompanyName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Rank")
    public Integer getRank() {
        return rank;
    }

    @JsonProperty("Rank")
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @JsonProperty("Review_Count")
    public Integer getReviewCount() {
        return reviewCount;
    }

    @JsonProperty("Review_Count")
    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    @JsonProperty("AVG_Rating")
    public Integer getAVGRating() {
        return aVGRating;
    }

    @JsonProperty("AVG_Rating")
    public void setAVGRating(Integer aVGRating) {
        this.aVGRating = aVGRating;
    }

    @JsonProperty("Supplier_CompanyName")
    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    @JsonProperty("Supplier_CompanyName")
    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the earlier value, since the map keeps one entry per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
