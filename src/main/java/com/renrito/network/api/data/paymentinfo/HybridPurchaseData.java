/*
 * Carries one purchase's totals, discounts, shipping and payment-method values as strings, plus
 * its product lines, all filled by Gson and read only through getters. Each scalar starts as an
 * empty string, so absent keys read as "" rather than null, and any caller parsing an amount has
 * to handle that case.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HybridPurchaseData {
    @Expose
    private String purchaseNo = "";

    @Expose
    private String totProdPrice = "";
    @Expose
    private String totProdDiscount = "";
    @Expose
    private String totShipPrice = "";
    @Expose
    private String pointPaymentPrice = "";
    @Expose
    private String parentMethodCd = "";
    @Expose
    private String totShipDiscount = "";
    @Expose
    private String cartDiscountPrice = "";
    @Expose
    private String pgPaymentPrice = "";
    /**
     * Unlike the string fields, this list has no initializer, so getHybridOrderProdList returns
     * null when the JSON omits it; check for null before iterating.
     */
    @Expose
    private ArrayList<HybridOderProdList> hybridOrderProdList;

    public String getCartDiscountPrice() {
        return cartDiscountPrice;
    }

    public ArrayList<HybridOderProdList> getHybridOrderProdList() {
        return hybridOrderProdList;
    }

    public String getParentMethodCd() {
        return parentMethodCd;
    }

    public String getPgPaymentPrice() {
        return pgPaymentPrice;
    }

    public String getPointPaymentPrice() {
        return pointPaymentPrice;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getTotProdDiscount() {
        return totProdDiscount;
    }

    public String getTotProdPrice() {
        return totProdPrice;
    }

    public String getTotShipDiscount() {
        return totShipDiscount;
    }

    public String getTotShipPrice() {
        return totShipPrice;
    }
}
