/*
 * Holds payment totals, discount, shipping, point amounts, coupon and method under snake_case JSON
 * keys, together with three further amounts that are not exposed. Values arrive either from Gson
 * or in a single setParams call, the getters just return them, and every field starts as an empty
 * string.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo {
    @Expose
    @SerializedName("payment_id")
    private String paymentId = "";
    @Expose
    @SerializedName("price_total")
    private String priceTotal = "";
    @Expose
    @SerializedName("price_discount")
    private String priceDiscount = "";
    @Expose
    @SerializedName("price_ship")
    private String priceShip = "";
    @Expose
    @SerializedName("price_wpoint")
    private String priceWpoint = "";
    @Expose
    @SerializedName("coupon_id")
    private String couponId = "";
    @Expose
    @SerializedName("method")
    private String method = "";
    @Expose
    @SerializedName("wpoint_use")
    private String wpointUse = "";

    private String cardDiscountPrice = "";
    private String totShipDiscount = "";
    private String pgPaymentPrice = "";

    public String getCardDiscountPrice() {
        return cardDiscountPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getMethod() {
        return method;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPgPaymentPrice() {
        return pgPaymentPrice;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public String getPriceShip() {
        return priceShip;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public String getPriceWpoint() {
        return priceWpoint;
    }

    public String getTotShipDiscount() {
        return totShipDiscount;
    }

    public String getWpointUse() {
        return wpointUse;
    }

    /**
     * Sets ten of the eleven fields by position, all as strings, so swapping two arguments still
     * compiles. couponId is not a parameter and keeps its current value, which starts empty.
     */
    public void setParams(
            String paymentId,
            String priceTotal,
            String priceDiscount,
            String priceShip,
            String priceWpoint,
            String method,
            String wpointUse,
            String cardDiscountPrice,
            String totShipDiscount,
            String pgPaymentPrice
    ) {
        this.paymentId = paymentId;
        this.priceTotal = priceTotal;
        this.priceDiscount = priceDiscount;
        this.priceShip = priceShip;
        this.priceWpoint = priceWpoint;
        this.method = method;
        this.wpointUse = wpointUse;
        this.cardDiscountPrice = cardDiscountPrice;
        this.totShipDiscount = totShipDiscount;
        this.pgPaymentPrice = pgPaymentPrice;
    }
}
