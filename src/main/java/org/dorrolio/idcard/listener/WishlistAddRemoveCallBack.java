/*
 * Passes an int id through separate add and remove methods.
 */
package org.dorrolio.idcard.listener;

public interface WishlistAddRemoveCallBack {
    void addToWishlist(int id);
    void removeWishlist(int id);
}
