package org.dorrolio.idcard.model.agentspecilizationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers of the eight-page questionnaire. Each multiple choice is a ";"-joined list of codes (for
 * example "AF1;AF3") or "N/A"; Comment is the free text of an "Others" choice. Same keys as
 * orderdeatilmodel.SpecializationFields plus Comment.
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
        "FamTrips",
        "Comment"
})
public class SpclFieldInfo {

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
    @JsonProperty("CompletedCoursesTime")
    private String completedCoursesTime;
    @JsonProperty("FamTrips")
    private String famTrips;
    @JsonProperty("Comment")
    private String comment;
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

    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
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
