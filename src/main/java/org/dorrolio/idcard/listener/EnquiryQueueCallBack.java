/*
 * Hands an EnquiryListModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.enquiryModel.EnquiryListModel;

public interface EnquiryQueueCallBack {

    void getEnquiryQueue(EnquiryListModel enquiryListModel);
}
