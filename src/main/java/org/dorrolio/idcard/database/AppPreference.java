/*
 * Keeps the signed-in agent's session, profile, card and display flags as key-value pairs in one
 * private SharedPreferences file, named after the app_name string resource. The first getInstance
 * call creates the one process-wide instance. That instance owns a single editor that every setter
 * reuses: each setter puts one key and calls apply(), so the new value can be read at once while
 * the disk write runs in the background. Getters read straight from the preferences with a fixed
 * default, usually an empty string or false. clear() erases every key in the file and waits for
 * the write to finish.
 */
package org.dorrolio.idcard.database;

import android.content.Context;
import android.content.SharedPreferences;

import org.dorrolio.idcard.R;

/**
 * Only getInstance creates instances; the constructor is private, so no other class can open a
 * second editor on the same file.
 */
public class AppPreference {

    /**
     * Backs every getter. The file name comes from the app_name resource, so changing that string
     * points the class at a new, empty file and earlier values are no longer read.
     */
    private SharedPreferences sharedPreference;
    /**
     * One editor is shared by all setters for the life of the instance; every setter applies right
     * after its put, so the editor normally holds no pending changes between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set on the first getInstance call; later calls with a different Context still get the
     * instance built from this one.
     */
    private Context context;
    private static AppPreference appPreference;

    /**
     * The constants below are stored key names, not values. Renaming one leaves data saved under
     * the old name unreachable. Each key must also keep the same type between put and get, because
     * SharedPreferences throws ClassCastException when, for example, getBoolean meets a stored
     * String.
     */
    private final String ACCESS_TOKEN = "AccessToken";
    private final String IS_LOGGEDIN = "IsLoggedIn";

    /**
     * Key read and written by getSAUserId and setSAUserId.
     */
    private final String USER_ID = "UserId";
    /**
     * Both setSub_AgentID and setSubAgentId write this one key, and both getters read it, so each
     * pair sees the other's changes.
     */
    private final String SUB_AGENT_ID = "SubAgentId";
    private final String USER_FIRST_NAME = "UserFirstName";
    private final String USER_LAST_NAME = "UserLastName";
    private final String LANGUAGE = "Language";

    private final String IS_KONNECT = "Is_Konnect";
    private final String CARD_EXPIRY_DATE = "CardExpiryDate";

    private final String USER_STATUS = "UserStatus";
    private final String TITLE = "Title";
    private final String EMAIL_ADDRESS = "EmailAddress";
    private final String AGENCY_NAME = "AgencyName";

    private final String IATA_CODE = "IataCode";
    private final String VAR_CODE = "VarCode";
    private final String CITY = "City";
    private final String AGENT_FULL_NAME = "AgentFullName";
    private final String AGENCY_CLASS = "AgencyClass";
    private final String DEVICE_TOKEN = "DeviceToken";
    private final String ALREADY_LOGGEDIN = "AlreadyLoggedIn";
    private final String QR_CODE = "QRCode";
    private final String AGENT_IMAGE = "AgentImage";
    private final String AGENT_IMAGE_NAME = "AgentImageName";
    private final String NOTIFICATION_COUNT = "NotificationCount";
    private final String ENQUIRY_COUNT = "EnquiryCount";
    private final String DESCRIPTION = "Description";
    private final String GUEST_USER_GOT_IT = "GuestUserGotIt";
    private final String LOGGED_IN_USER_GOT_IT = "LoggedInUserGotIt";
    private final String SERVICE_DATE = "ServiceDate";
    private final String CARD_TYPE = "CardType";
    private final String TEST_USER = "TestUser";
    private final String ID_CARD_HOLDER_NAME = "IdCardHolderName";
    private final String INDUSTRY_START_YEAR = "IndustryStartYear";
    private final String PROVINCY_CODE = "ProvincyCode";
    private final String COUNTRY_CODE = "CountryCode";
    private final String EXPIRY_DATE = "ExpiryDate";
    private final String UTC_TIME = "UtcTime";

    private final String REFRESH_TOKEN = "RefreshToken";
    private final String SURVEY_STATUS = "SurveyStatus";
    /**
     * Holds a text flag rather than a boolean; getIsTempPwd returns the string False when the key
     * is unset, so callers compare strings.
     */
    private final static String Is_Temp_Pwd = "isTemporayPassword";
    private final String TNC_AGREED="TncAgreed";
    private final String POSITION_IN_AGENCY="PositionInAgency";
    private final String DUTIES_IN_AGENCY="DutiesInAgency";
    private final String WEEKLYHOUR="WeeklyHour";
    private final String ADDRESS ="address";
    private final String POSTAL_CODE ="postalcode";
    private final String STATE ="state";
    private final String COUNTRY ="country";

