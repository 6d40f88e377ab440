/*
 * Represents one Q&A entry from the JSON plus an optional empty-state marker attached in code. The
 * yes/no flags arrive as strings, and isAnswer and isBlind turn them into booleans.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQnaList {
    @Expose private String answerYn = "N";
    @Expose private String prodNo = "";
    @Expose private String prodNm = "";
    @Expose private String prodImg = "";
    @Expose private int qnaSeq;
    @Expose private String comment = "";
    @Expose private String chgDt = "";
    @Expose private String adultLimitYn = "Y";
    @Expose private String dispStatus = "Y";

    private NpQnaEmptyData npQnaEmptyData;

    public String getAdultLimitYn() {
        return adultLimitYn;
    }

    public String getAnswerYn() {
        return answerYn;
    }

    public String getChgDt() {
        return chgDt;
    }

    public String getComment() {
        return comment;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public NpQnaEmptyData getNpQnaEmptyData() {
        return npQnaEmptyData;
    }

    public String getProdImg() {
        return prodImg;
    }

    public String getProdNm() {
        return prodNm;
    }

    public String getProdNo() {
        return prodNo;
    }

    public int getQnaSeq() {
        return qnaSeq;
    }

    /**
     * Case-insensitive match on "Y", so "y" also counts as answered and the default "N" gives
     * false. answerYn must be non-null, since equalsIgnoreCase is called on it.
     */
    public boolean isAnswer() {
        return answerYn.equalsIgnoreCase("Y");
    }

    /**
     * True only when dispStatus is "C" in either case; the default "Y" gives false.
     */
    public boolean isBlind() {
        return dispStatus.equalsIgnoreCase("C");
    }

    public void setNpQnaEmptyData(NpQnaEmptyData npQnaEmptyData) {
        this.npQnaEmptyData = npQnaEmptyData;
    }
}
