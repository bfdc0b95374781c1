/*
 * Describes one FamTrip offer with three keys beyond CompareModel: a booking link, a price and
 * operational days. On write, these keys go between Overview and Rating, and null fields are left
 * out.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One FamTrip offer of a GetCompareListOffer "CompareList".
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
        "OperationalDays",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class FamTripCompareModel extends CompareModel {

    @JsonProperty("BookingURL")
    private String bookingURL;
    // Kept as text, with whatever formatting the reply used.
    @JsonProperty("Price")
    private String price;
    // Days separated by "," or "|"; the card rewrites "|" to ", " in place.
    @JsonProperty("OperationalDays")
    private String operationalDays;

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

    // Returns the stored text unchanged; a missing key gives null and an empty one gives an empty
    // string.
    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    // A rewritten value set here replaces the one that was read, and that new text is what a later
    // write emits.
    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
    }

}
