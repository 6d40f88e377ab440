package com.renrito.wondershop.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.fragment.search.SearchInputKeywordFragment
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
import renrito.com.wondershoplib.ViewIds
import shopserver.ShopServer

/**
 * Job 10 on screen: in the home's search tab, the keyword page shows the server's suggestions for
 * the typed text; the keyboard's search key opens the result page of the keyword and stores it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchInputScreenTest {

    @Test
    fun typedKeywordSuggestsThenSearchesAndIsStored() {
        ShopServer.start().use { server ->
            server.connectApp()
            AppEnvironment.getInstance().setInit(true)
            val activity = Robolectric.buildActivity(WStyleHomeActivity::class.java).setup().get()
            ViewModelProvider(activity)[WHomeActivityVM::class.java].selectTab(BottomTab.Search.ordinal, false)
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentByTag("navHostFragment#1") as NavHostFragment
            host.navController.navigate(ViewIds.SearchInputKeywordFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val page = host.childFragmentManager.primaryNavigationFragment as SearchInputKeywordFragment

            page.binding.edSearch.setText("al")
            // the list is handed to the screen, then cleared in the view model
            ShopCalls.await("the suggestions") { page.viewModel.newSearchKeyword.value == "al" }
            assertEquals(listOf("Alpha Knit"), page.binding.suggests!!.mapNotNull { it.brandVo?.brandName })
            assertEquals(page.binding.suggests!!.size, page.binding.vgSuggest.rvInputSuggestList.adapter!!.itemCount)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.binding.vgSuggest.root.isShown)

            page.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
            val link = server.init().getAsJsonObject("urls").getAsJsonObject("link").get("search").asString
            assertEquals(link.replace(":value", "al"), page.viewModel.searchUrl.value)
            assertEquals(true, page.viewModel.showWebViewResult.value)
            val dao = DatabaseAccess.searchHistoryDao(RuntimeEnvironment.getApplication())!!
            ShopCalls.await("the stored keyword") {
                dao.getAll(30)!!.subscribeOn(Schedulers.io()).blockingGet().any { it.keyword == "al" }
            }
            // the store outlives the test (other tests read it)
            dao.deleteAll()!!.subscribeOn(Schedulers.io()).blockingGet()
        }
    }
}
