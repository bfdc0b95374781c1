/*
 * Maps one case-history record to and from JSON with Jackson, binding each String property to an
 * underscore-style key such as Case_Number. Keys the class does not declare are not rejected: the
 * any-setter stores them in a map while reading, and the any-getter writes them back as top-level
 * keys. Unknown data therefore survives a read-then-write round trip.
 */
package org.dorrolio.idcard.model.casehistorymodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output follows the listed order, which puts Transaction_Id before Transaction_Date even though
 * the fields are declared the other way round.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "VER_Num",
    "Transaction_Id",
    "Transaction_Date",
    "Case_Number",
    "Case_Status",
    "Case_Title"
})
public class CaseHistory {

    @JsonProperty("VER_Num")
    private String verNum;
    @JsonProperty("Transaction_Date")
    private String transactionDate;
    @JsonProperty("Transaction_Id")
    private String transactionId;
    @JsonProperty("Case_Number")
    private String caseNumber;
    @JsonProperty("Case_Status")
    private String caseStatus;
    @JsonProperty("Case_Title")
    private String caseTitle;
    // The map is ignored as a property so it is never written as a nested object; the any-getter
    // flattens its entries into the record instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("VER_Num")
    public String getVERNum() {
        return verNum;
    }

    @JsonProperty("VER_Num")
    public void setVERNum(String verNum) {
        this.verNum = verNum;
    }

    @JsonProperty("Transaction_Date")
    public String getTransactionDate() {
        return transactionDate;
    }

    @JsonProperty("Transaction_Date")
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @JsonProperty("Transaction_Id")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("Transaction_Id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JsonProperty("Case_Number")
    public String getCaseNumber() {
        return caseNumber;
    }

    @JsonProperty("Case_Number")
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    @JsonProperty("Case_Status")
    public String getCaseStatus() {
        return caseStatus;
    }

    @JsonProperty("Case_Status")
    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    @JsonProperty("Case_Title")
    public String getCaseTitle() {
        return caseTitle;
    }

    @JsonProperty("Case_Title")
    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    // Returns the live map rather than a copy, so entries a caller adds here are serialized along
    // with the declared keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognized key. A repeated key overwrites the earlier value in
    // the HashMap, so the last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
