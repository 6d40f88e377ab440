/*
 * Shows a style page and its product page in two stacked web views inside one fragment. The top
 * view loads the style URI as soon as the view exists. The bottom view loads the product URI only
 * the first time the user switches to it. Both views share one client setup: custom-scheme links
 * open other activities or add a new style fragment to the host activity, and a script bridge lets
 * the pages run scripts and supply an access token. Like buttons first obtain that token (from the
 * page, or from stored prefs after 2 s), then run a WishTask whose result goes through
 * handleWishResult. pagePosition chooses which view the toolbar, back and reload act on, and
 * hostActivity is non-null only between onAttach and onDetach.
 */
package renrito.com.wondershoplib.stylepart;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Logger;
import app.util2.LogUtil;
import app.weblink.WmpWebConfig;
import renrito.com.wondershoplib.AnimIds;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.StringIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.WonderShopActivitiy;
import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.callback.WebPageScriptBridge;
import renrito.com.wondershoplib.controls.EventWebView;
import renrito.com.wondershoplib.controls.ToastMessage;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.data.StyleSchemeData.Wish;
import renrito.com.wondershoplib.fragments.AppFragment;
import renrito.com.wondershoplib.paymentdialogs.BackToStartUrlHelper;
import renrito.com.wondershoplib.prefs.ClipboardUtils;
import renrito.com.wondershoplib.prefs.DisplayUtils;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.prefs.PrefsStore;
import renrito.com.wondershoplib.prefs.StringUtils;
import renrito.com.wondershoplib.prefs.UriQueryUtil;
import renrito.com.wondershoplib.prefs.ViewSizeUtils;
import renrito.com.wondershoplib.prefs.WebViewUtil;
import renrito.com.wondershoplib.stylepart.customcontrol.StretchBarView;
import renrito.com.wondershoplib.stylepart.customcontrol.StyleToolbarSwitcher;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;
import renrito.com.wondershoplib.stylepart.interfaces.OnWebViewScrollChangeListener;
import renrito.com.wondershoplib.stylepart.interfaces.StretchBarStateAdapter;
import renrito.com.wondershoplib.stylepart.interfaces.ViewSizeInterface;
import renrito.com.wondershoplib.stylepart.task.TokenTask;
import renrito.com.wondershoplib.stylepart.task.WishTask;

