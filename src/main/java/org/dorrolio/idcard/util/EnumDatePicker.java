/*
 * Modes telling DatePickerFragment its allowed date range and result callback.
 */
package org.dorrolio.idcard.util;

public enum EnumDatePicker {
    FILTER_OFFER_FROM_DATE,FILTER_OFFER_TO_DATE,TRAVEL_DATE,PAST_TRAVEL_DATE
}
