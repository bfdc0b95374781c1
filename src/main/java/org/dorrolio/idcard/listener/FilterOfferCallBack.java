/*
 * Reports three filter choices as booleans, a rating as a String, and from/to dates as plain
 * Strings.
 */
package org.dorrolio.idcard.listener;

public interface FilterOfferCallBack {
    void isCategorySelected(boolean selected);
    void isSupplierSelected(boolean selected);
    void isDestinationSelected(boolean selected);
    void isRatingSelected(String selected);
    void getFromDate(String date);
    void getToDate(String date);
}
