/*
 * Configures a WHomeFragment's EventWebView and builds its WebViewClient and WebChromeClient as
 * extension functions. __applyWebViewSetting creates both clients, enables cookies including
 * third-party ones, and applies settings through __applyWebViewOptions. It then attaches the
 * clients and calls initWebViewForWMP last. Navigation runs through the client's
 * shouldOverrideUrlLoading, which tries a fixed chain of handlers and stops at the first one that
 * claims the URL. Any URL left unclaimed gets the WebView's default loading. Network errors
 * briefly hide the view, and SetVisibleRunnable shows it again.
 */
package com.renrito.wondershop.fragment.main

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renrito.wondershop.fragment.search.BaseSearchFragment
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.controls.EventWebView
import renrito.com.wondershoplib.data.StyleSchemeData
import renrito.com.wondershoplib.newstylepart.NewStyleWebViewActivity
import renrito.com.wondershoplib.newstylepart.NewStyleWebViewFragment
import renrito.com.wondershoplib.paymentdialogs.BackToStartUrlHelper
import renrito.com.wondershoplib.prefs.DeviceUtils
import renrito.com.wondershoplib.prefs.GsonProvider
import renrito.com.wondershoplib.prefs.StringUtils
import renrito.com.wondershoplib.prefs.WebViewUtils
import renrito.com.wondershoplib.stylepart.StyleWebViewActivity
import renrito.com.wondershoplib.url.UrlChecker
import app.imageupload.ImageUploadWebChromeClient
import app.log.Logger
import app.util2.LogUtil
import app.weblink.WmpWebConfig
import java.util.concurrent.atomic.AtomicBoolean

fun WHomeFragment.__applyWebViewSetting(webView: EventWebView) {
    // The clients are built first but attached only after cookie and option setup, and
    // initWebViewForWMP runs once the view is fully configured.
    val client = __createWebViewClient(webView)
    val wmClient = __createWebChromeClient(webView)

    val cookieManager = CookieManager.getInstance()

    // 혼합 콘텐츠 호환 모드 허용
    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    cookieManager.setAcceptCookie(true)
    // Third-party cookie acceptance is set per WebView, so it applies only to the view passed in,
    // while setAcceptCookie applies to the process-wide CookieManager singleton.
    cookieManager.setAcceptThirdPartyCookies(webView, true)
    cookieManager.setAcceptCookie(true)

    __applyWebViewOptions(webView)

    webView.webViewClient = client
    webView.webChromeClient = wmClient
    webView.isLongClickable = true

    initWebViewForWMP(webView)
}

fun WHomeFragment.__applyWebViewOptions(webView: EventWebView) {
    webView.settings.apply {
        // javascript 허용
        javaScriptEnabled = true

        // 폼 값 저장 유지
        saveFormData = true
        //폼 값 비밀번호 저장 유지
        savePassword = true
        //App 캐시 허용.
        setAppCacheEnabled(true)
        databaseEnabled = true
        // 자동 DOM Storage 사용.
        domStorageEnabled = true
        // Together with loadWithOverviewMode, this makes pages honour their viewport meta tag and
        // zoom out so the content fits the screen width.
        useWideViewPort = true
        loadWithOverviewMode = true
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
        // Pinch zoom stays supported, while the built-in zoom buttons are neither enabled nor
        // displayed.
        builtInZoomControls = false
        displayZoomControls = false
        setSupportZoom(true)
        userAgentString = WmpWebConfig.getWmpUserAgentWeb(webView.settings, context)
        textZoom = 100
        // Media may start playing without a user tap, so pages can autoplay audio and video.
        mediaPlaybackRequiresUserGesture = false
    }
}

/**
 * Returns true only when the URL's UrlChecker.SCHEME_QUERY_CMD parameter equals "close", and it
 * then posts the host activity's back press. For example, cmd=close returns true, while cmd=open
 * or no cmd returns false. Parse failures are logged and give false.
 */
