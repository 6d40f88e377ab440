/*
 * Opens DeliveryPaymentWebViewActivity on a pay address and feeds the order-complete URL to its
 * WebViewClient twice. PurchaseLog, installed in setUp as the host's LogExecutor, appends every
 * purchase number it is handed to loggedPurchases, so the list's size shows how often the page
 * logged. With the depth and KEY_MODE extras given here the page reports the PAYMENT page type,
 * which is asserted before navigation is driven.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.webkit.WebViewClient;

import com.renrito.network.api.userinfo.LoginInfoData;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.log.LogExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * When the payment page reaches the order-complete address, the purchase is
 * handed to the purchase log once; the same purchase number again is not logged twice.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageTest {
    private WebTestSupport web;
    /**
     * Filled only by PurchaseLog.requestNpPaymentLog; JUnit creates a fresh test instance per
     * test, so the list starts empty each time.
     */
    private final List<String> loggedPurchases = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        web = new WebTestSupport();
        // The third argument is the LogExecutor the pages log through; the other web tests pass
        // null there.
        WebTestSupport.installHost(new WebTestSupport.HostCallbacks(), new WebTestSupport.HostBridge(), new PurchaseLog());
    }

    @After
    public void tearDown() {
        web.close();
    }

    @Test
    public void orderCompleteLogsThePurchaseOnce() {
        Intent intent = new Intent(web.app, DeliveryPaymentWebViewActivity.class)
                .putExtra("url_string", web.server.url() + "/order/pay?purchaseNo=P2024000101")
                .putExtra("key_depth", 2)
                .putExtra("KEY_MODE", 4);
        DeliveryPaymentWebViewActivity page = Robolectric.buildActivity(DeliveryPaymentWebViewActivity.class, intent).setup().get();
        assertEquals(DeliveryWebViewActivity.PageType.PAYMENT, page.getPageType());
        WebViewClient client = shadowOf(page.getWmpWebView()).getWebViewClient();
        // Carries the same purchase number as the pay address, so this completion belongs to the
        // payment being tested.
        String complete = web.server.url() + "/order/orderComplete?purchaseNo=P2024000101";

        // A false return lets the WebView load the complete page; the logging happens alongside
        // the load.
        assertFalse(client.shouldOverrideUrlLoading(page.getWmpWebView(), complete));
        // A second identical navigation, such as a reload, must not add a second entry.
        assertFalse(client.shouldOverrideUrlLoading(page.getWmpWebView(), complete));

        // Exactly one entry: two completions of P2024000101 produce one log.
        assertEquals(List.of("P2024000101"), loggedPurchases);
    }

    /** The host's log executor, as far as the purchase log goes. */
    private class PurchaseLog implements LogExecutor {
        @Override
        public void requestNpPaymentLog(Context context, String purchaseNo) {
            // The only recording method; every other LogExecutor method below does nothing, and
            // getFunnelValue returns null.
            loggedPurchases.add(purchaseNo);
        }

        @Override public void requestViewAnalysLog(Context context, String screenName, String accountId) { }
        @Override public void requestEventAnalysLog(Context context, String screenName, String accountId, String label) { }
        @Override public void requestEventAnalysLog(Context context, String screenName, String accountId, String label, SparseArray<String> customdimenList) { }
        @Override public void requestGoogleAnalysLog(Context context, LoginInfoData loginInfo) { }
        @Override public void requestGoogleAnalysLog(String category, String action) { }
        @Override public void requestGoogleAnalysLog(String category, String action, String label, String value) { }
        @Override public void requestLog(String action, String value) { }
        @Override public void requestLogOut(Context context, int type) { }
        @Override public String getFunnelValue() { return null; }
        @Override public void setFunnelValue(String funnelValue) { }
    }
}
