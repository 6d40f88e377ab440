/*
 * Gson fills the fields by their JSON names through the no-argument constructor. Code that builds
 * one with the two-argument constructor leaves param null.
 */
package com.renrito.network.api.data.ad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where an ad leads: an event link type, its value and an optional search keyword.
 */
public class Landing {
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("param")
    private Param param;

    public Landing() {
    }

    public Landing(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null when the reply has no "param", so callers check before reading the keyword.
     */
    public Param getParam() {
        return param;
    }

    public static class Param {
        @Expose
        @SerializedName("search_keyword")
        private String searchKeyword;

        public String getSearchKeyword() {
            return searchKeyword;
        }
    }
}
