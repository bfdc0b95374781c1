/*
 * Groups comparison entries by offer category, holding a separate typed list for each of ten
 * categories. It has no logic and no JSON annotations. Callers fill only the lists they need
 * through the setters and read them back through the getters.
 */
package org.dorrolio.idcard.model.compareOfferModel;

import java.util.List;

public class CompareOfferModel {

    /**
     * Every list starts as null because nothing initializes it. A category that was never set
     * reads back as null rather than empty, so callers must check for null before iterating.
     */
    private List<HotelCompareModel> alHotel;
    private List<FlightCompareModel> alFlight;
    private List<SightSeeingCompareModel> alSightSeeing;
    private List<TransferCompareModel> alTransfer;
    private List<CarCompareModel> alCar;
    private List<CruiseCompareModel> alCruise;
    private List<ParkingCompareModel> alParking;
    private List<FamTripCompareModel> alFamTrip;
    private List<TicketCompareModel> alTicket;
    private List<OtherCompareModel> alOther;

    public List<OtherCompareModel> getAlOther() {
        return alOther;
    }

    /**
     * Setters store the caller's list reference and getters return that same reference, so later
     * changes made through either side show up in this object. Passing null clears the category.
     */
    public void setAlOther(List<OtherCompareModel> alOther) {
        this.alOther = alOther;
    }

    public List<TicketCompareModel> getAlTicket() {
        return alTicket;
    }

    public void setAlTicket(List<TicketCompareModel> alTicket) {
        this.alTicket = alTicket;
    }

    public List<FamTripCompareModel> getAlFamTrip() {
        return alFamTrip;
    }

    public void setAlFamTrip(List<FamTripCompareModel> alFamTrip) {
        this.alFamTrip = alFamTrip;
    }

    public List<ParkingCompareModel> getAlParking() {
        return alParking;
    }

    public void setAlParking(List<ParkingCompareModel> alParking) {
        this.alParking = alParking;
    }

    public List<CruiseCompareModel> getAlCruise() {
        return alCruise;
    }

    public void setAlCruise(List<CruiseCompareModel> alCruise) {
        this.alCruise = alCruise;
    }

    public List<CarCompareModel> getAlCar() {
        return alCar;
    }

    public void setAlCar(List<CarCompareModel> alCar) {
        this.alCar = alCar;
    }

    public List<TransferCompareModel> getAlTransfer() {
        return alTransfer;
    }

    public void setAlTransfer(List<TransferCompareModel> alTransfer) {
        this.alTransfer = alTransfer;
    }

    public List<SightSeeingCompareModel> getAlSightSeeing() {
        return alSightSeeing;
    }

    public void setAlSightSeeing(List<SightSeeingCompareModel> alSightSeeing) {
        this.alSightSeeing = alSightSeeing;
    }

    public List<HotelCompareModel> getAlHotel() {
        return alHotel;
    }

    public void setAlHotel(List<HotelCompareModel> alHotel) {
        this.alHotel = alHotel;
    }

    public List<FlightCompareModel> getAlFlight() {
        return alFlight;
    }

    public void setAlFlight(List<FlightCompareModel> alFlight) {
        this.alFlight = alFlight;
    }
}
