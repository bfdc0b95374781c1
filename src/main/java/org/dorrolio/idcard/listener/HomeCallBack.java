/*
 * Gives the implementer a BannerModel and a PopularOfferModel through two separate methods.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.PopularEventModel.PopularOfferModel;
import org.dorrolio.idcard.model.bannerModel.BannerModel;

public interface HomeCallBack {
    void getBanners(BannerModel bannerModel);
    void getPopularOffers(PopularOfferModel popularOfferModel);
}
