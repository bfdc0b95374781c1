/*
 * Passes an OfferModel, a sort column and order as Strings, and list positions for wishlist
 * changes.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.offerModel.OfferModel;

public interface OfferCallBack {
    void getOfferList(OfferModel offerModel);
    void getSortOffers(String columnName, String sortOrder);
    void addItemInWishlist(int pos);
    void removeItemInWishlist(int pos);

}
