/*
 * Passes a travel date to the implementer as a plain String.
 */
package org.dorrolio.idcard.listener;

public interface SendEnquiryCallBack {

    void getTravelDate(String date);
}
