/*
 * Passes an InboxModel, plus a flag saying whether more remain.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.inboxmodel.InboxModel;

public interface InboxCallBack {

    void getShareInboxList(InboxModel inboxModel);
    void isMoreImageToLoad(boolean isMoreImage);
}
