/*
 * Holds one event row: seven text fields bound by their exact JSON keys, plus a map for any other
 * key so that reading and rewriting an event keeps them. No field is parsed or checked here. A
 * null field is omitted when the row is written back out.
 */
package org.dorrolio.idcard.model.eventModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One upcoming event as a row shows it. Dates are kept as the text the server sends; URL is the
 * event's own page, which may be empty.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Title",
        "StartDate",
        "EndDate",
        "Venue",
        "Description",
        "ImageUrl",
        "URL"
})
public class Event {

    @JsonProperty("Title")
    private String title;
    // Held as raw text, so sorting or comparing events by this value works on the characters, not
    // on a date; parse it before doing any date arithmetic.
    @JsonProperty("StartDate")
    private String startDate;
    @JsonProperty("EndDate")
    private String endDate;
    @JsonProperty("Venue")
    private String venue;
    @JsonProperty("Description")
    private String description;
    // A String rather than a URL type, so an empty or malformed value binds without error and only
    // fails where the image is loaded.
    @JsonProperty("ImageUrl")
    private String imageUrl;
    // The JSON key is upper-case "URL" while the field and accessors are named url; the explicit
    // annotation links them, and without it Jackson would bind the key "url" instead.
    @JsonProperty("URL")
    private String url;
    // Collects keys outside the seven above; ignored as a property itself, so it is only written
    // through the any-getter as flat top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("StartDate")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("StartDate")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("EndDate")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("EndDate")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("Venue")
    public String getVenue() {
        return venue;
    }

    @JsonProperty("Venue")
    public void setVenue(String venue) {
        this.venue = venue;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("URL")
    public String getUrl() {
        return url;
    }

    @JsonProperty("URL")
    public void setUrl(String url) {
        this.url = url;
    }

    // Returns the live map, so entries added here are written with the event.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

}
