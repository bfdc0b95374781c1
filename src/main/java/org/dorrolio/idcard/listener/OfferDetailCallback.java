/*
 * Passes an OfferDetailModel with its image and review lists in one call. A second method takes no
 * arguments, so the implementer must already hold any booking link it needs.
 */
package org.dorrolio.idcard.listener;

import java.util.List;

import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;

public interface OfferDetailCallback {

    void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> dealImagesModelList, List<DealReviewModel> dealReviewModelList);

    void goToOpenBookingUrl();
}
