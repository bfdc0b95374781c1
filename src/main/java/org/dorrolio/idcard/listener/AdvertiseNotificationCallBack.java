/*
 * Passes an AdvertisementNotificationModel to the implementer, plus a flag saying whether more
 * notifications remain.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.advertisementnotificationmodel.AdvertisementNotificationModel;

public interface AdvertiseNotificationCallBack {
    void getAdvertiseNotification(AdvertisementNotificationModel advertisementNotificationModel);

    void isMoreNotificationToLoad(boolean isMoreNotification);
}
