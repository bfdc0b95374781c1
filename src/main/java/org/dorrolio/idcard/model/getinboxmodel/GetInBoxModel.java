/*
 * Binds the inbox-message reply: an integer Status, a BlockInfo object and a page of InboxMessage
 * rows, each nested type built through its own annotations. Keys outside the listed set go into
 * additionalProperties and are written back as top-level keys. Null fields are left out on
 * writing.
 */
package org.dorrolio.idcard.model.getinboxmodel;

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
 * Answer of GetInboxMessage: one page of a thread and whether the thread is blocked. BlockInfo must
 * be present when Status is 1, because the chat screen reads it unchecked.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "BlockInfo",
        "InboxMessage"
})
public class GetInBoxModel {

    // Boxed Integer: by default a JSON string such as "1" is coerced to 1, and an absent key
    // leaves null, which throws NullPointerException if unboxed in a test like status == 1.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Jackson sets this only when the key is present; an absent or null BlockInfo leaves the field
    // null whatever Status holds.
    @JsonProperty("BlockInfo")
    private BlockInfo blockInfo;
    // Rows keep the order the server sent; an absent key leaves null, and an empty array gives an
    // empty list.
    @JsonProperty("InboxMessage")
    private List<InboxMessage> inboxMessage = null;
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

    @JsonProperty("BlockInfo")
    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    @JsonProperty("BlockInfo")
    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }

    @JsonProperty("InboxMessage")
    public List<InboxMessage> getInboxMessage() {
        return inboxMessage;
    }

    @JsonProperty("InboxMessage")
    public void setInboxMessage(List<InboxMessage> inboxMessage) {
        this.inboxMessage = inboxMessage;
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
