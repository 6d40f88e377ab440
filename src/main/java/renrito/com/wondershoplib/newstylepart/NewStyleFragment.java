/*
 * Shows one page split into two stacked web views inside a NewStyleScrollView: the top shop view
 * loads config.uri.top and the bottom product view loads config.uri.bottom, both taken from the
 * StyleSchemeData in the fragment arguments. Navigation in the product view and in any popup
 * window goes through one shared client pair, where app-scheme URLs start other activities and
 * plain URLs also start a token fetch followed by a page task. The like buttons first get an
 * access token from the product page through the JavaScript bridge, then run a TokenTask whose
 * result refreshes the buttons and may show a dialog. The activity reference is set in onAttach
 * and cleared in onDetach, so posted runnables and callbacks check isCloseFragment and a null
 * activity before touching views.
 */
package renrito.com.wondershoplib.newstylepart;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Logger;
import app.support.text.outline.MessageBuilder;
import app.util2.LogUtil;
import app.weblink.WmpWebConfig;
import com.renrito.utils.ScreenUtils;
import renrito.com.wondershoplib.R;
import renrito.com.wondershoplib.WonderShopActivitiy;
import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.callback.WebPageScriptBridge;
import renrito.com.wondershoplib.controls.EventWebView;
import renrito.com.wondershoplib.controls.MessageDialog;
import renrito.com.wondershoplib.data.SetTopUri;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.fragments.AppFragment;
import renrito.com.wondershoplib.prefs.ClipboardUtils;
import renrito.com.wondershoplib.prefs.DeviceUtils;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.prefs.PrefsStore;
import renrito.com.wondershoplib.prefs.StringUtils;
import renrito.com.wondershoplib.prefs.UriQueryUtil;
import renrito.com.wondershoplib.prefs.ViewSizeUtils;
import renrito.com.wondershoplib.prefs.WebViewUtil;
import renrito.com.wondershoplib.stylepart.EventBus;
import renrito.com.wondershoplib.stylepart.StyleWebViewActivity;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;
import renrito.com.wondershoplib.stylepart.task.Task;
import renrito.com.wondershoplib.stylepart.task.TokenTask;
import renrito.com.wondershoplib.stylepart.task.WishTask;
import renrito.com.wondershoplib.paymentdialogs.BackToStartUrlHelper;

