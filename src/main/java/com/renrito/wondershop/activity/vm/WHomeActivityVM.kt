/*
 * Holds LiveData in two roles: state the home binds (tab, title, icons, badge), and one-shot
 * events whose on* setters only post a value for the activity to act on. A tab change goes out
 * twice: to selectedTabIndex for the bottom bar, and to RxEventBus for other listeners. Both
 * caches are fields, so they last as long as this view model rather than a single page.
 */
package com.renrito.wondershop.activity.vm

import android.graphics.Point
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import analytics.hit.Hit
import app.kit.shotOne
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.model.WStyleSearchCache
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.wstyle.WStyleGaHolder
import com.renrito.wondershop.wstyle.WStyleLogCache

/**
 * The home shell's state, shared by the home activity and the pages of its tabs: the selected
 * bottom tab, the header (title, icons, cart badge), the header section, and the events the
 * pages raise for the activity (back, cart, scrolls, toasts, work that needs a login).
 */
class WHomeActivityVM : BaseViewModel(), LifecycleObserver {

    /** The selected bottom tab's index; -1 until a tab is selected, which shows as Home. */
    val selectedTabIndex = MutableLiveData(-1)

    val titleBarText = MutableLiveData<String>()
    val showIconToolbar = MutableLiveData(true)
    val cartCountVisible = MutableLiveData(false)
    /**
     * Kept as text starting at "0", with cartCountVisible starting false.
     */
    val cartCountText = MutableLiveData("0")

    /** A message for the user; the activity shows it as a toast. */
    val showToast = MutableLiveData<String>()

    /**
     * These are Unit events: setting Unit again still notifies observers, because setValue
     * dispatches even for an equal value.
     */
    val clickedBackIcon = MutableLiveData<Unit>()
    val clickedCart = MutableLiveData<Unit>()
    val moveCategoryPage = MutableLiveData<Unit>()

    /** A page's scroll delta; the bottom bar hides on a scroll down and shows on a scroll up. */
    val scrollChanged = MutableLiveData<Point>()

    /** The home feed's scroll: its offset and the scroll delta. */
    val currentScrollChanged = MutableLiveData<Triple<Int, Int, Int>>()

    /** A page asks the activity to go back (up in its tab, then Home, then exit). */
    val reqFinishActivity = MutableLiveData<Boolean>()

    val wLogoClicked = MutableLiveData<Boolean>()

    /** The header section to show, by tab position; -1 after each event. */
    val homeSectionChanged = MutableLiveData<Int>()
    val bestWebReloadEvt = MutableLiveData<Boolean>()

    /**
     * Work a page wants done only for a logged-in user: (api code, (parameter, work)). The
     * activity asks for a login first when needed, then runs the work with the parameter.
     */
    val addWorkInLoginStateAndAlert = MutableLiveData<Pair<Int, Pair<Any, (Any) -> Unit>>?>()

    /** What the home's pages have logged, so impressions are sent once. */
    val wStyleLogCache = WStyleLogCache()
    val wStyleSearchCache = WStyleSearchCache()

    /**
     * Selects the bottom tab at [index] and tells the tab pages; [sendGa] also logs the click.
     */
    @JvmOverloads
    fun selectTab(index: Int, sendGa: Boolean = true) {
        // An index outside the tabs, such as -1 or one past the last, returns before any value,
        // event or log is sent.
        val tab = HomeBottomNavigationView.BottomTab.values().getOrNull(index) ?: return
        selectedTabIndex.value = index
        // The bus gets a one-entry map from EventKey.TAB_CHANGED to the tab enum, not to its
        // index.
        RxEventBus.event.onNext(mapOf(EventKey.TAB_CHANGED to tab))

        // With sendGa false the tab is still selected and announced, just not logged;
        // @JvmOverloads gives Java callers selectTab(index) with logging on.
        if (sendGa) {
            // Nothing is logged while wStyleGa is null.
            WStyleGaHolder.wStyleGa?.sendGa("WST-E-BOTTOM-TAB", Hit.EventHit().apply {
                addCategory("APP_W스타일")
                addAction("하단탭_클릭")
                addLabel(tab.name)
            })
        }
    }

    fun onGoToCart() {
        clickedCart.value = Unit
    }

    fun onCloseActivity() {
        clickedBackIcon.value = Unit
    }

    fun onClickedMenu() {
        moveCategoryPage.value = Unit
    }

    fun onWLogoClicked() {
        wLogoClicked.shotOne()
    }

    /** The header's search box: opens the search tab with the keyword input active. */
    fun activateEditModeOnSearch() {
        // The tab is selected first, so Search is in place before the input-mode event goes out;
        // this click is logged too.
        selectTab(HomeBottomNavigationView.BottomTab.Search.ordinal)
        RxEventBus.event.onNext(mapOf(EventKey.SEARCH_INPUT_MODE to true))
    }

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dx and dy are the pixels moved since the last callback; a positive dy is a scroll down.
        scrollChanged.value = Point(dx, dy)
    }

    fun onHomeScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Example: a 35-pixel move down at offset 1200 posts Triple(1200, 0, 35).
        currentScrollChanged.value = Triple(recyclerView.computeVerticalScrollOffset(), dx, dy)
    }
}
