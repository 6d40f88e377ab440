/*
 * Resolves a link's value to an NpUserAction and runs the matching account flow: member edit,
 * login, member join, or a logout confirmation. The two-argument doLink funnels into the
 * four-argument one, so a subclass that overrides only the latter also covers the former. The
 * result callback fires only when a confirmed logout reports failure.
 */
package com.renrito.wmpwebmanager.deeplink.user

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renrito.data.LinkData
import com.renrito.data.np.LinkResultCallback
import com.renrito.data.np.NpUserAction
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.navigation.WmpNavigator
import com.renrito.wmpwebmanager.log.LogManager
import com.renrito.wondershop.dialog.ConfirmDialog

open class DefaultLinkHandler {

    open fun doLink(context: Context?, npLink: LinkData?) {
        doLink(context, npLink, null, null)
    }

    /**
     * Matching is by exact, case-sensitive constant name, and a null link or value does nothing.
     */
    open fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
        // A value that names no NpUserAction is skipped.
        npLink?.value?.let { value -> NpUserAction.values().firstOrNull { it.name == value } }?.let { action ->
            when (action) {
                NpUserAction.MEMBER_MODIFY -> {
                    WmpNavigator.showMemberModifyActivity(context, npLink?.label)
                }

                NpUserAction.LOGIN -> {
                    WmpNavigator.showLoginPage(context, -1)
                }

                NpUserAction.LOGOUT -> {
                    // The dialog needs a FragmentManager; a context of neither kind gets no
                    // dialog, but the LOGOUT log call below still runs.
                    val fm = when (context) {
                        is Fragment -> {
                            context.parentFragmentManager
                        }
                        is FragmentActivity -> {
                            context.supportFragmentManager
                        }
                        else -> {
                            null
                        }
                    }

                    fm?.let {
                        ConfirmDialog(
                                "로그아웃 하시겠습니까?",
                                "예",
                                {
                                    // Confirming logs with code 1 and then logs out; declining
                                    // logs with code 2.
                                    LogManager.getInstance().requestLogOut(context, 1)
                                    // Success is ignored; only a failed logout is reported back
                                    // through onResult with the LOGOUT action.
                                    LoginAction.getInstance().logOut(context, object : LoginAction.LoginCallback{
                                        override fun onLoginSusses(out: Boolean) {}

                                        override fun onLoginFail() {
                                            onResult?.onResult(action)
                                        }
                                    })
                                },
                                "아니오",
                                {
                                    LogManager.getInstance().requestLogOut(context, 2)
                                }).show(it, ConfirmDialog.TAG)
                    }
                    // Runs right after show returns, before the user answers, and also when no
                    // dialog was shown.
                    LogManager.getInstance().requestLogOut(context, 0)
                }

                NpUserAction.MEMBER_JOIN -> {
                    WmpNavigator.showMemberJoinActivity(context, null, npLink?.label)
                }

                // SUBSCRIBE is accepted but triggers nothing.
                NpUserAction.SUBSCRIBE -> {

                }
            }
        }
    }
}
