/*
 * Parses the init info served by HomeTestServer and picks the "베스트" location from its vertical
 * GNB. A WHomeFragmentVm loads the feed and switches to the beauty tab. A separate WebFragmentVM
 * then builds the page URL. The tab category therefore reaches the web view model through state
 * held outside both instances. The same WebFragmentVM then goes through the error and retry path.
 */
package com.renrito.wondershop.fragment.main.vm

import bgtest.ShopCalls
import com.renrito.data.AppInitInfo
import com.renrito.net.ApiManager
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.preference.PopupFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.HomeTestServer

/**
 * A web section of the home pager shows its address from the init info, with the tab
 * chosen on the home feed in place of ":value"; a failed page shows the error view, and a retry
 * clears it and loads the page again.
 */
@RunWith(RobolectricTestRunner::class)
class WebFragmentVMTest {

    @Test
    fun bestSectionShowsTheTabChosenOnTheFeed() {
        val server = HomeTestServer.get()
        val context = RuntimeEnvironment.getApplication()
        ApiManager.getInstance().initialize(context)
        PopupFlag.setAppContext(context)
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Women.value)
        // The stored tab category is cleared first, so the 120 in the expected URL can only come
        // from the tab change below.
        PopupFlag.TAB_CATEGORYID.applyTo("")

        val init = AppInitInfo()
        val body = ApiProvider.getAppInitApi().getAppInit(server.url() + "/api/app/wstyle/v1/initAppInfo.json").execute().body()!!
        // parseInit returns true when the body parses. Without it, verticalGnb would not be
        // filled.
        assertTrue(init.parseInit(body.string()))
        val best = init.verticalGnb!!.loc!!.first { it.locName == "베스트" }

        // choosing the beauty tab on the feed makes the Best page show the beauty tab
        val home = WHomeFragmentVm()
        home.readHomeApi(true)
        // changeFashBeautyTab needs the tab object from a loaded list, so the feed must finish
        // loading first.
        ShopCalls.await { home.homeList.value != null }
        val tab = home.homeList.value!!.first { it.viewType == ListViewTypes.fashbeauty_tab }.fashBeautyTab
        // No wait follows. The URL built next relies on the chosen category being stored by the
        // time this call returns.
        home.changeFashBeautyTab(1, tab)

        val web = WebFragmentVM()
        // pageUrl puts the stored tab category in place of ":value", and loadUrl publishes the
        // result to moveUrl.
        web.loadUrl(web.pageUrl(best.uri!!))
        assertEquals(server.url() + "/best?tabCategoryId=120", web.moveUrl.value)

        web.onPageError()
        assertEquals(true, web.showNetworkError.value)
        // A single refreshData call clears the error flag, sets loading and fires reloadEvent, as
        // the three checks below show.
        web.refreshData()
        assertEquals(false, web.showNetworkError.value)
        assertEquals(true, web.isLoading.value)
        assertEquals(true, web.reloadEvent.value)
    }
}
