/*
 * Holds the full detail record of one offer for JSON binding with Jackson: mostly text fields, one
 * Boolean flag, and three nested lists whose elements are DealReview, DealRating and DealImages
 * objects bound the same way. Jackson reads each key through its setter and writes it back through
 * its getter, in the order fixed by the class annotation, and skips nulls. Keys with no declared
 * property are collected by setAdditionalProperty and emitted again by getAdditionalProperties
 * after the named keys, so a record that is read and rewritten keeps fields this class does not
 * declare.
 */
package org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel;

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
 * NON_NULL drops every unset field from the output, including the three lists, which start as
 * null. An empty list is not null, so it is still written as an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BookingInstructions",
        "IsBookable",
        "IsEnquiry",
        "DealTitle",
        "Product",
        "DefaultImgtitle",
        "Overview",
        "Longitude",
        "Latitude",
        "Validation",
        "GDSCode",
        "PromoCode",
        "WebsiteUrl",
        "DefaultImgurl",
        "CityCode",
        "TotalPrice",
        "Bookingurl",
        "VideoUrl",
        "VideoFrame",
        "SupplierName",
        "SupplierRanking",
        "SupplierId",
        "DealRanking",
        "SupportType",
        "SupportVal",
        "MeetingPoint",
        "CancellationPolicy",
        "FamTripDuration",
        "Inclusions",
        "Exclusions",
        "EndLocation",
        "OperationalDays",
        "DealReview",
        "DealRating",
        "DealImages",
        "IsWishList",
        "ShareLink",
        "DesinationCountryCode"
})
public class OfferDetail {

    // Every scalar except IsWishList is held as a String with no parsing or validation, so flags,
    // prices and coordinates keep exactly the text the source sent.
    @JsonProperty("BookingInstructions")
    private String bookingInstructions;
    // IsBookable and IsEnquiry are text, while IsWishList below is a Boolean, so reading these two
    // as flags means comparing strings, not testing a boolean.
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
    // The coordinates are kept as text, so any numeric use needs the caller to parse them first
    // and to handle a null or malformed value.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Validation")
    private String validation;
    // The field name gDSCode differs from the usual bean form of getGDSCode. The explicit GDSCode
    // annotations on the field, getter and setter are what tie all three to one JSON key.
    @JsonProperty("GDSCode")
    private String gDSCode;
    @JsonProperty("PromoCode")
    private String promoCode;
    // The URL fields here and below are plain strings with no format check.
    @JsonProperty("WebsiteUrl")
    private String websiteUrl;
    @JsonProperty("DefaultImgurl")
    private String defaultImgurl;
    @JsonProperty("CityCode")
    private String cityCode;
    // The price is text: "1250.00" stays a string, so any arithmetic needs parsing and a numeric
    // type chosen at the point of use.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("Bookingurl")
    private String bookingurl;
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
    // DealRanking appears both here and in DealRating, as a String in each. The per-category
    // integer scores exist only in DealRating.
    @JsonProperty("DealRanking")
    private String dealRanking;
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    @JsonProperty("MeetingPoint")
    private String meetingPoint;
    @JsonProperty("CancellationPolicy")
    private String cancellationPolicy;
    @JsonProperty("FamTripDuration")
    private String famTripDuration;
    @JsonProperty("Inclusions")
    private String inclusions;
    @JsonProperty("Exclusions")
    private String exclusions;
    @JsonProperty("EndLocation")
    private String endLocation;
    @JsonProperty("OperationalDays")
    private String operationalDays;
    // The three lists start as null, not empty. A missing key leaves them null, so their getters
    // can return null and code that iterates them must check first.
    @JsonProperty("DealReview")
    private List<DealReview> dealReview = null;
    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;
    @JsonProperty("DealImages")
    private List<DealImages> dealImages = null;
    @JsonProperty("IsWishList")
    private Boolean isWishList;
    @JsonProperty("ShareLink")
    private String shareLink;
    // Unlike the other fields, this field name begins with a capital letter. Its key is
    // DesinationCountryCode exactly as spelled, and input with a differently spelled key falls
    // into additionalProperties.
    @JsonProperty("DesinationCountryCode")
    private String DesinationCountryCode;


    // The map is excluded as a named property, so the any-getter writes its entries inline at the
    // top level instead of under an additionalProperties key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // These two accessors have no annotation. Jackson matches them to the field through the shared
    // name dealImages, and the field's annotation supplies the key DealImages.
    public List<DealImages> getDealImages() {
        return dealImages;
    }

    // This stores the given list reference itself, so later changes to that list by the caller are
    // visible here.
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

    // This setter has no annotation. Jackson joins it to the annotated getter through their shared
    // derived name, so it still receives the DesinationCountryCode key. The assignment needs no
    // this because the field name differs from the parameter only by its capital letter.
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

    @JsonProperty("Bookingurl")
    public String getBookingurl() {
        return bookingurl;
    }

    @JsonProperty("Bookingurl")
    public void setBookingurl(String bookingurl) {
        this.bookingurl = bookingurl;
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

    @JsonProperty("MeetingPoint")
    public String getMeetingPoint() {
        return meetingPoint;
    }

    @JsonProperty("MeetingPoint")
    public void setMeetingPoint(String meetingPoint) {
        this.meetingPoint = meetingPoint;
    }

    @JsonProperty("CancellationPolicy")
    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    @JsonProperty("CancellationPolicy")
    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    @JsonProperty("FamTripDuration")
    public String getFamTripDuration() {
        return famTripDuration;
    }

    @JsonProperty("FamTripDuration")
    public void setFamTripDuration(String famTripDuration) {
        this.famTripDuration = famTripDuration;
    }

    // Inclusions and Exclusions are each a single String, not a list, so any separation between
    // items is whatever format the source text uses.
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

    // Operational days also arrive as one string and are not split into separate days.
    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
    }

    // This returns the stored list itself, possibly null, so adding to it changes what is
    // serialized later.
    @JsonProperty("DealReview")
    public List<DealReview> getDealReview() {
        return dealReview;
    }

    @JsonProperty("DealReview")
    public void setDealReview(List<DealReview> dealReview) {
        this.dealReview = dealReview;
    }

    // Each element is a DealRating, which applies its own NON_NULL and any-property handling when
    // this list is read or written.
    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        return dealRating;
    }

    @JsonProperty("DealRating")
    public void setDealRating(List<DealRating> dealRating) {
        this.dealRating = dealRating;
    }

    // IsWishList is the only Boolean property: a JSON true or false binds directly, and when unset
    // it stays null and is omitted instead of defaulting to false.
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
    // This returns the live map, so entries a caller adds are emitted as extra top-level keys
    // after the named ones on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognized key. A key seen twice keeps its last value, and a
    // value may be a nested map, a list or a scalar, as Jackson built it from untyped JSON.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
