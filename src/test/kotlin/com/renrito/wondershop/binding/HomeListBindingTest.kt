/*
 * Calls the setHomeList binding adapter directly on a RecyclerView whose adapter is a
 * WHomeAdapter, then reads the adapter back. Three rows of distinct types show that order and type
 * survive. getItemViewType gives the ordinal, which indexes ListViewTypes.values() back to the
 * type. Passing null must leave the adapter with zero items.
 */
package com.renrito.wondershop.binding

import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.main.adapter.WHomeAdapter
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feed reaching the home list: the "homeList" binding hands the view model's rows to
 * the home adapter, each row keeping its view type for ViewHolderFactory, and a cleared list (the
 * view model sets null before a reload) empties the screen instead of keeping the old rows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeListBindingTest {

    @Test
    fun homeRowsReachTheAdapterAndANullListClearsThem() {
        val recycler = RecyclerView(RuntimeEnvironment.getApplication())
        val adapter = WHomeAdapter()
        recycler.adapter = adapter

        // Each HomeListItem is built from its type alone, which is all the view-type check needs.
        val rows = listOf(ListViewTypes.TODAY_BRAND_DAY, ListViewTypes.RANKING, ListViewTypes.COMPANY_TERM)
            .map { HomeListItem(it) }
        recycler.setHomeList<Any>(rows)
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(ListViewTypes.TODAY_BRAND_DAY, ListViewTypes.RANKING, ListViewTypes.COMPANY_TERM),
            (0 until adapter.itemCount).map { ListViewTypes.values()[adapter.getItemViewType(it)] })

        recycler.setHomeList<Any>(null)
        assertEquals(0, adapter.itemCount)
    }
}