    private final String PROMO_CODE ="Promo_Code";
    private final String CARD_SELECTION ="card_selection";
    private final String EXPEDITE_SELECTION ="expedite_selection";
    private final String OPTION_TO_CHOOSE_CARD ="Option_To_Choose_Card";
    private final String CARD_DELETED ="card_option_delete";
    private final String ISCOVID_19 = "is_need_to_show_covid";
    private final String ISNO_PRINTINGCARD_MSG = "is_display_no_printing_card_message";

    private final String BYPASS_PG = "ByPassPG";
    private final String DESTINATION_CODE = "DestinationCode";
    private final String CONVERSION_ID = "conversionID";
    private final String IS_ONLY_FOR_DIGITAL_CARD = "Is_Only_For_DigitalCard";

    private final String IS_PROFILE_SWITCH = "IsSwitched";
    private final String LAST_BIG_PICTURE_UPDATE_USER="lastBigPictureUpdateUser";
    private final String LAST_BIG_PICTURE_UPDATE_GUEST_USER="lastBigPictureUpdateGuestUser";

    /**
     * Stored with putInt and getInt, unlike the string and boolean keys around it.
     */
    private final static String IDCard_NUM_OF_ACCESS = "numOfAccess";

    /**
     * Opens the file in MODE_PRIVATE, so only this app can read it, and creates the editor once
     * here so that setters never call edit() themselves.
     */
    private AppPreference(Context context) {
        this.context = context;
        this.sharedPreference = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        this.editor = sharedPreference.edit();
    }

    /**
     * Update times are kept as plain strings in whatever format the caller writes; an empty result
     * means nothing has been stored since install or since the last clear().
     */
    public String getLAST_BIG_PICTURE_UPDATE_USER() { return sharedPreference.getString(LAST_BIG_PICTURE_UPDATE_USER,"");    }
    public String getLAST_BIG_PICTURE_UPDATE_GUEST_USER() { return sharedPreference.getString(LAST_BIG_PICTURE_UPDATE_GUEST_USER,"");    }

    public void setLAST_BIG_PICTURE_UPDATE_USER(String time) {   editor.putString(LAST_BIG_PICTURE_UPDATE_USER,time); editor.apply();    }
    public void setLAST_BIG_PICTURE_UPDATE_GUEST_USER(String time) {    editor.putString(LAST_BIG_PICTURE_UPDATE_GUEST_USER,time); editor.apply();  }



    /**
     * Boolean-like flag kept as a String: an unset key reads as the text False, so comparing the
     * result with True gives false until a value is stored.
     */
    public String getIS_ONLY_FOR_DIGITAL_CARD() { return sharedPreference.getString(IS_ONLY_FOR_DIGITAL_CARD,"False");    }

    /**
     * Returns its argument unchanged after queuing the write, so a caller can store and use the ID
     * in one expression.
     */
    public String setCONVERSION_ID(String conversionId) {    editor.putString(CONVERSION_ID,conversionId); editor.apply(); return conversionId;   }
    public String getCONVERSION_ID() { return sharedPreference.getString(CONVERSION_ID,"");    }

    public void setIS_ONLY_FOR_DIGITAL_CARD(String temp) {
        editor.putString(IS_ONLY_FOR_DIGITAL_CARD, temp);
        editor.apply();
    }

    /**
     * Unlike the text flags near it, this is a real boolean with default false; setter and getter
     * must both keep using the boolean API for this key.
     */
    public boolean getBYPASS_PG() { return sharedPreference.getBoolean(BYPASS_PG, false); }
    public void setBYPASS_PG(boolean byPass_Pg) {
        editor.putBoolean(BYPASS_PG, byPass_Pg);
        editor.apply();
    }

    /**
     * Another text flag whose unset value reads as False rather than an empty string.
     */
    public String getISCOVID_19() { return sharedPreference.getString(ISCOVID_19, "False");    }
    public void setISCOVID_19(String iscovid_19) {
        editor.putString(ISCOVID_19, iscovid_19);
        editor.apply();
    }

