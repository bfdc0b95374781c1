/*
 * A Jackson-mapped bean for one offer's detail record. A JSON object with capitalised keys is read
 * into private fields through the annotated setters and written back out through the getters.
 * Nearly every value is kept as unparsed text, including flags, counts, coordinates and price, so
 * any conversion is left to callers. The three list properties hold DealRating entries, DealImage
 * entries and untyped review objects, and the wish-list flag is a boxed Boolean. There is no logic
 * and no required call order: each getter returns its field and each setter overwrites it.
 */
package org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * On output, any field that is still null is dropped from the JSON instead of being written as
 * null, such as an unset list or flag. The keys that are written appear in the order listed below.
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

    // The field, its getter and its setter all carry the same key, so Jackson maps the three to
    // that one JSON name. If a key is edited, change it in all three places.
    @JsonProperty("BookingInstructions")
    private String bookingInstructions;
    // IsBookable and IsEnquiry are stored as Strings, not booleans, so whatever text arrives is
    // kept as is and callers must compare or parse it. IsWishList, by contrast, is a real Boolean.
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
    @JsonProperty("Address1")
    private String address1;
    @JsonProperty("Address2")
    private String address2;
    @JsonProperty("PhoneNo1")
    private String phoneNo1;
    @JsonProperty("PhoneNo2")
    private String phoneNo2;
    @JsonProperty("EmailAddress")
    private String emailAddress;
    @JsonProperty("RoomType")
    private String roomType;
    // Longitude and Latitude are text. No numeric or range check happens here, so a non-numeric or
    // empty value passes straight through to callers.
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("CancellationPolicy")
    private String cancellationPolicy;
    @JsonProperty("Validation")
    private String validation;
    // The annotation pins the key to "GDSCode". Jackson's default naming would derive a key from
    // getGDSCode that does not match it, so keep the annotation if the field or accessors are
    // renamed.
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
    @JsonProperty("StarCategory")
    private String starCategory;
    // Although the name is plural, this is one String. Nothing here splits it into separate ids.
    @JsonProperty("AmenityIds")
    private String amenityIds;
    @JsonProperty("CheckInTime")
    private String checkInTime;
    @JsonProperty("CheckOutTime")
    private String checkOutTime;
    @JsonProperty("BoardBasis")
    private String boardBasis;
    // The four occupancy values are text, so no relation between them is enforced (for example,
    // MaxAdults not exceeding MaxOccupancy). "0", an empty string or a non-number are all stored
    // unchanged.
    @JsonProperty("NormalOccupancy")
    private String normalOccupancy;
    @JsonProperty("MaxOccupancy")
    private String maxOccupancy;
    @JsonProperty("MaxAdults")
    private String maxAdults;
    @JsonProperty("MaxChild")
    private String maxChild;
    @JsonProperty("CityCode")
    private String cityCode;
    @JsonProperty("FrameUrl")
    private String frameUrl;
    @JsonProperty("CityName")
    private String cityName;
    // The price is kept as text, so no rounding or floating-point conversion happens when it is
    // read. Nothing ties it to CurrencyCode; the two are filled independently.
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
    @JsonProperty("DealRanking")
    private String dealRanking;
    @JsonProperty("SupportType")
    private String supportType;
    @JsonProperty("SupportVal")
    private String supportVal;
    // The explicit null is the same as Java's default. If the key is absent from the input, the
    // list stays null and is omitted on output, so callers must null-check before iterating. An
    // empty JSON array gives an empty list instead.
    @JsonProperty("DealRating")
    private List<DealRating> dealRating = null;
    // With Object as the element type, Jackson binds each element to generic types: JSON objects
    // become maps, arrays become lists, and scalars become strings, numbers or booleans. Readers
    // must cast each element.
    @JsonProperty("DealReview")
    private List<Object> dealReview = null;
    @JsonProperty("DealImages")
    private List<DealImage> dealImages = null;
    // The boxed Boolean has three states: true, false, and null when the key was absent. Null is
    // omitted on output, and unboxing a null into a primitive boolean throws NullPointerException.
    @JsonProperty("IsWishList")
    private Boolean isWishList;
    @JsonProperty("ShareLink")
    private String shareLink;
    // The key is matched exactly as spelled here, so incoming JSON must use this spelling for the
    // value to be read. The Java names follow the same spelling.
    @JsonProperty("DesinationCountryCode")
    private String desinationCountryCode;
    

    @JsonProperty("BookingInstructions")
    public String getBookingInstructions() {
        return bookingInstructions;
    }

    @JsonProperty("BookingInstructions")
    public void setBookingInstructions(String bookingInstructions) {
        this.bookingInstructions = bookingInstructions;
    }

    // Returns the raw text from the JSON, not a parsed boolean.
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

    @JsonProperty("Address1")
    public String getAddress1() {
        return address1;
    }

    @JsonProperty("Address1")
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonProperty("Address2")
    public String getAddress2() {
        return address2;
    }

    @JsonProperty("Address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @JsonProperty("PhoneNo1")
    public String getPhoneNo1() {
        return phoneNo1;
    }

    @JsonProperty("PhoneNo1")
    public void setPhoneNo1(String phoneNo1) {
        this.phoneNo1 = phoneNo1;
    }

    @JsonProperty("PhoneNo2")
    public String getPhoneNo2() {
        return phoneNo2;
    }

    @JsonProperty("PhoneNo2")
    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @JsonProperty("RoomType")
    public String getRoomType() {
        return roomType;
    }

    @JsonProperty("RoomType")
    public void setRoomType(String roomType) {
        this.roomType = roomType;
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

    // The annotation here must stay "GDSCode" to match the field, or the getter would be exposed
    // under a different key.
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

    @JsonProperty("StarCategory")
    public String getStarCategory() {
        return starCategory;
    }

    @JsonProperty("StarCategory")
    public void setStarCategory(String starCategory) {
        this.starCategory = starCategory;
    }

    @JsonProperty("AmenityIds")
    public String getAmenityIds() {
        return amenityIds;
    }

    @JsonProperty("AmenityIds")
    public void setAmenityIds(String amenityIds) {
        this.amenityIds = amenityIds;
    }

    @JsonProperty("CheckInTime")
    public String getCheckInTime() {
        return checkInTime;
    }

    @JsonProperty("CheckInTime")
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    @JsonProperty("CheckOutTime")
    public String getCheckOutTime() {
        return checkOutTime;
    }

    @JsonProperty("CheckOutTime")
    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    @JsonProperty("BoardBasis")
    public String getBoardBasis() {
        return boardBasis;
    }

    @JsonProperty("BoardBasis")
    public void setBoardBasis(String boardBasis) {
        this.boardBasis = boardBasis;
    }

    @JsonProperty("NormalOccupancy")
    public String getNormalOccupancy() {
        return normalOccupancy;
    }

    @JsonProperty("NormalOccupancy")
    public void setNormalOccupancy(String normalOccupancy) {
        this.normalOccupancy = normalOccupancy;
    }

    @JsonProperty("MaxOccupancy")
    public String getMaxOccupancy() {
        return maxOccupancy;
    }

    @JsonProperty("MaxOccupancy")
    public void setMaxOccupancy(String maxOccupancy) {
        this.maxOccupancy = maxOccupancy;
    }

    @JsonProperty("MaxAdults")
    public String getMaxAdults() {
        return maxAdults;
    }

    @JsonProperty("MaxAdults")
    public void setMaxAdults(String maxAdults) {
        this.maxAdults = maxAdults;
    }

    @JsonProperty("MaxChild")
    public String getMaxChild() {
        return maxChild;
    }

    @JsonProperty("MaxChild")
    public void setMaxChild(String maxChild) {
        this.maxChild = maxChild;
    }

    @JsonProperty("CityCode")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("CityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("FrameUrl")
    public String getFrameUrl() {
        return frameUrl;
    }

    @JsonProperty("FrameUrl")
    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    // Any arithmetic needs the caller to parse this text. A numeric parser such as BigDecimal's
    // constructor throws NumberFormatException on non-numeric text.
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

    // Returns the stored list itself, not a copy, so changes made through it change this object.
    // May be null.
    @JsonProperty("DealRating")
    public List<DealRating> getDealRating() {
        return dealRating;
    }

    // Stores the caller's list reference, so later changes the caller makes to that list show up
    // here. Passing null drops the key from the output.
    @JsonProperty("DealRating")
    public void setDealRating(List<DealRating> dealRating) {
        this.dealRating = dealRating;
    }

    // Elements come back as whatever generic types Jackson produced on reading, so callers check
    // each element's type before using it.
    @JsonProperty("DealReview")
    public List<Object> getDealReview() {
        return dealReview;
    }

    @JsonProperty("DealReview")
    public void setDealReview(List<Object> dealReview) {
        this.dealReview = dealReview;
    }

    // As with DealRating, this returns the live list, or null if no images were given.
    @JsonProperty("DealImages")
    public List<DealImage> getDealImages() {
        return dealImages;
    }

    // Replaces the whole image list. There is no merge with earlier entries.
    @JsonProperty("DealImages")
    public void setDealImages(List<DealImage> dealImages) {
        this.dealImages = dealImages;
    }

	// The getter's name would not give the key "IsWishList" by default naming; the annotation sets
	// it. The result can be null.
	@JsonProperty("IsWishList")
	public Boolean getIsWishList() {
		return isWishList;
	}

	// Setting null removes IsWishList from the output instead of writing false.
	@JsonProperty("IsWishList")
	public void setIsWishList(Boolean isWishList) {
		this.isWishList = isWishList;
	}
	// The share link is returned as stored, with no URL checking.
	@JsonProperty("ShareLink")
	public String getShareLink() {
		return shareLink;
	}
	// Stores the text unchanged; null leaves ShareLink out of the output.
	@JsonProperty("ShareLink")
	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}

	// Returns the value read under the key spelled exactly as in the annotation.
	@JsonProperty("DesinationCountryCode")
	public String getDesinationCountryCode() {
		return desinationCountryCode;
	}

	// The annotation must keep the same spelling as the field's, or reading and writing would use
	// different keys.
	@JsonProperty("DesinationCountryCode")
	public void setDesinationCountryCode(String desinationCountryCode) {
		this.desinationCountryCode = desinationCountryCode;
	}

}
