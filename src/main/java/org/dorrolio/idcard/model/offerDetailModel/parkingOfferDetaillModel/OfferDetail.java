/*
 * Describes a single offer as it is exchanged in JSON through Jackson: mostly flat text values,
 * plus nested lists of DealReview, DealImages and DealRating objects and one Boolean flag. Jackson
 * fills the object through the setters when reading and emits it through the getters when writing.
 * Null values are left out, and keys keep the order declared on the class. Keys the class does not
 * declare are captured by the any-setter into a shared map and written back by the any-getter, so
 * extra keys are carried through a read and re-write.
 */
package org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel;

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
 * Only null is excluded, not empty values: an empty string or an empty list is still written, so
 * DealReview set to an empty list serializes as "DealReview":[]. The listed order puts
 * DesinationCountryCode last even though its field is declared first.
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
    "CancellationPolicy",
    "Validation",
    "GdsCode",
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
    "DealRating",
    "DealImages",
    "IsWishList",
    "ShareLink",
    "DesinationCountryCode"
})
public class OfferDetail {

    // The field name starts with a capital letter, so the explicit key on the field and the getter
    // is what ties it to DesinationCountryCode in JSON. Keep those annotations matching if either
    // is changed.
    @JsonProperty("DesinationCountryCode")
    private String DesinationCountryCode;
    @JsonProperty("BookingInstructions")
    private String bookingInstructions;
    // IsBookable and IsEnquiry are free text rather than Boolean, so whatever text arrives is
    // passed through unchanged, and any yes/no decision is left to the caller.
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
    // Coordinates are kept as strings, so no number or range check happens here; callers that plot
    // or compare them must parse them first.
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
    @JsonProperty("Location")
    private String location;
    @JsonProperty("OperationalDays")
    private String operationalDays;
    @JsonProperty("ProductType")
    private String productType;
    @JsonProperty("ProductName")
    private String productName;
    // The price is text, so it carries no numeric type and cannot be summed or compared
    // numerically without parsing.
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
    // Uses the same key as the ranking inside each DealRating entry, but this one sits at the
    // offer level. The two are separate values, and nothing here keeps them in agreement.
    @JsonProperty("DealRanking")
    private String dealRanking;
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    // Lists start as null rather than empty, so an offer whose input lacks the key omits it on
    // output instead of writing an empty array.
    @JsonProperty("DealReview")
    private List<DealReview> dealReview = null;
    // The JSON key comes from this field annotation. The accessors below carry none, and Jackson
    // links them to this field through the shared property name dealImages.
    @JsonProperty("DealImages")
    private List<DealImages> dealImages = null;

    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;

    // The only Boolean among the flags. A missing key leaves it null, which is omitted on output,
    // so null, false and true are three distinct states.
    @JsonProperty("IsWishList")
    private Boolean isWishList;
    @JsonProperty("ShareLink")
    private String shareLink;
    // Excluded from normal output so it does not appear as a nested additionalProperties object;
    // its entries are written through the any-getter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<DealImages> getDealImages() {
        return dealImages;
    }

    // Stores the caller's list as given, so later edits to that list are seen when the offer is
    // serialized.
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

    // Returns the capitalised field. The setter below assigns to it without this because the
    // parameter name differs only in case.
    @JsonProperty("DesinationCountryCode")
    public String getDesinationCountryCode() {
        return DesinationCountryCode;
    }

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

    // Returns the stored list itself, so a caller that adds reviews to it changes what this offer
    // will serialize.
    @JsonProperty("DealReview")
    public List<DealReview> getDealReview() {
        return dealReview;
    }

    @JsonProperty("DealReview")
    public void setDealReview(List<DealReview> dealReview) {
        this.dealReview = dealReview;
    }

    // Each element is a full DealRating with its own score fields and its own map of extra keys.
    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        return dealRating;
    }

    @JsonProperty("DealRating")
    public void setDealRating(List<DealRating> dealRating) {
        this.dealRating = dealRating;
    }

    // May return null when the key was absent, so unboxing to boolean without a check throws
    // NullPointerException.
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson invokes this once per undeclared key while reading. For example,
    // {"DealTitle":"X","Extra":5} sets dealTitle to X and stores Extra=5 here, and a later
    // duplicate key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
