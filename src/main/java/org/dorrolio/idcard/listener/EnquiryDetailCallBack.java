/*
 * Delivers an EnquiryDetailModel through one method, or a raw String response through postRemarks.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.enquiryDetailModel.EnquiryDetailModel;

public interface EnquiryDetailCallBack {

    void getEnquiryQueueDetail(EnquiryDetailModel enquiryDetailModel);
    void postRemarks(String response);
}
