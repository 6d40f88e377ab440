/*
 * Gson model that pairs a minimum version string with a list of version strings, read from min_ver
 * and ver_list.
 */
package com.renrito.network.api.data.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventExceptionVersion {
    @Expose
    @SerializedName("min_ver")
    private String minVer;
    @Expose
    @SerializedName("ver_list")
    private ArrayList<String> verList = new ArrayList();

    public String getMinVer() {
        return this.minVer;
    }

    public ArrayList<String> getVerList() {
        return this.verList;
    }

    public void setMinVer(String minVer) {
        this.minVer = minVer;
    }
}
