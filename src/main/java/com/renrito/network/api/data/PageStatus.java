/*
 * Adds list paging to Status. Gson fills the fields through their snake_case names, such as
 * "per_page" into perPage, and the setters let code change them afterwards.
 */
package com.renrito.network.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A status with the paging of a list: page, page size, totals and the next page's address.
 */
public class PageStatus extends Status {
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("per_page")
    private int perPage;
    @Expose
    @SerializedName("total_count")
    private int totalCount;
    @Expose
    @SerializedName("total_page")
    private int totalPage;
    /**
     * Stays empty when the reply omits the key, because Gson builds the object through its
     * constructor, but a JSON null sets it to null.
     */
    @Expose
    @SerializedName("next")
    private String next = "";

    /**
     * Zero when the reply omits it, as with the other int fields.
     */
    public int getPage() {
        return this.page;
    }

    public int getPerPage() {
        return this.perPage;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public String getNext() {
        return this.next;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
