/*
 * Bundles a list of OrderInfo items and one PaymentInfo under the keys order_info and
 * payment_info. The list starts empty, so getOrderInfo returns non-null unless setOrderInfo was
 * given null; paymentInfo stays null until it is set or read from JSON.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoForGa {
    @Expose
    @SerializedName("order_info")
    private List<OrderInfo> orderInfo = new ArrayList<>();

    @Expose
    @SerializedName("payment_info")
    private PaymentInfo paymentInfo;

    public List<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setOrderInfo(List<OrderInfo> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
