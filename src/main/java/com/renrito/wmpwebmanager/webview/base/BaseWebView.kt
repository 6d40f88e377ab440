/*
 * Sets up a WebView that applies the same settings and user agent in every constructor and
 * registers a global JavaScript bridge. It also keeps a map from name to bridge for each
 * ScriptBridge added through addJavascriptInterface. An active flag is set by fragment, activity
 * and visibility calls, and each write is pushed to the global bridge's funnel state LiveData.
 * When a page finishes loading, the global bridge's open script runs, and activity results are
 * passed to every registered bridge that also handles activity events.
 */
package com.renrito.wmpwebmanager.webview.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.webview.NestedTouchWebView
import com.renrito.wmpwebmanager.webview.javascript.GlobalJsInterface
import com.renrito.wmpwebmanager.webview.javascript.ScriptBridge
import app.log.Logger

open class BaseWebView : NestedTouchWebView, PageEventListener, ActivityEventHandler {

    /**
     * Only onActivityResume reads this. When it is true, a view hosted directly in an activity is
     * not made active on resume, so setUserVisibleHint must activate it.
     */
    var hasMultiWebViewInActivity = false

    /**
     * The setter forwards each value to the global bridge's LiveData. If no GlobalJsInterface is
     * registered under that name, only the field changes.
     */
    var currentActiveState: Boolean = false
        set(value) {
            field = value
            (getBaseInterface("WmpGlobalInterface") as? GlobalJsInterface)?.globalScriptManager?.funnelStateLiveData?.value =
                value
        }
    /**
     * This is null when the context is not a LifecycleOwner.
     */
    val activityLifecycleOwner = context as? LifecycleOwner

    /**
     * Keys are JavaScript interface names. Adding a bridge under an existing name replaces the
     * stored entry.
     */
    protected var wmpJavaScriptInterfaces = HashMap<String, ScriptBridge>()

    open fun setFragment(fragment: Fragment?) {
        fragment_ = fragment
    }

    open fun getFragment(): Fragment? = fragment_

    fun onFragmentResume() {
        // A fragment whose userVisibleHint is false, such as a hidden page, stays inactive. With
        // no fragment set, the view becomes active.
        currentActiveState = getFragment()?.userVisibleHint ?: true
    }

    fun onFragmentPause() {
        currentActiveState = false
    }

    open fun onActivityResume() {
        // When a fragment is set, onFragmentResume and onFragmentPause drive the state instead.
        if (getFragment() == null && !hasMultiWebViewInActivity) {
            currentActiveState = true
        }
    }

    open fun onActivityPause() {
        if (getFragment() == null) {
            currentActiveState = false
        }
    }

    private var fragment_: Fragment? = null

    /**
     * All three constructors run the same setup, so a change here must be repeated in the other
     * two. The user agent is replaced only when AppSettings returns a non-empty string. textZoom
     * 100 fixes page text size at 100 percent.
     */
    constructor(context: Context) : super(context) {
        settings.apply {
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = false
        }
        val fullUserAgent: String? = AppSettings.getInstance().getFullUserAgentWeb(settings)
        if (!TextUtils.isEmpty(fullUserAgent)) {
            settings.userAgentString = fullUserAgent
        }
        settings.textZoom = 100
        addGlobalInterface()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        settings.apply {
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = false
        }
        val fullUserAgent: String? = AppSettings.getInstance().getFullUserAgentWeb(settings)
        if (!TextUtils.isEmpty(fullUserAgent)) {
            settings.userAgentString = fullUserAgent
        }
        settings.textZoom = 100
        addGlobalInterface()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        settings.apply {
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = false
        }
        val fullUserAgent: String? = AppSettings.getInstance().getFullUserAgentWeb(settings)
        if (!TextUtils.isEmpty(fullUserAgent)) {
            settings.userAgentString = fullUserAgent
        }
        settings.textZoom = 100
        addGlobalInterface()
    }

    private fun addGlobalInterface() {
        Logger.i(
            "WmpGlobalInterface",
            "addWmpWmpGlobalInterface"
        )
        GlobalJsInterface(this).let {
            // This call goes through the override below, so the global bridge is also stored in
            // the map. getBaseInterface finds it there later.
            addJavascriptInterface(it, it.getJavaInterfaceName())
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        super.addJavascriptInterface(obj, interfaceName)
        Logger.i(
            "WmpGlobalInterface",
            "addJavascriptInterface `object` = $obj"
        )
        // Any object is exposed to JavaScript, but only ScriptBridge instances are tracked for
        // lookup and activity-result dispatch.
        if (interfaceName != null && obj is ScriptBridge) {
            wmpJavaScriptInterfaces[interfaceName] = obj
        }
    }

    protected fun callInterfaceScript(interfaceName: String, methodName: String) {
        // An unregistered name does nothing. The script is called with a null argument.
        wmpJavaScriptInterfaces[interfaceName]?.run {
            callScript(methodName, null)
        }
    }

    /**
     * super runs first, then the open script is called on the global bridge after each finished
     * load.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.i(
            "WmpGlobalInterface",
            "onPageFinished = $url"
        )
        (getBaseInterface("WmpGlobalInterface") as? GlobalJsInterface)?.globalScriptManager?.callOpenScript()
    }


    override fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The bridges' return values are ignored. The result comes only from super.
        wmpJavaScriptInterfaces.entries?.forEach {
            if (it.value is ActivityEventHandler) {
                (it.value as ActivityEventHandler).onActivityResult_2(requestCode, resultCode, data)
            }
        }
        return super.onActivityResult_2(requestCode, resultCode, data)
    }

    /**
     * The view is detached and its children and history cleared before destroy, which comes last
     * because the WebView cannot be used after it.
     */
    fun clear() {
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this@BaseWebView)
        }
        isFocusable = true
        this@BaseWebView.removeAllViews()
        clearHistory()
        this@BaseWebView.destroy()
    }


    override fun loadUrl(url: String) {
        Logger.d(
            TAG,
            "BaseWebView Load Url = $url"
        )
        super.loadUrl(url)
    }

    /**
     * A null or unknown name returns null.
     */
    fun getBaseInterface(interfaceName: String?): ScriptBridge? {
        return wmpJavaScriptInterfaces[interfaceName]
    }

    override fun reload() {
        super.reload()
        Logger.d(
            TAG,
            "reload url = $url"
        )
    }

    /**
     * This sets the state directly, without the fragment and multi-WebView checks used by the
     * resume handlers.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        currentActiveState = isVisibleToUser
    }

    companion object {
        private val TAG = BaseWebView::class.java.getSimpleName()
    }
}
