/*
 * Keeps a process-wide flag for a non-member session and handles leaving it. When the flag is set
 * and the context is a FragmentActivity, showNonMemberAlert shows a confirmation dialog from
 * wStyleActionInfo and returns true. Otherwise it clears the session, runs onLogOut at once and
 * returns false.
 */
package com.renrito.wmpwebmanager.environment.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renrito.wmpwebmanager.StringResources
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.appenv.LoginAction

object NonMemberManager {

    private var nonMember: Boolean = false

    @JvmStatic
    fun showNonMemberAlert(context: Context, onLogOut: () -> Unit, needLogin: Boolean = false): Boolean {
        if (isNonMember()) {
            val activity = context as? FragmentActivity
            if (activity != null) {
                val title = activity.resources.getString(if (needLogin) StringResources.my_page_non_member_need_login_alert_msg else StringResources.my_page_non_member_will_logout_alert_msg)

                // 로그아웃 처리 후 원래 flow 진행
                val cancelClick = {
                    clear(activity)
                    onLogOut.invoke()
                }

                AppSettings.getInstance().wStyleActionInfo?.getDialog(activity, title, "예", cancelClick, "아니오")?.show(activity.supportFragmentManager, "")
                return true
            }
        }
        clear(context)
        onLogOut.invoke()
        return false
    }

    fun clear(context: Context) {
        // Logs out only for a non-member session and then resets the flag, so repeated calls do
        // nothing.
        if (isNonMember()) {
            LoginAction.getInstance().logOut(context)
            setNonMember(false)
        }
    }

    fun isNonMember(): Boolean = nonMember

    fun setNonMember(nonMember: Boolean) {
        this.nonMember = nonMember
    }

}
