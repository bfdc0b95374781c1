/*
 * Describes one cruise offer, adding a booking link, price, cruise line, ship and cabin class to
 * the keys of CompareModel. On write, null fields are skipped, and the order list puts these added
 * keys between Overview and Rating. Keys it does not declare, such as OperationalDays, are left to
 * additionalProperties.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Cruise offer of a GetCompareListOffer "CompareList".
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
        "CruiseLineName",
        "CruiseShipName",
        "CabinClass",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class CruiseCompareModel extends CompareModel {

    @JsonProperty("BookingURL")
    private String bookingURL;
    // Kept exactly as sent; turning it into a number is left to the caller.
    @JsonProperty("Price")
    private String price;
    @JsonProperty("CruiseLineName")
    private String cruiseLineName;
    @JsonProperty("CruiseShipName")
    private String cruiseShipName;
    // Plain text; no set of allowed cabin classes is enforced here.
    @JsonProperty("CabinClass")
    private String cabinClass;

    // Uses the BookingURL spelling, shared by every category model here except FlightCompareModel,
    // which reads BookingUrl.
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

    // Line and ship names are separate keys, and this class never combines them.
    @JsonProperty("CruiseLineName")
    public String getCruiseLineName() {
        return cruiseLineName;
    }

    @JsonProperty("CruiseLineName")
    public void setCruiseLineName(String cruiseLineName) {
        this.cruiseLineName = cruiseLineName;
    }

    @JsonProperty("CruiseShipName")
    public String getCruiseShipName() {
        return cruiseShipName;
    }

    @JsonProperty("CruiseShipName")
    public void setCruiseShipName(String cruiseShipName) {
        this.cruiseShipName = cruiseShipName;
    }

    @JsonProperty("CabinClass")
    public String getCabinClass() {
        return cabinClass;
    }

    @JsonProperty("CabinClass")
    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

}
