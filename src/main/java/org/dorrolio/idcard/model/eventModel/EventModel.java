/*
 * Wraps the events reply: Status and Message beside a list of Event rows, each bound through
 * Event's own annotations. Unlike the course and enquiry replies it has no superclass, so a
 * UTCTime key sent here lands in additionalProperties.
 */
package org.dorrolio.idcard.model.eventModel;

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
 * Answer of GetEvents: the upcoming events. Status is text; Events is null, not empty, when the key
 * is missing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "Events"
})
public class EventModel {

    // A numeric JSON Status is read as its text, so 1 arrives as "1"; compare with equals against
    // a string.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Each array element becomes one Event, kept in the order sent, and that Event's own map
    // catches the row's extra keys.
    @JsonProperty("Events")
    private List<Event> events = null;
    // Ignored as a named property; its entries are written flat through the any-getter.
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

    @JsonProperty("Events")
    public List<Event> getEvents() {
        return events;
    }

    @JsonProperty("Events")
    public void setEvents(List<Event> events) {
        this.events = events;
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
