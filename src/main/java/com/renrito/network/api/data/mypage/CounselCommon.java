/*
 * Shared header for counsel responses: CounselList, CounselOrders, CounselReplyList and
 * CounselWrite extend it to get status, msg, msgType and page alongside their own data.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounselCommon {

    /**
     * Starts at -1, so a response without a status key can be told apart from one that sent 0.
     */
    @Expose
    @SerializedName("status")
    private int status = -1;

    @Expose
    @SerializedName("msg")
    private String msg = "";

    @Expose
    @SerializedName("msgType")
    private int msgType = 0;

    @Expose
    @SerializedName("page")
    private Page page = new Page();


    public String getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public Page getPage() {
        return page;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
