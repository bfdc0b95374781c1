/*
 * A concrete class with no fields or methods beyond its implicit constructor.
 */
package org.dorrolio.idcard.listener;

public class InfoWindowRefreshCallBack {
}