public class StyleWebViewFragment
        extends AppFragment
        implements OnWebViewScrollChangeListener, ViewSizeInterface, IEventListener, View.OnClickListener {
    public static final String ARG_STYPE_SCHEME_DATA = "style_scheme_data";
    public static final String ARG_INDEX = "index";
    public static final String TAG = StyleWebViewFragment.class.getSimpleName();
    /**
     * Makes the wondershop box fade-in in setPageToBottom run only once for this fragment
     * instance.
     */
    private AtomicBoolean boxAnimated = new AtomicBoolean(false);
    /**
     * Last root layout height seen by the global layout listener. It stays 0 until the first
     * layout, and while it is 0 getMeasuredHeight falls back to the display height.
     */
    private int rootHeight = 0;
    /**
     * The bottom view loads the product URI only on the first setPageToBottom. onViewCreated
     * resets this flag to false, so a recreated view loads the URI again.
     */
    private boolean bottomLoaded = false;
    /**
     * Set by the cast in onAttach and cleared in onDetach, so every use after an async delay has
     * to check it for null.
     */
    private StyleWebViewActivity hostActivity;
    /**
     * One shared instance, so removeCallbacks can cancel a pending run before the next one is
     * posted.
     */
    private UrlCheckTask urlCheckTask = new UrlCheckTask();
    /**
     * At most one wish request runs at a time: startWishTask stops the previous task before it
     * starts a new one.
     */
    private WishTask wishTask;
    /**
     * reportLoadedUrl stops this task before it requests a new token.
     */
    TokenTask urlLoadTask;
    /**
     * Pending fade-out of the stretch bar. cancelStretchBarHide keeps the reference so it can
     * remove this runnable from the UI handler.
     */
    private Runnable hideStretchBarTask;
    /**
     * Holds at most one popup web view, created by onCreateWindow. Back navigation checks it
     * before the main web views, and closeChildBrowser destroys it.
     */
    private LinearLayout childBrowserLayout;
    private ViewGroup rootLayout;
    private BottomToolBarWebView topWebView;
    private BottomToolBarWebView bottomWebView;
    private StyleToolbarSwitcher toolbarSwitcher;
    private ImageButton closeButton;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ImageButton likeButton;
    private ImageButton shareButton;
    private ImageButton storeLikeButton;
    ImageButton styleShareButton;
    private LinearLayout styleCloseButton;
    private LinearLayout styleLeftButton;
    private LinearLayout styleLikeButton;
    private LinearLayout styleStoreLikeButton;
    private TextView openDetailPageText;
    LinearLayout wondershopBoxLayout;
    private StretchBarView stretchBarView;
    TextView stretchTagText;
    /**
     * Product data for the bottom toolbar. While it is null, the bottom like and share buttons
     * stay disabled, and like results are not mirrored into it.
     */
    StyleSchemeData productSchemeData;
    /**
     * TOP or BOTTOM. It selects the active web view, the toolbar height, and how drag translations
     * in setTranslationY are applied.
     */
    private VerticalPosition pagePosition;
    /**
     * Index passed to newInstance. Above 1, the top back button stays enabled and pops this
     * fragment when the top web view has no history.
     */
    private int pageIndex;
    private StyleSchemeData styleSchemeData;

    /**
     * Called by UrlCheckTask with the bottom view's URL. It stops any running urlLoadTask and, for
     * a non-null URL, fetches a token and hands it to StyleLoadCallback with the given view type.
     * A null URL only stops the old task.
     */
    static void reportLoadedUrl(StyleWebViewFragment fragment, int viewType, String currentUrl) {
        if (fragment.urlLoadTask != null) {
            fragment.urlLoadTask.stopTask();
        }

        if (currentUrl != null) {
            fragment.requestAccessToken(
                    new StyleLoadCallback(fragment, viewType, currentUrl));
        }
    }

    /**
     * Turns a wish result into UI feedback. Success picks a like or unlike message, refreshes the
     * buttons, and may run a callback script. Failure with a corrective URI opens that page with
     * no toast. Any other failure shows the server message, or a generic error if there is none. A
     * null result shows nothing.
     */
    static void handleWishResult(StyleWebViewFragment fragment, CallbackInfo callbackInfo, Wish wish) {
        String message;

        if (callbackInfo != null) {
            if (callbackInfo.isSuccess()) {
                if (wish.isWish) {
                    message = fragment.getString(StringIds.success_like_store_api);
                } else {
                    message = fragment.getString(StringIds.success_unlike_store_api);
                }

                // The caller has already updated the scheme data, so refreshing here shows the new
                // selected state.
                fragment.updateWishButtons();

                if (StringUtils.isNotNull(callbackInfo.callbackScript)
                        && StringUtils.isNotNull(callbackInfo.callbackScript)) {
                    StyleWebViewActivity activity = fragment.hostActivity;

                    if (activity != null) {
                        // The callback script runs 100 ms later on the UI handler, after the toast
                        // and the button refresh.
                        activity.getUiHandler().postDelayed(new ScriptExecuteRunnable(fragment, callbackInfo), 100);
                    }
                }
            } else if (!StringUtils.isNotNull(callbackInfo.correctiveUri)) {
                message = fragment.getString(StringIds.error_like_product_api);

                if (StringUtils.isNotNull(callbackInfo.message)) {
                    message = callbackInfo.message;
                }
            } else {
                // The server asks for a corrective page (e.g. login) to be opened without a title bar.
                Intent intent = new Intent(fragment.getContext(), WonderShopActivitiy.class);
                // The corrective URI gets an extra "__wspview_type" query value taken from
                // TITLEBAR_LESS, then opens in WonderShopActivitiy.
                intent.setData(Uri.parse(UriQueryUtil.appendQuery(callbackInfo.correctiveUri,
                        "__wspview_type=" + StyleSchemeData.Type.TITLEBAR_LESS.getValue())));
                fragment.startActivity(intent);
                // An empty message suppresses the toast, since the opened page takes its place.
                message = "";
            }
        } else {
            message = "";
        }

        // A toast appears only for a non-empty message while the host activity is still attached.
        if (StringUtils.isNotNull(message)) {
            StyleWebViewActivity activity = fragment.hostActivity;

            if (activity != null) {
                new ToastMessage(activity).show(message);
            }
        }
    }

    /**
     * Gives the top, bottom and popup web views the same clients, settings, cookies, user agent
     * and script bridge. It must run after the toolbar buttons are found, because the client's
     * handleUrl enables styleLeftButton and leftButton.
     */
    private void setupWebView(WebView webView) {
        WebViewClient client = new WebViewClient() {
            @Override
            public void onLoadResource(final WebView view, final String url) {
                super.onLoadResource(view, url);
                Logger.d(TAG, "onLoadResource, " + url);
                // The shop script is injected on every resource load, as well as on page start and
                // finish.
                WebViewUtil.injectWShopScriptOnLoadResource(view, url);
            }

            @Override
            @TargetApi(23)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // For HTTP errors that shouldShowHttpError selects, the page is hidden, the error
                // view is shown, and ShowWebViewRunnable runs 500 ms later. Other HTTP errors
                // leave the page visible.
                if (shouldShowHttpError(request, errorResponse)) {
                    int errorCode = errorResponse.getStatusCode();
                    String errorDescription = "";
                    view.setVisibility(View.INVISIBLE);
                    showErrorView(errorDescription, errorCode);
                    view.postDelayed(new ShowWebViewRunnable(this, view), 500);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only timeout, IO, connect and host-lookup errors are handled here. Other error
                // codes get no error view.
                switch (errorCode) {
                    case ERROR_TIMEOUT:
                    case ERROR_IO:
                    case ERROR_CONNECT:
                    case ERROR_HOST_LOOKUP:
                        view.setVisibility(View.INVISIBLE);
                        showErrorView("", errorCode);
                        view.postDelayed(new ShowWebViewRunnable(this, view), 500);
                        break;
                }
            }

            private boolean handleUrl(WebView view, String url, WebResourceRequest resourceRequest) {
                try {
                    // With no context (fragment detached) the WebView simply loads the URL.
                    if (getContext() == null) {
                        return false;
                    }

                    if (handleCloseCommand(url, true)) {
                        return true;
                    } else if (url.startsWith("renrito://") || url.startsWith("wondershopping://webview")) {
                        try {
                            Uri uri = Uri.parse(url);
                            String wshopJson = uri.getQueryParameter("json_v2");

                            if (TextUtils.isEmpty(wshopJson)) {
                                wshopJson = uri.getQueryParameter("wshop_json");
                            }

                            if (TextUtils.isEmpty(wshopJson)) {
                                Intent intent = new Intent(getContext(),
                                        WonderShopActivitiy.class);
                                intent.setData(uri);
                                startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                        }
                    }

                    if (url.startsWith("wshop://webview") || url.startsWith("renrito://") || url.startsWith("wmusic://webview")) {
                        try {
                            Uri uri = Uri.parse(url);

                            // Only the top view turns a JSON payload into a new style fragment.
                            // The same URL from the bottom or popup view goes to ACTION_VIEW.
                            if (view == topWebView) {
                                String wshopJson = uri.getQueryParameter("json_v2");

                                if (TextUtils.isEmpty(wshopJson)) {
                                    wshopJson = uri.getQueryParameter("wshop_json");
                                }

                                if (StringUtils.isNotNull(wshopJson)) {
                                    final StyleSchemeData schemeData = GsonProvider.INSTANCE.getGson()
                                            .fromJson(wshopJson, StyleSchemeData.class);

                                    if (schemeData != null) {
                                        schemeData.parseToObject();
                                        // The new fragment is added from a later UI-handler turn,
                                        // after this callback has returned true, and only if the
                                        // activity is still attached.
                                        hostActivity.getUiHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (hostActivity != null) {
                                                    hostActivity.addStyleFragment(schemeData);
                                                }
                                            }
                                        });
                                        return true;
                                    }
                                }
                            }

                            // If no activity handles the intent, startActivity throws. The
                            // exception is swallowed and true is still returned, so the WebView
                            // never tries to load the custom scheme.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                        }

                        return true;
                    }

                    // Out-parameter: when the helper handles the URL, it puts the value to return
                    // in here.
                    AtomicBoolean returnValue = new AtomicBoolean(false);

                    boolean isHandled = BackToStartUrlHelper.processShouldOverrideUrlLoading(hostActivity, view, url, returnValue);

                    if (isHandled) {
                        return returnValue.get();
                    } else {
                        // On API 24+ a non-redirect navigation will add a history entry, so the
                        // matching back button is enabled in advance. Without a request object,
                        // the button is enabled only when the view has no history yet.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && resourceRequest != null) {
                            if (!resourceRequest.isRedirect()) {
                                if (view == topWebView) {
                                    styleLeftButton.setEnabled(true);
                                } else if (view == bottomWebView) {
                                    leftButton.setEnabled(true);
                                }
                            }
                        } else {
                            if (view == topWebView) {
                                if (!view.canGoBack()) {
                                    styleLeftButton.setEnabled(true);
                                }
                            } else if (view == bottomWebView) {
                                if (!view.canGoBack()) {
                                    leftButton.setEnabled(true);
                                }
                            }
                        }

                        // False lets the WebView load the URL itself. The same false is returned
                        // on any exception below.
                        return false;
                    }
                } catch (Exception e) {
                    LogUtil.except(e);
                    return false;
                }
            }

            @Override
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both shouldOverrideUrlLoading overloads share handleUrl. This one passes the
                // request so redirects can be told apart.
                return handleUrl(view, request.getUrl().toString(), request);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null request sends handleUrl down the canGoBack branch when it enables back
                // buttons.
                return handleUrl(view, url, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.d(TAG, "onPageStarted, " + url);

                // setPageFinished is set false here and true in onPageFinished, so
                // BottomToolBarWebView can tell whether the page is still loading.
                if (view instanceof BottomToolBarWebView) {
                    ((BottomToolBarWebView) view).setPageFinished(false);
                }

                // Only the bottom view reports its URL. Removing the pending run before posting
                // merges a start and finish that come close together into one report, 50 ms after
                // the later one.
                if (view == bottomWebView && hostActivity != null) {
                    hostActivity.getUiHandler().removeCallbacks(urlCheckTask);
                    hostActivity.getUiHandler().postDelayed(urlCheckTask, 50);
                }

                WebViewUtil.injectWShopScript(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (view instanceof BottomToolBarWebView) {
                    ((BottomToolBarWebView) view).setPageFinished(true);
                }

                // History is settled once the page finishes, so the back and forward buttons are
                // refreshed here.
                updateNavButtons(view);

                if (view == bottomWebView && hostActivity != null) {
                    hostActivity.getUiHandler().removeCallbacks(urlCheckTask);
                    hostActivity.getUiHandler().postDelayed(urlCheckTask, 50);
                }

                WebViewUtil.webViewSync();
                WebViewUtil.injectWShopScript(view);
            }
        };
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Logger.d(TAG, "onCloseWindow");
                // A page closing its popup window removes and destroys the child view.
                closeChildBrowser();
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks every console message as handled.
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                          Message resultMsg) {
                Logger.d(TAG, "onCreateWindow");
                // Any current popup is removed before the new child is added, so the layout holds
                // one popup at a time.
                childBrowserLayout.removeAllViews();
                WebView newWebView = createChildWebView(StyleWebViewFragment.this);
                childBrowserLayout.addView(newWebView);
                // The transport hands the new view back to WebView. sendToTarget completes the
                // window creation, and the popup then becomes visible.
                final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                childBrowserLayout.setVisibility(View.VISIBLE);
                return true;
            }
        };
        CookieManager cookieManager = CookieManager.getInstance();

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        cookieManager.setAcceptCookie(true);
        // Cookies, third-party cookies included, are accepted for this view so pages share login
        // state with the cookie store.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        cookieManager.setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        String userAgent = WmpWebConfig.getWmpUserAgentWeb(
                webView.getSettings(),
                getContext());
        webView.getSettings().setUserAgentString(userAgent);
        // A fixed 100% text zoom keeps page text from following the system font scale.
        webView.getSettings().setTextZoom(100);

        // The bridge is exposed to pages as "andwebview" and stored in the view tag, so
        // requestAccessToken can attach a one-off listener to it later.
        final WebPageScriptBridge scriptBridge = new WebPageScriptBridge();
        scriptBridge.addScriptListener(new WebPageScriptBridge.ScriptListenerAdapter() {
            @Override
            public boolean isSupportRootCheck() {
                return true;
            }

            @Override
            public void checkRootDevice(final String rootCheckScript) {
                if (isCloseFragment()) {
                    return;
                }

                if (StringUtils.isNotNull(rootCheckScript)) {
                    // The root check result is passed to the page's script as '1' or '0'. For
                    // example, rootCheckScript "cb" with result true fires the script "cb('1')" to
                    // every listener of the event.
                    hostActivity.getUiHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            startRootTask(new Callback<Boolean>() {
                                @Override
                                public void run(Boolean result) {
                                    if (isCloseFragment()) {
                                        return;
                                    }

                                    if (result != null) {
                                        // SCRIPT_EXECUTE is an enum constant, so its passenger is
                                        // shared state, and the last setPassenger call wins before
                                        // onEventMessageRecevied reads it.
                                        EventMessage eventMessage = EventMessage.SCRIPT_EXECUTE;
                                        eventMessage.setPassenger(String.format("%s('%d')", rootCheckScript, result ? 1 : 0));
                                        EventBus.get().fireEvent(eventMessage);
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public boolean castScript(final String command) {
                if (isCloseFragment()) {
                    return false;
                }

                if (hostActivity != null) {
                    hostActivity.getUiHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            EventMessage eventMessage = EventMessage.SCRIPT_EXECUTE;
                            eventMessage.setPassenger(command);
                            EventBus.get().fireEvent(eventMessage, StyleWebViewFragment.this);
                        }
                    });
                    return true;
                }

                return false;
            }

            @Override
            public int getWebViewType() {
                return getStyleWebViewType().getValue();
            }
        });
        // requestAccessToken's script calls window.andwebview.receiveString, which relies on this
        // name.
        webView.addJavascriptInterface(scriptBridge, "andwebview");
        webView.setTag(ViewIds.webViewScriptBridge, scriptBridge);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        // Long presses are consumed and haptics are off, so no selection or context menu appears
        // on pages.
        webView.setLongClickable(false);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setHapticFeedbackEnabled(false);
    }

    /**
     * Builds a full-size popup EventWebView tied to the host activity, with the same setup as the
     * main views, for onCreateWindow.
     */
    static WebView createChildWebView(final StyleWebViewFragment fragment) {
        final EventWebView v = new EventWebView(fragment.getActivity());
        v.setActivity(fragment.hostActivity);
        v.setPopupWindow(true);
        fragment.setupWebView(v);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /**
     * A popup, if there is one, takes priority: it goes back in its own history or closes, and
     * true is returned either way. Otherwise the active view goes back and its buttons are
     * refreshed. False means there was nowhere to go back to.
     */
    private boolean goBackIfPossible() {
        WebViewUtil.webViewSync();

        if (childBrowserLayout.getChildCount() > 0 &&
                childBrowserLayout.getChildAt(0) instanceof WebView) {
            WebView webView = (WebView) childBrowserLayout.getChildAt(0);

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeChildBrowser();
            }

            return true;
        } else {
            WebView webView = getActiveWebView();

            if (webView.canGoBack()) {
                webView.goBack();
                updateNavButtons(webView);
                return true;
            }

            return false;
        }
    }

    /**
     * Destroys the popup web view, if there is one, then empties and hides the container. It does
     * nothing harmful when the container is already empty.
     */
    private void closeChildBrowser() {
        if (childBrowserLayout.getChildCount() > 0 &&
                childBrowserLayout.getChildAt(0) instanceof WebView) {
            WebView webView = (WebView) childBrowserLayout.getChildAt(0);

            if (webView != null) {
                ViewSizeUtils.destroyWebView(webView);
            }
        }

        childBrowserLayout.removeAllViews();
        childBrowserLayout.setVisibility(View.GONE);
    }

    /**
     * pagePosition decides the view: the top view while TOP, the bottom view otherwise.
     */
    private WebView getActiveWebView() {
        return pagePosition == VerticalPosition.TOP ? topWebView : bottomWebView;
    }

    // Asks the page for its access token; falls back to the stored token if the page does not answer in time.
    private void requestAccessToken(final Callback<String> callback) {
        // hasCalled makes the callback run exactly once, whichever of the fallback,
        // onChangedAccessToken or onReceiveValue arrives first. If the view, activity or bridge is
        // missing below, the callback is never run.
        final AtomicBoolean hasCalled = new AtomicBoolean(false);
        WebView webView = getActiveWebView();

        if (webView == null) {
            return;
        }

        if (hostActivity == null) {
            return;
        }

        final WebPageScriptBridge scriptBridge = (WebPageScriptBridge) webView
                .getTag(ViewIds.webViewScriptBridge);

        if (scriptBridge == null) {
            return;
        }

        // After 2000 ms with no answer from the page, the stored "authToken" pref is delivered, or
        // an empty string if none is stored.
        final Runnable fallbackRunnable = new Runnable() {
            @Override
            public void run() {
                if (isCloseFragment()) {
                    return;
                }

                String ret = PrefsStore.getInstance(getContext())
                        .get("authToken", "");

                if (hasCalled.get()) {
                    return;
                }

                hasCalled.set(true);
                callback.run(ret);
            }
        };

        // A listener is attached for this one request and removes itself once it has delivered or
        // given up.
        scriptBridge.addScriptListener(
                new WebPageScriptBridge.ScriptListenerAdapter() {

                    private void deliverToken(String ret) {
                        if (ret == null) {
                            ret = "";
                        }

                        // Whichever path delivers first cancels the pending fallback. A null token
                        // becomes an empty string.
                        if (fallbackRunnable != null && hostActivity != null) {
                            hostActivity.getUiHandler().removeCallbacks(fallbackRunnable);
                        }

                        if (hasCalled.get()) {
                            return;
                        }

                        hasCalled.set(true);
                        callback.run(ret);
                    }

                    @Override
                    public int getWebViewType() {
                        return StyleWebViewFragment.this.getStyleWebViewType().getValue();
                    }

                    @Override
                    public void onChangedAccessToken(String token) {
                        // The listener is removed before delivery, so later token changes do not
                        // reach this finished request.
                        scriptBridge.removeScriptListener(this);

                        if (isCloseFragment()) {
                            return;
                        }

                        deliverToken(token);
                    }

                    @Override
                    public void onReceiveValue(final String value) {
                        if (isCloseFragment()) {
                            scriptBridge.removeScriptListener(this);
                            return;
                        }

                        if (hostActivity != null) {
                            final WebPageScriptBridge.ScriptListener thisListener = this;
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isCloseFragment()) {
                                        return;
                                    }

                                    if (!"1".equals(value)) {
                                        scriptBridge.removeScriptListener(thisListener);
                                        String ret = PrefsStore.getInstance(getContext()).get("authToken", "");
                                        deliverToken(ret);
                                    }
                                }
                            });
                        }
                    }
                });

        if (hostActivity != null) {
            hostActivity.getUiHandler().postDelayed(fallbackRunnable, 2000);
        }

        // The script calls the page's __WonderShopping.getAccessToken when it exists, or returns
        // 'undefined', and passes the result to the bridge's receiveString.
        ViewSizeUtils.runScript(webView,
                String.format("javascript:window.%s.%s(%s);",
                        "andwebview",
                        "receiveString",
                        "function() {" +
                                "  if( window.hasOwnProperty('__WonderShopping') && window.__WonderShopping.hasOwnProperty('getAccessToken') ) {" +
                                " return window.__WonderShopping.getAccessToken();" +
                                " } else {" +
                                " return 'undefined';" +
                                " }" +
                                "   }()")
        );
    }

    /**
     * Once a token arrives, and the fragment is still open, any earlier WishTask is stopped and a
     * new one starts. The callback receives the result together with the wish it was started for.
     */
    private void startWishTask(final Wish wish,
                               final BiCallback<CallbackInfo, Wish> callback) {
        requestAccessToken(new Callback<String>() {
            @Override
            public void run(String token) {
                if (isCloseFragment()) {
                    return;
                }

                if (wishTask != null) {
                    wishTask.stopTask();
                }

                wishTask = new WishTask(token, wish, callback);
                wishTask.startTask();
            }
        });
    }

    /**
     * Every wish and share button is disabled first, so any scheme data that is null leaves its
     * buttons disabled. The store buttons on both toolbars follow styleSchemeData, while the
     * bottom like and share buttons follow productSchemeData.
     */
    final void updateWishButtons() {
        styleLikeButton.setEnabled(false);
        styleStoreLikeButton.setEnabled(false);
        styleShareButton.setEnabled(false);
        likeButton.setEnabled(false);
        storeLikeButton.setEnabled(false);
        shareButton.setEnabled(false);

        if (styleSchemeData != null) {
            styleLikeButton.setEnabled(styleSchemeData.isCanWishForProduct());
            styleLikeButton.setSelected(styleSchemeData.isLikeProduct());
            styleStoreLikeButton.setEnabled(styleSchemeData.isCanWishForStore());
            styleStoreLikeButton.setSelected(styleSchemeData.isLikeStore());
            storeLikeButton.setEnabled(styleSchemeData.isCanWishForStore());
            storeLikeButton.setSelected(styleSchemeData.isLikeStore());
            styleShareButton.setEnabled(styleSchemeData.isCanShare());
        }

        if (productSchemeData != null) {
            likeButton.setEnabled(productSchemeData.isCanWishForProduct());
            likeButton.setSelected(productSchemeData.isLikeProduct());
            shareButton.setEnabled(productSchemeData.isCanShare());
        }
    }

    /**
     * For the top view, history matters only when pageIndex is at most 1. Above that, back is
     * always possible because it can pop the fragment. For the bottom view, both the back and
     * forward buttons follow the view's history.
     */
    private void updateNavButtons(WebView webView) {
        if (topWebView == webView) {
            boolean canGoBack = false;

            if (pageIndex <= 1) {
                canGoBack = webView.canGoBack();
            } else {
                canGoBack = true;
            }

            styleLeftButton.setEnabled(canGoBack);
        } else if (bottomWebView == webView) {
            boolean canGoForward = webView.canGoForward();
            rightButton.setEnabled(canGoForward);
            boolean canGoBack = webView.canGoBack();
            leftButton.setEnabled(canGoBack);
        }
    }

    private void slideTo(View v, float posY) {
        animateTranslationY(v, posY, 200, null);
    }

    /**
     * Reports the bottom view's current URL with the STYLE type. It is posted 50 ms after that
     * view's page start or finish.
     */
    public class UrlCheckTask implements Runnable {
        @Override
        public void run() {
            if (isCloseFragment()) {
                return;
            }

            String currentUrl = bottomWebView.getUrl();
            reportLoadedUrl(StyleWebViewFragment.this,
                    StyleSchemeData.Type.STYLE.getValue(),
                    currentUrl);
        }
    }

    /**
     * Restarts a 2000 ms timer that fades the stretch bar out over 100 ms. Only the latest timer
     * survives, because cancelStretchBarHide runs first.
     */
    private void scheduleStretchBarHide() {
        cancelStretchBarHide();
        hideStretchBarTask = new Runnable() {
            @Override
            public void run() {
                if (isCloseFragment()) {
                    return;
                }

                ViewSizeUtils.fadeOutAnimation(stretchBarView, 100);
            }
        };

        if (hostActivity != null) {
            hostActivity.getUiHandler().postDelayed(hideStretchBarTask, 2000);
        }
    }

    /**
     * Clears the bar's view animation and removes the pending hide from the UI handler.
     */
    private void cancelStretchBarHide() {
        if (stretchBarView != null) {
            stretchBarView.clearAnimation();
        }

        if (hideStretchBarTask != null && hostActivity != null) {
            hostActivity.getUiHandler().removeCallbacks(hideStretchBarTask);
        }
    }

    /**
     * The view tag remembers the target translation. A second call with the same target returns
     * early, so the end task does not run twice. For example, calling with 0 while already at 0
     * does nothing. setTranslationY writes the tag directly so that drags keep it current.
     */
    private void animateTranslationY(final View v,
                                     final float posY,
                                     final long duration,
                                     final Runnable animationEndTask) {
        Object tag = v.getTag(ViewIds.translateYPosition);

        // Skip if the view is already moving to (or at) the same position.
        if (tag != null && tag instanceof Float) {
            if (((float) tag) == posY) {
                return;
            }
        }

        v.setTag(ViewIds.translateYPosition, posY);
        v.clearAnimation();

        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On completion the tag and the translation are set to the exact target, and then
                // the optional end task runs.
                v.setTag(ViewIds.translateYPosition, posY);
                v.setTranslationY(posY);

                if (animationEndTask != null) {
                    animationEndTask.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        };

        v.animate().setListener(listener).setDuration(duration).translationY(posY).setInterpolator(new AccelerateInterpolator()).start();
    }

    /**
     * The base class decides whether to load. Only then is the URL loaded into the currently
     * active view.
     */
    @Override
    protected boolean loadUrl(String url) {
        if (!super.loadUrl(url)) {
            return false;
        }

        getActiveWebView().loadUrl(url);

        return true;
    }

    /**
     * The active view is reloaded only when the base class allows it.
     */
    @Override
    protected boolean reloadPage() {
        if (!super.reloadPage()) {
            return false;
        }

        getActiveWebView().reload();

        return true;
    }

    // Handles the "cmd=close" query by finishing the activity or popping this fragment.
    protected boolean handleCloseCommand(String url, final boolean finishActivity) {
        try {
            Uri uri = Uri.parse(url);

            if (uri != null) {
                String command = uri.getQueryParameter("cmd");

                if (StringUtils.isNotNull(command) && command.equals("close")) {
                    hostActivity.getUiHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (!isCloseFragment() && hostActivity != null) {
                                    if (finishActivity) {
                                        hostActivity.finish();
                                    } else {
                                        hostActivity.popFragment();
                                    }
                                }
                            } catch (Exception e) {
                                Logger.printStackTrace(e);
                            }
                        }
                    }, 100);
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Web view height is the root height minus the toolbar for that position, for example 1800 −
     * 150 = 1650 px. Before the first layout it uses screen height minus status bar minus toolbar,
     * for example 1920 − 63 − 150 = 1707.
     */
    @Override
    public int getMeasuredHeight(Context context, VerticalPosition position) {
        if (rootHeight > 0) {
            return rootHeight - getToolbarHeightPx(context, position);
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int ret = metrics.heightPixels - getStatusBarHeight(context) - getToolbarHeightPx(context,
                position);
        return ret;
    }

    /**
     * Distance from the bar's top to the bottom of the fragment view, for example 1800 − 1500 =
     * 300 px. It uses the bar's layout top and ignores its translation.
     */
    public int getStretchBarAreaHeight() {
        int ret = getView().getHeight() - stretchBarView.getTop();
        return ret;
    }

    /**
     * The scheme data and index travel in the arguments bundle, and onCreate reads them back.
     */
    public static StyleWebViewFragment newInstance(StyleSchemeData schemeData, int index) {
        StyleWebViewFragment fragment = new StyleWebViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STYPE_SCHEME_DATA, schemeData);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StyleSchemeData.Type getStyleWebViewType() {
        return StyleSchemeData.Type.STYLE;
    }

    /**
     * The toolbar moves down and back in a triangle over the ratio. With a 120 px toolbar: 0 → 0,
     * 0.25 → 60, 0.5 → 120, 0.75 → 60, 1 → 0.
     */
    @Override
    public void getTranslationYRatio(float ratio) {
        float translationY = 0.0F;
        if (ratio <= 0.5F) {
            translationY = (toolbarSwitcher.getHeight() * ratio) * 2.0F;
        } else {
            translationY = toolbarSwitcher.getHeight() * (1.0F - ratio) * 2.0F;
        }
        toolbarSwitcher.setTranslationY(translationY);
    }

    /**
     * Switches both views and the toolbar to the product page. On the first call it loads the
     * product URI and turns the backgrounds white. Then it moves the share button and tag text off
     * screen, parks the stretch bar at the top, shows the box once, and starts the bar's auto-hide
     * timer.
     */
    @Override
    public void setPageToBottom() {
        topWebView.moveToBottom();
        bottomWebView.moveToBottom();
        pagePosition = VerticalPosition.BOTTOM;
        stretchBarView.setCurrentPosition(pagePosition);
        toolbarSwitcher.switchToSecond();

        if (!bottomLoaded) {
            bottomLoaded = true;

            if (styleSchemeData != null) {
                bottomWebView.loadUrl(styleSchemeData.getProductUri());
            }

            if (getView() != null) {
                getView().setBackgroundColor(Color.WHITE);
            }

            bottomWebView.setBackgroundColor(Color.WHITE);
        }

        // The share button moves only when it is resting at 0. Its target is its height plus its
        // on-screen top, above the screen: for example, height 100 and top 200 give −300.
        // HidePanelRunnable runs when the slide ends.
        if (styleShareButton.getTranslationY() == 0) {
            Rect r = new Rect();
            styleShareButton.getGlobalVisibleRect(r);
            float translationY = -(styleShareButton.getHeight() + r.top);
            animateTranslationY(styleShareButton, translationY, 200, new HidePanelRunnable(this));
        }

        // A 20 dp strip of the bar stays visible. For example, with height 60 px, top 1500 and cut
        // 40 px, the translation is −1520, which leaves 40 px showing at the top edge.
        float cut = DisplayUtils.dpToPx(getContext(), 20);
        float translationY = -(stretchBarView.getHeight() - cut + stretchBarView.getTop());
        slideTo(stretchBarView, translationY);
        translationY = -(stretchTagText.getHeight() + stretchTagText.getTop());
        // The tag text slides fully above the top edge in 100 ms, and HideIfNotClosedRunnable runs
        // when the slide ends.
        animateTranslationY(stretchTagText, translationY, 100, new HideIfNotClosedRunnable(this));

        if (!boxAnimated.get()) {
            boxAnimated.set(true);
            wondershopBoxLayout.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), AnimIds.fadein);
            fadeIn.setDuration(500);
            wondershopBoxLayout.startAnimation(fadeIn);
            // The box fades in over 500 ms, and HideFragmentViewRunnable runs 2 s later.
            wondershopBoxLayout.postDelayed(new HideFragmentViewRunnable(this), 2000);
        }

        scheduleStretchBarHide();
    }

    /**
     * Reverses setPageToBottom's view positions. It shows the share button and slides it, the bar
     * and the tag back to 0. bottomLoaded is not reset, so the product page stays loaded.
     */
    @Override
    public void setPageToTop() {
        topWebView.moveToTop();
        bottomWebView.moveToTop();
        pagePosition = VerticalPosition.TOP;
        stretchBarView.setCurrentPosition(pagePosition);
        toolbarSwitcher.switchToFirst();

        if (styleShareButton.getVisibility() != View.VISIBLE) {
            styleShareButton.setVisibility(View.VISIBLE);
        }

        animateTranslationY(styleShareButton, 0.0f, 200, null);
        slideTo(stretchBarView, 0.0f);

        if (stretchTagText.getVisibility() != View.VISIBLE) {
            stretchTagText.clearAnimation();
            stretchTagText.setVisibility(View.VISIBLE);
        }

        slideTo(stretchTagText, 0);
    }

    /**
     * Receives drag offsets. On the top page it moves the bottom view, bar and tag together and
     * updates their tags, so later animateTranslationY calls compare against the real position. On
     * the bottom page it moves the top view and keeps the bar shown without restarting the hide
     * timer.
     */
    @Override
    public void setTranslationY(float translationY) {
        if (pagePosition == VerticalPosition.TOP) {
            bottomWebView.setTranslationY(translationY);

            if (stretchBarView.getVisibility() != View.VISIBLE) {
                stretchBarView.clearAnimation();
                stretchBarView.setVisibility(View.VISIBLE);
            }

            if (stretchTagText.getVisibility() != View.VISIBLE) {
                stretchTagText.clearAnimation();
                stretchTagText.setVisibility(View.VISIBLE);
            }

            stretchBarView.setTranslationY(translationY);
            stretchBarView.setTag(ViewIds.translateYPosition, translationY);
            stretchTagText.setTranslationY(translationY);
            stretchTagText.setTag(ViewIds.translateYPosition, translationY);
        } else {
            topWebView.setTranslationY(translationY);
            cancelStretchBarHide();
            stretchBarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bar only when it is not already pushed down. Its target puts its top at the view's
     * bottom edge, for example 1800 − 1500 = 300 px.
     */
    public void onHideStretchBarOnTopPage() {
        if (pagePosition == VerticalPosition.TOP
                && stretchBarView.getTranslationY() <= 0) {

            int bottom = getView().getHeight();
            float translationY = bottom - stretchBarView.getTop();
            slideTo(stretchBarView, translationY);
            translationY = bottom - stretchTagText.getTop();
            slideTo(stretchTagText, translationY);
        }
    }

    /**
     * Applies only while the bar is pushed down on the top page. It restores the bar's size and
     * slides the bar and tag back to 0.
     */
    public void onShowStretchBarOnTopPage() {
        if (pagePosition == VerticalPosition.TOP
                && stretchBarView.getTranslationY() > 0) {
            if (stretchBarView.getVisibility() != View.VISIBLE) {
                stretchBarView.setVisibility(View.VISIBLE);
            }

            stretchBarView.returnToOriginalSize();
            slideTo(stretchBarView, 0.0f);
            slideTo(stretchTagText, 0.0f);
        }
    }

    /**
     * A tap on the product page shows the bar again and restarts the 2 s hide timer.
     */
    public void onShowWhenTappedOnBottomPage() {
        if (pagePosition == VerticalPosition.BOTTOM) {
            cancelStretchBarHide();

            if (stretchBarView.getVisibility() != View.VISIBLE) {
                stretchBarView.setVisibility(View.VISIBLE);
            }

            scheduleStretchBarHide();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a StyleWebViewActivity, otherwise the cast throws ClassCastException.
        hostActivity = (StyleWebViewActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            styleSchemeData = (StyleSchemeData) getArguments().getSerializable(ARG_STYPE_SCHEME_DATA);
            pageIndex = getArguments().getInt(ARG_INDEX, 0);
        }

        // Registration here is matched by removeEventListener in onDestroy, so script events reach
        // this fragment for its whole lifetime.
        EventBus.get().addEventListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fragment created without scheme data finishes the host activity.
        if (styleSchemeData == null) {
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_style_webview, container, false);
        // Black until the first switch to the product page turns it white.
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        childBrowserLayout = (LinearLayout) view
                .findViewById(ViewIds.childBrowserLayout);
        rootLayout = (ViewGroup) view
                .findViewById(ViewIds.root_layout);
        topWebView = (BottomToolBarWebView) view
                .findViewById(ViewIds.top_web_view);
        // Each view is told its position, reports scrolls and sizes back here, and forwards
        // stretch-bar events. The top view forwards hide and show, and the bottom view forwards
        // taps.
        topWebView.setPosition(VerticalPosition.TOP);
        topWebView.setWebViewScrollChangeListener(this);
        topWebView.setViewSizeInterface(this);
        topWebView.setStretchBarStateListener(new StretchBarStateAdapter() {
            @Override
            public void onHideStretchBarOnTopPage() {
                StyleWebViewFragment.this.onHideStretchBarOnTopPage();
            }

            @Override
            public void onShowStretchBarOnTopPage() {
                StyleWebViewFragment.this.onShowStretchBarOnTopPage();
            }
        });
        topWebView.setBackgroundColor(Color.BLACK);
        bottomWebView = (BottomToolBarWebView) view
                .findViewById(ViewIds.bottom_web_view);
        bottomWebView.setPosition(VerticalPosition.BOTTOM);
        bottomWebView.setWebViewScrollChangeListener(this);
        bottomWebView.setViewSizeInterface(this);
        bottomWebView.setStretchBarStateListener(new StretchBarStateAdapter() {
            @Override
            public void onShowWhenTappedOnBottomPage() {
                StyleWebViewFragment.this.onShowWhenTappedOnBottomPage();
            }
        });
        bottomWebView.setBackgroundColor(Color.BLACK);
        // The two views reference each other so each can act on the other during page switches.
        topWebView.setOppositeWebView(bottomWebView);
        bottomWebView.setOppositeWebView(topWebView);

        // The listener is never removed, but it resizes both web views only when the root height
        // actually changes. Exceptions during resizing are swallowed.
        rootLayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            if (rootLayout.getViewTreeObserver().isAlive()) {
                                if (rootHeight != rootLayout.getHeight()) {
                                    rootHeight = rootLayout.getHeight();

                                    {
                                        ViewGroup.LayoutParams params = topWebView
                                                .getLayoutParams();
                                        params.height = getMeasuredHeight(getContext(), VerticalPosition.TOP);
                                        topWebView.setLayoutParams(params);
                                    }

                                    {
                                        ViewGroup.LayoutParams params = bottomWebView
                                                .getLayoutParams();
                                        params.height = getMeasuredHeight(getContext(), VerticalPosition.BOTTOM);
                                        bottomWebView.setLayoutParams(params);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        toolbarSwitcher = (StyleToolbarSwitcher) view.findViewById(ViewIds.toolbarSwitcher);
        closeButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.close_btn);
        leftButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.left_btn);
        rightButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.right_btn);
        likeButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.like_btn);
        storeLikeButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.store_like_btn);
        shareButton = (ImageButton) toolbarSwitcher.findViewById(ViewIds.share_btn);
        styleCloseButton = (LinearLayout) toolbarSwitcher.findViewById(ViewIds.style_close_btn);
        styleLeftButton = (LinearLayout) toolbarSwitcher.findViewById(ViewIds.style_left_btn);
        styleLikeButton = (LinearLayout) toolbarSwitcher.findViewById(ViewIds.style_like_btn);
        styleStoreLikeButton = (LinearLayout) toolbarSwitcher.findViewById(ViewIds.style_store_like_btn);
        openDetailPageText = (TextView) toolbarSwitcher.findViewById(ViewIds.style_open_detailpage);
        styleShareButton = (ImageButton) view.findViewById(ViewIds.style_share_btn);
        wondershopBoxLayout = (LinearLayout) view.findViewById(ViewIds.wondershop_box_layout);
        // Hidden until the first switch to the product page fades it in.
        wondershopBoxLayout.setVisibility(View.GONE);
        stretchBarView = (StretchBarView) view.findViewById(ViewIds.stretch_bar_view);
        stretchTagText = (TextView) view.findViewById(ViewIds.stretch_tag_tv);
        stretchTagText.setText("");
        closeButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        storeLikeButton.setOnClickListener(this);
        styleCloseButton.setOnClickListener(this);
        styleLeftButton.setOnClickListener(this);
        styleLikeButton.setOnClickListener(this);
        styleStoreLikeButton.setOnClickListener(this);
        openDetailPageText.setOnClickListener(this);
        styleShareButton.setOnClickListener(this);
        // Set up after every button is found, because the client's handleUrl enables those
        // buttons.
        setupWebView(topWebView);
        setupWebView(bottomWebView);
        updateWishButtons();
        updateNavButtons(topWebView);
        updateNavButtons(bottomWebView);
        pagePosition = VerticalPosition.TOP;
        // Once the stretch bar has been measured, it is slid below the bottom edge, so the top
        // page starts with the bar hidden.
        ViewSizeUtils
                .calucateViewSize(stretchBarView,
                        new BiCallback<Integer, Integer>() {
                            @Override
                            public void run(Integer x, Integer y) {
                                onHideStretchBarOnTopPage();
                            }
                        });

        // Only the top view loads now. The bottom view waits for the first setPageToBottom.
        if (styleSchemeData != null) {
            bottomLoaded = false;
            topWebView.loadUrl(styleSchemeData.getStyleUri());
        }
    }

    @Override
    public void onDestroyView() {
        // Removes pending handler work, stops the wish task and clears animations, so nothing runs
        // against the destroyed view. Errors are ignored.
        super.onDestroyView();

        try {
            cancelStretchBarHide();

            if (hostActivity != null) {
                hostActivity.getUiHandler().removeCallbacks(urlCheckTask);
            }

            if (wishTask != null) {
                wishTask.stopTask();
            }

            if (wondershopBoxLayout != null) {
                wondershopBoxLayout.clearAnimation();
            }

            if (stretchBarView != null) {
                stretchBarView.clearAnimation();
            }

            if (stretchTagText != null) {
                stretchTagText.clearAnimation();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Unregisters from the bus, syncs cookies, and destroys both main web views.
            // Exceptions are ignored.
            EventBus.get().removeEventListener(this);
            WebViewUtil.webViewSync();
            ViewSizeUtils.destroyWebView(topWebView);
            ViewSizeUtils.destroyWebView(bottomWebView);
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on the identity of the clicked view. Each wish click first passes the
     * ViewSizeUtils.isClickableNow check.
     */
    @Override
    public void onClick(View v) {
        if (styleShareButton == v) {
            if (styleSchemeData != null && styleSchemeData.isCanShare()) {
                // The share URI is copied to the clipboard with a confirmation text, but only when
                // sharing is allowed.
                String clipText = String.format("%s",
                        styleSchemeData.share.shareUri);
                ClipboardUtils.saveClipboard(getContext(),
                        clipText,
                        getString(StringIds.url_copyed));
            }
        } else if (styleCloseButton == v) {
            hostActivity.finish();
        } else if (styleLeftButton == v) {
            // When neither a popup nor the top view can go back, the fragment is popped, but only
            // when it is not the first page.
            if (!goBackIfPossible()) {
                if (pageIndex > 1) {
                    hostActivity.popFragment();
                }
            }
        } else if (styleLikeButton == v) {
            if (styleSchemeData != null) {
                if (styleSchemeData.isCanWishForProduct()) {

                    if (!ViewSizeUtils.isClickableNow(v)) {
                        return;
                    }

                    startWishTask(styleSchemeData.product.wish, new BiCallback<CallbackInfo, Wish>() {
                        @Override
                        public void run(CallbackInfo callbackInfo, Wish wish) {
                            if (isCloseFragment()) {
                                return;
                            }

                            if (styleSchemeData != null) {
                                if (styleSchemeData.product != null) {
                                    // A result is applied only if its wish is still the same
                                    // object held in the scheme data, so results for replaced data
                                    // are ignored. The new like state is also mirrored into
                                    // productSchemeData.
                                    if (wish == styleSchemeData.product.wish) {
                                        if (productSchemeData != null) {
                                            productSchemeData.setLikeProduct(styleSchemeData);
                                        }

                                        handleWishResult(StyleWebViewFragment.this, callbackInfo, wish);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else if (styleStoreLikeButton == v || storeLikeButton == v) {
            if (styleSchemeData != null) {
                if (styleSchemeData.isCanWishForStore()) {

                    if (!ViewSizeUtils.isClickableNow(v)) {
                        return;
                    }

                    startWishTask(styleSchemeData.store.wish, new BiCallback<CallbackInfo, Wish>() {
                        @Override
                        public void run(CallbackInfo callbackInfo, Wish wish) {
                            if (isCloseFragment()) {
                                return;
                            }

                            if (styleSchemeData != null) {
                                if (styleSchemeData.store != null) {
                                    if (wish == styleSchemeData.store.wish) {
                                        handleWishResult(StyleWebViewFragment.this, callbackInfo, wish);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else if (openDetailPageText == v) {
            // Acts only on the top page: it switches to the product page, then scrolls the top
            // view to its end 100 ms later.
            if (this.pagePosition == VerticalPosition.TOP) {
                setPageToBottom();
                topWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        topWebView.scrollToBottom();
                    }
                }, 100);
            }
        } else if (closeButton == v) {
            if (hostActivity != null) {
                hostActivity.finish();
            }
        } else if (leftButton == v) {
            // With no history and no popup, the bottom back button is disabled.
            if (!goBackIfPossible()) {
                boolean canGoBack = false;
                leftButton.setEnabled(canGoBack);
            }
        } else if (rightButton == v) {
            WebView webView = getActiveWebView();

            if (webView.canGoForward()) {
                webView.goForward();
                updateNavButtons(webView);
            }

            // History may not be updated until after goForward returns, so the bottom buttons are
            // refreshed again 100 ms later.
            rightButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isCloseFragment()) {
                        return;
                    }

                    updateNavButtons(bottomWebView);
                }
            }, 100);
        } else if (likeButton == v) {
            if (productSchemeData != null) {
                if (productSchemeData.isCanWishForProduct()) {

                    if (!ViewSizeUtils.isClickableNow(v)) {
                        return;
                    }

                    startWishTask(productSchemeData.product.wish,
                            new BiCallback<CallbackInfo, Wish>() {
                                @Override
                                public void run(CallbackInfo callbackInfo, Wish wish) {
                                    if (isCloseFragment()) {
                                        return;
                                    }

                                    if (productSchemeData != null) {
                                        if (productSchemeData.product != null) {
                                            if (wish == productSchemeData.product.wish) {
                                                if (styleSchemeData != null) {
                                                    // The product's new like state is copied into
                                                    // styleSchemeData before the shared result handling
                                                    // runs.
                                                    styleSchemeData.setLikeProduct(productSchemeData);
                                                }

                                                handleWishResult(StyleWebViewFragment.this, callbackInfo, wish);
                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        } else if (shareButton == v) {
            if (productSchemeData != null && productSchemeData.isCanShare()) {
                String clipText = String.format("%s", productSchemeData.share.shareUri);
                ClipboardUtils.saveClipboard(getContext(),
                        clipText,
                        getString(StringIds.url_copyed));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // True means the back press was used for popup or web history. False leaves it to the host
        // activity.
        if (goBackIfPossible()) {
            return true;
        }

        return false;
    }

    @Override
    public void onEventMessageRecevied(EventMessage evt) {
        if (isCloseFragment()) {
            return;
        }

        // A script event runs its String passenger in both main web views. Empty or non-string
        // passengers are ignored.
        switch (evt) {
            case SCRIPT_EXECUTE:
                Object passenger = evt.getPassenger();

                if (passenger != null && passenger instanceof String) {
                    String script = (String) passenger;

                    if (StringUtils.isNotNull(script)) {
                        ViewSizeUtils.runScript(topWebView, script);
                        ViewSizeUtils.runScript(bottomWebView, script);
                    }
                }

                break;
        }
    }

    @Override
    public int getStatusBarHeight(Context context) {
        return ToolbarSizes.getStatusBarHeight(context);
    }

    public int getToolbarHeightPx(Context context, VerticalPosition position) {
        return ToolbarSizes.getToolbarHeightPx(context, position);
    }

    @Override
    public int getToolbarHeightPx(Context context) {
        // This single-argument form uses the current pagePosition, while getMeasuredHeight passes
        // an explicit position.
        return ToolbarSizes.getToolbarHeightPx(context, pagePosition);
    }
}
