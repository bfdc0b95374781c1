/*
 * Passes an int id together with a boolean flag in one call.
 */
package org.dorrolio.idcard.listener;

public interface WishlistUpdateCallback {
    void getUpdatedWishlist(int id, boolean YNFlag);
}
