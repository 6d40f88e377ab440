/*
 * Tests the keyword history store through its DAO, then the keyword suggestions through
 * SearchInputKeywordFragmentVM against the server. get subscribes each Single on the io scheduler
 * and blocks for its value, so every database step has finished before the next line runs. The
 * history outlives the server block and is emptied at the end.
 */
package com.renrito.wondershop.search

import bgtest.ShopCalls
import org.robolectric.RuntimeEnvironment
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchSuggest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The keyword history keeps the 30 newest keywords (a keyword searched again moves up),
 * deletes one or all; a typed keyword gets its stored keywords, then brands, then products from
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    /**
     * The !! throws a NullPointerException if the DAO hands back no Single.
     */
    private fun <T : Any> Single<T>?.get(): T = this!!.subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun historyRulesAndSuggestions() {
        val dao = DatabaseAccess.searchHistoryDao(RuntimeEnvironment.getApplication())!!
        // Stores 31 keywords with times 1 to 31, one more than the 30 the store keeps.
        for (i in 1..31) dao.insertOrUpdate(SearchHistory("keyword $i", i.toLong())).get()
        // Searching keyword 2 again with the newest time, 100, moves it to the top instead of
        // adding a second row.
        dao.insertOrUpdate(SearchHistory("keyword 2", 100L)).get()
        val all = dao.getAll(30).get()
        assertEquals(30, all.size)
        assertEquals("keyword 2", all.first().keyword)
        // The one keyword dropped is keyword 1, the oldest, with time 1.
        assertEquals(listOf("keyword 1"), (1..31).map { "keyword $it" } - all.map { it.keyword }.toSet())

        // Deletes the top row, keyword 2, by its uId, leaving 29 rows.
        dao.delete(all.first().uId).get()
        assertEquals(29, dao.getAll(30).get().size)

        ShopServer.start().use { server ->
            server.connectApp()
            // Time 200 makes this the newest entry.
            dao.insertOrUpdate(SearchHistory("alpha coat", 200L)).get()
            val vm = SearchInputKeywordFragmentVM()
            var suggests: List<SearchSuggest>? = null
            vm.searchSuggestListData.observeForever { if (it != null) suggests = it }
            // Typing "al" should match the stored alpha coat and the two brands starting with
            // "al", and bring back no products.
            vm.afterTextChanged("al")
            ShopCalls.await("the suggestions") { suggests != null }
            assertEquals(listOf("alpha coat"), suggests!!.mapNotNull { it.localData?.keyword })
            assertEquals(listOf("Alder Row", "Alpha Knit"), suggests!!.mapNotNull { it.brandVo?.brandName })
            assertEquals(0, suggests!!.count { it.prodVo != null })
            assertEquals("al", vm.newSearchKeyword.value)
        }

        // Runs after the server has stopped, since the history is kept only in the local database.
        dao.deleteAll().get()
        assertEquals(0, dao.getAll(30).get().size)
    }
}
