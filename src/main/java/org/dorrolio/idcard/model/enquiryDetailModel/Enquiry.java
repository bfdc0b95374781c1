/*
 * Holds one enquiry record as a Jackson data object. Each of the eighteen PascalCase JSON keys
 * maps to a String field through matching @JsonProperty names on the field, getter and setter. Any
 * key not declared is caught by the any-setter and written back by the any-getter, so it survives
 * a read-then-write round trip. Writing skips null fields and emits the declared keys in the
 * listed order. Instances are plain mutable beans with no validation, and every value, including
 * dates and counts, is kept as text.
 */
package org.dorrolio.idcard.model.enquiryDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops only null fields when writing; an empty string is still written. With only enqRef
 * set to "E1" and no extra properties, the output is {"EnqRef":"E1"}. The order list fixes key
 * order in the output. A renamed key must be changed here as well as on its field, getter and
 * setter, or it is written after the listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "EnqRef",
    "EnquiryID",
    "DateCreated",
    "AgencyName",
    "PaxName",
    "ContactNo",
    "Email",
    "AgentRemarks",
    "AgentID",
    "ListingTitle",
    "Type",
    "Destination",
    "TravelDate",
    "EnquiryStatus",
    "CountEnq",
    "DealImage",
    "NoOfPax",
    "DealDescription"
})
public class Enquiry {

    // Jackson matches these names case-sensitively by default, so an incoming "enqRef" or "ENQREF"
    // misses this field and lands in additionalProperties instead.
    @JsonProperty("EnqRef")
    private String enqRef;
    @JsonProperty("EnquiryID")
    private String enquiryID;
    // DateCreated and TravelDate are raw text with no format check, so ordering or comparing them
    // depends on whatever format the sender used.
    @JsonProperty("DateCreated")
    private String dateCreated;
    @JsonProperty("AgencyName")
    private String agencyName;
    @JsonProperty("PaxName")
    private String paxName;
    @JsonProperty("ContactNo")
    private String contactNo;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("AgentRemarks")
    private String agentRemarks;
    @JsonProperty("AgentID")
    private String agentID;
    @JsonProperty("ListingTitle")
    private String listingTitle;
    @JsonProperty("Type")
    private String type;
    @JsonProperty("Destination")
    private String destination;
    @JsonProperty("TravelDate")
    private String travelDate;
    @JsonProperty("EnquiryStatus")
    private String enquiryStatus;
    // Stored as String, so a JSON number such as 3 arrives as the text "3" under Jackson's default
    // scalar coercion and is written back as a quoted string.
    @JsonProperty("CountEnq")
    private String countEnq;
    @JsonProperty("DealImage")
    private String dealImage;
    // Same String storage as CountEnq: any arithmetic needs an explicit parse, which fails on
    // empty or non-numeric text.
    @JsonProperty("NoOfPax")
    private String noOfPax;
    @JsonProperty("DealDescription")
    private String dealDescription;
    // Excluded from normal property handling so the map itself never appears as a key; its
    // contents reach JSON only through the any-getter and any-setter below. It starts empty, so
    // getAdditionalProperties never returns null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The enqRef
     */
    @JsonProperty("EnqRef")
    public String getEnqRef() {
        // Returns null when the key was absent from the input or explicitly null, and in either
        // case the key is omitted on the next write.
        return enqRef;
    }

    /**
     * 
     * @param enqRef
     *     The EnqRef
     */
    @JsonProperty("EnqRef")
    public void setEnqRef(String enqRef) {
        // No trimming or validation: whatever text is passed, including "", is stored and written
        // as is.
        this.enqRef = enqRef;
    }

    /**
     * 
     * @return
     *     The enquiryID
     */
    @JsonProperty("EnquiryID")
    public String getEnquiryID() {
        return enquiryID;
    }

