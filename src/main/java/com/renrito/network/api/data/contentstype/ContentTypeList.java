/*
 * Paged list response: code, message, paging numbers and location ids are mapped from JSON keys.
 * resultSet carries DisplayType entries, has no @Expose and is created lazily. getResultSet always
 * returns a list, so callers add results to it directly. code, depth and message have no setters.
 */
package com.renrito.network.api.data.contentstype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrito.network.api.data.displaytype.DisplayType;

import java.util.ArrayList;

public class ContentTypeList {
    @Expose
    @SerializedName("code")
    private Integer code = Integer.valueOf(0);
    /**
     * Field initializers run top to bottom, so code is already 0 here. depth, page, perPage,
     * totalCount and totalPage all start as that same boxed 0. Declaring code below them would
     * leave them null.
     */
    @Expose
    @SerializedName("depth")
    private Integer depth = this.code;
    @Expose
    @SerializedName("loc_id")
    private String locId = "";
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("next")
    private String next = "";
    @Expose
    @SerializedName("page")
    private Integer page = this.code;
    @Expose
    @SerializedName("parent_id")
    private String parentId = "";
    @Expose
    @SerializedName("per_page")
    private Integer perPage = this.code;
    private ArrayList<DisplayType> resultSet;
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = this.code;
    @Expose
    @SerializedName("total_page")
    private Integer totalPage = this.code;

    public Integer getCode() {
        return this.code;
    }

    public Integer getDepth() {
        return this.depth;
    }

    public String getLocId() {
        return this.locId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNext() {
        return this.next;
    }

    public Integer getPage() {
        return this.page;
    }

    public String getParentId() {
        return this.parentId;
    }

    public Integer getPerPage() {
        return this.perPage;
    }

    public ArrayList<DisplayType> getResultSet() {
        if (this.resultSet == null) {
            this.resultSet = new ArrayList();
        }
        return this.resultSet;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public Integer getTotalPage() {
        return this.totalPage;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Takes a primitive and boxes it, so unlike setPage it cannot store null.
     */
    public void setPerPage(int perPage) {
        this.perPage = Integer.valueOf(perPage);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = Integer.valueOf(totalCount);
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
