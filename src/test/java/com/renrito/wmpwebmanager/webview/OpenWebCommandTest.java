/*
 * Follows a result round trip between two web screens. The opener's client handles open_web by
 * starting EventWebViewActivity for result; the test builds that activity from the captured
 * intent, sends it a close command that carries a script, and feeds the page's result back to the
 * opener with receiveResult. The opener is expected to evaluate the returned script in its own
 * WebView, which is how the closed page hands work back.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.renrito.wmpwebmanager.WebTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A page's open_web command opens the address in a new web screen, and that page's close
 * command hands its script back to the page that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenWebCommandTest {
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

    @Test
    public void openWebOpensThePageAndItsCloseRunsAScriptOnTheOpener() {
        Intent intent = new Intent(web.app, DeliveryWebViewActivity.class)
                .putExtra("url_string", web.server.url() + "/promotion/3")
                .putExtra("key_depth", 0);
        DeliveryWebViewActivity opener = Robolectric.buildActivity(DeliveryWebViewActivity.class, intent).setup().get();
        WebViewClient openerClient = shadowOf(opener.getWmpWebView()).getWebViewClient();
        String eventUrl = web.server.url() + "/event/9";

        assertTrue(openerClient.shouldOverrideUrlLoading(opener.getWmpWebView(),
                web.server.url() + "/promotion/3?cmd=open_web&title=" + Uri.encode("Event") + "&url=" + Uri.encode(eventUrl)));

        ShadowActivity.IntentForResult opened = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(EventWebViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The opener starts the page for result with request code 200.
        assertEquals(200, opened.requestCode);
        // Robolectric does not launch started activities, so the page is built by hand from the
        // captured intent.
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, opened.intent).setup().get();
        assertEquals(eventUrl, shadowOf(page.getWmpWebView()).getLastLoadedUrl());

        WebViewClient pageClient = shadowOf(page.getWmpWebView()).getWebViewClient();
        assertTrue(pageClient.shouldOverrideUrlLoading(page.getWmpWebView(),
                eventUrl + "?cmd=close&script=" + Uri.encode("onEventClosed('joined')")));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Delivers the page's result code and intent to the opener as the system would, which runs
        // the opener's result handling.
        shadowOf(opener).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("onEventClosed('joined')", shadowOf(opener.getWmpWebView()).getLastEvaluatedJavascript());
    }
}
