/*
 * Models the detail payload of one sightseeing offer for Jackson. Each listed JSON key binds to a
 * field through @JsonProperty on the field and its accessors, and the nested DealReview,
 * DealImages and DealRating arrays bind to lists. Any key not declared is kept in a side map. On
 * output, null fields are skipped, the order list fixes where each key appears, and the side map's
 * entries are written alongside the named ones. Every scalar except IsWishList is held as a
 * String, so flags, coordinates and prices pass through as text with no parsing or checks.
 */
package org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL means a field left null, including any of the three lists, is omitted from the written
 * JSON rather than emitted as null. The order list then fixes the sequence of the keys that
 * remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"BookingInstructions",
"IsBookable",
"IsEnquiry",
"DealTitle",
"Product",
"DefaultImgTitle",
"Overview",
"MeetingPoint",
"Longitude",
"Latitude",
"CancellationPolicy",
"Validation",
"GDSCode",
"PromoCode",
"WebsiteUrl",
"DefaultImgUrl",
"CityCode",
"SightSeeingDuration",
"Inclusions",
"Exclusions",
"EndLocation",
"OperationalDays",
"TotalPrice",
"BookingUrl",
"VideoUrl",
"VideoFrame",
"SupplierName",
"SupplierRanking",
"SupplierId",
"DealRanking",
"SupportType",
"SupportVal",
"DealReview",
"DealImages",
"DealImages",
"IsWishList",
"DealRating",
"ShareLink",
"DesinationCountryCode"
})
public class OfferDetail {

// Each field's annotation names the JSON key exactly as it is spelled in the payload. Jackson
// joins it with the matching getter and setter into one property.
@JsonProperty("BookingInstructions")
private String bookingInstructions;


// This key is bound through the field's annotation. The getter below repeats it; the setter carries none.
@JsonProperty("DesinationCountryCode")
private String DesinationCountryCode;

// IsBookable and IsEnquiry are text, not booleans, so code reading them must compare strings.
@JsonProperty("IsBookable")
private String isBookable;
@JsonProperty("IsEnquiry")
private String isEnquiry;
@JsonProperty("DealTitle")
private String dealTitle;
@JsonProperty("Product")
private String product;
@JsonProperty("DefaultImgTitle")
private String defaultImgTitle;
@JsonProperty("Overview")
private String overview;
@JsonProperty("MeetingPoint")
private String meetingPoint;
// Coordinates are held as text. Any numeric use needs parsing by the caller, and a malformed value
// is stored without complaint.
@JsonProperty("Longitude")
private String longitude;
@JsonProperty("Latitude")
private String latitude;
@JsonProperty("CancellationPolicy")
private String cancellationPolicy;
@JsonProperty("Validation")
private String validation;
// The field name begins with a lowercase g, but the getter and setter carry the same key, so
// Jackson still binds all three to "GDSCode".
@JsonProperty("GDSCode")
private String gDSCode;
@JsonProperty("PromoCode")
private String promoCode;
@JsonProperty("WebsiteUrl")
private String websiteUrl;
@JsonProperty("DefaultImgUrl")
private String defaultImgUrl;
@JsonProperty("CityCode")
private String cityCode;
@JsonProperty("SightSeeingDuration")
private String sightSeeingDuration;
@JsonProperty("Inclusions")
private String inclusions;
@JsonProperty("Exclusions")
private String exclusions;
@JsonProperty("EndLocation")
private String endLocation;
@JsonProperty("OperationalDays")
private String operationalDays;
// TotalPrice is a string, so no currency or number format is enforced here, and arithmetic on it
// needs the caller to parse it first.
@JsonProperty("TotalPrice")
private String totalPrice;
// URL fields are plain strings with no format check, so a relative or malformed address is stored
// and returned as is.
@JsonProperty("BookingUrl")
private String bookingUrl;
@JsonProperty("VideoUrl")
private String videoUrl;
@JsonProperty("VideoFrame")
private String videoFrame;
@JsonProperty("SupplierName")
private String supplierName;
@JsonProperty("SupplierRanking")
private String supplierRanking;
@JsonProperty("SupplierId")
private String supplierId;
@JsonProperty("DealRanking")
private String dealRanking;
@JsonProperty("SupportType")
private String supportType;
@JsonProperty("SupportVal")
private String supportVal;
// Lists start null rather than empty, so a payload without the key leaves them null. Callers must
// null-check before iterating, and an unset list is omitted on output.
@JsonProperty("DealReview")
private List<DealReview> dealReview = null;
@JsonProperty("DealImages")
private List<DealImages> dealImages = null;
@JsonProperty("DealRating")
private List<DealRating> dealRating = null;
// Boxed Boolean, so that an absent IsWishList stays null and is skipped when writing, instead of
// defaulting to false.
@JsonProperty("IsWishList")
private Boolean isWishList;

@JsonProperty("ShareLink")
private String shareLink;

// Collects every JSON key not bound to a named field. @JsonIgnore keeps the map itself from
// appearing as a property, leaving the any-getter to flatten its entries into the output.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();


// These accessors carry no annotation. Jackson links them to the dealImages field by name, so the
// field's "DealImages" key applies to them as well.
public List<DealImages> getDealImages() {
	return dealImages;
}

public void setDealImages(List<DealImages> dealImages) {
	this.dealImages = dealImages;
}

@JsonProperty("BookingInstructions")
public String getBookingInstructions() {
return bookingInstructions;
}

@JsonProperty("BookingInstructions")
public void setBookingInstructions(String bookingInstructions) {
this.bookingInstructions = bookingInstructions;
}

@JsonProperty("DesinationCountryCode")
public String  getDesinationCountryCode() {
	return DesinationCountryCode;
	}


public void setDesinationCountryCode(String desinationCountryCode) {
	this.DesinationCountryCode = desinationCountryCode;
	}

@JsonProperty("IsBookable")
public String getIsBookable() {
return isBookable;
}

@JsonProperty("IsBookable")
public void setIsBookable(String isBookable) {
this.isBookable = isBookable;
}

@JsonProperty("IsEnquiry")
public String getIsEnquiry() {
return isEnquiry;
}

@JsonProperty("IsEnquiry")
public void setIsEnquiry(String isEnquiry) {
this.isEnquiry = isEnquiry;
}


@JsonProperty("DealTitle")
public String getDealTitle() {
	return dealTitle;
}

@JsonProperty("DealTitle")
public void setDealTitle(String dealTitle) {
	this.dealTitle = dealTitle;
}

@JsonProperty("Product")
public String getProduct() {
return product;
}

@JsonProperty("Product")
public void setProduct(String product) {
this.product = product;
}

@JsonProperty("DefaultImgTitle")
public String getDefaultImgTitle() {
return defaultImgTitle;
}

@JsonProperty("DefaultImgTitle")
public void setDefaultImgTitle(String defaultImgTitle) {
this.defaultImgTitle = defaultImgTitle;
}

@JsonProperty("Overview")
public String getOverview() {
return overview;
}

@JsonProperty("Overview")
public void setOverview(String overview) {
this.overview = overview;
}

@JsonProperty("MeetingPoint")
public String getMeetingPoint() {
return meetingPoint;
}

@JsonProperty("MeetingPoint")
public void setMeetingPoint(String meetingPoint) {
this.meetingPoint = meetingPoint;
}

@JsonProperty("Longitude")
public String getLongitude() {
return longitude;
}

@JsonProperty("Longitude")
public void setLongitude(String longitude) {
this.longitude = longitude;
}

@JsonProperty("Latitude")
public String getLatitude() {
return latitude;
}

@JsonProperty("Latitude")
public void setLatitude(String latitude) {
this.latitude = latitude;
}

@JsonProperty("CancellationPolicy")
public String getCancellationPolicy() {
return cancellationPolicy;
}

@JsonProperty("CancellationPolicy")
public void setCancellationPolicy(String cancellationPolicy) {
this.cancellationPolicy = cancellationPolicy;
}

@JsonProperty("Validation")
public String getValidation() {
return validation;
}

@JsonProperty("Validation")
public void setValidation(String validation) {
this.validation = validation;
}

@JsonProperty("GDSCode")
public String getGDSCode() {
return gDSCode;
}

@JsonProperty("GDSCode")
public void setGDSCode(String gDSCode) {
this.gDSCode = gDSCode;
}

@JsonProperty("PromoCode")
public String getPromoCode() {
return promoCode;
}

@JsonProperty("PromoCode")
public void setPromoCode(String promoCode) {
this.promoCode = promoCode;
}

@JsonProperty("WebsiteUrl")
public String getWebsiteUrl() {
return websiteUrl;
}

@JsonProperty("WebsiteUrl")
public void setWebsiteUrl(String websiteUrl) {
this.websiteUrl = websiteUrl;
}

@JsonProperty("DefaultImgUrl")
public String getDefaultImgUrl() {
return defaultImgUrl;
}

@JsonProperty("DefaultImgUrl")
public void setDefaultImgUrl(String defaultImgUrl) {
this.defaultImgUrl = defaultImgUrl;
}

@JsonProperty("CityCode")
public String getCityCode() {
return cityCode;
}

@JsonProperty("CityCode")
public void setCityCode(String cityCode) {
this.cityCode = cityCode;
}

@JsonProperty("SightSeeingDuration")
public String getSightSeeingDuration() {
return sightSeeingDuration;
}

@JsonProperty("SightSeeingDuration")
public void setSightSeeingDuration(String sightSeeingDuration) {
this.sightSeeingDuration = sightSeeingDuration;
}

@JsonProperty("Inclusions")
public String getInclusions() {
return inclusions;
}

@JsonProperty("Inclusions")
public void setInclusions(String inclusions) {
this.inclusions = inclusions;
}

@JsonProperty("Exclusions")
public String getExclusions() {
return exclusions;
}

@JsonProperty("Exclusions")
public void setExclusions(String exclusions) {
this.exclusions = exclusions;
}

@JsonProperty("EndLocation")
public String getEndLocation() {
return endLocation;
}

@JsonProperty("EndLocation")
public void setEndLocation(String endLocation) {
this.endLocation = endLocation;
}

@JsonProperty("OperationalDays")
public String getOperationalDays() {
return operationalDays;
}

@JsonProperty("OperationalDays")
public void setOperationalDays(String operationalDays) {
this.operationalDays = operationalDays;
}

@JsonProperty("TotalPrice")
public String getTotalPrice() {
return totalPrice;
}

@JsonProperty("TotalPrice")
public void setTotalPrice(String totalPrice) {
this.totalPrice = totalPrice;
}

@JsonProperty("BookingUrl")
public String getBookingUrl() {
return bookingUrl;
}

@JsonProperty("BookingUrl")
public void setBookingUrl(String bookingUrl) {
this.bookingUrl = bookingUrl;
}

@JsonProperty("VideoUrl")
public String getVideoUrl() {
return videoUrl;
}

@JsonProperty("VideoUrl")
public void setVideoUrl(String videoUrl) {
this.videoUrl = videoUrl;
}

@JsonProperty("VideoFrame")
public String getVideoFrame() {
return videoFrame;
}

@JsonProperty("VideoFrame")
public void setVideoFrame(String videoFrame) {
this.videoFrame = videoFrame;
}

@JsonProperty("SupplierName")
public String getSupplierName() {
return supplierName;
}

@JsonProperty("SupplierName")
public void setSupplierName(String supplierName) {
this.supplierName = supplierName;
}

@JsonProperty("SupplierRanking")
public String getSupplierRanking() {
return supplierRanking;
}

@JsonProperty("SupplierRanking")
public void setSupplierRanking(String supplierRanking) {
this.supplierRanking = supplierRanking;
}

@JsonProperty("SupplierId")
public String getSupplierId() {
return supplierId;
}

@JsonProperty("SupplierId")
public void setSupplierId(String supplierId) {
this.supplierId = supplierId;
}

@JsonProperty("DealRanking")
public String getDealRanking() {
return dealRanking;
}

@JsonProperty("DealRanking")
public void setDealRanking(String dealRanking) {
this.dealRanking = dealRanking;
}

@JsonProperty("SupportType")
public String getSupportType() {
return supportType;
}

@JsonProperty("SupportType")
public void setSupportType(String supportType) {
this.supportType = supportType;
}

@JsonProperty("SupportVal")
public String getSupportVal() {
return supportVal;
}

@JsonProperty("SupportVal")
public void setSupportVal(String supportVal) {
this.supportVal = supportVal;
}

// Replaces the whole list reference. The passed list is stored as given, not copied, so later
// changes to it show up in this object.
@JsonProperty("DealReview")
public List<DealReview> getDealReview() {
return dealReview;
}

@JsonProperty("DealReview")
public void setDealReview(List<DealReview> dealReview) {
this.dealReview = dealReview;
}

// Each element is a DealRating, whose own side map holds any keys it does not declare.
@JsonProperty("DealRating")
public List<DealRating> getDealRating() {
return dealRating;
}

@JsonProperty("DealRating")
public void setDealRating(List<DealRating> dealRating) {
this.dealRating = dealRating;
}

// Returns the boxed value, which may be null, so unboxing it directly into a boolean would throw a
// NullPointerException.
@JsonProperty("IsWishList")
public Boolean getIsWishList() {
return isWishList;
}

@JsonProperty("IsWishList")
public void setIsWishList(Boolean isWishList) {
this.isWishList = isWishList;
}

// Like the other plain strings, ShareLink is copied in and out unchanged, and nothing here checks
// that it holds a valid link.
@JsonProperty("ShareLink")
public String getShareLink() {
		return shareLink;
	}
@JsonProperty("ShareLink")
public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}
// Hands out the live map, not a copy, so additions made through it are written on the next
// serialization. Jackson emits its entries as top-level keys next to the named ones.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

// Jackson calls this for each unrecognized key while reading. A repeated key overwrites the
// earlier value, and a null value is stored as an entry, since HashMap permits nulls.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
