/*
 * Delivers either a NearmeOfferModel or the separate NearmeOfferModelV5 type, plus a boolean
 * saying whether more offers remain.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.nearMeOfferModel.NearmeOfferModel;
import org.dorrolio.idcard.model.nearmeoffermodelv5.NearmeOfferModelV5;

public interface NearMeCallBack {

    void getNearMeOffers(NearmeOfferModel nearmeOfferModel);
    void getNearMeOffersV5(NearmeOfferModelV5 nearmeOfferModelV5);
    void isMoreOfferAvailable(boolean more);
}
