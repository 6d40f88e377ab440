/*
 * Holds a product number, its reply list and a cancel-reason block. The list starts empty, while
 * cancelReason stays null unless the JSON supplies it.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class NpQnaReplyData {
    @Expose private String prodNo = "";
    @Expose private ArrayList<NpQnaReplyList> qnaReplyGetDtoList = new ArrayList<NpQnaReplyList>();
    @Expose private BlockInfo cancelReason;

    public BlockInfo getCancelReason() {
        return cancelReason;
    }

    public String getProdNo() {
        return prodNo;
    }

    public ArrayList<NpQnaReplyList> getQnaReplyGetDtoList() {
        return qnaReplyGetDtoList;
    }

    /**
     * Assigns a new empty list, so earlier references to the old list keep their entries.
     */
    public void initQnaReplyGetDtoList() {
        qnaReplyGetDtoList = new ArrayList<NpQnaReplyList>();
    }
}
