/*
 * Checks the wish list's paging through WishListPageFragmentVM against a ShopServer. load sets a
 * tab type and keeps the latest PagedList the view model emits. The test then drives further pages
 * with loadAround and polls with ShopCalls.await. To make a page fail, the app is pointed at a
 * server that has shut down, then switched back before calling the error's retry.
 */
package com.renrito.wondershop.search

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import bgtest.ShopCalls
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The wish list pages its wishes from the server, 20 at a time after the total-count row,
 * newest first, and ends with the footer; a page that failed loads on retry; a tab with no wishes
 * stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class WishListDataSourceTest {

    /**
     * Returns the view model and a getter for the newest list. The list is read through the getter
     * because each emitted PagedList replaces the last one.
     */
    private fun load(type: WishListTab.Type): Pair<WishListPageFragmentVM, () -> PagedList<WishList.Data.WishListNPDeal>?> {
        val vm = WishListPageFragmentVM().apply { this.type = type }
        var latest: PagedList<WishList.Data.WishListNPDeal>? = null
        // LiveData only delivers to an active observer, and observeForever needs no lifecycle
        // owner; it stays registered for the view model's lifetime.
        vm.pagedList.observeForever(Observer { latest = it })
        return vm to { latest }
    }

    @Test
    fun twoPagesThenTheFooterAndAnEmptyTab() {
        ShopServer.start().use { server ->
            server.connectApp()

            val (vm, list) = load(WishListTab.Type.Deal)
            // Rows alone are not enough: the state must also be Success before the sizes are
            // checked.
            ShopCalls.await("the first page") { (list()?.size ?: 0) > 0 && vm.networkState.value == NetworkState.Success }
            // 21 rows are the total-count row plus the first page of 20 wishes.
            assertEquals(21, list()!!.size)
            // The first row is the total-count row, typed Option.
            assertEquals(WishListTab.Type.Option, list()!![0]!!.type)
            // The server holds 25 wishes, so the second page holds the remaining 5.
            assertEquals(25, vm.totalCount)

            // the second page fails while the app's addresses name a server that is gone; the
            // error's retry asks for it again
            ShopServer.start().use { it.connectApp() }
            // Asking for the last row makes the list fetch the next page, which fails here.
            list()!!.loadAround(list()!!.size - 1)
            ShopCalls.await("the failed page") { vm.networkState.value is NetworkState.ErrorState }
            // The app points back at the live server before retrying, otherwise the retry would
            // fail again.
            server.connectApp()
            (vm.networkState.value as NetworkState.ErrorState).listRetry()
            // 21 + 5 = 26 once the second page arrives.
            ShopCalls.await("the second page") { list()!!.size >= 26 }
            list()!!.loadAround(list()!!.size - 1)
            ShopCalls.await("the footer") { list()!!.last()?.type == WishListTab.Type.Footer }

            val rows = list()!!.toList()
            // 27 rows: 1 count row, 25 wishes and 1 footer.
            assertEquals(27, rows.size)
            val deals = rows.filter { it?.type == WishListTab.Type.Deal }
            // every wish once, newest first
            assertEquals((1025 downTo 1001).map { it.toString() }, deals.map { it!!.dealId })
            assertEquals(WishListTab.Type.Footer, rows.last()!!.type)

            val (brandVm, brands) = load(WishListTab.Type.Brand)
            // A null list means nothing has been emitted yet; the flag shows that the first load
            // has finished even though it found no rows.
            ShopCalls.await("the brand tab") { brands() != null && brandVm.isDataSourceLoadInitial.value == true }
            assertTrue(brands()!!.isEmpty())
            assertEquals(0, brandVm.totalCount)
        }
    }
}
