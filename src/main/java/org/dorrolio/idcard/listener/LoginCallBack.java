/*
 * Two no-argument methods; the implementer gets no data with either.
 */
package org.dorrolio.idcard.listener;

public interface LoginCallBack {
    void redirectToDashboard();
    void getTermsConditionsUpdate();
}
