/*
 * Drives the shop's web screens through their scheme entry points and the andwebview JavaScript
 * bridge under Robolectric. Each test builds WonderShopActivitiy from an intent: either a scheme
 * link whose json_v2 query parameter carries a payload from link, or extras naming a page. It then
 * inspects the started activity or the fragment placed in ViewIds.fragment. Bridge calls post
 * their work to the main looper, so each call is followed by idling the looper before asserting.
 * clearServer drops the server property a test may set, so later tests use the default server.
 */
package renrito.com.wondershoplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ServerUrls;
import renrito.com.wondershoplib.callback.WebPageScriptBridge;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.fragments.SchemeFragment;
import renrito.com.wondershoplib.newstylepart.NewStyleWebViewActivity;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.stylepart.StyleWebViewActivity;
import renrito.com.wondershoplib.stylepart.WonderShopToolbarWebFragment;
import shopserver.ShopServer;

/** Scheme links open their shop screens, and the pages' andwebview calls act on the app. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @org.junit.Before
    public void splashHasRun() {
        // An uninitialised process hands every activity back to the splash.
        com.renrito.wmpwebmanager.appenv.AppEnvironment.getInstance().setInit(true);
    }

    @After
    public void clearServer() {
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    /**
     * Builds the scheme JSON the activity parses. type chooses the screen (1, 2 and 3 below), and
     * every address is rooted at server, so a test can point wishes and shares at its local
     * ShopServer. For product p1 the share path is /s/p1 and the bottom page /shop/product/p1.
     * Values are concatenated unescaped, so server and product must not contain quotes or
     * backslashes.
     */
    private static String link(int type, String server, String product) {
        return "{\"type\":" + type + ",\"title\":\"shop\",\"url\":\"" + server + "/shop/style/" + product + "\","
                + "\"config\":{\"uri\":{\"top\":\"" + server + "/shop/style/" + product + "\","
                + "\"bottom\":\"" + server + "/shop/product/" + product + "\"}},"
                + "\"product\":{\"id\":\"" + product + "\",\"wish\":{\"api_uri\":\"" + server + "/v1/wish\",\"is_wish\":false}},"
                + "\"share\":{\"share_uri\":\"" + server + "/s/" + product + "\"}}";
    }

    /**
     * Wraps json as the json_v2 query parameter of the webview scheme link, which
     * appendQueryParameter encodes. It then runs the activity through setup, that is create, start
     * and resume.
     */
    private static WonderShopActivitiy openLink(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WonderShopActivitiy.class)
                .setData(Uri.parse("wondershopping://webview").buildUpon().appendQueryParameter("json_v2", json).build());
        return Robolectric.buildActivity(WonderShopActivitiy.class, intent).setup().get();
    }

    @Test
    public void schemeLinksOpenTheirScreensAndThePageTogglesPullToRefresh() {
        // Type 2 shows no page here: the activity forwards the parsed StyleSchemeData to
        // StyleWebViewActivity and finishes, which the next three assertions check.
        WonderShopActivitiy style = openLink(link(2, "https://m.store.example", "p1"));
        Intent next = shadowOf(style).getNextStartedActivity();
        assertEquals(StyleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((StyleSchemeData) next.getSerializableExtra("style_scheme_data")).type);
        assertTrue(style.isFinishing());

        // Type 3 is forwarded the same way, to NewStyleWebViewActivity.
        WonderShopActivitiy newStyle = openLink(link(3, "https://m.store.example", "p1"));
        assertEquals(NewStyleWebViewActivity.class.getName(),
                shadowOf(newStyle).getNextStartedActivity().getComponent().getClassName());

        // Type 1 stays in this activity and shows the toolbar web fragment.
        WonderShopActivitiy shopping = openLink(link(1, "https://m.store.example", "p1"));
        Fragment shown = shopping.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        assertEquals(WonderShopToolbarWebFragment.class, shown.getClass());
        WonderShopToolbarWebFragment page = (WonderShopToolbarWebFragment) shown;
        // The bridge is the object registered on the WebView under the name andwebview, so calling
        // it here stands in for the page's script.
        WebPageScriptBridge bridge = (WebPageScriptBridge) shadowOf(page.mWebview).getJavascriptInterface("andwebview");
        bridge.startPullToRefresh();
        // The toggle reaches the swipe layout only after the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.mSwipeLayout.isEnabled());
        bridge.stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.mSwipeLayout.isEnabled());

        // a partner page outside the shop's sites asks for no title bar
        Intent titleless = new Intent(RuntimeEnvironment.getApplication(), WonderShopActivitiy.class)
                .putExtra(WonderShopActivitiy.KEY_LOAD_URL, "https://partner.example.com/event?__wspview_type=6")
                .putExtra(WonderShopActivitiy.KEY_TITLE_NAME, "event");
        // Built from extras with no scheme data; the assertions tie the address's view-type query
        // parameter to SchemeFragment with a hidden title bar.
        WonderShopActivitiy plain = Robolectric.buildActivity(WonderShopActivitiy.class, titleless).setup().get();
        Fragment scheme = plain.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        assertEquals(SchemeFragment.class, scheme.getClass());
        assertEquals(View.GONE, scheme.requireView().findViewById(R.id.scheme_title_bar).getVisibility());
    }

    @Test
    public void styleWishGoesThroughThePageTokenToTheShopAndShareCopiesTheUrl() throws Exception {
        // try-with-resources closes the server even when an assertion fails. The property set next
        // points the app's server lookups at it, and clearServer removes it afterwards.
        try (ShopServer server = ShopServer.start()) {
            System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
            // Parsed with the app's own Gson and then parseToObject, so the extra carries fully
            // built data.
            StyleSchemeData data = GsonProvider.INSTANCE.getGson().fromJson(link(2, server.url(), "p1002"), StyleSchemeData.class);
            data.parseToObject();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StyleWebViewActivity.class)
                    .putExtra(StyleWebViewActivity.EXTRA_STYLE_SCHEME_DATA, data);
            StyleWebViewActivity activity = Robolectric.buildActivity(StyleWebViewActivity.class, intent).setup().get();

            View like = activity.findViewById(ViewIds.style_like_btn);
            assertFalse(like.isSelected());
            // The click only starts the wish: the activity needs an access token from the page,
            // supplied on the next line, before the server is called.
            like.performClick();
            // the page answers the app's token request
            WebView top = activity.findViewById(ViewIds.top_web_view);
            ((WebPageScriptBridge) shadowOf(top).getJavascriptInterface("andwebview")).setAccessToken("shop-token-1");
            // Polls up to 500 times at 10 ms, about 5 seconds, because the wish result arrives
            // through the main looper after the request finishes. The loop ends early once the
            // button is selected.
            for (int i = 0; i < 500 && !like.isSelected(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(like.isSelected());
            // Reads the product's wish state back from the server with the same token, so the test
            // checks that the server was told, not only the button.
            String stored = get(server.url() + "/v1/uri/search?access_token=shop-token-1&uri="
                    + Uri.encode(server.url() + "/shop/product/p1002"));
            assertTrue(stored, stored.contains("\"is_wish\":true"));

            activity.findViewById(ViewIds.style_share_btn).performClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The share button copies the link's share_uri, here the server address followed by
            // /s/p1002.
            assertEquals(server.url() + "/s/p1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void aPageAddsAHomeScreenShortcutThatOpensItsAddress() {
        WonderShopActivitiy shopping = openLink(link(1, "https://m.store.example", "p1"));
        WonderShopToolbarWebFragment page = (WonderShopToolbarWebFragment)
                shopping.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        WebPageScriptBridge bridge = (WebPageScriptBridge) shadowOf(page.mWebview).getJavascriptInterface("andwebview");
        // Passes id, label, target address and an empty fourth value; the shortcut is made by
        // posted work, hence the idle below.
        bridge.createCustomShortcut("deal-7", "Deal", "https://partner.example.com/deal/7", "");
        shadowOf(Looper.getMainLooper()).idle();

        ShortcutInfoCompat shortcut = null;
        // Pinned and dynamic shortcuts are both searched. If none has the id, shortcut stays null
        // and the next line fails.
        for (ShortcutInfoCompat s : ShortcutManagerCompat.getShortcuts(RuntimeEnvironment.getApplication(),
                ShortcutManagerCompat.FLAG_MATCH_PINNED | ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)) {
            if ("deal-7".equals(s.getId())) {
                shortcut = s;
            }
        }
        assertEquals("Deal", shortcut.getShortLabel().toString());

        // the launcher opens the shortcut: the page shows under a title bar, without the shortcut's label
        WonderShopActivitiy opened = Robolectric.buildActivity(WonderShopActivitiy.class, shortcut.getIntent()).setup().get();
        Fragment scheme = opened.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        assertEquals(SchemeFragment.class, scheme.getClass());
        // The title text stays empty rather than taking the shortcut's label.
        assertEquals("", ((android.widget.TextView) scheme.requireView().findViewById(R.id.scheme_title_text)).getText().toString());
        // The opened address is at the head of the companion's live list, which peek reads without
        // removing it.
        assertEquals("https://partner.example.com/deal/7", WonderShopActivitiy.Companion.getGLiveActivityList().peek());
    }

    @Test
    public void shopPagesAskWhichAppsAreInstalledAndOpenTheStoreButPartnerPagesCannot() {
        WonderShopActivitiy shopping = openLink(link(1, "https://m.store.example", "p1"));
        WonderShopToolbarWebFragment page = (WonderShopToolbarWebFragment)
                shopping.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        WebPageScriptBridge bridge = (WebPageScriptBridge) shadowOf(page.mWebview).getJavascriptInterface("andwebview");

        // The app's own package is installed, so the page is told true; the answer goes back by
        // evaluating script on the WebView.
        bridge.isAppInstalled(shopping.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.__WonderShopping.setAppInstalled('true')", shadowOf(page.mWebview).getLastEvaluatedJavascript());
        bridge.isAppInstalled("com.example.notthere");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.__WonderShopping.setAppInstalled('false')", shadowOf(page.mWebview).getLastEvaluatedJavascript());

        // loadUrl sets the address the bridge sees. The two openPlayStore calls differ only in
        // that address: the shop page opens the store's details page for the package, and the
        // partner page starts nothing.
        page.mWebview.loadUrl("https://m.store.example/shop/style/p1");
        bridge.openPlayStore("com.example.game");
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.game", store.getDataString());

        page.mWebview.loadUrl("https://partner.example.com/event");
        bridge.openPlayStore("com.example.game");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Plain GET of the server's reply as UTF-8 text; try-with-resources closes the stream.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
