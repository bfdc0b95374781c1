/*
 * Binds the card-renewal check reply: three text fields bound by exact JSON key, with any other
 * key stored as it arrives. Nothing here converts or validates a value; that is left to the code
 * that reads the getters.
 */
package org.dorrolio.idcard.model.idcardrenewal;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of validateIdCardRenewal. Status arrives as text and the controller parses it; IsRenewal
 * is "true" (any case) when the card may be renewed now. Unlisted keys go into additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "IsRenewal"
})
public class IDCardValidationModel {

    // Text, so a numeric 1 in the JSON arrives as "1"; a non-numeric value also binds here
    // unchanged and fails only when it is parsed.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // A String rather than a boolean, so binding converts nothing: "TRUE", "yes" and "" all arrive
    // as sent, and only the caller's comparison decides what counts.
    @JsonProperty("IsRenewal")
    private String isRenewal;
    // Excluded as a property of its own; its entries are written as flat keys through the
    // any-getter.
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

    @JsonProperty("IsRenewal")
    public String getIsRenewal() {
        return isRenewal;
    }

    @JsonProperty("IsRenewal")
    public void setIsRenewal(String isRenewal) {
        this.isRenewal = isRenewal;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key repeated in the input overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
