/*
 * Jackson-bound record for one element of the NotificationList array, with eleven keys. Most are
 * held as strings, while TargetPage and TargetView are boxed integers. Each key has its own
 * annotated getter and setter pair except Notification_Id, whose binding comes from the annotation
 * on the field and whose accessors are plain methods at the end of the class. Unknown keys collect
 * in additionalProperties and are written back after the named ones.
 */
package org.dorrolio.idcard.model.advertisementnotificationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL omits each unset field on output, so a notification without an image produces no
 * ImageUrl key rather than a null one.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EnquiryID",
        "AgentRemarks",
        "Notification_Title",
        "Message",
        "ImageUrl",
        "TargetPage",
        "TargetCode",
        "SendTimeStamp",
        "SendType",
        "Notification_Id",
        "TargetView"
})


public class NotificationList {

    @JsonProperty("EnquiryID")
    private String enquiryID;
    @JsonProperty("AgentRemarks")
    private String agentRemarks;
    // Maps the underscored key Notification_Title to a camel-case field; the JSON spelling must be
    // matched exactly for the value to bind here.
    @JsonProperty("Notification_Title")
    private String notificationTitle;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    // Integer rather than int, so a missing TargetPage stays null and is left out of the output
    // instead of appearing as 0.
    @JsonProperty("TargetPage")
    private Integer targetPage;
    @JsonProperty("TargetCode")
    private String targetCode;
    // Held as raw text; no timestamp parsing happens in this class.
    @JsonProperty("SendTimeStamp")
    private String sendTimeStamp;
    @JsonProperty("SendType")
    private String sendType;
    // Unlike its neighbours, this field keeps the capitalised, underscored JSON key as its Java
    // name, and this annotation is the only place the key is named.
    @JsonProperty("Notification_Id")
    private String Notification_Id;
    // Boxed for the same reason as targetPage: null means the key was absent.
    @JsonProperty("TargetView")
    private Integer targetView;

    // Created per instance so the any-setter never meets a null map; JsonIgnore keeps the map from
    // being written as its own nested property.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The enquiryID
     */
    @JsonProperty("EnquiryID")
    public String getEnquiryID() {
        return enquiryID;
    }

    /**
     *
     * @param enquiryID
     * The EnquiryID
     */
    @JsonProperty("EnquiryID")
    public void setEnquiryID(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    /**
     *
     * @return
     * The agentRemarks
     */
    @JsonProperty("AgentRemarks")
    public String getAgentRemarks() {
        return agentRemarks;
    }

    /**
     *
     * @param agentRemarks
     * The AgentRemarks
     */
    @JsonProperty("AgentRemarks")
    public void setAgentRemarks(String agentRemarks) {
        this.agentRemarks = agentRemarks;
    }

    /**
     *
     * @return
     * The notificationTitle
     */
    @JsonProperty("Notification_Title")
    public String getNotificationTitle() {
        return notificationTitle;
    }

    /**
     *
     * @param notificationTitle
     * The Notification_Title
     */
    @JsonProperty("Notification_Title")
    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /**
     *
     * @return
     * The message
     */
    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The Message
     */
    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The imageUrl
     */
    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     *
     * @param imageUrl
     * The ImageUrl
     */
    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     *
     * @return
     * The targetPage
     */
    @JsonProperty("TargetPage")
    public Integer getTargetPage() {
        return targetPage;
    }

    /**
     *
     * @param targetPage
     * The TargetPage
     */
    @JsonProperty("TargetPage")
    public void setTargetPage(Integer targetPage) {
        this.targetPage = targetPage;
    }

    /**
     *
     * @return
     * The targetCode
     */
    @JsonProperty("TargetCode")
    public String getTargetCode() {
        return targetCode;
    }

    /**
     *
     * @param targetCode
     * The TargetCode
     */
    @JsonProperty("TargetCode")
    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    /**
     *
     * @return
     * The sendTimeStamp
     */
    @JsonProperty("SendTimeStamp")
    public String getSendTimeStamp() {
        return sendTimeStamp;
    }

    /**
     *
     * @param sendTimeStamp
     * The SendTimeStamp
     */
    @JsonProperty("SendTimeStamp")
    public void setSendTimeStamp(String sendTimeStamp) {
        this.sendTimeStamp = sendTimeStamp;
    }

    /**
     *
     * @return
     * The sendType
     */
    @JsonProperty("SendType")
    public String getSendType() {
        return sendType;
    }

    /**
     *
     * @param sendType
     * The SendType
     */
    @JsonProperty("SendType")
    public void setSendType(String sendType) {
        this.sendType = sendType;
    }


    /**
     *
     * @return
     * The targetView
     */
    @JsonProperty("TargetView")
    public Integer getTargetView() {
        return targetView;
    }

    /**
     *
     * @param targetView
     * The TargetView
     */
    @JsonProperty("TargetView")
    public void setTargetView(Integer targetView) {
        this.targetView = targetView;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so entries the caller adds are written out on the next
        // serialization, after the named fields.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key seen twice keeps only its last value.
        this.additionalProperties.put(name, value);
    }


    // Returns the value bound from the Notification_Id key.
    public String getNotification_Id() {
        return Notification_Id;
    }

    public void setNotification_Id(String notification_Id) {
        // The parameter differs from the field only in the case of its first letter, so the plain
        // assignment reaches the field without a this qualifier.
        Notification_Id = notification_Id;
    }
}
