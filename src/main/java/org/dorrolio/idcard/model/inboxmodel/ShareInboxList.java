/*
 * Binds one inbox list row of nine string properties through Jackson and keeps every other key it
 * meets. Named keys go through the annotated setters, while any unmapped key lands in
 * additionalProperties through the any-setter. The any-getter writes those entries back out beside
 * the named ones, so unknown fields survive a read-then-write round trip. Null named fields are
 * omitted on output.
 */
package org.dorrolio.idcard.model.inboxmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Share_Id",
        "Shared_By",
        "Shared_To",
        "Share_To_Name",
        "Last_Remarks",
        "Agent_Img",
        "Peer",
        "Send_UTC_Time",
        "Agent_Image_Name"
})
public class ShareInboxList {

    @JsonProperty("Share_Id")
    private String shareId;
    @JsonProperty("Shared_By")
    private String sharedBy;
    @JsonProperty("Shared_To")
    private String sharedTo;
    @JsonProperty("Share_To_Name")
    private String shareToName;
    @JsonProperty("Last_Remarks")
    private String lastRemarks;
    @JsonProperty("Agent_Img")
    private String agentImg;
    @JsonProperty("Peer")
    private String peer;
    @JsonProperty("Send_UTC_Time")
    private String sendUTCTime;
    // The getter and setter for this field carry no annotation, but Jackson joins them with the
    // field by their shared name agentImageName, so Agent_Image_Name is the key for both reading
    // and writing.
    @JsonProperty("Agent_Image_Name")
    private String agentImageName;
    // Kept out of normal property handling so the map itself is never written as a nested object;
    // it is created up front so the any-setter can put into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public ShareInboxList() {
    }

    @JsonProperty("Share_Id")
    public String getShareId() {
        return shareId;
    }

    @JsonProperty("Share_Id")
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @JsonProperty("Shared_By")
    public String getSharedBy() {
        return sharedBy;
    }

    @JsonProperty("Shared_By")
    public void setSharedBy(String sharedBy) {
        this.sharedBy = sharedBy;
    }

    @JsonProperty("Shared_To")
    public String getSharedTo() {
        return sharedTo;
    }

    @JsonProperty("Shared_To")
    public void setSharedTo(String sharedTo) {
        this.sharedTo = sharedTo;
    }

    @JsonProperty("Share_To_Name")
    public String getShareToName() {
        return shareToName;
    }

    @JsonProperty("Share_To_Name")
    public void setShareToName(String shareToName) {
        this.shareToName = shareToName;
    }

    @JsonProperty("Last_Remarks")
    public String getLastRemarks() {
        return lastRemarks;
    }

    @JsonProperty("Last_Remarks")
    public void setLastRemarks(String lastRemarks) {
        this.lastRemarks = lastRemarks;
    }

    @JsonProperty("Agent_Img")
    public String getAgentImg() {
        return agentImg;
    }

    @JsonProperty("Agent_Img")
    public void setAgentImg(String agentImg) {
        this.agentImg = agentImg;
    }

    @JsonProperty("Peer")
    public String getPeer() {
        return peer;
    }

    @JsonProperty("Peer")
    public void setPeer(String peer) {
        this.peer = peer;
    }

    // Renaming this method pair without also renaming the field would make Jackson treat the
    // methods as a separate property, detached from Agent_Image_Name.
    public String getAgentImageName() {
        return agentImageName;
    }

    public void setAgentImageName(String agentImageName) {
        this.agentImageName = agentImageName;
    }

    @JsonProperty("Send_UTC_Time")
    public String getSendUTCTime() {
        return sendUTCTime;
    }

    @JsonProperty("Send_UTC_Time")
    public void setSendUTCTime(String sendUTCTime) {
        this.sendUTCTime = sendUTCTime;
    }

    // Returns the live map itself, so entries a caller adds or removes change what Jackson writes
    // next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unmapped key; a repeated key overwrites the earlier value, and a
    // nested object or array arrives as the Map or List Jackson built for it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
