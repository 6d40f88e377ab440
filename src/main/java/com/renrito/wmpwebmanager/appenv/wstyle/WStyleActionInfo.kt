/*
 * The app implements this interface, and the library reaches it through WebManagerEnvironment.
 * That returns null until the app has set it, so library callers reach these members through safe
 * calls.
 */
package com.renrito.wmpwebmanager.appenv.wstyle

import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks

/**
 * What the web-page library asks of the app it runs in: its dialogs, its menu screens, its
 * network error and progress display, and its splash screen.
 */
interface WStyleActionInfo {
    /**
     * The app's confirm dialog; without [btnStopStr] it has the confirm button only.
     */
    fun getDialog(
        activity: FragmentActivity,
        message: String,
        confirmText: String,
        confirmCallback: (() -> Unit),
        btnStopStr: String? = null,
        actionStop: (() -> Unit)? = null
    ): DialogFragment

    /**
     * Source of the menu link actions; NpAppLink opens the my page through its menuMyPageAppLink.
     */
    val wStyleDeepLink: MenuDeepLinks

    /**
     * The app decides how the error looks for [wevView] in [activity].
     */
    fun showNetworkError(activity: FragmentActivity, wevView: WebView)

    /**
     * [visible] true shows the app's progress display, false hides it.
     */
    fun showProgress(activity: FragmentActivity, visible: Boolean)

    /** Starts the splash screen with [activity]'s link data. */
    fun startSplash(activity: FragmentActivity)
}
