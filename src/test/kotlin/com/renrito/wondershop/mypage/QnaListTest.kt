/*
 * Tests the Q&A list through QnaListViewModel and then on screen. The first test pages the list,
 * opens an answer through the click handler, and deletes a question. It then rereads the list with
 * a fresh view model to see that the server dropped the question. Each wait requires networkState
 * Success together with the expected data, because the state alone may still be Success from the
 * step before. The second test logs in, shows the list fragment, taps rows found by their text,
 * and counts the blind panels that are visible.
 */
package com.renrito.wondershop.mypage

import bgtest.ShopCalls
import com.renrito.wondershop.api.NetworkState
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.R
import com.renrito.wondershop.mypage.fragment.MyPageQnaListFragment
import com.renrito.wondershop.mypage.vm.QnaListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Q&A list pages, opens an answer on tap, and a deleted question leaves the list; on screen, a tapped
 * question shows its answer, and the blind-content notice only on the blinded one.
 */
@RunWith(RobolectricTestRunner::class)
class QnaListTest {
    @Test
    fun pagesAnswersAndDeletes() {
        MypageServer.start().use {
            val vm = QnaListViewModel()
            // null asks for the first page.
            vm.requestList(null)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.pageList.value != null }
            assertEquals(10, vm.pageList.value!!.size)
            // The second page adds 2 rows, bringing the total to 12, and an empty next URL then
            // marks the end of the list.
            vm.requestList(vm.requestNextUrl)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.pageList.value!!.size == 12 }
            assertEquals("", vm.requestNextUrl)

            // The answer to the first question is fetched and kept in answerData.
            vm.QnaItemClickHandler().onQuestionClick(vm.pageList.value!![0].npQnaList)
            ShopCalls.await { vm.networkState.value == NetworkState.Success && vm.answerData?.answerItem != null }
            assertEquals("다음 주 재입고 예정입니다.", vm.answerData!!.answerItem!!.comment)

            // -1 serves as the "not called yet" value because the callback takes an Int?, so null
            // cannot play that role.
            var removedAt: Int? = -1
            // The success callback reports the index that question 702 held in the list; the
            // failure callback fails the test.
            vm.requestDelete(702, { removedAt = it }, { throw AssertionError(it) })
            ShopCalls.await { removedAt != -1 }
            // Question 702 was the second row, at index 1.
            assertEquals(1, removedAt)
            assertFalse(vm.pageList.value!!.any { it.npQnaList.qnaSeq == 702 })

            // A fresh view model reads from the server again, so this proves the delete reached
            // the server and did not only change the local list.
            val reread = QnaListViewModel()
            reread.requestList(null)
            // The ?: 0 covers the moment before the first page arrives.
            ShopCalls.await { reread.networkState.value == NetworkState.Success && (reread.pageList.value?.size ?: 0) >= 10 }
            assertTrue(reread.pageList.value!!.none { it.npQnaList.qnaSeq == 702 })
        }
    }

    @Test
    fun tappedQuestionShowsItsAnswerAndOnlyABlindedOneTheNotice() {
        MypageServer.start().use { server ->
            MypageServer.logIn(server)
            val fragment = MypageServer.show(MyPageQnaListFragment())
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
            // Walks from the matched text up through its parents to the row with id ll_question;
            // first throws if no such row exists.
            fun row(text: String) = generateSequence(MypageServer.find(list, text)) { it.parent as? View }.first { it.id == R.id.ll_question }
            // Counts only the rows that are currently bound as children of the list.
            fun blinds() = (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.cl_blind)!!.visibility == View.VISIBLE }
            ShopCalls.await { MypageServer.find(list, "재입고 예정이 있나요?") != null }
            assertEquals(0, blinds())

            MypageServer.tap(row("재입고 예정이 있나요?"))
            ShopCalls.await { MypageServer.find(list, "다음 주 재입고 예정입니다.") != null }
            assertEquals(0, blinds())
            // The blinded question is further down the list; scrolling binds its row.
            list.scrollToPosition(2)
            ShopCalls.await { MypageServer.find(list, "연락처 010-0000-0000") != null }
            MypageServer.tap(row("연락처 010-0000-0000"))
            ShopCalls.await { MypageServer.find(list, "개인정보가 포함되어 게시가 중단되었습니다.") != null }
            // Opening the blinded question shows exactly one blind panel, on its own row only.
            assertEquals(1, blinds())
            assertEquals("운영정책에 따라 게시가 중단되었습니다.\n개인정보가 포함된 글\n광고성 글",
                row("연락처 010-0000-0000").findViewById<TextView>(R.id.tw_blind_popup)!!.text.toString())
        }
    }
}
