/*
 * Holds four text values bound to the keys "SA_UserID", "VarNo", "IATA_code" and "check_encrypt",
 * with keys not declared here collected in a map and echoed back on output.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SA_UserID",
        "VarNo",
        "IATA_code",
        "check_encrypt"
})
public class UserInfo {

    // The explicit names matter: Jackson's default naming from getters such as getSAUserID or
    // getIATACode would not yield these underscored keys, so dropping an annotation changes the
    // JSON key.
    @JsonProperty("SA_UserID")
    private String sAUserID;
    @JsonProperty("VarNo")
    private String varNo;
    @JsonProperty("IATA_code")
    private String iATACode;
    @JsonProperty("check_encrypt")
    private String checkEncrypt;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SA_UserID")
    public String getSAUserID() {
        return sAUserID;
    }

    @JsonProperty("SA_UserID")
    public void setSAUserID(String sAUserID) {
        this.sAUserID = sAUserID;
    }

    @JsonProperty("VarNo")
    public String getVarNo() {
        return varNo;
    }

    @JsonProperty("VarNo")
    public void setVarNo(String varNo) {
        this.varNo = varNo;
    }

    @JsonProperty("IATA_code")
    public String getIATACode() {
        return iATACode;
    }

    @JsonProperty("IATA_code")
    public void setIATACode(String iATACode) {
        this.iATACode = iATACode;
    }

    @JsonProperty("check_encrypt")
    public String getCheckEncrypt() {
        return checkEncrypt;
    }

    @JsonProperty("check_encrypt")
    public void setCheckEncrypt(String checkEncrypt) {
        this.checkEncrypt = checkEncrypt;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each key the class does not declare; a repeated key overwrites the earlier value,
    // and a null value is still stored as an entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
