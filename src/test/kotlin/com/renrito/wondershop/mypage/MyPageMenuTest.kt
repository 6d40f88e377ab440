/*
 * Dispatches MenuItems through MenuEventHandler's default implementation from a page that has a
 * real NavHostController with the my-page graph. The graph's fragment destinations go to
 * PageNavigator. Each test checks either the controller's current destination or the next activity
 * started by the host. Menus come from MypageServer without logging in, so the guest rules apply:
 * SUPPORT and MODIBERY navigate inside the graph, COUNSEL starts the login page, and a USER link
 * with an unknown value changes nothing.
 */
package com.renrito.wondershop.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.renrito.data.LinkData
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.network.api.data.mypage.Menu
import com.renrito.network.api.data.mypage.MenuItem
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.R
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.x.c.MenuEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The my-page menus the server sends (with the customer center's sub menu and the login gate), dispatched by MenuEventHandler
 * from a page of the my-page nav graph (logged out here); a user link naming no user action does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageMenuTest {

    /** The nav graph's fragment destinations, recorded instead of shown. */
    @Navigator.Name("fragment")
    class PageNavigator : Navigator<NavDestination>() {
        /**
         * Plain NavDestinations let the graph's fragment entries be inflated without a
         * FragmentNavigator or a container.
         */
        override fun createDestination() = NavDestination(this)
    }

    class PageFragment : Fragment() {
        /**
         * An empty layout is enough, because the view only serves as the anchor for the nav
         * controller.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Only the interface's default methods are used, so the behaviour tested is that of
     * MenuEventHandler itself.
     */
    private val handler = object : MenuEventHandler {}

    private fun page(): Pair<PageFragment, NavHostController> {
        val fragment = MypageServer.show(PageFragment())
        val activity = fragment.requireActivity()
        // The navigator must be registered before setGraph, because inflating the graph looks up a
        // navigator for every "fragment" destination.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(PageNavigator())
            setGraph(R.navigation.nav_graph_mypage)
        }
        // Binds the controller to the fragment's view, so that navigation lookups starting from
        // this fragment find it.
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    private fun mainMenu(): Menu =
        ApiProvider.mypage.getMain(ApiWizard.getIntance().appInitInfo.mypage.main!!.apiUrl!!).blockingGet()

    private fun item(menu: Menu, value: String): MenuItem =
        menu.data!!.menus!!.flatMap { it.items.orEmpty() }.first { it.link?.value == value }

    @Test
    fun guestDashboardAndMenusOpenTheirScreens() {
        MypageServer.start().use {
            val menu = mainMenu()
            // The dashboard reports an unauthenticated user and no order menus, because no login
            // happened.
            assertEquals("UNAUTHENTICATED", menu.data!!.dashboard!!.userInfo!!.userType)
            assertNull(menu.data!!.orderMenus)

            val (fragment, nav) = page()
            handler.dispatchEvent(fragment, item(menu, "SUPPORT"))
            assertEquals(R.id.MyPageCustomerCenterFragment, nav.currentDestination!!.id)
            // Pops back to the start destination so that the next dispatch starts from the same
            // page.
            nav.popBackStack()
            handler.dispatchEvent(fragment, item(menu, "MODIBERY"))
            assertEquals(R.id.MyPageQnaListFragment, nav.currentDestination!!.id)
            // The item travels as a text argument, and parseToMenuItem turns it back into a
            // MenuItem with the same link value.
            assertEquals("MODIBERY", handler.parseToMenuItem(nav.currentBackStackEntry!!.arguments!!.getString("MENU_ITEM"))!!.link!!.value)
        }
    }

    @Test
    fun aUserLinkThatNamesNoUserActionIsIgnored() {
        MypageServer.start().use {
            AppEnvironment.getInstance().setInit(true)
            val (fragment, nav) = page()
            handler.dispatchEvent(fragment, MenuItem().apply { link = LinkData().apply { type = "USER"; value = "JOIN" } })
            assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
            // The controller stays on the graph's start destination, MyPageFragment, and no
            // activity is started.
            assertEquals(R.id.MyPageFragment, nav.currentDestination!!.id)
        }
    }

    @Test
    fun loggedOutCounselOpensTheLoginPageInstead() {
        MypageServer.start().use {
            val menu = mainMenu()
            val (fragment, nav) = page()
            handler.dispatchEvent(fragment, item(menu, "COUNSEL"))

            val started = shadowOf(fragment.requireActivity()).nextStartedActivity
            // A logged-out COUNSEL starts the login web view instead of navigating, so the
            // destination does not change.
            assertEquals(LoginWebViewActivity::class.java.name, started.component!!.className)
            assertEquals(R.id.MyPageFragment, nav.currentDestination!!.id)
        }
    }

    @Test
    fun customerCenterSubMenuOpensTheNotices() {
        MypageServer.start().use {
            val support = item(mainMenu(), "SUPPORT")
            val (fragment, nav) = page()
            handler.dispatchEvent(fragment, support)
            // The SUPPORT item carries its sub menu and CS phone in subSet, so the sub menu can be
            // dispatched without another call.
            assertEquals("1544-0000", support.subSet!!.csInfo!!.phone)

            handler.dispatchEvent(fragment, support.subSet!!.menu!!.first { it.link?.value == "NOTICE" })
            assertEquals(R.id.MyPageNoticeFragment, nav.currentDestination!!.id)
        }
    }
}
