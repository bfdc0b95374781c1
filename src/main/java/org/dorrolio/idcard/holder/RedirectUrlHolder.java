/*
 * Holds one shared, mutable set of text values (links and user-facing messages) that any code can
 * read or replace through getInstance(). The private constructor, the synchronized lazy
 * getInstance() and the clone() that always throws together mean only getInstance() creates an
 * instance, and at most one. Values start empty or null and change only through the setters. No
 * setter checks its input, so each getter returns exactly what was last stored, including null.
 */
package org.dorrolio.idcard.holder;

public class RedirectUrlHolder implements Cloneable {

    /**
     * Stays null until the first getInstance() call creates the one instance, which is then
     * returned on every later call.
     */
    private static RedirectUrlHolder redirectUrlHolder;

    /**
     * Sixteen of these fields start as "", so their getters return an empty string rather than
     * null before any setter runs. The last two have no initializer and stay null until their
     * setters are called.
     */
    private String termsConditionUrl = "",
            privacyPolicyUrl = "",
            applyOnlineUrl = "",
            eligibilityUrl = "",
            howToGetIdCardUrl = "",
            faqUrl = "",
            contactUsUrl = "",
            renewUrl = "",
            passwordErrMsg = "",
            emailErrMsg = "",
            loggedInAgainErrMsg = "",
            forceToFeedbackMsg = "",
            idcardHolderAgreement = "",
            covid19_msg = "",
            covid19_title = "",
            tempoparyPasswordMessage = "",
            No_printingcard_msg,
            No_printingcard_msg_title;

    /**
     * Private so code outside this class cannot call new, leaving getInstance() as the only way to
     * get an instance.
     */
    private RedirectUrlHolder() {
    }

    public String getNo_printingcard_msg_title() {
        return No_printingcard_msg_title;
    }

    public void setNo_printingcard_msg_title(String no_printingcard_msg_title) {
        No_printingcard_msg_title = no_printingcard_msg_title;
    }

    public String getNo_printingcard_msg() {
        return No_printingcard_msg;
    }

    public void setNo_printingcard_msg(String no_printingcard_msg) {
        No_printingcard_msg = no_printingcard_msg;
    }

    public String getCovid19_msg() {
        return covid19_msg;
    }

    public void setCovid19_msg(String covid19_msg) {
        this.covid19_msg = covid19_msg;
    }

    public String getCovid19_title() {
        return covid19_title;
    }

    public void setCovid19_title(String covid19_title) {
        this.covid19_title = covid19_title;
    }

    public String getTempoparyPasswordMessage() {
        return tempoparyPasswordMessage;
    }

    public void setTempoparyPasswordMessage(String tempoparyPasswordMessage) {
        this.tempoparyPasswordMessage = tempoparyPasswordMessage;
    }

    /**
     * Synchronized on the class, so the null check and the creation happen as one step. Two
     * threads calling this for the first time at once still get the same instance.
     */
    public static synchronized RedirectUrlHolder getInstance() {

        if (redirectUrlHolder == null) {
            redirectUrlHolder = new RedirectUrlHolder();
        }
        return redirectUrlHolder;
    }

    public String getTermsConditionUrl() {
        return termsConditionUrl;
    }

    public void setTermsConditionUrl(String termsConditionUrl) {
        this.termsConditionUrl = termsConditionUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getApplyOnlineUrl() {
        return applyOnlineUrl;
    }

    public void setApplyOnlineUrl(String applyOnlineUrl) {
        this.applyOnlineUrl = applyOnlineUrl;
    }

    public String getEligibilityUrl() {
        return eligibilityUrl;
    }

    public void setEligibilityUrl(String eligibilityUrl) {
        this.eligibilityUrl = eligibilityUrl;
    }

    public String getHowToGetIdCardUrl() {
        return howToGetIdCardUrl;
    }

    public void setHowToGetIdCardUrl(String howToGetIdCardUrl) {
        this.howToGetIdCardUrl = howToGetIdCardUrl;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public void setContactUsUrl(String contactUsUrl) {
        this.contactUsUrl = contactUsUrl;
    }

    public String getRenewUrl() {
        return renewUrl;
    }

    public void setRenewUrl(String renewUrl) {
        this.renewUrl = renewUrl;
    }

    public String getPasswordErrMsg() {
        return passwordErrMsg;
    }

    public void setPasswordErrMsg(String passwordErrMsg) {
        this.passwordErrMsg = passwordErrMsg;
    }

    public String getEmailErrMsg() {
        return emailErrMsg;
    }

    public void setEmailErrMsg(String emailErrMsg) {
        this.emailErrMsg = emailErrMsg;
    }

    public String getLoggedInAgainErrMsg() {
        return loggedInAgainErrMsg;
    }

    public void setLoggedInAgainErrMsg(String loggedInAgainErrMsg) {
        this.loggedInAgainErrMsg = loggedInAgainErrMsg;
    }

    public String getForceToFeedbackMsg() {
        return forceToFeedbackMsg;
    }

    public void setForceToFeedbackMsg(String forceToFeedbackMsg) {
        this.forceToFeedbackMsg = forceToFeedbackMsg;
    }

    public String getIdcardHolderAgreement() {
        return idcardHolderAgreement;
    }

    public void setIdcardHolderAgreement(String idcardHolderAgreement) {
        this.idcardHolderAgreement = idcardHolderAgreement;
    }

    /**
     * Overrides the Cloneable copy and always throws, so a second instance cannot be made by
     * cloning the one from getInstance().
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
