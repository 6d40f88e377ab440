/*
 * Gson-mapped base for items a page reports. The id is read from JSON here, while each subclass
 * supplies its own product id and type.
 */
package com.renrito.wmpwebmanager.webview.product;

import com.google.gson.annotations.SerializedName;

/**
 * What a page reports about the deal or product it shows (through the deal-info command or the
 * product bridge): its id, product id and type.
 */
public abstract class BridgeResult {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public abstract String getProductId();

    public abstract int getType();
}
