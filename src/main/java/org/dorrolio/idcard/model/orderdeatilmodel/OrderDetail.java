/*
 * Top level of the order request: Jackson writes OrderInfo then UserInfo, omits either one that is
 * null, and appends any extra entries, so a body with neither set serializes as {} unless extras
 * were added.
 */
package org.dorrolio.idcard.model.orderdeatilmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of PostOrderDetails, written with Jackson by PaymentActivity. Null parts are left
 * out. The answer is read into orderdetailresponsemodel.OrderDetail, a different class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OrderInfo",
        "UserInfo"
})
public class OrderDetail {

    @JsonProperty("OrderInfo")
    private OrderInfo orderInfo;
    @JsonProperty("UserInfo")
    private UserInfo userInfo;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("OrderInfo")
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    // Stores the given object itself, not a copy, so changes made to it before serialization still
    // appear in the written body.
    @JsonProperty("OrderInfo")
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    @JsonProperty("UserInfo")
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @JsonProperty("UserInfo")
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    // Returns the live map rather than a copy; entries added through it are written as top-level
    // keys after UserInfo.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
