/*
 * Carries one inbox entry as fourteen JSON string properties, which Jackson fills through the
 * annotated setters and writes through the annotated getters in the order listed on the class.
 * Every field is a String, including price, rating, expiry flag and timestamp, so nothing is
 * parsed or validated here and malformed values pass through untouched. There is no any-setter, so
 * a key not named here is not kept, and with Jackson's default settings such a key makes reading
 * fail.
 */
package org.dorrolio.idcard.model.getinboxmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL means a field never set, or set to null, is left out of the written JSON rather than
 * written as null, so writing a partly filled object produces a partial JSON object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Share_Id",
        "Deal_Id",
        "Deal_Title",
        "Deal_Type",
        "Rating",
        "Shared_By_Remarks",
        "Shared_To_Remarks",
        "Deal_ShareBy_Id",
        "Shared_By",
        "Shared_To",
        "Price",
        "Shared_Img_URL",
        "IsExpire",
        "Share_DateTime_UTC"
})
public class InboxMessage {

    // Each field, getter and setter repeats the same underscore-style key, so a change to a key
    // has to be made in all three annotations to keep them bound to one JSON property.
    @JsonProperty("Share_Id")
    private String shareId;
    @JsonProperty("Deal_Id")
    private String dealId;
    @JsonProperty("Deal_Title")
    private String dealTitle;
    @JsonProperty("Deal_Type")
    private String dealType;
    // Rating and Price arrive as text; Jackson's string handling accepts a plain JSON number here
    // as its string form, and any arithmetic needs an explicit parse by the caller.
    @JsonProperty("Rating")
    private String rating;
    @JsonProperty("Shared_By_Remarks")
    private String sharedByRemarks;
    @JsonProperty("Shared_To_Remarks")
    private String sharedToRemarks;
    @JsonProperty("Deal_ShareBy_Id")
    private String dealShareById;
    @JsonProperty("Shared_By")
    private String sharedBy;
    @JsonProperty("Shared_To")
    private String sharedTo;
    @JsonProperty("Price")
    private String price;
    @JsonProperty("Shared_Img_URL")
    private String sharedImgURL;
    // IsExpire is a string flag, so callers decide how its text maps to expired or not.
    @JsonProperty("IsExpire")
    private String isExpire;
    // The UTC timestamp stays as the raw string from the payload; no format check or time zone
    // conversion happens in this class.
    @JsonProperty("Share_DateTime_UTC")
    private String shareDateTimeUTC;

    /**
     * No args constructor for use in serialization
     *
     */
    public InboxMessage() {
    }

    @JsonProperty("Share_Id")
    public String getShareId() {
        return shareId;
    }

    @JsonProperty("Share_Id")
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @JsonProperty("Deal_Id")
    public String getDealId() {
        return dealId;
    }

    @JsonProperty("Deal_Id")
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    @JsonProperty("Deal_Title")
    public String getDealTitle() {
        return dealTitle;
    }

    @JsonProperty("Deal_Title")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    @JsonProperty("Deal_Type")
    public String getDealType() {
        return dealType;
    }

    @JsonProperty("Deal_Type")
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("Shared_By_Remarks")
    public String getSharedByRemarks() {
        return sharedByRemarks;
    }

    @JsonProperty("Shared_By_Remarks")
    public void setSharedByRemarks(String sharedByRemarks) {
        this.sharedByRemarks = sharedByRemarks;
    }

    @JsonProperty("Shared_To_Remarks")
    public String getSharedToRemarks() {
        return sharedToRemarks;
    }

    @JsonProperty("Shared_To_Remarks")
    public void setSharedToRemarks(String sharedToRemarks) {
        this.sharedToRemarks = sharedToRemarks;
    }

    @JsonProperty("Deal_ShareBy_Id")
    public String getDealShareById() {
        return dealShareById;
    }

    @JsonProperty("Deal_ShareBy_Id")
    public void setDealShareById(String dealShareById) {
        this.dealShareById = dealShareById;
    }

    @JsonProperty("Shared_By")
    public String getSharedBy() {
        return sharedBy;
    }

    @JsonProperty("Shared_By")
    public void setSharedBy(String sharedBy) {
        this.sharedBy = sharedBy;
    }

    @JsonProperty("Shared_To")
    public String getSharedTo() {
        return sharedTo;
    }

    @JsonProperty("Shared_To")
    public void setSharedTo(String sharedTo) {
        this.sharedTo = sharedTo;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("Shared_Img_URL")
    public String getSharedImgURL() {
        return sharedImgURL;
    }

    @JsonProperty("Shared_Img_URL")
    public void setSharedImgURL(String sharedImgURL) {
        this.sharedImgURL = sharedImgURL;
    }

    @JsonProperty("IsExpire")
    public String getIsExpire() {
        return isExpire;
    }

    @JsonProperty("IsExpire")
    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    @JsonProperty("Share_DateTime_UTC")
    public String getShareDateTimeUTC() {
        return shareDateTimeUTC;
    }

    @JsonProperty("Share_DateTime_UTC")
    public void setShareDateTimeUTC(String shareDateTimeUTC) {
        this.shareDateTimeUTC = shareDateTimeUTC;
    }

}
