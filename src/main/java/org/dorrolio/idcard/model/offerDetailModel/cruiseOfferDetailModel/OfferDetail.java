/*
 * Represents the full detail record of one cruise offer as a Jackson-bound bean. It nests lists of
 * DealReview, DealRating and DealImages objects beside many scalar fields. Nearly every value,
 * including prices, coordinates, durations and yes/no flags, stays as the text the source
 * supplied, so callers must parse it themselves. Each property is tied to its JSON key by an
 * explicit @JsonProperty, which keeps keys fixed no matter how the Java names are capitalised.
 * Unknown keys are kept in a map and serialised back out as top-level keys.
 */
package org.dorrolio.idcard.model.offerDetailModel.cruiseOfferDetailModel;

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
 * Output follows this list rather than the order of declaration: DealImages is declared first but
 * is written after DealRating, and null properties are omitted entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "BookingInstructions", "IsBookable", "IsEnquiry", "DealTitle", "Product", "DefaultImgtitle",
		"CruiseShipname", "Overview", "CancellationPolicy", "DurationNights", "CruiseLinename", "ArrivalCity",
		"TripType", "CabinClass", "Longitude", "Latitude", "CruiseRegion", "CruiseItinerary", "Validation", "GDSCode",
		"PromoCode", "WebsiteUrl", "DefaultImgurl", "CityCode", "TotalPrice", "BookingUrl", "VideoUrl", "VideoFrame",
		"SupplierName", "SupplierRanking", "SupplierId", "DealRanking", "SupportType", "SupportVal", "DealReview",
		"DealRating", "DealImages", "IsWishList", "ShareLink", "DesinationCountryCode" })
public class OfferDetail {
	// Only the field carries the annotation. Jackson links the unannotated getDealImages and
	// setDealImages to it because they share the implicit name "dealImages", so all three use the
	// key "DealImages".
	@JsonProperty("DealImages")
	private List<DealImages> dealImages;

	public List<DealImages> getDealImages() {
		return dealImages;
	}

	public void setDealImages(List<DealImages> dealImages) {
		this.dealImages = dealImages;
	}

	@JsonProperty("BookingInstructions")
	private String bookingInstructions;
	// The flag is a String, not a Boolean, so whatever text the source sends is kept as it is, and
	// no true/false check is applied here.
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
	@JsonProperty("CruiseShipname")
	private String cruiseShipname;
	@JsonProperty("Overview")
	private String overview;
	@JsonProperty("CancellationPolicy")
	private String cancellationPolicy;
	@JsonProperty("DurationNights")
	private String durationNights;
	@JsonProperty("CruiseLinename")
	private String cruiseLinename;
	@JsonProperty("ArrivalCity")
	private String arrivalCity;
	@JsonProperty("TripType")
	private String tripType;
	@JsonProperty("CabinClass")
	private String cabinClass;
	// Coordinates are strings with no numeric parsing or range check; an empty or malformed value
	// is stored unchanged.
	@JsonProperty("Longitude")
	private String longitude;
	@JsonProperty("Latitude")
	private String latitude;
	@JsonProperty("CruiseRegion")
	private String cruiseRegion;
	@JsonProperty("CruiseItinerary")
	private String cruiseItinerary;
	@JsonProperty("Validation")
	private String validation;
	// The field's lowercase first letter would give Jackson's default naming a different key, so
	// the explicit "GDSCode" on the field and on both accessors is what keeps the key in upper
	// case.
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
	// The price is plain text; any arithmetic or currency handling belongs to callers, who must
	// parse it.
	@JsonProperty("TotalPrice")
	private String totalPrice;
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
	// The list starts as null, not empty, so an offer without reviews omits the key on output.
	// NON_NULL does not skip empty lists, so an empty list set here would be written as [].
	@JsonProperty("DealReview")
	private List<DealReview> dealReview = null;
	// IsWishList is the only Boolean field here; because it is the wrapper type, an absent value
	// stays null and is not written as false.
	@JsonProperty("IsWishList")
	private Boolean isWishList;
	@JsonProperty("DealRating")
	private List<DealRating> dealRating = null;
	@JsonProperty("ShareLink")
	private String shareLink;
	// The field name starts with a capital, unlike the others, but the key comes from the
	// annotations, so renaming the field alone does not change the JSON.
	@JsonProperty("DesinationCountryCode")
	private String DesinationCountryCode;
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

