package com.renrito.wondershop.fragment.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.renrito.wondershop.fragment.main.vm.BrandFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 8, the today's-brand tab, as BrandFragment joins it: TodayBrandLoader reads the brand info
 * bundled with the app for the attached fragment, and the page's view model moves the selection
 * to the tab that is tapped (a tab that is not the page's own is ignored).
 * The fragment is held before its view: its layout needs the library's binding mapper, which
 * compiles only once every binding of the library does.
 */
@RunWith(RobolectricTestRunner::class)
class TodayBrandTabTest {

    @Test
    fun brandsOfTheBundledInfoFollowTheTappedTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BrandFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "brand")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        val todayBrand = TodayBrandLoader(fragment).call()
        assertNotNull(todayBrand)
        val tabs = todayBrand!!.list!!
        assertEquals("TODAY", todayBrand.badge)
        assertEquals("월", tabs[0].tabTitle)
        assertEquals(0, todayBrand.selectedTabIndex)
        assertEquals(listOf("Alder Row", "Grove Skin"), todayBrand.selectedTab!!.list!!.map { it.brandName })

        val vm = BrandFragmentVM()
        vm.todayBrand.value = todayBrand
        vm.onClickedTab(tabs[1])
        assertEquals(1, todayBrand.selectedTabIndex)
        assertEquals(tabs[1], todayBrand.selectedTab)

        // a tab from other brand info leaves the selection where it is
        vm.onClickedTab(TodayBrandLoader(fragment).call()!!.list!![0])
        assertEquals(1, todayBrand.selectedTabIndex)

        vm.onClickedProd(todayBrand.selectedTab!!.list!![0])
        assertEquals("WSTYLE_BRAND", vm.openBrand.value!!.link!!.type)
    }
}
