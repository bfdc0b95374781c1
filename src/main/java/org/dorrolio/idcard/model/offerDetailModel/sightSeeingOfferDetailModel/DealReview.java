/*
 * Carries one customer review of a deal for Jackson data binding. Seven fixed JSON keys map to
 * string fields. Unknown keys are gathered by the any-setter and emitted again by the any-getter,
 * so a read followed by a write keeps them. Nulls are omitted on output, and the listed order
 * fixes the key sequence.
 */
package org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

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
// The rating is kept as text, unlike the integer scores in DealRating, so no numeric check is made
// on it.
@JsonProperty("Rating")
private String rating;
// The annotation text is the exact key matched on input and written on output, spelling included,
// so renaming the field alone leaves the JSON unchanged.
@JsonProperty("RevieverCountry")
private String revieverCountry;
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

// Returns the live map rather than a copy, so entries a caller adds here are serialized too.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

// A key seen twice keeps only its last value, since this is a plain HashMap put.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