	// No "this." is needed, because the parameter differs from the field only by the case of its
	// first letter.
	@JsonProperty("DesinationCountryCode")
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

	@JsonProperty("CruiseShipname")
	public String getCruiseShipname() {
		return cruiseShipname;
	}

	@JsonProperty("CruiseShipname")
	public void setCruiseShipname(String cruiseShipname) {
		this.cruiseShipname = cruiseShipname;
	}

	@JsonProperty("Overview")
	public String getOverview() {
		return overview;
	}

	@JsonProperty("Overview")
	public void setOverview(String overview) {
		this.overview = overview;
	}

	@JsonProperty("CancellationPolicy")
	public String getCancellationPolicy() {
		return cancellationPolicy;
	}

	@JsonProperty("CancellationPolicy")
	public void setCancellationPolicy(String cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}

	@JsonProperty("DurationNights")
	public String getDurationNights() {
		return durationNights;
	}

	@JsonProperty("DurationNights")
	public void setDurationNights(String durationNights) {
		this.durationNights = durationNights;
	}

	@JsonProperty("CruiseLinename")
	public String getCruiseLinename() {
		return cruiseLinename;
	}

	@JsonProperty("CruiseLinename")
	public void setCruiseLinename(String cruiseLinename) {
		this.cruiseLinename = cruiseLinename;
	}

	@JsonProperty("ArrivalCity")
	public String getArrivalCity() {
		return arrivalCity;
	}

	@JsonProperty("ArrivalCity")
	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	@JsonProperty("TripType")
	public String getTripType() {
		return tripType;
	}

	@JsonProperty("TripType")
	public void setTripType(String tripType) {
		this.tripType = tripType;
	}

	@JsonProperty("CabinClass")
	public String getCabinClass() {
		return cabinClass;
	}

	@JsonProperty("CabinClass")
	public void setCabinClass(String cabinClass) {
		this.cabinClass = cabinClass;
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

	@JsonProperty("CruiseRegion")
	public String getCruiseRegion() {
		return cruiseRegion;
	}

	@JsonProperty("CruiseRegion")
	public void setCruiseRegion(String cruiseRegion) {
		this.cruiseRegion = cruiseRegion;
	}

	@JsonProperty("CruiseItinerary")
	public String getCruiseItinerary() {
		return cruiseItinerary;
	}

	@JsonProperty("CruiseItinerary")
	public void setCruiseItinerary(String cruiseItinerary) {
		this.cruiseItinerary = cruiseItinerary;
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

	// Returns the stored list itself, so a caller adding to it changes what this object
	// serialises.
	@JsonProperty("DealReview")
	public List<DealReview> getDealReview() {
		return dealReview;
	}

	@JsonProperty("DealReview")
	public void setDealReview(List<DealReview> dealReview) {
		this.dealReview = dealReview;
	}

	// The explicit annotation keeps the key "IsWishList"; otherwise Jackson would derive the key
	// from the "getIsWishList" accessor name.
	@JsonProperty("IsWishList")
	public Boolean getIsWishList() {
		return isWishList;
	}

	@JsonProperty("IsWishList")
	public void setIsWishList(Boolean isWishList) {
		this.isWishList = isWishList;
	}

	@JsonProperty("DealRating")
	public List<DealRating> getDealRating() {
		return dealRating;
	}

	// Accepts null, which makes the key disappear from output; it does not replace null with an
	// empty list.
	@JsonProperty("DealRating")
	public void setDealRating(List<DealRating> dealRating) {
		this.dealRating = dealRating;
	}

	@JsonProperty("ShareLink")
	public String getShareLink() {
		return shareLink;
	}

	@JsonProperty("ShareLink")
	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}
	// Each entry of the map is written as a sibling key of the named properties, not nested under
	// a separate object.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// Jackson routes any key without a matching property here, so a key that is misspelled on
	// either side ends up in this map and not in the intended field.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
