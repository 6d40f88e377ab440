/*
 * One reply to a Q&A entry, holding its sequence numbers, text, type and change date as read from
 * JSON.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQnaReplyList {
    @Expose private int qnaSeq;
    @Expose private int replySeq;
    @Expose private String comment = "";
    @Expose private String regType = "";
    @Expose private String chgDt = "";
    private String prodNo = "";

    public String getChgDt() {
        return chgDt;
    }

    public String getComment() {
        return comment;
    }

    public String getProdNo() {
        return prodNo;
    }

    public int getQnaSeq() {
        return qnaSeq;
    }

    public String getRegType() {
        return regType;
    }

    public int getReplySeq() {
        return replySeq;
    }

    public void setProdNo(String prodNo) {
        this.prodNo = prodNo;
    }

    /**
     * Overwrites whatever qnaSeq was read from the JSON.
     */
    public void setQnaSeq(int qnaSeq) {
        this.qnaSeq = qnaSeq;
    }
}
