/*
 * Carries one review of a deal between JSON and Java through Jackson, with seven text properties,
 * each bound to a fixed key by annotations on the field, getter and setter. The any-setter stores
 * unknown input keys in a side map, and the any-getter writes them back out, so a read-then-write
 * pass keeps them. Null properties are left out of the output.
 */
package org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null properties are skipped on output, and the declared keys come out in the listed order before
 * any extra keys.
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
    // The timestamp is held as a raw string; nothing here parses it or checks its format, so any
    // text from the input is accepted.
    @JsonProperty("ReviewTimeStamp")
    private String reviewTimeStamp;
    @JsonProperty("ReviewTitle")
    private String reviewTitle;
    @JsonProperty("ReviewDesc")
    private String reviewDesc;
    // The rating is text here, while the scores in DealRating are integers, so the value arrives
    // unparsed and callers must convert it themselves.
    @JsonProperty("Rating")
    private String rating;
    // The input key must match this spelling exactly for the value to land here; any other
    // spelling goes to the extra map instead.
    @JsonProperty("RevieverCountry")
    private String revieverCountry;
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

    // Returns the live map, so entries a caller adds are written out as extra keys after the
    // declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unmatched key is put into the map, and a later duplicate replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
