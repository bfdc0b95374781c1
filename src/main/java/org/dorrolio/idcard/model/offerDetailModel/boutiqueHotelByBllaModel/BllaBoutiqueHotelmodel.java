package org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel;

import org.dorrolio.idcard.model.offerDetailModel.OfferDetailWrapper;

/**
 * Whole GetOfferDetailsV5 response for this category: its OfferDetail plus the other keys.
 */
public class BllaBoutiqueHotelmodel extends OfferDetailWrapper<OfferDetail> {
}
