/*
 * Holds one optional renewal item: a name, a price, a description and an image link, bound by
 * exact JSON key, with unlisted keys kept in additionalProperties. Instances come from the Options
 * array of IdCardRenewalPrice. A null field is omitted when the item is written back.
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
 * One optional item of the renewal (physical card printing, expedited delivery, ...). The screen
 * matches on Name, so its text matters ("Printing Cost", "Expedite").
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Name",
        "Price",
        "Description",
        "ImageUrl"
})
public class CardOption {

    // Case and spacing survive binding untouched, so "printing cost" stays different from
    // "Printing Cost" in any comparison.
    @JsonProperty("Name")
    private String name;
    // Boxed Double: a JSON integer such as 5 becomes 5.0, and a missing key leaves null, which
    // throws NullPointerException when unboxed into arithmetic.
    @JsonProperty("Price")
    private Double price;
    @JsonProperty("Description")
    private String description;
    // Plain text, so an empty or malformed link binds without error.
    @JsonProperty("ImageUrl")
    private String imageUrl;
    // Ignored as a property of its own; its entries are written as flat keys through the
    // any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes made through it are written with the option.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
