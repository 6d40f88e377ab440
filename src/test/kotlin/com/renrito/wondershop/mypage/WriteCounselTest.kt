/*
 * Runs the counsel write flow without any UI. It fetches the write form from the server to get a
 * category and an order, then posts a counsel with a small file through
 * WriteCounselFragmentVM.registerCounsel. It then reads the list through CounselFragmentVM and
 * checks the newest entry. The file is expected back as a base64 data URI whose decoded bytes
 * equal the bytes written.
 */
package com.renrito.wondershop.mypage

import androidx.lifecycle.SavedStateHandle
import bgtest.ShopCalls
import org.robolectric.RuntimeEnvironment
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.mypage.counsel.model.CounselDetail
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Base64

/** A counsel written with a photo is posted and then shows in the counsel list. */
@RunWith(RobolectricTestRunner::class)
class WriteCounselTest {
    @Test
    fun writtenCounselWithPhotoIsListed() {
        MypageServer.start().use {
            val url = it.url() + "/api/app/mypage/counsel/write"
            // A blocking call for the form data; the empty map sends no extra parameters.
            val form = ApiProvider.mypage.getCounselWrite(url, mapOf()).blockingGet().body()!!.data!!
            val vm = WriteCounselFragmentVM(SavedStateHandle())
            vm.selectedType.value = form.csCategory!!.first { it.csCategoryTitle == "배송" }
            vm.counselProduct.value = form.orders!!.data!!.first { it.orderId == 9002L }

            // The file goes in the app's cache dir, which the test application provides.
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "counsel.jpg")
            // These exact bytes are compared again after the round trip through the server.
            val bytes = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0, 1, 2, 3, -1, -39)
            photo.writeBytes(bytes)
            var posted: CounselDetail? = null
            // The success callback keeps the posted counsel; the failure callback throws the error
            // it is given.
            vm.registerCounsel(photo, "포장 문의", "박스가 찢어져 왔어요.", { posted = it }, { throw it })
            ShopCalls.await { posted != null }
            assertEquals(1, posted!!.status)

            val list = CounselFragmentVM(SavedStateHandle())
            list.requestList(null)
            ShopCalls.await { list.pagingNet.value == NetworkState.Success }
            val newest = list.counselList.value!!.first()
            assertEquals("포장 문의", newest.csTitle)
            assertEquals("배송", newest.csCategoryString)
            assertEquals("데님 팬츠 (블루/30)", newest.dealName)
            assertTrue(newest.csFile!!.startsWith("data:image/jpeg;base64,"))
            // Strips the data-URI header at the first comma, decodes the rest, and requires the
            // result to match the written bytes exactly.
            assertTrue(Base64.getDecoder().decode(newest.csFile!!.substringAfter(",")).contentEquals(bytes))
        }
    }
}