    /**
     * Same text-flag rule: the default is False, and the stored text is returned exactly as the
     * setter wrote it.
     */
    public String getISNO_PRINTINGCARD_MSG() { return sharedPreference.getString(ISNO_PRINTINGCARD_MSG, "False");  }
    public void setISNO_PRINTINGCARD_MSG(String isno_printingcard_msg) {
        editor.putString(ISNO_PRINTINGCARD_MSG, isno_printingcard_msg);
        editor.apply();
    }

    /**
     * Stores the number given rather than counting, so an increment means reading the getter,
     * adding one and writing back. Before the first write, and after clear(), the getter returns
     * 0.
     */
    public void setIDCard_NUM_OF_ACCESS(int numberOfAccess) {
        editor.putInt(IDCard_NUM_OF_ACCESS, numberOfAccess);
        editor.apply();
    }

    public int getIDCard_NUM_OF_ACCESS() {  return sharedPreference.getInt(IDCard_NUM_OF_ACCESS,0); }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances with
     * separate editors. The context argument only matters on that first call, and the instance is
     * never reset, not even by onDestroy.
     */
    public static synchronized AppPreference getInstance(Context context) {
        if (appPreference == null) {
            appPreference = new AppPreference(context);
        }
        return appPreference;
    }

    /**
     * apply() updates the in-memory map at once, so getAccessToken returns the new token
     * immediately even while the file write is still pending.
     */
    public void setAccessToken(String sessionToken) {
        editor.putString(ACCESS_TOKEN, sessionToken);
        editor.apply();
    }

    public String getAccessToken() {
        // Returns an empty string, not null, when no token is stored, so callers must test for
        // emptiness.
        return sharedPreference.getString(ACCESS_TOKEN, "");
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(IS_LOGGEDIN, loggedIn);
        editor.apply();
    }

    public boolean getIsLoggedIn() {
        return sharedPreference.getBoolean(IS_LOGGEDIN, false);
    }

    /**
     * Writes the same key as setSubAgentId; the two setters are interchangeable.
     */
    public void setSub_AgentID(String userDetail) {
        editor.putString(SUB_AGENT_ID, userDetail);
        editor.apply();
    }

    public String getSub_AgentID() {
        return sharedPreference.getString(SUB_AGENT_ID, "");
    }


    /**
     * Stored under the UserId key; the default read back is an empty string.
     */
    public void setSAUserId(String userDetail) {
        editor.putString(USER_ID, userDetail);
        editor.apply();
    }

    public String getSAUserId() {
        return sharedPreference.getString(USER_ID, "");
    }

    public void setSubAgentId(String userDetail) {
        editor.putString(SUB_AGENT_ID, userDetail);
        editor.apply();
    }

    public String getSubAgentId() {
        return sharedPreference.getString(SUB_AGENT_ID, "");
    }

    public void setUserFirstName(String userDetail) {
        editor.putString(USER_FIRST_NAME, userDetail);
        editor.apply();
    }

    public String getUserFirstName() {
        return sharedPreference.getString(USER_FIRST_NAME, "");
    }

    public void setUserLastName(String userDetail) {
        editor.putString(USER_LAST_NAME, userDetail);
        editor.apply();
    }

    public String getUserLastName() {
        return sharedPreference.getString(USER_LAST_NAME, "");
    }

    /**
     * Boolean key with default false, separate from the logged-in flag.
     */
    public void setIsKonnect(boolean loggedIn) {
        editor.putBoolean(IS_KONNECT, loggedIn);
        editor.apply();
    }

    public boolean getIsKonnect() {
        return sharedPreference.getBoolean(IS_KONNECT, false);
    }

    public void setCardExpiryDate(String userDetail) {
        editor.putString(CARD_EXPIRY_DATE, userDetail);
        editor.apply();
    }

    public String getCardExpiryDate() {
        return sharedPreference.getString(CARD_EXPIRY_DATE, "");
    }

    public void setIataCode(String userDetail) {
        editor.putString(IATA_CODE, userDetail);
        editor.apply();
    }

    public String getIataCode() {
        return sharedPreference.getString(IATA_CODE, "");
    }

    public void setVarCode(String userDetail) {
        editor.putString(VAR_CODE, userDetail);
        editor.apply();
    }

    public String getVarCode() {
        return sharedPreference.getString(VAR_CODE, "");
    }

    /**
     * A boolean kept under its own key, independent of the value setLoggedIn writes, even though
     * the parameter has the same name.
     */
    public void setUserStatus(boolean loggedIn) {
        editor.putBoolean(USER_STATUS, loggedIn);
        editor.apply();
    }

