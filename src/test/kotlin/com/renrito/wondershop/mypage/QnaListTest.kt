package com.renrito.wondershop.mypage

import bgtest.ShopCalls
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.mypage.vm.QnaListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: the Q&A list pages, opens an answer on tap, and a deleted question leaves the list. */
@RunWith(RobolectricTestRunner::class)
class QnaListTest {
    @Test
    fun pagesAnswersAndDeletes() {
        MypageServer.start().use {
            val vm = QnaListViewModel()
            vm.requestList(null)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.pageList.value != null }
            assertEquals(10, vm.pageList.value!!.size)
            vm.requestList(vm.requestNextUrl)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.pageList.value!!.size == 12 }
            assertEquals("", vm.requestNextUrl)

            vm.QnaItemClickHandler().onQuestionClick(vm.pageList.value!![0].npQnaList)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.answerData?.answerItem != null }
            assertEquals("다음 주 재입고 예정입니다.", vm.answerData!!.answerItem!!.comment)

            var removedAt: Int? = -1
            vm.requestDelete(702, { removedAt = it }, { throw AssertionError(it) })
            ShopCalls.await { removedAt != -1 }
            assertEquals(1, removedAt)
            assertFalse(vm.pageList.value!!.any { it.npQnaList.qnaSeq == 702 })

            val reread = QnaListViewModel()
            reread.requestList(null)
            ShopCalls.await { reread.networkState.value == NetworkState.Success && (reread.pageList.value?.size ?: 0) >= 10 }
            assertTrue(reread.pageList.value!!.none { it.npQnaList.qnaSeq == 702 })
        }
    }
}
