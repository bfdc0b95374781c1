/*
 * Models the full detail record of one flight offer as Jackson binds it, with mostly text
 * properties plus three nested lists of reviews, images and rating sets. On reading, Jackson fills
 * each annotated property and builds DealReview and DealRating elements from the matching arrays.
 * Every unrecognized key goes into a side map through the any-setter. On writing, the declared
 * keys come out in the listed order with nulls omitted, followed by the side map's entries. Flags,
 * prices and coordinates stay strings, so any parsing or arithmetic is left to the caller.
 */
package org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel;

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
 * NON_NULL omits null properties, including the three lists when their keys were absent. An empty
 * JSON array still yields an empty list, which is written back as an empty array because it is not
 * null. The order list names every declared key, so the field declaration order, where IsWishList,
 * ShareLink and DesinationCountryCode sit after the extra map, has no effect on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BookingInstructions",
    "IsBookable",
    "IsEnquiry",
    "DealTitle",
    "Product",
    "ImgTitle",
    "Overview",
    "TripType",
    "ServiceClass",
    "Longitude",
    "Latitude",
    "CancellationPolicy",
    "AirlineName",
    "DepartureCity",
    "Validation",
    "GDSCode",
    "PromoCode",
    "WebsiteUrl",
    "ArrivalCity",
    "DefaultImgUrl",
    "PricePrefix",
    "TotalPrice",
    "CurrencyCode",
    "BookingURL",
    "VideoURL",
    "VideoFrame",
    "SupplierName",
    "SupplierRanking",
    "SupplierID",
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
    // This flag is text, not Boolean, so any value is stored verbatim and callers must interpret
    // it; IsWishList, by contrast, is a real Boolean.
    @JsonProperty("IsBookable")
    private String isBookable;
    @JsonProperty("IsEnquiry")
    private String isEnquiry;
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("Product")
    private String product;
    @JsonProperty("ImgTitle")
    private String imgTitle;
    @JsonProperty("Overview")
    private String overview;
    @JsonProperty("TripType")
    private String tripType;
    @JsonProperty("ServiceClass")
    private String serviceClass;
    // Coordinates are strings with no numeric check, so a value that is not a number is accepted
    // as is.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("CancellationPolicy")
    private String cancellationPolicy;
    @JsonProperty("AirlineName")
    private String airlineName;
    @JsonProperty("DepartureCity")
    private String departureCity;
    @JsonProperty("Validation")
    private String validation;
    // The field name starts with a lower-case letter followed by an upper-case run. The explicit
    // GDSCode annotation on the field and both accessors pins the JSON key, so it does not depend
    // on how Jackson would derive a name from getGDSCode.
    @JsonProperty("GDSCode")
    private String gDSCode;
    @JsonProperty("PromoCode")
    private String promoCode;
    @JsonProperty("WebsiteUrl")
    private String websiteUrl;
    @JsonProperty("ArrivalCity")
    private String arrivalCity;
    @JsonProperty("DefaultImgUrl")
    private String defaultImgUrl;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    // The price is text, so summing or comparing prices needs conversion by the caller, read
    // together with CurrencyCode.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("CurrencyCode")
    private String currencyCode;
    @JsonProperty("BookingURL")
    private String bookingURL;
    @JsonProperty("VideoURL")
    private String videoURL;
    @JsonProperty("VideoFrame")
    private String videoFrame;
    @JsonProperty("SupplierName")
    private String supplierName;
    @JsonProperty("SupplierRanking")
    private String supplierRanking;
    @JsonProperty("SupplierID")
    private String supplierID;
    @JsonProperty("DealRanking")
    private String dealRanking;
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    // Starts null rather than empty, so an offer without reviews serializes with no DealReview key
    // at all. Each array element is bound as a DealReview, whose own unknown keys go to its own
    // extra map.
    @JsonProperty("DealReview")
    private List<DealReview> dealReview = null;
    // Bound to the DealImages key through this field annotation alone, because its getter and
    // setter carry none.
    @JsonProperty("DealImages")
    private List<DealImages> dealImages = null;
    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;
    // Shared sink for keys outside the declared set. It is the only field initialized to a
    // non-null value, so the any-setter can put into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Boxed Boolean, so an absent value is null and left out of the output, while an explicit
    // false is written.
    @JsonProperty("IsWishList")
    private Boolean isWishList;
    @JsonProperty("ShareLink")
    private String shareLink;
    // The field name is capitalized, unlike its siblings. The annotation fixes the key as spelled,
    // and the setter below has no annotation of its own.
    @JsonProperty("DesinationCountryCode")
    private String DesinationCountryCode;

    // These accessors have no annotations. Jackson links them to the dealImages field by name, so
    // the DealImages key from the field annotation applies to them.
    public List<DealImages> getDealImages() {
        return dealImages;
    }

    // Stores the caller's list reference as is, so later changes to that list show up in this
    // object.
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

    // The parameter differs from the field only in the case of its first letter, so the bare
    // assignment targets the field without needing this.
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

    @JsonProperty("ImgTitle")
    public String getImgTitle() {
        return imgTitle;
    }

    @JsonProperty("ImgTitle")
    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    @JsonProperty("Overview")
    public String getOverview() {
        return overview;
    }

    @JsonProperty("Overview")
    public void setOverview(String overview) {
        this.overview = overview;
    }

    @JsonProperty("TripType")
    public String getTripType() {
        return tripType;
    }

    @JsonProperty("TripType")
    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    @JsonProperty("ServiceClass")
    public String getServiceClass() {
        return serviceClass;
    }

    @JsonProperty("ServiceClass")
    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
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

    @JsonProperty("AirlineName")
    public String getAirlineName() {
        return airlineName;
    }

    @JsonProperty("AirlineName")
    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    @JsonProperty("DepartureCity")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("DepartureCity")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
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

    @JsonProperty("ArrivalCity")
    public String getArrivalCity() {
        return arrivalCity;
    }

    @JsonProperty("ArrivalCity")
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    @JsonProperty("DefaultImgUrl")
    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    @JsonProperty("DefaultImgUrl")
    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("VideoURL")
    public String getVideoURL() {
        return videoURL;
    }

    @JsonProperty("VideoURL")
    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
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

    @JsonProperty("SupplierID")
    public String getSupplierID() {
        return supplierID;
    }

    @JsonProperty("SupplierID")
    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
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

    // Returns the stored list itself, which is null when the input had no DealReview key, so
    // callers iterating it have to handle null.
    @JsonProperty("DealReview")
    public List<DealReview> getDealReview() {
        return dealReview;
    }

    @JsonProperty("DealReview")
    public void setDealReview(List<DealReview> dealReview) {
        this.dealReview = dealReview;
    }

    // Each element is a DealRating. Several rating sets may be present, and their order follows
    // the input array.
    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        return dealRating;
    }

    @JsonProperty("DealRating")
    public void setDealRating(List<DealRating> dealRating) {
        this.dealRating = dealRating;
    }

    // Returns null when the key was absent, so unboxing the result straight into a primitive
    // boolean would throw.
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

    // Returns the live map, not a copy; entries added here are emitted as extra top-level keys
    // after all declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives every key Jackson cannot match, such as a differently spelled variant of a declared
    // key. A duplicate overwrites the earlier value, so the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