fun WHomeFragment.__checkCloseCmd(url: String): Boolean {
    try {
        val uri = Uri.parse(url)
        val cmdValue = uri?.getQueryParameter(UrlChecker.SCHEME_QUERY_CMD)
        if (StringUtils.isNotNull(cmdValue)) {
            if("close" == cmdValue) {
                // The back press runs on the UI thread whatever thread calls this. If the fragment
                // has no activity, nothing happens, but true is still returned.
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        activity?.onBackPressed()
                    }
                })
                return true
            }
        }
    } catch (e: java.lang.Exception) {
        LogUtil.except(e)
    }

    return false
}

/**
 * WebChromeClient
 */
fun WHomeFragment.__createWebChromeClient(webView: EventWebView): WebChromeClient {
    // Built on ImageUploadWebChromeClient, given this fragment and BaseSearchFragment's image
    // chooser request code; only the window and console callbacks are changed here.
    return object : ImageUploadWebChromeClient(this@__createWebChromeClient,
        BaseSearchFragment.IMAGE_CHOOSER_REQUEST_CODE) {
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            Logger.d(NewStyleWebViewFragment.TAG, "onCloseWindow")
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            Logger.d(NewStyleWebViewFragment.TAG, "onCreateWindow")

            // Returning false tells the WebView that no new window was created, so window-opening
            // requests from pages open nothing, even though multiple windows are enabled in the
            // settings.
            return false
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // 강제 성공 처리
            return true
        }
    }
}

/**
 * WebViewClient
 */
