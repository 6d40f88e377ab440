/*
 * Response that carries a WriteData under data, on top of the CounselCommon fields.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounselWrite extends CounselCommon {

    @Expose
    @SerializedName("data")
    public WriteData data;

    /**
     * Creates an empty WriteData when data is null and stores it for later calls.
     */
    public WriteData getWriteData() {
        if(data == null) {
            data = new WriteData();
        }
        return data;
    }
}
