/*
 * Decides when the app may go on to the home screen and signals it through
 * OnStartHomeListener.onCompleted. With stored auto-login info, checkAutoLogin asks LoginAction to
 * verify the login and continues on failure or on a success that is not an auto-login; without
 * that info it continues at once.
 */
package com.renrito.wmpwebmanager.environment.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.webview.CookieHelper
import app.log.Logger

class LoginFlow(val onStartHome: OnStartHomeListener) {

    fun checkAutoLogin(context: Context) {
        if (LoginAction.getInstance().isAutoLoginInfo(context)) {
            LoginAction.getInstance().requestCheckAppLoginInfo(context, null, false,
                object : LoginAction.LoginCallback {

                    override fun onLoginFail() {
                        onStartHome.onCompleted()
                    }

                    override fun onLoginSusses(isAutoLogin: Boolean) {
                        // An auto-login success does not call onCompleted here.
                        if (!isAutoLogin) {
                            onStartHome.onCompleted()
                        }
                    }
                })
        } else {
            onStartHome.onCompleted()
        }
    }

    fun clearCookie(context: Context) {
        val isAutoLogin = LoginAction.getInstance().isAutoLoginInfo(context)
        Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "isAutoLogin = " + isAutoLogin)
        // The flag passed is true only when no auto-login info is stored.
        CookieHelper.clearCookie(context, !isAutoLogin)
    }

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        AppEnvironment.getInstance().setShowEvent(true)
        Logger.i(ApiCheckAppLoginInfo.TAG, "requestCode = $requestCode")
        Logger.i(ApiCheckAppLoginInfo.TAG, "resultCode = $resultCode")
        // Only request code 100 is handled; any other request code, or a result other than OK or
        // CANCELED, just sets the show-event flag and logs.
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> onStartHome.onCompleted()
                    Activity.RESULT_CANCELED -> checkAutoLogin(context)
                }
            }
        }
    }

    interface OnStartHomeListener {
        fun onCompleted()
    }

}
