/*
 * Gson fills creative and its deal from the "creative" and "deal" keys. Advertisement offers only
 * a getter, while Creative has a setter, so the deal can be swapped in place after parsing.
 * getCreative returns null when the reply has no creative.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrito.data.NPDeal;

/**
 * A search advertisement; its creative's deal is replaced by the deal parser's result.
 */
public class Advertisement {
    @Expose
    @SerializedName("creative")
    private Creative creative;

    public Creative getCreative() {
        return creative;
    }

    public static class Creative {
        @Expose
        @SerializedName("deal")
        private NPDeal deal;

        public NPDeal getDeal() {
            return deal;
        }

        public void setDeal(NPDeal deal) {
            this.deal = deal;
        }
    }
}
