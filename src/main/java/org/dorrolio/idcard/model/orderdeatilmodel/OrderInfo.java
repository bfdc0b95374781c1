/*
 * Holds the order part of the request: the id, creation time and card type as text, the list of
 * lines and the payment, which Jackson writes in the listed order with null parts left out.
 */
package org.dorrolio.idcard.model.orderdeatilmodel;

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
 * The paid order: its gateway order id, creation time, card type ("plastic" or "digital"), the
 * bought items and the payment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OrderId",
        "Created",
        "TypeOfCard",
        "Items",
        "Payment"
})
public class OrderInfo {

    @JsonProperty("OrderId")
    private String orderId;
    // Created is plain text and this class enforces no date format, so the string that is set is
    // the string that is sent.
    @JsonProperty("Created")
    private String created;
    @JsonProperty("TypeOfCard")
    private String typeOfCard;
    // Starts as null, so an order with no list set omits Items entirely, while an empty list is
    // still written as [].
    @JsonProperty("Items")
    private List<Item> items = null;
    @JsonProperty("Payment")
    private Payment payment;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OrderId")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("OrderId")
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @JsonProperty("Created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("Created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("TypeOfCard")
    public String getTypeOfCard() {
        return typeOfCard;
    }

    @JsonProperty("TypeOfCard")
    public void setTypeOfCard(String typeOfCard) {
        this.typeOfCard = typeOfCard;
    }

    @JsonProperty("Items")
    public List<Item> getItems() {
        return items;
    }

    // Keeps the caller's list itself, not a copy, so lines added to that list after this call are
    // still serialized.
    @JsonProperty("Items")
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @JsonProperty("Payment")
    public Payment getPayment() {
        return payment;
    }

    // Payment is nested as its own object under the Payment key and is left out when null.
    @JsonProperty("Payment")
    public void setPayment(Payment payment) {
        this.payment = payment;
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
