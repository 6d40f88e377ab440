/*
 * Reads the my-page main menu from MypageServer and picks its SUPPORT item. The item is passed to
 * MyPageCustomerCenterFragment as JSON under "MENU_ITEM". The call test hosts the fragment in a
 * bare FragmentActivity whose package manager has a dialer registered. It clicks the call row,
 * taps "통화" in the ConfirmDialog, and reads the started intent from the activity's shadow. The web
 * test scrolls the menu list and clicks the FAQ row, then checks the view intent for the server's
 * page.
 */
package com.renrito.wondershop.mypage

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bgtest.ShopCalls
import com.google.gson.Gson
import com.renrito.network.ApiWizard
import com.renrito.wondershop.R
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.fragment.MyPageCustomerCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The customer center's phone row asks first, and on "통화" opens the dialer on the server's CS number; its
 * web menu opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerCenterCallTest {

    /**
     * Searches depth first and skips invisible views together with their children. It returns the
     * first TextView whose whole text equals the given string, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun confirmedCallOpensTheDialer() {
        MypageServer.start().use {
            val menu = ApiProvider.mypage.getMain(ApiWizard.getIntance().appInitInfo.mypage.main!!.apiUrl!!).blockingGet()
            val support = menu.data!!.menus!!.flatMap { it.items.orEmpty() }.first { it.link?.value == "SUPPORT" }

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // Registers an activity for ACTION_DIAL with a tel: URI, because Robolectric's package
            // manager resolves no dialer unless one is added.
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "dialer.Dial" } })
            val fragment = MyPageCustomerCenterFragment().apply {
                arguments = Bundle().apply { putString("MENU_ITEM", Gson().toJson(support)) }
            }
            // commitNow attaches the fragment and creates its view before the next line looks up
            // rl_call.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            fragment.requireView().findViewById<View>(R.id.rl_call)!!.performClick()
            // The dialog is shown through a fragment transaction, so it is found by
            // ConfirmDialog.TAG only after pending transactions have run.
            activity.supportFragmentManager.executePendingTransactions()
            val dialog = activity.supportFragmentManager.findFragmentByTag(ConfirmDialog.TAG) as ConfirmDialog
            // The message is the phone number from the menu's CS info and the question, joined by
            // a newline.
            assertNotNull(find(dialog.requireView(), "1544-0000\n연결하시겠습니까?"))
            // the dialog's buttons take one tap in half a second app-wide, so the user reads first
            MypageServer.tap(find(dialog.requireView(), "통화")!!)
            // Runs the work posted to the main looper by the tap, so the dial intent has been
            // started before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals(Uri.parse("tel:1544-0000"), dial.data)
        }
    }

    @Test
    fun webMenuOpensItsPage() {
        MypageServer.start().use { server ->
            val menu = ApiProvider.mypage.getMain(ApiWizard.getIntance().appInitInfo.mypage.main!!.apiUrl!!).blockingGet()
            val support = menu.data!!.menus!!.flatMap { it.items.orEmpty() }.first { it.link?.value == "SUPPORT" }
            val fragment = MypageServer.show(MyPageCustomerCenterFragment().apply {
                arguments = Bundle().apply { putString("MENU_ITEM", Gson().toJson(support)) }
            })

            // Scrolling binds the row at position 3, where the FAQ entry is expected.
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_menu)!!.scrollToPosition(3)
            ShopCalls.await { MypageServer.find(fragment.requireView(), "자주 묻는 질문") != null }
            // The click goes to the text's grandparent, the row view, because the row carries the
            // click handling.
            MypageServer.find(fragment.requireView(), "자주 묻는 질문")!!.run { (parent.parent as View).performClick() }
            val page = shadowOf(fragment.requireActivity()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(Uri.parse(server.url() + "/help/faq"), page.data)
        }
    }
}
