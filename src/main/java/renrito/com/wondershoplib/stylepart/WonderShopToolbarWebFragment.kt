/*
 * Hosts a shop page in a web view under a toolbar and links the page and the app in both
 * directions. Creating the view binds the buttons and configures the web view, its script bridge
 * and its clients. The first load waits for layout. Page commands are posted to the activity's UI
 * handler. Each finished load of the main view requests the access token and hands the URL on to
 * ScriptTaskCallback. Button state comes from the looked-up product, with the launch link as
 * fallback. Window requests open in a child web view inside childBrowserLayout.
 */
package renrito.com.wondershoplib.stylepart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.weblink.WmpWebConfig
import java.util.concurrent.atomic.AtomicBoolean
import renrito.com.wondershoplib.R
import renrito.com.wondershoplib.StringIds
import renrito.com.wondershoplib.ViewIds
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.activities.BaseActivity
import renrito.com.wondershoplib.callback.BiCallback
import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.callback.PullToRefresh
import renrito.com.wondershoplib.callback.WebPageScriptBridge
import renrito.com.wondershoplib.consts.JavascriptConsts
import renrito.com.wondershoplib.controls.EventWebView
import renrito.com.wondershoplib.data.StyleSchemeData
import renrito.com.wondershoplib.fragments.AppFragment
import renrito.com.wondershoplib.keys.Keys
import renrito.com.wondershoplib.paymentdialogs.BackToStartUrlHelper
import renrito.com.wondershoplib.prefs.ClipboardUtils
import renrito.com.wondershoplib.prefs.PrefsStore
import renrito.com.wondershoplib.prefs.StringUtils
import renrito.com.wondershoplib.prefs.UriQueryUtil
import renrito.com.wondershoplib.prefs.ViewSizeUtils
import renrito.com.wondershoplib.prefs.WebViewUtil
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener
import renrito.com.wondershoplib.stylepart.task.TokenTask
import renrito.com.wondershoplib.stylepart.task.WishTask
import renrito.com.wondershoplib.url.UrlChecker

/**
 * A shop page in WonderShopActivitiy under the shop toolbar: close, back, forward, wish the
 * product shown, wish the store, copy the page's share address. The page talks to the app through
 * the andwebview bridge (pull to refresh, zoom, shortcuts, app and wifi checks …); after each
 * page load the product it shows is looked up with the page's access token, for the wish buttons.
 */
open class WonderShopToolbarWebFragment : AppFragment(), PullToRefresh, IEventListener, View.OnClickListener {

    /**
     * Set in onViewCreated. Members that can run before or after the view exists check
     * isInitialized first.
     */
    lateinit var mWebview: EventWebView
    lateinit var mSwipeLayout: SwipeRefreshLayout
    /**
     * Cleared when the page reports that its refresh finished, or when the timeout fires.
     */
    override val mIsPullToRefreshing = AtomicBoolean(false)
    /**
     * Null until onViewCreated has set mWebview, so refresh code can ask before the view exists.
     */
    override val refreshableWebView: WebView?
        get() = if (this::mWebview.isInitialized) mWebview else null

    /** Ends a pull to refresh the page never reported finished. */
    var pullToRefreshTimeout: (() -> Any?)? = { onTimeoutPullToRefresh() }

    /** Script a page asked to run instead of going back when the back key is pressed. */
    var backKeyScript: String? = null

    /** The product of the loaded page, from the product look-up. */
    var styleSchemeData: StyleSchemeData? = null
    /**
     * Stopped whenever a new main page finishes loading and in onDestroyView, so a look-up for a
     * previous page does not keep running.
     */
    var styleSchemeTask: WishTask? = null
    /**
     * Stopped in onDestroyView.
     */
    var wishRequestTask: TokenTask? = null

    /** The link this screen was opened with (its store and share address). */
    protected var linkSchemeData: StyleSchemeData? = null

