/*
 * Gson target holding the order number and the total from a payment page.
 */
package com.renrito.wmpwebmanager.webview.product;

import com.google.gson.annotations.SerializedName;

/**
 * The order a payment page reports once it is placed.
 */
public class PurchaseInfo {

    @SerializedName("purchase_no")
    private String purchaseNo;

    /**
     * A long, so totals beyond the int range still fit; a missing key reads as 0.
     */
    @SerializedName("total_price")
    private long totalPrice;

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    @Override
    public String toString() {
        // Used for logs; both values are printed as they stand, with null shown as null.
        return "PurchaseInfo{purchaseNo=" + purchaseNo + ", totalPrice=" + totalPrice + "}";
    }
}
