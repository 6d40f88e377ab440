/*
 * The data part of CounselWrite: an orders response and a csCategory list read from the JSON, plus
 * ordersPage, csCategoryDefaultMsg and csHintText, which carry no Expose.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WriteData {

    @Expose
    @SerializedName("orders")
    private CounselOrders ordersData;

    @Expose
    @SerializedName("csCategory")
    private ArrayList<CsCategory> csCategoryList;

    private Page ordersPage = new Page();

    private String csCategoryDefaultMsg;

    private ArrayList<CsHintText> csHintText;

    /**
     * Fills a null with an empty object and keeps it, as getCsCategory does for its list, so both
     * return non-null values.
     */
    public CounselOrders getCounselOrders() {
        if(ordersData == null) {
            ordersData = new CounselOrders();
        }
        return ordersData;
    }

    public ArrayList<CsCategory> getCsCategory() {
        if(csCategoryList == null) {
            csCategoryList = new ArrayList();
        }
        return csCategoryList;
    }

    public String getCsCategoryDefaultMsg() {
        return csCategoryDefaultMsg;
    }

    /**
     * No such guard here: it returns null unless csHintText was filled.
     */
    public ArrayList<CsHintText> getHintText() {
        return csHintText;
    }

    public Page getOrdersPage() {
        return ordersPage;
    }

    public void setOrdersPage(Page ordersPage) {
        this.ordersPage = ordersPage;
    }
}
