/*
 * Groups a list of CourseList entries with one BundlePrice object under the Course_List and
 * Bundle_Price keys. Jackson builds the nested objects from the JSON and stores every other key in
 * additionalProperties.
 */
package org.dorrolio.idcard.model.trainingcoursesmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Course_List",
        "Bundle_Price"
})
public class IdCardCourseList {

    // Starts as null; a response without Course_List keeps it null, and NON_NULL leaves it out
    // when serialized, so callers should check for null before iterating.
    @JsonProperty("Course_List")
    private List<CourseList> courseList = null;
    @JsonProperty("Bundle_Price")
    private BundlePrice bundlePrice;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Course_List")
    public List<CourseList> getCourseList() {
        return courseList;
    }

    @JsonProperty("Course_List")
    public void setCourseList(List<CourseList> courseList) {
        this.courseList = courseList;
    }

    @JsonProperty("Bundle_Price")
    public BundlePrice getBundlePrice() {
        return bundlePrice;
    }

    @JsonProperty("Bundle_Price")
    public void setBundlePrice(BundlePrice bundlePrice) {
        this.bundlePrice = bundlePrice;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per key not bound to the two declared properties; the same name twice keeps only
    // the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
