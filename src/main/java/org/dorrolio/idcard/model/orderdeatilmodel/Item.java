/*
 * Holds one order line for the order request: Jackson writes its declared keys in the listed
 * order, drops any that are null and then appends whatever sits in additionalProperties.
 */
package org.dorrolio.idcard.model.orderdeatilmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One line of the order. Id is RENEWAL, PRINTING, EXPEDITE, TRAINING_1 or TRAINING_2; Training holds
 * the course title on training lines and is left out on the others.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Description",
        "Price",
        "Quantity",
        "Training"
})
public class Item {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Description")
    private String description;
    // Price and Quantity are boxed, so an unset one stays null and its key is left out instead of
    // being written as 0; nothing here multiplies them into a line total.
    @JsonProperty("Price")
    private Double price;
    @JsonProperty("Quantity")
    private Integer quantity;
    @JsonProperty("Training")
    private String training;
    // Undeclared keys land here on read instead of failing it, and on write every entry is emitted
    // as a top-level key after Training; put replaces the value of a repeated key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("Price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("Quantity")
    public Integer getQuantity() {
        return quantity;
    }

    @JsonProperty("Quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("Training")
    public String getTraining() {
        return training;
    }

    // Leave this null on non-training lines so the key is omitted; an empty string is not null and
    // would still be written as "Training": "".
    @JsonProperty("Training")
    public void setTraining(String training) {
        this.training = training;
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
