/*
 * Tests the home activity's shell. The first test drives WHomeActivityVM directly and listens on
 * the RxEventBus for tab changes. The second opens the real home and clicks the bottom bar through
 * its data binding. It then walks back presses through the OnBackPressedDispatcher and pushes a
 * cart count through CartManager. After every posted change the main looper is idled before the
 * view model's LiveData is read.
 */
package com.renrito.wondershop.start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.cart.CartManager
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import renrito.com.wondershoplib.databinding.ActivityHomeBinding
import java.time.Duration

/** The home shell: the bottom bar switches tabs, back goes Home then exits on a second press, the cart badge. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun selectingATabTellsTheTabPages() {
        val seen = mutableListOf<Any?>()
        // The bus is static, so the listener collects the tab value of every event sent while it
        // is subscribed.
        val subscription = RxEventBus.event.subscribe { seen.add(it[EventKey.TAB_CHANGED]) }
        try {
            val vm = WHomeActivityVM()
            vm.selectTab(BottomTab.Brand.ordinal, false)
            // values().size is one past the last tab; this selection is expected to send no event
            // and keep Brand selected.
            vm.selectTab(BottomTab.values().size, false)
            assertEquals(listOf<Any?>(BottomTab.Brand), seen)
            assertEquals(BottomTab.Brand.ordinal, vm.selectedTabIndex.value)
        } finally {
            // Disposed in finally so the static bus holds no listener from this test when the next
            // one runs.
            subscription.dispose()
        }
    }

    /** Opens the home as the splash leaves it (the process initialised). */
    @Test
    fun bottomBarBackAndCartBadge() {
        AppEnvironment.getInstance().setInit(true)
        val activity = Robolectric.buildActivity(WStyleHomeActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[WHomeActivityVM::class.java]
        // The home's layout is the first child of the content view; findBinding fails with !! if
        // the layout wasn't inflated through data binding.
        val binding = activity.window.decorView.findViewById<android.view.View>(android.R.id.content)
            .let { androidx.databinding.DataBindingUtil.findBinding<ActivityHomeBinding>((it as android.view.ViewGroup).getChildAt(0))!! }

        // Each test boots a fresh clock (100 ms) while the app's statics, the single-click guard's last
        // tap among them, live on from earlier tests: the user taps well after any earlier tap.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        shadowOf(Looper.getMainLooper()).idle()
        // the tab the user taps is there to be seen: laid out with its word
        assertTrue(binding.vBottom.vgSearch.height > 0)
        // A real click on the bar's view, so it passes through the click guard and the bar's
        // listener instead of calling the view model.
        binding.vBottom.vgSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomTab.Search.ordinal, vm.selectedTabIndex.value)
        // Search is shown in the nav host tagged "navHostFragment#1".
        assertTrue(activity.supportFragmentManager.findFragmentByTag("navHostFragment#1")!!.isVisible)

        // The first back from Search goes to Home without closing anything.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomTab.Home.ordinal, vm.selectedTabIndex.value)
        // The first back on Home only arms the exit, and the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // The second back on Home finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        // A count of 3 makes the badge visible with the text "3".
        CartManager.cartCountSubject().onNext(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.cartCountVisible.value)
        assertEquals("3", vm.cartCountText.value)
    }
}
