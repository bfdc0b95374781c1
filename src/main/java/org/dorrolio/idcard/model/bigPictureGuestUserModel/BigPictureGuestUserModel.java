/*
 * Reads the guest variant of the big-picture reply: a text Status, a Message, and the list of
 * BigPictureGuestUserData pins. Each pin holds a latitude, a longitude and a special-offer flag,
 * all as text. Other keys go to the extra map, and on write the properties follow the listed order
 * with null ones left out.
 */
package org.dorrolio.idcard.model.bigPictureGuestUserModel;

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
 * Answer of GetBigPictureData for a guest (GuestUser "1"). Same handling as BigPictureModel, with the
 * guest pins under BigPictureGuestUserData.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "BigPictureGuestUserData"
})
public class BigPictureGuestUserModel {

    // Text, so "1" and 1 in the JSON both read as "1"; any numeric test needs a parse, which fails
    // on null or non-digits.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Null when the reply has no BigPictureGuestUserData key. Otherwise Jackson builds one
    // BigPictureGuestUserData for each array element, keeping its coordinates as text.
    @JsonProperty("BigPictureGuestUserData")
    private List<BigPictureGuestUserData> bigPictureGuestUserData = null;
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

    @JsonProperty("BigPictureGuestUserData")
    public List<BigPictureGuestUserData> getBigPictureGuestUserData() {
        return bigPictureGuestUserData;
    }

    @JsonProperty("BigPictureGuestUserData")
    public void setBigPictureGuestUserData(List<BigPictureGuestUserData> bigPictureGuestUserData) {
        this.bigPictureGuestUserData = bigPictureGuestUserData;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key that appears twice keeps its last value, since HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
