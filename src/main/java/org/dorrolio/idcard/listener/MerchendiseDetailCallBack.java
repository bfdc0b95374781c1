/*
 * Delivers an OfferDetailModel together with its MerchendiseImage list in one call, so the
 * implementer gets both at once.
 */
package org.dorrolio.idcard.listener;

import java.util.List;

import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseImage;

public interface MerchendiseDetailCallBack {
    void getMerchendiseDetail(OfferDetailModel offerDetailModel, List<MerchendiseImage> merchendiseImageList);

}
