/*
 * Mutable bean for one feedback form. It holds eight int scores, seven boolean choices and two
 * free-text strings. No constructor is declared, so ints start at 0, booleans at false and strings
 * at null until their setters run. An untouched score therefore reads the same as an explicit 0.
 * Setters store values without range or null checks. The class is Serializable, so every field
 * takes part when the object goes through Java serialization.
 */
package org.dorrolio.idcard.model;

import java.io.Serializable;

public class FeedbackModel implements Serializable {

    /**
     * The spelling desgin is used as is by both of its accessors.
     */
    private int desgin;

    private int easeOfNavigation;

    private int overall;

    private int clarityOfInstructions;

    private int content;

    private int easeOfHandlingIssue;

    private int easeOfContactingApp;

    private boolean digitalIdCard;

    private boolean mobileVersionAgentExperience;

    private boolean idCardQrCode;

    private boolean tapToShareIdCard;

    private boolean nearByOffer;

    /**
     * The other flag and otherAnswer are independent: setting one neither sets nor clears the
     * other.
     */
    private boolean other;

    private String otherAnswer;

    /**
     * The default false reads the same as an explicit no.
     */
    private boolean didYouGet;

    /**
     * Nothing bounds ratingScale, and nothing ties the other int scores to it.
     */
    private int ratingScale;

    private String doBetter;

    public int getDesgin() {
        return desgin;
    }

    /**
     * Accepts any int, including negatives or values above ratingScale, and stores it unchanged.
     */
    public void setDesgin(int desgin) {
        this.desgin = desgin;
    }

    public int getEaseOfNavigation() {
        return easeOfNavigation;
    }

    public void setEaseOfNavigation(int easeOfNavigation) {
        this.easeOfNavigation = easeOfNavigation;
    }

    public int getOverall() {
        return overall;
    }

    public void setOverall(int overall) {
        this.overall = overall;
    }

    public int getClarityOfInstructions() {
        return clarityOfInstructions;
    }

    public void setClarityOfInstructions(int clarityOfInstructions) {
        this.clarityOfInstructions = clarityOfInstructions;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public int getEaseOfHandlingIssue() {
        return easeOfHandlingIssue;
    }

    public void setEaseOfHandlingIssue(int easeOfHandlingIssue) {
        this.easeOfHandlingIssue = easeOfHandlingIssue;
    }

    public int getEaseOfContactingApp() {
        return easeOfContactingApp;
    }

    public void setEaseOfContactingApp(int easeOfContactingApp) {
        this.easeOfContactingApp = easeOfContactingApp;
    }

    public boolean isDigitalIdCard() {
        return digitalIdCard;
    }

    public void setDigitalIdCard(boolean digitalIdCard) {
        this.digitalIdCard = digitalIdCard;
    }

    public boolean isMobileVersionAgentExperience() {
        return mobileVersionAgentExperience;
    }

    public void setMobileVersionAgentExperience(boolean mobileVersionAgentExperience) {
        this.mobileVersionAgentExperience = mobileVersionAgentExperience;
    }

    public boolean isIdCardQrCode() {
        return idCardQrCode;
    }

    public void setIdCardQrCode(boolean idCardQrCode) {
        this.idCardQrCode = idCardQrCode;
    }

    public boolean isTapToShareIdCard() {
        return tapToShareIdCard;
    }

    public void setTapToShareIdCard(boolean tapToShareIdCard) {
        this.tapToShareIdCard = tapToShareIdCard;
    }

    public boolean isNearByOffer() {
        return nearByOffer;
    }

    public void setNearByOffer(boolean nearByOffer) {
        this.nearByOffer = nearByOffer;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    /**
     * Null, empty and very long strings are all stored unchanged.
     */
    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }

    public boolean isDidYouGet() {
        return didYouGet;
    }

    public void setDidYouGet(boolean didYouGet) {
        this.didYouGet = didYouGet;
    }

    public int getRatingScale() {
        return ratingScale;
    }

    public void setRatingScale(int ratingScale) {
        this.ratingScale = ratingScale;
    }

    public String getDoBetter() {
        return doBetter;
    }

    /**
     * Same as otherAnswer: the text is kept verbatim, with no trimming.
     */
    public void setDoBetter(String doBetter) {
        this.doBetter = doBetter;
    }

}
