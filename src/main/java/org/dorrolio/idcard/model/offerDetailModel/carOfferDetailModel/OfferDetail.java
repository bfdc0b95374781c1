/*
 * Describes the detail record for one car offer as Jackson binds it from JSON and writes it back.
 * It holds flat text properties plus three lists: DealRating entries, DealImages entries, and
 * DealReview entries held as generic objects. During reading, Jackson matches each JSON key to the
 * member annotated with that exact name, builds the lists element by element, and hands any
 * unmatched key to setAdditionalProperty. During writing, it walks the properties in the
 * @JsonPropertyOrder sequence, skips nulls, and also emits the extra-key map. The class only
 * stores references, so the lists and map returned by getters are the same objects later
 * serialized.
 */
package org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel;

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
 * The order list fixes only the key order of written JSON; reading accepts keys in any order. The
 * list puts DealRating before DealReview even though the fields are declared the other way round,
 * because the annotation, not declaration order, decides the output. With NON_NULL, a fresh
 * instance with nothing set writes an empty object apart from any extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "BookingInstructions", "IsBookable", "IsEnquiry", "DealTitle", "Product", "ImgTitle", "AgencyName", "AgencyoffAddress1", "AgencyoffAddress2", "Overview", "Longitude", "Latitude", "CancellationPolicy", "Validation", "GDSCode", "PromoCode", "WebsiteUrl", "DefaultImgUrl", "PricePrefix", "CityCode", "Feature", "CarName", "CarClassCategory", "OperationalDays", "Inclusions", "Exclusions", "TotalPrice", "CurrencyCode", "BookingUrl", "VideoUrl", "VideoFrame", "SupplierName", "SupplierRanking", "SupplierId", "DealRanking", "SupportType", "SupportVal", "DealRating", "DealReview",
                     "DealImages", "IsWishList", "ShareLink", "DesinationCountryCode"
                   })
public class OfferDetail {

    // The key "DesinationCountryCode" must match the input exactly. Changing the spelling in this
    // annotation would route the value into additionalProperties. The accessors below carry the
    // same annotation, so only this JSON name is used.
    @JsonProperty("DesinationCountryCode")
    private String DesinationCountryCode;
    // Every scalar here is a String, including values that look numeric or boolean such as
    // TotalPrice, Longitude or IsBookable, so this class does no parsing, range checking or
    // conversion.
    @JsonProperty("BookingInstructions")
    private String bookingInstructions;
    // IsBookable and IsEnquiry stay text, unlike the Boolean IsWishList further down, so input
    // such as "Yes" or "true" is stored exactly as written.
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
    @JsonProperty("AgencyName")
    private String agencyName;
    @JsonProperty("AgencyoffAddress1")
    private String agencyoffAddress1;
    @JsonProperty("AgencyoffAddress2")
    private String agencyoffAddress2;
    @JsonProperty("Overview")
    private String overview;
    // Longitude and Latitude are independent strings; nothing ties them together, so one may be
    // set while the other is null and omitted from output.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("CancellationPolicy")
    private String cancellationPolicy;
    @JsonProperty("Validation")
    private String validation;
    // Jackson's default naming would derive a different key from the field gDSCode or from
    // getGDSCode, and keys match case-sensitively. The explicit "GDSCode" annotation on the field
    // and both accessors is what binds the key.
    @JsonProperty("GDSCode")
    private String gDSCode;
    @JsonProperty("PromoCode")
    private String promoCode;
    @JsonProperty("WebsiteUrl")
    private String websiteUrl;
    @JsonProperty("DefaultImgUrl")
    private String defaultImgUrl;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    @JsonProperty("CityCode")
    private String cityCode;
    @JsonProperty("Feature")
    private String feature;
    @JsonProperty("CarName")
    private String carName;
    @JsonProperty("CarClassCategory")
    private String carClassCategory;
    @JsonProperty("OperationalDays")
    private String operationalDays;
    @JsonProperty("Inclusions")
    private String inclusions;
    @JsonProperty("Exclusions")
    private String exclusions;
    // TotalPrice and CurrencyCode are separate strings, and no check keeps a price paired with its
    // currency.
    @JsonProperty("TotalPrice")
    private String totalPrice;
    @JsonProperty("CurrencyCode")
    private String currencyCode;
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
    // This DealRanking belongs to the offer itself and is separate from the DealRanking inside
    // each DealRating entry; setting one does not change the other.
    @JsonProperty("DealRanking")
    private String dealRanking;
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    // Typed as a list of plain Object, so Jackson turns each JSON object element into a Map keyed
    // by property name, and the DealReview class is not used for these elements. All three lists
    // start null so an offer without the key omits it on output, while an empty JSON array yields
    // an empty list that is written as [].
    @JsonProperty("DealReview")
    private List<Object> dealReview = null;
    // Each array element is bound into a DealRating, whose own any-setter keeps keys it does not
    // recognize.
    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;
    // Elements are bound by Jackson into DealImages instances, one per array entry.
    @JsonProperty("DealImages")
    private List<DealImages> dealImages = null;
    @JsonProperty("ShareLink")
    private String shareLink;

