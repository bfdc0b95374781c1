/*
 * Callback contract for receiving a loaded offer detail model.
 */
package org.dorrolio.idcard.controller;

import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;

public interface OfferDetailCallBack {
    void getOfferDetail(OfferDetailModel offerDetail);
}
