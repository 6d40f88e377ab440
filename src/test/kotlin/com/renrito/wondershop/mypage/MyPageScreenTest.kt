/*
 * Robolectric tests of the my-page tab, run against the MypageServer stub. Each test shows a
 * MyPageFragment, uses ShopCalls.await until the view model or the list holds the expected value,
 * and then asserts labels and visibility. texts gathers what a user can read: the text of every
 * TextView under a view, skipping any view that is not VISIBLE along with all of its children. The
 * member test logs in before showing the fragment. The guest test sets the non-member flag and the
 * server's user type, and resets the flag in finally.
 */
package com.renrito.wondershop.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bgtest.ShopCalls
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wondershop.R
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.MypageEndpoints

/**
 * On screen: the my-page tab of a guest shows the logged-out dashboard and the server's menus; a member's shows
 * the member's dashboard, order status and menus; a guest's order session outlives a menu request that fails.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageScreenTest {

    /**
     * Walks depth-first in child order; for example, a visible group holding a GONE TextView "a"
     * and a visible one "b" gives ["b"]. INVISIBLE views count as hidden too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun guestSeesLogoutDashboardAndMenus() {
        // use closes the server when the block ends, even when an assertion fails.
        MypageServer.start().use {
            val fragment = MypageServer.show(MyPageFragment())

            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_mypage_menu)!!
            // Waits first for the menu response, then for the list to render a row from it; a
            // RecyclerView fills its children only after layout.
            ShopCalls.await { fragment.viewModel.mainMenu.value != null }
            ShopCalls.await { texts(list).contains("고객센터") }
            assertEquals("로그인하고 혜택을 받으세요.", fragment.requireView().findViewById<TextView>(R.id.tv_logout_message)!!.text.toString())
            assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.tv_logout_message)!!.visibility)
            assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tv_nonmember_message)!!.visibility)
            // Empty strings are filtered out because rows may hold empty TextViews. The expected
            // order is the view order that texts walks.
            assertEquals(listOf("판매자 문의", "1:1 문의내역", "찜한 상품", "고객센터", "환경설정"),
                texts(fragment.requireView().findViewById<View>(R.id.rv_normal_menu)!!).filter { it.isNotEmpty() })
        }
    }

    @Test
    fun memberSeesDashboardOrderStatusAndMenus() {
        MypageServer.start().use { server ->
            MypageServer.logIn(server)
            val fragment = MypageServer.show(MyPageFragment())

            val view = fragment.requireView()
            val list = view.findViewById<RecyclerView>(R.id.rv_mypage_menu)!!
            // The first row is the one already laid out; position 1 has to be scrolled in before
            // its children, and so its texts, exist.
            ShopCalls.await { texts(list).contains("배송중") }
            list.scrollToPosition(1)
            ShopCalls.await { texts(list).contains("주문/배송 전체보기") }
            assertEquals(View.GONE, view.findViewById<View>(R.id.logout_dashboard)!!.visibility)
            // single() requires each of these views to show exactly one visible text.
            assertEquals(listOf("shopper님 반갑습니다.", "3", "1200", "5400"),
                listOf(R.id.tv_name, R.id.tv_coupon, R.id.tv_earning_points, R.id.tv_point).map { texts(view.findViewById(it)!!).single() })
            // Checks that the list really got laid out with a size, not only filled with views.
            assertTrue(list.height > 0)
        }
    }

    @Test
    fun guestOrderSessionOutlivesAFailedMenuRequest() {
        MypageServer.start().use { server ->
            NonMemberManager.setNonMember(true)
            try {
                // Makes the stub answer the user-type request as a guest.
                MypageEndpoints.userType(server, "NONMEMBER")
                val fragment = MypageServer.show(MyPageFragment())
                val guestMessage = fragment.requireView().findViewById<View>(R.id.tv_nonmember_message)!!
                // The first menu load has to succeed so that the guest message is set from a good
                // response.
                ShopCalls.await { fragment.viewModel.mainMenu.value?.data != null }
                assertEquals(View.VISIBLE, guestMessage.visibility)

                // With the server closed, any later request from the fragment fails.
                server.close()
                // The broadcast is expected to make the fragment reload the menu, and the wait
                // below is for that failed result with no data.
                LoginAction.getInstance().sendLoginUpdateBroadcast(fragment.requireContext())
                ShopCalls.await { fragment.viewModel.mainMenu.value?.data == null }
                assertTrue(NonMemberManager.isNonMember())
                // The guest flag and its message must both survive the failed reload.
                assertEquals(View.VISIBLE, guestMessage.visibility)
            } finally {
                // Restores the member state so the flag cannot leak into later tests.
                NonMemberManager.setNonMember(false)
            }
        }
    }
}
