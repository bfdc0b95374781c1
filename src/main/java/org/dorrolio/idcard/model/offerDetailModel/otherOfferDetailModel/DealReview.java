/*
 * Jackson binding for one customer review, as held in OfferDetail's DealReview list. All seven
 * declared fields are plain strings, including Rating and ReviewTimeStamp, so no number or date
 * parsing happens here and callers must interpret them. Keys not declared are collected by
 * setAdditionalProperty and re-emitted at top level by getAdditionalProperties, so a
 * read-then-write keeps them.
 */
package org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL, a review missing any of these keys is written back without that key rather than
 * with a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"DealTitle",
"ReceiverName",
"ReviewTimeStamp",
"ReviewTitle",
"ReviewDesc",
"Rating",
"RevieverCountry"
})
public class DealReview {

@JsonProperty("DealTitle")
private String dealTitle;
@JsonProperty("ReceiverName")
private String receiverName;
@JsonProperty("ReviewTimeStamp")
private String reviewTimeStamp;
@JsonProperty("ReviewTitle")
private String reviewTitle;
@JsonProperty("ReviewDesc")
private String reviewDesc;
// Rating is text, so a score such as 4 arrives here as the string "4" and any comparison or
// averaging needs the caller to parse it.
@JsonProperty("Rating")
private String rating;
// The JSON key is spelled RevieverCountry and must stay so for input using that spelling to bind
// here; input with any other spelling would land in additionalProperties instead.
@JsonProperty("RevieverCountry")
private String revieverCountry;
// Ignored as a property so it is not emitted as a nested object; its contents are written through
// the any-getter.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

@JsonProperty("DealTitle")
public String getDealTitle() {
return dealTitle;
}

@JsonProperty("DealTitle")
public void setDealTitle(String dealTitle) {
this.dealTitle = dealTitle;
}

@JsonProperty("ReceiverName")
public String getReceiverName() {
return receiverName;
}

@JsonProperty("ReceiverName")
public void setReceiverName(String receiverName) {
this.receiverName = receiverName;
}

@JsonProperty("ReviewTimeStamp")
public String getReviewTimeStamp() {
return reviewTimeStamp;
}

@JsonProperty("ReviewTimeStamp")
public void setReviewTimeStamp(String reviewTimeStamp) {
this.reviewTimeStamp = reviewTimeStamp;
}

@JsonProperty("ReviewTitle")
public String getReviewTitle() {
return reviewTitle;
}

@JsonProperty("ReviewTitle")
public void setReviewTitle(String reviewTitle) {
this.reviewTitle = reviewTitle;
}

@JsonProperty("ReviewDesc")
public String getReviewDesc() {
return reviewDesc;
}

@JsonProperty("ReviewDesc")
public void setReviewDesc(String reviewDesc) {
this.reviewDesc = reviewDesc;
}

@JsonProperty("Rating")
public String getRating() {
return rating;
}

@JsonProperty("Rating")
public void setRating(String rating) {
this.rating = rating;
}

@JsonProperty("RevieverCountry")
public String getRevieverCountry() {
return revieverCountry;
}

@JsonProperty("RevieverCountry")
public void setRevieverCountry(String revieverCountry) {
this.revieverCountry = revieverCountry;
}

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
// A repeated unknown key overwrites its earlier value in the HashMap.
this.additionalProperties.put(name, value);
}

}