    public boolean getUserStatus() {
        return sharedPreference.getBoolean(USER_STATUS, false);
    }

    public void setTitle(String userDetail) {
        editor.putString(TITLE, userDetail);
        editor.apply();
    }

    public String getTitle() {
        return sharedPreference.getString(TITLE, "");
    }

    public void setEmailAddress(String userDetail) {
        editor.putString(EMAIL_ADDRESS, userDetail);
        editor.apply();
    }

    public String getEmailAddress() {
        return sharedPreference.getString(EMAIL_ADDRESS, "");
    }

    public void setAgencyName(String agencyName) {
        editor.putString(AGENCY_NAME, agencyName);
        editor.apply();
    }

    public String getAgencyName() {
        return sharedPreference.getString(AGENCY_NAME, "");
    }

    public void setCity(String city) {
        editor.putString(CITY, city);
        editor.apply();
    }

    public String getCity() {
        return sharedPreference.getString(CITY, "");
    }

    public void setAgentFullName(String userDetail) {
        editor.putString(AGENT_FULL_NAME, userDetail);
        editor.apply();
    }

    public String getAgentFullName() {
        return sharedPreference.getString(AGENT_FULL_NAME, "");
    }

    public void setAgencyClass(String agencyClass) {
        editor.putString(AGENCY_CLASS, agencyClass);
        editor.apply();
    }

    public String getAgencyClass() {
        return sharedPreference.getString(AGENCY_CLASS, "");
    }

    public void setDeviceToken(String deviceToken) {
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.apply();
    }

    public String getDeviceToken() {
        return sharedPreference.getString(DEVICE_TOKEN, "");
    }

    /**
     * Boolean with default false; only this setter and clear() change it.
     */
    public void setAlreadyLoggedOnAnotherDevice(boolean alreadyLoggedIn) {
        editor.putBoolean(ALREADY_LOGGEDIN, alreadyLoggedIn);
        editor.apply();
    }

    public boolean getAlreadyLoggedOnAnotherDevice() {
        return sharedPreference.getBoolean(ALREADY_LOGGEDIN, false);
    }

    /**
     * The QR content is kept as text exactly as passed; nothing here encodes or checks it.
     */
    public void setQRCode(String deviceToken) {
        editor.putString(QR_CODE, deviceToken);
        editor.apply();
    }

    public String getQRCode() {
        return sharedPreference.getString(QR_CODE, "");
    }


    /**
     * Counts are stored as text, and an empty string, not 0, comes back when none has been saved,
     * so a caller that parses the value as a number must handle that case.
     */
    public void setNotificationCount(String notificationCount) {
        editor.putString(NOTIFICATION_COUNT, notificationCount);
        editor.apply();
    }

    public String getNotificationCount() {
        return sharedPreference.getString(NOTIFICATION_COUNT, "");
    }

    public void setEnquiryCount(String enquiryCount) {
        editor.putString(ENQUIRY_COUNT, enquiryCount);
        editor.apply();
    }

    public String getEnquiryCount() {
        return sharedPreference.getString(ENQUIRY_COUNT, "");
    }

    /**
     * Removes every key in the file, not only session data: the device token and the guest and
     * logged-in GotIt flags go too. commit() writes synchronously, so the calling thread blocks
     * until the file is written; its boolean result is ignored here.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Read back by getDescripton; the default is false.
     */
    public void setDescription(boolean description) {
        editor.putBoolean(DESCRIPTION, description);
        editor.apply();
    }

    public boolean getDescripton() {
        return sharedPreference.getBoolean(DESCRIPTION, false);
    }

    /**
     * The image is kept as a String in whatever encoding the caller supplies; the getter returns
     * an empty string when none is stored.
     */
    public void setAgentImage(String agentImage) {
        editor.putString(AGENT_IMAGE, agentImage);
        editor.apply();
    }

    public String getAgentImage() {
        return sharedPreference.getString(AGENT_IMAGE, "");
    }

    public void setAgentImageName(String agentImageName) {
        editor.putString(AGENT_IMAGE_NAME, agentImageName);
        editor.apply();
    }

    public String getAgentImageName() {
        return sharedPreference.getString(AGENT_IMAGE_NAME, "");
    }

    /**
     * The guest and logged-in GotIt flags are separate keys, so each kind of user keeps its own
     * value until clear() removes both.
     */
    public void setGuestUserGotIt(boolean guestUserGotIt) {
        editor.putBoolean(GUEST_USER_GOT_IT, guestUserGotIt);
        editor.apply();
    }

