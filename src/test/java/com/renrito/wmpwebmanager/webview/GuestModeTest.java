/*
 * Checks that asking for the member login while in guest mode first goes through a logout
 * question. The HostDialogs provider installed in setUp catches the question and stores its
 * message and confirm callback in this test's fields, which the test method then reads and
 * answers. Only after the callback runs should guest mode end and the login activity be started
 * for result.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renrito.wmpwebmanager.StringResources;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A guest (non-member) who asks for the member login is first asked to log out of the guest
 * session; only after agreeing does the guest mode end and the login page open.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestModeTest {
    private WebTestSupport web;
    /**
     * Set by HostDialogs.getDialog; it stays null if no question is asked, which makes the message
     * assertion fail.
     */
    private String askedMessage;
    /**
     * The confirm callback passed to getDialog; invoking it answers the question with yes. It is
     * null until a dialog has been requested, so invoking it earlier would throw.
     */
    private Function0<Unit> agree;

    @Before
    public void setUp() throws Exception {
        web = new WebTestSupport();
        WebTestSupport.installHost(new WebTestSupport.HostCallbacks(), new WebTestSupport.HostBridge(), null);
        // Installed after installHost so that the dialog request from showLoginPage reaches
        // HostDialogs rather than any earlier provider.
        AppSettings.getInstance().setWStyleActionInfo(new HostDialogs());
    }

    @After
    public void tearDown() {
        // AppSettings is a process-wide singleton, so the provider is cleared here to keep this
        // instance from leaking into later tests.
        AppSettings.getInstance().setWStyleActionInfo(null);
        web.close();
    }

    @Test
    public void guestIsAskedToLogOutBeforeTheLoginPageOpens() {
        // NonMemberManager.INSTANCE is global state; the test later expects the same flag to read
        // false once the question is answered.
        NonMemberManager.INSTANCE.setNonMember(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // A false return means the login page was not opened right away; 10000 is the request code
        // that is later checked on the started intent.
        assertFalse(WmpNavigator.showLoginPage(host, null, 10000, null, null, LoginWebViewActivity.LoginMode.GENERAL));
        assertEquals(host.getString(StringResources.my_page_non_member_will_logout_alert_msg), askedMessage);
        // Nothing has been started yet, because the login waits for the answer.
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        agree.invoke();

        assertFalse(NonMemberManager.INSTANCE.isNonMember());
        // The request code 10000 given to showLoginPage comes back unchanged on the login intent.
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginWebViewActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10000, login.requestCode);
    }

    /** The host app's dialogs: the question is recorded, and the test answers it. */
    private class HostDialogs implements WStyleActionInfo {
        @Override
        public DialogFragment getDialog(FragmentActivity activity, String message, String confirmText,
                                        Function0<Unit> confirmCallback, String btnStopStr, Function0<Unit> actionStop) {
            askedMessage = message;
            agree = confirmCallback;
            // A bare fragment is returned and never shown; the test only needs the recorded
            // message and callback.
            return new DialogFragment();
        }

        @Override
        public MenuDeepLinks getWStyleDeepLink() {
            return null;
        }

        @Override
        public void showNetworkError(FragmentActivity activity, WebView wevView) {
        }

        @Override
        public void showProgress(FragmentActivity activity, boolean visible) {
        }

        @Override
        public void startSplash(FragmentActivity activity) {
        }
    }
}
