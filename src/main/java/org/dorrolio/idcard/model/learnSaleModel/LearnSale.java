/*
 * Holds one sector and course record of four string properties for Jackson, writing them in the
 * listed order and dropping nulls. Keys without a field go into additionalProperties through the
 * any-setter and are written back out by the any-getter, so nothing from the payload is lost on a
 * round trip.
 */
package org.dorrolio.idcard.model.learnSaleModel;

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
        "SectorID",
        "SectorName",
        "Courses",
        "CourseID"
})
public class LearnSale {

    @JsonProperty("SectorID")
    private String sectorID;
    @JsonProperty("SectorName")
    private String sectorName;
    // Courses is a single string, not a list; under Jackson's default settings a JSON array sent
    // for this key will not read into it.
    @JsonProperty("Courses")
    private String courses;
    @JsonProperty("CourseID")
    private String courseID;
    // Shared by both any-methods; the getter hands out this same map, so changes made through it
    // reach the next serialization, and a repeated key keeps only its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public LearnSale() {
    }

    @JsonProperty("SectorID")
    public String getSectorID() {
        return sectorID;
    }

    @JsonProperty("SectorID")
    public void setSectorID(String sectorID) {
        this.sectorID = sectorID;
    }

    @JsonProperty("SectorName")
    public String getSectorName() {
        return sectorName;
    }

    @JsonProperty("SectorName")
    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    @JsonProperty("Courses")
    public String getCourses() {
        return courses;
    }

    @JsonProperty("Courses")
    public void setCourses(String courses) {
        this.courses = courses;
    }

    @JsonProperty("CourseID")
    public String getCourseID() {
        return courseID;
    }

    @JsonProperty("CourseID")
    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
