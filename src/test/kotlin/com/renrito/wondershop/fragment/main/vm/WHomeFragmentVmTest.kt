/*
 * Runs WHomeFragmentVm against HomeTestServer. setUp initializes ApiManager and PopupFlag with the
 * Robolectric application and stores the Women gender before it builds the view model, so the
 * first load reads the women's feed. Each test starts with load(), which clears homeList and
 * blocks until a list or an error state arrives, and then reads the rows. The tests then act on
 * the same view model and on row objects they keep: they change the gender, break a server path,
 * or switch the tab. tearDown restores the server so that a broken path cannot carry over into the
 * next test.
 */
package com.renrito.wondershop.fragment.main.vm

import bgtest.ShopCalls
import org.robolectric.RuntimeEnvironment
import com.renrito.net.ApiManager
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.preference.PopupFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.HomeTestServer

/**
 * The home "Recommend" feed as its view model loads it from the shop server replacement: the
 * eight sections of the chosen feed gender become rows by view type, a failed call ends in
 * the network-error state, and the ranking row follows the tab through the chained ranking calls.
 */
@RunWith(RobolectricTestRunner::class)
class WHomeFragmentVmTest {

    /**
     * A new instance is built in setUp for each test, after the gender is stored, so no loaded
     * state carries over between tests.
     */
    private lateinit var vm: WHomeFragmentVm

