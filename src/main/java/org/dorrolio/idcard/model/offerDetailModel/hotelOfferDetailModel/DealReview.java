/*
 * Binds one review entry between JSON and a Jackson bean. Seven declared keys, matched exactly, go
 * through the setters on reading and come back through the getters on writing. Any other key goes
 * through the any-setter into a side map and is written back out by the any-getter, so a read
 * followed by a write keeps it. Every declared value is a String that is stored as received, with
 * no parsing or checks.
 */
package org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Null properties are left out of the output, and the rest are written in this order; a review
 * with only Rating set is written as a single Rating key plus any extra keys held in the map.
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
public class DealReview implements Serializable{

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
    // Kept as text exactly as received, so a caller that compares or averages ratings has to parse
    // it first.
    @JsonProperty("Rating")
    private String rating;
    // Key matching is exact and case-sensitive, so input must use this spelling; a key such as
    // reviewerCountry is not bound here and lands in the extra-property map instead.
    @JsonProperty("RevieverCountry")
    private String revieverCountry;
    // Hidden from normal property handling, so the map never appears under its own key; its
    // entries are written flat by the any-getter. It starts empty and nothing here reassigns it,
    // so it is not null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The dealTitle
     */
    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    /**
     * 
     * @param dealTitle
     *     The DealTitle
     */
    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    /**
     * 
     * @return
     *     The receiverName
     */
    @JsonProperty("ReceiverName")
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * 
     * @param receiverName
     *     The ReceiverName
     */
    @JsonProperty("ReceiverName")
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * 
     * @return
     *     The reviewTimeStamp
     */
    @JsonProperty("ReviewTimeStamp")
    public String getReviewTimeStamp() {
        return reviewTimeStamp;
    }

    /**
     * 
     * @param reviewTimeStamp
     *     The ReviewTimeStamp
     */
    @JsonProperty("ReviewTimeStamp")
    public void setReviewTimeStamp(String reviewTimeStamp) {
        this.reviewTimeStamp = reviewTimeStamp;
    }

    /**
     * 
     * @return
     *     The reviewTitle
     */
    @JsonProperty("ReviewTitle")
    public String getReviewTitle() {
        return reviewTitle;
    }

    /**
     * 
     * @param reviewTitle
     *     The ReviewTitle
     */
    @JsonProperty("ReviewTitle")
    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    /**
     * 
     * @return
     *     The reviewDesc
     */
    @JsonProperty("ReviewDesc")
    public String getReviewDesc() {
        return reviewDesc;
    }

    /**
     * 
     * @param reviewDesc
     *     The ReviewDesc
     */
    @JsonProperty("ReviewDesc")
    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    /**
     * 
     * @return
     *     The rating
     */
    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The Rating
     */
    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The revieverCountry
     */
    @JsonProperty("RevieverCountry")
    public String getRevieverCountry() {
        return revieverCountry;
    }

    /**
     * 
     * @param revieverCountry
     *     The RevieverCountry
     */
    @JsonProperty("RevieverCountry")
    public void setRevieverCountry(String revieverCountry) {
        this.revieverCountry = revieverCountry;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so a caller that adds or removes entries
        // changes what is written next.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per undeclared key; a repeated key overwrites the earlier value,
        // so only the last occurrence survives.
        this.additionalProperties.put(name, value);
    }

}
