/*
 * Holds one catalogue product with every value kept as text: its ID, name, category, image,
 * discount pair, price prefix and currency, each bound by exact JSON key. Unlisted keys are kept
 * in additionalProperties. It implements Serializable, so a whole row, including that map, can be
 * passed through Java serialization.
 */
package org.dorrolio.idcard.model.merchendiseModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One product of the merchandise/education catalogue (the rows of MerchendiseList). Prices are text:
 * with DiscountType "0" Discount is an amount in Currency, otherwise a percentage such as "10%".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ProductID",
        "ProductName",
        "ProductCategoryName",
        "DefaultImage",
        "DiscountType",
        "Discount",
        "PricePrefix",
        "Currency"
})
public class MerchendiseList_ implements Serializable {

    // Text, so IDs sort and compare as strings: "10" orders before "9", and "007" does not equal
    // "7".
    @JsonProperty("ProductID")
    private String productID;
    @JsonProperty("ProductName")
    private String productName;
    @JsonProperty("ProductCategoryName")
    private String productCategoryName;
    @JsonProperty("DefaultImage")
    private String defaultImage;
    // Matched as text: a numeric 0 in the JSON still arrives as "0" and matches, while "00" or "
    // 0" would not.
    @JsonProperty("DiscountType")
    private String discountType;
    // Text because it may carry a percent sign; with "10%" the sign has to be removed before the
    // 10 can be parsed.
    @JsonProperty("Discount")
    private String discount;
    // Kept as raw text; nothing here joins it to the discount or the currency.
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // Free text with no check against any list of currency codes.
    @JsonProperty("Currency")
    private String currency;
    // Java serialization writes this map with the row, so every stored value must itself be
    // Serializable or writeObject throws NotSerializableException. The maps, lists, strings,
    // numbers and booleans that Jackson produces for untyped values all are.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ProductID")
    public String getProductID() {
        return productID;
    }

    @JsonProperty("ProductID")
    public void setProductID(String productID) {
        this.productID = productID;
    }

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

    @JsonProperty("DefaultImage")
    public String getDefaultImage() {
        return defaultImage;
    }

    @JsonProperty("DefaultImage")
    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    @JsonProperty("DiscountType")
    public String getDiscountType() {
        return discountType;
    }

    @JsonProperty("DiscountType")
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    @JsonProperty("Discount")
    public String getDiscount() {
        return discount;
    }

    @JsonProperty("Discount")
    public void setDiscount(String discount) {
        this.discount = discount;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so entries added here travel with the row both in JSON and in Java
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per unrecognised key; a repeated key overwrites the earlier
        // value.
        this.additionalProperties.put(name, value);
    }

}
