/*
 * Hands a LearnSaleModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.learnSaleModel.LearnSaleModel;

public interface LearnSaleCallBack {
    void getLearnSaleList(LearnSaleModel learnSaleModel);
}
