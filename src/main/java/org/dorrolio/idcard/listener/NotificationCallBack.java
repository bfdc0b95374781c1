/*
 * Hands a NotificationModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.notificationModel.NotificationModel;

public interface NotificationCallBack {

    void getNotification(NotificationModel notificationModel);
}
