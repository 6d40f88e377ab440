/*
 * Reads the search page's categories through SearchRecBrandFragmentVM.readApi and checks the tab
 * state the view model publishes in categoryVo.
 */
package com.renrito.wondershop.search

import androidx.lifecycle.SavedStateHandle
import bgtest.ShopCalls
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The search main page reads the categories from the server as one
 * tab per top category, and opens on the first tab with that category's sub-categories.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCategoryTest {

    private fun read(): SearchRecBrandTab {
        val vm = SearchRecBrandFragmentVM(SavedStateHandle())
        var tab: SearchRecBrandTab? = null
        // Each read builds its own view model, so one lifelong observer per call is enough.
        vm.categoryVo.observeForever { tab = it }
        vm.readApi()
        ShopCalls.await("the categories") { tab != null }
        return tab!!
    }

    @Test
    fun categoryTabsFromTheServer() {
        ShopServer.start().use { server ->
            server.connectApp()

            val tab = read()
            assertEquals(listOf("여성", "남성"), tab.list!!.map { it.name })
            // The first tab is selected by default, and its item carries that category's
            // sub-categories.
            assertEquals(0, tab.selectedTabIndex)
            assertEquals(listOf("아우터", "니트"), tab.selectedTabItem!!.list.map { it.name })
        }
    }
}
