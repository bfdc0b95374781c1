/*
 * Hands a SupplierLeaderboardModel to the implementer through a single method,
 * getSupplierLeaderBoard.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.supplierLeaderBoardModel.SupplierLeaderboardModel;

public interface SupplierLeaderboardCallBack {
    void getSupplierLeaderBoard(SupplierLeaderboardModel topSupplierModel);
}
