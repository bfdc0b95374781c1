/*
 * Holds one merchandise product as Jackson reads it from the MerchendiseDetail key that
 * MerchendiseDetails wraps. Prices, contact data and long text blocks are all kept as strings, and
 * the pictures arrive as a list of MerchendiseImage entries. The class is Serializable, as is
 * MerchendiseImage, so Java serialization of a product also needs every value held in
 * additionalProperties to be serializable.
 */
package org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One merchandise/education product in full. Description, Instructions, TermsConditions and
 * BookingURL are HTML. With DiscountType "0" TotalPrice is an amount in Currency, otherwise a
 * percentage such as "10%".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ProductName",
        "ProductCategoryName",
        "DiscountType",
        "TotalPrice",
        "PricePrefix",
        "Currency",
        "Description",
        "Instructions",
        "TermsConditions",
        "BookingURL",
        "EmailID",
        "Phone",
        "Address1",
        "Address2",
        "WebsiteURL",
        "MerchendiseImages"
})
public class MerchendiseDetail implements Serializable {

    @JsonProperty("ProductName")
    private String productName;
    @JsonProperty("ProductCategoryName")
    private String productCategoryName;
    // DiscountType and TotalPrice are both text, so checks compare strings. For example,
    // "0".equals(getDiscountType()) yields false rather than throwing when the key was absent.
    @JsonProperty("DiscountType")
    private String discountType;
    // TotalPrice stays unparsed. With DiscountType "0", a value of "250" is an amount. A value of
    // "10%" needs its percent sign removed first, because Float.parseFloat("10%") throws
    // NumberFormatException.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    @JsonProperty("Currency")
    private String currency;
    // These text blocks are kept exactly as received. Nothing here strips or escapes markup, so
    // whatever renders them gets the raw text.
    @JsonProperty("Description")
    private String description;
    @JsonProperty("Instructions")
    private String instructions;
    @JsonProperty("TermsConditions")
    private String termsConditions;
    @JsonProperty("BookingURL")
    private String bookingURL;
    // The contact fields are plain strings with no format check here, and any of them is null when
    // the response leaves its key out.
    @JsonProperty("EmailID")
    private String emailID;
    @JsonProperty("Phone")
    private String phone;
    // Address1 and Address2 are separate lines. Nothing here joins them, and either may be null on
    // its own.
    @JsonProperty("Address1")
    private String address1;
    @JsonProperty("Address2")
    private String address2;
    @JsonProperty("WebsiteURL")
    private String websiteURL;
    // Starts null and stays null when the key is missing, while an empty JSON array gives an empty
    // list. NON_NULL also keeps a null list out of written JSON.
    @JsonProperty("MerchendiseImages")
    private List<MerchendiseImage> merchendiseImages = null;
    // Collects every key not mapped above. HashMap is Serializable, but each value it holds must
    // be serializable too for Java serialization of this object to succeed.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The key for each property appears on the field, the getter and the setter. All three must
    // stay identical, or Jackson treats the differing names as separate properties.
    @JsonProperty("ProductName")
    public String getProductName() {
        return productName;
    }

    @JsonProperty("ProductName")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("ProductCategoryName")
    public String getProductCategoryName() {
        return productCategoryName;
    }

    @JsonProperty("ProductCategoryName")
    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    @JsonProperty("DiscountType")
    public String getDiscountType() {
        return discountType;
    }

    @JsonProperty("DiscountType")
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("Instructions")
    public String getInstructions() {
        return instructions;
    }

    @JsonProperty("Instructions")
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    @JsonProperty("TermsConditions")
    public String getTermsConditions() {
        return termsConditions;
    }

    @JsonProperty("TermsConditions")
    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("EmailID")
    public String getEmailID() {
        return emailID;
    }

    @JsonProperty("EmailID")
    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    @JsonProperty("Phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("Phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("Address1")
    public String getAddress1() {
        return address1;
    }

    @JsonProperty("Address1")
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonProperty("Address2")
    public String getAddress2() {
        return address2;
    }

    @JsonProperty("Address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @JsonProperty("WebsiteURL")
    public String getWebsiteURL() {
        return websiteURL;
    }

    @JsonProperty("WebsiteURL")
    public void setWebsiteURL(String websiteURL) {
        this.websiteURL = websiteURL;
    }

    @JsonProperty("MerchendiseImages")
    public List<MerchendiseImage> getMerchendiseImages() {
        return merchendiseImages;
    }

    @JsonProperty("MerchendiseImages")
    public void setMerchendiseImages(List<MerchendiseImage> merchendiseImages) {
        this.merchendiseImages = merchendiseImages;
    }

    // Returns the live map rather than a copy, so a caller's edits appear the next time this
    // object is written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Runs once for each unmapped key while reading, and a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
