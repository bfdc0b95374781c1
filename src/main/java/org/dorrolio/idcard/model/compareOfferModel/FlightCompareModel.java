/*
 * Describes one flight offer, adding a booking link, price, airline, service class, departure city
 * and destination to the keys of CompareModel. The booking key is spelled BookingUrl in the field,
 * the accessors and the order list alike, so this model reads and writes only that spelling. Null
 * fields are left out on write, and the added keys sit between Overview and Rating.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Flight offer of a GetCompareListOffer "CompareList".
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
        "BookingUrl",
        "Price",
        "AirlineName",
        "ServiceClass",
        "DepartureCity",
        "Destination",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class FlightCompareModel extends CompareModel {

    // Jackson matches names case-sensitively by default, so a reply that sends BookingURL for a
    // flight leaves this field null and puts the link in additionalProperties.
    @JsonProperty("BookingUrl")
    private String bookingUrl;
    @JsonProperty("Price")
    private String price;
    @JsonProperty("AirlineName")
    private String airlineName;
    @JsonProperty("ServiceClass")
    private String serviceClass;
    // Departure city and destination are independent strings; nothing here pairs or validates
    // them.
    @JsonProperty("DepartureCity")
    private String departureCity;
    @JsonProperty("Destination")
    private String destination;

    // Callers that read the link from other categories through getBookingURL need getBookingUrl
    // here, because the method name differs too.
    @JsonProperty("BookingUrl")
    public String getBookingUrl() {
        return bookingUrl;
    }

    @JsonProperty("BookingUrl")
    public void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("AirlineName")
    public String getAirlineName() {
        return airlineName;
    }

    @JsonProperty("AirlineName")
    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    @JsonProperty("ServiceClass")
    public String getServiceClass() {
        return serviceClass;
    }

    @JsonProperty("ServiceClass")
    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    @JsonProperty("DepartureCity")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("DepartureCity")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonProperty("Destination")
    public String getDestination() {
        return destination;
    }

    @JsonProperty("Destination")
    public void setDestination(String destination) {
        this.destination = destination;
    }

}
