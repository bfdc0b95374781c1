/*
 * Represents one category entry with three JSON string properties bound by Jackson plus a
 * selection flag kept on the object. Unmapped keys are held in additionalProperties and written
 * back out. The class is Serializable, so Java serialization can write an instance, but that
 * succeeds only while every value stored in the map is itself serializable.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferType",
        "RecCount",
        "ProductCategoryID"
})
public class CategoryList implements Serializable{

    @JsonProperty("OfferType")
    private String offerType;
    // RecCount is a count carried as text, so parse it before comparing or summing.
    @JsonProperty("RecCount")
    private String recCount;
    @JsonProperty("ProductCategoryID")
    private String productCategoryID;
    // Has no JSON annotation, but Jackson detects isSelected() and setSelected(boolean) as a
    // property named selected; as a primitive it is never null, so it is written every time, after
    // the listed keys, and stays false when the payload lacks it.
    private boolean isSelected;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public CategoryList() {
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @JsonProperty("OfferType")
    public String getOfferType() {
        return offerType;
    }

    @JsonProperty("OfferType")
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @JsonProperty("RecCount")
    public String getRecCount() {
        return recCount;
    }

    @JsonProperty("RecCount")
    public void setRecCount(String recCount) {
        this.recCount = recCount;
    }

    @JsonProperty("ProductCategoryID")
    public String getProductCategoryID() {
        return productCategoryID;
    }

    @JsonProperty("ProductCategoryID")
    public void setProductCategoryID(String productCategoryID) {
        this.productCategoryID = productCategoryID;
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
