/*
 * Gson puts the "ads" array here as raw objects; the list is null when the key is absent.
 */
package com.renrito.network.api.data.ad;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Power-link (keyword ad) result: the ads as the ad server sends them.
 */
public class AdPowerLink {
    @SerializedName("ads")
    private ArrayList<JsonObject> ads;

    public ArrayList<JsonObject> getAds() {
        return ads;
    }
}
