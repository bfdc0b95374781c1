/*
 * Hands a CompareOfferModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.compareOfferModel.CompareOfferModel;

public interface CompareOfferCallBack {
    void getCompareListOffer(CompareOfferModel compareOffer);
}
