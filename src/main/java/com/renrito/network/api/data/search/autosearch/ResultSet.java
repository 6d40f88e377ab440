/*
 * Holds the suggestion lists of an autocomplete response: top_keywords and keywords as strings,
 * categories as autosearch Category objects, and one category_search_keyword string. Each list
 * starts empty, so a missing key yields an empty list rather than null.
 */
package com.renrito.network.api.data.search.autosearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultSet {
    // API 응답 필드
    @Expose
    @SerializedName("top_keywords")
    private List<String> topKeywords = new ArrayList<>();
    @Expose
    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<>();
    @Expose
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();
    @Expose
    @SerializedName("category_search_keyword")
    private String categorySearchKeyword;

    public List<Category> getCategories() {
        return categories;
    }

    public String getCategorySearchKeyword() {
        return categorySearchKeyword;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getTopKeywords() {
        return topKeywords;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString; Category entries lack a toString of their
        // own, so they appear as class name and hash code.
        final StringBuilder sb = new StringBuilder("ResultSet{");
        sb.append("topKeywords=").append(topKeywords);
        sb.append(", keywords=").append(keywords);
        sb.append(", categories=").append(categories);
        sb.append(", categorySearchKeyword='").append(categorySearchKeyword).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
