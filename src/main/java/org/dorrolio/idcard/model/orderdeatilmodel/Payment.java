/*
 * Holds the payment part of the order request as Jackson writes it: amounts as boxed doubles, the
 * card type as a boxed integer and every other value as text, each written under its key in the
 * listed order and left out when null. Nothing here computes, rounds or checks a value, so what
 * the caller sets is exactly what is sent.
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
 * The card payment as the gateway reported it. The card number is masked by the caller before it is
 * set here; CardType is the gateway's number (1 Visa, 2 Mastercard, 3 American Express, ...).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Discount",
        "Amount",
        "CardNumber",
        "CardExpiry",
        "CardType",
        "CardHolderFirstname",
        "CardHolderLastname",
        "TransactionNumber",
        "Date",
        "Currency",
        "PromotionCode"
})
public class Payment {

    // Discount and Amount are Double, so an unset one is omitted rather than sent as 0, and an
    // amount such as 19.99 is written as the JSON number 19.99.
    @JsonProperty("Discount")
    private Double discount;
    @JsonProperty("Amount")
    private Double amount;
    // Whatever text is set is written as is; this class neither masks nor validates it.
    @JsonProperty("CardNumber")
    private String cardNumber;
    // CardExpiry and Date are free text with no format checked here, so the caller decides the
    // layout that the receiver must accept.
    @JsonProperty("CardExpiry")
    private String cardExpiry;
    // Boxed, so a missing card type is omitted rather than sent as 0; any integer is accepted,
    // with no check against a list of codes.
    @JsonProperty("CardType")
    private Integer cardType;
    // First and last names go out as two separate keys; nothing here splits a full name, so the
    // caller must set both.
    @JsonProperty("CardHolderFirstname")
    private String cardHolderFirstname;
    @JsonProperty("CardHolderLastname")
    private String cardHolderLastname;
    @JsonProperty("TransactionNumber")
    private String transactionNumber;
    @JsonProperty("Date")
    private String date;
    @JsonProperty("Currency")
    private String currency;
    // PromotionCode is optional: left null it is omitted, whereas an empty string is still
    // written.
    @JsonProperty("PromotionCode")
    private String promotionCode;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Discount")
    public Double getDiscount() {
        return discount;
    }

    @JsonProperty("Discount")
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    @JsonProperty("Amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("Amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @JsonProperty("CardExpiry")
    public String getCardExpiry() {
        return cardExpiry;
    }

    @JsonProperty("CardExpiry")
    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    @JsonProperty("CardType")
    public Integer getCardType() {
        return cardType;
    }

    @JsonProperty("CardType")
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("CardHolderFirstname")
    public String getCardHolderFirstname() {
        return cardHolderFirstname;
    }

    @JsonProperty("CardHolderFirstname")
    public void setCardHolderFirstname(String cardHolderFirstname) {
        this.cardHolderFirstname = cardHolderFirstname;
    }

    @JsonProperty("CardHolderLastname")
    public String getCardHolderLastname() {
        return cardHolderLastname;
    }

    @JsonProperty("CardHolderLastname")
    public void setCardHolderLastname(String cardHolderLastname) {
        this.cardHolderLastname = cardHolderLastname;
    }

    @JsonProperty("TransactionNumber")
    public String getTransactionNumber() {
        return transactionNumber;
    }

    @JsonProperty("TransactionNumber")
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    @JsonProperty("Date")
    public String getDate() {
        return date;
    }

    @JsonProperty("Date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("PromotionCode")
    public String getPromotionCode() {
        return promotionCode;
    }

    @JsonProperty("PromotionCode")
    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    // Returns the live map; its entries are written as top-level keys after PromotionCode, and a
    // repeated key set through setAdditionalProperty keeps only its last value.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
