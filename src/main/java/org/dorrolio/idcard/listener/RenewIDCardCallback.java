/*
 * Passes a response code, as a String, to the implementer.
 */
package org.dorrolio.idcard.listener;

public interface RenewIDCardCallback {

    void getValidationResponse(String responsecode);
}
