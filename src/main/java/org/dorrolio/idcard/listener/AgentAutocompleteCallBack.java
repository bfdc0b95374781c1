/*
 * Gives an implementer an AgentAutocompleteModel through one method and a PostShareInboxInfoModel
 * through the other.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.PostShareInboxInfoModel;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentAutocompleteModel;

public interface AgentAutocompleteCallBack {

    void getAgentAutocompletebox(AgentAutocompleteModel agentAutocompleteModel);
    void postShareInboxInfo(PostShareInboxInfoModel postShareInboxInfoModel);
}
