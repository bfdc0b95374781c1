package org.dorrolio.idcard.model.compareOfferModel;

/**
 * One Parking offer of a GetCompareListOffer "CompareList"; same keys as OtherCompareModel.
 */
public class ParkingCompareModel extends OtherCompareModel {
}
