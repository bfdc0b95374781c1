/*
 * Models one review of a deal as seven text values mapped to fixed JSON keys, which Jackson sets
 * and reads through the annotated accessors. Every value, including the rating and the timestamp,
 * is kept as an unparsed String, so its format is whatever the source JSON carried. Keys outside
 * the seven are collected into a map by setAdditionalProperty and emitted again by
 * getAdditionalProperties.
 */
package org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Because of NON_NULL, a review with no ReviewDesc is written without that key. The order list
 * puts DealTitle first and RevieverCountry last among the named keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealTitle",
        "ReceiverName",
        "ReviewTimeStamp",
        "ReviewTitle",
        "ReviewDesc",
        "Rating",
        "RevieverCountry"
})
public class DealReview {

    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("ReceiverName")
    private String receiverName;
    @JsonProperty("ReviewTimeStamp")
    private String reviewTimeStamp;
    @JsonProperty("ReviewTitle")
    private String reviewTitle;
    @JsonProperty("ReviewDesc")
    private String reviewDesc;
    // Unlike the integer scores in DealRating, this rating is text, so a value such as "4.5"
    // passes through unchanged and any numeric comparison needs parsing first.
    @JsonProperty("Rating")
    private String rating;
    // The key is spelled RevieverCountry, as in the accessors. With Jackson's default
    // case-sensitive matching, input must use exactly that key, or the value ends up in
    // additionalProperties.
    @JsonProperty("RevieverCountry")
    private String revieverCountry;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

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

    // This returns the live map, not a copy, so entries a caller adds appear as extra keys in
    // later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognized key. A repeated key overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
