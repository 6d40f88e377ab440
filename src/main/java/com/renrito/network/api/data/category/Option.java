/*
 * A Boolean rather than a boolean, so wMain can be true, false, or null when the link has no such
 * option.
 */
package com.renrito.network.api.data.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Link option: whether the page opens in the main web view.
 */
public class Option {
    @Expose
    @SerializedName("wMain")
    private Boolean wMain;

    public Boolean getWMain() {
        return this.wMain;
    }

    public void setWMain(Boolean wMain) {
        this.wMain = wMain;
    }
}
