/*
 * Routes my-page menu actions from a LinkData or MenuItem to one of three places: user-link
 * handling, a native navigation destination, or the np app-link starter as a fallback.
 * dispatchEvent handles USER-type links first. Other links go to moveToNativeMenu, which maps
 * NpLinkKind names to navigation actions and for some kinds first goes through launchLoginPage.
 * Both navigation bundles and login intents carry the item as JSON under "MENU_ITEM", and
 * parseToMenuItem rebuilds a MenuItem from such JSON. All behavior lives in default interface
 * methods, so implementers inherit it unchanged.
 */
package com.renrito.wondershop.x.c

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.log.Logger
import com.google.gson.Gson
import com.renrito.data.LinkData
import com.renrito.data.np.NpLinkKind
import com.renrito.data.np.UserLinkKind
import com.renrito.network.api.data.mypage.MenuItem
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTargetType
import com.renrito.wmpwebmanager.deeplink.user.DefaultLinkHandler
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wmpwebmanager.navigation.WmpNavigator
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.R
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.fragment.MyPageCustomerCenterFragment
import com.renrito.wondershop.mypage.fragment.MyPageFragment

interface MenuEventHandler {

    companion object {
        const val TAG = "MyPageAction"

        /**
         * This request code is passed with both login-page launches in launchLoginPage.
         */
        const val REQ_CODE_MOVE_TO_MENU = 102
    }

    /**
     * [LinkData]를 [MenuItem]으로 감싸 이벤트를 분배한다.
     */
    fun dispatchEvent(fragment: Fragment?, linkData: LinkData?, isAlertShow: Boolean = true) {
        // Wrapping the link lets both overloads share one path. A null linkData gives a MenuItem
        // with a null link, which the other overload ignores.
        val menuItem = MenuItem().also {
            it.link = linkData
        }

        dispatchEvent(fragment, menuItem, isAlertShow)
    }

    /**
     * Menu Event를 분배한다.
     */
    fun dispatchEvent(fragment: Fragment?, item: MenuItem?, isAlertShow: Boolean = true) {
        // A null fragment, a null item or a null link all end without any action.
        if (fragment == null) return

        item?.link?.let {
            when {
                it.type == DeepLinkTargetType.USER.name -> {
                    // A non-member asking to join must confirm first. "Yes" clears the non-member
                    // state, then opens the join screen with the link label. "No" does nothing.
                    if (it.value == UserLinkKind.JOIN.name && NonMemberManager.isNonMember()) {    // 비회원 강제 로그아웃 후 회원가입
                        ConfirmDialog(fragment.getString(R.string.my_page_non_member_will_logout_alert_msg),
                                fragment.getString(R.string.yes), {
                            NonMemberManager.clear(fragment.requireContext())
                            WmpNavigator.showMemberJoinActivity(fragment.requireContext(), null, it.label)
                        }, fragment.getString(R.string.no), null).show(fragment.parentFragmentManager, ConfirmDialog.TAG)
                    } else {
                        DefaultLinkHandler().doLink(fragment.requireContext(), it)
                    }
                }

                else -> {
                    // Native 메뉴로 이동하지 못하면 링크를 실행한다
                    if (moveToNativeMenu(fragment, item, isAlertShow).not()) {
                        // This runs when moveToNativeMenu returns false. That happens when the
                        // value is not an NpLinkKind name, or when the kind falls into its else
                        // branch.
                        AppLinkRegistry.np.start(fragment.requireContext(), it)
                    }
                }
            }
        }
    }

