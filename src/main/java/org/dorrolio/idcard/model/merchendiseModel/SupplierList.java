/*
 * Holds one supplier entry, a company name and an ID, for Jackson, together with a selection flag
 * kept on the object. Unmapped keys are stored in additionalProperties and written back out by the
 * any-getter.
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
        "SupplierCompany",
        "SupplierID"
})
public class SupplierList  implements Serializable{

    @JsonProperty("SupplierCompany")
    private String supplierCompany;
    @JsonProperty("SupplierID")
    private String supplierID;
    // Jackson picks this up through isSelected() and setSelected(boolean) as a JSON property named
    // selected, so it is written on every serialization after SupplierCompany and SupplierID, and
    // it reads as false when absent.
    private boolean isSelected;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public SupplierList() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @JsonProperty("SupplierCompany")
    public String getSupplierCompany() {
        return supplierCompany;
    }

    @JsonProperty("SupplierCompany")
    public void setSupplierCompany(String supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key replaces the earlier value; Java serialization of the object also needs every
    // value stored here to be serializable.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
