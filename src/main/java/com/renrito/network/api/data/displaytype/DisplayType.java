/*
 * Pairs a content type and name with an integer display type, mapping the snake_case keys
 * content_type, content_name and display_type onto fields. Missing keys leave both strings empty
 * and the type 0. The setters let code build or change an instance outside parsing.
 */
package com.renrito.network.api.data.displaytype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayType {

    @Expose
    @SerializedName("content_type")
    String contentType = "";

    @Expose
    @SerializedName("display_type")
    int type = 0;

    @Expose
    @SerializedName("content_name")
    String contentName = "";

    public String getContentName() {
        return contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public int getType() {
        return type;
    }

    public void setContentName(final String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setType(final int type) {
        this.type = type;
    }
}
