/*
 * Binds one page of the shared-inbox reply: an integer Status, a Message and a list of
 * ShareInboxList rows, each built through its own annotations. Keys outside the listed set go into
 * additionalProperties and are written back as flat keys.
 */
package org.dorrolio.idcard.model.inboxmodel;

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
 * Answer of GetShareInboxList: one page of the agent's message threads.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "ShareInboxList"
})
public class InboxModel {

    // By default a JSON string such as "1" is coerced to 1, and an absent key leaves null, which
    // throws NullPointerException if unboxed in a comparison such as status == 1.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Rows keep the order the server sent; an absent key leaves null, while an empty array gives
    // an empty list, so both need handling before iterating.
    @JsonProperty("ShareInboxList")
    private List<ShareInboxList> shareInboxList = null;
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

    @JsonProperty("ShareInboxList")
    public List<ShareInboxList> getShareInboxList() {
        return shareInboxList;
    }

    @JsonProperty("ShareInboxList")
    public void setShareInboxList(List<ShareInboxList> shareInboxList) {
        this.shareInboxList = shareInboxList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
