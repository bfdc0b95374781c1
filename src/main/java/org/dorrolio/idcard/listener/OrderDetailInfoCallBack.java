/*
 * Has two overloads with the same name; Java picks one by the argument's compile-time type,
 * OrderDetailResponse or OrderDetail.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.orderdetailresponsemodel.OrderDetail;
import org.dorrolio.idcard.model.orderdetailresponsemodel.OrderDetailResponse;

public interface OrderDetailInfoCallBack {
    void getOrderDetailsInfo(OrderDetailResponse orderDetailResponse);
    void getOrderDetailsInfo(OrderDetail orderDetail);
}
