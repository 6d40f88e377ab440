/*
 * Holds the same values as PageStatus but has no JSON names, so it is filled only through its
 * setters. The ints start at 0 and next starts as an empty string.
 */
package com.renrito.network.api.data;

/**
 * Paging of a list screen: page, page size, totals and the address of the next page.
 */
public class Paging {
    private int page;
    private int perPage;
    private int totalCount;
    private int totalPage;
    private String next = "";

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getNext() {
        return next;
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

    /**
     * A null argument is stored as given, so getNext can then return null.
     */
    public void setNext(String next) {
        this.next = next;
    }
}
