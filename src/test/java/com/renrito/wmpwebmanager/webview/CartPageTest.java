/*
 * Opens CartDeliveryWebViewActivity, binds its title view's cart button to it, and sends cart-info
 * commands as URLs through the page's WebViewClient. The count from each command is checked both
 * in the static CartManager count and on the v_dot view.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.cart.CartManager;
import com.renrito.wmpwebmanager.widget.CommonTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart page opens on the shop's cart address, and the count its cart-info command
 * reports becomes the cart badge's count.
 */
@RunWith(RobolectricTestRunner.class)
public class CartPageTest {
    private WebTestSupport web;

    @Before
    public void setUp() throws Exception {
        web = new WebTestSupport();
        WebTestSupport.installHost(new WebTestSupport.HostCallbacks(), new WebTestSupport.HostBridge(), null);
    }

    @After
    public void tearDown() {
        web.close();
    }

    /**
     * Builds the command as a /cart URL whose wmp_cmd_cart_info parameter is Uri-encoded JSON. A
     * return of true means the client handled it, and idling lets the main-thread updates to the
     * dot run before the caller checks.
     */
    private void cartInfo(CartDeliveryWebViewActivity cart, int count) {
        WebViewClient client = shadowOf(cart.getWmpWebView()).getWebViewClient();
        String url = web.server.url() + "/cart?wmp_cmd_cart_info=" + Uri.encode("{\"cartCount\":" + count + "}");
        assertTrue(client.shouldOverrideUrlLoading(cart.getWmpWebView(), url));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartBadgeFollowsTheCartInfoCommand() {
        CartDeliveryWebViewActivity cart = Robolectric.buildActivity(CartDeliveryWebViewActivity.class,
                new Intent(web.app, CartDeliveryWebViewActivity.class)).setup().get();
        // The first load is the server's /cart address, with no query added.
        assertEquals(web.server.url() + "/cart", shadowOf(cart.getWmpWebView()).getLastLoadedUrl());
        CommonTitleView title = cart.findViewById(ViewIds.commonTitleView);
        // The dot is read only after the title view has been bound to this activity.
        title.setCartButton(cart);
        View dot = cart.findViewById(ViewIds.v_dot);

        cartInfo(cart, 3);
        assertEquals(3, CartManager.getCount());
        assertEquals(View.VISIBLE, dot.getVisibility());

        cartInfo(cart, 0);
        assertEquals(0, CartManager.getCount());
        // A count of 0 makes the dot INVISIBLE, not GONE, so an assertion of GONE would fail here.
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }
}
