/*
 * Binds one hotel offer record between JSON and a Jackson bean, with each declared key mapped to a
 * field through a paired getter and setter. Most values, including prices, coordinates, occupancy
 * limits, rankings and some flags, stay raw Strings. Ratings, reviews and images arrive as nested
 * lists that Jackson builds element by element from their own classes, DealReview among them. Any
 * undeclared key goes through the any-setter into a side map and is written back out by the
 * any-getter, so unknown data survives a read followed by a write. Nothing here validates,
 * converts or derives a value; the class only carries data.
 */
package org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel;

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
 * On output, null fields are skipped and the rest follow this list, not the order the fields are
 * declared in; DesinationCountryCode is declared second but written last. Only null is skipped, so
 * an empty DealReview array is still written as [].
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
    "Address1",
    "Address2",
    "PhoneNo1",
    "PhoneNo2",
    "EmailAddress",
    "RoomType",
    "Longitude",
    "Latitude",
    "CancellationPolicy",
    "Validation",
    "GDSCode",
    "PromoCode",
    "WebsiteUrl",
    "DefaultImgUrl",
    "PricePrefix",
    "StarCategory",
    "AmenityIds",
    "CheckInTime",
    "CheckOutTime",
    "BoardBasis",
    "NormalOccupancy",
    "MaxOccupancy",
    "MaxAdults",
    "MaxChild",
    "CityCode",
    "FrameUrl",
    "CityName",
    "TotalPrice",
    "CurrencyCode",
    "BookingUrl",
    "VideoUrl",
    "VideoFrame",
    "SupplierName",
    "SupplierRanking",
    "SupplierId",
    "DealRanking",
    "SupportType",
    "SupportVal",
    "DealRating",
    "DealReview",
    "DealImages",
    "IsWishList",
    "ShareLink",
    "DesinationCountryCode"
})
public class OfferDetail {

