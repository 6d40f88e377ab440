/*
 * Paging values read from JSON. Limit, offset, page and totalCount are boxed Integers, so a
 * missing key leaves them null, and unboxing such a value throws NullPointerException. nextUrl
 * defaults to an empty string instead.
 */
package com.renrito.network.api.data.customerreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging {

    @Expose
    @SerializedName("limit")
    private Integer limit;

    @Expose
    @SerializedName("nextUrl")
    private String nextUrl = "";

    @Expose
    @SerializedName("offset")
    private Integer offset;

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("totalCount")
    private Integer totalCount;

    public Integer getLimit() {
        return limit;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
