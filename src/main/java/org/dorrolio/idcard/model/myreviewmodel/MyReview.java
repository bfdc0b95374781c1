package org.dorrolio.idcard.model.myreviewmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class MyReview.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealTitle",
        "ReceiverName",
        "RevieverCountry",
        "ReviewTimeStamp",
        "ReviewTitle",
        "ReviewDesc",
        "Rating",
        "IsApproved",
        "IsExpire",
        "DealId",
        "DealType",
        "ReviewId",
        "DefaultImgUrl"
})
public class MyReview {

    /** The review time stamp. */
    @JsonProperty("ReviewTimeStamp")
    private String reviewTimeStamp;

    /** The review desc. */
    @JsonProperty("ReviewDesc")
    private String reviewDesc;

    /** The rating. */
    @JsonProperty("Rating")
    private String rating;

    /** The is approved. */
    @JsonProperty("IsApproved")
    private String isApproved;

    // Every field is a String, including rating, the flags and the timestamp, so values pass
    // through exactly as the JSON holds them and nothing in this class parses or range-checks
    // them. Because of NON_NULL, a field left null is omitted from the output rather than written
    // as null.
    @JsonProperty("DealTitle")
    private String dealTitle;
    /** The dealId. */
    @JsonProperty("DealId")
    private String DealId;

    @JsonProperty("DealType")
    private String DealType;

    @JsonProperty("ReviewId")
    private String reviewId;

    @JsonProperty("ReviewTitle")
    private String reviewTitle;

    @JsonProperty("ReceiverName")
    private String receiverName;

    // The key "RevieverCountry" is spelled as the payload sends it. Changing the spelling here, or
    // in the property order list, would stop this field from binding.
    @JsonProperty("RevieverCountry")
    private String revieverCountry;

    @JsonProperty("IsExpire")
    private String isExpire;

    @JsonProperty("DefaultImgUrl")
    private String defaultImgUrl;

    // Collects every JSON key not mapped above, so unknown keys from the server do not make
    // deserialization fail.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ReviewId")
    public String getReviewId() {
        return reviewId;
    }

    @JsonProperty("ReviewId")
    public void setReviewId(final String reviewId) {
        this.reviewId = reviewId;
    }

    @JsonProperty("DefaultImgUrl")
    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    @JsonProperty("DefaultImgUrl")
    public void setDefaultImgUrl(final String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    /**
     * Gets the deal title.
     *
     * @return the deal title
     */
    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    /**
     * Sets the deal title.
     *
     * @param dealTitle the new deal title
     */
    @JsonProperty("DealTitle")
    public void setDealTitle(final String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("ReceiverName")
    public String getReceiverName() {
        return receiverName;
    }

    @JsonProperty("ReceiverName")
    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    @JsonProperty("RevieverCountry")
    public String getRevieverCountry() {
        return revieverCountry;
    }

    @JsonProperty("RevieverCountry")
    public void setRevieverCountry(final String revieverCountry) {
        this.revieverCountry = revieverCountry;
    }

    /**
     * Gets the review time stamp.
     *
     * @return the review time stamp
     */
    @JsonProperty("ReviewTimeStamp")
    public String getReviewTimeStamp() {
        return reviewTimeStamp;
    }

    /**
     * Sets the review time stamp.
     *
     * @param reviewTimeStamp the new review time stamp
     */
    @JsonProperty("ReviewTimeStamp")
    public void setReviewTimeStamp(final String reviewTimeStamp) {
        this.reviewTimeStamp = reviewTimeStamp;
    }

    @JsonProperty("ReviewTitle")
    public String getReviewTitle() {
        return reviewTitle;
    }

    @JsonProperty("ReviewTitle")
    public void setReviewTitle(final String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    /**
     * Gets the review desc.
     *
     * @return the review desc
     */
    @JsonProperty("ReviewDesc")
    public String getReviewDesc() {
        return reviewDesc;
    }

    /**
     * Sets the review desc.
     *
     * @param reviewDesc the new review desc
     */
    @JsonProperty("ReviewDesc")
    public void setReviewDesc(final String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    /**
     * Gets the rating.
     *
     * @return the rating
     */
    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    /**
     * Sets the rating.
     *
     * @param rating the new rating
     */
    @JsonProperty("Rating")
    public void setRating(final String rating) {
        this.rating = rating;
    }

    /**
     * Gets the checks if is approved.
     *
     * @return the checks if is approved
     */
    @JsonProperty("IsApproved")
    public String getIsApproved() {
        return isApproved;
    }

    /**
     * Sets the checks if is approved.
     *
     * @param isApproved the new checks if is approved
     */
    @JsonProperty("IsApproved")
    public void setIsApproved(final String isApproved) {
        this.isApproved = isApproved;
    }

    // This setter has no @JsonProperty. The name "IsExpire" comes from the annotated field, which
    // Jackson links to this accessor through the shared name isExpire.
    public void setIsExpire(final String isExpire) {
        this.isExpire = isExpire;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setDealId(final String dealId) {
        this.DealId = dealId;
    }

    @JsonProperty("DealId")
    public String getDealId() {
        return DealId;
    }

    @JsonProperty("DealType")
    public String getDealType() {
        return DealType;
    }

    public void setDealType(final String dealType) {
        this.DealType = dealType;
    }

    // Returns the live map, not a copy, so changes a caller makes show up in the next
    // serialization. Jackson writes these entries as top-level keys after the ordered ones listed
    // on the class.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(final String name, final Object value) {
        // A repeated key replaces the earlier value, so only the last value seen is kept.
        this.additionalProperties.put(name, value);
    }

}
