/*
 * Gson maps the JSON keys named in SerializedName onto these private fields, and the getters
 * return them unchanged.
 */
package com.renrito.wmpwebmanager.webview.product;

import com.google.gson.annotations.SerializedName;

/**
 * A performance or exhibition ticket page's product info; addRecent says whether it belongs in the
 * recent items.
 */
public class CultureProduct extends BridgeResult {

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A missing add_recent key leaves this false.
     */
    @SerializedName("add_recent")
    private boolean addRecent;

    @SerializedName("product_id")
    private String productId;

    /**
     * A missing type key leaves this 0, which matches neither title type nor any checked value
     * here.
     */
    @SerializedName("type")
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getAddRecent() {
        return addRecent;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public int getType() {
        return type;
    }
}
