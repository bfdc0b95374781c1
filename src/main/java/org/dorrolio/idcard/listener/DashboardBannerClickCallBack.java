/*
 * Hands a DashBoardBannerClickModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.DashBoardBannerClickModel;

public interface DashboardBannerClickCallBack {
    void addBannerClick(DashBoardBannerClickModel bannerClickModel);
}
