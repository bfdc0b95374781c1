/*
 * Holds one user record exchanged as JSON, bound by Jackson, with no logic of its own beyond
 * storing values. On read, Jackson matches each incoming key to the field whose JsonProperty name
 * equals it and calls that setter. Any key with no match is passed to setAdditionalProperty and
 * kept in a map. On write, every non-null field is emitted under its fixed key in the declared
 * order, followed by the map's entries as extra top-level keys. Nothing is validated, parsed or
 * converted here, so values keep the type and text Jackson produced from the payload.
 */
package org.dorrolio.idcard.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * On write, a field holding null is left out entirely instead of appearing as "Key": null. A new
 * instance with only setLoginName("a") called serializes to {"LoginName":"a"}. An empty string is
 * not null and is still written. On read, a key absent from the payload leaves its field null, so
 * a round trip keeps it absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SAUserID",
        "SubAgentID",
        "SARoleID",
        "UserFirstName",
        "UserLastName",
        "LoginName",
        "LoginPassword",
        "SABranchID",
        "PhoneNumber",
        "PhoneExtension",
        "EmailAddress",
        "UserStatus",
        "UserRemarks",
        "HomeAddress",
        "HomeCityName",
        "HomeStateName",
        "HomePostCode",
        "HomePhone",
        "DateCreated",
        "Companyid",
        "SaPwdUniqueId",
        "LastPwdResetDate",
        "Language",
        "Loginattempts",
        "LastfailureTime",
        "LoginSessionId",
        "LoginDateTime",
        "LoginNameNew",
        "DashBoardMasterID",
        "NTNNo",
        "IsCorpTravelArranger",
        "OutPolicyApproverIDL1",
        "OutPolicyApproverIDL2",
        "OutPolicyApproverIDL3",
        "PassportNo",
        "PassportExpiry",
        "PassportNationality",
        "PassportIssueCountry",
        "PassportDOB",
        "InPolicyL1Operator",
        "InPolicyL2Operator",
        "OutPolicyL1Operator",
        "OutPolicyL2Operator",
        "EmployeeCode",
        "EmployeeGradeCategory",
        "CostCenterId",
        "ProjectId",
        "TravelPolicyID",
        "ApprovalRequired",
        "DesigId",
        "DeptId",
        "Level1Id",
        "Level2Id",
        "Level3Id",
        "Level4Id",
        "Title",
        "Gender",
        "BranchLogo",
        "FbLoginID",
        "AllowAutoTkt",
        "IsKonnect",
        "VERNUMBER",
        "IDCardExpiryDate",
        "UserTitle",
        "Addressline1",
        "Addressline2",
        "City",
        "State",
        "Postalcode",
        "Mobilenumber",
        "SubagentImagePath",
        "LastNotificationTime",
        "AgreeTermsandCondition",
        "AccountApiContactId"
})
public class UserDetailModel {

