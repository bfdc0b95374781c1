/*
 * Binds the enquiry-list reply: Jackson fills Status, Message and the EnquiryList rows through the
 * annotated setters and keeps any other key in additionalProperties. On writing, the listed keys
 * come out in order, null ones are skipped and the stored extras are added as top-level keys.
 */
package org.dorrolio.idcard.model.enquiryModel;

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
 * Answer of GetAgentEnquiryList: the agent's enquiry queue. Status is text. UTCTime (the server clock) is read through UtcTimeModel.getUtcTime().
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "EnquiryList",
        "UTCTime"
})
public class EnquiryListModel extends UtcTimeModel {

    // A numeric JSON Status is read as its text, so 1 arrives as "1"; compare with equals against
    // a string.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Null when the key is absent, an empty list for an empty array, so both cases need handling
    // before iterating.
    @JsonProperty("EnquiryList")
    private List<EnquiryList> enquiryList = null;
    // A HashMap, so the extra keys come back out in no fixed order when the object is written.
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

    @JsonProperty("EnquiryList")
    public List<EnquiryList> getEnquiryList() {
        return enquiryList;
    }

    @JsonProperty("EnquiryList")
    public void setEnquiryList(List<EnquiryList> enquiryList) {
        this.enquiryList = enquiryList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key repeated in the input overwrites the earlier value, so the last one wins.
        this.additionalProperties.put(name, value);
    }

}
