/*
 * Holds one product line of a purchase for Gson; every field starts as an empty string or 0L, so a
 * key absent from the JSON reads as that default rather than null, and values can only be read
 * through getters.
 */
package com.renrito.network.api.data.paymentinfo;

import com.google.gson.annotations.Expose;

public class HybridOderProdList {
    @Expose
    private String prodNo = "";
    @Expose
    private String prodNm = "";
    @Expose
    private String salePrice = "";
    @Expose
    private String prodQty = "";
    @Expose
    private String categoryName = "";
    @Expose
    private Long brandNo = 0L;

    public Long getBrandNo() {
        return brandNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProdNm() {
        return prodNm;
    }

    public String getProdNo() {
        return prodNo;
    }

    public String getProdQty() {
        return prodQty;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
