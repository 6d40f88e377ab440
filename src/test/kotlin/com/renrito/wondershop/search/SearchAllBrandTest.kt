/*
 * Covers the all-brand list in two layers. First, SearchAllBrandFragmentVM.readApi is read
 * directly, and its list is fed in reverse to SearchAllBrandIndexerRecyclerView to check the
 * section keys and the order within each section. Then the home activity is built and switched to
 * the brand tab, and its brand RecyclerView is driven by taps. A row opens an
 * EventWebViewActivity, and a guest's follow passes through a dialog, the login page and a result
 * handed back to home before the server stores it. The main looper is idled after each tap because
 * the screen posts its work there.
 */
package com.renrito.wondershop.search

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.webview.EventWebViewActivity
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.mypage.MypageServer
import com.renrito.wondershop.uicomponent.SearchAllBrandIndexerRecyclerView
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import renrito.com.wondershoplib.ViewIds

/**
 * The all-brand list comes from the server with each brand's follow state and count, and
 * is indexed (Korean initials, A to Z, then "#"); on the brand tab a guest's follow asks for the
 * login, and after the login page's form and close command the follow is stored by the server and
 * shows on the row; a second tap takes it back. A brand's row opens its page in the app.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAllBrandTest {

    private fun read(vm: SearchAllBrandFragmentVM): List<SearchAllBrandItem> {
        var brands: List<SearchAllBrandItem>? = null
        // readApi reports through its callback; await polls until that callback has run.
        vm.readApi { brands = it }
        ShopCalls.await("the brand list") { brands != null }
        return brands!!
    }

    @Test
    fun indexedBrandListAndAFollowAfterTheLogin() {
        MypageServer.start().use { server ->
            server.connectApp()
            val context = RuntimeEnvironment.getApplication()
            val vm = SearchAllBrandFragmentVM(SavedStateHandle()).apply { onCreate() }
            val before = read(vm)
            // the brand list path serves the shop's one brand list, by first letter
            assertEquals(listOf("7 Days", "Alder Row", "Alpha Knit", "Amber Lane", "Birch Lane"), before.take(5).map { it.name })
            assertTrue(before.none { it.wished })
            // The view model exposes the brand total as text, 22 here.
            assertEquals("22", vm.totalCountText.value)

            // The input is reversed, so the section order checked below must come from the indexer
            // and not from the input order.
            val sections = SearchAllBrandIndexerRecyclerView(context).setKeywordList(before.reversed())
            assertEquals(listOf("ㄱ", "ㄴ", "ㄷ", "A", "B", "C", "D", "E", "F", "G", "H", "#"), sections.keys.toList())
            // Each section begins with its letter as a header entry, followed by its brands in
            // name order.
            assertEquals(listOf("A", "Alder Row", "Alpha Knit", "Amber Lane"), sections["A"]!!.map { it.name })
            // Names that start with a digit go under "#", which is the last section.
            assertEquals(listOf("#", "7 Days"), sections["#"]!!.map { it.name })

            // Marks the app environment as initialized before the home activity is built.
            AppEnvironment.getInstance().setInit(true)
            val home = Robolectric.buildActivity(WStyleHomeActivity::class.java).setup().get()
            // Switches to the brand tab through the activity's view model rather than through a
            // tap on the bar.
            ViewModelProvider(home)[WHomeActivityVM::class.java].selectTab(BottomTab.Brand.ordinal, false)
            // Each tab has its own NavHostFragment tagged with its index; the one tagged #2 holds
            // the brand list in its primary fragment.
            val list = (home.supportFragmentManager.findFragmentByTag("navHostFragment#2") as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<RecyclerView>(ViewIds.rv_brand)!!
            // Picks the bound row showing 가온, or null while that row is not bound.
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { MypageServer.find(it, "가온") != null }
            // Idles the main looper on every poll so that posted work, such as loading and binding
            // rows, actually runs.
            ShopCalls.await("the brand rows") { shadowOf(Looper.getMainLooper()).idle(); row() != null }
            fun follow() = row()!!.findViewById<TextView>(ViewIds.tv_follow_brand)!!

            // a brand opens its page in the app
            MypageServer.tap(row()!!)
            shadowOf(Looper.getMainLooper()).idle()
            val brand = shadowOf(home).nextStartedActivity
            assertEquals(EventWebViewActivity::class.java.name, brand.component!!.className)
            // The row opens the server's /brand/b11 page, passed in the url_string extra.
            assertEquals(server.url() + "/brand/b11", brand.getStringExtra("url_string"))

            // a guest is asked to log in; the login page logs the member in and hands the follow back
            MypageServer.tap(follow())
            shadowOf(Looper.getMainLooper()).idle()
            // A guest's follow shows a dialog, and its login button starts the login page for a
            // result.
            MypageServer.tap(MypageServer.find(ShadowDialog.getLatestDialog().window!!.decorView, "로그인")!!)
            shadowOf(Looper.getMainLooper()).idle()
            val login = shadowOf(home).nextStartedActivityForResult
            assertEquals(LoginWebViewActivity::class.java.name, login.intent.component!!.className)
            // logIn builds its own login page and posts the form; the activity recorded above is
            // only used to hand a result back.
            MypageServer.logIn(server)
            // Delivers RESULT_OK to home as the login page's result, after which the follow is
            // expected to go through.
            shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, null)
            ShopCalls.await("the follow") { shadowOf(Looper.getMainLooper()).idle(); follow().text == "팔로잉" }
            // A fresh read from the server shows that the follow was stored there and not only
            // shown on the row.
            assertEquals(listOf("가온"), read(vm).filter { it.wished }.map { it.name })

            MypageServer.tap(follow())
            ShopCalls.await("the un-follow") { shadowOf(Looper.getMainLooper()).idle(); follow().text == "팔로우" }
            assertTrue(read(vm).none { it.wished })
            // Clears the login so later tests in this process start as guests.
            LoginAction.getInstance().setLoginInfoData(null)
        }
    }
}
