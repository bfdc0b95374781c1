/*
 * Holds the detail of one offer, with one nullable slot for each offer category: ticket, flight,
 * hotel, boutique hotel, parking, merchandise, car, sightseeing, transfer, FamTrip, cruise and
 * other. Each slot is reached only through its own plain setter and getter, with no logic between
 * them, so every slot starts as null and stays null until its setter is called. Nothing in the
 * class ties the slots together or limits how many are filled at once, so a reader finds the
 * filled category by checking each getter for null.
 */
package org.dorrolio.idcard.model.offerDetailModel;

import java.io.Serializable;

import org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel.BllaBoutiqueHotelmodel;
import org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel.CarOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.cruiseOfferDetailModel.CruiseOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel.FamTripOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel.FlightOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.HotelOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseDetails;
import org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel.OtherOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel.ParkingOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel.SightSeeingOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel.TicketOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel.TransferOfferDetailModel;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field changes it, and instances serialized before the change then
 * fail to read back. Writing an instance also needs the type of every non-null slot to be
 * serializable, or a NotSerializableException is thrown.
 */
public class OfferDetailModel  implements Serializable {

	/**
	 * These six slots and the six declared further down among the accessors make twelve in all,
	 * each holding at most one object.
	 */
	private TicketOfferDetailModel ticketOfferDetailModel;
	private FlightOfferDetailModel flightOfferDetailModel;
	private HotelOfferDetailModel hotelOfferDetailModel;
	private BllaBoutiqueHotelmodel bllaBoutiqueHotelmodel;
	private ParkingOfferDetailModel parkingOfferDetailModel;
	private MerchendiseDetails merchendiseDetailsModel;

	public MerchendiseDetails getMerchendiseDetailsModel() {
		return merchendiseDetailsModel;
	}

	/**
	 * Stores the reference as given; passing null clears the merchandise slot.
	 */
	public void setMerchendiseDetailsModel(MerchendiseDetails merchendiseDetailsModel) {
		this.merchendiseDetailsModel = merchendiseDetailsModel;
	}

	public BllaBoutiqueHotelmodel getBllaBoutiqueHotelmodel() {
		return bllaBoutiqueHotelmodel;
	}

	public void setBllaBoutiqueHotelmodel(
			BllaBoutiqueHotelmodel bllaBoutiqueHotelmodel) {
		this.bllaBoutiqueHotelmodel = bllaBoutiqueHotelmodel;
	}
	private CarOfferDetailModel carOfferDetailModel;
	public CarOfferDetailModel getCarOfferDetailModel() {
		return carOfferDetailModel;
	}

	public void setCarOfferDetailModel(CarOfferDetailModel carOfferDetailModel) {
		this.carOfferDetailModel = carOfferDetailModel;
	}


	private SightSeeingOfferDetailModel sightSeeingOfferDetailModel;
	public SightSeeingOfferDetailModel getSightSeeingOfferDetailModel() {
		return sightSeeingOfferDetailModel;
	}

	public void setSightSeeingOfferDetailModel(SightSeeingOfferDetailModel sightSeeingOfferDetailModel) {
		this.sightSeeingOfferDetailModel = sightSeeingOfferDetailModel;
	}

	private TransferOfferDetailModel transferOfferDetailModel;


	public TransferOfferDetailModel getTransferOfferDetailModel() {
		return transferOfferDetailModel;
	}

	public void setTransferOfferDetailModel(TransferOfferDetailModel transferOfferDetailModel) {
		this.transferOfferDetailModel = transferOfferDetailModel;
	}

	/**
	 * Returns the stored object itself, not a copy, so changes made through the returned reference
	 * show up in this holder too.
	 */
	public TicketOfferDetailModel getTicketOfferDetailModel() {
		return ticketOfferDetailModel;
	}

	public void setTicketOfferDetailModel(
			TicketOfferDetailModel ticketOfferDetailModel) {
		this.ticketOfferDetailModel = ticketOfferDetailModel;
	}

	private FamTripOfferDetailModel famTripOfferDetailModel;
	/**
	 * 
	 * @return the famTripOfferDetailModel
	 */
	public FamTripOfferDetailModel getFamTripOfferDetailModel() {
		return famTripOfferDetailModel;
	}

	/**
	 * 
	 * @param famTripOfferDetailModel the famTripOfferDetailModel to set
	 */
	public void setFamTripOfferDetailModel(
			FamTripOfferDetailModel famTripOfferDetailModel) {
		this.famTripOfferDetailModel = famTripOfferDetailModel;
	}
	
	private CruiseOfferDetailModel cruiseOfferDetailModel;


	public CruiseOfferDetailModel getCruiseOfferDetailModel() {
		return cruiseOfferDetailModel;
	}

	public void setCruiseOfferDetailModel(
			CruiseOfferDetailModel cruiseOfferDetailModel) {
		this.cruiseOfferDetailModel = cruiseOfferDetailModel;
	}
	private OtherOfferDetailModel otherOfferDetailModel;
	/**
	 * 
	 * @return the otherOfferDetailModel
	 */
	public OtherOfferDetailModel getOtherOfferDetailModel() {
		return otherOfferDetailModel;
	}

	/**
	 * 
	 * @param otherOfferDetailModel the otherOfferDetailModel to set
	 */
	public void setOtherOfferDetailModel(
			OtherOfferDetailModel otherOfferDetailModel) {
		this.otherOfferDetailModel = otherOfferDetailModel;
	}


	public ParkingOfferDetailModel getParkingOfferDetailModel() {
		return parkingOfferDetailModel;
	}


	/**
	 * Replacing a slot drops the object it held before; no other slot is touched.
	 */
	public void setParkingOfferDetailModel(ParkingOfferDetailModel parkingOfferDetailModel) {
		this.parkingOfferDetailModel = parkingOfferDetailModel;
	}


	public HotelOfferDetailModel getHotelOfferDetailModel() {
		return hotelOfferDetailModel;
	}


	public void setHotelOfferDetailModel(HotelOfferDetailModel hotelOfferDetailModel) {
		this.hotelOfferDetailModel = hotelOfferDetailModel;
	}


	/**
	 * Returns null while no flight detail has been set, like every other getter here.
	 */
	public FlightOfferDetailModel getFlightOfferDetailModel() {
		return flightOfferDetailModel;
	}


	public void setFlightOfferDetailModel(FlightOfferDetailModel flightOfferDetailModel) {
		this.flightOfferDetailModel = flightOfferDetailModel;
	}






}
