package org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel;

import org.dorrolio.idcard.model.offerDetailModel.OfferDetailWrapper;

/**
 * Whole GetOfferDetailsV5 response for this category: its OfferDetail plus the other keys.
 */
public class ParkingOfferDetailModel extends OfferDetailWrapper<OfferDetail> {
}
