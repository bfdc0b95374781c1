/*
 * Binds the enquiry-detail reply: one Enquiry object and a list of EnquiryDetail rows, each built
 * through its own type's annotations. Keys outside the listed set are kept in additionalProperties
 * and written back beside the named ones. Null fields are dropped when the object is serialised.
 */
package org.dorrolio.idcard.model.enquiryDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorrolio.idcard.model.UtcTimeModel;

/**
 * Answer of GetAgentEnquiryDetail: the enquiry itself and its thread of remarks. Status is text. UTCTime (the server clock) is read through UtcTimeModel.getUtcTime().
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "Enquiry",
        "EnquiryDetail",
        "UTCTime"
})
public class EnquiryDetailModel extends UtcTimeModel {

    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Null when the key is missing or holds JSON null, so callers check it before reading the
    // enquiry's fields.
    @JsonProperty("Enquiry")
    private Enquiry enquiry;
    // A JSON array yields a list in the order the server sent it; an absent key leaves null, while
    // an empty array gives an empty list.
    @JsonProperty("EnquiryDetail")
    private List<EnquiryDetail> enquiryDetail = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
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

    @JsonProperty("Enquiry")
    public Enquiry getEnquiry() {
        return enquiry;
    }

    @JsonProperty("Enquiry")
    public void setEnquiry(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    @JsonProperty("EnquiryDetail")
    public List<EnquiryDetail> getEnquiryDetail() {
        return enquiryDetail;
    }

    @JsonProperty("EnquiryDetail")
    public void setEnquiryDetail(List<EnquiryDetail> enquiryDetail) {
        this.enquiryDetail = enquiryDetail;
    }

    // Returns the live map, not a copy, so changes made through it appear the next time the object
    // is written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives every key not bound above; with a default ObjectMapper, matching is case-sensitive,
    // so a lowercase "status" would land here rather than in the status field.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