    /**
     * 
     * @param enquiryID
     *     The EnquiryID
     */
    @JsonProperty("EnquiryID")
    public void setEnquiryID(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    /**
     * 
     * @return
     *     The dateCreated
     */
    @JsonProperty("DateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * 
     * @param dateCreated
     *     The DateCreated
     */
    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * 
     * @return
     *     The agencyName
     */
    @JsonProperty("AgencyName")
    public String getAgencyName() {
        return agencyName;
    }

    /**
     * 
     * @param agencyName
     *     The AgencyName
     */
    @JsonProperty("AgencyName")
    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    /**
     * 
     * @return
     *     The paxName
     */
    @JsonProperty("PaxName")
    public String getPaxName() {
        return paxName;
    }

    /**
     * 
     * @param paxName
     *     The PaxName
     */
    @JsonProperty("PaxName")
    public void setPaxName(String paxName) {
        this.paxName = paxName;
    }

    /**
     * 
     * @return
     *     The contactNo
     */
    @JsonProperty("ContactNo")
    public String getContactNo() {
        return contactNo;
    }

    /**
     * 
     * @param contactNo
     *     The ContactNo
     */
    @JsonProperty("ContactNo")
    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * 
     * @return
     *     The email
     */
    @JsonProperty("Email")
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The Email
     */
    @JsonProperty("Email")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The agentRemarks
     */
    @JsonProperty("AgentRemarks")
    public String getAgentRemarks() {
        return agentRemarks;
    }

    /**
     * 
     * @param agentRemarks
     *     The AgentRemarks
     */
    @JsonProperty("AgentRemarks")
    public void setAgentRemarks(String agentRemarks) {
        this.agentRemarks = agentRemarks;
    }

    /**
     * 
     * @return
     *     The agentID
     */
    @JsonProperty("AgentID")
    public String getAgentID() {
        return agentID;
    }

    /**
     * 
     * @param agentID
     *     The AgentID
     */
    @JsonProperty("AgentID")
    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    /**
     * 
     * @return
     *     The listingTitle
     */
    @JsonProperty("ListingTitle")
    public String getListingTitle() {
        return listingTitle;
    }

    /**
     * 
     * @param listingTitle
     *     The ListingTitle
     */
    @JsonProperty("ListingTitle")
    public void setListingTitle(String listingTitle) {
        this.listingTitle = listingTitle;
    }

    /**
     * 
     * @return
     *     The type
     */
    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The destination
     */
    @JsonProperty("Destination")
    public String getDestination() {
        return destination;
    }

    /**
     * 
     * @param destination
     *     The Destination
     */
    @JsonProperty("Destination")
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * 
     * @return
     *     The travelDate
     */
    @JsonProperty("TravelDate")
    public String getTravelDate() {
        return travelDate;
    }

    /**
     * 
     * @param travelDate
     *     The TravelDate
     */
    @JsonProperty("TravelDate")
    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    /**
     * 
     * @return
     *     The enquiryStatus
     */
    @JsonProperty("EnquiryStatus")
    public String getEnquiryStatus() {
        return enquiryStatus;
    }

    /**
     * 
     * @param enquiryStatus
     *     The EnquiryStatus
     */
    @JsonProperty("EnquiryStatus")
    public void setEnquiryStatus(String enquiryStatus) {
        this.enquiryStatus = enquiryStatus;
    }

    /**
     * 
     * @return
     *     The countEnq
     */
    @JsonProperty("CountEnq")
    public String getCountEnq() {
        return countEnq;
    }

    /**
     * 
     * @param countEnq
     *     The CountEnq
     */
    @JsonProperty("CountEnq")
    public void setCountEnq(String countEnq) {
        this.countEnq = countEnq;
    }

    /**
     * 
     * @return
     *     The dealImage
     */
    @JsonProperty("DealImage")
    public String getDealImage() {
        return dealImage;
    }

    /**
     * 
     * @param dealImage
     *     The DealImage
     */
    @JsonProperty("DealImage")
    public void setDealImage(String dealImage) {
        this.dealImage = dealImage;
    }

    /**
     * 
     * @return
     *     The noOfPax
     */
    @JsonProperty("NoOfPax")
    public String getNoOfPax() {
        return noOfPax;
    }

    /**
     * 
     * @param noOfPax
     *     The NoOfPax
     */
    @JsonProperty("NoOfPax")
    public void setNoOfPax(String noOfPax) {
        this.noOfPax = noOfPax;
    }

    /**
     * 
     * @return
     *     The dealDescription
     */
    @JsonProperty("DealDescription")
    public String getDealDescription() {
        return dealDescription;
    }

    /**
     * 
     * @param dealDescription
     *     The DealDescription
     */
    @JsonProperty("DealDescription")
    public void setDealDescription(String dealDescription) {
        this.dealDescription = dealDescription;
    }

    // Returns the live map, not a copy, so entries a caller adds or removes change what the next
    // serialization writes. Each entry is emitted as a top-level key beside the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this for each undeclared key. A repeated key overwrites the earlier value.
        // The value keeps the type Jackson built, for example Integer for 5 or a Map for a nested
        // object.
        this.additionalProperties.put(name, value);
    }

}
