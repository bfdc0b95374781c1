package org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel;

/**
 * Average ratings of a boutique hotel offer; the same keys as the hotel offer's DealRating.
 */
public class DealRating extends org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.DealRating {
}
