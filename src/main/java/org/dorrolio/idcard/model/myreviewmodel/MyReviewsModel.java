package org.dorrolio.idcard.model.myreviewmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MyReviews response: the reviews the agent wrote.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "MyReview"
})
public class MyReviewsModel {

    // Boxed, so an absent Status stays null; the callers compare it with ==.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("MyReview")
    private List<MyReview> myReview = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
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

    @JsonProperty("MyReview")
    public List<MyReview> getMyReview() {
        return myReview;
    }

    @JsonProperty("MyReview")
    public void setMyReview(List<MyReview> myReview) {
        this.myReview = myReview;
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
