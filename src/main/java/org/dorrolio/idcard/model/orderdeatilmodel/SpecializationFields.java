/*
 * Carries eight text fields, from "Functions" to "FamTrips", each read from and written to the
 * JSON key of the same capitalized name. Jackson fills it through the annotated setters and writes
 * it through the getters in the listed order, skipping any field left null. Keys not declared here
 * go into a map by way of setAdditionalProperty and return in output through
 * getAdditionalProperties, after the named fields.
 */
package org.dorrolio.idcard.model.orderdeatilmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops a field only when it is null; an empty string is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Functions",
        "Bookings",
        "Markets",
        "Focus",
        "Destination",
        "CompletedCourses",
        "CompletedCoursesTime",
        "FamTrips"
})
public class SpecializationFields {

    @JsonProperty("Functions")
    private String functions;
    @JsonProperty("Bookings")
    private String bookings;
    @JsonProperty("Markets")
    private String markets;
    @JsonProperty("Focus")
    private String focus;
    @JsonProperty("Destination")
    private String destination;
    @JsonProperty("CompletedCourses")
    private String completedCourses;
    // The course time is plain text like every other field here, so no date or duration parsing
    // happens and any format is accepted as it comes.
    @JsonProperty("CompletedCoursesTime")
    private String completedCoursesTime;
    @JsonProperty("FamTrips")
    private String famTrips;
    // Ignored so the map is not written as its own nested object; the any-getter spreads its
    // entries into the enclosing JSON object instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Functions")
    public String getFunctions() {
        return functions;
    }

    @JsonProperty("Functions")
    public void setFunctions(String functions) {
        this.functions = functions;
    }

    @JsonProperty("Bookings")
    public String getBookings() {
        return bookings;
    }

    @JsonProperty("Bookings")
    public void setBookings(String bookings) {
        this.bookings = bookings;
    }

    @JsonProperty("Markets")
    public String getMarkets() {
        return markets;
    }

    @JsonProperty("Markets")
    public void setMarkets(String markets) {
        this.markets = markets;
    }

    @JsonProperty("Focus")
    public String getFocus() {
        return focus;
    }

    @JsonProperty("Focus")
    public void setFocus(String focus) {
        this.focus = focus;
    }

    @JsonProperty("Destination")
    public String getDestination() {
        return destination;
    }

    @JsonProperty("Destination")
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @JsonProperty("CompletedCourses")
    public String getCompletedCourses() {
        return completedCourses;
    }

    @JsonProperty("CompletedCourses")
    public void setCompletedCourses(String completedCourses) {
        this.completedCourses = completedCourses;
    }

    @JsonProperty("CompletedCoursesTime")
    public String getCompletedCoursesTime() {
        return completedCoursesTime;
    }

    @JsonProperty("CompletedCoursesTime")
    public void setCompletedCoursesTime(String completedCoursesTime) {
        this.completedCoursesTime = completedCoursesTime;
    }

    @JsonProperty("FamTrips")
    public String getFamTrips() {
        return famTrips;
    }

    @JsonProperty("FamTrips")
    public void setFamTrips(String famTrips) {
        this.famTrips = famTrips;
    }

    // Returns the map itself, so changes made through it show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Only keys without a matching property reach here; a key seen twice keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
