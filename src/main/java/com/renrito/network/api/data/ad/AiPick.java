/*
 * isValid checks the whole chain: data, then its first entry, then that entry's deals. Readers can
 * therefore call it before touching data.get(0).
 */
package com.renrito.network.api.data.ad;

import com.renrito.data.NPDeal;

import java.util.ArrayList;

/**
 * Recommended-deal ad result. Only the first data entry is used; its deals are parsed by hand into
 * aiPickDeals.
 */
public class AiPick {
    private ArrayList<AiPickDealData> data;

    public ArrayList<AiPickDealData> getData() {
        return data;
    }

    /**
     * True when the first entry holds at least one deal.
     */
    public boolean isValid() {
        // Each test guards the next one, so data that holds only a null entry gives false at the
        // third test instead of throwing.
        return data != null && !data.isEmpty() && data.get(0) != null && !data.get(0).getAiPickDeals().isEmpty();
    }

    public static class AiPickDealData {
        /**
         * Because the field is transient, Gson skips it and it holds only what code adds; the
         * getter recreates it when null.
         */
        private transient ArrayList<NPDeal> aiPickDeals = new ArrayList<NPDeal>();

        public ArrayList<NPDeal> getAiPickDeals() {
            if (aiPickDeals == null) {
                aiPickDeals = new ArrayList<NPDeal>();
            }
            return aiPickDeals;
        }
    }
}
