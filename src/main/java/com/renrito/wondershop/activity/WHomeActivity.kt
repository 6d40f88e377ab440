/*
 * Base home screen activity that binds a data-bound view model to bottom-tab navigation, a
 * horizontal home section tab strip and a bottom bar that slides away with scrolling. onCreate
 * assigns the view model, registers the back callback, subscribes to the view model's events,
 * builds the section tabs from app init info, forwards keyboard visibility to the event bus,
 * passes the launch intent to addDeepLink, and only then restores navigation state. Scroll events
 * from the view model all end in onNestedScroll, which animates the bar and keeps its target
 * offset in a view tag. Subclasses supply login-gated API calls, basket navigation and deep-link
 * handling.
 */
package com.renrito.wondershop.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingActivityWithVm
import com.renrito.wondershop.dialog.MessageDisplay
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.fragment.main.BaseViewPagerFragment
import com.renrito.wondershop.fragment.main.vm.WsHomeViewPagerFragmentVM
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.constants.HomeSection
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.uicomponent.navigation.NavSectionsStateKeeper
import com.renrito.wondershop.uicomponent.navigation.NavigatorHolder
import com.renrito.wondershop.uicomponent.navigation.findFragmentInNavHost
import app.log.Logger
import app.kit.keyboardVisibleListener
import app.kit.shotOne
import app.kit.showToast
import app.kit.toPx
import kotlin.math.abs
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.StringIds
import renrito.com.wondershoplib.ViewIds
import renrito.com.wondershoplib.databinding.ActivityHomeBinding

