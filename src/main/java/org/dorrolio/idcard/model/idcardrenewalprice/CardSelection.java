/*
 * Top level of the renewal-price reply: Status and Message sit beside one nested
 * IdCardRenewalPrice, which in turn holds the list of CardOption items. Jackson builds each level
 * through its own annotations, and unlisted keys at each level stay in that level's map. A null
 * field is left out when the object is written.
 */
package org.dorrolio.idcard.model.idcardrenewalprice;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of GetIdCardRenewalPrice. Status 1 hands IdCardRenewalPrice to the caller; any other
 * status shows Message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "IdCardRenewalPrice"
})
public class CardSelection {

    // Boxed, so an absent Status stays null; comparing it with an int then throws
    // NullPointerException, which the controller catches.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Null when the key is absent or holds JSON null, even when Status is 1, so the nested price
    // needs its own null check.
    @JsonProperty("IdCardRenewalPrice")
    private IdCardRenewalPrice idCardRenewalPrice;
    // Catches only the unknown keys at this level; unknown keys inside the nested price go into
    // that object's map instead.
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

    @JsonProperty("IdCardRenewalPrice")
    public IdCardRenewalPrice getIdCardRenewalPrice() {
        return idCardRenewalPrice;
    }

    @JsonProperty("IdCardRenewalPrice")
    public void setIdCardRenewalPrice(IdCardRenewalPrice idCardRenewalPrice) {
        this.idCardRenewalPrice = idCardRenewalPrice;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key repeated in the input overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
