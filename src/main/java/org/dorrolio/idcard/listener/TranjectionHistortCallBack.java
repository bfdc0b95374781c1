/*
 * Hands a CaseHistortModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.casehistorymodel.CaseHistortModel;

public interface TranjectionHistortCallBack {
    void getTranjectionHistory(CaseHistortModel caseHistoryModel);
}
