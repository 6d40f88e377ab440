/*
 * Adds link routing, login-gated work and a live cart badge to the home shell. Links are read in
 * addDeepLink, which strips the link fields from the intent and defers routing by posting to the
 * decor view; onNewIntent sends later links down the same path. Work that needs a login waits in
 * pendingLoginWork and resumes in onActivityResult when the request code matches.
 */
package com.renrito.wondershop.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.cart.CartManager
import com.renrito.wmpwebmanager.deeplink.DeepLinkValidator
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry
import com.renrito.wmpwebmanager.navigation.WmpNavigator
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.uicomponent.navigation.findFragmentInNavHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The app's home: the [WHomeActivity] shell with the app's links, login checks, cart and badge.
 *
 * Links arrive in the intent either as the data the splash was started with (an app link,
 * opened through the link registry) or, from the menu links, as a tab to show
 * ([INTENT_NAME_CHANGE_TAB]) with the link for that tab ([INTENT_NAME_LINK_JSON]), handed to
 * [TabLinkHandler]. They are handled once the tabs are up.
 */
class WStyleHomeActivity : WHomeActivity() {

    /**
     * Holds the cart count subscription; it is disposed in onDestroy, so no badge update reaches a
     * destroyed home.
     */
    private val disposables = CompositeDisposable()

    /** Work waiting for the login page's result: (request code, (parameter, work)). */
    private var pendingLoginWork: Pair<Int, Pair<Any, (Any) -> Unit>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so the value is in place for the shell's own creation
        // steps.
        startAppDeepLink = AppSettings.getInstance().processAppDeepLink
        super.onCreate(savedInstanceState)

        // The selected tab goes to the bottom bar, whose listener swaps the tab pages.
        viewModel.selectedTabIndex.observe(this) { index ->
            binding.vBottom.navHome.selectTab(index)
        }
        // A null value does nothing; each non-null triple goes through callApiIfLoggedInAndAlert
        // as (code, param, work).
        viewModel.addWorkInLoginStateAndAlert.observe(this) { work ->
            work?.let { callApiIfLoggedInAndAlert(it.first, it.second.first, it.second.second) }
        }

        // Counts are delivered on the main thread, whatever thread the subject emits on.
        CartManager.cartCountSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartCountConsumer(this))
            .let { disposables.add(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        addDeepLink(intent)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun addDeepLink(intent: Intent?) {
        if (intent == null) {
            return
        }
        val tabName = intent.getStringExtra(INTENT_NAME_CHANGE_TAB)
        val linkJson = intent.getStringExtra(INTENT_NAME_LINK_JSON)
        val data = intent.data
        // Consumed here, so a recreated home does not open the link again.
        intent.removeExtra(INTENT_NAME_CHANGE_TAB)
        intent.removeExtra(INTENT_NAME_LINK_JSON)
        intent.data = null

        // Run after the current step, when the tabs' hosts exist.
        window.decorView.post {
            // The home may start finishing between the post and its run; in that case the link is
            // dropped.
            if (isFinishing) {
                return@post
            }
            // A tab name wins: an intent that carries both a tab and data is routed only by the
            // tab.
            if (tabName != null) {
                // Matches the exact, case-sensitive enum name, so "Brand" selects BottomTab.Brand;
                // an unknown name drops the link JSON too.
                val tab = HomeBottomNavigationView.BottomTab.values().firstOrNull { it.name == tabName } ?: return@post
                // No JSON gives a null link, which is passed along with the tab.
                val link = linkJson?.let { DeepLinkValidator.getInstance().parseDeepLink(it) }
                TabLinkHandler(this).invoke(tab, link)
            } else if (data != null) {
                DeepLinkValidator.getInstance().parseDeepLinkAndVersion(this, data.toString())?.let {
                    AppLinkRegistry.legacy.start(this, it)
                }
            }
        }
    }

    /** The brand tab's view model: its page's when it is shown, else the one kept for it here. */
    fun getBrandViewModel(): SearchAllBrandFragmentVM {
        val page = findFragmentInNavHost(HomeBottomNavigationView.BottomTab.Brand.ordinal, DataBindingFragment::class.java)
        // Falls back to the activity-scoped instance when the Brand page is not in its host or
        // holds another view model type; ViewModelProvider returns that same instance on every
        // ask.
        return (page?.viewModel as? SearchAllBrandFragmentVM) ?: ViewModelProvider(this)[SearchAllBrandFragmentVM::class.java]
    }

    /**
     * Runs [callback] with [param] for a logged-in user; otherwise asks whether to log in and,
     * after a login on the login page (request [code]), runs it then.
     */
    override fun callApiIfLoggedInAndAlert(code: Int, param: Any, callback: (Any) -> Unit) {
        // For a logged-in user the work runs at once, with no dialog and nothing stored.
        if (LoginAction.getInstance().isLogin(this)) {
            callback(param)
            return
        }
        ConfirmDialog(
            "로그인이 필요한 서비스입니다.\n로그인 하시겠습니까?",
            "로그인",
            {
                // Stored only when the user picks login, and it replaces any earlier pending work,
                // so only the latest runs; cancel drops it.
                pendingLoginWork = Pair(code, Pair(param, callback))
                WmpNavigator.showLoginPage(this, code)
            },
            "취소"
        ).show(supportFragmentManager, ConfirmDialog.TAG)
    }

    /** Like [callApiIfLoggedInAndAlert], but opens the login page without asking. */
    override fun callApiIfLoggedIn(code: Int, param: Any, callback: (Any) -> Unit) {
        if (LoginAction.getInstance().isLogin(this)) {
            callback(param)
            return
        }
        pendingLoginWork = Pair(code, Pair(param, callback))
        WmpNavigator.showLoginPage(this, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val work = pendingLoginWork
        // Example: work stored with code 10, then a result for 10 after a login, runs work(param).
        // A result for 10 without a login clears the work unrun, and a result for another code
        // leaves it waiting.
        if (work != null && work.first == requestCode) {
            pendingLoginWork = null
            if (LoginAction.getInstance().isLogin(this)) {
                work.second.second(work.second.first)
            }
        }
    }

    override fun goToBasket() {
        // A null anywhere in this chain makes the cart tap do nothing.
        AppSettings.getInstance().wStyleActionInfo?.wStyleDeepLink?.menuAppLink?.onCart(this)
    }

    companion object {
        /**
         * Extra keys for intents that open the home; addDeepLink removes both once it has read
         * them.
         */
        const val INTENT_NAME_CHANGE_TAB = "INTENT_NAME_CHANGE_TAB"
        const val INTENT_NAME_LINK_JSON = "INTENT_NAME_LINK_JSON"
    }
}
