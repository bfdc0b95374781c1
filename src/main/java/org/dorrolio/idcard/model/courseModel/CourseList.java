/*
 * Maps one course entry to and from JSON with Jackson, keeping each descriptive field as a String
 * under a capitalized key. Unknown keys are gathered into a map by the any-setter and written back
 * out by the any-getter. Extra course attributes therefore pass through unchanged.
 */
package org.dorrolio.idcard.model.courseModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL, a course whose description is null gets no Description key at all rather than
 * "Description": null. The listed order sets the key sequence, and the extra properties are
 * written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CourseName",
    "SectorID",
    "LearningMode",
    "ShortDescription",
    "Description",
    "URL"
})
public class CourseList {

    @JsonProperty("CourseName")
    private String courseName;
    @JsonProperty("SectorID")
    private String sectorID;
    @JsonProperty("LearningMode")
    private String learningMode;
    @JsonProperty("ShortDescription")
    private String shortDescription;
    @JsonProperty("Description")
    private String description;
    // The JSON key is the upper-case URL while the field is url; the annotations on the field,
    // getter and setter keep all three on that one key. The value is not checked as a link.
    @JsonProperty("URL")
    private String url;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("CourseName")
    public String getCourseName() {
        return courseName;
    }

    @JsonProperty("CourseName")
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @JsonProperty("SectorID")
    public String getSectorID() {
        return sectorID;
    }

    @JsonProperty("SectorID")
    public void setSectorID(String sectorID) {
        this.sectorID = sectorID;
    }

    @JsonProperty("LearningMode")
    public String getLearningMode() {
        return learningMode;
    }

    @JsonProperty("LearningMode")
    public void setLearningMode(String learningMode) {
        this.learningMode = learningMode;
    }

    @JsonProperty("ShortDescription")
    public String getShortDescription() {
        return shortDescription;
    }

    @JsonProperty("ShortDescription")
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("URL")
    public String getURL() {
        return url;
    }

    @JsonProperty("URL")
    public void setURL(String url) {
        this.url = url;
    }

    // Hands out the backing map itself, so callers can add entries that will then be serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key replaces its earlier entry, and a null value is stored under its key
    // like any other value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
