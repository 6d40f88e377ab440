/*
 * One category suggestion in an autocomplete result, with a display name, a count and the ids
 * gnb_id1 and gnb_id2, each boxed so an absent key is null; having no toString, it prints in
 * default object form.
 */
package com.renrito.network.api.data.search.autosearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    // API 응답 필드
    @Expose
    @SerializedName("gnb_name")
    private String gnbName;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("gnb_id1")
    private Integer gnbId1;
    @Expose
    @SerializedName("gnb_id2")
    private Integer gnbId2;

    public Integer getCount() {
        return count;
    }

    public Integer getGnbId1() {
        return gnbId1;
    }

    public Integer getGnbId2() {
        return gnbId2;
    }

    public String getGnbName() {
        return gnbName;
    }
}
