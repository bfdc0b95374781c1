/*
 * Describes one transfer offer, adding a booking link, price, vehicle class, pick-up and drop-off
 * types, end location, operational days, inclusions and exclusions to the keys of CompareModel. On
 * write, null fields are left out and these keys sit between Overview and Rating in the listed
 * order, with operational days, inclusions and exclusions after the route keys. Every value is a
 * string, so types and locations are not checked against any set of allowed values.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One Transfer offer of a GetCompareListOffer "CompareList".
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
        "VehicleClassCategory",
        "PickUpType",
        "DropOffType",
        "EndLocation",
        "OperationalDays",
        "Inclusions",
        "Exclusions",
        "Rating",
        "ReviewsCount",
        "IsWishList"
})
public class TransferCompareModel extends CompareModel {

    // Uses the BookingURL spelling shared by every category except flights.
    @JsonProperty("BookingURL")
    private String bookingURL;
    @JsonProperty("Price")
    private String price;
    // This is its own key, distinct from the CarClassCategory of car offers.
    @JsonProperty("VehicleClassCategory")
    private String vehicleClassCategory;
    // Pick-up and drop-off types are separate keys, and either may be missing, which gives null.
    @JsonProperty("PickUpType")
    private String pickUpType;
    @JsonProperty("DropOffType")
    private String dropOffType;
    // Only an end location is modelled; any other location key in a reply, such as Location, is
    // kept in additionalProperties.
    @JsonProperty("EndLocation")
    private String endLocation;
    // Days separated by "," or "|"; the card rewrites "|" to ", " in place.
    @JsonProperty("OperationalDays")
    private String operationalDays;
    // Items separated by "|".
    @JsonProperty("Inclusions")
    private String inclusions;
    // Items separated by "|".
    @JsonProperty("Exclusions")
    private String exclusions;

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

    @JsonProperty("VehicleClassCategory")
    public String getVehicleClassCategory() {
        return vehicleClassCategory;
    }

    @JsonProperty("VehicleClassCategory")
    public void setVehicleClassCategory(String vehicleClassCategory) {
        this.vehicleClassCategory = vehicleClassCategory;
    }

    @JsonProperty("PickUpType")
    public String getPickUpType() {
        return pickUpType;
    }

    @JsonProperty("PickUpType")
    public void setPickUpType(String pickUpType) {
        this.pickUpType = pickUpType;
    }

    @JsonProperty("DropOffType")
    public String getDropOffType() {
        return dropOffType;
    }

    @JsonProperty("DropOffType")
    public void setDropOffType(String dropOffType) {
        this.dropOffType = dropOffType;
    }

    @JsonProperty("EndLocation")
    public String getEndLocation() {
        return endLocation;
    }

    @JsonProperty("EndLocation")
    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    // Returned as read; the "|" and "," separators are not normalised here.
    @JsonProperty("OperationalDays")
    public String getOperationalDays() {
        return operationalDays;
    }

    @JsonProperty("OperationalDays")
    public void setOperationalDays(String operationalDays) {
        this.operationalDays = operationalDays;
    }

    // For "A|B|C", split("\\|") gives three items, and an empty string gives one empty item.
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

    // Replaces the stored text; with null, the key is left out of the next write.
    @JsonProperty("Exclusions")
    public void setExclusions(String exclusions) {
        this.exclusions = exclusions;
    }

}
