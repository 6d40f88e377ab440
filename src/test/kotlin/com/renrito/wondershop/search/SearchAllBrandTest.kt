package com.renrito.wondershop.search

import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import bgtest.ShopCalls
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.uicomponent.SearchAllBrandIndexerRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandItemBindingImpl
import shopserver.ShopServer
import java.time.Duration

/**
 * Job 11: the all-brand list comes from the server with each brand's follow state and count, and
 * is indexed (Korean initials, A to Z, then "#"); a brand row's follow button hands the follow to
 * the login check instead of calling the server itself, and the follow it hands over is stored by
 * the server and shows on the row and on the next read; a second one takes it back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAllBrandTest {

    private fun read(vm: SearchAllBrandFragmentVM): List<SearchAllBrandItem> {
        var brands: List<SearchAllBrandItem>? = null
        vm.readApi { brands = it }
        ShopCalls.await("the brand list") { brands != null }
        return brands!!
    }

    /** Taps the row's follow button; returns the work the row handed to the login check. */
    private fun tapFollow(row: SearchAllBrandVM, activityVm: WHomeActivityVM, brand: SearchAllBrandItem): Pair<Int, Pair<Any, (Any) -> Unit>> {
        var handed: Pair<Int, Pair<Any, (Any) -> Unit>>? = null
        activityVm.addWorkInLoginStateAndAlert.observeForever { if (it != null) handed = it }
        row.bindData(brand, 0)
        // the row's buttons take one tap in a short time; let the clock move past it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.findViewById<android.view.View>(renrito.com.wondershoplib.ViewIds.tv_follow_brand)!!.performClick()
        assertNotNull("the follow goes to the login check", handed)
        return handed!!
    }

    @Test
    fun indexedBrandListAndLoginBoundFollow() {
        ShopServer.start().use { server ->
            server.connectApp()
            val context = RuntimeEnvironment.getApplication()
            val vm = SearchAllBrandFragmentVM(SavedStateHandle()).apply { onCreate() }
            val before = read(vm)
            // the brand list path serves the shop's one brand list, by first letter
            assertEquals(listOf("7 Days", "Alder Row", "Alpha Knit", "Amber Lane", "Birch Lane"), before.take(5).map { it.name })
            assertTrue(before.none { it.wished })
            assertEquals("22", vm.totalCountText.value)

            val sections = SearchAllBrandIndexerRecyclerView(context).setKeywordList(before.reversed())
            assertEquals(listOf("ㄱ", "ㄴ", "ㄷ", "A", "B", "C", "D", "E", "F", "G", "H", "#"), sections.keys.toList())
            assertEquals(listOf("A", "Alder Row", "Alpha Knit", "Amber Lane"), sections["A"]!!.map { it.name })
            assertEquals(listOf("#", "7 Days"), sections["#"]!!.map { it.name })

            val activityVm = WHomeActivityVM()
            val view = LayoutInflater.from(context).inflate(LayoutIds.viewholder_search_allbrand_item, null)
            val row = SearchAllBrandVM(ViewholderSearchAllbrandItemBindingImpl(null, view), activityVm, vm)
            // on screen, so the row redraws itself when the brand changes
            Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(view)
            val blue = before.first { it.name == "Cedar Mill" }

            val work = tapFollow(row, activityVm, blue)
            Thread.sleep(300)
            assertFalse("nothing is followed before the login check runs the work", blue.wished)
            assertTrue(read(vm).none { it.wished })

            // logged in: the activity runs the work with its parameter
            work.second.second(work.second.first)
            ShopCalls.await("the follow") { blue.wished }
            // the row shows it on its next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(view.findViewById<android.view.View>(renrito.com.wondershoplib.ViewIds.tv_follow_brand)!!.isSelected)
            assertEquals(listOf("Cedar Mill"), read(vm).filter { it.wished }.map { it.name })

            val unfollow = tapFollow(row, activityVm, blue)
            unfollow.second.second(unfollow.second.first)
            ShopCalls.await("the un-follow") { !blue.wished }
            assertTrue(read(vm).none { it.wished })
        }
    }
}
