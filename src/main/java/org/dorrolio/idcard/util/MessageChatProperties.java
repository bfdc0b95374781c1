/*
 * Holds fifteen nullable string fields about an offer (title, price, rating, URL, image, agent),
 * the user and share identifiers, the remarks of both sides and a source tag, and passes them
 * between Android components as a Parcelable. Values are set through the thirteen-argument
 * constructor or through setters, and read through getters. The Parcel constructor, reached
 * through CREATOR, reads the fields in exactly the order writeToParcel writes them. The two must
 * stay in step, or values land in the wrong fields after a round trip.
 */
package org.dorrolio.idcard.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageChatProperties implements Parcelable{

    /**
     * The platform uses this to rebuild instances from a Parcel. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<MessageChatProperties> CREATOR = new Creator<MessageChatProperties>() {
        @Override
        public MessageChatProperties createFromParcel(Parcel in) {
            return new MessageChatProperties(in);
        }

        @Override
        public MessageChatProperties[] newArray(int size) {
            return new MessageChatProperties[size];
        }
    };

    public String getAgentName() {
        return agentName;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfferRating() {
        return offerRating;
    }

    /**
     * Reads the same offerURL field as getOfferURL, so either name gives the same value.
     */
    public String getofferURL() {
        return offerURL;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getSaUserId() {
        return saUserId;
    }

    private String offerTitle;

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setSaUserId(String saUserId) {
        this.saUserId = saUserId;
    }

    private String saUserId;

    public String getSelfsaUserId() {
        return selfsaUserId;
    }

    public String getShareId() {
        return shareId;
    }

    public String getDealId() {
        return dealId;
    }

    public String getShareByRemark() {
        return shareByRemark;
    }

    public String getShareToRemark() {
        return shareToRemark;
    }

    public String getOfferURL() {
        return offerURL;
    }

    public String getShareBy() {
        return shareBy;
    }

    public String getShareTo() {
        return shareTo;
    }

    public void setOfferURL(String offerURL) {
        this.offerURL = offerURL;
    }

    public void setShareBy(String shareBy) {
        this.shareBy = shareBy;
    }

    public void setShareTo(String shareTo) {
        this.shareTo = shareTo;
    }

    private String selfsaUserId;
    private String shareId;
    private String dealId;
    private String shareByRemark;
    private String shareToRemark;
    private String shareBy;
    private String shareTo;

    public void setShareByRemark(String shareByRemark) {
        this.shareByRemark = shareByRemark;
    }

    public void setShareToRemark(String shareToRemark) {
        this.shareToRemark = shareToRemark;
    }

    public void setSelfsaUserId(String selfsaUserId) {
        this.selfsaUserId = selfsaUserId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }


    /**
     * Sets every field except shareBy and shareTo, which stay null until their setters run. Note
     * that shareId comes before dealId in this parameter list, while the parcel order puts dealId
     * first.
     */
    public MessageChatProperties(String offerTitle, String offerPrice, String offerRating, String offerURL, String offerImage, String agentName, String saUserId, String selfsaUserId, String shareId, String dealId, String shareByRemark, String shareToRemark, String fromWhere) {
        this.agentName = agentName;
        this.offerPrice = offerPrice;
        this.offerRating = offerRating;
        this.offerURL = offerURL;
        this.offerImage = offerImage;
        this.offerTitle = offerTitle;
        this.saUserId = saUserId;
        this.selfsaUserId = selfsaUserId;
        this.shareId = shareId;
        this.dealId = dealId;
        this.shareByRemark = shareByRemark;
        this.shareToRemark = shareToRemark;
        this.fromWhere = fromWhere;
    }

    private String agentName;
    private String offerPrice;
    private String offerRating;
    private String offerURL;
    private String offerImage;

    private String fromWhere;

    public  void setAgentName(String agentName){
        this.agentName = agentName; }
    public  void setOfferPrice(String offerPrice){
        this.offerPrice = offerPrice; }
    public  void setOfferRating(String offerRating){
        this.offerRating = offerRating; }
    /**
     * Writes the same offerURL field as setOfferURL.
     */
    public  void setofferURL(String offerURL){
        this.offerURL = offerURL; }

    /**
     * Leaves all fields null, to be filled in later through the setters.
     */
    public MessageChatProperties() {

    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }
    public String getFromWhere() {
        return fromWhere;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    /**
     * The reads must mirror writeToParcel field by field: fifteen reads, with dealId before
     * shareId. readString gives back null for a field that was written as null, so unset fields
     * stay null after the round trip.
     */
    protected MessageChatProperties(Parcel in) {
        agentName = in.readString();
        offerPrice = in.readString();
        offerRating = in.readString();
        offerURL = in.readString();
        offerImage = in.readString();
        offerTitle = in.readString();
        saUserId = in.readString();
        selfsaUserId = in.readString();
        dealId= in.readString();
        shareId= in.readString();
        shareByRemark = in.readString();
        shareToRemark= in.readString();
        shareBy= in.readString();
        shareTo= in.readString();
        fromWhere= in.readString();
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which matches the fields, since every
        // one is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentName);
        dest.writeString(offerPrice);
        dest.writeString(offerRating);
        dest.writeString(offerURL);
        dest.writeString(offerImage);
        dest.writeString(offerTitle);
        dest.writeString(saUserId);
        dest.writeString(selfsaUserId);
        dest.writeString(dealId);
        dest.writeString(shareId);
        dest.writeString(shareByRemark);
        dest.writeString(shareToRemark);
        dest.writeString(shareBy);
        dest.writeString(shareTo);
        dest.writeString(fromWhere);

    }
}
