package org.dorrolio.idcard.model.wishlistmodelV5;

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
 * GetWishListOfferV5 response: one page of the agent's wishlist.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "UTCTime",
        "Message",
        "WishList"
})
public class WishListModelV5 {

    // Boxed, so an absent Status stays null; the callers compare it with ==.
    @JsonProperty("Status")
    private Integer status;
    // Read through getUTCTime(), unlike the models that extend UtcTimeModel.
    @JsonProperty("UTCTime")
    private String uTCTime;
    @JsonProperty("Message")
    private String message;
    // The page of wishlist offers, for the wishlist screen.
    @JsonProperty("WishList")
    private List<WishList> wishList = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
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

    @JsonProperty("UTCTime")
    public String getUTCTime() {
        return uTCTime;
    }

    @JsonProperty("UTCTime")
    public void setUTCTime(String uTCTime) {
        this.uTCTime = uTCTime;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("WishList")
    public List<WishList> getWishList() {
        return wishList;
    }

    @JsonProperty("WishList")
    public void setWishList(List<WishList> wishList) {
        this.wishList = wishList;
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
