/*
 * Holds one supplier company entry, a name and an ID bound to the keys "SupplierCompany" and
 * "SupplierID", plus a selection flag kept beside them. Keys not declared here are caught in a map
 * and written back out on serialization.
 */
package org.dorrolio.idcard.model.offerModel;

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
public class SupplierCompany implements Serializable {
    // Has no explicit key, so Jackson derives the name "selected" from isSelected and setSelected;
    // as a primitive it defaults to false and, never being null, is written even under NON_NULL.
    private boolean isSelected = false;
    @JsonProperty("SupplierCompany")
    private String supplierCompany;
    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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

    // A repeated unknown key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
