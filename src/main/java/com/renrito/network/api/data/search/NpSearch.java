/*
 * npDeals starts as an empty list, so a reply without "deals" still yields an empty list.
 * getNpDeals hands out that live list, not a copy, so adding to it changes this object.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.SerializedName;
import com.renrito.data.NPDeal;

import java.util.ArrayList;

/**
 * A page of search results. The deals are parsed by hand and appended to the list kept under the
 * search's storage key, so later pages add to earlier ones.
 */
public class NpSearch {
    @SerializedName("deals")
    private ArrayList<NPDeal> npDeals = new ArrayList<>();

    public ArrayList<NPDeal> getNpDeals() {
        return npDeals;
    }

    public void setNpDeals(ArrayList<NPDeal> npDeals) {
        this.npDeals = npDeals;
    }
}
