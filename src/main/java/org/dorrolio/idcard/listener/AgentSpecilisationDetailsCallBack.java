/*
 * Has one method that hands its implementer an AgentspecializationResponse.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.agentspecilizationmodel.AgentspecializationResponse;

public interface AgentSpecilisationDetailsCallBack {

    void getAgentSpecialisationDetails(AgentspecializationResponse agentspecializationResponse);


}
