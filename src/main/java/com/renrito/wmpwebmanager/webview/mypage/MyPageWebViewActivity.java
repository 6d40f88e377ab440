/*
 * Forces the title on and, when the launch intent asks for it, adds the cart button after the base
 * setup.
 */
package com.renrito.wmpwebmanager.webview.mypage;

import android.os.Bundle;

import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;

/**
 * A my-page web page (orders, deliveries, claims). With the "myPageCartButton" extra its title bar
 * carries the cart button.
 */
public class MyPageWebViewActivity extends DeliveryWebViewActivity {
    public static final String KEY_MY_PAGE_CART_BUTTON = "myPageCartButton";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Written into the launch intent before super.onCreate, so every read of KEY_SHOW_TITLE
        // during the base setup sees true.
        getIntent().putExtra(KEY_SHOW_TITLE, true);
        super.onCreate(savedInstanceState);
        // With a null titleView the extra is ignored.
        if (titleView != null && getIntent().getBooleanExtra(KEY_MY_PAGE_CART_BUTTON, false)) {
            titleView.setCartButton(this);
        }
    }
}