    // Each field carries the exact JSON key it binds to. Jackson matches keys case-sensitively by
    // default, so a payload sending "SaUserId" does not reach this field and ends up in the
    // additional-properties map instead.
    @JsonProperty("SAUserID")
    private String sAUserID;
    @JsonProperty("SubAgentID")
    private String subAgentID;
    // Typed as Object, so with default mapper settings this takes whatever JSON value arrives: a
    // number becomes Integer (or Long or BigInteger when larger), text becomes String, true or
    // false becomes Boolean, an object becomes a LinkedHashMap and an array an ArrayList.
    // "SARoleID": 3 yields Integer 3 while "SARoleID": "3" yields String "3", so callers must
    // handle both. On write it is serialized by its runtime type.
    @JsonProperty("SARoleID")
    private Object sARoleID;
    @JsonProperty("UserFirstName")
    private String userFirstName;
    @JsonProperty("UserLastName")
    private String userLastName;
    @JsonProperty("LoginName")
    private String loginName;
    @JsonProperty("LoginPassword")
    private String loginPassword;
    @JsonProperty("SABranchID")
    private String sABranchID;
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    @JsonProperty("PhoneExtension")
    private String phoneExtension;
    @JsonProperty("EmailAddress")
    private String emailAddress;
    @JsonProperty("UserStatus")
    private String userStatus;
    @JsonProperty("UserRemarks")
    private String userRemarks;
    // This home address group and the Addressline1, Addressline2, City, State and Postalcode
    // fields further down are stored independently. Nothing here copies or reconciles one set from
    // the other.
    @JsonProperty("HomeAddress")
    private String homeAddress;
    @JsonProperty("HomeCityName")
    private String homeCityName;
    @JsonProperty("HomeStateName")
    private String homeStateName;
    @JsonProperty("HomePostCode")
    private String homePostCode;
    // HomePhone, PhoneNumber and Mobilenumber are three separate values with no link between them
    // in this class.
    @JsonProperty("HomePhone")
    private String homePhone;
    // No date handling happens here. A JSON string stays a String, and a JSON number becomes an
    // Integer or Long, so the caller must check the runtime type before interpreting it.
    @JsonProperty("DateCreated")
    private Object dateCreated;
    @JsonProperty("Companyid")
    private String companyid;
    @JsonProperty("SaPwdUniqueId")
    private String saPwdUniqueId;
    // Date and time fields typed as String keep the text exactly as received. No format is
    // checked, so any text, including an empty string, is accepted.
    @JsonProperty("LastPwdResetDate")
    private String lastPwdResetDate;
    @JsonProperty("Language")
    private String language;
    // A JSON number such as 3 is coerced by Jackson's default scalar handling into the String "3".
    // Non-numeric text is accepted just the same, so any counting must parse the value itself.
    @JsonProperty("Loginattempts")
    private String loginattempts;
    @JsonProperty("LastfailureTime")
    private String lastfailureTime;
    @JsonProperty("LoginSessionId")
    private String loginSessionId;
    @JsonProperty("LoginDateTime")
    private String loginDateTime;
    // Stored apart from LoginName. Setting one never changes the other.
    @JsonProperty("LoginNameNew")
    private String loginNameNew;
    @JsonProperty("DashBoardMasterID")
    private String dashBoardMasterID;
    @JsonProperty("NTNNo")
    private String nTNNo;
    // Flag-like fields are held as String, and a JSON true is coerced into "true". The value is
    // not normalized, so any test must compare against the exact text the source sends.
    @JsonProperty("IsCorpTravelArranger")
    private String isCorpTravelArranger;
    @JsonProperty("OutPolicyApproverIDL1")
    private String outPolicyApproverIDL1;
    @JsonProperty("OutPolicyApproverIDL2")
    private String outPolicyApproverIDL2;
    @JsonProperty("OutPolicyApproverIDL3")
    private String outPolicyApproverIDL3;
    // Passport values are plain text with no checks on format, expiry or consistency between them.
    @JsonProperty("PassportNo")
    private String passportNo;
    @JsonProperty("PassportExpiry")
    private String passportExpiry;
    @JsonProperty("PassportNationality")
    private String passportNationality;
    @JsonProperty("PassportIssueCountry")
    private String passportIssueCountry;
    @JsonProperty("PassportDOB")
    private String passportDOB;
    @JsonProperty("InPolicyL1Operator")
    private String inPolicyL1Operator;
    @JsonProperty("InPolicyL2Operator")
    private String inPolicyL2Operator;
    @JsonProperty("OutPolicyL1Operator")
    private String outPolicyL1Operator;
    @JsonProperty("OutPolicyL2Operator")
    private String outPolicyL2Operator;
    @JsonProperty("EmployeeCode")
    private String employeeCode;
    @JsonProperty("EmployeeGradeCategory")
    private String employeeGradeCategory;
    @JsonProperty("CostCenterId")
    private String costCenterId;
    @JsonProperty("ProjectId")
    private String projectId;
    @JsonProperty("TravelPolicyID")
    private String travelPolicyID;
    @JsonProperty("ApprovalRequired")
    private String approvalRequired;
    @JsonProperty("DesigId")
    private String desigId;
    @JsonProperty("DeptId")
    private String deptId;
    // The four level identifiers are independent fields. No relation or ordering between them is
    // enforced here.
    @JsonProperty("Level1Id")
    private String level1Id;
    @JsonProperty("Level2Id")
    private String level2Id;
    @JsonProperty("Level3Id")
    private String level3Id;
    @JsonProperty("Level4Id")
    private String level4Id;
    // Title and UserTitle are separate keys and separate fields. A payload may fill either, both
    // or neither.
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Gender")
    private String gender;
    @JsonProperty("BranchLogo")
    private String branchLogo;
    @JsonProperty("FbLoginID")
    private String fbLoginID;
    // Like the other Object fields, this keeps the JSON type it arrived with. A JSON true becomes
    // Boolean.TRUE, while "true" in quotes stays a String.
    @JsonProperty("AllowAutoTkt")
    private Object allowAutoTkt;
    @JsonProperty("IsKonnect")
    private String isKonnect;
    // An all-capitals key. The annotations on the field and both accessors keep it written as
    // "VERNUMBER" rather than a name derived from the accessor.
    @JsonProperty("VERNUMBER")
    private String vERNUMBER;
    @JsonProperty("IDCardExpiryDate")
    private String iDCardExpiryDate;
    @JsonProperty("UserTitle")
    private String userTitle;
    // The second address group. Its setters touch only these fields, never the Home* fields above.
    @JsonProperty("Addressline1")
    private String addressline1;
    @JsonProperty("Addressline2")
    private String addressline2;
    @JsonProperty("City")
    private String city;
    @JsonProperty("State")
    private String state;
    @JsonProperty("Postalcode")
    private String postalcode;
    @JsonProperty("Mobilenumber")
    private String mobilenumber;
    @JsonProperty("SubagentImagePath")
    private String subagentImagePath;
    @JsonProperty("LastNotificationTime")
    private String lastNotificationTime;
    @JsonProperty("AgreeTermsandCondition")
    private String agreeTermsandCondition;
    @JsonProperty("AccountApiContactId")
    private String accountApiContactId;
    // JsonIgnore stops the map from being written as a nested "additionalProperties" object. Its
    // contents are exposed flat through the any-getter below instead. It is created eagerly, so it
    // is never null and the any-setter can put into it without a check. Being a HashMap, extra
    // keys come out in no fixed order, and a repeated key keeps only its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Without the annotation on the accessor, Jackson's default naming would derive "sauserID"
    // from getSAUserID, which differs from the field's key. Annotating field, getter and setter
    // with the same name makes them bind as one property, so it is read and written as "SAUserID".
    @JsonProperty("SAUserID")
    public String getSAUserID() {
        return sAUserID;
    }