abstract class WHomeActivity : DataBindingActivityWithVm<ActivityHomeBinding, WHomeActivityVM>
    (LayoutIds.activity_home, WHomeActivityVM::class.java) {


    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at zero
     * means the first press on Home always shows the toast rather than finishing.
     */
    private var lastBackPressedTimeForClose = 0L

    abstract fun callApiIfLoggedInAndAlert(code: Int, param: Any, callback: (Any) -> Unit)
    abstract fun callApiIfLoggedIn(code: Int, param: Any, callback: (Any) -> Unit)
    abstract fun goToBasket()

    abstract fun addDeepLink(intent : Intent?)

    /**
     * Lazy, so the navigator's graph list is read on first access, normally the onCreate call at
     * the end of onCreate, after the layout is inflated.
     */
    private val navSectionsStateKeeper by lazy {
        NavSectionsStateKeeper(
            this,
            ViewIds.nav_host_fragment,
            NavigatorHolder.navigator.graphList(),
            ViewIds.v_bottom
        )
    }

    companion object {
        /**
         * JvmStatic gives Java callers a static getter and setter for this consumer of a context
         * and a string.
         */
        @JvmStatic
        var startAppDeepLink: Consumer<Pair<Context, String>>? = null
    }

    /**
     * Assigned in onCreate before any observer or callback is registered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: WHomeActivityVM

    /**
     * Kept in step with the keyboard listener registered in onCreate.
     */
    var isShowKeyboard = false

    /**
     * Height in pixels of the bottom bar root; zero until the view has been laid out.
     */
    fun bottomToolbarHeight(): Int {
        binding.vBottom.run {
            return root.height
        }
    }

    /**
     * Tabs are addressed by enum ordinal, the same value compared against selectedTabIndex
     * elsewhere.
     */
    fun changeTab(tab: HomeBottomNavigationView.BottomTab) {
        viewModel.selectTab(tab.ordinal)
    }

    /**
     * Every observer wraps its handler in runCatching, so an exception is logged instead of
     * crashing the activity; overrides should call super to keep these subscriptions.
     */
    protected open fun observeViewModel() {
        this.viewModel.clickedBackIcon.observe(this) {
            kotlin.runCatching {
                onBackPressed()
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        this.viewModel.moveCategoryPage.observe(this) {
            kotlin.runCatching {
                viewModel.selectTab(HomeBottomNavigationView.BottomTab.Search.ordinal)
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }
        this.viewModel.clickedCart.observe(this) {
            kotlin.runCatching {
                goToBasket()
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }
        this.viewModel.scrollChanged.observe(this) {
            kotlin.runCatching {
                onNestedScroll(it)
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // The first value is ignored by the two-argument overload; the second and third become the
        // point's x and y.
        this.viewModel.currentScrollChanged.observe(this) {
            kotlin.runCatching {
                onNestedScroll(it.first, Point(it.second, it.third))
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // Clearing this owner's observers first stops a repeated call from stacking a second toast
        // observer.
        this.viewModel.showToast.removeObservers(this)
        this.viewModel.showToast.observe(this) { toastMessage ->
            kotlin.runCatching {
                // A null or empty message shows nothing.
                if (!toastMessage.isNullOrEmpty()) {
                    MessageDisplay.show(this, toastMessage)
                }
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // Same rules as the back callback: on Home, presses at 5000 ms and 6500 ms finish (5000 +
        // 2000 > 6500), while a second press at 7500 ms only shows the toast again and resets the
        // time.
        viewModel.reqFinishActivity.observe(this) { isFinish ->
            kotlin.runCatching {
                if (isFinish) {
                    if (!navSectionsStateKeeper.onSupportNavigateUp()) {
                        val backTabIndex = viewModel.selectedTabIndex.value

                        // An index of -1 is treated the same as the Home tab.
                        if (backTabIndex == HomeBottomNavigationView.BottomTab.Home.ordinal || backTabIndex == -1) {
                            if (lastBackPressedTimeForClose + 2 * 1000 > System.currentTimeMillis()) {
                                finish()
                            } else {
                                showToast(StringIds.confirm_exit_app)
                                lastBackPressedTimeForClose = System.currentTimeMillis()
                            }
                        } else {
                            changeTab(HomeBottomNavigationView.BottomTab.Home)
                        }
                    }
                }
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // A logo click scrolls the home pager's recommend section to top, then selects the
        // recommend tab through homeSectionChanged.
        viewModel.wLogoClicked.observe(this) { wsLogoClicked ->
            kotlin.runCatching {
                if (wsLogoClicked) {

                    // The cast throws ClassCastException for any other view model type, which
                    // runCatching logs.
                    findWHomeViewPagerFragment()?.viewModel?.let {
                        (it as WsHomeViewPagerFragmentVM).goToTopAtSpecificTab?.shotOne(HomeSection.RECOMMEND.value)
                    }

                run {
                        viewModel.homeSectionChanged.shotOne(HomeSection.RECOMMEND.value)
                    }
                }
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // Fed both by the tab listener and the logo click; selecting only when the index differs
        // stops a tab selection from echoing back into the tab strip.
        viewModel.homeSectionChanged.observe(this) { tabIndex ->
            kotlin.runCatching {
                // Indices below the recommend index, including -1 from a null tab, are ignored.
                if (tabIndex >= HomeSection.RECOMMEND.value) {
                    val nextTabIndex = tabIndex
                    val currentTabIndex = binding.tabLayout.selectedTabPosition
                    if (nextTabIndex != currentTabIndex) {
                        binding.tabLayout.getTabAt(tabIndex)?.select()
                    }
                }
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }

        // Forwards a true reload flag to the home pager fragment's view model; false does nothing.
        viewModel.bestWebReloadEvt.observe(this) {
            kotlin.runCatching {
                if (it) {
                    findWHomeViewPagerFragment()?.viewModel?.let {
                        (it as WsHomeViewPagerFragmentVM)?.bestWebReloadEvt?.shotOne()
                    }
                }
            }.onFailure {
                Logger.printStackTrace(it)
            }
        }
    }

    /**
     * Null when the Home tab's nav host holds no fragment of this type.
     */
    fun findWHomeViewPagerFragment(): BaseViewPagerFragment? =
        findFragmentInNavHost(HomeBottomNavigationView.BottomTab.Home.ordinal, BaseViewPagerFragment::class.java)

    /**
     * Any read throws NotImplementedError.
     */
    override val containerViewId: Int
        get() = throw NotImplementedError("An operation is not implemented: Not used")

    /**
     * A positive y is treated as a downward scroll and slides the bar out.
     */
    fun hideBottomNavView() {
        onNestedScroll(Point(0, 100))
    }

    /**
     * Registered enabled, so it runs on every back press; the tab and exit logic applies only when
     * the current section has nothing left to navigate up from.
     */
    fun initBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Outside the home tab, back returns to it; on the home tab, back twice in a row exits
                if (!navSectionsStateKeeper.onSupportNavigateUp()) {
                    val backTabIndex = viewModel.selectedTabIndex.value

                    if (backTabIndex == HomeBottomNavigationView.BottomTab.Home.ordinal || backTabIndex == -1) {
                        if (lastBackPressedTimeForClose + 2 * 1000 > System.currentTimeMillis()) {
                            finish()
                        } else {
                            showToast(StringIds.confirm_exit_app)
                            lastBackPressedTimeForClose = System.currentTimeMillis()
                        }
                    } else {
                        changeTab(HomeBottomNavigationView.BottomTab.Home)
                    }
                }
            }
        })
    }

    /**
     * Section indices are taken from each entry's position in the init info list, and a later
     * matching entry overwrites an earlier one.
     */
    fun initHomeViewPagerTitle() {

        with(binding.tabLayout) {
            AppConstants.gAppInitInfo?.verticalGnb?.loc?.forEachIndexed { index, loc ->
                if (!loc.locName.isNullOrEmpty()) {
                    // An exact name match picks recommend, substring matches pick best and brand
                    // feed, and every other name overwrites the daily brand index, so the last
                    // such entry wins.
                    when {
                        (loc.locName == "추천") -> {
                            HomeSection.RECOMMEND.value = index
                        }

                        (loc.locName.contains("베스트")) -> {
                            HomeSection.BEST.value = index
                        }

                        (loc.locName.contains("#브랜드 피드")) -> {
                            HomeSection.BRAND_FEED.value = index
                        }

                        else -> {
                            HomeSection.DAILY_BRAND.value = index
                        }
                    }

                    addTab(newTab().setText(loc.locName))
                }
            }

            // More than three tabs scroll and are centred; three or fewer fill the width.
            if (tabCount > 3) {
                tabMode = TabLayout.MODE_SCROLLABLE
                tabGravity = TabLayout.GRAVITY_CENTER
            } else {
                tabMode = TabLayout.MODE_FIXED
            }

            // The listener is added after the tabs, so the automatic selection of the first added
            // tab emits nothing; only later selections are reported, with -1 for a null tab.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.homeSectionChanged.shotOne(tab?.position ?: -1)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * On any tab but MyPage the bottom bar is shown again before the default dispatch runs the
     * registered back callback.
     */
    override fun onBackPressed() {
        val backTabIndex = viewModel.selectedTabIndex.value
        if (backTabIndex == HomeBottomNavigationView.BottomTab.MyPage.ordinal) {
        } else {
            showBottomNavView()
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's lifecycle owner lets LiveData in the layout update, and the view model
        // also observes the activity lifecycle.
        viewModel = ViewModelProvider(this).get(WHomeActivityVM::class.java).apply {
            binding.lifecycleOwner = this@WHomeActivity
            binding.vm = this
            lifecycle.addObserver(this)
        }

        // Needs viewModel set above; observers come before tab building so homeSectionChanged
        // already has its observer.
        initBackPressed()
        observeViewModel()
        initHomeViewPagerTitle()
        keyboardVisibleListener({
            isShowKeyboard = true
            RxEventBus.event.onNext(mapOf(EventKey.SHOW_KEYPAD to true))
        }, {
            isShowKeyboard = false
            RxEventBus.event.onNext(mapOf(EventKey.HIDE_KEYPAD to true))
        })

        // The intent may be null per the abstract signature.
        addDeepLink(intent)

        navSectionsStateKeeper.onCreate(savedInstanceState)
    }

    // Slides the bottom bar out on a downward scroll and back in on an upward one
    fun onNestedScroll(point: Point) {
        // Movements of 10 dp or less in either direction are ignored, so small jitter does not
        // toggle the bar.
        var y: Int
        if (abs(point.y) > 10.toPx()) {
            binding.vBottom.run {
                // Zero translation is the fully shown position; the bar's own height is fully
                // hidden.
                val translationY = 0
                // The tag stores the last target offset; with a 150 px bar already at 150, another
                // downward scroll gives y = 150 and skips restarting the animation.
                root.getTag(ViewIds.translateYPosition).let {
                    y = if (point.y > 0) root.height
                    else if (point.y < 0) translationY
                    else -1

                    // A missing or non-Int tag, as on the first scroll, always animates.
                    if (y >= 0 && ((it !is Int) || (y != it))) {
                        root.setTag(ViewIds.translateYPosition, y)
                        root.clearAnimation()
                        root.animate().translationY(y.toFloat()).setDuration(200)
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Navigation section state is restored after the framework restores view state.
        navSectionsStateKeeper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // True when the current section's nav stack moved up; false tells the back handlers to
        // apply the tab and exit rules.
        return navSectionsStateKeeper.onSupportNavigateUp()
    }

    fun showBottomNavView() {
        // A negative y slides the bar back to zero translation.
        onNestedScroll(Point(0, -100))
    }

    fun showHomeHeaderView() {
        binding.appBar.setExpanded(true)
    }

    fun updateCartCount(count: Int) {
        // A count of zero or below hides the badge, though its text is still updated.
        viewModel.cartCountVisible.value = (count > 0)

        viewModel.cartCountText.value = count.toString()
    }

    fun changeTab(tab: HomeBottomNavigationView.BottomTab, sendGa: Boolean) {
        // Passes the flag through to the view model's selection.
        viewModel.selectTab(tab.ordinal, sendGa)
    }

    /**
     * The current value is discarded; only the point drives the bar.
     */
    fun onNestedScroll(current: Int, point: Point) = onNestedScroll(point)
}
