/*
 * One price bucket from a search response, with a name, from and to bounds and doc_count, all
 * boxed so a missing JSON key reads as null rather than 0.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceRange {
    @Expose
    private String name;
    @Expose
    private Integer from;
    @Expose
    private Integer to;
    @Expose
    @SerializedName("doc_count")
    private Integer docCount;

    public Integer getDocCount() {
        return docCount;
    }

    public Integer getFrom() {
        return from;
    }

    public String getName() {
        return name;
    }

    public Integer getTo() {
        return to;
    }
}
