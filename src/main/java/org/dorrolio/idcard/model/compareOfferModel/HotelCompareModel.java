/*
 * Describes one hotel offer, adding a booking link, price, city, star category, room type,
 * check-in and check-out times and amenities to the keys of CompareModel. On write, null fields
 * are left out and the added keys are placed between Overview and Rating in the listed order,
 * followed by any collected extra keys. Every added value is a string, including the times and the
 * star category, so no parsing happens while reading.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Hotel offer of a GetCompareListOffer "CompareList".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DealID",
        "DealTitle",
        "DealType",
        "ImageURL",
        "Validity",
        "SupplierName",
        "Overview",
        "BookingURL",
        "Price",
        "CityName",
        "StarCategory",
        "RoomType",
        "CheckInTime",
        "CheckOutTime",
        "AmenityIDS",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class HotelCompareModel extends CompareModel {

    @JsonProperty("BookingURL")
    private String bookingURL;
    // The price stays text, with any currency marks the reply includes.
    @JsonProperty("Price")
    private String price;
    @JsonProperty("CityName")
    private String cityName;
    // Kept as text, so sorting by star category sorts by characters unless the caller parses it
    // first.
    @JsonProperty("StarCategory")
    private String starCategory;
    @JsonProperty("RoomType")
    private String roomType;
    // Stored exactly as sent; this class imposes no time format.
    @JsonProperty("CheckInTime")
    private String checkInTime;
    @JsonProperty("CheckOutTime")
    private String checkOutTime;
    // Amenities separated by "|".
    @JsonProperty("AmenityIDS")
    private String amenityIDS;

    // Uses the BookingURL key, matching the other categories except flights.
    @JsonProperty("BookingURL")
    public String getBookingURL() {
        return bookingURL;
    }

    @JsonProperty("BookingURL")
    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("CityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("CityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JsonProperty("StarCategory")
    public String getStarCategory() {
        return starCategory;
    }

    @JsonProperty("StarCategory")
    public void setStarCategory(String starCategory) {
        this.starCategory = starCategory;
    }

    @JsonProperty("RoomType")
    public String getRoomType() {
        return roomType;
    }

    @JsonProperty("RoomType")
    public void setRoomType(String roomType) {
        this.roomType = roomType;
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

    // A caller splitting this needs an escaped pipe, as in split("\\|"), since split takes a
    // regex. For "" that split yields one empty element, and for null it throws.
    @JsonProperty("AmenityIDS")
    public String getAmenityIDS() {
        return amenityIDS;
    }

    @JsonProperty("AmenityIDS")
    public void setAmenityIDS(String amenityIDS) {
        this.amenityIDS = amenityIDS;
    }

}