    // Each annotation names the exact, case-sensitive JSON key; a key that differs only in case,
    // such as bookingInstructions, is not matched and ends up in the extra-property map.
    @JsonProperty("BookingInstructions")
    private String bookingInstructions;
    // This key is named on the field, getter and setter alike, like the other properties.
    @JsonProperty("DesinationCountryCode")
    private String DesinationCountryCode;
    // Held as text rather than as a boolean, so the value is stored verbatim and the caller must
    // interpret it; IsWishList, by contrast, is a Boolean.
    @JsonProperty("IsBookable")
    private String isBookable;
    // Treated as text like IsBookable; nothing here ties the two flags together or checks that
    // they agree.
    @JsonProperty("IsEnquiry")
    private String isEnquiry;
    // Uses the same key name as DealTitle in DealReview, but the two are separate fields and
    // setting one never touches the other.
    @JsonProperty("DealTitle")
    private String dealTitle;
    @JsonProperty("Product")
    private String product;
    @JsonProperty("ImgTitle")
    private String imgTitle;
    // Only null is omitted on output, so an empty string set here is still written as an empty
    // Overview value.
    @JsonProperty("Overview")
    private String overview;
    // The two address lines, and the two phone numbers below, are independent properties; either
    // one may be null and is then left out of the output.
    @JsonProperty("Address1")
    private String address1;
    @JsonProperty("Address2")
    private String address2;
    @JsonProperty("PhoneNo1")
    private String phoneNo1;
    @JsonProperty("PhoneNo2")
    private String phoneNo2;
    // Stored as given, with no format check.
    @JsonProperty("EmailAddress")
    private String emailAddress;
    @JsonProperty("RoomType")
    private String roomType;
    // Coordinates are kept as strings, so a JSON number such as 12.5 is stored as the text 12.5
    // and must be parsed before any distance or map arithmetic.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    // The policy is carried as a single string with no structure.
    @JsonProperty("CancellationPolicy")
    private String cancellationPolicy;
    // No check in this class uses this value; it is stored and returned unchanged.
    @JsonProperty("Validation")
    private String validation;
    // The field name starts in lowercase while the accessors are getGDSCode and setGDSCode. The
    // explicit key keeps the JSON name as GDSCode, whereas Jackson's default naming would derive
    // gdscode from the getter.
    @JsonProperty("GDSCode")
    private String gDSCode;
    @JsonProperty("PromoCode")
    private String promoCode;
    // This and the other link fields, DefaultImgUrl, FrameUrl, BookingUrl, VideoUrl and ShareLink,
    // are plain strings with no URL parsing, so malformed values pass through unchanged.
    @JsonProperty("WebsiteUrl")
    private String websiteUrl;
    @JsonProperty("DefaultImgUrl")
    private String defaultImgUrl;
    @JsonProperty("PricePrefix")
    private String pricePrefix;
    @JsonProperty("StarCategory")
    private String starCategory;
    // Held as one string; the class does no splitting.
    @JsonProperty("AmenityIds")
    private String amenityIds;
    // Check-in and check-out times are text in whatever format the payload used; no time type or
    // parsing is applied.
    @JsonProperty("CheckInTime")
    private String checkInTime;
    @JsonProperty("CheckOutTime")
    private String checkOutTime;
    @JsonProperty("BoardBasis")
    private String boardBasis;
    // The occupancy limits in this group are independent strings; no rule here keeps MaxAdults or
    // MaxChild within MaxOccupancy.
    @JsonProperty("NormalOccupancy")
    private String normalOccupancy;
    @JsonProperty("MaxOccupancy")
    private String maxOccupancy;
    @JsonProperty("MaxAdults")
    private String maxAdults;
    @JsonProperty("MaxChild")
    private String maxChild;
    // CityCode and CityName are stored independently; setting one never updates the other.
    @JsonProperty("CityCode")
    private String cityCode;
    @JsonProperty("FrameUrl")
    private String frameUrl;
    @JsonProperty("CityName")
    private String cityName;
    // The amount is text, and this class neither parses it nor links it to CurrencyCode; both are
    // copied as received.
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
    // The supplier fields are three separate strings; SupplierId is text as well, so an id given
    // as a string such as 007 keeps its leading zeros.
    @JsonProperty("SupplierName")
    private String supplierName;
    @JsonProperty("SupplierRanking")
    private String supplierRanking;
    @JsonProperty("SupplierId")
    private String supplierId;
    // Rankings are strings, so sorting offers by them needs numeric parsing first; comparing the
    // text directly puts 10 before 9.
    @JsonProperty("DealRanking")
    private String dealRanking;
    // SupportType and SupportVal are stored as two separate strings; nothing here interprets one
    // based on the other.
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    // Starts as null, so an offer read from JSON without this key keeps a null list and the key is
    // left out on output; callers must check for null before iterating.
    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;
    // Each element is deserialized as a DealReview, whose own extra-property map keeps that
    // review's unknown keys.
    @JsonProperty("DealReview")
    private List<DealReview> dealReview = null;
    // Has the same null default as DealRating; an array that is present but empty gives an empty
    // list, which is still written.
    @JsonProperty("DealImages")
    private List<DealImages> dealImages = null;
    // A Boolean object rather than a primitive, so an absent key stays null instead of false and
    // is omitted on output; unboxing it without a null check throws NullPointerException.
    @JsonProperty("IsWishList")
    private Boolean isWishList;
    @JsonProperty("ShareLink")
    private String shareLink;
    // Holds every undeclared key read from JSON. Its entries are written flat by the any-getter
    // after the declared properties, in HashMap iteration order rather than the order they were
    // read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The bookingInstructions
     */
    @JsonProperty("BookingInstructions")
    public String getBookingInstructions() {
        return bookingInstructions;
    }

    /**
     * 
     * @param bookingInstructions
     *     The BookingInstructions
     */
    @JsonProperty("BookingInstructions")
    public void setBookingInstructions(String bookingInstructions) {
        // Setters replace the value without checks; passing null removes the key from the next
        // serialized output.
        this.bookingInstructions = bookingInstructions;
    }

