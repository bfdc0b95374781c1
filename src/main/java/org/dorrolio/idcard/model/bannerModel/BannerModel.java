/*
 * Reads the banner reply into a text Status, a Message and the list of Banners cards, and collects
 * any other keys in the extra map. When written back, it emits Status, Message and Banners in that
 * order and leaves out null ones.
 */
package org.dorrolio.idcard.model.bannerModel;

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
 * GetBanner response, shown to guests on the home screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "Banners"
})
public class BannerModel {

    // Numeric text; the callers run Integer.parseInt on it.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Null, not an empty list, when the reply has no Banners key; an empty JSON array gives an
    // empty list instead.
    @JsonProperty("Banners")
    private List<Banners> banners = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Integer.parseInt on this throws NumberFormatException when Status is missing or not a plain
    // integer, for example "" or "1.0".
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

    @JsonProperty("Banners")
    public List<Banners> getBanners() {
        return banners;
    }

    @JsonProperty("Banners")
    public void setBanners(List<Banners> banners) {
        this.banners = banners;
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