    public boolean getGuestUserGotIt() {
        return sharedPreference.getBoolean(GUEST_USER_GOT_IT, false);
    }

    public void setLoggedInUserGotIt(boolean loggedInUserGotIt) {
        editor.putBoolean(LOGGED_IN_USER_GOT_IT, loggedInUserGotIt);
        editor.apply();
    }

    public boolean getLoggedInUserGotIt() {
        return sharedPreference.getBoolean(LOGGED_IN_USER_GOT_IT, false);
    }

    /**
     * Returned as the raw stored text; no date parsing or validation happens here.
     */
    public String getServiceDate() {
        return sharedPreference.getString(SERVICE_DATE, "");
    }

    public void setServiceDate(String serviceDate) {
        editor.putString(SERVICE_DATE, serviceDate);
        editor.apply();
    }

    /**
     * Text value with an empty-string default; this class puts no limit on what it may contain.
     */
    public void setCardType(String cardType) {
        editor.putString(CARD_TYPE, cardType);
        editor.apply();
    }

    public String getCardType() {
        return sharedPreference.getString(CARD_TYPE, "");
    }

    public void setTestUser(String testUser) {
        editor.putString(TEST_USER, testUser);
        editor.apply();
    }

    public String getTestUser() {
        return sharedPreference.getString(TEST_USER, "");
    }

    public void setIdCardHolderName(String idCardHolderName) {
        editor.putString(ID_CARD_HOLDER_NAME, idCardHolderName);
        editor.apply();
    }

    public String getIdCardHolderName() {
        return sharedPreference.getString(ID_CARD_HOLDER_NAME, "");
    }

    public void setIndustryStartYear(String industryStartYear) {
        editor.putString(INDUSTRY_START_YEAR, industryStartYear);
        editor.apply();
    }

    public String getIndustryStartYear() {
        return sharedPreference.getString(INDUSTRY_START_YEAR, "");
    }

    /**
     * Stored under the ProvincyCode key; the getter and setter use that key name exactly as
     * spelled.
     */
    public void setProvinceCode(String provinceCode) {
        editor.putString(PROVINCY_CODE, provinceCode);
        editor.apply();
    }

    public String getProvinceCode() {
        return sharedPreference.getString(PROVINCY_CODE, "");
    }

    public void setCountryCode(String countryCode) {
        editor.putString(COUNTRY_CODE, countryCode);
        editor.apply();
    }

    public String getCountryCode() {
        return sharedPreference.getString(COUNTRY_CODE, "");
    }

    /**
     * Kept apart from the CardExpiryDate key, so writing one leaves the other unchanged.
     */
    public void setExpiryDate(String expiryDate) {
        editor.putString(EXPIRY_DATE, expiryDate);
        editor.apply();
    }

    public String getExpiryDate() {
        return sharedPreference.getString(EXPIRY_DATE, "");
    }

    public void setUtcTime(String utcTime) {
        editor.putString(UTC_TIME, utcTime);
        editor.apply();
    }

    public String getUtcTime() {
        return sharedPreference.getString(UTC_TIME, "");
    }


