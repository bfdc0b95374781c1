/*
 * Binds a single transfer offer from JSON and writes it back, with Jackson mapping each named key
 * to a field through explicit property names. Most values stay as raw text, nested reviews,
 * ratings and images bind as lists of their own model types, and IsWishList is the only Boolean.
 * Keys that are not named here collect in a map through the any-setter and are written back out
 * through the any-getter. Fields that are null, including lists that never arrived, are omitted on
 * output.
 */
package org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel;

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
 * The listed order sets the output sequence of the known keys, not the field declaration order, so
 * DesinationCountryCode comes out last even though its field is declared after the map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"BookingInstructions",
"IsBookable",
"IsEnquiry",
"DealTitle",
"Product",
"DefaultImgtitle",
"VehicleName",
"VehicleDescription",
"PaxAdtOccupancy",
"PaxChdOccupancy",
"LuggageLargeOccupancy",
"LuggageSmallOccupancy",
"Remark",
"Overview",
"Longitude",
"Latitude",
"CancellationPolicy",
"Validation",
"GdsCode",
"PromoCode",
"WebsiteUrl",
"DefaultImgurl",
"CityCode",
"Inclusions",
"Exclusions",
"OperationalDays",
"OperationalDaytime",
"VehicleClassCategory",
"Pickuptype",
"TransferFrom",
"TransferTo",
"DropOffType",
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
"DealRating",
"DealImages",
"IsWishList",
"ShareLink",
"DesinationCountryCode"
})
public class OfferDetail {

// Every scalar below is a String, including flags such as IsBookable and IsEnquiry and counts such
// as the occupancy values. Input text passes through unparsed, and callers have to convert it and
// handle blank or non-numeric values themselves.
@JsonProperty("BookingInstructions")
private String bookingInstructions;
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
@JsonProperty("VehicleName")
private String vehicleName;
@JsonProperty("VehicleDescription")
private String vehicleDescription;
@JsonProperty("PaxAdtOccupancy")
private String paxAdtOccupancy;
@JsonProperty("PaxChdOccupancy")
private String paxChdOccupancy;
@JsonProperty("LuggageLargeOccupancy")
private String luggageLargeOccupancy;
@JsonProperty("LuggageSmallOccupancy")
private String luggageSmallOccupancy;
@JsonProperty("Remark")
private String remark;
@JsonProperty("Overview")
private String overview;
// Longitude and Latitude stay as text, so whatever precision and formatting arrive are written
// back unchanged.
@JsonProperty("Longitude")
private String longitude;
@JsonProperty("Latitude")
private String latitude;
@JsonProperty("CancellationPolicy")
private String cancellationPolicy;
@JsonProperty("Validation")
private String validation;
@JsonProperty("GdsCode")
private String gdsCode;
@JsonProperty("PromoCode")
private String promoCode;
@JsonProperty("WebsiteUrl")
private String websiteUrl;
@JsonProperty("DefaultImgurl")
private String defaultImgurl;
@JsonProperty("CityCode")
private String cityCode;
@JsonProperty("Inclusions")
private String inclusions;
@JsonProperty("Exclusions")
private String exclusions;
@JsonProperty("OperationalDays")
private String operationalDays;
@JsonProperty("OperationalDaytime")
private String operationalDaytime;
@JsonProperty("VehicleClassCategory")
private String vehicleClassCategory;
@JsonProperty("Pickuptype")
private String pickuptype;
@JsonProperty("TransferFrom")
private String transferFrom;
@JsonProperty("TransferTo")
private String transferTo;
@JsonProperty("DropOffType")
private String dropOffType;
// TotalPrice is also kept as text, with no numeric or currency handling in this class.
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
// This top-level DealRanking is a separate value from the DealRanking key inside each DealRating
// entry, though both use the same key name.
@JsonProperty("DealRanking")
private String dealRanking;
@JsonProperty("SupportType")
private String supportType;
@JsonProperty("SupportVal")
private String supportVal;
// The lists start as null, so a missing array stays null and is omitted on output. A JSON [] binds
// to an empty list, which NON_NULL still writes.
@JsonProperty("DealReview")
private List<DealReview> dealReview = null;
@JsonProperty("DealRating")
private List<DealRating> dealRating = null;
// Its accessors carry no annotation, but the annotation on this field gives the whole property its
// JSON name DealImages.
@JsonProperty("DealImages")
private List<DealImages> dealImages = null;
// IsWishList is a boxed Boolean, so an absent key stays null and is omitted rather than defaulting
// to false.
@JsonProperty("IsWishList")
private Boolean isWishList;
@JsonProperty("ShareLink")
private String shareLink;
// Excluded as a property itself; its contents are emitted by the any-getter.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

// The field name starts with a capital letter. The explicit annotations on it and on both
// accessors bind all three under the same key.
@JsonProperty("DesinationCountryCode")
private String DesinationCountryCode;

// Returns the stored list reference, so changes made through it alter this offer.
public List<DealImages> getDealImages() {
	return dealImages;
}

// Storing null here makes the DealImages key vanish from the output.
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

// Without this annotation the getter name would yield a lower-case key, which would not line up
// with the field's name.
@JsonProperty("DesinationCountryCode")
public String getDesinationCountryCode() {
	return DesinationCountryCode;
}

@JsonProperty("DesinationCountryCode")
public void setDesinationCountryCode(String desinationCountryCode) {
	// No this. prefix is needed, because Java names are case-sensitive and the parameter does not
	// shadow the capitalised field.
	DesinationCountryCode = desinationCountryCode;
}

// The explicit name keeps the key IsBookable; the getter name alone would give isBookable.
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

@JsonProperty("VehicleName")
public String getVehicleName() {
return vehicleName;
}

@JsonProperty("VehicleName")
public void setVehicleName(String vehicleName) {
this.vehicleName = vehicleName;
}

@JsonProperty("VehicleDescription")
public String getVehicleDescription() {
return vehicleDescription;
}

@JsonProperty("VehicleDescription")
public void setVehicleDescription(String vehicleDescription) {
this.vehicleDescription = vehicleDescription;
}

@JsonProperty("PaxAdtOccupancy")
public String getPaxAdtOccupancy() {
return paxAdtOccupancy;
}

@JsonProperty("PaxAdtOccupancy")
public void setPaxAdtOccupancy(String paxAdtOccupancy) {
this.paxAdtOccupancy = paxAdtOccupancy;
}

@JsonProperty("PaxChdOccupancy")
public String getPaxChdOccupancy() {
return paxChdOccupancy;
}

@JsonProperty("PaxChdOccupancy")
public void setPaxChdOccupancy(String paxChdOccupancy) {
this.paxChdOccupancy = paxChdOccupancy;
}

@JsonProperty("LuggageLargeOccupancy")
public String getLuggageLargeOccupancy() {
return luggageLargeOccupancy;
}

@JsonProperty("LuggageLargeOccupancy")
public void setLuggageLargeOccupancy(String luggageLargeOccupancy) {
this.luggageLargeOccupancy = luggageLargeOccupancy;
}

@JsonProperty("LuggageSmallOccupancy")
public String getLuggageSmallOccupancy() {
return luggageSmallOccupancy;
}

@JsonProperty("LuggageSmallOccupancy")
public void setLuggageSmallOccupancy(String luggageSmallOccupancy) {
this.luggageSmallOccupancy = luggageSmallOccupancy;
}

@JsonProperty("Remark")
public String getRemark() {
return remark;
}

@JsonProperty("Remark")
public void setRemark(String remark) {
this.remark = remark;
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

@JsonProperty("GdsCode")
public String getGdsCode() {
return gdsCode;
}

@JsonProperty("GdsCode")
public void setGdsCode(String gdsCode) {
this.gdsCode = gdsCode;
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

@JsonProperty("OperationalDays")
public String getOperationalDays() {
return operationalDays;
}

@JsonProperty("OperationalDays")
public void setOperationalDays(String operationalDays) {
this.operationalDays = operationalDays;
}

@JsonProperty("OperationalDaytime")
public String getOperationalDaytime() {
return operationalDaytime;
}

@JsonProperty("OperationalDaytime")
public void setOperationalDaytime(String operationalDaytime) {
this.operationalDaytime = operationalDaytime;
}

@JsonProperty("VehicleClassCategory")
public String getVehicleClassCategory() {
return vehicleClassCategory;
}

@JsonProperty("VehicleClassCategory")
public void setVehicleClassCategory(String vehicleClassCategory) {
this.vehicleClassCategory = vehicleClassCategory;
}

@JsonProperty("Pickuptype")
public String getPickuptype() {
return pickuptype;
}

@JsonProperty("Pickuptype")
public void setPickuptype(String pickuptype) {
this.pickuptype = pickuptype;
}

@JsonProperty("TransferFrom")
public String getTransferFrom() {
return transferFrom;
}

@JsonProperty("TransferFrom")
public void setTransferFrom(String transferFrom) {
this.transferFrom = transferFrom;
}

@JsonProperty("TransferTo")
public String getTransferTo() {
return transferTo;
}

@JsonProperty("TransferTo")
public void setTransferTo(String transferTo) {
this.transferTo = transferTo;
}

@JsonProperty("DropOffType")
public String getDropOffType() {
return dropOffType;
}

@JsonProperty("DropOffType")
public void setDropOffType(String dropOffType) {
this.dropOffType = dropOffType;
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

// Returns the stored list itself, so edits made through it change this offer.
@JsonProperty("DealReview")
public List<DealReview> getDealReview() {
return dealReview;
}

@JsonProperty("DealReview")
public void setDealReview(List<DealReview> dealReview) {
this.dealReview = dealReview;
}

@JsonProperty("DealRating")
public List<DealRating> getDealRating() {
return dealRating;
}

// Null here removes the DealRating key from the output.
@JsonProperty("DealRating")
public void setDealRating(List<DealRating> dealRating) {
this.dealRating = dealRating;
}

// Uses a get prefix with a boxed Boolean; the explicit property name fixes the key as IsWishList
// whatever naming rule would otherwise apply.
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

// Returns the backing map. Each entry is written as a top-level key of the offer next to the named
// properties.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

// Receives every incoming key the class does not name, so unknown keys do not stop binding. For a
// duplicate key the last value wins.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
