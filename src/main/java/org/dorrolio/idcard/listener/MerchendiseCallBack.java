/*
 * Delivers a MerchendiseList or MerchendiseDetails, a boolean saying whether more offers exist,
 * and the chosen ordering as two Strings.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.merchendiseModel.MerchendiseList;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseDetails;

public interface MerchendiseCallBack {

    void getMerchendise(MerchendiseList merchendiseList);
    void getMerchendiseDetail(MerchendiseDetails merchendiseDetails);

    void isMoreOfferAvailable(boolean isMoreOffer);

    void getSortMerchandise(String orderBy, String sortBy);
}
