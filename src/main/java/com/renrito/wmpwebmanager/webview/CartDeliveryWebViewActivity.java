/*
 * Fills in the cart page's address, title and header options before the parent activity's onCreate
 * runs. Each cart report goes to CartManager after the parent has handled it.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renrito.data.AppInitInfo;
import com.renrito.network.ApiWizard;
import com.renrito.wmpwebmanager.cart.CartManager;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;

/**
 * The cart page (the init JSON's delivery.urls.cart). The count the page reports through the
 * cart-info command becomes the cart badge's count.
 */
public class CartDeliveryWebViewActivity extends DeliveryWebViewActivity {
    public static final String CART_WEBVIEW_TITLE = "장바구니";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Only an intent without an address gets these defaults, so a caller can still open a
        // specific cart address.
        if (intent != null && intent.getStringExtra(KEY_LOAD_URL) == null) {
            // This may put a null address when the init JSON names no cart page.
            intent.putExtra(KEY_LOAD_URL, getCartUrl());
            intent.putExtra(KEY_TITLE_NAME, CART_WEBVIEW_TITLE);
            intent.putExtra(KEY_SHOW_TITLE, true);
            intent.putExtra(KEY_HISTORY_BACK, true);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Null when the init JSON names no cart page.
     */
    public static String getCartUrl() {
        AppInitInfo info = ApiWizard.getIntance().getAppInitInfo();
        // Null when the init info has not been loaded.
        AppInitInfo.Delivery.Urls urls = info != null ? info.getDelivery().getUrls() : null;
        return urls != null ? urls.getCart() : null;
    }

    @Override
    public void onNPCartInfo(Context context, String cartInfo, BridgeResult networkCallback) {
        super.onNPCartInfo(context, cartInfo, networkCallback);
        // Runs after the parent's handling, so the badge follows the page's report; a value that
        // does not parse leaves the badge unchanged.
        CartManager.onCartInfo(cartInfo);
    }
}
