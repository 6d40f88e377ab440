/*
 * Carries the labels for a negative and a positive button read from JSON. Each label defaults to
 * an empty string when its key is absent from the payload.
 */
package com.renrito.network.api.data.customerreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogButton {

    @Expose
    @SerializedName("negativeName")
    private String negativeName = "";

    @Expose
    @SerializedName("positiveName")
    private String positiveName = "";

    public String getNegativeName() {
        return negativeName;
    }

    public String getPositiveName() {
        return positiveName;
    }
}
