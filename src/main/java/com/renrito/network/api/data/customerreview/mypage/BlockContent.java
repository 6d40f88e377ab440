/*
 * A titled block of text lines read from JSON. Title and subTitle default to empty strings when
 * absent, but contents stays null if its key is missing.
 */
package com.renrito.network.api.data.customerreview.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockContent {

    @Expose
    @SerializedName("contents")
    private ArrayList<String> contents;

    @Expose
    @SerializedName("subTitle")
    private String subTitle = "";

    @Expose
    @SerializedName("title")
    private String title = "";

    public ArrayList<String> getContents() {
        return contents;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
