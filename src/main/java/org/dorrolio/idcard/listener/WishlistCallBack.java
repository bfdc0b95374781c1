/*
 * Hands a WishListModelV5 to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.wishlistmodelV5.WishListModelV5;

public interface WishlistCallBack {
    void getWishlistOffersV5(WishListModelV5 wishListModelV5);
}
