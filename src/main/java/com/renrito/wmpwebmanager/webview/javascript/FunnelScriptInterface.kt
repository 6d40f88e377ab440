/*
 * Passes funnel (inflow) data and open/result scripts between the activity flow and the web page
 * through a GlobalJsInterface. initFunnelScript observes funnelStateLiveData, and each true value
 * sends LogManager's funnelValue through GlobalFunnelScript. setFunnelValue only stores that
 * value. For request codes 200 and 400, startActivityForResult copies the stored open script into
 * the outgoing intent, and onActivityResult_2 runs the script the child returns.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wmpwebmanager.log.LogManager
import com.renrito.wmpwebmanager.webview.base.ActivityEventHandler
import com.renrito.wmpwebmanager.webview.base.BaseWebView

class FunnelScriptInterface(
    private val wmpGlobalInterface: GlobalJsInterface
) : ActivityEventHandler {

    /**
     * 퍼널(유입정보)이 넘어온 상태 LiveData 관리
     */
    var funnelStateLiveData: MutableLiveData<Boolean>? = null

    /**
     * Puts globalOpenScript under GlobalOpenScriptKey, queues a call by that key, then puts null
     * back under the key; a null globalOpenScript queues nothing, and the method returns null
     * either way.
     */
    fun callOpenScript(): String? {
        val openScript: String? = wmpGlobalInterface.globalOpenScript
        if (openScript != null) {
            wmpGlobalInterface.putScript("GlobalOpenScriptKey", openScript)
            wmpGlobalInterface.callScriptAsync("GlobalOpenScriptKey", null, null)
            wmpGlobalInterface.putScript("GlobalOpenScriptKey", null)
        }
        return null
    }

    /**
     * Only a true value sends the funnel; false or null leave the page untouched.
     */
    private val funnelObserver = Observer<Boolean?> { aBoolean: Boolean? ->
        if (aBoolean == true) {
            // 펀널 값을 넘기면 여기로 들어오고, 여기서 다시 자바스크립트를 통해 웹으로 전달한다.
            wmpGlobalInterface.callScriptAsync(
                "GlobalFunnelScript",
                LogManager.getInstance().funnelValue,
                null
            )
        }
    }

    /**
     * 펀널 상태 observe 하도록 설정
     * @param webView
     */
    fun initFunnelScript(webView: WebView) {
        (webView as? BaseWebView)?.let { baseWebView ->
            baseWebView.let {
                val lifecycleOwner = it.activityLifecycleOwner
                if (lifecycleOwner == null) {
                    return
                }
                // A local copy lets the null check smart-cast; the LiveData and its observer are
                // created on the first call only, so later calls reuse them instead of adding
                // observers.
                var funnelStateLiveData = funnelStateLiveData
                if (funnelStateLiveData == null) {
                    funnelStateLiveData = MutableLiveData()
                    // LiveData delivers to this observer only while the owner is at least started,
                    // and removes it when the owner is destroyed.
                    funnelStateLiveData.observe(lifecycleOwner, funnelObserver)
                }
                this.funnelStateLiveData = funnelStateLiveData
                // 아래와 같이 observing 하고 있는 상태에서 현재 상태를 재설정해 주면 다시 한번
                // onChanged 실행되는 구조임
                funnelStateLiveData.value = baseWebView.currentActiveState
            }
        }
    }

    /**
     * 펀널(유입정보) 설정
     * 이렇게 전달된 값은 Observer 를 통해 웹으로 전달된다. 여기선 값만 변경해 주면 끝.
     *
     * @param webView
     * @param funnel
     */
    fun setFunnelValue(webView: WebView, funnel: String?) {
        if (webView is BaseWebView) {
            if (funnel == null) {
                return
            }
            // Nothing is sent here; the value reaches the page the next time funnelObserver sees
            // true. A null funnel or a non-BaseWebView keeps the previous value.
            LogManager.getInstance().funnelValue = funnel
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        super.onActivityDestroyed(activity)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == 200 ||
            requestCode == 400
        ) {
            val openScript = wmpGlobalInterface.getScript("GlobalOpenScriptKey")
            Logger.d("WmpGlobalInterface", "openScript = $openScript")
            // A null script leaves the intent unchanged, and a blank one returns before the extra
            // is added.
            if (openScript != null) {
                if (openScript.isBlank()) {
                    return
                }
                // 자식 액티비티에 전달할 인텐트에 넣어 준다
                intent.putExtra("IntentOpenScriptKey", openScript)
            }
        }
    }

    override fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if ((requestCode == 200 ||
                    requestCode == 400)
            && resultCode == Activity.RESULT_OK
        ) {
            var script: String? = null
            if (data != null) {
                script = data.getStringExtra("IntentResultScriptKey")
            }
            Logger.d("WmpGlobalInterface", "resultScript = $script")
            // Example: a non-empty IntentResultScriptKey extra runs GlobalResultScriptKey; missing
            // data or a null or empty extra runs GlobalDefaultScriptKey, although the value is
            // still stored under GlobalResultScriptKey first.
            var type: String =
                if (script.isNullOrEmpty()) "GlobalDefaultScriptKey" else "GlobalResultScriptKey"
            wmpGlobalInterface.putScript("GlobalResultScriptKey", script)
            wmpGlobalInterface.callScriptAsync(type, null, null)
            return true
        }
        return false
    }
}
