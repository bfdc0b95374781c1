/*
 * Reads the reply to posting a share-inbox message into a boxed Status, a Message and the
 * Shared_ID thread id, and puts any other keys in a map. Each property is optional when read, so a
 * missing one stays null, and a null one is left out when the object is written back.
 */
package org.dorrolio.idcard.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of PostShareInboxInfo. Shared_ID is the thread id the server assigned (or reused); the chat
 * screen sends its later messages under it. Posted and answered under the same key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "Shared_ID"
})
public class PostShareInboxInfoModel {

    // Boxed Integer: an absent Status reads as null, and unboxing it throws NullPointerException.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Held as text, so the id is passed on exactly as received. It is null when the reply carries
    // no Shared_ID, which must be checked before the id is reused.
    @JsonProperty("Shared_ID")
    private String sharedId;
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

    @JsonProperty("Shared_ID")
    public String getSharedId() {
        return sharedId;
    }

    @JsonProperty("Shared_ID")
    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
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
