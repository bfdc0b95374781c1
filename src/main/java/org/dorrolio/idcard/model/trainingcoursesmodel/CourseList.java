package org.dorrolio.idcard.model.trainingcoursesmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One optional IATA training course offered with the ID-card renewal (IdCardCourseList.Course_List).
 * Not the same class as courseModel.CourseList, which lists sales-training courses. Description is
 * HTML. Parcelable so the course description sheet can receive it in its arguments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Title",
        "Description"
})
public class CourseList implements Parcelable {

    @JsonProperty("Title")
    private String title;
    @JsonProperty("Description")
    private String description;
    // Screen state, not server data: whether the agent has added the course. Like the flag of
    // merchendiseModel.SupplierList it has no annotation, so Jackson sees isSelected() and
    // setSelected() as a boolean property named "selected".
    private boolean selected;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public CourseList() {
    }

    private CourseList(final Parcel in) {
        // Same order as writeToParcel. additionalProperties are not parcelled.
        title = in.readString();
        description = in.readString();
        selected = in.readByte() != 0;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<CourseList> CREATOR = new Parcelable.Creator<CourseList>() {

        @Override
        public CourseList createFromParcel(final Parcel in) {
            return new CourseList(in);
        }

        @Override
        public CourseList[] newArray(final int size) {
            return new CourseList[size];
        }
    };

}
