package org.dorrolio.idcard.model.agentspecilizationmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.dorrolio.idcard.model.orderdeatilmodel.SpecializationFields;

/**
 * Answers of the eight-page questionnaire. Each multiple choice is a ";"-joined list of codes (for
 * example "AF1;AF3") or "N/A"; Comment is the free text of an "Others" choice. The keys of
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
public class SpclFieldInfo extends SpecializationFields {

    @JsonProperty("Comment")
    private String comment;

    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

}
