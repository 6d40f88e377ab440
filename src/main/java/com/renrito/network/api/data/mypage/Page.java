/*
 * Paging block of CounselCommon: totalCnt, offset and limit come from the response and default to
 * 0, while nextUrl has neither annotation and starts empty; every field has a setter.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {

    @Expose
    @SerializedName("totalCnt")
    private int totalCnt = 0;

    @Expose
    @SerializedName("offset")
    private int offset = 0;

    @Expose
    @SerializedName("limit")
    private int limit = 0;

    /**
     * Without Expose, a Gson built to require it never fills this, leaving setNextUrl as the way
     * to change it.
     */
    private String nextUrl = "";

    public int getLimit() {
        return limit;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
