package org.dorrolio.idcard.model.trainingcoursesmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of GetIdCardRenewalCourseList. The courses and their bundle price both come inside
 * IdCardCourseList; getBundlePrice() reads the price from there, so the response has no top-level
 * bundle price key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "IdCardCourseList"
})
public class TrainingCourses {

    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("IdCardCourseList")
    private IdCardCourseList idCardCourseList;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("IdCardCourseList")
    public IdCardCourseList getIdCardCourseList() {
        return idCardCourseList;
    }

    @JsonProperty("IdCardCourseList")
    public void setIdCardCourseList(IdCardCourseList idCardCourseList) {
        this.idCardCourseList = idCardCourseList;
    }

    // Not a JSON property of its own: null while IdCardCourseList, or its Bundle_Price, is
    // missing.
    @JsonIgnore
    public BundlePrice getBundlePrice() {
        return idCardCourseList == null ? null : idCardCourseList.getBundlePrice();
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
