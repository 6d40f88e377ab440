/*
 * One order entry listed by CounselOrders; its fields repeat the order and deal fields of
 * CounselData, with the same defaults.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersData {

    @Expose
    @SerializedName("orderId")
    private int orderId = 0;

    /**
     * Same String type and "0" default as CounselData.dealId.
     */
    @Expose
    @SerializedName("dealId")
    private String dealId = "0";

    @Expose
    @SerializedName("orderContents")
    private String orderContents = "";

    @Expose
    @SerializedName("orderStatusString")
    private String orderStatusString = "";

    @Expose
    @SerializedName("orderTime")
    private long orderTime = 0;

    /**
     * Unlike in CounselData, these keys are named explicitly, though they match the field names.
     */
    @Expose
    @SerializedName("shoppingType")
    private String shoppingType = "";

    @Expose
    @SerializedName("shoppingDepth")
    private String shoppingDepth = "";

    public String getDealId() {
        return dealId;
    }

    public String getOrderContents() {
        return orderContents;
    }
    public int getOrderId() {
        return orderId;
    }

    public String getOrderStatusString() {
        return orderStatusString;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getShoppingDepth() {
        return shoppingDepth;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    /**
     * Only dealId and orderId have setters, so only these two can be changed after parsing; the
     * other fields keep what the JSON gave.
     */
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

}
