/*
 * Jackson-bound holder for four string values keyed SA_UserID, VarNo, IATA_code and check_encrypt.
 * Each key is tied to its Java field by an annotated getter and setter pair, which lets the
 * mixed-case, underscored JSON names differ from the camel-case fields. Named keys are written in
 * the JsonPropertyOrder sequence, followed by any unknown keys kept in additionalProperties.
 */
package org.dorrolio.idcard.model.agentspecilizationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL omits unset values, so an object with only SA_UserID set serializes to that one key
 * plus any extras.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SA_UserID",
        "VarNo",
        "IATA_code",
        "check_encrypt"
})


public class UserInfo {

    @JsonProperty("SA_UserID")
    private String sAUserID;
    @JsonProperty("VarNo")
    private String varNo;
    @JsonProperty("IATA_code")
    private String iATACode;


    // Carried as an opaque string; nothing in this class computes or checks it.
    @JsonProperty("check_encrypt")
    private String checkEncrypt;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The sAUserID
     */
    @JsonProperty("SA_UserID")
    public String getSAUserID() {
        return sAUserID;
    }

    /**
     *
     * @param sAUserID
     * The SA_UserID
     */
    @JsonProperty("SA_UserID")
    public void setSAUserID(String sAUserID) {
        this.sAUserID = sAUserID;
    }

    /**
     *
     * @return
     * The varNo
     */
    @JsonProperty("VarNo")
    public String getVarNo() {
        return varNo;
    }

    /**
     *
     * @param varNo
     * The VarNo
     */
    @JsonProperty("VarNo")
    public void setVarNo(String varNo) {
        this.varNo = varNo;
    }

    /**
     *
     * @return
     * The iATACode
     */
    @JsonProperty("IATA_code")
    public String getIATACode() {
        return iATACode;
    }

    /**
     *
     * @param iATACode
     * The IATA_code
     */
    @JsonProperty("IATA_code")
    public void setIATACode(String iATACode) {
        this.iATACode = iATACode;
    }


    /**
     *
     * @return
     * The checkEncrypt
     */
    @JsonProperty("check_encrypt")
    public String getCheckEncrypt() {
        return checkEncrypt;
    }

    /**
     *
     * @param checkEncrypt
     * The check_encrypt
     */
    @JsonProperty("check_encrypt")
    public void setCheckEncrypt(String checkEncrypt) {
        this.checkEncrypt = checkEncrypt;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so edits made by the caller are visible on the next serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // The last value for a repeated unknown key wins.
        this.additionalProperties.put(name, value);
    }

}
