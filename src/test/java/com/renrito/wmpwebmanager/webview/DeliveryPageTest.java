/*
 * Starts deal pages the way the app does, through DealNavigator on a bare FragmentActivity, and
 * then builds DeliveryWebViewActivity from the intent it started. The tests feed the page's
 * WebViewClient command URLs for deal info and native control, and call the WmpProductInterface
 * bridge directly. They check the results in the recent-deal store and the title bar views. The
 * recent store starts empty because WebTestSupport clears it.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.navigation.DealNavigator;
import com.renrito.wmpwebmanager.recent.RecentDataManager;
import com.renrito.wmpwebmanager.recent.RecentDealData;
import com.renrito.wmpwebmanager.webview.javascript.ProductInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A deal link opens the deal page on the shop's address, the page's commands
 * record the deal and change the native title bar, and a page of another site cannot use the
 * product bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPageTest {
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

    private DeliveryWebViewActivity openDeal(String dealId) {
        // A plain host activity only needs to start the next screen, and the intent it started is
        // read back from its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DealNavigator.showDeal(host, new DealNavigator.DealDetailRequest.DealDetailRequestBuilder(4, 0, dealId));
        Intent started = shadowOf(host).getNextStartedActivity();
        // Fails if the navigator chose any other activity for a deal.
        assertEquals(DeliveryWebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DeliveryWebViewActivity.class, started).setup().get();
    }

    private static List<String> recentDealIds() {
        List<RecentDealData> recent = RecentDataManager.getInstance().getRecentData();
        // Only ids are compared, so the assertions show the order and count of recorded deals.
        return recent.stream().map(RecentDealData::getDealId).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void dealLinkOpensTheDealPageAndItsDealInfoIsRecorded() {
        DeliveryWebViewActivity page = openDeal("700100");
        String dealUrl = shadowOf(page.getWmpWebView()).getLastLoadedUrl();
        // The deal id goes into the path, and the query sets menu_loc_id and recommend_type to 0.
        assertEquals(web.server.url() + "/deal/700100?menu_loc_id=0&recommend_type=0", dealUrl);
        assertEquals(DeliveryWebViewActivity.PageType.DEAL, page.getPageType());

        WebViewClient client = shadowOf(page.getWmpWebView()).getWebViewClient();
        String info = "{\"id\":\"700100\",\"status\":\"A\",\"type\":0,\"image_url\":\"" + web.server.url() + "/img/700100.png\",\"is_adult\":false}";
        // The deal-info command is added as one more parameter on the deal's own URL, with its
        // JSON Uri-encoded once.
        assertTrue(client.shouldOverrideUrlLoading(page.getWmpWebView(), dealUrl + "&wmp_cmd_deal_info=" + Uri.encode(info)));

        // Checked right after the call, without await, so the deal is recorded while the command
        // is handled.
        assertEquals(List.of("700100"), recentDealIds());
        RecentDealData recorded = RecentDataManager.getInstance().getRecentData().get(0);
        // The command's JSON has no mode, yet the record holds 4, the same value passed to the
        // deal request in openDeal.
        assertEquals(4, recorded.getMode());
        assertEquals(web.server.url() + "/img/700100.png", recorded.getImageUrl());
    }

    @Test
    public void nativeControlCommandSetsTheTitleBar() {
        DeliveryWebViewActivity page = openDeal("700100");
        WebViewClient client = shadowOf(page.getWmpWebView()).getWebViewClient();
        String control = "{\"title_name\":\"Summer sale\",\"show_title\":true,\"title_close\":true}";
        // The return value is not checked; only the resulting title bar state matters here.
        client.shouldOverrideUrlLoading(page.getWmpWebView(), web.server.url() + "/event/7?wmp_cmd_native_control=" + Uri.encode(control));

        assertEquals(View.VISIBLE, page.findViewById(ViewIds.commonTitleView).getVisibility());
        assertEquals("Summer sale", ((TextView) page.findViewById(ViewIds.tv_topTitle)).getText().toString());
        // With title_close true, the rl_bg_right view is shown.
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.rl_bg_right).getVisibility());
    }

    @Test
    public void productBridgeAnswersOnlyTheShopsPages() {
        DeliveryWebViewActivity page = openDeal("555");
        WmpWebView webView = page.getWmpWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        ProductInterface bridge = (ProductInterface) webView.getBaseInterface("WmpProductInterface");
        String info = "{\"mode\":\"4\",\"info\":{\"id\":\"555\",\"status\":\"A\",\"type\":0}}";

        // After a page of another host has started, the bridge ignores the product info, so no
        // recent deal is recorded.
        client.onPageStarted(webView, "https://pages.elsewhere.example/deal/555", null);
        bridge.setProductInfo(info);
        assertEquals(List.of(), recentDealIds());

        // Once a shop page starts on the same WebView, the same call records deal 555.
        client.onPageStarted(webView, web.server.url() + "/deal/555", null);
        bridge.setProductInfo(info);
        assertEquals(List.of("555"), recentDealIds());
    }
}
