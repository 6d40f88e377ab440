/*
 * Models the top level of an autocomplete response parsed by Gson: a code and message, the echoed
 * query, a bold list of strings, and a ResultSet holding suggested keywords and categories.
 * toString nests ResultSet.toString, so a single call prints the whole response tree.
 */
package com.renrito.network.api.data.search.autosearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AutoSearch {
    // API 응답 필드
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result_set")
    private ResultSet resultSet;
    @Expose
    @SerializedName("query")
    private String query;
    /**
     * Starts empty, so a response without bold yields an empty list instead of null.
     */
    @Expose
    @SerializedName("bold")
    private List<String> bold = new ArrayList<>();

    public List<String> getBold() {
        return bold;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getQuery() {
        return query;
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AutoSearch{");
        sb.append("code=").append(code);
        sb.append(", message='").append(message).append('\'');
        sb.append(", resultSet=").append(resultSet);
        sb.append(", query='").append(query).append('\'');
        sb.append(", bold=").append(bold);
        sb.append('}');
        return sb.toString();
    }
}