    /**
     * Stored as text next to the access token; clear() removes both together.
     */
    public void setRefreshToken(String refreshToken) {
        editor.putString(REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    public String getRefreshToken() {
        return sharedPreference.getString(REFRESH_TOKEN, "");
    }


    public void setSurveyStatus(String surveyStatus) {
        editor.putString(SURVEY_STATUS, surveyStatus);
        editor.apply();
    }

    public String getSurveyStatus() {
        return sharedPreference.getString(SURVEY_STATUS, "");
    }


    /**
     * Writes under the isTemporayPassword key as spelled; the getter returns False when nothing is
     * stored.
     */
    public void setIsTempPwd(String tempPwd) {
        editor.putString(Is_Temp_Pwd, tempPwd);
        editor.apply();
    }

    public String getIsTempPwd() {
        return sharedPreference.getString(Is_Temp_Pwd, "False");
    }


    /**
     * Unlike getIsTempPwd, an unset value here reads as an empty string rather than False.
     */
    public void setTncAgreed(String tncAgreed) {
        editor.putString(TNC_AGREED, tncAgreed);
        editor.apply();
    }

    public String getTncAgreed() {
        return sharedPreference.getString(TNC_AGREED,"");
    }

    /**
     * These agency getters, like the address fields below, return an empty string until their
     * setters have run.
     */
    public String getPositionInAgency() {
        return sharedPreference.getString(POSITION_IN_AGENCY,"");
    }

    public String getDutiesInAgency() {
        return sharedPreference.getString(DUTIES_IN_AGENCY,"");
    }

    /**
     * Weekly hours are kept as text, so any number format is up to the caller.
     */
    public String getWEEKLYHOUR() { return sharedPreference.getString(WEEKLYHOUR,"");    }

    public void setPositionInAgency(String positionInAgency) {
        editor.putString(POSITION_IN_AGENCY, positionInAgency);
        editor.apply();
    }

    public void setDutiesInAgency(String dutiesInAgency) {
        editor.putString(DUTIES_IN_AGENCY, dutiesInAgency);
        editor.apply();
    }

    public void setWeeklyhour(String weeklyhour) {
        editor.putString(WEEKLYHOUR, weeklyhour);
        editor.apply();
    }

    /**
     * Each address part has its own key, so setting one leaves the others as they were.
     */
    public String getADDRESS() {
        return sharedPreference.getString(ADDRESS,"");
    }

    public void setADDRESS(String address) {
        editor.putString(ADDRESS, address);
        editor.apply();
    }

    public String getPOSTAL_CODE() {
        return sharedPreference.getString(POSTAL_CODE,"");
    }

    public void setPOSTAL_CODE(String postalCode) {
        editor.putString(POSTAL_CODE, postalCode);
        editor.apply();
    }

    public String getCOUNTRY() {
        return sharedPreference.getString(COUNTRY,"");
    }

    public void setCOUNTRY(String country) {
        editor.putString(COUNTRY, country);
        editor.apply();
    }

    public String getSTATE() {
        return sharedPreference.getString(STATE,"");
    }

    public void setSTATE(String state) {
        editor.putString(STATE, state);
        editor.apply();
    }

    /**
     * Stored under the Promo_Code key with putString and applied at once, like the other setters.
     */
    public void setPROMO_CODE(String Promo_Code) {
        editor.putString(PROMO_CODE, Promo_Code);
        editor.apply();
    }

    /**
     * Drops only the stored Context. sharedPreference and editor stay set, so getters and setters
     * keep working, and getInstance still returns this same object.
     */
    public void onDestroy() {
        if (context != null)
            context = null;

    }

    /**
     * Text selection with an empty-string default, next to the boolean expedite flag below.
     */
    public String getCARD_SELECTION() { return sharedPreference.getString(CARD_SELECTION,""); }
    public void setCARD_SELECTION(String card_selection) {
        editor.putString(CARD_SELECTION, card_selection);
        editor.apply();
    }

    public boolean getEXPEDITE_SELECTION() { return sharedPreference.getBoolean(EXPEDITE_SELECTION, false);      }
    public void setEXPEDITE_SELECTION(boolean expedite_selection) {
        editor.putBoolean(EXPEDITE_SELECTION, expedite_selection);
        editor.apply();
    }

    /**
     * Boolean with default false; it is stored under a key separate from the card selection text.
     */
    public boolean getOptionToChooseCard() { return sharedPreference.getBoolean(OPTION_TO_CHOOSE_CARD, false);      }
    public void setOptionToChooseCard(boolean optionToChooseCard) {
        editor.putBoolean(OPTION_TO_CHOOSE_CARD, optionToChooseCard);
        editor.apply();
    }

    /**
     * Boolean key with default false; nothing in this class resets it except clear().
     */
    public void setIS_PROFILE_SWITCH(boolean isSwitched) {   editor.putBoolean(IS_PROFILE_SWITCH, isSwitched);  editor.apply();    }

    public boolean getIS_PROFILE_SWITCH() { return sharedPreference.getBoolean(IS_PROFILE_SWITCH, false);      }

    /**
     * Destination code kept as plain text with an empty-string default.
     */
    public String getDESTINATION_CODE() { return sharedPreference.getString(DESTINATION_CODE,""); }

    public void setDESTINATION_CODE(String destinationCode) {    editor.putString(DESTINATION_CODE, destinationCode);    editor.apply();   }

    /**
     * Boolean key named card_option_delete; reads false until set or after clear().
     */
    public boolean getCARD_DELETED() { return sharedPreference.getBoolean(CARD_DELETED, false);      }
    public void setCARD_DELETED(boolean card_deleted) {    editor.putBoolean(CARD_DELETED, card_deleted);    editor.apply();   }

}