    /**
     * Native MENU 로 이동하는 method.
     */
    fun moveToNativeMenu(fragment: Fragment, item: MenuItem?, isAlertShow: Boolean = false): Boolean {
        var found = false

        // The value must equal an enum constant name exactly. For example "NOTICE" matches, while
        // "notice" does not, so the method returns false.
        item?.link?.value?.let { action ->
            if (NpLinkKind.values().map { it.name }.contains(action)) {
                found = true

                // valueOf runs only after the name check, so it cannot throw for an unknown name
                // here.
                val npLinkKind = NpLinkKind.valueOf(action)
                when (npLinkKind) {
                    // 이동 없이 처리된 것으로 본다
                    NpLinkKind.MYPAGE     -> Unit

                    NpLinkKind.MODIBERY   -> navigateToMenu(R.id.action_MyPageFragment_to_MyPageQnaListFragment, fragment, item)

                    // If the current fragment is neither of the two listed types, nothing moves.
                    // found stays true, so no link fallback runs.
                    NpLinkKind.COUNSEL    -> {
                        if (launchLoginPage(fragment, item, isAlertShow).not()) {
                            if (fragment is MyPageCustomerCenterFragment) {
                                navigateToMenu(R.id.action_MyPageCustomerCenterFragment_to_MyPageCounselFragment, fragment, item)
                            } else if (fragment is MyPageFragment) {
                                navigateToMenu(R.id.action_MyPageFragment_to_MyPageCounselFragment, fragment, item)
                            }
                        }
                    }

                    NpLinkKind.NOTICE

                    -> navigateToMenu(R.id.action_MyPageCustomerCenterFragment_to_MyPageNoticeFragment, fragment, item)

                    NpLinkKind.SUPPORT    -> navigateToMenu(R.id.action_MyPageFragment_to_MyPageCustomerCenterFragment, fragment, item)

                    NpLinkKind.WRITEWONDER

                    -> if (launchLoginPage(fragment, item, isAlertShow).not()) {
                        navigateToMenu(R.id.action_MyPageCustomerCenterFragment_to_MyPageWriteCounselFragment, fragment, item)
                    }


                    // Both spellings lead to the same setup destination.
                    NpLinkKind.SETTINGS, NpLinkKind.SETTING -> navigateToMenu(R.id.action_MyPageFragment_to_MyPageSetupFragment, fragment, item)

                    // Native 메뉴가 없는 항목
                    else                  -> found = false
                }
            }
        }

        // The result is true for every recognized kind except the else branch, even when a login
        // page was shown instead of navigating.
        return found
    }

    /**
     * 전달된 JSON을 [MenuItem]으로 객체화 한다.
     */
    fun parseToMenuItem(json: String?): MenuItem? {
        return try {
            json?.let {
                // A null json returns null without calling Gson. Malformed JSON throws, and the
                // exception is caught below, so that also returns null.
                Gson().fromJson(it, MenuItem::class.java) as MenuItem?
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
            null
        }
    }

    /**
     * 로그인 화면을 Show 한다.
     */
    private fun launchLoginPage(fragment: Fragment, item: MenuItem?, isAlertShow: Boolean): Boolean {
        // The intent is built up front but used only in the member branch at 265.
        val intent = Intent(fragment.requireContext(), LoginWebViewActivity::class.java)
        intent.putExtra("MENU_ITEM", Gson().toJson(item))

        // Non-Member
        if (NonMemberManager.isNonMember() && isAlertShow) {
            NonMemberManager.showNonMemberAlert(fragment.requireActivity(), {
                WmpNavigator.showLoginPage(fragment.requireActivity(), REQ_CODE_MOVE_TO_MENU)
            }, true)
        } else {
            // The result is the negation of showLoginPage. If showLoginPage returns true, the
            // caller navigates right away; if it returns false, navigation is skipped. Non-members
            // with isAlertShow false also reach this branch.
            return !WmpNavigator.showLoginPage(fragment.requireActivity(), fragment, intent, REQ_CODE_MOVE_TO_MENU,
                    LoginWebViewActivity.LoginMode.NONE_TAB)
        }

        return true
    }

    /**
     * 지정된 화면으로 이동한다.
     */
    private fun navigateToMenu(@IdRes resId: Int, fragment: Fragment, item: MenuItem?) {
        try {
            // findNavController throws if the fragment is not inside a NavHostFragment. The catch
            // at 285 only logs that case.
            val controller = NavHostFragment.findNavController(fragment)

            val bundle = Bundle().apply {
                putString("MENU_ITEM", Gson().toJson(item))
            }

            // navigate throws if resId is not an action reachable from the current destination.
            // That exception is also logged and dropped.
            controller.navigate(resId, bundle)
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

}
