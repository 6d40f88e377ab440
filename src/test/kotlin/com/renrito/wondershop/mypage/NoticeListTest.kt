package com.renrito.wondershop.mypage

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import bgtest.ShopCalls
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: each notice tab lists its own notices, the important ones first. */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest {
    @Test
    fun tabListsItsNoticesImportantFirst() {
        MypageServer.start().use {
            val vm = NoticeFragmentVM(SavedStateHandle())
            assertEquals(listOf("전체", "서비스", "이벤트"), vm.tabs.map { it.label })
            vm.setPageChange(2)
            var list: PagedList<NoticeItem>? = null
            vm.noticeList(vm.selectedTabIndex.value!!).observeForever { list = it }
            ShopCalls.await { list != null }
            assertEquals(listOf(4L, 6L, 2L), list!!.map { it.noticeNo })
            assertEquals(listOf("Y", "N", "N"), list!!.map { it.topYn })
        }
    }
}