    /**
     * 
     * @return
     *     The DesinationCountryCode
     */
    @JsonProperty("DesinationCountryCode")
    public String getDesinationCountryCode() {
		// Returns the capitalized field directly; no separate lowercase field backs this property.
		return DesinationCountryCode;
	}

    /**
     * 
     * @param desinationCountryCode
     *     The DesinationCountryCode
     */
	@JsonProperty("DesinationCountryCode")
	public void setDesinationCountryCode(String desinationCountryCode) {
		// No this. prefix is needed because the parameter starts in lowercase and so does not
		// shadow the capitalized field.
		DesinationCountryCode = desinationCountryCode;
	}

	/**
     * 
     * @return
     *     The isBookable
     */
    @JsonProperty("IsBookable")
    public String getIsBookable() {
        return isBookable;
    }

    /**
     * 
     * @param isBookable
     *     The IsBookable
     */
    @JsonProperty("IsBookable")
    public void setIsBookable(String isBookable) {
        this.isBookable = isBookable;
    }

    /**
     * 
     * @return
     *     The isEnquiry
     */
    @JsonProperty("IsEnquiry")
    public String getIsEnquiry() {
        return isEnquiry;
    }

    /**
     * 
     * @param isEnquiry
     *     The IsEnquiry
     */
    @JsonProperty("IsEnquiry")
    public void setIsEnquiry(String isEnquiry) {
        this.isEnquiry = isEnquiry;
    }

    /**
     * 
     * @return
     *     The dealTitle
     */
    @JsonProperty("DealTitle")
    public String getDealTitle() {
        return dealTitle;
    }

    /**
     * 
     * @param dealTitle
     *     The DealTitle
     */
    @JsonProperty("DealTitle")
    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    /**
     * 
     * @return
     *     The product
     */
    @JsonProperty("Product")
    public String getProduct() {
        return product;
    }

    /**
     * 
     * @param product
     *     The Product
     */
    @JsonProperty("Product")
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * 
     * @return
     *     The imgTitle
     */
    @JsonProperty("ImgTitle")
    public String getImgTitle() {
        return imgTitle;
    }

    /**
     * 
     * @param imgTitle
     *     The ImgTitle
     */
    @JsonProperty("ImgTitle")
    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    /**
     * 
     * @return
     *     The overview
     */
    @JsonProperty("Overview")
    public String getOverview() {
        return overview;
    }

    /**
     * 
     * @param overview
     *     The Overview
     */
    @JsonProperty("Overview")
    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * 
     * @return
     *     The address1
     */
    @JsonProperty("Address1")
    public String getAddress1() {
        return address1;
    }

    /**
     * 
     * @param address1
     *     The Address1
     */
    @JsonProperty("Address1")
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * 
     * @return
     *     The address2
     */
    @JsonProperty("Address2")
    public String getAddress2() {
        return address2;
    }

