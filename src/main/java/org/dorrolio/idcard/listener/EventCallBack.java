/*
 * Hands an EventModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.eventModel.EventModel;

public interface EventCallBack {

    void getEvents(EventModel eventModel);
}
