/*
 * Exposes native callbacks to page scripts in a WebView and forwards each one to the registered
 * ScriptListener objects. Listeners sit in a Vector in registration order, and that order is also
 * the order in which they are offered each call. Most bridge methods offer the call to each
 * listener in turn and stop at the first one that returns true. receiveString, checkRootDevice and
 * the access-token path instead reach every listener. Access tokens are compared with the last one
 * received, saved to PrefsStore and then broadcast, and exceptions raised while dispatching are
 * caught and logged.
 */
package renrito.com.wondershoplib.callback

import android.webkit.JavascriptInterface
import app.util2.LogUtil
import java.util.Vector
import renrito.com.wondershoplib.consts.Consts
import renrito.com.wondershoplib.keys.Keys
import renrito.com.wondershoplib.prefs.PrefsStore

/**
 * htmlScript → Android 네이티브 전용 콜백 클래스
 */
class WebPageScriptBridge
{
    companion object
    {
        private val TAG = WebPageScriptBridge::class.java.simpleName
    }

    /**
     * 스크립트 전달 콜백 리스너
     */
    interface ScriptListener
    {
        // Each Boolean result tells the bridge whether this listener handled the call: true stops
        // the bridge from offering it to later listeners, and false passes it on.
        fun onHtmlLoadingBarShow(): Boolean
        fun onHtmlLoadingBarHide(): Boolean

        // castScript takes script text from the page. checkRootDevice takes a callback function
        // name and returns Unit, so the bridge has no result to stop on and calls it on every
        // listener whose isSupportRootCheck is true.
        fun castScript(script: String): Boolean
        fun checkRootDevice(callbackFunction: String)

        // Gates checkRootDevice: a listener reporting false is skipped for root checks.
        val isSupportRootCheck: Boolean

        fun onClickLoginPage(): Boolean
        // These return Unit and are broadcast to every listener; onChangedAccessToken only ever
        // receives a non-null token.
        fun onChangedAccessToken(accessToken: String)
        fun onReceiveValue(text: String)
        fun onProductSelectedOnTop(jsonData: String): Boolean

        fun openPlayStore(pkgName: String): Boolean
        fun isAppInstalled(pkgName: String): Boolean

        fun setPullToRefreshIndicator(value: Boolean): Boolean

        /**
         * pull to refresh on / off
         */
        fun startPullToRefresh(): Boolean
        fun stopPullToRefresh(): Boolean

        fun enableZoom(): Boolean
        fun disableZoom(): Boolean

        // wifiConnected and deviceUUID are read by the bridge only to decide whether to stop
        // iterating; their values are not passed back to the page.
        val wifiConnected: Boolean

        @get:SuppressWarnings("unused")
        val deviceUUID: Boolean

        // Only the first registered listener's value is returned to the page by getWebViewType.
        @get:SuppressWarnings("unused")
        val webViewType: Int

        fun shareOfficialMall(text: String): Boolean

        fun notifyVideoEnd(): Boolean

        /**
         * 최근 본 상품 정보 전달 콜백
         */
        fun sendLatestSeeProduct(json: String): Boolean

        fun reloadTourWebView(): Boolean

        //region Shortcut control methods

        fun createShortcut(): Boolean

        fun isShortcutExist(shortCutId: String): Boolean

        fun createCustomShortcut(shortCutId: String, label: String, launchUri: String, iconUri: String): Boolean

        //endregion

        fun setBackKeyCallbackScript(script: String): Boolean
    }

    /**
     * 모든 콜백을 처리하지 않는 기본 리스너 구현
     */
    open class SimpleScriptListener : ScriptListener
    {
        // Every Boolean callback here returns false, so a subclass that overrides only some
        // callbacks lets all the others pass on to later listeners.
        override fun onChangedAccessToken(accessToken: String)
        {
        }

        override fun onReceiveValue(text: String)
        {
        }

        override fun checkRootDevice(callbackFunction: String)
        {
        }

        override fun castScript(script: String): Boolean = false

        override fun onProductSelectedOnTop(jsonData: String): Boolean = false

        override fun notifyVideoEnd(): Boolean = false

        override fun createShortcut(): Boolean = false

        override fun createCustomShortcut(shortCutId: String, label: String, launchUri: String, iconUri: String): Boolean = false

        override fun isShortcutExist(shortCutId: String): Boolean = false

        override fun onClickLoginPage(): Boolean = false

        override fun setPullToRefreshIndicator(value: Boolean): Boolean = false

        override fun startPullToRefresh(): Boolean = false

        override fun stopPullToRefresh(): Boolean = false

        override fun isAppInstalled(pkgName: String): Boolean = false

        override fun openPlayStore(pkgName: String): Boolean = false

        override fun sendLatestSeeProduct(json: String): Boolean = false

