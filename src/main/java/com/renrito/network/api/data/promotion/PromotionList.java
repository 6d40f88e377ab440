/*
 * Holds two lists of link entries read from the keys topBig and sub. Each getter replaces a null
 * list with a new empty one and keeps it, so later calls return that same list.
 */
package com.renrito.network.api.data.promotion;

import com.google.gson.annotations.SerializedName;
import com.renrito.data.LinkData;

import java.util.ArrayList;

public class PromotionList {
    @SerializedName("topBig") private ArrayList<NpLinkData> topBig;

    public ArrayList<NpLinkData> getTopBig() {

        if (this.topBig == null) {
            this.topBig = new ArrayList<NpLinkData>();
        }

        return topBig;
    }

    @SerializedName("sub") private ArrayList<NpLinkData> sub;

    public ArrayList<NpLinkData> getSub() {

        if (this.sub == null) {
            this.sub = new ArrayList<NpLinkData>();
        }

        return sub;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing PromotionList instance.
     */
    public class NpLinkData {
        @SerializedName("link") private LinkData link;

        public LinkData getLink() {
            return link;
        }
    }

}
