/*
 * Drives the home's search flow end to end under Robolectric against a ShopServer. It seeds one
 * stored keyword, connects the app to the server and opens the home on the search tab. It then
 * fakes the keyboard by shrinking the display and types into the keyword page. It checks the
 * suggestions, the search key's result URL, a brand tap that starts an activity and a
 * stored-keyword tap. Every step that posts work is followed by idling the main looper or a
 * ShopCalls.await poll, so the order of idles matters.
 */
package com.renrito.wondershop.search

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.webview.EventWebViewActivity
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.fragment.search.SearchInputKeywordFragment
import com.renrito.wondershop.fragment.search.SearchRecBrandFragment
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowDisplay
import renrito.com.wondershoplib.ViewIds
import shopserver.ShopServer
import java.time.Duration

/**
 * On screen: in the home's search tab, a tap on the search box brings the keyboard up and
 * the keyword page with it, its lists ending above the keyboard; the typed text gets the server's suggestions; the keyboard's search key
 * opens the result page of the keyword and stores it, a suggested brand opens its page in the app,
 * and a tapped stored keyword is what is searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchInputScreenTest {

    /** The system shows or hides the keyboard: the window's visible frame loses or regains its lower half. */
    private fun keyboard(activity: Activity, shown: Boolean) {
        // The decor height is read before the display changes, so shown halves the full height: a
        // 1920-pixel decor gives a 960-pixel display, and hidden gives back 1920.
        val decor = activity.window.decorView
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(if (shown) decor.height / 2 else decor.height)
        // Only a new layout pass measures the changed display, and idling runs that pass and the
        // listeners it triggers before the caller looks.
        decor.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchBoxOpensTheKeywordPageWhoseKeywordsAreSearchedAndStored() {
        // The !! fails the test at once if the store can't be opened.
        val dao = DatabaseAccess.searchHistoryDao(RuntimeEnvironment.getApplication())!!
        // Seeded at time 1, so "alpha coat" is older than anything stored later in the test; the
        // last step relies on that.
        dao.insertOrUpdate(SearchHistory("alpha coat", 1L))!!.subscribeOn(Schedulers.io()).blockingGet()
        // `use` shuts the server down even when an assertion inside fails.
        ShopServer.start().use { server ->
            server.connectApp()
            // Marks the process as initialised so the home doesn't hand itself over to the splash.
            AppEnvironment.getInstance().setInit(true)
            val activity = Robolectric.buildActivity(WStyleHomeActivity::class.java).setup().get()
            // The second argument is false, as in the shell test's direct selectTab calls.
            ViewModelProvider(activity)[WHomeActivityVM::class.java].selectTab(BottomTab.Search.ordinal, false)
            shadowOf(Looper.getMainLooper()).idle()
            // The home's nav host that the search tab shows, found by the tag the shell test also
            // checks after picking Search.
            val host = activity.supportFragmentManager.findFragmentByTag("navHostFragment#1") as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment as SearchRecBrandFragment
            // A box with zero height can't be tapped, so the test first checks that it was laid
            // out.
            assertTrue(main.binding.edSearch.height > 0)
            // Focus comes before the keyboard, so the page switch sees a focused box when the
            // visible frame shrinks.
            main.binding.edSearch.requestFocus()
            keyboard(activity, true)
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails if the focus and keyboard didn't move navigation to the keyword page.
            val page = host.childFragmentManager.primaryNavigationFragment as SearchInputKeywordFragment
            // the keyword lists end above the open keyboard
            ShopCalls.await("the lists above the keyboard") {
                // Each poll lets 20 ms of posted work run, for margins that are set after the
                // layout settles.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                (page.binding.vgSuggest.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin > 0
            }

            // "al" should match the stored "alpha coat" locally and two brand names from the
            // server.
            page.binding.edSearch.setText("al")
            // the list is handed to the screen, then cleared in the view model
            ShopCalls.await("the suggestions") { page.viewModel.newSearchKeyword.value == "al" }
            // The suggestion list holds both kinds of row: mapNotNull keeps the local-history
            // keywords here and the brand names on the next line, each in list order.
            assertEquals(listOf("alpha coat"), page.binding.suggests!!.mapNotNull { it.localData?.keyword })
            assertEquals(listOf("Alder Row", "Alpha Knit"), page.binding.suggests!!.mapNotNull { it.brandVo?.brandName })
            val list = page.binding.vgSuggest.rvInputSuggestList
            // Every suggestion becomes one adapter row, so positions in `suggests` are adapter
            // positions, which the taps below rely on.
            assertEquals(page.binding.suggests!!.size, list.adapter!!.itemCount)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.binding.vgSuggest.root.isShown)

            // The search key, as the keyboard sends it.
            page.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
            // The search link template comes from the same init JSON the app read, so the test
            // follows whatever the server names.
            val link = server.init().getAsJsonObject("urls").getAsJsonObject("link").get("search").asString
            // The keyword takes the place of ":value"; with "al" that gives the template's text
            // around "al".
            assertEquals(link.replace(":value", "al"), page.viewModel.searchUrl.value)
            assertEquals(true, page.viewModel.showWebViewResult.value)
            // Up to 30 stored keywords; the last assertion takes the first one to be the newest.
            fun stored() = dao.getAll(30)!!.subscribeOn(Schedulers.io()).blockingGet().map { it.keyword }
            ShopCalls.await("the stored keyword") { "al" in stored() }

            // typed again, the stored keyword among the suggestions is tapped: it is searched and stored
            page.binding.edSearch.setText("al")
            // childCount > 0 waits for rows to be laid out, since findViewHolderForAdapterPosition
            // only finds holders that exist.
            ShopCalls.await("the suggestions") { page.viewModel.newSearchKeyword.value == "al" && list.childCount > 0 }
            // a suggested brand opens its page in the app
            ShopCalls.noTapYet()
            // Brand rows take the click on vg_content and keyword rows on root_layout; the !!
            // fails if the row isn't on screen.
            list.findViewHolderForAdapterPosition(page.binding.suggests!!.indexOfFirst { it.brandVo?.brandName == "Alder Row" })!!
                .itemView.findViewById<android.view.View>(ViewIds.vg_content)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The brand page is another activity, read from the activity's shadow as the next one
            // started.
            val brand = shadowOf(activity).nextStartedActivity
            assertEquals(EventWebViewActivity::class.java.name, brand.component!!.className)
            // The page is given to the web view activity as the "url_string" extra.
            assertEquals(server.url() + "/brand/B01", brand.getStringExtra("url_string"))
            // Moves the clock a second past the brand tap so that the keyword tap comes well after
            // it.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            list.findViewHolderForAdapterPosition(page.binding.suggests!!.indexOfFirst { it.localData?.keyword == "alpha coat" })!!
                .itemView.findViewById<android.view.View>(ViewIds.root_layout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The space in the keyword is percent-encoded, so "alpha coat" goes in as
            // "alpha%20coat".
            assertEquals(link.replace(":value", "alpha%20coat"), page.viewModel.searchUrl.value)
            // Seeded at time 1 and then stored again by the tap, "alpha coat" moves ahead of "al"
            // once its new time is written.
            ShopCalls.await("the tapped keyword stored newest") { stored().first() == "alpha coat" }
        }
        // the store and the tap guard outlive the test (other tests read them)
        dao.deleteAll()!!.subscribeOn(Schedulers.io()).blockingGet()
        // Called again so the next test starts as this one did before its first tap.
        ShopCalls.noTapYet()
    }
}
