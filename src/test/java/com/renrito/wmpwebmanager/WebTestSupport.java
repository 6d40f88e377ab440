/*
 * Builds the shared setup for the web page tests in its constructor. It starts a ShopServer,
 * points ServerUrls and the default CookieHandler at it, fetches the init JSON through request()
 * and hands user data and page URLs to AppSettings. It then clears the login, non-member, log
 * executor and recent-deal state held in singletons, so each test starts from the same point.
 * request() sends HTTP calls through the same cookie handler as the pages, await() pumps the main
 * looper while polling, and installHost() registers host callbacks, usually HostCallbacks and
 * HostBridge. Each test must call close() to stop the server.
 */
package com.renrito.wmpwebmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrito.data.AppInitInfo;
import com.renrito.data.init.UserConfig;
import com.renrito.network.ApiWizard;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.AppUrls;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.data.Event;
import com.renrito.data.LinkData;
import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.log.LogExecutor;
import com.renrito.wmpwebmanager.setup.notification.NotificationCheckListener;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.recent.RecentDataManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.util.ServerUrls;
import shopserver.ShopServer;

/**
 * What the web tests share: the shop's servers replaced on this machine, the app's settings filled
 * from their init JSON the way the program fills them at start, and cookies shared between the
 * app's HTTP calls and the web pages as RenritoApplication sets them up.
 */
public final class WebTestSupport {
    /**
     * The Robolectric application, used for settings, recent data and building intents.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started in the constructor and stopped only by close().
     */
    public final ShopServer server;

    public WebTestSupport() throws IOException {
        // A device has its settings id; the login check sends it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        // Set before request() and any app code runs, so addresses built from ServerUrls reach
        // this server.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
        // Installed before the first connection, so cookies set by server answers, such as a
        // login, are stored where the web pages read them.
        CookieHandler.setDefault(new WebViewCookieManager());

        AppInitInfo info = ApiWizard.getIntance().getAppInitInfo();
        // The init JSON must be parsed before the UserInitializer below is created, because its
        // getters read from this same AppInitInfo.
        info.parseInit(request("GET", "/api/app/wstyle/v1/initAppInfo.json", null));
        new AppSettings.UserInitializer() {
            @Override
            public UserConfig getUser() {
                return info.getUser();
            }

            @Override
            public AppUrls getInitUrldata() {
                // The detail and upload addresses come from the delivery part of the init JSON,
                // and the claim upload address comes from the mypage claim part.
                AppUrls urls = new AppUrls();
                urls.deal = info.getDelivery().getUrls().getDealDetail();
                urls.product = info.getDelivery().getUrls().getProductDetail();
                urls.lowestUpload = info.getDelivery().getUrls().getLowestUpload();
                urls.claimUpload = info.getMypage().getClaim().getDelivery().getUploadUrl();
                return urls;
            }
        }.create();

        // Resets shared singleton state so a test does not inherit login info, non-member mode or
        // a log executor from an earlier one.
        LoginAction.getInstance().setLoginInfoData(null);
        NonMemberManager.INSTANCE.setNonMember(false);
        LogManager.getInstance().setWmpLogExecute(null);
        // The store is initialised before all recent deals are removed, leaving an empty list for
        // each test.
        RecentDataManager.getInstance().init(app);
        RecentDataManager.getInstance().removeAllRecentData(app);
    }

    /**
     * A request as a web page sends it (through the cookies the app shares with its pages);
     * answers the body.
     */
    public String request(String method, String path, String form) throws IOException {
        // The path is appended to the server address, so callers pass only the path and query.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        // A null form sends no body, as for a GET. Otherwise the form goes out as UTF-8
        // url-encoded text, so callers must encode the values themselves.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException here for an error status, so a 4xx or 5xx answer
        // fails the caller instead of returning a body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the main looper until the condition holds (answers reach the main thread); false after
     * ten seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 1000 passes with a 10 ms sleep give the ten seconds. Each pass first runs everything
        // queued on the main looper, so answers posted back from other threads are handled before
        // the condition is checked.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Installs the host app's parts the way its initializer does: the web page callbacks, the app
     * bridge and the log executor (each may be null).
     */
    public static void installHost(BaseWebViewCallback callbacks, AppBridge bridge, LogExecutor log) {
        // Each call builds a new AppInitializer and calls create() on it. The fixed version and
        // agent strings keep requests the same in every test, and the three parameters are
        // returned as given, null included.
        new AppSettings.AppInitializer() {
            @Override
            public String getAppVersion() {
                return "1.0.0";
            }

            @Override
            public String getApiUserAgent() {
                return "test";
            }

            @Override
            public String getWebUserAgent() {
                return " test";
            }

            @Override
            public BaseWebViewCallback getWebCommandCallback() {
                return callbacks;
            }

            @Override
            public AppBridge getAppActionExecute() {
                return bridge;
            }

            @Override
            public LogExecutor getWmpLogExecute() {
                return log;
            }
        }.create();
    }

    /** The host's web page callbacks with the library's default handling (recent deals …). */
    public static class HostCallbacks extends BaseWebViewCallback {
        /**
         * Returns false for every deep link, and the other overrides do nothing, so only
         * BaseWebViewCallback's own handling remains.
         */
        @Override
        public boolean startAppDeepLink(Context context, Fragment fragment, DeliveryWebViewActivity.PageType host, String url, Object data) {
            return false;
        }

        @Override
        public void onJoinDone(Context context, DeliveryWebViewActivity.PageType host, String json) {
        }

        @Override
        public void onEvent(Context context, Event event) {
        }

        @Override
        public void onNPCartInfo(Context context, String strJson, BridgeResult result) {
        }

        @Override
        public void onReceivedError(DeliveryWebViewActivity.PageType fragment, WebView webView, int errorCode, String description, String failingUrl) {
        }
    }

    /** The host's app bridge with the library's default login and logout handling. */
    public static class HostBridge extends AppBridge {
        /**
         * Every override is empty or returns a fixed value (null, or "" for getUtm), so only what
         * AppBridge itself implements has an effect.
         */
        @Override public void onStartSearch(Context context) { }
        @Override public void onStartCart(Context context) { }
        @Override public void onBackPress(Activity activity, String url) { }
        @Override public String getVideoAutoPlayState(Context context) { return null; }
        @Override public void restartApp(Activity activity) { }
        @Override public void openProductPhotoReview(Context context, long productId, long dealId, int selectedPosition) { }
        @Override public void openDealPhotoReview(Context context, long productId, long dealId, int selectedPosition) { }
        @Override public void openCatalogPhotoReview(Context context, long productId, long dealId, int selectedPosition) { }
        @Override public void openExpandImage(Context context, long productId, long imageDealEventSeq) { }
        @Override public void onStartNotificationList(Context context, LinkData notiLinkData) { }
        @Override public String getUtm() { return ""; }
        @Override public void openUserReview(Context context, String galleryType, boolean isInApp) { }
        @Override public Dialog onCreateReviewGuideDialog(Activity activity) { return null; }
        @Override public void enableAppNotificationChannel(Activity activity, String channelId) { }
        @Override public void checkNotificationState(Context context, NotificationCheckListener listener) { }
        @Override public void addRecentPartnerMall(Context context, String mallId, String mallName, String mallUrl, String mallImg, String mallType) { }
    }

    public void close() {
        server.close();
    }
}
