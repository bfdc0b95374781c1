/*
 * Hands an IdCardRenewalPrice to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.idcardrenewalprice.IdCardRenewalPrice;

public interface CardSelectionCallBack {
    void getCardSelection(IdCardRenewalPrice idCardRenewalPrice);
}