fun WHomeFragment.__createWebViewClient(webView: EventWebView): WebViewClient {
    return object : WebViewClient() {
        /**
         * Set by onReceivedError and cleared at each onPageStarted, so it is true only if an error
         * happened since the latest page began loading.
         */
        var errorHappened = false

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            // This runs for every resource the page requests, so the WShop script injection gets a
            // chance on each resource URL, not just once per page.
            WebViewUtils.injectWShopScriptOnLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            WebViewUtils.webViewSync()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            errorHappened = true

            // Only timeout, I/O, connection and host-lookup failures hide the view.
            // SetVisibleRunnable, posted on the view's own queue, shows it again 500 ms later.
            // Other error codes leave visibility unchanged.
            when (errorCode) {
                ERROR_TIMEOUT, ERROR_IO, ERROR_CONNECT, ERROR_HOST_LOOKUP -> {
                    view.visibility = View.INVISIBLE
                    view.postDelayed(SetVisibleRunnable(view), 500)
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * Handlers run in a fixed order, and the first to claim the URL ends the search: close
         * command, Toss middleware, EventWebView's own override, internal schemes, external app
         * schemes, BackToStartUrlHelper, EventWebView.startIntent, ignored URLs, and finally the
         * default. Moving a step changes which handler wins for URLs that several of them match.
         */
        override fun shouldOverrideUrlLoading(webView2: WebView, url: String): Boolean {
            // This is the fragment's context, since WebViewClient has none. A detached fragment
            // skips every custom handler below.
            if (context == null)
                return super.shouldOverrideUrlLoading(webView2, url)

            val context = this@__createWebViewClient.context

            if(this@__createWebViewClient.__checkCloseCmd(url)) {
                return true
            }

            // 토스로 Url주는 middleware 연결.
            try {
                //토스 미들웨어 이용
                if(tossShouldOverrideUrl(webView2, url)) {
                    return true
                }

                //워터폴 방식대로. EventWebView 2차 호출.
                if(webView.shouldOverrideUrlLoading(url)) {
                    return true
                }
            } catch (e: java.lang.Exception) {
                LogUtil.except(e)
            }

            if (url.startsWith(UrlChecker.SCHEME_RENRITO)
                || url.startsWith(UrlChecker.SCHEME_WONDERSHOP_LIB)){

                //WonderShopLib를 실행할수 있도록 Scheme URL를 처리.(내부로 실행할 수 있는 url만 해당 됨)
                try{
                    val uri = Uri.parse(url)

                    // The newer JSON parameter wins; the older WSHOP parameter is read only when
                    // the newer one is missing or empty.
                    var jsonStr = uri.getQueryParameter(UrlChecker.SCHEME_QUERY_JSON_V2)
                    if (TextUtils.isEmpty(jsonStr)) {
                        jsonStr = uri.getQueryParameter(UrlChecker.SCHEME_QUERY_WSHOP_JSON)
                    }

                    if (StringUtils.isNotNull(jsonStr)) {
                        val scheme = GsonProvider.gson.fromJson(jsonStr, StyleSchemeData::class.java)
                        if (scheme != null) {
                            scheme.parseToObject()

                            // On devices without new-style support, a NEW_STYLE scheme is
                            // rewritten as SHOOPPING, with the product uri taken from
                            // config.uri.bottom. The when below then opens WonderShopActivitiy
                            // instead of NewStyleWebViewActivity.
                            if (scheme.type == StyleSchemeData.Type.NEW_STYLE.value && !DeviceUtils.isSupportNewStyleDevice) {
                                //스타일 리뉴얼 지원이 안되는 기기는 상세로 전환.
                                scheme.type = StyleSchemeData.Type.SHOOPPING.value
                                scheme.product?.uri = scheme.config?.uri?.bottom
                            }

                            when {
                                scheme.type == StyleSchemeData.Type.NEW_STYLE.value -> {
                                    val launchIntent =
                                        Intent(context, NewStyleWebViewActivity::class.java)
                                    launchIntent.putExtra("style_scheme_data", scheme)
                                    startActivity(launchIntent)
                                    return true
                                }
                                scheme.type == StyleSchemeData.Type.STYLE.value -> {
                                    val launchIntent =
                                        Intent(context, StyleWebViewActivity::class.java)
                                    launchIntent.putExtra("style_scheme_data", scheme)
                                    startActivity(launchIntent)
                                    return true
                                }
                                scheme.type == StyleSchemeData.Type.SHOOPPING.value -> {
                                    val launchIntent =
                                        Intent(context, WonderShopActivitiy::class.java)
                                    launchIntent.data = uri
                                    startActivity(launchIntent)
                                    return true
                                }
                            }
                        }
                    }

                    // Reached when there is no JSON, when it parses to null, or when its type
                    // matches none of the three cases; the URL then opens WonderShopActivitiy as
                    // data.
                    val launchIntent = Intent(context, WonderShopActivitiy::class.java)
                    launchIntent.data = uri
                    startActivity(launchIntent)
                } catch (e: Exception) {
                    LogUtil.except(e)
                }

                // The URL counts as handled even if parsing or launching threw, so the WebView
                // never loads these schemes itself.
                return true
            }

            // 외부 앱 스키마 처리
            if (url.startsWith(UrlChecker.SCHEME_WONDERSHOP_APP)
                || url.startsWith(UrlChecker.SCHEME_WONDERSHOP_MUSIC)) {
                try {
                    // App and music schemes go to the system as an ACTION_VIEW intent. If no app
                    // can take it, the exception is logged and true is still returned.
                    val i = Intent("android.intent.action.VIEW")
                    i.data = Uri.parse(url)
                    startActivity(i)
                } catch (e: java.lang.Exception) {
                    LogUtil.except(e)
                }

                return true
            }


            try {
                // The helper's result says whether it dealt with the URL, and the AtomicBoolean it
                // fills in is the value to return. When the helper returns false, the chain
                // continues.
                val ab = AtomicBoolean(false)
                if (BackToStartUrlHelper.processShouldOverrideUrlLoading(context, webView, url, ab)) {
                    return ab.get()
                }
            } catch (e: java.lang.Exception) {
                LogUtil.except(e)
            }

            try {
                if(webView.startIntent(context, url)) {
                    return true
                }
            }  catch (e: java.lang.Exception) {
                LogUtil.except(e)
            }

            try {
                // Ignored URLs are swallowed by returning true. Any Throwable thrown here is
                // discarded, and default handling follows.
                if(UrlChecker.isIgnoreUrl(url)) {
                    return true
                }

            } catch (t: Throwable) {
                // 무시
            }

            // Only URLs that no handler above claimed reach the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(webView2, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            errorHappened = false

            // intent 처리 추가.
            if(webView.isPopupWindow()) {
                if(StringUtils.isNotNull(url)) {
                    try {
                        if(webView.startIntent(context, url)) {
                            return
                        }
                    } catch (e: java.lang.Exception) {
                        LogUtil.except(e)
                    }
                }
            }

            tossOnPageStarted(view, url, favicon)
        }
    }
}