    /**
     * Holds at most one popup web view. It is emptied before each new window and hidden when the
     * popup closes.
     */
    private var childBrowserLayout: LinearLayout? = null
    private var closeButton: View? = null
    private var leftButton: View? = null
    private var rightButton: View? = null
    private var likeButton: View? = null
    private var storeLikeButton: View? = null
    private var shareButton: View? = null

    /**
     * Null when detached or when the host is not a BaseActivity. Its uiHandler is where the
     * bridge, token and close code post their work.
     */
    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * A subclass layout must still contain shop_web_view and shop_swipe_layout, which
     * requireViewById demands. The other ids are optional.
     */
    protected open val layoutId: Int
        get() = R.layout.fragment_shoplib_toolbar_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back what newInstance put in the arguments. A missing or other-typed value leaves
        // the link null, and then no start page loads.
        @Suppress("DEPRECATION")
        linkSchemeData = arguments?.getSerializable(ARG_STYLE_SCHEME_DATA) as? StyleSchemeData
        // Registered before the view exists and removed in onDestroy, which is why
        // onEventMessageRecevied checks for the web view.
        EventBus.get().addEventListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebview = view.requireViewById(R.id.shop_web_view)
        mSwipeLayout = view.requireViewById(R.id.shop_swipe_layout)
        childBrowserLayout = view.findViewById(R.id.childBrowserLayout)
        // the page turns pull to refresh on through andwebview.startPullToRefresh
        mSwipeLayout.isEnabled = false
        // setupWebView installs the bridge and clients before openStartPage schedules the first
        // load, so the first page already has both.
        bindBars(view)
        setupWebView(mWebview)
        mWebview.setActivity(activity)
        installRefreshListener()
        openStartPage()
        updateButtons()
    }

    /** Finds the toolbar's buttons. */
    protected open fun bindBars(view: View) {
        closeButton = view.findViewById(R.id.close_btn)
        leftButton = view.findViewById(R.id.left_btn)
        rightButton = view.findViewById(R.id.right_btn)
        likeButton = view.findViewById(R.id.like_btn)
        storeLikeButton = view.findViewById(R.id.store_like_btn)
        shareButton = view.findViewById(R.id.share_btn)
        // Missing buttons stay null and are skipped; onClick compares the clicked view with these
        // fields.
        listOf(closeButton, leftButton, rightButton, likeButton, storeLikeButton, shareButton).forEach {
            it?.setOnClickListener(this)
        }
    }

    protected open fun installRefreshListener() {
        mSwipeLayout.setOnRefreshListener(PullRefreshListener(this))
    }

    /** Loads the link's page once the web view has its size. */
    protected open fun openStartPage() {
        // Without a product URI, nothing is loaded.
        val url = linkSchemeData?.getProductUri() ?: return
        mWebview.viewTreeObserver.addOnGlobalLayoutListener(WebLayoutListener(url, this))
    }

    /**
     * Loads the URL only while the fragment is still open.
     */
    fun __openUrl(url: String) {
        if (!isCloseFragment()) {
            mWebview.loadUrl(url)
        }
    }

    override fun loadUrl(url: String?): Boolean {
        // The parent's check decides whether to load; once it passes, the URL must be non-null.
        if (!super.loadUrl(url)) {
            return false
        }
        mWebview.loadUrl(url!!)
        return true
    }

    override fun reloadPage(): Boolean {
        // Returns false without reloading when the parent refuses or the view does not exist yet.
        if (!super.reloadPage() || !this::mWebview.isInitialized) {
            return false
        }
        mWebview.reload()
        return true
    }

    /** The page had no pull-to-refresh of its own: the app reloads it. */
    fun handlePullToRefreshFallback() {
        reloadPage()
    }

    override fun onTimeoutPullToRefresh() {
        // The spinner is only touched once the layout exists.
        mIsPullToRefreshing.set(false)
        if (this::mSwipeLayout.isInitialized) {
            mSwipeLayout.isRefreshing = false
        }
    }

    /** The looked-up product arrived. */
    fun onStyleSchemeDataLoaded() {
        updateButtons()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    protected fun setupWebView(webView: EventWebView) {
        // Runs for the main web view and for every popup child, so both share these settings. Each
        // call makes its own bridge, bound to that view.
        val settings = webView.settings
        // Compatibility mode lets a secure page load some insecure content, as the platform
        // decides per resource type.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled per web view, so each popup child gets this call too.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // Together with the next line, this makes window.open reach onCreateWindow, which puts the
        // page in childBrowserLayout.
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Pinch zoom without on-screen controls; the page can switch it on or off through the
        // bridge.
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        // Fixed at 100 percent so the system font size does not scale page text.
        settings.textZoom = 100
        settings.userAgentString = WmpWebConfig.getWmpUserAgentWeb(settings, context)

        val bridge = WebPageScriptBridge()
        bridge.addScriptListener(PageScriptListener(WebViewSettingScope(this, webView)))
        webView.addJavascriptInterface(bridge, JavascriptConsts.JAVASCRIPT_EXPOSE_NAME_FOR_WS)
        // Kept on the view's tag so requestAccessToken can find the bridge and add its own
        // listener.
        webView.setTag(ViewIds.webViewScriptBridge, bridge)
        webView.webViewClient = PageClient()
        webView.webChromeClient = PageChromeClient()
    }

    /** The page's commands, each run on the main thread as its own runnable. */
    private inner class PageScriptListener(private val scope: WebViewSettingScope) : WebPageScriptBridge.ScriptListenerAdapter() {
        private val shopActivity: WonderShopActivitiy?
            get() = activity as? WonderShopActivitiy

        /**
         * Without a BaseActivity handler the command is dropped and the page gets false. Otherwise
         * the page gets the post result.
         */
        private fun post(runnable: Runnable): Boolean {
            val handler = baseActivity?.uiHandler ?: return false
            return handler.post(runnable)
        }

        /**
         * Commands that need the shop activity answer false when the host is not a
         * WonderShopActivitiy.
         */
        override fun openPlayStore(pkgName: String): Boolean =
            shopActivity?.let { post(OpenPlayStoreRunnable(it, scope, pkgName)) } ?: false

        override fun isAppInstalled(pkgName: String): Boolean =
            shopActivity?.let { post(AppInstalledScriptRunnable(it, scope, pkgName)) } ?: false

        /**
         * The value tells whether the check could be posted, not whether wifi is connected.
         */
        override val wifiConnected: Boolean
            get() = shopActivity?.let { post(WifiConnectedScriptRunnable(it, scope)) } ?: false

        override fun startPullToRefresh(): Boolean = post(EnablePullToRefreshRunnable(scope))

        override fun stopPullToRefresh(): Boolean = post(DisablePullToRefreshRunnable(scope))

        override fun setPullToRefreshIndicator(value: Boolean): Boolean {
            // A request to show the indicator is refused; only false, the end of the page's
            // refresh, is handled.
            if (value) {
                return false
            }
            // the page finished its refresh
            mIsPullToRefreshing.set(false)
            return post(StopRefreshingRunnable(scope))
        }

        override fun enableZoom(): Boolean = post(EnableZoomRunnable(scope))

        override fun disableZoom(): Boolean = post(DisableZoomRunnable(scope))

        override fun castScript(script: String): Boolean = post(ExecuteScriptRunnable(scope, script))

        /**
         * Always true, so pages may call checkRootDevice.
         */
        override val isSupportRootCheck: Boolean
            get() = true

        override fun checkRootDevice(callbackFunction: String) {
            // Without a callback name nothing is posted.
            if (StringUtils.isNotNull(callbackFunction)) {
                post(StartRootTaskRunnable(scope, callbackFunction))
            }
        }

        override fun createShortcut(): Boolean =
            shopActivity?.let { post(CreateTourShortcutRunnable(it)) } ?: false

        override fun createCustomShortcut(shortCutId: String, label: String, launchUri: String, iconUri: String): Boolean =
            shopActivity?.let { post(CreateShortcutRunnable(it, shortCutId, label, launchUri, iconUri)) } ?: false

        override fun isShortcutExist(shortCutId: String): Boolean =
            shopActivity?.let { post(ShortcutExistScriptRunnable(it, scope, shortCutId)) } ?: false

        override fun setBackKeyCallbackScript(script: String): Boolean = post(SetBackKeyScriptRunnable(scope, script))

        override fun shareOfficialMall(text: String): Boolean = post(InvokeRunnable {
            // Skipped if the fragment closed before the runnable ran. The url_copyed string goes
            // with the copied text.
            if (!isCloseFragment()) {
                ClipboardUtils.saveClipboard(context, text, getString(StringIds.url_copyed))
            }
        })

        override fun reloadTourWebView(): Boolean = post(InvokeRunnable { reloadPage() })

        override val webViewType: Int
            get() = getStyleWebViewType().value
    }

    private inner class PageClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(view, url)

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleUrl(view, request.url.toString())

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The script is injected at start, again at finish and on each loaded resource.
            WebViewUtil.injectWShopScript(view)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // A page that finishes after the fragment closed changes nothing.
            if (isCloseFragment()) {
                return
            }
            updateNavButtons()
            WebViewUtil.webViewSync()
            WebViewUtil.injectWShopScript(view)
            // Only the main web view, not a popup, and only a layout with a like button starts a
            // look-up. The previous look-up is stopped first.
            if (view === mWebview && url != null && likeButton != null) {
                styleSchemeTask?.stopTask()
                requestAccessToken(ScriptTaskCallback(this@WonderShopToolbarWebFragment, getStyleWebViewType().value, url))
            }
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            WebViewUtil.injectWShopScriptOnLoadResource(view, url)
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            when (errorCode) {
                // Only network failures hide the page and show the error view; other codes leave
                // it as loaded. WebViewShowTask then runs on the view 500 ms later.
                ERROR_TIMEOUT, ERROR_IO, ERROR_CONNECT, ERROR_HOST_LOOKUP -> {
                    view.visibility = View.INVISIBLE
                    showErrorView(description ?: "", errorCode)
                    view.postDelayed(WebViewShowTask(view), 500)
                }
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            // shouldShowHttpError decides per request. The error view gets an empty description
            // and the HTTP status code.
            if (shouldShowHttpError(request, errorResponse)) {
                view.visibility = View.INVISIBLE
                showErrorView("", errorResponse.statusCode)
                view.postDelayed(WebViewShowTask(view), 500)
            }
        }
    }

    private inner class PageChromeClient : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // Without the popup container the window request is refused.
            val layout = childBrowserLayout ?: return false
            // Only one popup at a time: an earlier child is taken out first.
            layout.removeAllViews()
            val child = EventWebView(requireContext())
            child.setActivity(activity)
            child.setPopupWindow(true)
            setupWebView(child)
            child.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layout.addView(child)
            (resultMsg.obj as WebView.WebViewTransport).webView = child
            resultMsg.sendToTarget()
            layout.visibility = View.VISIBLE
            return true
        }

        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            // A page's window.close destroys the popup and hides its container.
            closeChildBrowser()
        }

        /**
         * Returning true marks console messages as handled, so the default logging is skipped.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean = true
    }

    /** Where a link leads that is not a plain page of this web view. */
    private fun handleUrl(view: WebView, url: String): Boolean {
        // Checked in this order: closed fragment, close command, shop schemes, external app
        // schemes, the web view's own intents, the start-URL helper, the ignore list. True stops
        // the web view from loading the URL.
        if (isCloseFragment()) {
            return false
        }
        if (handleCloseCommand(url)) {
            return true
        }
        if (url.startsWith(UrlChecker.SCHEME_RENRITO) || url.startsWith(UrlChecker.SCHEME_WONDERSHOP_LIB)) {
            // another shop screen: WonderShopActivitiy picks it from the link
            startActivity(Intent(context, WonderShopActivitiy::class.java).setData(Uri.parse(url)))
            return true
        }
        // External app links open through ACTION_VIEW, and the URL is blocked even when no app
        // takes them.
        if (url.startsWith(UrlChecker.SCHEME_WONDERSHOP_APP) || url.startsWith(UrlChecker.SCHEME_WONDERSHOP_MUSIC)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // no app for the link
            }
            return true
        }
        if (view is EventWebView && view.startIntent(context, url)) {
            return true
        }
        val returnValue = AtomicBoolean(false)
        // The helper's own return says whether it handled the URL; returnValue says whether the
        // URL is blocked.
        if (BackToStartUrlHelper.processShouldOverrideUrlLoading(activity, view, url, returnValue)) {
            return returnValue.get()
        }
        // Ignored URLs are blocked; everything else loads normally.
        return UrlChecker.isIgnoreUrl(url)
    }

    /** A page link with cmd=close closes the screen. */
    protected fun handleCloseCommand(url: String): Boolean {
        // A URL that cannot be parsed counts as having no command.
        val command = try {
            Uri.parse(url).getQueryParameter(UrlChecker.SCHEME_QUERY_CMD)
        } catch (e: Exception) {
            null
        }
        if (UrlChecker.SCHEME_VALUE_CLOSE != command) {
            return false
        }
        // Finishing is posted 100 ms later instead of happening inside the loading callback. It is
        // skipped if the fragment closed meanwhile and dropped without a BaseActivity. The URL is
        // blocked either way.
        baseActivity?.uiHandler?.postDelayed(InvokeRunnable {
            if (!isCloseFragment()) {
                activity?.finish()
            }
        }, 100)
        return true
    }

    /**
     * Asks the page for its access token (window.__WonderShopping.getAccessToken through
     * andwebview.receiveString, or a setAccessToken/saveAuth call); the stored token is used when
     * the page has none or does not answer within two seconds.
     */
    fun requestAccessToken(callback: Callback<String>) {
        // Returns with no callback at all when the bridge tag or the handler is missing, so
        // callers cannot rely on an answer.
        val bridge = mWebview.getTag(ViewIds.webViewScriptBridge) as? WebPageScriptBridge ?: return
        val handler = baseActivity?.uiHandler ?: return
        // Makes the callback run at most once, whichever of the page answer or the timeout comes
        // first.
        val delivered = AtomicBoolean(false)
        // Read at delivery time; empty without a context.
        val storedToken = { context?.let { PrefsStore.getInstance(it).get(Keys.AUTH_TOKEN, "") } ?: "" }
        // lateinit lets the fallback, built first, remove the listener that is created after it.
        lateinit var listener: WebPageScriptBridge.ScriptListenerAdapter
        val fallback = InvokeRunnable {
            bridge.removeScriptListener(listener)
            if (!isCloseFragment() && delivered.compareAndSet(false, true)) {
                callback.run(storedToken())
            }
        }
        listener = object : WebPageScriptBridge.ScriptListenerAdapter() {
            private fun deliver(token: String) {
                // Removing the listener and the pending fallback first stops a later message or
                // the timeout from delivering again. The callback itself runs on the UI handler.
                bridge.removeScriptListener(this)
                handler.removeCallbacks(fallback)
                handler.post(InvokeRunnable {
                    if (!isCloseFragment() && delivered.compareAndSet(false, true)) {
                        callback.run(token)
                    }
                })
            }

            override fun onChangedAccessToken(accessToken: String) {
                deliver(accessToken)
            }

            override fun onReceiveValue(text: String) {
                if ("1" == text) {
                    // the page's answer to another question (pull to refresh)
                    return
                }
                // Empty text, UrlChecker.UNDEFINED and "0" all fall back to the stored token. For
                // example, "abc" is delivered as it is.
                deliver(if (StringUtils.isNotNull(text) && UrlChecker.UNDEFINED != text && "0" != text) text else storedToken())
            }

            override val webViewType: Int
                get() = getStyleWebViewType().value
        }
        // The listener is added and the timeout armed before the script runs, so an immediate
        // answer is not missed.
        bridge.addScriptListener(listener)
        handler.postDelayed(fallback, TOKEN_TIMEOUT)
        // The script passes the page getter's result, or 'undefined' without a getter, to
        // receiveString, which reaches onReceiveValue.
        ViewSizeUtils.runScript(mWebview, "javascript:window.${JavascriptConsts.JAVASCRIPT_EXPOSE_NAME_FOR_WS}.receiveString(" +
                "function() { if (window.__WonderShopping && window.__WonderShopping.getAccessToken) {" +
                " return window.__WonderShopping.getAccessToken(); } return 'undefined'; }());")
    }

    private fun startWish(wish: StyleSchemeData.Wish) {
        // TokenFetchCallback gets the token with the wish. When it returns no wish, the original
        // one is used.
        requestAccessToken(TokenFetchCallback(this, wish, object : BiCallback<CallbackInfo, StyleSchemeData.Wish> {
            override fun run(info: CallbackInfo?, result: StyleSchemeData.Wish?) {
                if (!isCloseFragment()) {
                    handleWishResult(info, result ?: wish)
                }
            }
        }))
    }

    private fun handleWishResult(info: CallbackInfo?, wish: StyleSchemeData.Wish) {
        if (info == null) {
            return
        }
        if (info.isSuccess) {
            // A target of "product" picks the product messages and anything else the store ones;
            // isWish tells like from unlike.
            val product = wish.target == "product"
            val message = when {
                product && wish.isWish -> StringIds.success_like_product_api
                product -> StringIds.success_unlike_product_api
                wish.isWish -> StringIds.success_like_store_api
                else -> StringIds.success_unlike_store_api
            }
            // Buttons are refreshed before the toast. A callback script from the response runs 100
            // ms later through ScriptEventRunnable.
            updateButtons()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            if (StringUtils.isNotNull(info.callbackScript)) {
                baseActivity?.uiHandler?.postDelayed(ScriptEventRunnable(info), 100)
            }
        } else if (StringUtils.isNotNull(info.correctiveUri)) {
            // the user must act first (log in …): that page opens without a title bar
            val uri = UriQueryUtil.appendQuery(info.correctiveUri,
                UrlChecker.URL_QUERY_WSPVIEW_TYPE + "=" + StyleSchemeData.Type.TITLEBAR_LESS.value)
            startActivity(Intent(context, WonderShopActivitiy::class.java).setData(Uri.parse(uri)))
        } else {
            // A failure without a corrective address shows the response's message, or a generic
            // one.
            val message = if (StringUtils.isNotNull(info.message)) info.message else getString(StringIds.error_like_product_api)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The looked-up product, or the link's own when none was found. */
    private val productData: StyleSchemeData?
        get() = styleSchemeData ?: linkSchemeData

    fun updateButtons() {
        val product = productData
        likeButton?.isEnabled = product?.isCanWishForProduct == true
        likeButton?.isSelected = product?.isLikeProduct == true
        // The store button prefers the launch link when its store can be wished, otherwise it uses
        // the product data. Share is enabled when either can share. Null data disables and
        // deselects.
        val store = if (linkSchemeData?.isCanWishForStore == true) linkSchemeData else product
        storeLikeButton?.isEnabled = store?.isCanWishForStore == true
        storeLikeButton?.isSelected = store?.isLikeStore == true
        shareButton?.isEnabled = product?.isCanShare == true || linkSchemeData?.isCanShare == true
        updateNavButtons()
    }

    private fun updateNavButtons() {
        if (!this::mWebview.isInitialized) {
            return
        }
        // Back and forward follow only the main web view's history, not a popup's.
        leftButton?.isEnabled = mWebview.canGoBack()
        rightButton?.isEnabled = mWebview.canGoForward()
    }

    override fun onClick(v: View) {
        when (v) {
            closeButton -> activity?.finish()
            // When back fails, the button is disabled.
            leftButton -> if (!goBackIfPossible()) leftButton?.isEnabled = false
            rightButton -> if (mWebview.canGoForward()) {
                mWebview.goForward()
                updateNavButtons()
            }
            likeButton -> {
                val wish = productData?.takeIf { it.isCanWishForProduct }?.product?.wish ?: return
                // Nothing happens when the product cannot be wished or has no wish. The call also
                // needs isClickableNow to allow the view.
                if (ViewSizeUtils.isClickableNow(v)) startWish(wish)
            }
            storeLikeButton -> {
                // Same choice as updateButtons, so the button acts on the data that enabled it.
                val data = if (linkSchemeData?.isCanWishForStore == true) linkSchemeData else productData
                val wish = data?.takeIf { it.isCanWishForStore }?.store?.wish ?: return
                if (ViewSizeUtils.isClickableNow(v)) startWish(wish)
            }
            shareButton -> {
                // The product's share address wins over the link's. With neither able to share,
                // nothing is copied.
                val share = productData?.takeIf { it.isCanShare } ?: linkSchemeData?.takeIf { it.isCanShare } ?: return
                ClipboardUtils.saveClipboard(context, share.share.shareUri, getString(StringIds.url_copyed))
            }
        }
    }

    private fun goBackIfPossible(): Boolean {
        val layout = childBrowserLayout
        val child = layout?.getChildAt(0) as? WebView
        // A popup takes back first: it goes back in its own history or, at its start, closes. The
        // main view is left as it is, and true is returned.
        if (child != null) {
            if (child.canGoBack()) child.goBack() else closeChildBrowser()
            return true
        }
        if (mWebview.canGoBack()) {
            mWebview.goBack()
            updateNavButtons()
            return true
        }
        return false
    }

    private fun closeChildBrowser() {
        val layout = childBrowserLayout ?: return
        (layout.getChildAt(0) as? WebView)?.let { ViewSizeUtils.destroyWebView(it) }
        layout.removeAllViews()
        layout.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        val script = backKeyScript
        // While a back-key script is set, it replaces back navigation entirely.
        if (StringUtils.isNotNull(script) && this::mWebview.isInitialized) {
            // the page handles the back key itself
            ViewSizeUtils.runScript(mWebview, script!!)
            return true
        }
        // False when neither a popup nor the main history can go back.
        return this::mWebview.isInitialized && goBackIfPossible()
    }

    override fun onEventMessageRecevied(eventMessage: IEventListener.EventMessage) {
        if (isCloseFragment() || !this::mWebview.isInitialized) {
            return
        }
        // Only String passengers run as scripts; other payloads are ignored.
        val script = eventMessage.passenger as? String
        if (StringUtils.isNotNull(script)) {
            ViewSizeUtils.runScript(mWebview, script!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        styleSchemeTask?.stopTask()
        wishRequestTask?.stopTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.get().removeEventListener(this)
        // mWebview is destroyed here, not in onDestroyView, after the sync.
        WebViewUtil.webViewSync()
        if (this::mWebview.isInitialized) {
            ViewSizeUtils.destroyWebView(mWebview)
        }
    }

    companion object {
        const val ARG_STYLE_SCHEME_DATA = "style_scheme_data"
        /**
         * Milliseconds requestAccessToken waits for the page before using the stored token.
         */
        private const val TOKEN_TIMEOUT = 2000L

        @JvmStatic
        fun newInstance(styleSchemeData: StyleSchemeData): WonderShopToolbarWebFragment {
            return WonderShopToolbarWebFragment().apply {
                // Through arguments, so onCreate reads the data back even after the fragment is
                // recreated.
                arguments = Bundle().apply { putSerializable(ARG_STYLE_SCHEME_DATA, styleSchemeData) }
            }
        }
    }
}
