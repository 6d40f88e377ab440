/*
 * Robolectric tests of recently viewed items. The first seeds a deal in RecentDataManager and a
 * brand in RecentStoreDataManager, with the ShopServer stub connected. It reads them through
 * SearchRecBrandFragmentVM, clears the history through recentViewBridge, and reads again. The
 * second builds separate RecentStoreDataManager instances by reflection to check that the brand
 * order survives a new instance. read observes forever, triggers readRecentlyViewProd, waits for a
 * non-null list and then removes its observer.
 */
package com.renrito.wondershop.search

import androidx.lifecycle.SavedStateHandle
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.recent.RecentBrandEntry
import com.renrito.wmpwebmanager.recent.RecentDataManager
import com.renrito.wmpwebmanager.recent.RecentStoreDataManager
import com.renrito.wondershop.api.RecentViewBridgeHolder.recentViewBridge
import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The search main page lists the deal and the brand seen last, with the
 * server's details for each, and "delete all" empties both local stores; the brands keep the
 * order of the visits over a new start.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {

    private fun read(vm: SearchRecBrandFragmentVM): List<RecentlyViewDealPage> {
        var list: List<RecentlyViewDealPage>? = null
        // Null values are ignored, so the wait ends only on a delivered list.
        val observer = androidx.lifecycle.Observer<List<RecentlyViewDealPage>?> { if (it != null) list = it }
        vm.recentlyViewDealPageList.observeForever(observer)
        vm.readRecentlyViewProd()
        ShopCalls.await("the recent items") { list != null }
        // Removed so that observers do not pile up across reads of the same view model.
        vm.recentlyViewDealPageList.removeObserver(observer)
        return list!!
    }

    @Test
    fun recentItemsListedThenCleared() {
        ShopServer.start().use { server ->
            server.connectApp()
            val context = RuntimeEnvironment.getApplication()
            RecentDataManager.getInstance().init(context)
            RecentDataManager.getInstance().updateRecentData(context, "1001", "img", 4, 0)
            // The brand's name and id are what the assertions below look for.
            RecentStoreDataManager.getInstance().add(context,
                RecentBrandEntry("Alpha Knit", "b01", "logo", "intro", "https://shop.example/b01", 1L))

            val vm = SearchRecBrandFragmentVM(SavedStateHandle())
            vm.onCreate()
            val shown = read(vm)
            // Sorting by isBrand puts false first, so the check does not depend on whether the
            // deal or the brand comes first.
            assertEquals(listOf("1001" to false, "b01" to true), shown.map { it.dealId to it.isBrand }.sortedBy { it.second })
            assertEquals("Alpha Knit", shown.first { it.isBrand }.brandVo?.brand?.brandNm)

            var cleared = false
            // The first callback sets the flag the wait polls; the second argument is null.
            recentViewBridge!!.clearHistory({ cleared = true }, null)
            ShopCalls.await("the clear") { cleared }
            // With both stores empty, read must deliver an empty list rather than no list.
            assertEquals(listOf<RecentlyViewDealPage>(), read(vm))
        }
    }

    @Test
    fun recentBrandsKeepTheirOrderOverANewStart() {
        val context = RuntimeEnvironment.getApplication()
        // a manager of its own, as each start of the app has
        fun started() = RecentStoreDataManager::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance().apply { init(context) }
        // The ids are deliberately out of sorted order, so a list sorted by id would fail the
        // check.
        val visited = listOf("b03", "b01", "b05", "b02", "b04", "b06")
        val before = started()
        visited.forEachIndexed { i, id ->
            before.add(context, RecentBrandEntry("Mall $id", id, "logo", "intro", "https://shop.example/$id", 100L + i))
        }
        // The keys of the second manager's list must come back exactly in visit order.
        assertEquals(visited, started().getList().keys.toList())
    }
}
