/*
 * One entry in CustomerBaseData's errors list: a string code and a detail text, read by Gson.
 */
package com.renrito.network.api.data.customerreview;

import com.google.gson.annotations.Expose;

public class NpCustomerBaseData {
    @Expose
    private String code;

    @Expose
    private String detail;

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
