/*
 * Binds one offer's detail to and from JSON through Jackson: flat text fields, three nested lists
 * of DealReview, DealImages and DealRating objects, a wish-list flag and a catch-all map. Almost
 * every scalar, including price, coordinates and yes/no style values, is kept as a String, so the
 * class does no parsing or validation and callers convert values themselves. On read, keys the
 * class does not name are stored in the map by the any-setter. On write, null fields are dropped,
 * named keys come out in the listed order and the map's entries follow. The nested lists stay null
 * unless the input holds them.
 */
package org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel;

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
 * The property order governs output only, and input keys may arrive in any order. A named key
 * whose field is null is skipped entirely instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "BookingInstructions", "IsBookable", "IsEnquiry", "DealTitle", "Product", "DefaultImgtitle", "Overview",
		"Longitude", "Latitude", "CancellationPolicy", "Validation", "GDSCode", "PromoCode", "WebsiteUrl", "DefaultImgurl", "CityCode",
		"TicketeventDuration", "Inclusions", "Exclusions", "Location", "OperationalDays", "TotalPrice", "BookingUrl", "VideoUrl",
		"VideoFrame", "SupplierName", "SupplierRanking", "SupplierId", "DealRanking", "SupportType", "SupportVal", "DealReview",
		"DealImages", "IsWishList", "DealRating", "ShareLink", "DesinationCountryCode" })
public class OfferDetail {

	@JsonProperty("BookingInstructions")
	private String bookingInstructions;
	// The wire name comes from this field annotation; the getter below repeats it. The key must
	// match the incoming "DesinationCountryCode" spelling exactly.
	@JsonProperty("DesinationCountryCode")
	private String DesinationCountryCode;

	// Held as a String, so the value passes through as text with no boolean conversion in this
	// class.
	@JsonProperty("IsBookable")
	private String isBookable;
	@JsonProperty("IsEnquiry")
	private String isEnquiry;
	@JsonProperty("DealTitle")
	private String dealTitle;
	@JsonProperty("Product")
	private String product;
	@JsonProperty("DefaultImgtitle")
	private String defaultImgtitle;
	@JsonProperty("Overview")
	private String overview;
	// Coordinates are strings; turning them into numbers is left to the caller, and a non-numeric
	// value is accepted as it is.
	@JsonProperty("Longitude")
	private String longitude;
	@JsonProperty("Latitude")
	private String latitude;
	@JsonProperty("CancellationPolicy")
	private String cancellationPolicy;
	@JsonProperty("Validation")
	private String validation;
	// The annotations on the field and on both accessors pin the key to "GDSCode", so the wire
	// name does not depend on how the field or the accessors are spelled.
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
	// The duration is opaque text with no unit or parsing applied here.
	@JsonProperty("TicketeventDuration")
	private String ticketeventDuration;
	@JsonProperty("Inclusions")
	private String inclusions;
	@JsonProperty("Exclusions")
	private String exclusions;
	@JsonProperty("Location")
	private String location;
	@JsonProperty("OperationalDays")
	private String operationalDays;
	// The price is text: no currency or numeric handling happens here, so any sum or comparison
	// must parse it first.
	@JsonProperty("TotalPrice")
	private String totalPrice;
	// The URL fields are stored as received, with no URL validation.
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
	// Defaults to null, not an empty list. Absent input leaves it null and NON_NULL drops it on
	// output, while an empty JSON array gives an empty list that is written back as [].
	@JsonProperty("DealReview")
	private List<DealReview> dealReview = null;
	@JsonProperty("DealImages")
	private List<DealImages> dealImages = null;

	// These accessors carry no annotation, but Jackson links them to the annotated field through
	// the shared name dealImages, so they still use the "DealImages" key.
	public List<DealImages> getDealImages() {
		return dealImages;
	}

	public void setDealImages(List<DealImages> dealImages) {
		this.dealImages = dealImages;
	}

	// Declared between the accessors, yet still an ordinary field; where a field sits in the
	// source does not affect JSON order, which comes from the class-level property order.
	@JsonProperty("DealRating")
	private List<DealRating> dealRating = null;
	// Unlike the text flags this is a boxed Boolean, so an absent value stays null and is left out
	// of the output.
	@JsonProperty("IsWishList")
	private Boolean isWishList;
	@JsonProperty("ShareLink")
	private String shareLink;
	// Ignored as a property so the map is not written as a nested object; the any-getter flattens
	// its entries into the top level instead.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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

	// Assigns the capitalized field directly; no "this." is needed because the lowercase parameter
	// name does not shadow it.
	public void setDesinationCountryCode(String desinationCountryCode) {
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

	@JsonProperty("DefaultImgtitle")
	public String getDefaultImgtitle() {
		return defaultImgtitle;
	}

	@JsonProperty("DefaultImgtitle")
	public void setDefaultImgtitle(String defaultImgtitle) {
		this.defaultImgtitle = defaultImgtitle;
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

	@JsonProperty("TicketeventDuration")
	public String getTicketeventDuration() {
		return ticketeventDuration;
	}

	@JsonProperty("TicketeventDuration")
	public void setTicketeventDuration(String ticketeventDuration) {
		this.ticketeventDuration = ticketeventDuration;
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

	// Returns the list reference itself, so the caller may get null, and any change to the
	// returned list alters this object.
	@JsonProperty("DealReview")
	public List<DealReview> getDealReview() {
		return dealReview;
	}

	@JsonProperty("DealReview")
	public void setDealReview(List<DealReview> dealReview) {
		this.dealReview = dealReview;
	}

	// Follows the same null handling as DealReview: null unless the input holds a DealRating
	// array.
	@JsonProperty("DealRating")
	public List<DealRating> getDealRating() {
		return dealRating;
	}

	@JsonProperty("DealRating")
	public void setDealRating(List<DealRating> dealRating) {
		this.dealRating = dealRating;
	}

	// The getter name getIsWishList would give Jackson the default name "isWishList"; the
	// annotation fixes the key to "IsWishList".
	@JsonProperty("IsWishList")
	public Boolean getIsWishList() {
		return isWishList;
	}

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

	// Returns the live map, so keys a caller adds to it are written in the next serialization
	// after the named keys.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// Called once for each unrecognized key during reading; a repeated key replaces the earlier
	// value.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
