/*
 * Opens WStyleHomeActivity against HomeTestServer and follows the user's taps through the home's
 * lists to the pages they start. openHome reads the init JSON and stores the feed's gender before
 * building the activity. closeHome destroys the activity and restores the server, so a path broken
 * by one test does not reach the next. Helpers find fragments through nested managers, lay out
 * list rows on demand with show, and turn a tap into the started intent, whose url_string extra
 * the tests compare with server addresses. ShopCalls.await waits for results that arrive
 * asynchronously.
 */
package com.renrito.wondershop.fragment.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.ServerUrls
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.recent.RecentDataManager
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity
import com.renrito.wmpwebmanager.webview.EventWebViewActivity
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.CommonApiHolder
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.search.SearchRecBrandFragment
import com.renrito.wondershop.fragment.wishlist.WishListFragment
import com.renrito.wondershop.fragment.wishlist.WishListPageFragment
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishListTab
import com.renrito.wondershop.mypage.MypageServer
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import renrito.com.wondershoplib.ViewIds
import shopserver.HomeTestServer
import java.time.Duration

/**
 * The home's lists on screen, from the shop server replacement, as a user meets them: every row of
 * the Recommend feed shows, and a curation product opens the deal page on that product; a ranking
 * product opens its page; the today's-brand page shows its days and the brands of the tapped day; a
 * wished deal in the wish tab opens its deal page; a deal seen from the feed is listed on the search
 * main page with the server's details; a theme card shows its own titles, and the ranking's last
 * page its one product.
 * Brands, themes and categories open their pages inside the app on the init's W.Style addresses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HomeScreensTest {

    private lateinit var home: ActivityController<WStyleHomeActivity>
    private lateinit var activity: WStyleHomeActivity
    /**
     * A getter, so every use reads the address of the server now running.
     */
    private val server get() = HomeTestServer.get().url()

    /** Opens the home as the splash leaves it: the init JSON read, the women's feed chosen. */
    @Before
    fun openHome() {
        // Called for its effect of having the server up before the init address below is read.
        HomeTestServer.get()
        // Stays null until a callback answers: true on success, false on failure, so the wait
        // below ends either way.
        var read: Boolean? = null
        // commonApiBride is used as it stands; the !! throws if it is not set.
        CommonApiHolder.commonApiBride!!.readAppInit(CompositeDisposable(),
            ServerUrls.getWmpInitUrl() + "api/app/wstyle/v1/initAppInfo.json", { read = true }, { read = false })
        ShopCalls.await("the init JSON") { read != null }
        // Stores the women's feed as the gender choice before the home is built.
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Women.value)
        AppEnvironment.getInstance().setInit(true)
        ShopCalls.noTapYet()
        home = Robolectric.buildActivity(WStyleHomeActivity::class.java).setup()
        activity = home.get()
    }

    /** The home closes, its window with it: later tests' windows are measured alone; a broken call works again. */
    @After
    fun closeHome() {
        // Runs the lifecycle down in order; destroy releases the window, so later tests measure
        // theirs alone.
        home.pause().stop().destroy()
        ShopCalls.noTapYet()
        HomeTestServer.restore()
    }

    /**
     * Advances the main looper and its clock by 50 ms, running whatever falls due in that time.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> FragmentManager.find(noinline which: (T) -> Boolean = { true }): T? =
        find(T::class.java, which)

    /**
     * Depth-first: each fragment is tried, then its child manager, and the first match in list
     * order wins. which narrows candidates of the right type, for example to the Deal tab's
     * WishListPageFragment.
     */
    private fun <T : Fragment> FragmentManager.find(type: Class<T>, which: (T) -> Boolean): T? =
        fragments.firstNotNullOfOrNull { (if (type.isInstance(it)) type.cast(it) else null)?.takeIf(which) ?: it.childFragmentManager.find(type, which) }

    private fun feed(): RecyclerView {
        val page = activity.supportFragmentManager.find<HomeWebFragment>()!!
        // The list counts as ready once its adapter has any rows, which happens only after the
        // feed call finishes.
        ShopCalls.await("the feed") { (page.binding.recycler.adapter?.itemCount ?: 0) > 0 }
        return page.binding.recycler
    }

    /** Scrolls a list to a row and lays it out, as the next frame does; the row's view. */
    private fun RecyclerView.show(position: Int): View {
        // scrollToPosition only records the target. The measure and layout at the list's current
        // size carry it out, so the holder exists for the lookup below, and the !! fails if it
        // does not.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Picks the first row whose view type equals the type's ordinal; first throws
     * NoSuchElementException when the feed has no such row.
     */
    private fun RecyclerView.rowOf(type: ListViewTypes) = (0 until adapter!!.itemCount).first { adapter!!.getItemViewType(it) == type.ordinal }

    /** The user's tap; the address of the deal page it opens. */
    private fun tapOpensDeal(view: View): String? = tapOpensDealPage(view).getStringExtra("url_string")

    /** The user's tap on a link to a page inside the app; the address of the web page it opens. */
    private fun tapOpensWebPage(view: View): String? = tapOpensDealPage(view, EventWebViewActivity::class.java).getStringExtra("url_string")

    /**
     * A height above zero means the target has been laid out. The click must be handled, and the
     * started intent must be for page, which is DeliveryWebViewActivity unless another page is
     * given.
     */
    private fun tapOpensDealPage(view: View, page: Class<*> = DeliveryWebViewActivity::class.java): Intent {
        assertTrue("the tap target is there to be seen", view.isShown && view.height > 0)
        ShopCalls.noTapYet()
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent from the queue, so each tap's intent is read
        // once.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(page.name, started.component!!.className)
        return started
    }

    /**
     * Reads the view with the given id from every attached child, in child order; a child without
     * it fails on the !!.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun everyFeedRowShowsAndACurationProductOpensItsPage() {
        val feed = feed()
        // each row is bound and laid out as the user scrolls to it
        val shown = (0 until feed.adapter!!.itemCount).map { feed.show(it).isShown }
        // The test server's Recommend feed has 18 rows, and every one must show when scrolled to.
        assertEquals(18, shown.size)
        assertTrue(shown.all { it })

        val curation = feed.show(feed.rowOf(ListViewTypes.PROD_CURATION))
        // Deal addresses carry menu_loc_id=0 and recommend_type=0 after the product path.
        assertEquals("$server/product/1001?menu_loc_id=0&recommend_type=0", tapOpensDeal(curation.findViewById<View>(ViewIds.include_prod1)!!))

        // the brand of the day and a theme open their pages in the app
        assertEquals("$server/brand/B01", tapOpensWebPage(feed.show(feed.rowOf(ListViewTypes.TODAY_BRAND_DAY)).findViewById(ViewIds.root_layout)!!))
        assertEquals("$server/exhibition/N01", tapOpensWebPage(feed.show(feed.rowOf(ListViewTypes.THEME_NO_BRAND)).findViewById(ViewIds.root_layout)!!))
    }

    @Test
    fun aRankingProductOpensItsPage() {
        val feed = feed()
        val row = feed.rowOf(ListViewTypes.RANKING)
        val rows = activity.supportFragmentManager.find<HomeWebFragment>()!!.viewModel.homeList
        // the selected fashion tab reads the ranking of its first category (outerwear) into the row
        ShopCalls.await("the outerwear ranking") { rows.value!![row].ranking!!.titleText.get() == "아우터 랭킹" }
        val ranking = feed.show(row)
        // its best selling product first
        assertEquals("$server/product/1004?menu_loc_id=0&recommend_type=0", tapOpensDeal(ranking.findViewById<View>(ViewIds.include_prod1)!!))
    }

    @Test
    fun aThemeCardAndTheRankingsLastPageShowWhatTheServerSent() {
        // the category's ranking fails to come, so the row keeps the feed's best of the whole tab
        closeHome()
        // The broken path lasts until closeHome restores the server. The home is reopened so the
        // feed loads while ranking calls fail.
        HomeTestServer.breakPath("/api/app/wstyle/v1/ranking")
        openHome()
        val feed = feed()
        val theme = feed.show(feed.rowOf(ListViewTypes.THEME))
        assertEquals("Alder Row 시즌 오프", theme.findViewById<TextView>(ViewIds.tv_theme_brand_main_title)!!.text.toString())
        // the one-line subtitle breaks anywhere: zero-width spaces lie between its letters
        assertEquals("최대 30%", theme.findViewById<TextView>(ViewIds.tv_theme_brand_sub_title)!!.text.toString().replace("\u200B", ""))

        // the eleventh best product is alone on the ranking's last page
        val row = feed.rowOf(ListViewTypes.RANKING)
        // listFivePieces holds the ranking split into pages; single asserts the last page has
        // exactly one product.
        val pages = activity.supportFragmentManager.find<HomeWebFragment>()!!.viewModel.homeList.value!![row].ranking!!.listFivePieces.get()!!
        // Switching without smooth scroll puts the page in place at once; show runs again so the
        // row lays out the new page.
        feed.show(row).findViewById<ViewPager2>(ViewIds.rv_banner)!!.setCurrentItem(pages.lastIndex, false)
        val last = feed.show(row).findViewById<View>(ViewIds.include_prod1)!!
        // its name keeps its words together: no-break spaces stand between them
        assertEquals(pages.last().single().productVo!!.productName, last.findViewById<TextView>(ViewIds.tv_prod_name)!!.text.toString().replace('\u00A0', ' '))
    }

    @Test
    fun todayBrandPageShowsItsDaysAndTheBrandsOfTheTappedDay() {
        // The nav host is found by its tag, suffixed #0.
        val host = activity.supportFragmentManager.findFragmentByTag("navHostFragment#0") as NavHostFragment
        host.navController.navigate(ViewIds.action_HomeFragment_to_BrandFragment)
        frame()
        val page = host.childFragmentManager.find<BrandFragment>()!!
        // Each check runs a frame first, so rows that arrive are laid out before childCount is
        // read.
        ShopCalls.await("the brands") { frame(); page.binding.rvProd.childCount > 0 }
        assertEquals(listOf("월", "화", "수"), page.binding.rvTab.texts(ViewIds.tv_name))
        assertEquals(listOf("Alder Row 브랜드 데이", "Grove Skin 브랜드 데이"), page.binding.rvProd.texts(ViewIds.tv_main_title))

        // The second day tab; its brands replace the first day's in the list.
        page.binding.rvTab.getChildAt(1).performClick()
        frame()
        assertEquals(listOf("Birch Lane 브랜드 데이"), page.binding.rvProd.texts(ViewIds.tv_main_title))
        // the brand opens its page in the app
        assertEquals("$server/brand/B02", tapOpensWebPage(page.binding.rvProd.getChildAt(0)))
    }

    /** Every text a view shows. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    @Test
    fun aDealSeenFromTheFeedIsListedOnTheSearchMainPage() {
        val feed = feed()
        val curation = feed.show(feed.rowOf(ListViewTypes.PROD_CURATION))
        val started = tapOpensDealPage(curation.findViewById<View>(ViewIds.include_prod1)!!)
        val address = started.getStringExtra("url_string")
        // the deal page sends the deal it shows
        val page = Robolectric.buildActivity(DeliveryWebViewActivity::class.java, started).setup().get()
        // The deal info the page would send, encoded below as a query parameter on its own
        // address.
        val info = "{\"id\":\"1001\",\"status\":\"A\",\"type\":1,\"is_adult\":false}"
        // Handing this address to the WebView client stands in for the page navigating with the
        // command; the deal must then be listed as recently viewed.
        shadowOf(page.wmpWebView).webViewClient.shouldOverrideUrlLoading(page.wmpWebView, "$address&wmp_cmd_deal_info=" + Uri.encode(info))
        page.finish()

        // Switches the bottom tab to Search through the activity's shared view model.
        ViewModelProvider(activity)[WHomeActivityVM::class.java].selectTab(BottomTab.Search.ordinal, false)
        val list = activity.supportFragmentManager.find<SearchRecBrandFragment>()!!.binding.rvList
        ShopCalls.await("the recently viewed deal") { frame(); "울 블렌드 코트" in list.texts() }
        assertTrue("Alder Row" in list.texts())
        // and opens it again
        val seen = (0 until list.childCount).map { list.getChildAt(it) }.first { "울 블렌드 코트" in it.texts() }
        ShopCalls.noTapYet()
        assertTrue(tapOpensDeal(seen.findViewById(renrito.com.wondershoplib.R.id.constraint_root)!!)!!.contains("/1001"))
        // Clears recent data so the viewed deal does not carry into later tests.
        RecentDataManager.getInstance().removeAllRecentData(activity)

        // a sub-category (여성 › 아우터 › 코트) opens its page in the app
        MypageServer.tap(MypageServer.find(list, "아우터")!!.parent as View)
        frame()
        assertEquals("$server/category/10101", tapOpensWebPage(MypageServer.find(list, "코트")!!))
    }

    @Test
    fun aWishedDealAndAFollowedBrandOpenTheirPages() {
        // The brand wish and unwish addresses come from the init info read in openHome.
        val wish = AppConstants.gAppInitInfo!!.urls!!.api!!.wishList!!.url!!.brand!!
        // Runs one follow call and waits for its success callback; no error callback is given, so
        // a failing call leaves the wait to run out.
        fun follow(url: String?) {
            var done = false
            WStyleBridgeHolder.wStyleBride!!.readWishListBrandWishApi(CompositeDisposable(), url!!, WishBrandRequest("B01"), { done = true }, null)
            ShopCalls.await("the follow") { done }
        }
        follow(wish.wish)
        ViewModelProvider(activity)[WHomeActivityVM::class.java].selectTab(BottomTab.WishList.ordinal, false)
        frame()
        // Deal and brand tabs each have a WishListPageFragment; the filter picks the Deal tab.
        val page = activity.supportFragmentManager.find<WishListPageFragment> { it.viewModel.type == WishListTab.Type.Deal }!!
        val list = page.binding.rvList
        ShopCalls.await("the wished deals") { frame(); list.isShown && list.childCount > 1 }
        // the total-count row, then the newest wish; its picture and name are the row's tap target
        val newest = (list.getChildAt(1) as ViewGroup).getChildAt(0)
        assertEquals("$server/deal/1025?menu_loc_id=0&recommend_type=0", tapOpensDeal(newest))

        // the followed brand, on the brand tab, opens its page in the app
        MypageServer.tap(MypageServer.find(activity.supportFragmentManager.find<WishListFragment>()!!.requireView(), "브랜드")!!)
        val brands = activity.supportFragmentManager.find<WishListPageFragment> { it.viewModel.type == WishListTab.Type.Brand }!!.binding.rvList
        ShopCalls.await("the followed brand") { frame(); brands.isShown && brands.childCount > 1 }
        assertEquals("$server/brand/B01", tapOpensWebPage(brands.getChildAt(1)))
        // Unfollows the brand so the server's wish state is as it was for other tests.
        follow(wish.unWish)
    }
}
