/*
 * The lists and the filter are created on first access, so their getters never return null.
 * Callers fill them through the returned objects, since there are no setters for them.
 * ApiNpBestList, for example, appends each page's deals to getDealList and sets the paging through
 * the setters.
 */
package com.renrito.network.api.data.contentstype;

import com.renrito.data.NPDeal;
import com.renrito.network.api.data.category.list.Sort;
import com.renrito.network.api.data.displaytype.DisplayType;

import java.util.ArrayList;

/**
 * A DisplayType holding a deal list with its paging, description lines, sort orders and the
 * checked filter.
 */
public class NPDealList extends DisplayType {
    /**
     * The paging ints start at 0 and next starts empty until a reply sets them.
     */
    private int page;
    private int perPage;
    private int totalPage;
    private int totalCount;
    private String next = "";
    private ArrayList<String> description;
    private ArrayList<Sort> sort;
    private ArrayList<NPDeal> dealList;
    private Filter filter;

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getNext() {
        return next;
    }

    public ArrayList<String> getDescription() {
        if (description == null) {
            description = new ArrayList<String>();
        }
        return description;
    }

    public ArrayList<Sort> getSort() {
        if (sort == null) {
            sort = new ArrayList<Sort>();
        }
        return sort;
    }

    /**
     * Returns the same list every time, so appended pages accumulate; starting over needs a new
     * NPDealList.
     */
    public ArrayList<NPDeal> getDealList() {
        if (dealList == null) {
            dealList = new ArrayList<NPDeal>();
        }
        return dealList;
    }

    /**
     * A filter created here has idx 0 and null texts until they are set.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter();
        }
        return filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Null is stored as given, so getNext can then return null.
     */
    public void setNext(String next) {
        this.next = next;
    }

    /**
     * The check filter of the all-products list (such as free shipping).
     */
    public static class Filter {
        private int idx;
        private String type;
        private String value;
        private String name;

        public int getIdx() {
            return idx;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
