package com.renrito.wondershop.search

import androidx.lifecycle.SavedStateHandle
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Job 11: the all-brand list comes from the server with each brand's follow state and count; a
 * follow is stored by the server and shows on the next read, and an un-follow takes it back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAllBrandTest {

    private fun read(vm: SearchAllBrandFragmentVM): List<SearchAllBrandItem> {
        var brands: List<SearchAllBrandItem>? = null
        vm.readApi { brands = it }
        waitUntil("the brand list") { brands != null }
        return brands!!
    }

    private fun follow(url: String?, brandCd: String) {
        var answer: WishResponse? = null
        WStyleBridgeHolder.wStyleBride!!.readWishListBrandWishApi(CompositeDisposable(), url!!, WishBrandRequest(brandCd), { answer = it })
        waitUntil("the follow") { answer != null }
        assertTrue(answer!!.success)
    }

    @Test
    fun brandListWithFollowState() {
        ShopServer.start().use { server ->
            server.connectApp()
            val vm = SearchAllBrandFragmentVM(SavedStateHandle())
            val before = read(vm)
            assertEquals(14, before.size)
            assertTrue(before.none { it.wished })
            assertEquals("14", vm.totalCountText.value)

            val urls = AppConstants.gAppInitInfo?.urls?.api?.wishList?.url?.brand
            follow(urls?.wish, "b03")
            assertEquals(listOf("Blue Harbor"), read(vm).filter { it.wished }.map { it.name })

            follow(urls?.unWish, "b03")
            assertTrue(read(vm).none { it.wished })
        }
    }
}
