/*
 * Each check builds a new page and logs in through WebTestSupport.request, so the session cookie
 * lands in the shared cookie store. It then runs LoginAction's app login check, waits for either
 * callback, and only then hands the page a successful web-login result.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.appenv.LoginAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The adult verification page answers OK (with the adult mark) only when the shop's login
 * check says the member is certified; for anyone else it stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class AdultPageTest {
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

    /** The member logs in on the verification page's login and comes back to it. */
    private AdultWebViewActivity verifyAs(String id, String password) throws Exception {
        Intent intent = new Intent(web.app, AdultWebViewActivity.class)
                .putExtra("url_string", web.server.url() + "/member/adult")
                .putExtra("title", "성인인증");
        AdultWebViewActivity page = Robolectric.buildActivity(AdultWebViewActivity.class, intent).setup().get();
        // The POST's session cookie goes into the cookie store that the app's calls share with its
        // pages. The id and password are sent unencoded.
        web.request("POST", "/member/login", "id=" + id + "&password=" + password);
        // An array, so the anonymous callback can set it; success and failure both count as
        // answered.
        final boolean[] checked = {false};
        LoginAction.getInstance().requestCheckAppLoginInfo(web.app, null, new LoginAction.LoginCallback() {
            @Override
            public void onLoginSusses(boolean nextLoginInfo) {
                checked[0] = true;
            }

            @Override
            public void onLoginFail() {
                checked[0] = true;
            }
        });
        // Fails if neither callback runs within await's ten seconds.
        assertTrue(WebTestSupport.await(() -> checked[0]));
        // Delivers what a finished web login would return by calling the page's result handler
        // directly.
        page.onActivityResult(BaseActivity.REQUEST_WEB_LOGIN, Activity.RESULT_OK, new Intent());
        return page;
    }

    @Test
    public void verificationIsOkOnlyForACertifiedMember() throws Exception {
        AdultWebViewActivity certified = verifyAs("shopper", "shop-1234");
        assertTrue(certified.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(certified).getResultCode());
        assertEquals("Y", shadowOf(certified).getResultIntent().getStringExtra("KEY_ADULT_CERT"));

        AdultWebViewActivity notCertified = verifyAs("teen", "teen-5678");
        assertFalse(notCertified.isFinishing());
        // The page never set a result, so its code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(notCertified).getResultCode());
    }
}
