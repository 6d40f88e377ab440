/*
 * One counsel entry from CounselList, pairing its own id, title, contents, file, category and
 * status with the deal and order it refers to. Each field has an initial value, so keys missing
 * from the JSON leave empty strings or zeros instead of nulls. Most fields are read only through
 * getters.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounselData {


    @Expose
    @SerializedName("csId")
    private int csId = 0;


    @Expose
    @SerializedName("dealName")
    private String dealName = "";

    @Expose
    @SerializedName("dealImg")
    private String dealImg = "";

    /**
     * Kept as a String with "0" as its empty value, while csId and orderId are ints defaulting to
     * 0.
     */
    @Expose
    @SerializedName("dealId")
    private String dealId = "0";

    @Expose
    @SerializedName("dealEventFlag")
    private int dealEventFlag = 0;

    /**
     * Held as a long, like orderTime, so values beyond int range still parse.
     */
    @Expose
    @SerializedName("csTime")
    private long csTime = 0;

    @Expose
    @SerializedName("csTitle")
    private String csTitle = "";

    @Expose
    @SerializedName("csContents")
    private String csContents = "";

    @Expose
    @SerializedName("csFile")
    private String csFile = "";

    @Expose
    @SerializedName("csCategory")
    private int csCategory = 0;

    @Expose
    @SerializedName("csCategoryString")
    private String csCategoryString = "";

    @Expose
    @SerializedName("csStatus")
    private int csStatus = 0;

    @Expose
    @SerializedName("csStatusString")
    private String csStatusString = "";

    @Expose
    @SerializedName("orderId")
    private int orderId = 0;

    @Expose
    @SerializedName("orderContents")
    private String orderContents = "";

    @Expose
    @SerializedName("orderStatus")
    private int orderStatus = 0;

    @Expose
    @SerializedName("orderStatusString")
    private String orderStatusString = "";

    @Expose
    @SerializedName("orderTime")
    private long orderTime = 0;

    /**
     * These two have no SerializedName, so under Gson's default naming the JSON keys are
     * shoppingType and shoppingDepth.
     */
    @Expose
    private String shoppingType = "";

    @Expose
    private String shoppingDepth = "";

    public int getCsCategory() {
        return csCategory;
    }

    public String getCsContents() {
        return csContents;
    }

    public String getCsFile() {
        return csFile;
    }

    public int getCsId() {
        return csId;
    }

    public int getCsStatus() {
        return csStatus;
    }

    public long getCsTime() {
        return csTime;
    }

    public String getCsTitle() {
        return csTitle;
    }

    public int getDealEventFlag() {
        return dealEventFlag;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealImg() {
        return dealImg;
    }

    public String getDealName() {
        return dealName;
    }

    public String getOrderContents() {
        return orderContents;
    }

    public int getOrderId() {
        return orderId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getShoppingDepth() {
        return shoppingDepth;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    /**
     * Setters exist only for dealId and dealName, so these two can be replaced after parsing while
     * every other field keeps the parsed value.
     */
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }
}
