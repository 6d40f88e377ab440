/*
 * Checks the notice list against the local server, first through the view model and then on
 * screen. The first test picks the event tab, reads its paged list through an observer, and checks
 * the order and the top flag. The second test waits for the tab labels and the first page's
 * notice, taps the event tab and then one of its notices, and checks the pager's page and the view
 * intent that Robolectric records.
 */
package com.renrito.wondershop.mypage

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import bgtest.ShopCalls
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.mypage.notice.NoticeFragment
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import org.robolectric.Shadows.shadowOf
import com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each notice tab lists its own notices, the important ones first; on screen every tab shows, a tapped tab
 * shows its notices and a tapped notice opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest {
    @Test
    fun tabListsItsNoticesImportantFirst() {
        MypageServer.start().use {
            val vm = NoticeFragmentVM(SavedStateHandle())
            // The tab order fixes the indexes: 0 is all, 1 is service and 2 is event.
            assertEquals(listOf("전체", "서비스", "이벤트"), vm.tabs.map { it.label })
            // The tab is chosen before observing, so the list read below is the event tab's.
            vm.setPageChange(2)
            var list: PagedList<NoticeItem>? = null
            // observeForever needs no lifecycle owner; list is set when the first page arrives.
            vm.noticeList(vm.selectedTabIndex.value!!).observeForever { list = it }
            ShopCalls.await { list != null }
            // Notice 4, the only one flagged Y, comes before 6 and 2, which are flagged N.
            assertEquals(listOf(4L, 6L, 2L), list!!.map { it.noticeNo })
            assertEquals(listOf("Y", "N", "N"), list!!.map { it.topYn })
        }
    }

    @Test
    fun tappedTabShowsItsNoticesAndATappedNoticeOpensItsPage() {
        MypageServer.start().use { server ->
            val fragment = MypageServer.show(NoticeFragment())
            val activity = fragment.requireActivity()
            val view = fragment.requireView()
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the view holders
            // of that RecyclerView are the tab pages.
            val pages = fragment.binding.vpNoticeListTab.getChildAt(0) as RecyclerView
            // Gives null until the page at that position has been bound.
            fun page(i: Int) = pages.findViewHolderForAdapterPosition(i)?.itemView
            ShopCalls.await { listOf("전체", "서비스", "이벤트").all { MypageServer.find(view, it) != null } && page(0)?.let { MypageServer.find(it, "개인정보 처리방침 변경 안내") } != null }

            // The label's grandparent is the tab view that receives the click.
            MypageServer.tap(MypageServer.find(view, "이벤트")!!.parent.parent as View)
            ShopCalls.await { fragment.binding.vpNoticeListTab.currentItem == 2 && page(2)?.let { MypageServer.find(it, "출석 체크 이벤트 종료 안내") } != null }
            // The privacy notice belongs to another tab, so it must not appear on the event page.
            assertNull(MypageServer.find(page(2)!!, "개인정보 처리방침 변경 안내"))
            MypageServer.tap(MypageServer.find(page(2)!!, "겨울 기획전 쿠폰 안내")!!.parent.parent as View)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // Notice 4 opens as an ACTION_VIEW of the server's /notice/4 page, outside the app's
            // own screens.
            assertEquals(Uri.parse(server.url() + "/notice/4"), opened.data)
        }
    }
}
