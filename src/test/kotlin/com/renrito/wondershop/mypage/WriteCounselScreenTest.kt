/*
 * Robolectric tests of the counsel form, run against the MypageServer stub. Each test waits until
 * the title field is enabled, taken as the form having loaded its types and orders. It then fills
 * the form through the view model and the text fields and calls registerCounsel. The send test
 * attaches a NavHostController with the mypage graph, so the page the form moves to can be read
 * from its current destination. The rotation test hosts the form in a Robolectric-built
 * FragmentActivity and recreates it, which exercises the sheet's no-argument path.
 */
package com.renrito.wondershop.mypage

import android.view.View
import android.widget.EditText
import bgtest.ShopCalls
import com.renrito.wondershop.R
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.renrito.wondershop.mypage.counsel.CounselFragment
import com.renrito.wondershop.mypage.counsel.WriteCounselFragment
import com.renrito.wondershop.mypage.counsel.dialog.CategoryOrderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A counsel whose title is left empty is refused with a notice and not sent; a member's written counsel is sent
 * and heads the counsel list the page goes on to; the type sheet shows again, with its types, when a rotation re-creates the page.
 */
@RunWith(RobolectricTestRunner::class)
class WriteCounselScreenTest {
    @Test
    fun emptyTitleIsRefused() {
        MypageServer.start().use {
            val fragment = MypageServer.show(WriteCounselFragment())
            val title = fragment.requireView().findViewById<EditText>(R.id.et_counsel_title)!!
            // An enabled title is the sign that loading has finished; filling the form before that
            // could be overwritten by the load.
            ShopCalls.await { title.isEnabled }

            val vm = fragment.viewModel
            // first throws if the stub lists no type with this title or no order 9002, so the test
            // fails there rather than at the assertions.
            vm.selectedType.value = vm.csCategoryType.value!!.first { it.csCategoryTitle == "배송" }
            vm.counselProduct.value = vm.orders.value!!.data!!.first { it.orderId == 9002L }
            fragment.requireView().findViewById<EditText>(R.id.et_counsel_contents)!!.setText("박스가 찢어져 왔어요.")
            // Everything but the title is filled, so the empty title is the only reason for the
            // refusal.
            vm.registerCounsel()

            assertEquals("제목을 입력해주세요.", ShadowToast.getTextOfLatestToast())
            // The form must stay editable with its progress bar hidden, which shows that no send
            // was started.
            assertTrue(title.isEnabled)
            assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.pb_write_counsel_loading)!!.visibility)
        }
    }

    @Test
    fun writtenCounselHeadsTheCounselList() {
        MypageServer.start().use { server ->
            MypageServer.logIn(server)
            val fragment = MypageServer.show(WriteCounselFragment())
            val activity = fragment.requireActivity()
            // The test's PageNavigator stands in for real page changes; navigating to the write
            // page first makes it the current destination before the send.
            val nav = NavHostController(activity).apply {
                navigatorProvider.addNavigator(MyPageMenuTest.PageNavigator())
                setGraph(R.navigation.nav_graph_mypage)
                navigate(R.id.MyPageWriteCounselFragment)
            }
            // Lets the form find this controller by walking up from its own view.
            Navigation.setViewNavController(fragment.requireView(), nav)
            val title = fragment.requireView().findViewById<EditText>(R.id.et_counsel_title)!!
            ShopCalls.await { title.isEnabled }

            val vm = fragment.viewModel
            vm.selectedType.value = vm.csCategoryType.value!!.first { it.csCategoryTitle == "배송" }
            vm.counselProduct.value = vm.orders.value!!.data!!.first { it.orderId == 9002L }
            title.setText("포장 문의")
            fragment.requireView().findViewById<EditText>(R.id.et_counsel_contents)!!.setText("박스가 찢어져 왔어요.")
            vm.registerCounsel()
            // Reaching the counsel list destination marks the send as done.
            ShopCalls.await { nav.currentDestination!!.id == R.id.MyPageCounselFragment }

            val counsels = CounselFragment()
            // The list fragment is put on screen by hand with commitNow, so its view and binding
            // exist before the wait below reads them.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, counsels).commitNow()
            ShopCalls.await { MypageServer.find(counsels.binding.rvCounselList, "포장 문의") != null }
            // The new counsel must be first in the list, not just somewhere in it.
            assertEquals("포장 문의", counsels.viewModel.counselList.value!!.first().csTitle)
        }
    }

    @Test
    fun typeSheetShowsAgainWhenTheScreenRotates() {
        MypageServer.start().use {
            // setup() drives the activity through create, start and resume, so the fragment below
            // gets a view at once.
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, WriteCounselFragment()).commitNow()
            // Both helpers look the fragments up again on each call, because recreate replaces
            // every instance.
            fun form() = controller.get().supportFragmentManager.fragments.filterIsInstance<WriteCounselFragment>().single()
            fun sheets() = controller.get().supportFragmentManager.fragments.filterIsInstance<CategoryOrderDialog>()
            ShopCalls.await { form().requireView().findViewById<View>(R.id.et_counsel_title)!!.isEnabled }
            // Tapping the type field is what opens the sheet.
            MypageServer.tap(form().requireView().findViewById(R.id.tv_counsel_type)!!)
            ShopCalls.await { sheets().isNotEmpty() }

            controller.recreate()
            // singleOrNull passes only when exactly one sheet remains, and that sheet's list must
            // have four rows; an empty restored sheet fails it.
            ShopCalls.await { sheets().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_cs_category)?.adapter?.itemCount == 4 }
        }
    }
}
