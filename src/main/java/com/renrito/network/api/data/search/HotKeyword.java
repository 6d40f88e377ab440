/*
 * Wraps a trending-keyword block from a search response: the ranked Hit list plus size, color,
 * font, title, sex_type and update_date, the last kept as a raw string. There are no setters, so
 * values arrive only through Gson or reflection.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HotKeyword {
    /**
     * Starts empty, so a response without hits yields an empty list rather than null.
     */
    @Expose
    private ArrayList<Hit> hits = new ArrayList<>();

    // API 응답 필드
    @Expose
    @SerializedName("size")
    private Integer size;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("font")
    private String font;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sex_type")
    private String sexType;
    @Expose
    @SerializedName("update_date")
    private String updateDate;

    public String getColor() {
        return color;
    }
    public String getFont() {
        return font;
    }
    public ArrayList<Hit> getHits() {
        return hits;
    }
    public String getSexType() {
        return sexType;
    }
    public Integer getSize() {
        return size;
    }
    public String getTitle() {
        return title;
    }
    public String getUpdateDate() {
        return updateDate;
    }
}
