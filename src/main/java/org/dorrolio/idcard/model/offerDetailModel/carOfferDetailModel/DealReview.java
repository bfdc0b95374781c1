/*
 * Binds one review of a car offer to and from JSON with Jackson, keeping all seven known
 * properties as text under their capitalized keys. Known keys go through the annotated setters,
 * and any other key is stored by setAdditionalProperty. getAdditionalProperties writes those
 * extras back beside the known keys, and null values are omitted on output.
 */
package org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealTitle", "ReceiverName", "ReviewTimeStamp", "ReviewTitle", "ReviewDesc", "Rating", "RevieverCountry"
})
public class DealReview {

    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("ReceiverName")
    private String receiverName;
    // The timestamp stays an unparsed string, so no date format is checked or normalized on the
    // way in or out.
    @JsonProperty("ReviewTimeStamp")
    private String reviewTimeStamp;
    @JsonProperty("ReviewTitle")
    private String reviewTitle;
    @JsonProperty("ReviewDesc")
    private String reviewDesc;
    // Rating is text here, unlike the Integer scores in DealRating, so no numeric range is
    // enforced.
    @JsonProperty("Rating")
    private String rating;
    // The key is matched exactly as spelled in this annotation; an input key spelled any other way
    // is not bound here and lands in additionalProperties instead.
    @JsonProperty("RevieverCountry")
    private String revieverCountry;
    // @JsonIgnore stops the map itself being written as a property; its contents appear only
    // through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("ReceiverName")
    public String getReceiverName() {
        return receiverName;
    }

    @JsonProperty("ReceiverName")
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    @JsonProperty("ReviewTimeStamp")
    public String getReviewTimeStamp() {
        return reviewTimeStamp;
    }

    @JsonProperty("ReviewTimeStamp")
    public void setReviewTimeStamp(String reviewTimeStamp) {
        this.reviewTimeStamp = reviewTimeStamp;
    }

    @JsonProperty("ReviewTitle")
    public String getReviewTitle() {
        return reviewTitle;
    }

    @JsonProperty("ReviewTitle")
    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    @JsonProperty("ReviewDesc")
    public String getReviewDesc() {
        return reviewDesc;
    }

    @JsonProperty("ReviewDesc")
    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("RevieverCountry")
    public String getRevieverCountry() {
        return revieverCountry;
    }

    @JsonProperty("RevieverCountry")
    public void setRevieverCountry(String revieverCountry) {
        this.revieverCountry = revieverCountry;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unmatched key keeps only its last value, since HashMap.put replaces the earlier
    // entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
