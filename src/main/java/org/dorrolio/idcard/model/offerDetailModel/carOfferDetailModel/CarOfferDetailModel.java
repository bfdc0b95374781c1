package org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel;

import org.dorrolio.idcard.model.offerDetailModel.OfferDetailWrapper;

/**
 * Whole GetOfferDetailsV5 response for this category: its OfferDetail plus the other keys.
 */
public class CarOfferDetailModel extends OfferDetailWrapper<OfferDetail> {
}
