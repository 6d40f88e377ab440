/*
 * One reply in a counsel thread, read-only after parsing: its text, its time as a long and its
 * sequence number, each defaulting to empty or zero when the key is missing.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounselReplyData {



    @Expose
    @SerializedName("replyText")
    private String replyText = "";

    @Expose
    @SerializedName("replyTime")
    private long replyTime = 0;

    @Expose
    @SerializedName("replySeq")
    private int replySeq = 0;

    public int getReplySeq() {
        return replySeq;
    }

    public String getReplyText() {
        return replyText;
    }

    public long getReplyTime() {
        return replyTime;
    }
}
