/*
 * Counsel list response: CounselCommon's status and page plus a data array of CounselData, which
 * starts empty so getData returns a list even when data is absent.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CounselList extends CounselCommon {

    @Expose
    @SerializedName("data")
    private ArrayList<CounselData> data = new ArrayList<CounselData>();

    public ArrayList<CounselData> getData() {
        return data;
    }

    public void setData(ArrayList<CounselData> data) {
        this.data = data;
    }
}
