/*
 * Represents one entry of a trending-keyword ranking from JSON, holding the keyword, its rank, a
 * movement type and the rank change; the HIT_TYPE constants name the up, down and new type
 * strings.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {
    public static final String HIT_TYPE_UP = "up";      // 상승
    public static final String HIT_TYPE_DOWN = "down";  // 하강
    public static final String HIT_TYPE_NEW = "new";    // 신규

    // API 응답 필드
    @Expose
    private String keyword;
    @Expose
    private int rank;
    @Expose
    private String type;
    @Expose
    @SerializedName("rank_diff")
    private int rankDiff;

    public String getKeyword() {
        return keyword;
    }

    public int getRank() {
        return rank;
    }

    public int getRankDiff() {
        return rankDiff;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Builds a string such as Hit{keyword='shoes', rank=1, type='up', rankDiff=3}; null
        // strings print as null.
        final StringBuilder sb = new StringBuilder("Hit{");
        sb.append("keyword='").append(keyword).append('\'');
        sb.append(", rank=").append(rank);
        sb.append(", type='").append(type).append('\'');
        sb.append(", rankDiff=").append(rankDiff);
        sb.append('}');
        return sb.toString();
    }
}
