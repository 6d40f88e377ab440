/*
 * Wrapper whose data field holds the purchase; it is null if the JSON omits it.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;

public class HybridPurchase {
    @Expose
    private HybridPurchaseData data;

    public HybridPurchaseData getData() {
        return data;
    }
}
