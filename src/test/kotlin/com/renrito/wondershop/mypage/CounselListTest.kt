package com.renrito.wondershop.mypage

import androidx.lifecycle.SavedStateHandle
import bgtest.ShopCalls
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the counsel history lists the stored counsels, opens an answer on tap and deletes. */
@RunWith(RobolectricTestRunner::class)
class CounselListTest {
    @Test
    fun listsAnswersAndDeletes() {
        MypageServer.start().use {
            val vm = CounselFragmentVM(SavedStateHandle())
            vm.onCreate()
            ShopCalls.await { vm.pagingNet.value == NetworkState.Success }
            assertEquals(listOf(502, 501), vm.counselList.value!!.map { it.csId })

            val answered = vm.counselList.value!![1]
            vm.onEvent.onCounselClick(answered) {}
            ShopCalls.await { vm.pagingNet.value == NetworkState.Success && vm.replyData != null }
            assertEquals("내일 도착 예정입니다.", vm.replyData!!.replyText)

            var deleted = false
            vm.removeCounsel(vm.counselList.value!![0], { deleted = true }, { throw it })
            ShopCalls.await { deleted }
            val reread = CounselFragmentVM(SavedStateHandle())
            reread.requestList(null)
            ShopCalls.await { reread.pagingNet.value == NetworkState.Success }
            assertEquals(listOf(501), reread.counselList.value!!.map { it.csId })
        }
    }
}
