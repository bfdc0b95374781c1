/*
 * Describes one supplier entry with its identifiers, company name, deal count and a nested list of
 * DealDetail objects that Jackson builds from the DealDetail array. Unknown keys at this level go
 * to additionalProperties through the any-setter. Unknown keys inside each deal are kept by
 * DealDetail's own map, so unrecognised keys survive a round trip at both levels.
 */
package org.dorrolio.idcard.model.topSupplierModel;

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
        "SupplierID",
        "SUUserID",
        "SupplierCompany",
        "DealCount",
        "DealDetail"
})
public class TopSupplier {

    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonProperty("SUUserID")
    private String sUUserID;
    @JsonProperty("SupplierCompany")
    private String supplierCompany;
    // Held as a String, not a number, so it is written back as a JSON string and is not checked
    // against the size of dealDetail.
    @JsonProperty("DealCount")
    private String dealCount;
    // Null until set; a missing DealDetail key leaves it null and NON_NULL then omits it, whereas
    // an empty array gives an empty list.
    @JsonProperty("DealDetail")
    private List<DealDetail> dealDetail = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    @JsonProperty("SUUserID")
    public String getSUUserID() {
        return sUUserID;
    }

    @JsonProperty("SUUserID")
    public void setSUUserID(String sUUserID) {
        this.sUUserID = sUUserID;
    }

    @JsonProperty("SupplierCompany")
    public String getSupplierCompany() {
        return supplierCompany;
    }

    @JsonProperty("SupplierCompany")
    public void setSupplierCompany(String supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    @JsonProperty("DealCount")
    public String getDealCount() {
        return dealCount;
    }

    @JsonProperty("DealCount")
    public void setDealCount(String dealCount) {
        this.dealCount = dealCount;
    }

    @JsonProperty("DealDetail")
    public List<DealDetail> getDealDetail() {
        return dealDetail;
    }

    @JsonProperty("DealDetail")
    public void setDealDetail(List<DealDetail> dealDetail) {
        this.dealDetail = dealDetail;
    }

    // Hands out the same map instance the class stores, so additions by callers appear as extra
    // top-level keys when serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
