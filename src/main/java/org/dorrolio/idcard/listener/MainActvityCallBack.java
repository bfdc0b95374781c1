/*
 * Passes five renewal-state booleans and a message String in one call, plus a separate no-argument
 * method.
 */
package org.dorrolio.idcard.listener;

public interface MainActvityCallBack {
    void getIdCardRenewalDialog(boolean isOpenedFromNotification, boolean idcard_renew_ready, boolean idcard_renew_warning,
                                boolean idcard_renew_grace, boolean is_multi_year_renewed, String message);

    void getNotification();
}
