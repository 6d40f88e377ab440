/*
 * Gson puts the "data" array here as raw objects; the list is null when the key is absent.
 */
package com.renrito.network.api.data.ad;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Shopping ad result: the ad items as the ad server sends them.
 */
public class AdWonderShopping {
    @SerializedName("data")
    private ArrayList<JsonObject> data;

    public ArrayList<JsonObject> getData() {
        return data;
    }
}
