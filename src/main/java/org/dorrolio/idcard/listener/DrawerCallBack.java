/*
 * Declares no methods, so implementing it only tags a class with this type.
 */
package org.dorrolio.idcard.listener;

public interface DrawerCallBack {
}
