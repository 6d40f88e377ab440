/*
 * Shows CounselFragment through MypageServer for a logged-in member and drives it by scrolling,
 * tapping and waiting on ShopCalls. The first test opens one counsel's answer, deletes it through
 * the "CounselDelete" ConfirmDialog, and checks both the view model's list and the server's own
 * list. The second test posts 21 counsels as multipart forms before showing the list. It checks
 * that a far scroll reads the next page and that every counsel appears exactly once.
 */
package com.renrito.wondershop.mypage

import android.view.View
import androidx.fragment.app.FragmentActivity
import bgtest.ShopCalls
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.MypageServer.find
import com.renrito.wondershop.mypage.MypageServer.tap
import com.renrito.wondershop.mypage.counsel.CounselFragment
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On screen: a member's counsel history lists the stored counsels, opens an answer on tap, deletes, and pages. */
@RunWith(RobolectricTestRunner::class)
class CounselListTest {

    private fun show(): Pair<FragmentActivity, CounselFragment> {
        val fragment = MypageServer.show(CounselFragment())
        val activity = fragment.requireActivity()
        return activity to fragment
    }

    @Test
    fun listsOpensAnAnswerOnTapAndDeletes() {
        MypageServer.start().use { server ->
            MypageServer.logIn(server)
            val (activity, fragment) = show()
            val list = fragment.binding.rvCounselList
            // Only the first row is bound at first. The second title shows up after scrolling to
            // position 1.
            ShopCalls.await { find(list, "사이즈 교환") != null }
            list.scrollToPosition(1)
            ShopCalls.await { find(list, "배송 일정 문의") != null }

            // The tap goes to the row that holds the title text, not to the text itself.
            tap(find(list, "배송 일정 문의")!!.parent as View)
            ShopCalls.await { find(list, "내일 도착 예정입니다.") != null }
            tap(find(list, "삭제")!!)
            // The dialog is added by a fragment transaction, so it can be found by its tag only
            // after pending transactions have run.
            activity.supportFragmentManager.executePendingTransactions()
            tap(find((activity.supportFragmentManager.findFragmentByTag("CounselDelete") as ConfirmDialog).requireView(), "확인")!!)
            ShopCalls.await { fragment.viewModel.counselList.value!!.map { it.csId } == listOf(502) }
            // Reading the server list directly proves that the delete was stored, not just removed
            // from the screen.
            assertEquals(listOf(502), ShopCalls.get(server.url() + "/api/app/mypage/counsel/list").asJsonObject
                .getAsJsonArray("data").map { it.asJsonObject.get("csId").asInt })
        }
    }

    @Test
    fun scrollingDownReadsTheNextPageLeavingNoCounselOut() {
        MypageServer.start().use { server ->
            MypageServer.logIn(server)
            // Together with the two counsels already stored, 21 more make 23: a first page of 20
            // and a second page of 3.
            repeat(21) {
                val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("csTitle", "문의 $it").addFormDataPart("csContents", "내용").addFormDataPart("csCategory", "4").build()
                OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/app/mypage/counsel/insert").post(form).build()).execute().close()
            }
            val (_, fragment) = show()
            val list = fragment.binding.rvCounselList
            ShopCalls.await { fragment.viewModel.counselList.value?.size == 20 && list.childCount > 0 }
            // Scrolling far past the end reaches the last row, which is what triggers the read of
            // the next page.
            list.scrollBy(0, 100_000)
            ShopCalls.await("the next page") { fragment.viewModel.counselList.value?.size == 23 }
            // Counting distinct csIds shows that the two pages do not repeat a counsel, so 23
            // means none was skipped or duplicated.
            assertEquals(23, fragment.viewModel.counselList.value!!.map { it.csId }.toSet().size)
        }
    }
}
