/*
 * Reply list response: CounselCommon fields plus a data array of CounselReplyData, which starts
 * empty so getData gives a list even if the key is missing.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CounselReplyList extends CounselCommon {

    @Expose
    @SerializedName("data")
    private ArrayList<CounselReplyData> data = new ArrayList<CounselReplyData>();

    public ArrayList<CounselReplyData> getData() {
        return data;
    }

    public void setData(ArrayList<CounselReplyData> data) {
        this.data = data;
    }
}
