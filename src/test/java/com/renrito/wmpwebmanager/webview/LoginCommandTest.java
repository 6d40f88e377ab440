/*
 * Drives the login and delivery web screens by handing command URLs straight to their
 * WebViewClient, then reads LoginAction's state. logIn is the shared first half of both tests: it
 * posts the login form to the local shop server, sends the close command, and waits for
 * LoginAction to hold the posted id. The logout test reuses that login and then issues logout from
 * a separate delivery page.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.appenv.LoginAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login page's commands. The page logs the member in with the shop (its form
 * sets the login cookie), then its close command has the app check the login with the shop; the
 * logout command ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCommandTest {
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

    private LoginWebViewActivity loginPage() {
        // The intent has no extras, so the page opens on its default address, which the first test
        // asserts is the check_auto_login URL.
        return Robolectric.buildActivity(LoginWebViewActivity.class, new Intent(web.app, LoginWebViewActivity.class)).setup().get();
    }

    /** The login page logs the member in and closes. */
    private void logIn(LoginWebViewActivity page) throws Exception {
        // Logs the member in on the server side before the close command, so the shop check that
        // follows finds a login.
        web.request("POST", "/member/login", "id=shopper&password=shop-1234");
        WebViewClient client = shadowOf(page.getWmpWebView()).getWebViewClient();
        // A true return means the client consumed the command URL instead of letting the WebView
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(page.getWmpWebView(), web.server.url() + "/member/login?cmd=close&login_type=1"));
        // The shop check finishes later, so this polls until LoginAction holds "shopper", the id
        // posted above.
        assertTrue(WebTestSupport.await(() -> "shopper".equals(LoginAction.getInstance().getUserId())));
    }

    @Test
    public void closeCommandAfterTheLoginFormLogsInThroughTheShopsCheck() throws Exception {
        LoginWebViewActivity page = loginPage();
        assertEquals(web.server.url() + "/member/login?check_auto_login=1", shadowOf(page.getWmpWebView()).getLastLoadedUrl());
        // Before the form post, nothing reads as logged in.
        assertFalse(LoginAction.getInstance().isLogin(page));

        logIn(page);

        // The login also reads true through the application context, not only through the page.
        assertTrue(LoginAction.getInstance().isLogin(web.app));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(LoginAction.getInstance().getLoginCookie(page).contains("wmp_login="));
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoutCommandEndsTheLoginAndClosesThePage() throws Exception {
        logIn(loginPage());
        // A MODIFY delivery page sends the logout, so the command is handled outside the login
        // screen too.
        Intent intent = new Intent(web.app, DeliveryWebViewActivity.class)
                .putExtra("url_string", web.server.url() + "/member/modify")
                .putExtra("key_page_type", DeliveryWebViewActivity.PageType.MODIFY.ordinal());
        DeliveryWebViewActivity page = Robolectric.buildActivity(DeliveryWebViewActivity.class, intent).setup().get();

        WebViewClient client = shadowOf(page.getWmpWebView()).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.getWmpWebView(), web.server.url() + "/member/logout?cmd=logout&main=0"));

        assertFalse(LoginAction.getInstance().isLogin(page));
        // After logout the cookie and the user id are empty strings, not null.
        assertEquals("", LoginAction.getInstance().getLoginCookie(page));
        assertEquals("", LoginAction.getInstance().getUserId());
        assertTrue(page.isFinishing());
    }
}
