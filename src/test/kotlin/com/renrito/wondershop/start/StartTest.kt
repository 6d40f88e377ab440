/*
 * Runs the program's start path under Robolectric against the shared HomeTestServer. It checks the
 * objects the boot installs and reads the init JSON through the bridge the splash uses. It drives
 * the splash view model through the first-run flags, and replays launcher and VIEW intents through
 * follow, which starts each activity the program starts in turn. Login tests depend on state that
 * outlives a restart, so restart clears only what a real process end would clear. The repair case
 * edits the server's JSON in place and restores it in finally.
 */
package com.renrito.wondershop.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.CookieManager
import android.widget.EditText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsSender
import app.exception.AppInitReader
import app.exception.RecentHistoryRepository
import app.util.ServerUrls
import bgtest.ShopCalls
import com.google.gson.JsonPrimitive
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.deeplink.app.AppDeepLinkReceiver
import com.renrito.wmpwebmanager.preferences.AppPreferences
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.MyApplication
import com.renrito.wondershop.R
import com.renrito.wondershop.action.WStyleAppCallbacks
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.WStyleSplashActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.CommonApiHolder
import com.renrito.wondershop.api.RecentViewBridgeHolder
import com.renrito.wondershop.api.WStyleBridge
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.brand.SearchAllBrandFragment
import com.renrito.wondershop.fragment.splash.vm.SplashMainFragmentVM
import com.renrito.wondershop.mypage.fragment.MyPageSetupFragment
import com.renrito.wondershop.navigation.NavGraphConfig
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab
import com.renrito.wondershop.uicomponent.navigation.NavigatorHolder
import com.renrito.wondershop.uicomponent.navigation.findFragmentInNavHost
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.w.WStyleLinkProcessor
import com.renrito.wondershop.wstyle.WStyleGaHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.fragments.SchemeFragment
import shopserver.HomeTestServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The app's start (boot, init read, first run, saved login, brand and my-page links) and a partner-shop link, through the program's own classes as it joins them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Reads the init JSON as the splash does: the bridge the boot set, at the address the program names. */
    private fun readInit(): Boolean? {
        // Stays null until one of the two callbacks runs; true means read and false means failed.
        var result: Boolean? = null
        // The path is appended to the init base address the program names, so the request reaches
        // the test server.
        CommonApiHolder.commonApiBride!!.readAppInit(CompositeDisposable(),
            ServerUrls.getWmpInitUrl() + "api/app/wstyle/v1/initAppInfo.json", { result = true }, { result = false })
        ShopCalls.await("the init JSON") { result != null }
        return result
    }

    @Test
    fun bootSetsTheAppsCollaborators() {
        // The test application is the app's own class, so its boot has run before each test.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertTrue(CommonApiHolder.commonApiBride is AppInitReader)
        assertTrue(WStyleBridgeHolder.wStyleBride is WStyleBridge)
        assertTrue(RecentViewBridgeHolder.recentViewBridge is RecentHistoryRepository)
        assertTrue(LinkProcessorProvider.wStyleLinkProc is WStyleLinkProcessor)
        assertTrue(NavigatorHolder.navigator is NavGraphConfig)
        assertTrue(WStyleGaHolder.wStyleGa is AnalyticsSender)
        assertTrue(AppSettings.getInstance().appActionExecute is WStyleAppCallbacks)
        // The static instance is the running application.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.gInstance)
    }

    @Test
    fun initJsonReadThroughAppInitReaderHoldsTheServersUrls() {
        // Starts or reuses the shared server; the result is used for its address.
        val server = HomeTestServer.get()
        assertEquals(true, readInit())
        val info = AppConstants.gAppInitInfo!!
        // Both the legacy holder and ApiWizard keep the same parsed object.
        assertSame(ApiWizard.getIntance().appInitInfo, info)
        // The init JSON points the app's API addresses at the test server.
        assertTrue(info.urls!!.api!!.wishList!!.url!!.brand!!.list!!.startsWith(server.url()))
    }

    @Test
    fun splashFirstRunGoesToPermissionThenGenderThenHome_andRepairStopsIt() {
        val server = HomeTestServer.get()
        // The server's own init JSON, edited in place below.
        val underRepair = server.init().getAsJsonObject("appConfiguration").getAsJsonObject("underRepair")
        val vm = SplashMainFragmentVM(SavedStateHandle())

        // With neither first-run flag set, the splash goes to the permission page.
        vm.requestInit()
        ShopCalls.await("the permission page") { vm.moveSplashPermissionFragment.value != null }

        PopupFlag.PERMISSION_POPUP.applyTo(true)
        // Each requestInit starts again from the flags, so setting one flag moves the result one
        // page on.
        vm.requestInit()
        ShopCalls.await("the gender page") { vm.moveSplashGenderFragment.value != null }

        PopupFlag.GENDER_POPUP.applyTo(true)
        vm.requestInit()
        ShopCalls.await("home") { vm.moveHomeActivity.value != null }

        // With repair on, neither home nor the permission page is chosen, even though both flags
        // are set.
        underRepair.add("status", JsonPrimitive("1"))
        try {
            val repairVm = SplashMainFragmentVM(SavedStateHandle())
            repairVm.requestInit()
            ShopCalls.await("the repair dialog") { repairVm.showRepairDialog.value != null }
            assertNull(repairVm.moveHomeActivity.value)
            assertNull(repairVm.moveSplashPermissionFragment.value)
        } finally {
            // Restored in finally so that later tests see the server running normally.
            underRepair.add("status", JsonPrimitive("0"))
        }
    }

    /** A push tap or outside link: the VIEW intent the manifest resolves for `wstyle://doEvent?renrito_json_action=`. */
    private fun doEvent(json: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The JSON is URL-encoded into the query parameter.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("wstyle://doEvent?renrito_json_action=" + URLEncoder.encode(json, "UTF-8")))
        // The package manager resolves the handling activity from the manifest; the !! fails if no
        // activity takes the link.
        return intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    /**
     * Starts [first] and each activity the program then starts, as Android does: in order (Robolectric
     * lists the latest start first), a single-top start reaching the running activity as a new intent;
     * until [done] holds for the activity last started or handed an intent.
     */
    private fun follow(first: Intent, done: (Activity) -> Boolean): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Open activities keyed by class name, so a single-top start can be delivered to the
        // running one.
        val running = mutableMapOf<String, ActivityController<out Activity>>()
        // Intents waiting to be started, oldest first.
        val pending = ArrayDeque(listOf(first))
        var current: Activity? = null
        ShopCalls.await("the screen ${first.data ?: "the launcher"} opens") {
            // nextStartedActivity pops the latest start first, so the batch is reversed into start
            // order before it joins the queue.
            pending.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed())
            while (pending.isNotEmpty()) {
                val intent = pending.removeFirst()
                val name = intent.component!!.className
                // An open activity is reused only when the intent carries
                // FLAG_ACTIVITY_SINGLE_TOP; any other intent builds a new instance.
                val open = running[name]?.takeIf { intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 }
                // A new instance is taken through setup, so any activities it starts are picked up
                // on the next poll.
                running[name] = open?.newIntent(intent) ?: Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
                current = running[name]!!.get()
            }
            // The poll repeats until the done check holds for the last activity handled.
            current?.let(done) == true
        }
        // Safe to dereference, since await only returns once done has held for a non-null
        // activity.
        return current!!
    }

    /**
     * Sets both first-run flags, so the splash goes straight to home as the first-run test shows.
     */
    private fun firstRunDone() {
        PopupFlag.PERMISSION_POPUP.applyTo(true)
        PopupFlag.GENDER_POPUP.applyTo(true)
    }

    /**
     * Starts the program from the launcher after a restart, which ended the process: its session cookies
     * and the login it held in memory went, the saved login stayed.
     */
    private fun restart(): Activity {
        // Session cookies go as they would with the process; lasting cookies and saved preferences
        // stay.
        CookieManager.getInstance().removeSessionCookies(null)
        LoginAction.getInstance().loginInfoData = null
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent, followed until the home is open.
        return follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) { it is WStyleHomeActivity }
    }

    @Test
    fun savedLoginStaysLoggedInAcrossARestart_andAnUnknownOneIsLoggedOut() {
        val server = HomeTestServer.get()
        val app = RuntimeEnvironment.getApplication()
        // A device has its settings id; the login check sends it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        firstRunDone()
        restart()
        // The login page's form logs in (the shop sets its cookie); its close command has the app check and save the login.
        (URL(server.url() + "/member/login").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The form is posted straight to the server.
            outputStream.use { it.write("id=shopper&password=shop-1234".toByteArray()) }
            // Reading the response makes the request complete.
            inputStream.close()
        }
        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java).setup().get()
        // The close command reaches the web view client as a navigation, as the page would trigger
        // it.
        shadowOf(page.wmpWebView).webViewClient.shouldOverrideUrlLoading(page.wmpWebView, server.url() + "/member/login?cmd=close&login_type=1")
        // Saving happens in the background, so the test waits for the stored cookie.
        ShopCalls.await("the saved login") { LoginAction.getInstance().getLoginCookie(app).isNotEmpty() }

        restart()
        // After the restart the saved cookie alone restores the login and the user id.
        assertTrue(LoginAction.getInstance().isLogin(app))
        assertEquals("shopper", LoginAction.getInstance().userId)

        // Overwrites the saved cookie with one that is not a live session on the server.
        AppPreferences.getPrefer(app, "PrefSpace").edit().putString("cookie", "wmp_login=ended-session").commit()
        restart()
        assertFalse(LoginAction.getInstance().isLogin(app))
        // When the login check fails, the saved cookie is cleared to an empty string.
        assertEquals("", LoginAction.getInstance().getLoginCookie(app))
    }

    @Test
    fun brandLinksOpenTheBrandTabOnTheKeywordsSearchOrTheWholeList_andALaunchAppLinkIsDropped() {
        HomeTestServer.get()
        firstRunDone()
        // Null unless the activity is the home and its Brand nav host holds the all-brands page.
        fun brandPage(home: Activity) = (home as? WStyleHomeActivity)?.findFragmentInNavHost(BottomTab.Brand.ordinal, SearchAllBrandFragment::class.java)

        // Waits until the brand page has results, because the search runs after the page opens.
        val keyword = brandPage(follow(doEvent("{\"type\":7,\"value\":\"7000\",\"param\":{\"search_keyword\":\"Knit\"}}")) {
            brandPage(it)?.viewModel?.searchResultList?.value?.isNotEmpty() == true
        })!!
        assertEquals("Knit", keyword.requireView().findViewById<EditText>(R.id.ed_search)!!.text.toString())
        // Only one brand name contains "Knit".
        assertEquals(listOf("Alpha Knit"), keyword.viewModel.searchResultList.value!!.map { it.name })

        // With no keyword the page lists every brand; the wait is for the list's adapter to have
        // rows.
        val all = brandPage(follow(doEvent("{\"type\":7,\"value\":\"9100\"}")) {
            (brandPage(it)?.requireView()?.findViewById<RecyclerView>(R.id.rv_brand)?.adapter?.itemCount ?: 0) > 0
        })!!
        assertEquals(false, all.viewModel.inputMode.value)
        // The box stays empty and input mode stays off.
        assertEquals("", all.requireView().findViewById<EditText>(R.id.ed_search)!!.text.toString())

        val launchApp = doEvent("{\"type\":4,\"value\":\"market://details?id=x\"}")
        // Only AppDeepLinkReceiver is run here, not follow, so its one start can be read directly.
        Robolectric.buildActivity(AppDeepLinkReceiver::class.java, launchApp).setup()
        val dropped = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WStyleSplashActivity::class.java.name, dropped.component!!.className)
        // The splash is started without the link's data, so the action is not carried on.
        assertNull(dropped.data)
    }

    @Test
    fun aMyPageLinkOpensItsPageInTheMyPageTab() {
        HomeTestServer.get()
        firstRunDone()
        // Waits until the my-page setup page is visible in the MyPage tab's nav host.
        val home = follow(doEvent("{\"type\":7,\"value\":\"4060\"}")) {
            (it as? WStyleHomeActivity)?.findFragmentInNavHost(BottomTab.MyPage.ordinal, MyPageSetupFragment::class.java)?.isVisible == true
        }
        // The view model's selected tab matches the shown page.
        assertEquals(BottomTab.MyPage.ordinal, ViewModelProvider(home as WStyleHomeActivity)[WHomeActivityVM::class.java].selectedTabIndex.value)
    }

    @Test
    fun aPartnerShopLinkOpensTheShopPageOnItsAddress() {
        val url = HomeTestServer.get().url() + "/shop/product/p1001"
        firstRunDone()
        // Waits until a SchemeFragment exists and its web view has loaded some address.
        val shop = follow(doEvent("{\"type\":19,\"value\":\"$url\",\"name\":\"Linen shirt\"}")) {
            (it as? WonderShopActivitiy)?.supportFragmentManager?.fragments?.filterIsInstance<SchemeFragment>()?.firstOrNull()
                ?.let { page -> shadowOf(page.mWebview).lastLoadedUrl } != null
        } as WonderShopActivitiy
        // single() also checks that only one such page is open.
        assertEquals(url, shadowOf(shop.supportFragmentManager.fragments.filterIsInstance<SchemeFragment>().single().mWebview).lastLoadedUrl)
    }
}