        override fun reloadTourWebView(): Boolean = false

        override fun shareOfficialMall(text: String): Boolean = false

        override fun onHtmlLoadingBarShow(): Boolean = false

        override fun onHtmlLoadingBarHide(): Boolean = false

        override fun enableZoom(): Boolean = false

        override fun disableZoom(): Boolean = false

        override fun setBackKeyCallbackScript(script: String): Boolean = false

        override val deviceUUID: Boolean
            get() = false

        // 0 matches what getWebViewType returns when no listener is registered.
        override val webViewType: Int
            get() = 0

        override val isSupportRootCheck: Boolean
            get() = false

        override val wifiConnected: Boolean
            get() = false
    }

    // Adds nothing to SimpleScriptListener; subclasses get the same all-false defaults.
    open class ScriptListenerAdapter : SimpleScriptListener()

    // Registration order is dispatch priority; Vector synchronizes each single get, add and
    // remove, but not a whole loop over it.
    private val scriptListeners = Vector<ScriptListener>()
    // Last token received through setAccessToken or saveAuth; null until one arrives, and both
    // methods share it.
    private var accessToken: String? = null
    // Uses equals, so two listeners that compare equal count as one registration.
    private fun indexOfScriptListener(scriptListener: ScriptListener): Int = this.scriptListeners.indexOf(scriptListener)

    private fun notifyAccessTokenChanged(accessToken: String?)
    {
        // A null token is neither saved nor broadcast, although the caller has already stored null
        // in the field.
        if (accessToken != null)
        {
            // A token equal to Consts.UNDEFINED is not persisted but is still broadcast to
            // listeners below.
            if (PrefsStore.instance != null && Consts.UNDEFINED != accessToken)
            {
                PrefsStore.instance?.put(Keys.AUTH_TOKEN, accessToken)
            }

            try
            {
                // Size is read once; if a listener is removed during the loop, a later index can
                // fall outside the Vector and Vector.get throws ArrayIndexOutOfBoundsException,
                // which ends the broadcast early.
                val size: Int = this.scriptListeners.size

                for (i in 0 until size)
                {
                    // Every listener is called, since onChangedAccessToken returns nothing to stop
                    // on.
                    this.scriptListeners[i]?.onChangedAccessToken(accessToken)
                }
            }
            catch (oobe: ArrayIndexOutOfBoundsException)
            {
                LogUtil.except(oobe)
            }
            catch (npe: NullPointerException)
            {
                LogUtil.except(npe)
            }
        }
    }

    //region Public methods

    @Synchronized
    fun addScriptListener(scriptListener: ScriptListener)
    {
        // Adds only when indexOf returns -1, so registering the same listener twice leaves one
        // entry and it is notified once per call.
        this.indexOfScriptListener(scriptListener).takeIf { it == -1 }?.run {
            this@WebPageScriptBridge.scriptListeners.add(scriptListener)
        }
    }

    @Synchronized
    fun removeScriptListener(scriptListener: ScriptListener)
    {
        // Removes only the first match; an unregistered listener is a no-op.
        val i: Int = indexOfScriptListener(scriptListener)

        if (i >= 0)
        {
            scriptListeners.removeAt(i)
        }
    }

    //endregion

    //region Callback from web pages

