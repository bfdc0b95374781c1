/*
 * Jackson-bound response object carrying a numeric status, a message and two lists of nested
 * NoticeBoardList and NotificationList records. The UTCTime key is not stored in this class: its
 * annotated accessors pass the value to and from the inherited UtcTimeModel accessors. Unknown
 * keys are kept in additionalProperties and are written back after the named ones on
 * serialization.
 */
package org.dorrolio.idcard.model.advertisementnotificationmodel;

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
 * With NON_NULL, a null status or an unset list is left out of the output rather than written as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "NoticeBoardList",
        "NotificationList",
        "UTCTime"
})


public class AdvertisementNotificationModel extends UtcTimeModel {


    // Boxed Integer rather than int, so a missing Status stays null instead of reading as 0.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("Message")
    private String message;
    // Starts null, not empty, so callers must null-check; a payload with no NoticeBoardList key
    // leaves it null, and NON_NULL then omits it on output.
    @JsonProperty("NoticeBoardList")
    private List<NoticeBoardList> noticeBoardList = null;
    @JsonProperty("NotificationList")
    private List<NotificationList> notificationList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The status
     */
    @JsonProperty("Status")
    public Integer getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    @JsonProperty("Status")
    public void setStatus(Integer status) {
        this.status = status;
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
     * The noticeBoardList
     */
    @JsonProperty("NoticeBoardList")
    public List<NoticeBoardList> getNoticeBoardList() {
        return noticeBoardList;
    }

    /**
     *
     * @param noticeBoardList
     * The NoticeBoardList
     */
    @JsonProperty("NoticeBoardList")
    public void setNoticeBoardList(List<NoticeBoardList> noticeBoardList) {
        this.noticeBoardList = noticeBoardList;
    }

    /**
     *
     * @return
     * The notificationList
     */
    @JsonProperty("NotificationList")
    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    /**
     *
     * @param notificationList
     * The NotificationList
     */
    @JsonProperty("NotificationList")
    public void setNotificationList(List<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }

    /**
     *
     * @return
     * The uTCTime
     */
    @JsonProperty("UTCTime")
    public String getUTCTime() {
        // The UTCTime key reports whatever the inherited getUtcTime returns; no separate copy
        // lives here.
        return getUtcTime();
    }

    /**
     *
     * @param uTCTime
     * The UTCTime
     */
    @JsonProperty("UTCTime")
    public void setUTCTime(String uTCTime) {
        // Hands the value to the inherited setUtcTime rather than keeping it in a field of this
        // class.
        setUtcTime(uTCTime);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes made by the caller show up in the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
