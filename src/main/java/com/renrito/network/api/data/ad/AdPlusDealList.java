/*
 * Callers add deals through the list that getDeals returns, since the list has no setter; both
 * texts start empty.
 */
package com.renrito.network.api.data.ad;

import com.renrito.data.DealSummary;

import java.util.ArrayList;

/**
 * The "ad_wonder_click" deals with the popup text and title of the response around them. The
 * deals are parsed by hand and added to the list, which is never null.
 */
public class AdPlusDealList {
    private ArrayList<DealSummary> deals = new ArrayList<DealSummary>();
    private String adPopupText = "";
    private String adTitle = "";

    public ArrayList<DealSummary> getDeals() {
        return deals;
    }

    public String getAdPopupText() {
        return adPopupText;
    }

    public String getAdTitle() {
        return adTitle;
    }

    /**
     * A null argument is stored, so the getter can then return null despite the empty start.
     */
    public void setAdPopupText(String adPopupText) {
        this.adPopupText = adPopupText;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }
}
