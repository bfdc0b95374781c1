/*
 * Jackson-bound record for one entry of the NoticeBoardList array, holding six string fields:
 * DateModified, NoticeID, Title, ShortDescription, DetailedDescription and Preffered. Each field
 * is reached through an annotated getter and setter pair that maps it to its exact JSON key, while
 * any other key lands in additionalProperties. On output, unset fields are dropped and the
 * remaining keys follow the declared order, with the extra keys after them.
 */
package org.dorrolio.idcard.model.advertisementnotificationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops unset fields from the output; named keys follow the order list below, and keys
 * from additionalProperties come after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DateModified",
        "NoticeID",
        "Title",
        "ShortDescription",
        "DetailedDescription",
        "Preffered"
})


public class NoticeBoardList {

    // Kept as a raw string; no date parsing happens here, so the text is passed along as received.
    @JsonProperty("DateModified")
    private String dateModified;
    @JsonProperty("NoticeID")
    private String noticeID;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("ShortDescription")
    private String shortDescription;
    @JsonProperty("DetailedDescription")
    private String detailedDescription;
    // The JSON key and the accessor names both use the spelling Preffered, so a payload must match
    // it letter for letter to bind here; any other spelling ends up in additionalProperties.
    @JsonProperty("Preffered")
    private String preffered;
    // Created per instance so the any-setter can store into it without a null check; JsonIgnore
    // keeps the map from being written as a nested property of its own.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The dateModified
     */
    @JsonProperty("DateModified")
    public String getDateModified() {
        return dateModified;
    }

    /**
     *
     * @param dateModified
     * The DateModified
     */
    @JsonProperty("DateModified")
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     *
     * @return
     * The noticeID
     */
    @JsonProperty("NoticeID")
    public String getNoticeID() {
        return noticeID;
    }

    /**
     *
     * @param noticeID
     * The NoticeID
     */
    @JsonProperty("NoticeID")
    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    /**
     *
     * @return
     * The title
     */
    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The Title
     */
    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The shortDescription
     */
    @JsonProperty("ShortDescription")
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     *
     * @param shortDescription
     * The ShortDescription
     */
    @JsonProperty("ShortDescription")
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     *
     * @return
     * The detailedDescription
     */
    @JsonProperty("DetailedDescription")
    public String getDetailedDescription() {
        return detailedDescription;
    }

    /**
     *
     * @param detailedDescription
     * The DetailedDescription
     */
    @JsonProperty("DetailedDescription")
    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    /**
     *
     * @return
     * The preffered
     */
    @JsonProperty("Preffered")
    public String getPreffered() {
        return preffered;
    }

    /**
     *
     * @param preffered
     * The Preffered
     */
    @JsonProperty("Preffered")
    public void setPreffered(String preffered) {

        this.preffered = preffered;
    }



    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so entries the caller adds are written out on the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key seen twice keeps only its last value.
        this.additionalProperties.put(name, value);
    }

}
