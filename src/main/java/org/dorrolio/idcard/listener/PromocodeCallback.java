/*
 * Hands a PromoCodeDetail to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.promoCodeModel.PromoCodeDetail;

public interface PromocodeCallback {
    void getPromoCode(PromoCodeDetail promoCodeDetail);
}