    // Stores the argument as given, with no trimming or checks. Passing null clears the value, and
    // the key is then dropped from the output.
    @JsonProperty("SAUserID")
    public void setSAUserID(String sAUserID) {
        this.sAUserID = sAUserID;
    }

    @JsonProperty("SubAgentID")
    public String getSubAgentID() {
        return subAgentID;
    }

    @JsonProperty("SubAgentID")
    public void setSubAgentID(String subAgentID) {
        this.subAgentID = subAgentID;
    }

    // Returns the stored object as Jackson built it. Comparing it with a String or an Integer only
    // works when it has that runtime type.
    @JsonProperty("SARoleID")
    public Object getSARoleID() {
        return sARoleID;
    }

    // Accepts any object. Whatever is set here is serialized by its runtime type, so a Map set
    // here is written as a nested JSON object.
    @JsonProperty("SARoleID")
    public void setSARoleID(Object sARoleID) {
        this.sARoleID = sARoleID;
    }

    @JsonProperty("UserFirstName")
    public String getUserFirstName() {
        return userFirstName;
    }

    @JsonProperty("UserFirstName")
    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    @JsonProperty("UserLastName")
    public String getUserLastName() {
        return userLastName;
    }

    @JsonProperty("UserLastName")
    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    @JsonProperty("LoginName")
    public String getLoginName() {
        return loginName;
    }

    @JsonProperty("LoginName")
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    @JsonProperty("LoginPassword")
    public String getLoginPassword() {
        return loginPassword;
    }

    @JsonProperty("LoginPassword")
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    @JsonProperty("SABranchID")
    public String getSABranchID() {
        return sABranchID;
    }

