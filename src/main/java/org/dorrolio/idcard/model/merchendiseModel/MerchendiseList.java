/*
 * Models a whole merchandise response: a status and message, three lists of nested records and a
 * server time, all read and written by Jackson. Each list is read element by element into its
 * element type, so CategoryList and SupplierList entries keep their own extra keys and selection
 * flags. The outer object likewise keeps unknown top-level keys in additionalProperties. Nulls,
 * including lists never received, are left out when writing.
 */
package org.dorrolio.idcard.model.merchendiseModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Message",
        "MerchendiseList",
        "SupplierList",
        "CategoryList",
        "UTCTime"
})
public class MerchendiseList {

    @JsonProperty("Status")
    private String status;
    @JsonProperty("Message")
    private String message;
    // Starts as null, not an empty list, so a response without this key leaves the getter
    // returning null and callers must check before iterating; an empty JSON array yields an empty
    // list instead.
    @JsonProperty("MerchendiseList")
    private List<MerchendiseList_> merchendiseList = null;
    @JsonProperty("SupplierList")
    private List<SupplierList> supplierList = null;
    @JsonProperty("CategoryList")
    private List<CategoryList> categoryList = null;
    // The annotations on this field and on getUTCTime and setUTCTime all name UTCTime, which binds
    // the three to one JSON key whatever the field itself is called.
    @JsonProperty("UTCTime")
    private String uTCTime;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public MerchendiseList() {
    }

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

    @JsonProperty("MerchendiseList")
    public List<MerchendiseList_> getMerchendiseList() {
        return merchendiseList;
    }

    @JsonProperty("MerchendiseList")
    public void setMerchendiseList(List<MerchendiseList_> merchendiseList) {
        this.merchendiseList = merchendiseList;
    }

    @JsonProperty("SupplierList")
    public List<SupplierList> getSupplierList() {
        return supplierList;
    }

    @JsonProperty("SupplierList")
    public void setSupplierList(List<SupplierList> supplierList) {
        this.supplierList = supplierList;
    }

    @JsonProperty("CategoryList")
    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    @JsonProperty("CategoryList")
    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    @JsonProperty("UTCTime")
    public String getUTCTime() {
        return uTCTime;
    }

    @JsonProperty("UTCTime")
    public void setUTCTime(String uTCTime) {
        this.uTCTime = uTCTime;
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
