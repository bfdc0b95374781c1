/*
 * Passes an inbox GetInBoxModel, or a BlockUserModel, to whichever class implements it.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.getinboxmodel.GetInBoxModel;
import org.dorrolio.idcard.model.inboxmodel.BlockUserModel;

public interface AgentMessageCallBack {

    void getInboxmessage(GetInBoxModel getInBoxModel);
    void blockUser(BlockUserModel inboxModel);


}