    @JsonProperty("SABranchID")
    public void setSABranchID(String sABranchID) {
        this.sABranchID = sABranchID;
    }

    @JsonProperty("PhoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("PhoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("PhoneExtension")
    public String getPhoneExtension() {
        return phoneExtension;
    }

    @JsonProperty("PhoneExtension")
    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @JsonProperty("UserStatus")
    public String getUserStatus() {
        return userStatus;
    }

    @JsonProperty("UserStatus")
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    @JsonProperty("UserRemarks")
    public String getUserRemarks() {
        return userRemarks;
    }

    @JsonProperty("UserRemarks")
    public void setUserRemarks(String userRemarks) {
        this.userRemarks = userRemarks;
    }

    @JsonProperty("HomeAddress")
    public String getHomeAddress() {
        return homeAddress;
    }

    @JsonProperty("HomeAddress")
    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    @JsonProperty("HomeCityName")
    public String getHomeCityName() {
        return homeCityName;
    }

    @JsonProperty("HomeCityName")
    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    @JsonProperty("HomeStateName")
    public String getHomeStateName() {
        return homeStateName;
    }

    @JsonProperty("HomeStateName")
    public void setHomeStateName(String homeStateName) {
        this.homeStateName = homeStateName;
    }

    @JsonProperty("HomePostCode")
    public String getHomePostCode() {
        return homePostCode;
    }

    @JsonProperty("HomePostCode")
    public void setHomePostCode(String homePostCode) {
        this.homePostCode = homePostCode;
    }

    @JsonProperty("HomePhone")
    public String getHomePhone() {
        return homePhone;
    }

    @JsonProperty("HomePhone")
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    // The caller has to check the type before casting, since a string or a number in the payload
    // gives different runtime types.
    @JsonProperty("DateCreated")
    public Object getDateCreated() {
        return dateCreated;
    }

    @JsonProperty("DateCreated")
    public void setDateCreated(Object dateCreated) {
        this.dateCreated = dateCreated;
    }

    @JsonProperty("Companyid")
    public String getCompanyid() {
        return companyid;
    }

    @JsonProperty("Companyid")
    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    @JsonProperty("SaPwdUniqueId")
    public String getSaPwdUniqueId() {
        return saPwdUniqueId;
    }

    @JsonProperty("SaPwdUniqueId")
    public void setSaPwdUniqueId(String saPwdUniqueId) {
        this.saPwdUniqueId = saPwdUniqueId;
    }

    @JsonProperty("LastPwdResetDate")
    public String getLastPwdResetDate() {
        return lastPwdResetDate;
    }

    @JsonProperty("LastPwdResetDate")
    public void setLastPwdResetDate(String lastPwdResetDate) {
        this.lastPwdResetDate = lastPwdResetDate;
    }

    @JsonProperty("Language")
    public String getLanguage() {
        return language;
    }

    @JsonProperty("Language")
    public void setLanguage(String language) {
        this.language = language;
    }

    // Returns the text unconverted. Integer.parseInt on this result throws NumberFormatException
    // when it is null or not a whole number.
    @JsonProperty("Loginattempts")
    public String getLoginattempts() {
        return loginattempts;
    }

    @JsonProperty("Loginattempts")
    public void setLoginattempts(String loginattempts) {
        this.loginattempts = loginattempts;
    }

    @JsonProperty("LastfailureTime")
    public String getLastfailureTime() {
        return lastfailureTime;
    }

    @JsonProperty("LastfailureTime")
    public void setLastfailureTime(String lastfailureTime) {
        this.lastfailureTime = lastfailureTime;
    }

    @JsonProperty("LoginSessionId")
    public String getLoginSessionId() {
        return loginSessionId;
    }

    @JsonProperty("LoginSessionId")
    public void setLoginSessionId(String loginSessionId) {
        this.loginSessionId = loginSessionId;
    }

    @JsonProperty("LoginDateTime")
    public String getLoginDateTime() {
        return loginDateTime;
    }

    @JsonProperty("LoginDateTime")
    public void setLoginDateTime(String loginDateTime) {
        this.loginDateTime = loginDateTime;
    }

    @JsonProperty("LoginNameNew")
    public String getLoginNameNew() {
        return loginNameNew;
    }

    @JsonProperty("LoginNameNew")
    public void setLoginNameNew(String loginNameNew) {
        this.loginNameNew = loginNameNew;
    }

    @JsonProperty("DashBoardMasterID")
    public String getDashBoardMasterID() {
        return dashBoardMasterID;
    }

    @JsonProperty("DashBoardMasterID")
    public void setDashBoardMasterID(String dashBoardMasterID) {
        this.dashBoardMasterID = dashBoardMasterID;
    }

    @JsonProperty("NTNNo")
    public String getNTNNo() {
        return nTNNo;
    }

    @JsonProperty("NTNNo")
    public void setNTNNo(String nTNNo) {
        this.nTNNo = nTNNo;
    }

    @JsonProperty("IsCorpTravelArranger")
    public String getIsCorpTravelArranger() {
        return isCorpTravelArranger;
    }

    @JsonProperty("IsCorpTravelArranger")
    public void setIsCorpTravelArranger(String isCorpTravelArranger) {
        this.isCorpTravelArranger = isCorpTravelArranger;
    }

    @JsonProperty("OutPolicyApproverIDL1")
    public String getOutPolicyApproverIDL1() {
        return outPolicyApproverIDL1;
    }

    @JsonProperty("OutPolicyApproverIDL1")
    public void setOutPolicyApproverIDL1(String outPolicyApproverIDL1) {
        this.outPolicyApproverIDL1 = outPolicyApproverIDL1;
    }

    @JsonProperty("OutPolicyApproverIDL2")
    public String getOutPolicyApproverIDL2() {
        return outPolicyApproverIDL2;
    }

    @JsonProperty("OutPolicyApproverIDL2")
    public void setOutPolicyApproverIDL2(String outPolicyApproverIDL2) {
        this.outPolicyApproverIDL2 = outPolicyApproverIDL2;
    }

    @JsonProperty("OutPolicyApproverIDL3")
    public String getOutPolicyApproverIDL3() {
        return outPolicyApproverIDL3;
    }

    @JsonProperty("OutPolicyApproverIDL3")
    public void setOutPolicyApproverIDL3(String outPolicyApproverIDL3) {
        this.outPolicyApproverIDL3 = outPolicyApproverIDL3;
    }

    @JsonProperty("PassportNo")
    public String getPassportNo() {
        return passportNo;
    }

    @JsonProperty("PassportNo")
    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    @JsonProperty("PassportExpiry")
    public String getPassportExpiry() {
        return passportExpiry;
    }

    @JsonProperty("PassportExpiry")
    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    @JsonProperty("PassportNationality")
    public String getPassportNationality() {
        return passportNationality;
    }

    @JsonProperty("PassportNationality")
    public void setPassportNationality(String passportNationality) {
        this.passportNationality = passportNationality;
    }

    @JsonProperty("PassportIssueCountry")
    public String getPassportIssueCountry() {
        return passportIssueCountry;
    }

    @JsonProperty("PassportIssueCountry")
    public void setPassportIssueCountry(String passportIssueCountry) {
        this.passportIssueCountry = passportIssueCountry;
    }

    @JsonProperty("PassportDOB")
    public String getPassportDOB() {
        return passportDOB;
    }

    @JsonProperty("PassportDOB")
    public void setPassportDOB(String passportDOB) {
        this.passportDOB = passportDOB;
    }

    @JsonProperty("InPolicyL1Operator")
    public String getInPolicyL1Operator() {
        return inPolicyL1Operator;
    }

    @JsonProperty("InPolicyL1Operator")
    public void setInPolicyL1Operator(String inPolicyL1Operator) {
        this.inPolicyL1Operator = inPolicyL1Operator;
    }

    @JsonProperty("InPolicyL2Operator")
    public String getInPolicyL2Operator() {
        return inPolicyL2Operator;
    }

    @JsonProperty("InPolicyL2Operator")
    public void setInPolicyL2Operator(String inPolicyL2Operator) {
        this.inPolicyL2Operator = inPolicyL2Operator;
    }

    @JsonProperty("OutPolicyL1Operator")
    public String getOutPolicyL1Operator() {
        return outPolicyL1Operator;
    }

    @JsonProperty("OutPolicyL1Operator")
    public void setOutPolicyL1Operator(String outPolicyL1Operator) {
        this.outPolicyL1Operator = outPolicyL1Operator;
    }

    @JsonProperty("OutPolicyL2Operator")
    public String getOutPolicyL2Operator() {
        return outPolicyL2Operator;
    }

    @JsonProperty("OutPolicyL2Operator")
    public void setOutPolicyL2Operator(String outPolicyL2Operator) {
        this.outPolicyL2Operator = outPolicyL2Operator;
    }

    @JsonProperty("EmployeeCode")
    public String getEmployeeCode() {
        return employeeCode;
    }

    @JsonProperty("EmployeeCode")
    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    @JsonProperty("EmployeeGradeCategory")
    public String getEmployeeGradeCategory() {
        return employeeGradeCategory;
    }

    @JsonProperty("EmployeeGradeCategory")
    public void setEmployeeGradeCategory(String employeeGradeCategory) {
        this.employeeGradeCategory = employeeGradeCategory;
    }

    @JsonProperty("CostCenterId")
    public String getCostCenterId() {
        return costCenterId;
    }

    @JsonProperty("CostCenterId")
    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    @JsonProperty("ProjectId")
    public String getProjectId() {
        return projectId;
    }

    @JsonProperty("ProjectId")
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @JsonProperty("TravelPolicyID")
    public String getTravelPolicyID() {
        return travelPolicyID;
    }

    @JsonProperty("TravelPolicyID")
    public void setTravelPolicyID(String travelPolicyID) {
        this.travelPolicyID = travelPolicyID;
    }

    @JsonProperty("ApprovalRequired")
    public String getApprovalRequired() {
        return approvalRequired;
    }

    @JsonProperty("ApprovalRequired")
    public void setApprovalRequired(String approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    @JsonProperty("DesigId")
    public String getDesigId() {
        return desigId;
    }

    @JsonProperty("DesigId")
    public void setDesigId(String desigId) {
        this.desigId = desigId;
    }

    @JsonProperty("DeptId")
    public String getDeptId() {
        return deptId;
    }

    @JsonProperty("DeptId")
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    @JsonProperty("Level1Id")
    public String getLevel1Id() {
        return level1Id;
    }

    @JsonProperty("Level1Id")
    public void setLevel1Id(String level1Id) {
        this.level1Id = level1Id;
    }

    @JsonProperty("Level2Id")
    public String getLevel2Id() {
        return level2Id;
    }

    @JsonProperty("Level2Id")
    public void setLevel2Id(String level2Id) {
        this.level2Id = level2Id;
    }

    @JsonProperty("Level3Id")
    public String getLevel3Id() {
        return level3Id;
    }

    @JsonProperty("Level3Id")
    public void setLevel3Id(String level3Id) {
        this.level3Id = level3Id;
    }

    @JsonProperty("Level4Id")
    public String getLevel4Id() {
        return level4Id;
    }

    @JsonProperty("Level4Id")
    public void setLevel4Id(String level4Id) {
        this.level4Id = level4Id;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("Gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("Gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("BranchLogo")
    public String getBranchLogo() {
        return branchLogo;
    }

    @JsonProperty("BranchLogo")
    public void setBranchLogo(String branchLogo) {
        this.branchLogo = branchLogo;
    }

    @JsonProperty("FbLoginID")
    public String getFbLoginID() {
        return fbLoginID;
    }

    @JsonProperty("FbLoginID")
    public void setFbLoginID(String fbLoginID) {
        this.fbLoginID = fbLoginID;
    }

    // A check like Boolean.TRUE.equals on this result is false when the payload sent the text
    // "true", because that arrives as a String.
    @JsonProperty("AllowAutoTkt")
    public Object getAllowAutoTkt() {
        return allowAutoTkt;
    }

    @JsonProperty("AllowAutoTkt")
    public void setAllowAutoTkt(Object allowAutoTkt) {
        this.allowAutoTkt = allowAutoTkt;
    }

    @JsonProperty("IsKonnect")
    public String getIsKonnect() {
        return isKonnect;
    }

    @JsonProperty("IsKonnect")
    public void setIsKonnect(String isKonnect) {
        this.isKonnect = isKonnect;
    }

    // Plain pass-through. The all-capitals key is preserved in both directions by the annotation
    // here and on the setter.
    @JsonProperty("VERNUMBER")
    public String getVERNUMBER() {
        return vERNUMBER;
    }

    @JsonProperty("VERNUMBER")
    public void setVERNUMBER(String vERNUMBER) {
        this.vERNUMBER = vERNUMBER;
    }

    @JsonProperty("IDCardExpiryDate")
    public String getIDCardExpiryDate() {
        return iDCardExpiryDate;
    }

    @JsonProperty("IDCardExpiryDate")
    public void setIDCardExpiryDate(String iDCardExpiryDate) {
        this.iDCardExpiryDate = iDCardExpiryDate;
    }

    @JsonProperty("UserTitle")
    public String getUserTitle() {
        return userTitle;
    }

    @JsonProperty("UserTitle")
    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    @JsonProperty("Addressline1")
    public String getAddressline1() {
        return addressline1;
    }

    @JsonProperty("Addressline1")
    public void setAddressline1(String addressline1) {
        this.addressline1 = addressline1;
    }

    @JsonProperty("Addressline2")
    public String getAddressline2() {
        return addressline2;
    }

    @JsonProperty("Addressline2")
    public void setAddressline2(String addressline2) {
        this.addressline2 = addressline2;
    }

    @JsonProperty("City")
    public String getCity() {
        return city;
    }

    @JsonProperty("City")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("State")
    public String getState() {
        return state;
    }

    @JsonProperty("State")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("Postalcode")
    public String getPostalcode() {
        return postalcode;
    }

    @JsonProperty("Postalcode")
    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    @JsonProperty("Mobilenumber")
    public String getMobilenumber() {
        return mobilenumber;
    }

    @JsonProperty("Mobilenumber")
    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    @JsonProperty("SubagentImagePath")
    public String getSubagentImagePath() {
        return subagentImagePath;
    }

    @JsonProperty("SubagentImagePath")
    public void setSubagentImagePath(String subagentImagePath) {
        this.subagentImagePath = subagentImagePath;
    }

    @JsonProperty("LastNotificationTime")
    public String getLastNotificationTime() {
        return lastNotificationTime;
    }

    @JsonProperty("LastNotificationTime")
    public void setLastNotificationTime(String lastNotificationTime) {
        this.lastNotificationTime = lastNotificationTime;
    }

    @JsonProperty("AgreeTermsandCondition")
    public String getAgreeTermsandCondition() {
        return agreeTermsandCondition;
    }

    @JsonProperty("AgreeTermsandCondition")
    public void setAgreeTermsandCondition(String agreeTermsandCondition) {
        this.agreeTermsandCondition = agreeTermsandCondition;
    }

    @JsonProperty("AccountApiContactId")
    public String getAccountApiContactId() {
        return accountApiContactId;
    }

    // The last property in the order list. A new field needs JsonProperty on the field and both
    // accessors, plus an entry in JsonPropertyOrder, to be written in a fixed place before the
    // extra keys.
    @JsonProperty("AccountApiContactId")
    public void setAccountApiContactId(String accountApiContactId) {
        this.accountApiContactId = accountApiContactId;
    }

    // Jackson writes each entry of this map as a top-level key after the fixed properties. An
    // empty map adds nothing. The map itself is returned, not a copy, so a caller's put or remove
    // changes what is serialized. Entry names are not checked against the fixed keys, so putting
    // "LoginName" here while the field is also set writes that key twice.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each incoming key with no matching property, instead of failing on an
    // unknown property. Values follow the same typing rules as the Object fields.
    // {"LoginName":"a","Extra":5} gives loginName "a" and a map holding "Extra" mapped to Integer
    // 5. A null value is stored as a mapping to null, and a repeated name overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