    @Before
    fun setUp() {
        HomeTestServer.get()
        val context = RuntimeEnvironment.getApplication()
        ApiManager.getInstance().initialize(context)
        PopupFlag.setAppContext(context)
        // This must come before the constructor. The first assertions expect selectedCategoryType
        // to be "여성", which follows from this stored value.
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Women.value)
        vm = WHomeFragmentVm()
    }

    @After
    fun tearDown() {
        // Undoes breakPath, so a test that fails before its own restore still leaves a working
        // server for the next test.
        HomeTestServer.restore()
    }

    private fun load() {
        // Clearing homeList first stops the wait below from passing at once on a list left from an
        // earlier load.
        vm.homeList.value = null
        vm.readHomeApi(true)
        // The wait ends on success or on ErrorState, so a failed call does not sit until the
        // timeout. Callers check which of the two happened.
        ShopCalls.await { vm.homeList.value != null || vm.networkState.value is NetworkState.ErrorState }
    }

    @Test
    fun feedRowsComeFromTheSectionsOfTheChosenGender() {
        load()
        val rows = vm.homeList.value!!
        assertEquals(NetworkState.Success, vm.networkState.value)
        assertEquals("여성", vm.selectedCategoryType)
        assertEquals(
            listOf(
                ListViewTypes.TODAY_BRAND_DAY, ListViewTypes.TODAY_BRAND_DAY_WEBVIEW, ListViewTypes.DIVIDER,
                ListViewTypes.PROD_CURATION, ListViewTypes.PROD_CURATION_B, ListViewTypes.DIVIDER,
                ListViewTypes.THEME, ListViewTypes.DIVIDER, ListViewTypes.RECOMMEND, ListViewTypes.DIVIDER,
                ListViewTypes.fashbeauty_tab, ListViewTypes.NEW_PRODUCT, ListViewTypes.RANKING, ListViewTypes.DIVIDER,
                ListViewTypes.THEME_NO_BRAND, ListViewTypes.CHANGE_GENDER, ListViewTypes.COMPANY_TERM, ListViewTypes.BLANK
            ),
            rows.map { it.viewType }
        )
        // today's brands of the women's feed, with the price of their product
        assertEquals(listOf("Alder Row", "Birch Lane"), rows[0].todayBrandDay!!.brandList.map { it.brandName })
        // the curation's products are joined from the product-info call: eight make two pages of four
        val curationA = rows[3].prodCuration!!
        // The eight products of the curation are split in order into pages of four: 8 / 4 gives
        // two full pages.
        assertEquals(listOf(listOf(1001L, 1002L, 1003L, 1004L), listOf(1009L, 1010L, 1011L, 1005L)),
            curationA.pages.map { page -> page.map { it.productId } })
        assertEquals("울 블렌드 코트", curationA.pages[0][0].productName)
        // Each product's gaData points back to the curation object that holds it.
        assertSame(curationA, curationA.pages[0][0].gaData)
        // seven products of a B curation fill one page of six
        assertEquals(1, rows[4].prodCuration!!.pages.size)
        assertEquals(3, rows[6].themePageList!!.first().themeBrandProduct.size)
        // the weekly new products of the fashion tab, newest first
        assertEquals(listOf(1006L, 1005L, 1011L, 1004L),
            rows[11].fashBeautyTab!!.fashion!!.prodList.map { it.productVo!!.productId })
        // the best ranking of the whole fashion tab, best selling first, in pages of five
        val pages = rows[12].ranking!!.listFivePieces.get()!!
        // Eleven ranked products in pages of five give 5 + 5 + 1. The last page keeps the
        // remainder instead of dropping it.
        assertEquals(listOf(5, 5, 1), pages.map { it.size })
        assertEquals(1011L, pages[0][0].productVo!!.productId)
        // Ranks count from 1, and the best seller comes first.
        assertEquals(1, pages[0][0].rank)

        // the men's feed after the gender is changed
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Men.value)
        vm.homeList.value = null
        // checkGenderChanged reads the newly stored Men gender. homeList is cleared just before
        // this so that the wait sees only the reloaded list.
        vm.checkGenderChanged()
        ShopCalls.await { vm.homeList.value != null }
        assertEquals("남성", vm.selectedCategoryType)
        assertEquals(listOf("Elm Atelier"), vm.homeList.value!![0].todayBrandDay!!.brandList.map { it.brandName })

        // a call that fails shows the network-error state, whose retry loads again
        HomeTestServer.breakPath("/api/app/wstyle/v1/home")
        load()
        val error = vm.networkState.value as NetworkState.ErrorState
        // The server is restored before the retry so that listRetry can reach it. homeList is
        // cleared again so that the wait needs a fresh list.
        HomeTestServer.restore()
        vm.homeList.value = null
        error.listRetry!!.invoke()
        ShopCalls.await { vm.homeList.value != null }
        assertEquals(NetworkState.Success, vm.networkState.value)
    }

    @Test
    fun rankingRowFollowsTheFirstCategoryOfTheSelectedTab() {
        load()
        val rows = vm.homeList.value!!
        // ranking and tab are held as objects. The tab change below updates them in place instead
        // of producing a new homeList.
        val ranking = rows.first { it.viewType == ListViewTypes.RANKING }.ranking!!
        val tab = rows.first { it.viewType == ListViewTypes.fashbeauty_tab }.fashBeautyTab!!

        // Index 1 is the beauty tab, as the later check that fashionTabSelected is false confirms.
        vm.changeFashBeautyTab(1, tab)
        // The wait covers both conditions because the ranking title and tab.beauty are filled by
        // separate calls, and either one can finish first.
        ShopCalls.await { ranking.titleText.get() == "스킨케어 랭킹" && tab.beauty != null }

        // the first call names the beauty tab's categories; the second reads the first of them
        val ids = ranking.listFivePieces.get()!!.flatten().map { it.productVo!!.productId }
        assertEquals(listOf(1013L, 1012L, 1015L, 1014L), ids)
        // Ranks follow the list order after flattening the pages: 1 to 4 for four products.
        assertEquals(listOf(1, 2, 3, 4), ranking.listFivePieces.get()!!.flatten().map { it.rank })
        // the beauty tab's weekly new products are read for the tab
        assertTrue(!tab.fashionTabSelected)
        assertEquals(listOf(1013L, 1012L, 1018L), tab.beauty!!.prodList.map { it.productVo!!.productId })
        assertNotNull(vm.fashBeautyTab.value)
    }
}
