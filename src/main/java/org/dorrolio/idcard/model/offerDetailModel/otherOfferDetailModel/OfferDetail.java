/*
 * Jackson binding for the detail record of a single offer: booking flags, titles, location,
 * pricing, supplier and media links, plus nested lists of DealReview, DealImages and DealRating
 * entries. Most scalar values, including TotalPrice, Latitude, Longitude, IsBookable and
 * IsEnquiry, are held as strings, and IsWishList is the only Boolean. Unknown keys flow into a map
 * through setAdditionalProperty and are written back at top level through getAdditionalProperties.
 * Null fields and unset lists are omitted on output. Every accessor is a plain get or set with no
 * validation, so they can be called in any order.
 */
package org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel;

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
 * NON_NULL skips only null values; an empty list passed to a setter is still written as [].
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
"Longitude",
"Latitude",
"CancellationPolicy",
"Validation",
"GDSCode",
"PromoCode",
"WebsiteUrl",
"DefaultImgurl",
"CityCode",
"Location",
"OperationalDays",
"ProductType",
"ProductName",
"TotalPrice",
"BookingUrl",
"SupplierName",
"VideoUrl",
"VideoFrame",
"SupplierRanking",
"SupplierId",
"DealRanking",
"SupportType",
"SupportVal",
"DealReview",
"DealImages",
"IsWishList",
"DealRating",
"ShareLink",
"DesinationCountryCode"

})
public class OfferDetail {

@JsonProperty("BookingInstructions")
private String bookingInstructions;
// IsBookable and IsEnquiry are strings, so whatever text the input holds, such as "true", is kept
// unchanged; no boolean check happens here and callers compare the text themselves.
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
// Coordinates are stored as text; any distance or map arithmetic needs the caller to parse them,
// and a non-numeric value is kept as-is.
@JsonProperty("Longitude")
private String longitude;
@JsonProperty("Latitude")
private String latitude;
@JsonProperty("CancellationPolicy")
private String cancellationPolicy;
@JsonProperty("Validation")
private String validation;
// The field is named gDSCode, but the annotation pins the JSON key to GDSCode, so renaming the
// field or its accessors does not change the key used in JSON.
@JsonProperty("GDSCode")
private String gDSCode;
@JsonProperty("PromoCode")
private String promoCode;
@JsonProperty("WebsiteUrl")
private String websiteUrl;
@JsonProperty("DefaultImgurl")
private String defaultImgurl;
@JsonProperty("CityCode")
private String cityCode;
@JsonProperty("Location")
private String location;
@JsonProperty("OperationalDays")
private String operationalDays;
@JsonProperty("ProductType")
private String productType;
@JsonProperty("ProductName")
private String productName;
// TotalPrice is text, so currency symbols or separators pass through untouched and no rounding or
// arithmetic happens here.
@JsonProperty("TotalPrice")
private String totalPrice;
@JsonProperty("BookingUrl")
private String bookingUrl;
@JsonProperty("SupplierName")
private String supplierName;
@JsonProperty("VideoUrl")
private String videoUrl;
@JsonProperty("VideoFrame")
private String videoFrame;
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
// The three lists start null, so a payload without the key leaves them null, and omitted on
// output, rather than empty; callers must null-check before iterating.
@JsonProperty("DealReview")
private List<DealReview> dealReview = null;
@JsonProperty("DealImages")
private List<DealImages> dealImages = null;
@JsonProperty("IsWishList")
private Boolean isWishList;
// DealRating here resolves to the class in this same package, not the one in
// merchendiseDetailModel, since no import names the other.
@JsonProperty("DealRating")
private List<DealRating> dealRating = null;
@JsonProperty("ShareLink")
private String shareLink;
// Unlike the other fields, this name begins with a capital letter; the annotations on it and on
// its accessors tie it to the key DesinationCountryCode.
@JsonProperty("DesinationCountryCode")
private String DesinationCountryCode;
// Excluded as its own property; its entries are written through the any-getter instead.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

// This getter and setter carry no annotation; Jackson links them to the field through the bean
// name dealImages, and the field's annotation supplies the JSON key DealImages.
public List<DealImages> getDealImages() {
	return dealImages;
}

// Stores the caller's list reference as is, so later changes the caller makes to that list show up
// here and in output.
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
public String getDesinationCountryCode() {
	return DesinationCountryCode;
}

@JsonProperty("DesinationCountryCode")
public void setDesinationCountryCode(String desinationCountryCode) {
	// The parameter differs from the field only in letter case, so this unqualified name on the
	// left refers to the field without needing this.
	DesinationCountryCode = desinationCountryCode;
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

@JsonProperty("DefaultImgurl")
public String getDefaultImgurl() {
return defaultImgurl;
}

@JsonProperty("DefaultImgurl")
public void setDefaultImgurl(String defaultImgurl) {
this.defaultImgurl = defaultImgurl;
}

@JsonProperty("CityCode")
public String getCityCode() {
return cityCode;
}

@JsonProperty("CityCode")
public void setCityCode(String cityCode) {
this.cityCode = cityCode;
}

@JsonProperty("Location")
public String getLocation() {
return location;
}

@JsonProperty("Location")
public void setLocation(String location) {
this.location = location;
}

@JsonProperty("OperationalDays")
public String getOperationalDays() {
return operationalDays;
}

@JsonProperty("OperationalDays")
public void setOperationalDays(String operationalDays) {
this.operationalDays = operationalDays;
}

@JsonProperty("ProductType")
public String getProductType() {
return productType;
}

@JsonProperty("ProductType")
public void setProductType(String productType) {
this.productType = productType;
}

@JsonProperty("ProductName")
public String getProductName() {
return productName;
}

@JsonProperty("ProductName")
public void setProductName(String productName) {
this.productName = productName;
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

@JsonProperty("SupplierName")
public String getSupplierName() {
return supplierName;
}

@JsonProperty("SupplierName")
public void setSupplierName(String supplierName) {
this.supplierName = supplierName;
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

@JsonProperty("DealReview")
public List<DealReview> getDealReview() {
return dealReview;
}

@JsonProperty("DealReview")
public void setDealReview(List<DealReview> dealReview) {
// Keeps the given list reference; passing null removes DealReview from the output.
this.dealReview = dealReview;
}

@JsonProperty("DealRating")
public List<DealRating> getDealRating() {
return dealRating;
}

@JsonProperty("DealRating")
public void setDealRating(List<DealRating> dealRating) {
this.dealRating = dealRating;
}

@JsonProperty("IsWishList")
public Boolean getIsWishList() {
return isWishList;
}

// Boolean is boxed, so an absent IsWishList stays null and is omitted rather than defaulting to
// false.
@JsonProperty("IsWishList")
public void setIsWishList(Boolean isWishList) {
this.isWishList = isWishList;
}

@JsonProperty("ShareLink")
public String getShareLink() {
	return shareLink;
}

@JsonProperty("ShareLink")
public void setShareLink(String shareLink) {
	this.shareLink = shareLink;
}

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
// Returns the live map, so entries a caller adds are written as extra top-level keys after the
// declared ones.
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
// Jackson calls this once per unrecognised key; the same key seen twice keeps only the later
// value.
this.additionalProperties.put(name, value);
}

}
