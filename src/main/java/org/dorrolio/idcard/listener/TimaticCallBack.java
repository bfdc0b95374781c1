/*
 * Hands a CovidTimaticRegulations object to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;

public interface TimaticCallBack {

    void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations);
}
