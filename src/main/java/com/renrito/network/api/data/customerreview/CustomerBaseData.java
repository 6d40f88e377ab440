/*
 * Holds a response status read by Gson: a numeric code, a description and a list of error entries,
 * each with its own string code and detail text.
 */
package com.renrito.network.api.data.customerreview;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CustomerBaseData {
    @Expose
    private int code;

    @Expose
    private String description;

    @Expose
    private ArrayList<NpCustomerBaseData> errors;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<NpCustomerBaseData> getErrors() {
        return errors;
    }
}
