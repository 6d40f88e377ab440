/*
 * Orders response nested in WriteData, adding an OrdersData array to CounselCommon.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CounselOrders extends CounselCommon {

    @Expose
    @SerializedName("data")
    private ArrayList<OrdersData> data;

    /**
     * Replaces a null data with an empty list on first call and keeps it, so callers never get
     * null.
     */
    public ArrayList<OrdersData> getOrdersData() {
        if(data == null) {
            data = new ArrayList<OrdersData>();
        }
        return data;
    }
}