    // Boxed Boolean, so a missing flag stays null and is omitted, which is different from false.
    // The JSON name comes from this annotation; the accessors use the shorter WishList name and
    // carry the same annotation.
    @JsonProperty("IsWishList")
    private Boolean isWishList;


    // Without this annotation Jackson would expose the getter as a separate "wishList" property;
    // the shared name merges getter, setter and field into one IsWishList key.
    @JsonProperty("IsWishList")
    public Boolean getWishList() {
        return isWishList;
    }

    // A JSON false stores Boolean.FALSE, which is still written out, since NON_NULL drops only
    // null.
    @JsonProperty("IsWishList")
    public void setWishList(Boolean wishList) {
        isWishList = wishList;
    }

    @JsonProperty("DesinationCountryCode")
    public String getDesinationCountryCode() {
        return DesinationCountryCode;
    }

    @JsonProperty("DesinationCountryCode")
    public void setDesinationCountryCode(String desinationCountryCode) {
        DesinationCountryCode = desinationCountryCode;
    }

    // Though declared among the methods, this field is initialized when the object is constructed,
    // before Jackson calls any setter, so setAdditionalProperty never meets a null map.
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

    // Returns the raw text; null means the key was absent or explicitly null in the input.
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

    @JsonProperty("AgencyName")
    public String getAgencyName() {
        return agencyName;
    }

    @JsonProperty("AgencyName")
    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    @JsonProperty("AgencyoffAddress1")
    public String getAgencyoffAddress1() {
        return agencyoffAddress1;
    }

    @JsonProperty("AgencyoffAddress1")
    public void setAgencyoffAddress1(String agencyoffAddress1) {
        this.agencyoffAddress1 = agencyoffAddress1;
    }

    @JsonProperty("AgencyoffAddress2")
    public String getAgencyoffAddress2() {
        return agencyoffAddress2;
    }

    @JsonProperty("AgencyoffAddress2")
    public void setAgencyoffAddress2(String agencyoffAddress2) {
        this.agencyoffAddress2 = agencyoffAddress2;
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

    @JsonProperty("CityCode")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("CityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("Feature")
    public String getFeature() {
        return feature;
    }

    @JsonProperty("Feature")
    public void setFeature(String feature) {
        this.feature = feature;
    }

    @JsonProperty("CarName")
    public String getCarName() {
        return carName;
    }

    @JsonProperty("CarName")
    public void setCarName(String carName) {
        this.carName = carName;
    }

    @JsonProperty("CarClassCategory")
    public String getCarClassCategory() {
        return carClassCategory;
    }

    @JsonProperty("CarClassCategory")
    public void setCarClassCategory(String carClassCategory) {
        this.carClassCategory = carClassCategory;
    }

    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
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

    // Returns the stored text unchanged, so a value like "120.50" stays a string and any
    // arithmetic needs parsing by the caller.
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

    // Returns the stored list itself, so adding to it changes what is written later; the other
    // list getters behave the same way.
    @JsonProperty("DealReview")
    public List<Object> getDealReview() {
        return dealReview;
    }

    // Stores the given reference without copying; passing null removes the DealReview key from
    // output.
    @JsonProperty("DealReview")
    public void setDealReview(List<Object> dealReview) {
        this.dealReview = dealReview;
    }

    @JsonProperty("DealImages")
    public List<DealImages> getDealImages() {
        return dealImages;
    }

    @JsonProperty("DealImages")
    public void setDealImages(List<DealImages> dealImages) {
        this.dealImages = dealImages;
    }

    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        return dealRating;
    }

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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each unmatched key with the value Jackson built for it: a Map for an object, a List
    // for an array, or a scalar. A repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