    //region Android method

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun openPlayStore(pkgName: String)
    {
        // Offers the package name to listeners in order until one returns true; if none does,
        // nothing else happens. The range is fixed from size when the loop starts.
        try
        {
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].openPlayStore(pkgName))
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun isAppInstalled(pkgName: String)
    {
        try
        {
            // The page gets no return value; the listener's Boolean only decides whether dispatch
            // stops.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].isAppInstalled(pkgName))
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun getWebViewType(): Int
    {
        // Consults only the first listener; an empty list or a caught exception yields 0.
        try
        {
            if (this.scriptListeners.size > 0)
            {
                return this.scriptListeners[0].webViewType
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }

        return 0
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun getWifiConnected()
    {
        try
        {
            // Reads wifiConnected from each listener until one reports true; this method returns
            // nothing to the page.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].wifiConnected)
                {
                    break
                }
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }

    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun receiveString(value: String)
    {
        try
        {
            // Broadcast: every listener receives the value, with no early stop.
            val size: Int = this.scriptListeners.size

            for (i in 0 until size)
            {
                this.scriptListeners[i].onReceiveValue(value)
            }
        }
        catch (oobe: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(oobe)
        }
        catch (npe: NullPointerException)
        {
            LogUtil.except(npe)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun sendLatestSeeProduct(jsonText: String)
    {
        try
        {
            // First listener returning true consumes the JSON text; later ones never see it.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].sendLatestSeeProduct(jsonText))
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    /**
     * Access Token 저장.
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun setAccessToken(accessToken: String?)
    {
        // The same non-null token as the stored one returns early with no save or broadcast.
        // Example: stored "t1", call with "t1" returns; call with "t2" stores "t2", saves it and
        // notifies listeners.
        this.accessToken = when (accessToken != null && accessToken == this.accessToken)
        {
            true  -> return
            false -> accessToken
        }

        notifyAccessTokenChanged(accessToken)
    }

    /**
     * 네이티브 Access Token저장.
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun saveAuth(accessToken: String?)
    {
        // Same logic as setAccessToken on the same field, so a token already set through one
        // method is ignored when repeated through the other.
        this.accessToken = when (accessToken != null && accessToken == this.accessToken)
        {
            true  -> return
            false -> accessToken
        }

        notifyAccessTokenChanged(accessToken)
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun startPullToRefresh()
    {
        try
        {
            // Start, stop and indicator calls each go to the first listener that claims them.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].startPullToRefresh())
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun stopPullToRefresh()
    {
        try
        {
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].stopPullToRefresh())
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun setPullToRefreshIndicator(value: Boolean)
    {
        try
        {
            // Has no @SuppressWarnings, but dispatches exactly like its neighbours.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].setPullToRefreshIndicator(value))
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun enableZoom()
    {
        try
        {
            // Zoom on and off follow the same first-claim rule.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].enableZoom())
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun disableZoom()
    {
        try
        {
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].disableZoom())
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    /**
     * 기기의 식별 uuid 요청을 리스너에 전달
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun getDeviceUUID()
    {
        try
        {
            // Reads deviceUUID from each listener until one returns true; no value reaches the
            // page.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].deviceUUID)
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun onClickLoginPage()
    {
        try
        {
            // Catches only ArrayIndexOutOfBoundsException and NullPointerException, so any other
            // exception from a listener leaves this method.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].onClickLoginPage())
                {
                    break
                }
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun checkRootDevice(callbackFunction: String)
    {
        try
        {
            // Does not stop early: every listener whose isSupportRootCheck is true receives the
            // callback name.
            for (i in 0 until this.scriptListeners.size)
            {
                this.scriptListeners[i].takeIf { it.isSupportRootCheck }?.checkRootDevice(callbackFunction)
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun reloadTourWebView()
    {
        try
        {
            // Stops at the first listener that reports it reloaded.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].reloadTourWebView())
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    /**
     * 백키 클릭시 웹에서 정의한 동작을 수행할수 있도록 js 스크립트를 전달한다.
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun setBackKeyCallbackScript(script: String)
    {
        try
        {
            // The script text goes to the first listener that accepts it.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].setBackKeyCallbackScript(script))
                {
                    break
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun onProductSelectedOnTop(jsonData: String)
    {
        try
        {
            // Only ArrayIndexOutOfBoundsException and NullPointerException are caught here; other
            // listener exceptions propagate.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].onProductSelectedOnTop(jsonData))
                {
                    break
                }
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun notifyVideoEnd()
    {
        try
        {
            // First listener returning true consumes the video-end notice.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].notifyVideoEnd())
                {
                    break
                }
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun createShortcut()
    {
        try
        {
            // Stops at the first listener that creates the shortcut; other exceptions propagate
            // past the two catches.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].createShortcut())
                    break
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    @JavascriptInterface
    fun isShortcutExist(shortCutId: String)
    {
        try
        {
            // The existence result is not returned to the page; true only ends dispatch.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].isShortcutExist(shortCutId))
                    break
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    // The annotation placed before the KDoc still applies to createCustomShortcut.
    @JavascriptInterface
    /**
     * 원하는 이름의 shortcut을 생성함.
     */
    fun createCustomShortcut(shortCutId: String, label: String, launchUri: String, iconUri: String)
    {
        try
        {
            // All four arguments are passed unchanged; the first listener returning true ends
            // dispatch.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].createCustomShortcut(shortCutId, label, launchUri, iconUri))
                    break
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    /**
     * Invokes javascript function with script
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun castScript(script: String)
    {
        try
        {
            // Script text goes to listeners in order until one reports it handled the script.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].castScript(script))
                    break
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            LogUtil.except(e)
        }
        catch (e: NullPointerException)
        {
            LogUtil.except(e)
        }
    }

    /**
     * 공식몰 공유하기 콜백
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun shareOfficialMall(text: String)
    {
        try
        {
            // The text is forwarded to listeners in order until one accepts it; any exception is
            // caught and logged.
            for (i in 0 until this.scriptListeners.size)
            {
                if (this.scriptListeners[i].shareOfficialMall(text))
                    break
            }
        }
        catch (e: Exception)
        {
            LogUtil.except(e)
        }
    }

//endregion
}
