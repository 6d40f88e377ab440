/*
 * Gson reads title and comment by reflection from the keys named in @SerializedName. There are no
 * setters, so the values change only through parsing, and either may be null when its key is
 * absent.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Why an answer is hidden or cancelled: a title and a comment.
 */
public class BlockInfo {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("comment")
    private String comment;

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }
}
