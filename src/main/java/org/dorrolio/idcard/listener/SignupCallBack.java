/*
 * Declares one no-argument method, so the implementer gets no data with it.
 */
package org.dorrolio.idcard.listener;

public interface SignupCallBack {

    void redirectToLogin();
}
