/*
 * Fetches the app-init document and, when it parses, prepares the environment, the PC stamp and a
 * client-id cookie before signalling completion. readAppInit sets the shared
 * AppConstants.gAppInitInfo first, because the response callback parses through that global.
 */
package app.exception

import analytics.hit.AnalyticsManager
import app.log.Logger
import com.renrito.net.ApiCallException
import com.renrito.net.ApiCallResponse
import com.renrito.net.ApiCallback
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.webview.CookieHelper
import com.renrito.wondershop.AppEnvironment
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.AppInitApi
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.constants.AppConstants

/**
 * onInitCompleted runs right after the per-call onSuccess, and only when parsing succeeds.
 */
class AppInitReader constructor(val onInitCompleted: (() -> Unit)?) :
    AppInitApi {


    override fun readAppInit(disposable: io.reactivex.rxjava3.disposables.CompositeDisposable, url: String, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?) {

        val apiWizard: ApiWizard = ApiWizard.getIntance()
        AppConstants.gAppInitInfo = apiWizard.appInitInfo

        ApiProvider.getAppInitApi().getAppInit(url)
            .enqueue(object : ApiCallback<okhttp3.ResponseBody>() {
                override fun onSuccess(response: okhttp3.ResponseBody, call: ApiCallResponse<okhttp3.ResponseBody>) {

                    // Only a non-empty string body is parsed; anything else is reported as a failure
                    val res = call.response
                    // A null, empty or non-string body invokes onFail, so
                    // the caller always gets a callback.
                    if (res is String && !res.isNullOrEmpty()) {
                        try {
                            // A null gAppInitInfo makes this expression null rather than true, so
                            // it reaches onFail just like a rejected parse.
                            if (AppConstants.gAppInitInfo?.parseInit("${call.response}") == true) {
                                AppEnvironment.initEnvironmentData()
                                CookieHelper.savePCStamp(PopupFlag.appContext)
                                // The cookie value is "cid=" followed by the analytics client id.
                                CookieHelper.setCookie("cid=" + AnalyticsManager.getInstance().getCid(PopupFlag.appContext))
                                onSuccess?.invoke()
                                onInitCompleted?.invoke()
                            } else {
                                onFail?.invoke()
                            }
                        } catch (e: Exception) {
                            // Any throw here, including one from onSuccess or onInitCompleted, is
                            // logged and then onFail runs, so a caller can receive both callbacks.
                            Logger.printStackTrace(e)
                            onFail?.invoke()
                        }
                    } else {
                        onFail?.invoke()
                    }
                }

                override fun onFailure(call: ApiCallResponse<okhttp3.ResponseBody>, t: ApiCallException) {
                    // Transport failures are not logged here; only onFail is called.
                    onFail?.invoke()

                }

            })
    }
}