    /**
     * 
     * @param address2
     *     The Address2
     */
    @JsonProperty("Address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * 
     * @return
     *     The phoneNo1
     */
    @JsonProperty("PhoneNo1")
    public String getPhoneNo1() {
        return phoneNo1;
    }

    /**
     * 
     * @param phoneNo1
     *     The PhoneNo1
     */
    @JsonProperty("PhoneNo1")
    public void setPhoneNo1(String phoneNo1) {
        this.phoneNo1 = phoneNo1;
    }

    /**
     * 
     * @return
     *     The phoneNo2
     */
    @JsonProperty("PhoneNo2")
    public String getPhoneNo2() {
        return phoneNo2;
    }

    /**
     * 
     * @param phoneNo2
     *     The PhoneNo2
     */
    @JsonProperty("PhoneNo2")
    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    /**
     * 
     * @return
     *     The emailAddress
     */
    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * 
     * @param emailAddress
     *     The EmailAddress
     */
    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * 
     * @return
     *     The roomType
     */
    @JsonProperty("RoomType")
    public String getRoomType() {
        return roomType;
    }

    /**
     * 
     * @param roomType
     *     The RoomType
     */
    @JsonProperty("RoomType")
    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    @JsonProperty("Longitude")
    public String getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The Longitude
     */
    @JsonProperty("Longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    @JsonProperty("Latitude")
    public String getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The Latitude
     */
    @JsonProperty("Latitude")
    public void setLatitude(String latitude) {
        // Latitude is set independently of Longitude, so an offer may hold one without the other.
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The cancellationPolicy
     */
    @JsonProperty("CancellationPolicy")
    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    /**
     * 
     * @param cancellationPolicy
     *     The CancellationPolicy
     */
    @JsonProperty("CancellationPolicy")
    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    /**
     * 
     * @return
     *     The validation
     */
    @JsonProperty("Validation")
    public String getValidation() {
        return validation;
    }

    /**
     * 
     * @param validation
     *     The Validation
     */
    @JsonProperty("Validation")
    public void setValidation(String validation) {
        this.validation = validation;
    }

    /**
     * 
     * @return
     *     The gDSCode
     */
    @JsonProperty("GDSCode")
    public String getGDSCode() {
        // The annotation, not the method name, fixes the key; renaming this getter keeps the JSON
        // name GDSCode as long as the annotation stays.
        return gDSCode;
    }

    /**
     * 
     * @param gDSCode
     *     The GDSCode
     */
    @JsonProperty("GDSCode")
    public void setGDSCode(String gDSCode) {
        this.gDSCode = gDSCode;
    }

    /**
     * 
     * @return
     *     The promoCode
     */
    @JsonProperty("PromoCode")
    public String getPromoCode() {
        return promoCode;
    }

    /**
     * 
     * @param promoCode
     *     The PromoCode
     */
    @JsonProperty("PromoCode")
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * 
     * @return
     *     The websiteUrl
     */
    @JsonProperty("WebsiteUrl")
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * 
     * @param websiteUrl
     *     The WebsiteUrl
     */
    @JsonProperty("WebsiteUrl")
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * 
     * @return
     *     The defaultImgUrl
     */
    @JsonProperty("DefaultImgUrl")
    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    /**
     * 
     * @param defaultImgUrl
     *     The DefaultImgUrl
     */
    @JsonProperty("DefaultImgUrl")
    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    /**
     * 
     * @return
     *     The pricePrefix
     */
    @JsonProperty("PricePrefix")
    public String getPricePrefix() {
        return pricePrefix;
    }

    /**
     * 
     * @param pricePrefix
     *     The PricePrefix
     */
    @JsonProperty("PricePrefix")
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    /**
     * 
     * @return
     *     The starCategory
     */
    @JsonProperty("StarCategory")
    public String getStarCategory() {
        return starCategory;
    }

    /**
     * 
     * @param starCategory
     *     The StarCategory
     */
    @JsonProperty("StarCategory")
    public void setStarCategory(String starCategory) {
        this.starCategory = starCategory;
    }

    /**
     * 
     * @return
     *     The amenityIds
     */
    @JsonProperty("AmenityIds")
    public String getAmenityIds() {
        return amenityIds;
    }

    /**
     * 
     * @param amenityIds
     *     The AmenityIds
     */
    @JsonProperty("AmenityIds")
    public void setAmenityIds(String amenityIds) {
        this.amenityIds = amenityIds;
    }

    /**
     * 
     * @return
     *     The checkInTime
     */
    @JsonProperty("CheckInTime")
    public String getCheckInTime() {
        return checkInTime;
    }

    /**
     * 
     * @param checkInTime
     *     The CheckInTime
     */
    @JsonProperty("CheckInTime")
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * 
     * @return
     *     The checkOutTime
     */
    @JsonProperty("CheckOutTime")
    public String getCheckOutTime() {
        return checkOutTime;
    }

    /**
     * 
     * @param checkOutTime
     *     The CheckOutTime
     */
    @JsonProperty("CheckOutTime")
    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    /**
     * 
     * @return
     *     The boardBasis
     */
    @JsonProperty("BoardBasis")
    public String getBoardBasis() {
        return boardBasis;
    }

    /**
     * 
     * @param boardBasis
     *     The BoardBasis
     */
    @JsonProperty("BoardBasis")
    public void setBoardBasis(String boardBasis) {
        this.boardBasis = boardBasis;
    }

    /**
     * 
     * @return
     *     The normalOccupancy
     */
    @JsonProperty("NormalOccupancy")
    public String getNormalOccupancy() {
        return normalOccupancy;
    }

    /**
     * 
     * @param normalOccupancy
     *     The NormalOccupancy
     */
    @JsonProperty("NormalOccupancy")
    public void setNormalOccupancy(String normalOccupancy) {
        this.normalOccupancy = normalOccupancy;
    }

    /**
     * 
     * @return
     *     The maxOccupancy
     */
    @JsonProperty("MaxOccupancy")
    public String getMaxOccupancy() {
        return maxOccupancy;
    }

    /**
     * 
     * @param maxOccupancy
     *     The MaxOccupancy
     */
    @JsonProperty("MaxOccupancy")
    public void setMaxOccupancy(String maxOccupancy) {
        this.maxOccupancy = maxOccupancy;
    }

    /**
     * 
     * @return
     *     The maxAdults
     */
    @JsonProperty("MaxAdults")
    public String getMaxAdults() {
        return maxAdults;
    }

    /**
     * 
     * @param maxAdults
     *     The MaxAdults
     */
    @JsonProperty("MaxAdults")
    public void setMaxAdults(String maxAdults) {
        this.maxAdults = maxAdults;
    }

    /**
     * 
     * @return
     *     The maxChild
     */
    @JsonProperty("MaxChild")
    public String getMaxChild() {
        return maxChild;
    }

    /**
     * 
     * @param maxChild
     *     The MaxChild
     */
    @JsonProperty("MaxChild")
    public void setMaxChild(String maxChild) {
        this.maxChild = maxChild;
    }

    /**
     * 
     * @return
     *     The cityCode
     */
    @JsonProperty("CityCode")
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 
     * @param cityCode
     *     The CityCode
     */
    @JsonProperty("CityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 
     * @return
     *     The frameUrl
     */
    @JsonProperty("FrameUrl")
    public String getFrameUrl() {
        return frameUrl;
    }

    /**
     * 
     * @param frameUrl
     *     The FrameUrl
     */
    @JsonProperty("FrameUrl")
    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    /**
     * 
     * @return
     *     The cityName
     */
    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    /**
     * 
     * @param cityName
     *     The CityName
     */
    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 
     * @return
     *     The totalPrice
     */
    @JsonProperty("TotalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * 
     * @param totalPrice
     *     The TotalPrice
     */
    @JsonProperty("TotalPrice")
    public void setTotalPrice(String totalPrice) {
        // Any string is accepted here, including an empty one or non-numeric text.
        this.totalPrice = totalPrice;
    }

    /**
     * 
     * @return
     *     The currencyCode
     */
    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 
     * @param currencyCode
     *     The CurrencyCode
     */
    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 
     * @return
     *     The bookingUrl
     */
    @JsonProperty("BookingUrl")
    public String getBookingUrl() {
        return bookingUrl;
    }

    /**
     * 
     * @param bookingUrl
     *     The BookingUrl
     */
    @JsonProperty("BookingUrl")
    public void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    /**
     * 
     * @return
     *     The videoUrl
     */
    @JsonProperty("VideoUrl")
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 
     * @param videoUrl
     *     The VideoUrl
     */
    @JsonProperty("VideoUrl")
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 
     * @return
     *     The videoFrame
     */
    @JsonProperty("VideoFrame")
    public String getVideoFrame() {
        return videoFrame;
    }

    /**
     * 
     * @param videoFrame
     *     The VideoFrame
     */
    @JsonProperty("VideoFrame")
    public void setVideoFrame(String videoFrame) {
        this.videoFrame = videoFrame;
    }

    /**
     * 
     * @return
     *     The supplierName
     */
    @JsonProperty("SupplierName")
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * 
     * @param supplierName
     *     The SupplierName
     */
    @JsonProperty("SupplierName")
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * 
     * @return
     *     The supplierRanking
     */
    @JsonProperty("SupplierRanking")
    public String getSupplierRanking() {
        return supplierRanking;
    }

    /**
     * 
     * @param supplierRanking
     *     The SupplierRanking
     */
    @JsonProperty("SupplierRanking")
    public void setSupplierRanking(String supplierRanking) {
        this.supplierRanking = supplierRanking;
    }

    /**
     * 
     * @return
     *     The supplierId
     */
    @JsonProperty("SupplierId")
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * 
     * @param supplierId
     *     The SupplierId
     */
    @JsonProperty("SupplierId")
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * 
     * @return
     *     The dealRanking
     */
    @JsonProperty("DealRanking")
    public String getDealRanking() {
        return dealRanking;
    }

    /**
     * 
     * @param dealRanking
     *     The DealRanking
     */
    @JsonProperty("DealRanking")
    public void setDealRanking(String dealRanking) {
        this.dealRanking = dealRanking;
    }

    /**
     * 
     * @return
     *     The supportType
     */
    @JsonProperty("SupportType")
    public String getSupportType() {
        return supportType;
    }

    /**
     * 
     * @param supportType
     *     The SupportType
     */
    @JsonProperty("SupportType")
    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    /**
     * 
     * @return
     *     The supportVal
     */
    @JsonProperty("SupportVal")
    public String getSupportVal() {
        return supportVal;
    }

    /**
     * 
     * @param supportVal
     *     The SupportVal
     */
    @JsonProperty("SupportVal")
    public void setSupportVal(String supportVal) {
        this.supportVal = supportVal;
    }

    /**
     * 
     * @return
     *     The dealRating
     */
    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        // Returns the held list itself, not a copy, so changes a caller makes to it appear in this
        // offer and in its serialized output.
        return dealRating;
    }

    /**
     * 
     * @param dealRating
     *     The DealRating
     */
    @JsonProperty("DealRating")
    public void setDealRating(List<DealRating> dealRating) {
        // Stores the caller's list reference as it is; passing null clears the property and
        // removes DealRating from the output.
        this.dealRating = dealRating;
    }

    /**
     * 
     * @return
     *     The dealReview
     */
    @JsonProperty("DealReview")
    public List<DealReview> getDealReview() {
        return dealReview;
    }

    /**
     * 
     * @param dealReview
     *     The DealReview
     */
    @JsonProperty("DealReview")
    public void setDealReview(List<DealReview> dealReview) {
        // Replacing the list discards the reviews held before; the two lists are not merged.
        this.dealReview = dealReview;
    }

    /**
     * 
     * @return
     *     The dealImages
     */
    @JsonProperty("DealImages")
    public List<DealImages> getDealImages() {
        return dealImages;
    }

    /**
     * 
     * @param dealImages
     *     The DealImages
     */
    @JsonProperty("DealImages")
    public void setDealImages(List<DealImages> dealImages) {
        // Keeps the given list by reference, so later changes the caller makes to it show up here.
        this.dealImages = dealImages;
    }

    /**
     * 
     * @return
     *     The isWishList
     */
    @JsonProperty("IsWishList")
    public Boolean getIsWishList() {
        // May return null when the key was absent, so test it before using it in a boolean
        // condition.
        return isWishList;
    }

    /**
     * 
     * @param isWishList
     *     The IsWishList
     */
    @JsonProperty("IsWishList")
    public void setIsWishList(Boolean isWishList) {
        // Accepts null, which puts the property back in its absent state.
        this.isWishList = isWishList;
    }

    /**
     * 
     * @return
     *     The shareLink
     */
    @JsonProperty("ShareLink")
    public String getShareLink() {
        return shareLink;
    }

    /**
     * 
     * @param shareLink
     *     The ShareLink
     */
    @JsonProperty("ShareLink")
    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so a caller that puts an entry here adds a top-level key to the
        // next serialization of this offer.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per undeclared key. A second value for the same name replaces
        // the first, and a JSON null is stored as an entry with a null value.
        this.additionalProperties.put(name, value);
    }

}
