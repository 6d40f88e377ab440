/*
 * Defines the callbacks that the web layer uses to reach the host app. Search, cart, back
 * handling, photo reviews, notifications, app restart and recent partner malls are abstract, so
 * the host supplies them. Login and logout have default bodies that update the LoginAction
 * singleton, and subclasses may override them.
 */
package com.renrito.wmpwebmanager.log

import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.log.Logger
import com.renrito.data.LinkData
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.appenv.UserInfo
import com.renrito.wmpwebmanager.setup.notification.NotificationCheckListener
import com.renrito.wmpwebmanager.webview.CookieHelper

abstract class AppBridge {

    abstract fun onStartSearch(context: Context?)
    abstract fun onStartCart(context: Context?)
    abstract fun onBackPress(activity: Activity?, url: String)

    /**
     * Login info is cleared first, so even a null context still leaves the user logged out in
     * LoginAction.
     */
    open fun onLogOut(context: Context?, isPushTokenRequestApi: Boolean) {
        Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "onLogOut");
        LoginAction.getInstance().setLoginInfoData(null)

        // These steps run only with a non-null context: the member id becomes an empty string,
        // cookies are cleared, and a login-update broadcast is sent so listeners can refresh.
        context?.let {
            LoginAction.getInstance().setMemberId(context, "")
            CookieHelper.clearCookie(context, true)
            LoginAction.getInstance().sendLoginUpdateBroadcast(context)
        }
    }

    open fun onLogin(context: Context?, isPushTokenRequestApi: Boolean) {
        Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "onLogIn")
        // Copies m_id from the UserInfo singleton into LoginAction. The context is passed through
        // as is, even when it is null.
        LoginAction.getInstance().setMemberId(context, UserInfo.getInstance().m_id)
    }

    abstract fun getVideoAutoPlayState(context: Context?): String?
    abstract fun restartApp(activity: Activity?)
    abstract fun openProductPhotoReview(context: Context?, productId: Long, dealId: Long, selectedPosition: Int)
    abstract fun openDealPhotoReview(context: Context?, productId: Long, dealId: Long, selectedPosition: Int)
    abstract fun openCatalogPhotoReview(context: Context?, productId: Long, dealId: Long, selectedPosition: Int)
    abstract fun openExpandImage(context: Context?, productId: Long, imageDealEventSeq: Long)
    abstract fun onStartNotificationList(context: Context?, notiLinkData: LinkData?)
    abstract fun getUtm(): String?
    abstract fun openUserReview(context: Context?, galleryType: String?, isInApp: Boolean)

    /**
     * May return null when the host has no review guide dialog to show.
     */
    abstract fun onCreateReviewGuideDialog(activity: Activity?): Dialog?

    abstract fun enableAppNotificationChannel(activity: Activity?, channelId: String?)
    /**
     * The listener is nullable, so the result may be delivered to no one.
     */
    abstract fun checkNotificationState(context: Context, listener: NotificationCheckListener?)
    /**
     * 최근본 파트너몰 리스트를 저장한다.
     */
    abstract fun addRecentPartnerMall(
        context: Context,
        mall_id: String?,
        mall_name: String?,
        mall_url: String?,
        mall_img: String?,
        mall_type: String
    )
}
