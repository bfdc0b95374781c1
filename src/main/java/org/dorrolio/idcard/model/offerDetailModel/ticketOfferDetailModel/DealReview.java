/*
 * Carries a single customer review of a deal as Jackson maps it to and from JSON, with every named
 * value kept as text. Keys the class does not declare go through the any-setter into a map and
 * come back out through the any-getter, flattened at the top level next to the declared keys.
 */
package org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output drops null fields and writes the remaining keys in the listed order, with the extra keys
 * from the map after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealTitle", "ReceiverName", "ReviewTimeStamp", "ReviewTitle", "ReviewDesc", "Rating", "RevieverCountry" })
public class DealReview {

	@JsonProperty("DealTitle")
	private String dealTitle;
	@JsonProperty("ReceiverName")
	private String receiverName;
	// The timestamp is stored as the text received; no date parsing or format check happens in
	// this class.
	@JsonProperty("ReviewTimeStamp")
	private String reviewTimeStamp;
	@JsonProperty("ReviewTitle")
	private String reviewTitle;
	@JsonProperty("ReviewDesc")
	private String reviewDesc;
	// Kept as a String, so no numeric check or conversion happens here, unlike the Integer scores
	// in DealRating.
	@JsonProperty("Rating")
	private String rating;
	// The JSON key is spelled "RevieverCountry"; input with any other spelling is not bound here
	// and goes into additionalProperties instead.
	@JsonProperty("RevieverCountry")
	private String revieverCountry;
	// Ignored as a property so it is not written as a nested "additionalProperties" object; the
	// any-getter writes its entries instead.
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

	// Returns the live map itself, so changes a caller makes to it show up in the next
	// serialization.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
