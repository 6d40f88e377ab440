/*
 * Gson model for a link's parameters. query keeps its JSON object as an untyped JsonObject, so any
 * keys pass through unparsed.
 */
package com.renrito.network.api.data.category;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Param {
    @Expose
    @SerializedName("animation")
    private int animation;
    @Expose
    @SerializedName("query")
    public JsonObject query;
    @Expose
    @SerializedName("search_keyword")
    public String searchKeyword;
    @Expose
    @SerializedName("shortcutId")
    public String shortcutId = null;
    /**
     * false when doLogin is absent; shortcutId is likewise null when absent.
     */
    @Expose
    @SerializedName("doLogin")
    public boolean doLogin = false;

    public int getAnimation() {
        return this.animation;
    }
}
