/*
 * Supplies the app's values and callback objects to AppSettings.AppInitializer by overriding its
 * getters. In create, it fills the static holders after the base setup. The getters build a new
 * callback object on every call, while each holder receives a single instance.
 */
package com.renrito.wondershop

import android.content.Context
import app.exception.AppInitReader
import app.exception.RecentHistoryRepository
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.log.AppBridge
import com.renrito.wmpwebmanager.log.LogExecutor
import com.renrito.wmpwebmanager.util.AppUtils
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback
import com.renrito.wondershop.action.WStyleAppCallbacks
import com.renrito.wondershop.action.WStyleWebViewCallbacks
import com.renrito.wondershop.action.WebLogBridge
import com.renrito.wondershop.api.CommonApiHolder
import com.renrito.wondershop.api.RecentViewBridgeHolder
import com.renrito.wondershop.api.WStyleBridge
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.w.WStyleLinkProcessor

/**
 * Hands the app's parts to the web-page library's settings (version, user agents, the web
 * command, app action and log callbacks) and to the holders its screens read: the init reader,
 * the data API bridge, the recently-viewed bridge and the link processor.
 */
class ContextInitializer(private val context: Context) : AppSettings.AppInitializer() {

    override fun create() {
        // The base setup runs before the holders are filled.
        super.create()

        CommonApiHolder.commonApiBride = AppInitReader(null)
        WStyleBridgeHolder.wStyleBride = WStyleBridge()
        RecentViewBridgeHolder.recentViewBridge = RecentHistoryRepository()
        LinkProcessorProvider.wStyleLinkProc = WStyleLinkProcessor()
    }

    /**
     * Read from the context given at construction, on each call.
     */
    override fun getAppVersion(): String = AppUtils.getVersion(context)

    /**
     * Both user agents come from AppEnvironment, not from the context.
     */
    override fun getApiUserAgent(): String = AppEnvironment.apiUserAgent

    override fun getWebUserAgent(): String = AppEnvironment.webUserAgent

    /**
     * A fresh WStyleWebViewCallbacks is built per call, and the same holds for the two getters
     * below.
     */
    override fun getWebCommandCallback(): BaseWebViewCallback = WStyleWebViewCallbacks()

    override fun getAppActionExecute(): AppBridge = WStyleAppCallbacks()

    override fun getWmpLogExecute(): LogExecutor = WebLogBridge()
}
