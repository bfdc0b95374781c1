package org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel;

/** One entry of this category's OfferDetail.DealImages; the keys are DealImagesModel's. */
public class DealImages extends org.dorrolio.idcard.model.offerDetailModel.DealImagesModel {}
