/*
 * Binds one row of enquiry data between JSON and Java through Jackson, using the same eighteen
 * keys, String field types and output order as Enquiry in the enquiryDetailModel package. The two
 * classes share no code, so a key change in one does not reach the other. Declared keys go to
 * fields via @JsonProperty on the field, getter and setter. Unknown keys go to a side map through
 * the any-setter, and the any-getter writes them back out. Null values are skipped on output.
 */
package org.dorrolio.idcard.model.enquiryModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Only null values are suppressed; "" and "0" are still written. Because of the order list, an
 * object holding EnqRef "R1" and Email "x" writes EnqRef first and Email second, whichever setter
 * ran first.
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
public class EnquiryList {

    // Key matching is case-sensitive under Jackson defaults: "EnqRef" binds here, while "enqref"
    // goes to additionalProperties.
    @JsonProperty("EnqRef")
    private String enqRef;
    @JsonProperty("EnquiryID")
    private String enquiryID;
    // DateCreated and TravelDate are unparsed text. Sorting these objects by them compares
    // characters, so a value starting "10" sorts before one starting "9".
    @JsonProperty("DateCreated")
    private String dateCreated;
    @JsonProperty("AgencyName")
    private String agencyName;
    @JsonProperty("PaxName")
    private String paxName;
    @JsonProperty("ContactNo")
    private String contactNo;
    // No format check is made on Email or ContactNo; they pass through exactly as received.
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
    // CountEnq is text: Jackson's default coercion turns an incoming number 12 into "12", and
    // output always quotes it, so a consumer expecting a JSON number sees a string.
    @JsonProperty("CountEnq")
    private String countEnq;
    @JsonProperty("DealImage")
    private String dealImage;
    // NoOfPax has the same String handling as CountEnq and needs an explicit parse before any
    // arithmetic.
    @JsonProperty("NoOfPax")
    private String noOfPax;
    @JsonProperty("DealDescription")
    private String dealDescription;
    // Never null, because it is initialised here. It holds every key in the input that matches
    // none of the eighteen declared names.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The enqRef
     */
    @JsonProperty("EnqRef")
    public String getEnqRef() {
        // Yields null both for an absent key and for an explicit JSON null; the two cases cannot
        // be told apart afterwards.
        return enqRef;
    }

    /**
     * 
     * @param enqRef
     *     The EnqRef
     */
    @JsonProperty("EnqRef")
    public void setEnqRef(String enqRef) {
        // Stores the reference unchanged; setting null removes the key from the next write.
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
        // Any text is accepted; no fixed set of status values is checked.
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

    // Exposes the backing HashMap directly, so the iteration order of extra keys is not fixed and
    // changes made by a caller alter future output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Runs once per unknown key during reading and may also be called directly; putting an
        // existing name replaces its value.
        this.additionalProperties.put(name, value);
    }

}