public class NewStyleFragment
        extends AppFragment
        implements IEventListener, View.OnClickListener {

    /**
     * Log tag; also passed to MessageBuilder.log in onPageStarted.
     */
    public static final String TAG = NewStyleFragment.class.getSimpleName();

    /**
     * Key for the Serializable StyleSchemeData, used both in the fragment arguments and in intents
     * that start the other style activities.
     */
    public static final String ARG_STYPE_SCHEME_DATA = "style_scheme_data";
    /**
     * Written by newInstance next to the scheme data.
     */
    public static final String ARG_INDEX = "index";
    /**
     * Stopped by reloadProductUrl and loadUrlWithToken before each new token fetch is started.
     */
    WishTask pageTask;
    /**
     * showLoadingBar only ever sets this to true, so within this class the bar animation starts on
     * the first onPageStarted only.
     */
    boolean loadingAnimationShown = false;
    /**
     * Set after onViewCreated hides the scroll bars; the first onResume clears it and shows them
     * again 2 s later, and later resumes do nothing.
     */
    private boolean scrollBarsPending = false;

    private ImageButton closeButton,
            leftButton,
            rightButton,
            likeButton,
            shareButton,
            storeLikeButton;

    /**
     * Bottom web view: uses the client pair from setupWebView, is the source of the access token,
     * and drives the back and forward buttons.
     */
    NewStyleProductWebView productWebView;
    /**
     * Top web view: uses StyleWebViewClient and StyleWebChromeClient, and sendSetTopUri runs
     * scripts in it.
     */
    NewStyleShopWebView shopWebView;

    View curtainView;
    /**
     * Holds at most one popup WebView made by onCreateWindow; while it has a child, back and
     * forward act on that child before the product view.
     */
    private LinearLayout childBrowserLayout;

    NewStyleScrollView scrollView;


    /**
     * Hidden at start, shown when the user touches the scroll view while the product view is fully
     * open, and faded out by showUpMark's delayed runnable.
     */
    ImageView upMarkImage;
    BottomLoadingBar bottomLoadingBar;

    /**
     * schemeData comes from the arguments and drives the store like button; productSchemeData
     * drives the like and share buttons, and while it is null they stay disabled.
     */
    StyleSchemeData schemeData,
    productSchemeData;

    /**
     * Last fade runnable posted by showUpMark, kept so hideUpMark can remove it from the UI
     * handler.
     */
    private Runnable fadeOutRunnable;

    /**
     * Window soft input mode saved before fixedHeader forces ADJUST_NOTHING; onDestroy restores it
     * only when non-zero, so a saved mode of 0 is never written back.
     */
    private int savedSoftInputMode = 0;
    /**
     * Last keyboard state seen by the layout listener; only a change from this value triggers a
     * scroll.
     */
    private boolean keyboardVisible = false;
    /**
     * Kept so onDestroyView can remove the listener from the decor view's tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    /**
     * Host activity, set in onAttach and set to null in onDetach; every use is guarded for null.
     */
    NewStyleWebViewActivity activity;

    /**
     * The one wish request in flight; a new like click and onDestroyView both stop it.
     */
    private TokenTask wishTask;

    /**
     * Arguments come in through newInstance, not through constructor parameters.
     */
    public NewStyleFragment() {
        // Required empty public constructor
    }

    /**
     * Serializes a SetTopUri built from the URL and scheme with Gson and calls the page function
     * in the shop view with the JSON as a single-quoted string argument; any exception is only
     * logged.
     */
    static void sendSetTopUri(NewStyleFragment paramPageFragment, String url, StyleSchemeData scheme) {

        SetTopUri setTopUri = new SetTopUri(url, scheme);
        try {
            String dataJson = GsonProvider.INSTANCE.getGson().toJson(setTopUri);
            // The result has the shape javascript:<page function>('<json>'), which runScript runs
            // in the shop view.
            String script = String.format(
                    "javascript:%s('%s')", "window.__WonderShopping.SplitWebView.setTopUri", dataJson);
            ViewSizeUtils.runScript(paramPageFragment.shopWebView, script);

        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Builds the WebViewClient, WebChromeClient, settings and bridge used by the product view and
     * by every popup, because createPopupWebView calls this as well; popups therefore follow the
     * same URL routing and get their own bridge.
     */
    private void setupWebView(WebView paramPageWebView) {


        WebViewClient contentWebViewClient = new WebViewClient() {

            // Refreshes the nav buttons from the view that finished, which can be a popup, then
            // reloads the product task and injects the page script again.
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);

                updateNavButtons(view);

                if (activity != null) {
                    // reloadProductUrl always reads productWebView's URL, even when the finished
                    // page is in a popup.
                    reloadProductUrl(NewStyleFragment.this);

                }

                // Pushes the loading bar timeout forward only if the bar is visible.
                refreshLoadingTimeout(NewStyleFragment.this);

                WebViewUtil.webViewSync();
                WebViewUtil.injectWShopScript(view);
            }

            @Override
            public void onPageStarted(WebView paramAnonymousWebView, String paramAnonymousString,
                                      Bitmap paramAnonymousBitmap) {
                super.onPageStarted(paramAnonymousWebView, paramAnonymousString, paramAnonymousBitmap);
                MessageBuilder.log("onPageStarted, ", paramAnonymousString, TAG);

                // On the first page start the bar is not yet visible, so this does nothing and
                // showLoadingBar shows it; on later starts it pushes the timeout forward.
                refreshLoadingTimeout(NewStyleFragment.this);
                showLoadingBar(NewStyleFragment.this);

                // Injected on start and again on finish and on each resource load, so the page
                // gets the script whatever stage it reaches.
                WebViewUtil.injectWShopScript(paramAnonymousWebView);
            }

            @Override
            public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only network-level failures (timeout, I/O, connect, host lookup) hide the page;
                // other error codes leave it as it is.
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_IO
                        || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {

                    // 웹 페이지 문제가 생겼으므로, 일단은 안보이게.
                    view.setVisibility(View.INVISIBLE);
                    // The message is empty, so the error view gets only the code.
                    showErrorView("", errorCode);
                    // ShowWebViewRunnable makes the page visible again 500 ms later, after the
                    // error view is up.
                    view.postDelayed(new ShowWebViewRunnable(view), 500);
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // Responses that shouldShowHttpError rejects leave the page shown as it is.
                if (!shouldShowHttpError(request, errorResponse)) {
                    return;
                }

                int statusCode = errorResponse.getStatusCode();

                // 웹 페이지 문제가 생겼으므로, 일단은 안보이게.
                view.setVisibility(View.INVISIBLE);
                showErrorView("", statusCode);
                view.postDelayed(new ShowWebViewRunnable(view), 500);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // From API 24 the request is passed on, so the internal method can tell redirects
                // apart.
                return shouldOverrideUrlLoadingInternal(view, request.getUrl().toString(), request);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older path: a null request makes the internal method use the pre-24 button rule.
                return shouldOverrideUrlLoadingInternal(view, url, null);
            }

            // Returns true when the URL is handled here and the WebView must not load it, false to
            // let it load. The checks run in order: close command, app schemes,
            // BackToStartUrlHelper, nav button state, token-backed load. A detached fragment (null
            // context) always returns false.
            private boolean shouldOverrideUrlLoadingInternal(WebView view, String urlString, WebResourceRequest request) {
                try {
                    if (getContext() != null) {

                        // A cmd=close query ends the whole activity 100 ms later, and the URL is
                        // not loaded.
                        if (handleCloseCommand(urlString, true)) {
                            return true;
                        }

                        if (urlString.startsWith("renrito://") || urlString.startsWith("wondershopping://webview")) {
                            try {
                                Uri schemeUri = Uri.parse(urlString);
                                // json_v2 is preferred and wshop_json is the fallback; an empty
                                // value counts as missing.
                                String json = schemeUri.getQueryParameter("json_v2");
                                if (TextUtils.isEmpty(json)) {
                                    json = schemeUri.getQueryParameter("wshop_json");
                                }

                                if (TextUtils.isEmpty(json)) {

                                    Intent intent = new Intent(getContext(), WonderShopActivitiy.class);
                                    intent.setData(schemeUri);
                                    startActivity(intent);
                                    return true;
                                }
                            } catch (Exception ex) {
                                Logger.printStackTrace(ex);
                            }
                        }

                        // Every URL that reaches this block returns true, even if parsing or
                        // starting the activity fails, so the WebView never loads it.
                        if (urlString.startsWith("wshop://webview") || urlString.startsWith("renrito://") || urlString.startsWith("wmusic://webview")) {
                            try {
                                Uri schemeUri = Uri.parse(urlString);
                                String json = schemeUri.getQueryParameter("json_v2");
                                if (TextUtils.isEmpty(json)) {
                                    json = schemeUri.getQueryParameter("wshop_json");
                                }
                                if (StringUtils.isNotNull(json)) {

                                    StyleSchemeData schemeData = GsonProvider.INSTANCE.getGson().fromJson(json,
                                            StyleSchemeData.class);

                                    if (schemeData != null) {
                                        // parseToObject runs before the type checks, since the
                                        // code below reads product and config.
                                        schemeData.parseToObject();
                                        // A NEW_STYLE link on a device that DeviceUtils reports as
                                        // unsupported becomes SHOOPPING, so it takes the
                                        // WonderShopActivitiy branch below.
                                        if (schemeData.type == StyleSchemeData.Type.NEW_STYLE.getValue() &&
                                                !DeviceUtils.isSupportNewStyleDevice()) {
                                            schemeData.type = StyleSchemeData.Type.SHOOPPING.getValue();
                                            schemeData.product.uri = schemeData.config.uri.bottom;
                                        }

                                        // Dispatch by type: NEW_STYLE and STYLE pass the parsed
                                        // data as an extra, SHOOPPING passes the raw URI, and any
                                        // other type is consumed without starting anything.
                                        if (schemeData.type == StyleSchemeData.Type.NEW_STYLE.getValue()) {
                                            Intent intent = new Intent(getContext(), NewStyleWebViewActivity.class);
                                            intent.putExtra(NewStyleFragment.ARG_STYPE_SCHEME_DATA, schemeData);
                                            startActivity(intent);
                                            return true;

                                        } else if (schemeData.type == StyleSchemeData.Type.STYLE.getValue()) {
                                            Intent intent = new Intent(getContext(), StyleWebViewActivity.class);
                                            intent.putExtra(NewStyleFragment.ARG_STYPE_SCHEME_DATA, schemeData);
                                            startActivity(intent);
                                            return true;

                                        } else if (schemeData.type == StyleSchemeData.Type.SHOOPPING.getValue()) {
                                            Intent startIntent = new Intent(getContext(), WonderShopActivitiy.class);
                                            startIntent.setData(schemeUri);
                                            startActivity(startIntent);
                                            return true;
                                        }
                                        return true;
                                    }
                                }

                                // Reached when there is no payload or the JSON parses to null; if
                                // no app handles ACTION_VIEW, startActivity throws and the catch
                                // logs it.
                                Intent startIntent = new Intent(Intent.ACTION_VIEW);
                                startIntent.setData(Uri.parse(urlString));
                                startActivity(startIntent);

                            } catch (Exception ex) {
                                Logger.printStackTrace(ex);
                            }
                            return true;
                        }

                        AtomicBoolean isNewWebSchemeMove = new AtomicBoolean(false);
                        if (activity != null) {
                            // When the helper reports it handled the URL, its flag decides the
                            // return value: true blocks the load, false lets the WebView go on.
                            if (BackToStartUrlHelper.processShouldOverrideUrlLoading(
                                    activity,
                                    view,
                                    urlString,
                                    isNewWebSchemeMove)) {
                                return isNewWebSchemeMove.get();
                            }
                        }

                        // A navigation only turns the back button on, never off; updateNavButtons
                        // sets the exact state later in onPageFinished.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request != null) {
                            // DESC : 리다이렉트가 아닐때만 backButton 활성화, 24 미만에서는 이동 시 비활성 처리가 일단 안되어 있음.
                            if (!request.isRedirect() && view.canGoBack()) {
                                leftButton.setEnabled(true);
                            }
                        } else {
                            if (view.canGoBack()) {
                                leftButton.setEnabled(true);
                            }
                        }

                        // A valid URL also starts a token fetch and a page task for it, then falls
                        // to the final false so the WebView still loads the page itself.
                        if (URLUtil.isValidUrl(urlString)) {
                            loadUrlWithToken(NewStyleFragment.this, urlString);
                        }
                    } else {
                        return false;
                    }

                } catch (Exception ex) {
                    // Any exception is logged and the method returns false, so the WebView loads
                    // the URL.
                    LogUtil.except(ex);
                }

                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // Runs the per-resource script injection after the default handling.
                WebViewUtil.injectWShopScriptOnLoadResource(view, url);
            }
        };


        WebChromeClient contentChromeClient = new WebChromeClient() {

            @Override
            public void onCloseWindow(WebView window) {
                // Called when a popup page closes its own window; the popup is destroyed and its
                // layout hidden.
                super.onCloseWindow(window);

                Logger.d(TAG, "onCloseWindow");
                closeChildBrowser();
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                Logger.d(TAG, "onCreateWindow");

                // Only one popup is kept: earlier children are removed before the new one is
                // added.
                childBrowserLayout.removeAllViews();

                WebView cookieWebView = createPopupWebView(NewStyleFragment.this);

                childBrowserLayout.addView(cookieWebView);

                // The framework passes a WebViewTransport in resultMsg.obj; the popup must be set
                // on it and the message sent, or the new window never gets its content.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(cookieWebView);
                resultMsg.sendToTarget();

                childBrowserLayout.setVisibility(View.VISIBLE);

                // Returning true tells the WebView a window was created.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console messages are reported as handled and are not logged.
                return true;
            }


        };

        // The same settings are applied to the shop view in onViewCreated; keep both lists in sync
        // when changing one.
        final CookieManager cookieManager = CookieManager.getInstance();
        paramPageWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are set per web view, so each view that needs them gets this call.
        cookieManager.setAcceptThirdPartyCookies(paramPageWebView, true);

        cookieManager.setAcceptCookie(true);

        paramPageWebView.getSettings().setJavaScriptEnabled(true);

        paramPageWebView.getSettings().setSaveFormData(true);

        paramPageWebView.getSettings().setSavePassword(true);

        paramPageWebView.getSettings().setAppCacheEnabled(true);

        paramPageWebView.getSettings().setDatabaseEnabled(true);

        paramPageWebView.getSettings().setDomStorageEnabled(true);

        paramPageWebView.getSettings().setUseWideViewPort(true);
        paramPageWebView.getSettings().setLoadWithOverviewMode(true);

        paramPageWebView.getSettings().setSupportMultipleWindows(true);
        paramPageWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        paramPageWebView.getSettings().setBuiltInZoomControls(false);
        paramPageWebView.getSettings().setSupportZoom(true);

        // The user agent string comes from WmpWebConfig, based on this view's settings.
        String userAgent = WmpWebConfig.getWmpUserAgentWeb(paramPageWebView.getSettings(), getContext());
        paramPageWebView.getSettings().setUserAgentString(userAgent);

        // 어플에서 폰트사이즈 시스템 설정을 막기 위한 처리. 100으로 고정
        paramPageWebView.getSettings().setTextZoom(100);

        // Bridge methods are called from the WebView's JavaScript thread, so every listener method
        // below posts its work to the activity's UI handler instead of touching views directly.
        final WebPageScriptBridge scriptBridge = new WebPageScriptBridge();
        scriptBridge.addScriptListener(new FragmentScriptListener(this) {
            @Override
            public boolean castScript(final String script) {

                // Returns false when the fragment is closing or detached, and true once
                // ScriptFireRunnable is posted.
                if (isCloseFragment()) {
                    return false;
                }

                if (activity != null) {
                    activity.getUiHandler().post(new ScriptFireRunnable(this, script));
                } else {
                    return false;
                }


                return true;
            }

            @Override
            public boolean isSupportRootCheck() {
                return true;
            }

            @Override
            public void checkRootDevice(String callbackScript) {

                // Posts the root check only when a callback script is given; with none, the page
                // gets no reply.
                if (isCloseFragment()) {
                    return;
                }

                if (activity != null) {
                    if (StringUtils.isNotNull(callbackScript)) {
                        RootTaskRunnable rootCheckTask = new RootTaskRunnable(this, callbackScript);
                        activity.getUiHandler().post(rootCheckTask);
                    }
                }
            }

            @Override
            public boolean createCustomShortcut(String shortcutTitle, String shortCutUri,
                                                String appIconName,
                                                String callbackScript) {

                // Returns whether the shortcut work was posted; with no activity nothing happens
                // and false goes back to the page.
                if (activity != null) {
                    AddShortcutRunnable shortcutTask = new AddShortcutRunnable(this,
                            shortcutTitle, shortCutUri, appIconName, callbackScript);

                    activity.getUiHandler().post(shortcutTask);
                    return true;
                }
                return false;
            }

            @Override
            public boolean createShortcut() {

                if (activity != null) {
                    AddTourShortcutRunnable runnable = new AddTourShortcutRunnable(this);
                    activity.getUiHandler().post(runnable);
                    return true;
                }
                return false;
            }

            @Override
            public int getWebViewType() {
                // Reports the NEW_STYLE value to the page.
                return getStyleWebViewType().getValue();
            }
        });

        // The name must match the andwebview used by fetchAccessToken's script, or the token fetch
        // never gets a reply.
        paramPageWebView.addJavascriptInterface(scriptBridge, "andwebview");

        // fetchAccessToken reads the bridge back from this tag to add its one-shot listener.
        paramPageWebView.setTag(R.id.webViewScriptBridge, scriptBridge);

        paramPageWebView.setWebViewClient(contentWebViewClient);
        paramPageWebView.setWebChromeClient(contentChromeClient);
        paramPageWebView.setLongClickable(false);
        // Long presses are consumed, so no text-selection or context menu appears.
        paramPageWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });
        paramPageWebView.setHapticFeedbackEnabled(false);
    }

    /**
     * Returns true when a back step was used. A popup takes priority: it goes back in its own
     * history, or closes when it has none, and either way the press is used. Otherwise the product
     * view goes back one page and the buttons are refreshed; the shop view is never stepped back.
     */
    private boolean handleBackNavigation() {
        WebViewUtil.webViewSync();

        if (childBrowserLayout.getChildCount() > 0
                && childBrowserLayout.getChildAt(0) instanceof WebView) {
            WebView childWebView = (WebView) childBrowserLayout.getChildAt(0);

            if (childWebView.canGoBack()) {
                childWebView.goBack();
            } else {
                closeChildBrowser();
            }

            return true;
        }


        if (productWebView.canGoBack()) {
            productWebView.goBack();

            updateNavButtons(productWebView);
            return true;
        }

        return false;
    }

    /**
     * The scheme data is stored Serializable, so onCreate reads it back with getSerializable.
     */
    public static NewStyleFragment newInstance(StyleSchemeData data, int index) {
        NewStyleFragment fragment = new NewStyleFragment();

        Bundle arg = new Bundle();
        arg.putSerializable(ARG_STYPE_SCHEME_DATA, data);
        arg.putInt(ARG_INDEX, index);
        fragment.setArguments(arg);

        return fragment;
    }

    /**
     * Returns true when the fragment used the press; false lets the host activity handle it.
     */
    @Override
    public boolean onBackPressed() {
        long currentTime = System.currentTimeMillis();

        if ((currentTime - 0) < 500) {
            return true;
        }

        if (handleBackNavigation()) {
            return true;
        }



        return false;
    }

    @Override
    public void onClick(View v) {
        // Closes the whole activity, not just this fragment.
        if (closeButton == v) {

            if (activity != null) {
                activity.finish();
            }

        } else if (leftButton == v) {
            // When there is nothing left to go back to, the button is turned off.
            if (!handleBackNavigation()) {

                leftButton.setEnabled(false);
            }

        } else if (rightButton == v) {
            // With a popup open, forward acts only on the popup and the buttons are not refreshed
            // at once.
            if (childBrowserLayout.getChildCount() > 0
                    && childBrowserLayout.getChildAt(0) instanceof WebView) {

                WebView mPageWebView = (WebView) childBrowserLayout.getChildAt(0);
                if (mPageWebView.canGoForward()) {
                    mPageWebView.goForward();
                }
            } else if (productWebView.canGoForward()) {
                productWebView.goForward();
                updateNavButtons(productWebView);
            }

            // The product view's history is read again 100 ms after the click; the check is
            // skipped if the fragment is closing by then.
            rightButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isCloseFragment()) {
                        return;
                    }
                    updateNavButtons(productWebView);
                }
            }, 100);

        } else if (likeButton == v) {
            // 해당 상품 좋아요를 처리 한다.
            if (productSchemeData != null &&
                    productSchemeData.isCanWishForProduct()) {

                // A click that ViewSizeUtils.isClickableNow rejects is dropped before any token
                // fetch.
                if (!ViewSizeUtils.isClickableNow(v)) {
                    return;
                }

                // The wish object is taken at click time; the callback below applies a result only
                // if the product still holds that same instance (== check), so a result for a
                // replaced product is ignored.
                final StyleSchemeData.Wish wish = productSchemeData.product.wish;
                final BiCallback<CallbackInfo, StyleSchemeData.Wish> callback =
                        new BiCallback<CallbackInfo, StyleSchemeData.Wish>() {
                            @Override
                            public void run(CallbackInfo callbackInfo, StyleSchemeData.Wish currentSubjectWish) {
                                if (isCloseFragment()) {
                                    return;
                                }

                                StyleSchemeData currentProductData = productSchemeData;
                                if (currentProductData == null) {
                                    return;
                                }

                                StyleSchemeData.Product product = currentProductData.product;
                                if (product == null) {
                                    return;
                                }

                                if (currentSubjectWish == product.wish) {
                                    if (schemeData != null) {
                                        // Copies the current product's like state into schemeData
                                        // before the dialog and button update.
                                        schemeData.setLikeProduct(currentProductData);
                                    }

                                    handleWishResult(callbackInfo, currentSubjectWish);

                                }
                            }
                        };

                // The token comes first; then any earlier wish task is stopped so only one request
                // runs. The token can be an empty string when none was found.
                fetchAccessToken(new Callback<String>() {
                    @Override
                    public void run(final String param) {

                        if (isCloseFragment()) {
                            return;
                        }

                        final TokenTask currentWishTask = wishTask;
                        if (currentWishTask != null) {
                            currentWishTask.stopTask();
                        }

                        wishTask = new TokenTask(param, wish, callback);
                        wishTask.startTask();
                    }
                });

            }
        } else if (storeLikeButton == v) {
            if (schemeData != null && schemeData.isCanWishForStore()) {

                if (!ViewSizeUtils.isClickableNow(v)) {
                    return;
                }

                // Same flow as the product like, but the result is matched against store.wish and
                // schemeData itself is not changed.
                final StyleSchemeData.Wish wish = schemeData.store.wish;
                final BiCallback<CallbackInfo, StyleSchemeData.Wish> callback =
                        new BiCallback<CallbackInfo, StyleSchemeData.Wish>() {
                            @Override
                            public void run(CallbackInfo callbackInfo, StyleSchemeData.Wish currentSubjectWish) {
                                if (isCloseFragment()) {
                                    return;
                                }

                                if (schemeData == null) {
                                    return;
                                }
                                StyleSchemeData.Store store = schemeData.store;
                                if (store == null) {
                                    return;
                                }
                                if (currentSubjectWish == store.wish) {

                                    handleWishResult(callbackInfo, currentSubjectWish);
                                }
                            }
                        };

                fetchAccessToken(new Callback<String>() {
                    @Override
                    public void run(String param) {

                        if (isCloseFragment()) {
                            return;
                        }

                        final TokenTask currentWishTask = wishTask;
                        if (currentWishTask != null) {
                            currentWishTask.stopTask();
                        }

                        wishTask = new TokenTask(param, wish, callback);
                        wishTask.startTask();
                    }
                });

            }
        } else if (shareButton == v) {
            if (productSchemeData != null && productSchemeData.isCanShare()) {

                // Copies the product's share URI to the clipboard; the string resource is passed
                // with it to ClipboardUtils.
                String shareUri = String.format("%s", productSchemeData.share.shareUri);
                ClipboardUtils.saveClipboard(getContext(), shareUri, getString(R.string.url_copyed));
            }
        }
    }

    /**
     * Reads the scheme data and, when config.fixedHeader is set, saves the current soft input mode
     * and forces ADJUST_NOTHING so the keyboard does not resize the layout. A missing activity or
     * window throws NullPointerException, which is logged. The EventBus listener added here is
     * removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getArguments() != null) {
            schemeData = (StyleSchemeData) getArguments().getSerializable(ARG_STYPE_SCHEME_DATA);
            getArguments().getInt(ARG_INDEX, 0);

            try {
                if (schemeData != null
                        && schemeData.config != null &&
                        schemeData.config.fixedHeader) {

                    savedSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
            } catch (NullPointerException e) {
                Logger.printStackTrace(e);
            }
        }

        EventBus.get().addEventListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramContainer, Bundle paramBundle) {
        // Inflated without attaching; the container adds it.
        View mFragmentView = paramLayoutInflater
                .inflate(R.layout.fragment_new_style_webview, paramContainer, false);
        mFragmentView.setBackgroundColor(Color.WHITE);
        return mFragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);

        // 버튼을 설정 한다.
        closeButton = (ImageButton) paramView.findViewById(R.id.close_btn);
        leftButton = (ImageButton) paramView.findViewById(R.id.left_btn);
        rightButton = (ImageButton) paramView.findViewById(R.id.right_btn);
        likeButton = (ImageButton) paramView.findViewById(R.id.like_btn);
        storeLikeButton = (ImageButton) paramView.findViewById(R.id.store_like_btn);
        shareButton = (ImageButton) paramView.findViewById(R.id.share_btn);

        // 자식 웹뷰 레이아웃
        childBrowserLayout = (LinearLayout) paramView.findViewById(R.id.childBrowserLayout);


        productWebView = (NewStyleProductWebView) paramView.findViewById(R.id.productWebView);
        // onAttach runs before onViewCreated, so the activity is already set here.
        productWebView.setActivity(activity);

        shopWebView = (NewStyleShopWebView) paramView.findViewById(R.id.shopWebView);

        curtainView = paramView.findViewById(R.id.curtainView);

        scrollView = (NewStyleScrollView) paramView.findViewById(R.id.scrollView);

        bottomLoadingBar = (BottomLoadingBar) paramView.findViewById(R.id.bottomLoadingBar);


        upMarkImage = (ImageView) paramView.findViewById(R.id.upMarkIv);
        upMarkImage.setVisibility(View.GONE);

        // 버튼을 붙인다.
        closeButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        storeLikeButton.setOnClickListener(this);

        // Both scroll listeners keep a reference to this fragment to work on its views.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new FixedHeaderLayoutListener(this));

        scrollView.setScrollStopDetectListener(
                new BottomBarVisibilityListener(this));

        scrollView.setTouchDownListener(new OnScrollTouchDownListener() {
            @Override
            public void run() {

                if (isCloseFragment()) {
                    return;
                }

                // The up mark appears only while the product view is fully open; each touch
                // restarts its 2 s fade timer.
                if (scrollView.isFullOpenProductWebview()) {


                    if (upMarkImage.getVisibility() != View.VISIBLE) {
                        upMarkImage.setVisibility(View.VISIBLE);
                    }

                    showUpMark();
                }
            }
        });

        // Only the product view gets the shared client pair; the shop view gets its own clients
        // and bridge below.
        setupWebView(productWebView);

        StyleWebViewClient shopWebCallback = new StyleWebViewClient(this);
        StyleWebChromeClient shopChromeClient = new StyleWebChromeClient(this);

        final CookieManager cookieManager = CookieManager.getInstance();
        shopWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(shopWebView, true);

        cookieManager.setAcceptCookie(true);

        shopWebView.getSettings().setJavaScriptEnabled(true);

        shopWebView.getSettings().setSaveFormData(true);

        shopWebView.getSettings().setSavePassword(true);

        shopWebView.getSettings().setAppCacheEnabled(true);

        shopWebView.getSettings().setDatabaseEnabled(true);

        shopWebView.getSettings().setDomStorageEnabled(true);

        shopWebView.getSettings().setUseWideViewPort(true);
        shopWebView.getSettings().setLoadWithOverviewMode(true);

        shopWebView.getSettings().setSupportMultipleWindows(true);
        shopWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        shopWebView.getSettings().setBuiltInZoomControls(false);
        shopWebView.getSettings().setSupportZoom(true);

        String userAgent = WmpWebConfig.getWmpUserAgentWeb(shopWebView.getSettings(), getContext());
        shopWebView.getSettings().setUserAgentString(userAgent);

        // 어플에서 폰트사이즈 시스템 설정을 막기 위한 처리. 100으로 고정
        shopWebView.getSettings().setTextZoom(100);

        final WebPageScriptBridge mWebPageScriptBridge = new WebPageScriptBridge();
        // The shop bridge has its own ProductSelectionHandler listener and is separate from the
        // product bridge, though both use the same JavaScript name.
        mWebPageScriptBridge.addScriptListener(new ProductSelectionHandler(this));

        shopWebView.addJavascriptInterface(mWebPageScriptBridge, "andwebview");

        shopWebView.setTag(R.id.webViewScriptBridge, mWebPageScriptBridge);

        shopWebView.setWebViewClient(shopWebCallback);
        shopWebView.setWebChromeClient(shopChromeClient);


        // Scroll bars stay hidden during the first load; onResume turns them on again after a
        // delay.
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);

        scrollBarsPending = true;

        // Pages load only when config and its uri are present; without them the views stay blank,
        // and onActivityCreated finishes the activity only when schemeData itself is null.
        if (schemeData != null &&
                schemeData.config != null &&
                schemeData.config.uri != null) {

            shopWebView.loadUrl(schemeData.config.uri.top);

            productWebView.loadUrl(schemeData.config.uri.bottom);

            // At this point productSchemeData is read as it stands; while it is null, like and
            // share stay disabled.
            updateWishButtons();
        }


        try {
            if (schemeData != null &&
                    schemeData.config != null &&
                    schemeData.config.fixedHeader) {

                // Set again here because onCreate's change can fail on a null activity and be
                // swallowed.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                final View decorView = getActivity().getWindow().getDecorView();

                // 키패드가 닫히면 화면을 위로 스크롤한다.
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                try {
                                    // Layout callbacks can come after the observer is dead; it is
                                    // then left alone.
                                    if (!decorView.getViewTreeObserver().isAlive()) {
                                        return;
                                    }

                                    Rect rect = new Rect();
                                    decorView.getWindowVisibleDisplayFrame(rect);
                                    int screenHeight = decorView.getRootView().getHeight();
                                    int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
                                    // Example: screen 2000, status bar 60, frame top 60 and bottom
                                    // 1200 gives 2000 - (1200 - 0) = 800, so the keyboard counts
                                    // as shown; with bottom 2000 it is 0 and counts as hidden.
                                    int keypadHeight = screenHeight - (rect.bottom - (rect.top - statusBarHeight));

                                    boolean visible = 100 < keypadHeight;

                                    // Acts only on a change; when the keyboard closes, the scroll
                                    // view pages up to the top.
                                    if (visible != keyboardVisible) {
                                        keyboardVisible = visible;

                                        if (!keyboardVisible) {
                                            scrollView.pageScroll(View.FOCUS_UP);
                                        }
                                    }

                                } catch (NullPointerException e) {
                                    Logger.printStackTrace(e);
                                }
                            }
                        });
            }
        } catch (NullPointerException e) {
            Logger.printStackTrace(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host to be a NewStyleWebViewActivity; any other host throws
        // ClassCastException here.
        activity = (NewStyleWebViewActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without scheme data the activity is finished and the scroll view is not given the
        // activity.
        if (schemeData == null) {
            if (activity != null) {
                activity.finish();
                return;
            }
        }

        scrollView.setActivity(this.activity);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (scrollBarsPending) {
            scrollBarsPending = false;
            // The 2 s delay lets the first layout finish before the scroll bars appear.
            scrollView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isCloseFragment()) {
                        return;
                    }
                    scrollView.setHorizontalScrollBarEnabled(true);
                    scrollView.setVerticalScrollBarEnabled(true);
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed here because the listener lives on the activity's decor view, which can outlive
        // this fragment's view.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        try {
            // Stops the running wish request so its callback does not act on a destroyed view; the
            // field itself keeps the stopped task.
            final TokenTask currentWishTask = wishTask;
            if (currentWishTask != null) {
                currentWishTask.stopTask();
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        try {
            // Unregisters from EventBus and destroys both web views; any failure is logged so the
            // soft input mode below is still restored.
            EventBus.get().removeEventListener(this);

            WebViewUtil.webViewSync();

            ViewSizeUtils.destroyWebView(productWebView);
            ViewSizeUtils.destroyWebView(shopWebView);

        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        // Restores the mode saved in onCreate; 0 means nothing was saved.
        if (savedSoftInputMode != 0 && getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so runnables posted earlier see null and do nothing.
        activity = null;
    }

    @Override
    public void onEventMessageRecevied(EventMessage paramEventMessage) {

        // Events that come after the fragment starts closing are ignored.
        if (isCloseFragment()) {
            return;
        }

        // Only ordinal 0 is handled: a non-empty String passenger is run as a script in the
        // product view, and all other events are ignored; reordering the enum changes which event
        // does this.
        switch (paramEventMessage.ordinal()) {
            // 첫 번째 이벤트: 상품 웹뷰에 스크립트 실행
            case 0:
                Object passenger = paramEventMessage.getPassenger();
                if (passenger != null) {
                    if (passenger instanceof String) {
                        String script = (String) passenger;
                        if (StringUtils.isNotNull(script)) {
                            ViewSizeUtils.runScript(productWebView, script);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public StyleSchemeData.Type getStyleWebViewType() {
        // Reported to the page through the bridge listeners' getWebViewType.
        return StyleSchemeData.Type.NEW_STYLE;
    }

    final void showUpMark() {
        // Cancels any earlier fade first, so repeated touches keep the mark visible and one fade
        // runs 2 s after the last touch.
        hideUpMark();

        fadeOutRunnable = new Runnable() {
            @Override
            public void run() {

                if (isCloseFragment()) {
                    return;
                }

                ViewSizeUtils.fadeOutAnimation(upMarkImage, 100);
            }
        };

        // With no activity the fade is not posted and the mark stays visible.
        if (activity != null) {
            activity.getUiHandler().postDelayed(fadeOutRunnable, 2000);
        }
    }

    final void hideUpMark() {

        // Only cancels the animation and the pending fade; it does not change the image's
        // visibility.
        if (upMarkImage != null) {
            upMarkImage.clearAnimation();
        }

        if (fadeOutRunnable != null) {

            if (activity != null) {
                activity.getUiHandler().removeCallbacks(fadeOutRunnable);
            }
        }
    }

    public void hideAfterAnimation() {
        // Called from the loading bar's completion listener; the work goes through runOnUiThread
        // and checks closing again before touching the bar.
        if (isCloseFragment()) {
            return;
        }

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (isCloseFragment()) {
                        return;
                    }

                    if (bottomLoadingBar.getVisibility() != View.GONE) {
                        bottomLoadingBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * {'cmd' : 'close'}
     *
     * @param finish
     */
    protected boolean handleCloseCommand(String urlString, final boolean finish) {

        // Reads the cmd query parameter; close posts finish (or popFragment when finish is false)
        // 100 ms later and returns true, and any other value returns false. For example a URL
        // ending in ?cmd=close returns true. A null activity makes getUiHandler throw, which the
        // outer catch logs before returning false.
        try {
            Uri urlUri = Uri.parse(urlString);
            if (urlUri != null) {
                String cmd = urlUri.getQueryParameter("cmd");
                if (StringUtils.isNotNull(cmd)) {
                    switch (cmd) {
                        case "close":

                            activity.getUiHandler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    try {
                                        // The check runs again when the delayed runnable fires,
                                        // since the fragment may have closed in those 100 ms.
                                        if (!isCloseFragment()) {

                                            NewStyleWebViewActivity mActivity = activity;
                                            if (mActivity != null) {

                                                if (finish) {
                                                    mActivity.finish();
                                                } else {
                                                    mActivity.popFragment();
                                                }
                                            }
                                        }

                                    } catch (Exception ex) {
                                        Logger.printStackTrace(ex);
                                    }
                                }
                            }, 100);
                            return true;


                        default:
                            break;
                    }
                }
            }

        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return false;
    }

    static void reloadProductUrl(NewStyleFragment fragment) {

        // The page task is always started with the SHOOPPING type value, whatever the scheme data
        // says.
        StyleSchemeData.Type type = StyleSchemeData.Type.SHOOPPING;

        final String productUrl = fragment.productWebView.getUrl();

        Task currentPageTask = fragment.pageTask;
        // The old page task is stopped even when there is no URL and no new fetch is started.
        if (currentPageTask != null) {
            currentPageTask.stopTask();
        }

        // A product view with no URL yet starts nothing.
        if (productUrl != null) {
            fragment.fetchAccessToken(new StyleTaskCallback(fragment, type.getValue(), productUrl));
        }
    }

    static WebView createPopupWebView(NewStyleFragment fragment) {

        // The popup is an EventWebView marked as a popup window and gets the same setup as the
        // product view.
        EventWebView cookieWebView = new EventWebView(fragment.getActivity());
        cookieWebView.setActivity(fragment.activity);
        cookieWebView.setPopupWindow(true);

        fragment.setupWebView(cookieWebView);

        // Fills the child layout, which holds only this one view.
        cookieWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return cookieWebView;
    }

    // 로딩바를 표시합니다.
    static void showLoadingBar(NewStyleFragment fragment) {

        // The flag makes this run once; later page starts only push the timeout forward through
        // refreshLoadingTimeout.
        if (!fragment.loadingAnimationShown) {
            fragment.loadingAnimationShown = true;

            if (fragment.bottomLoadingBar.getVisibility() != View.VISIBLE) {
                fragment.bottomLoadingBar.setVisibility(View.VISIBLE);
            }

            // When the animation completes, hideAfterAnimation sets the bar to GONE.
            fragment.bottomLoadingBar.startAnimation(new BottomLoadingBar.CompleteListener() {

                @Override
                public void onCompleteAnimation() {
                    fragment.hideAfterAnimation();
                }
            });
        }
    }

    // 로딩바가 보이는 중이면 애니메이션 타임아웃을 늘립니다.
    static void refreshLoadingTimeout(NewStyleFragment fragment) {

        // The timeout is an absolute time, 1000 ms from now, so each page event keeps the bar
        // running for one more second; a hidden bar is left alone.
        if (fragment.bottomLoadingBar != null && fragment.bottomLoadingBar.getVisibility() == View.VISIBLE) {
            fragment.bottomLoadingBar.setAnimationTimeout(System.currentTimeMillis() + 1000);
        }
    }

    static void loadUrlWithToken(NewStyleFragment fragment, String welcomeUrl) {
        // The page task is started with the SHOOPPING type value and the given URL once the token
        // arrives.
        StyleSchemeData.Type type = StyleSchemeData.Type.SHOOPPING;

        Task currentPageTask = fragment.pageTask;
        if (currentPageTask != null) {
            currentPageTask.stopTask();
        }
        fragment.fetchAccessToken(new StyleTaskCallback(fragment, type.getValue(), welcomeUrl));
    }

    private void closeChildBrowser() {

        // Destroys the popup before removing it; with no child this only clears and hides the
        // layout.
        if (childBrowserLayout.getChildCount() > 0
                && childBrowserLayout.getChildAt(0) instanceof WebView) {
            WebView childWebView = (WebView) childBrowserLayout.getChildAt(0);
            if (childWebView != null) {
                ViewSizeUtils.destroyWebView(childWebView);
            }
        }

        childBrowserLayout.removeAllViews();
        childBrowserLayout.setVisibility(View.GONE);
    }

    /**
     * Gets the access token from the product page and runs callback with it at most once. Three
     * paths race: the page reports a token through onChangedAccessToken, the script's result is
     * not "1" and the stored authToken preference is used, or TokenFetchRunnable fires after 2000
     * ms. checkResult makes sure only the first path calls back. With no product view, activity or
     * bridge tag, the callback never runs.
     */
    private void fetchAccessToken(final Callback<String> callback) {

        final AtomicBoolean checkResult = new AtomicBoolean(false);

        if (productWebView != null && activity != null) {
            final WebPageScriptBridge mWebPageScriptBridge = (WebPageScriptBridge) productWebView
                    .getTag(R.id.webViewScriptBridge);

            if (mWebPageScriptBridge != null) {
                // 2초 안에 토큰을 받지 못하면 이 Runnable이 처리한다.
                final Runnable delayedHalter = new TokenFetchRunnable(this, checkResult, callback);

                mWebPageScriptBridge.addScriptListener(new WebPageScriptBridge.ScriptListenerAdapter() {

                    @Override
                    public int getWebViewType() {
                        return getStyleWebViewType().getValue();
                    }

                    @Override
                    public void onChangedAccessToken(final String authToken) {
                        // Removed on the first token so a later token change does not call back
                        // again.
                        mWebPageScriptBridge.removeScriptListener(this);

                        if (isCloseFragment()) {
                            return;
                        }

                        applyAccessToken(authToken);
                    }

                    private void applyAccessToken(String param) {

                        // A null token becomes an empty string, so the callback never gets null
                        // from this path.
                        if (param == null) {
                            param = "";
                        }
                        // Removes the 2 s timeout, since a result has arrived.
                        if (delayedHalter != null && activity != null) {

                            activity.getUiHandler().removeCallbacks(delayedHalter);
                        }

                        // A later path returns here once another path has already called back.
                        if (checkResult.get()) {
                            return;
                        }

                        checkResult.set(true);
                        callback.run(param);
                    }

                    @Override
                    public void onReceiveValue(final String result) {
                        // 백그라운드 스레드에서 호출될 수 있으므로 UI 스레드에서 처리합니다.
                        if (isCloseFragment()) {
                            mWebPageScriptBridge.removeScriptListener(this);

                            return;
                        }


                        if (activity != null) {
                            final WebPageScriptBridge.ScriptListenerAdapter me = this;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isCloseFragment()) {
                                        return;
                                    }
                                    // Any result other than "1" uses the stored token from
                                    // preferences; a "1" leaves the listener waiting for
                                    // onChangedAccessToken or the timeout.
                                    if (!"1".equals(result)) {
                                        mWebPageScriptBridge.removeScriptListener(me);

                                        PrefsStore prefs = PrefsStore.getInstance(getContext());
                                        String accessToken = prefs.get("authToken", "");

                                        applyAccessToken(accessToken);
                                    }
                                }
                            });
                        }
                    }
                });

                // The timeout is posted before the script runs, so it is in place even if the page
                // never answers.
                if (activity != null) {
                    activity.getUiHandler().postDelayed(delayedHalter, 2000);
                }

                // Passes the page's getAccessToken result to andwebview.receiveString, or the
                // string 'undefined' when the page object or method is missing.
                final String script =
                        String.format("javascript:window.%s.%s(%s);", "andwebview", "receiveString",
                                "function() {  if( window.hasOwnProperty('__WonderShopping') && " +
                                        "window.__WonderShopping.hasOwnProperty('getAccessToken') ) { return " +
                                        "window.__WonderShopping.getAccessToken(); } else { return 'undefined'; }   }"
                                        + "()");

                ViewSizeUtils.runScript(productWebView, script);
            }
        }
    }

    private void handleWishResult(CallbackInfo callbackInfo, StyleSchemeData.Wish paramSubjectWish) {

        // An empty message means no dialog, which is the case when callbackInfo is null.
        String msgText = "";

        if (callbackInfo != null) {

            if (callbackInfo.isSuccess()) {

                // isWish is read after the task ran, so it reflects the new state: true shows the
                // like message and false the unlike message.
                if (paramSubjectWish.isWish) {
                    msgText = getString(R.string.success_like_store_api);

                } else {
                    msgText = getString(R.string.success_unlike_store_api);
                }

                // Buttons are refreshed only on success.
                updateWishButtons();

                if (StringUtils
                        .isNotNull(callbackInfo.callbackScript)) {

                    if (StringUtils
                            .isNotNull(callbackInfo.callbackScript)) {

                        if (activity != null) {
                            // The callback script runs 100 ms later through ScriptExecuteRunnable.
                            activity.getUiHandler().postDelayed(new ScriptExecuteRunnable(callbackInfo), 100);
                        }
                    }
                }


            } else {
                // On failure with a corrective URI, no dialog is shown and WonderShopActivitiy
                // opens that URI instead.
                if (StringUtils.isNotNull(callbackInfo.correctiveUri)) {
                    Intent intent = new Intent(getContext(), WonderShopActivitiy.class);
                    // Adds __wspview_type=<TITLEBAR_LESS value> to the corrective URI's query.
                    Uri uri = Uri.parse(
                            UriQueryUtil.appendQuery(
                                    callbackInfo.correctiveUri, MessageBuilder.start("__wspview_type=")
                                            .append(StyleSchemeData.Type.TITLEBAR_LESS.getValue()).toString()));

                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    // The server's message is used when it has one; otherwise the default error
                    // text.
                    msgText = getString(R.string.error_like_product_api);

                    if (StringUtils.isNotNull(callbackInfo.message)) {
                        msgText = callbackInfo.message;
                    }
                }
            }
        }

        final String finalMsg = msgText;
        // The dialog needs the activity as its context and is skipped after detach.
        if (activity != null && StringUtils.isNotNull(finalMsg)) {
            MessageDialog alertDialog = new MessageDialog(activity);
            alertDialog.show(finalMsg);
        }
    }

    final void updateWishButtons() {
        // Everything is turned off first, so missing data leaves a button disabled, not in an old
        // state.
        likeButton.setEnabled(false);
        storeLikeButton.setEnabled(false);
        shareButton.setEnabled(false);

        if (schemeData != null) {
            // Store button: enabled when the store can be wished for, selected when it is liked.
            storeLikeButton.setEnabled(schemeData.isCanWishForStore());
            storeLikeButton.setSelected(schemeData.isLikeStore());
        }

        if (productSchemeData != null) {
            likeButton.setEnabled(productSchemeData.isCanWishForProduct());
            likeButton.setSelected(productSchemeData.isLikeProduct());

            // Share follows the product data only.
            shareButton.setEnabled(productSchemeData.isCanShare());
        }
    }

    final void updateNavButtons(
            WebView paramWebView) {

        // Reflects only the given view's history; passing a popup makes the buttons follow the
        // popup.
        boolean forward = paramWebView.canGoForward();
        rightButton.setEnabled(forward);

        boolean back = paramWebView.canGoBack();
        leftButton.setEnabled(back);
    }

    /** The page commands of this fragment's web views; the runnables they post reach it here. */
    static class FragmentScriptListener extends WebPageScriptBridge.ScriptListenerAdapter {
        /**
         * The fragment that created this listener; the posted runnables take the listener and act
         * on this fragment.
         */
        final NewStyleFragment fragment;

        FragmentScriptListener(NewStyleFragment fragment) {
            this.fragment = fragment;
        }
    }
}
