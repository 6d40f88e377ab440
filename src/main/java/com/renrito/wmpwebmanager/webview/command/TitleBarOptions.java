/*
 * Carries title bar settings that Gson fills from the JSON keys named in each @SerializedName,
 * read back through plain getters.
 */
package com.renrito.wmpwebmanager.webview.command;

import com.google.gson.annotations.SerializedName;

/**
 * JSON title bar options data
 *
 */

public class TitleBarOptions {
    @SerializedName("title_name")
    private String titleName;

    /**
     * The flags are Boolean objects, so a key missing from the JSON stays null rather than false.
     * Callers must handle null before unboxing a getter's result, or a NullPointerException
     * follows.
     */
    @SerializedName("title_back")
    private Boolean titleBack;

    @SerializedName("title_close")
    private Boolean titleClose;

    @SerializedName("back_button")
    private Boolean backButton;

    @SerializedName("top_button")
    private Boolean topButton;

    @SerializedName("show_title")
    private Boolean showTitle;

    @SerializedName("enable_pull_to_refresh")
    private Boolean enablePullToRefresh;

    public String getTitleName() {
        return titleName;
    }

    public Boolean isTitleBack() {
        return titleBack;
    }

    public Boolean isTitleClose() {
        return titleClose;
    }

    public Boolean isShowBackButton() {
        return backButton;
    }

    public Boolean isTopButton() {
        return topButton;
    }

    public Boolean isShowTitle() {
        return showTitle;
    }

    public Boolean isEnablePullToRefresh() {
        return enablePullToRefresh;
    }
}
