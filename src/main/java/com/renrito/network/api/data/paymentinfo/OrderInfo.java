/*
 * Describes one ordered item under snake_case JSON keys set by @SerializedName (for example
 * deal_id), so Gson writes and reads those names instead of the Java field names. It is filled
 * either by Gson or through the setters; fields start as "" or 0L, so anything never set
 * serializes as those defaults.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderInfo {
    @Expose
    @SerializedName("order_id")
    private String orderId = "";
    @Expose
    @SerializedName("deal_id")
    private String dealId = "";
    @Expose
    @SerializedName("deal_name")
    private String dealName = "";
    @Expose
    @SerializedName("category_disp")
    private String categoryDisp = "";
    @Expose
    @SerializedName("category_norm")
    private String categoryNorm = "";
    @Expose
    @SerializedName("theme_id")
    private String themeId = "";
    @Expose
    @SerializedName("sale_coupon_info_no")
    private String saleCouponInfoNo = "";
    @Expose
    @SerializedName("price")
    private String price = "";
    @Expose
    @SerializedName("qty")
    private String qty = "";
    /**
     * This JSON key matches the field name, unlike the snake_case keys above.
     */
    @Expose
    @SerializedName("brandNo")
    private Long brandNo = 0L;

    public Long getBrandNo() {
        return brandNo;
    }

    public String getCategoryDisp() {
        return categoryDisp;
    }

    public String getCategoryNorm() {
        return categoryNorm;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getSaleCouponInfoNo() {
        return saleCouponInfoNo;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Takes a boxed Long, so null is accepted and replaces the 0L default.
     */
    public void setBrandNo(Long brandNo) {
        this.brandNo = brandNo;
    }

    public void setCategoryDisp(String categoryDisp) {
        this.categoryDisp = categoryDisp;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    /**
     * Overwrites only the four deal fields in one call and leaves the order, category, theme,
     * coupon and brand fields as they were. Passing null here replaces the empty-string default.
     */
    public void setParams(
            String dealId,
            String dealName,
            String price,
            String qty
    ) {
        this.dealId = dealId;
        this.dealName = dealName;
        this.price = price;
        this.qty = qty;
    }
}
