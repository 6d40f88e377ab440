/*
 * Hosts the home screen's tabs as a ViewPager2 of web fragments built from the app's init info,
 * and keeps the visible page in step with the activity view model's section value. initViewPager
 * fills a HomeViewPagerAdapter and registers PageChangeCallback; onPostViewCreated then subscribes
 * to view model events that switch the page, scroll a tab to top, reload URLs or reload one tab.
 * Page selection and the activity's homeSectionChanged feed each other: selecting a page pushes
 * its position to homeSectionChanged, whose observer moves the pager only when the position
 * differs. Tab fragments are found through the tags the pager adapter gives them.
 */
package com.renrito.wondershop.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import analytics.hit.EventHit
import app.kit.shotOne
import app.log.Logger
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.main.adapter.HomeViewPagerAdapter
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.fragment.main.vm.WebFragmentVM
import com.renrito.wondershop.fragment.main.vm.WsHomeViewPagerFragmentVM
import com.renrito.wondershop.model.HomeViewPagerData
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.constants.HomeSection
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import com.renrito.wondershop.preference.PopupFlag

class WsHomeViewPagerFragment : BaseViewPagerFragment() {

    /**
     * Last section index that was logged to analytics; starting at -1 means the first non-negative
     * section is always logged.
     */
    var homeSectionTabForGa: Int = -1

    /**
     * Fires the scroll-to-top event on the tab's fragment; only HomeWebFragment and WebTabFragment
     * react, any other fragment type or a missing fragment is ignored.
     */
    private fun goToTop(tab: HomeSection) {
        val tagFragment = findFragment(tab.value)
        if (tagFragment != null) {
            if (tagFragment is HomeWebFragment) {
                tagFragment.viewModel.goToTop.shotOne()
            } else if (tagFragment is WebTabFragment) {
                tagFragment.viewModel.goToTop.shotOne()
            }
        }
    }

    /**
     * Points every WsWebFragment page at its adapter URL after the ":value" substitution, then
     * reloads it, so a changed stored category id takes effect in all loaded tabs.
     */
    private fun loadUrlWithNewData(){
        val adapter = binding.vpFragments.adapter
        if (adapter is HomeViewPagerAdapter) {
            (0..adapter.itemCount).forEach { index ->
                val fragment = findFragment(index)
                if (fragment is WsWebFragment) {
                    // getOrNull leaves a fragment untouched when the adapter has no data entry at
                    // that index.
                    adapter.data.getOrNull(index)?.let {
                        fragment.loadUrl(it.url.urlForFrontWeb())
                        fragment.reloadWebView()
                    }
                }
            }
        }
    }

    /**
     * Reloads the BEST tab only when its page is a WsWebFragment that the fragment manager already
     * holds.
     */
    private fun reloadBestWeb() {
        val adapter = binding.vpFragments.adapter
        if (adapter is HomeViewPagerAdapter) {
            (findFragment(HomeSection.BEST.value) as? WsWebFragment)?.reloadWebView()
        }
    }

    // FragmentStateAdapter가 붙이는 태그("f" + itemId)로 프래그먼트 조회
    private fun findFragment(pos : Int) : Fragment? {
        // Yields null when the adapter is not a HomeViewPagerAdapter, the fragment is detached
        // from its activity, or the page has not been created yet.
        binding.vpFragments.adapter
            ?.let { adapter ->
                (adapter as? HomeViewPagerAdapter)?.let { pagerAdapter ->
                    activity?.let { safeActivity ->
                        safeActivity.supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(pos))?.let { fragment ->
                            return fragment
                        }
                    }
                }
            }
        return null
    }

    override fun onPostViewCreated() {
        // Each observer body catches every Throwable and only logs it, so a failing event never
        // crashes the screen.
        activityVm.homeSectionChanged.observe(this, {
            try {
                // Negative values are ignored, so they neither move the pager nor send analytics.
                if (it >= 0) {
                    // The check matters because onPageSelected pushes the same position back into
                    // homeSectionChanged; with the page already current, nothing is set again.
                    if( binding.vpFragments.currentItem != it){
                        binding.vpFragments.currentItem = it
                    }

                    // Sends analytics once per change of section, not on every emission; for
                    // example, selecting BEST twice in a row logs it once.
                    if (it != homeSectionTabForGa) {
                        homeSectionTabForGa = it
                        // Dimension 51 carries the 1-based tab position, so section index 2 is
                        // sent as "3".
                        val position = (it + 1).toString()
                        HomeSection.fromInt(it).let { tab ->
                            when (tab) {
                                HomeSection.RECOMMEND -> {
                                    wStyleGa?.sendGa("WST-E-210108-101", EventHit().apply {
                                        addCategory("APP_W스타일")
                                        addAction("GNB_클릭")
                                        addLabel("추천")
                                        addDimension(51, position)
                                    })
                                }
                                HomeSection.BEST -> {
                                    wStyleGa?.sendGa("WST-E-210108-102", EventHit().apply {
                                        addCategory("APP_W스타일")
                                        addAction("GNB_클릭")
                                        addLabel("베스트")
                                        addDimension(51, position)
                                    })
                                }
                                HomeSection.BRAND_FEED -> {
                                    wStyleGa?.sendGa("WST-E-210108-103", EventHit().apply {
                                        addCategory("APP_W스타일")
                                        addAction("GNB_클릭")
                                        addLabel("브랜드피드")
                                        addDimension(51, position)
                                    })
                                }
                                HomeSection.DAILY_BRAND -> {
                                    wStyleGa?.sendGa("WST-M-210323-101", EventHit().apply {
                                        addCategory("APP_W스타일")
                                        addAction("GNB_클릭")
                                        addLabel("오늘의브랜드")
                                        addDimension(51, position)
                                    })
                                }
                                else -> { }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                Logger.printStackTrace(e)
            }
        })

        // Removing earlier observers first keeps a second call of onPostViewCreated from
        // registering duplicate handlers on the same owner.
        viewModel.goToTopAtActiveTab.removeObservers(this)
        viewModel.goToTopAtActiveTab.observe(this, {
            try {
                if (it) {
                    // The target is whichever page the pager currently shows, mapped to its
                    // HomeSection.
                    goToTop(HomeSection.fromInt(binding.vpFragments.currentItem))
                }
            } catch (e: Throwable) {
                Logger.printStackTrace(e)
            }
        })

        viewModel.goToTopAtSpecificTab.removeObservers(this)
        viewModel.goToTopAtSpecificTab.observe(this, {
            try {
                // Only values at or above RECOMMEND's value are taken as tab indexes.
                if (it >= HomeSection.RECOMMEND.value) {
                    goToTop(HomeSection.fromInt(it))
                }
            } catch (e: Throwable) {
                Logger.printStackTrace(e)
            }
        })

        viewModel.webviewUrlChangedEvt.removeObservers(this)
        viewModel.webviewUrlChangedEvt.observe(this, {
            try {
                if(it){
                    loadUrlWithNewData()
                }
            }catch (e : Throwable){
                Logger.printStackTrace(e)
            }
        })

        viewModel.bestWebReloadEvt.removeObservers(this)
        viewModel.bestWebReloadEvt.observe(this, Observer {
            try {
                if(it) {
                    reloadBestWeb()
                }
            } catch (throwable: Throwable) {
                Logger.printStackTrace(throwable)
            }
        })
    }

    /**
     * Builds one page per init-info location that has a non-empty name; with no init info the
     * pager gets an empty list.
     */
    override fun initViewPager() {

        val vpData: MutableList<HomeViewPagerData> = ArrayList()

        AppConstants.gAppInitInfo?.verticalGnb?.loc?.let { locs ->
            locs.forEachIndexed { index, loc ->
                val title = loc.locName
                if (!title.isNullOrEmpty()) {
                    // The RECOMMEND slot is a HomeWebFragment with no URL or id; every other slot
                    // is a WsWebFragment with the location's uri and id, or empty strings when
                    // they are null.
                    val d = if (HomeSection.RECOMMEND.value == index) {
                        HomeViewPagerData(
                            index,
                            title,
                            HomeWebFragment::class.java,
                            "",
                            ""
                        )
                    } else {
                        HomeViewPagerData(
                            index,
                            title,
                            WsWebFragment::class.java,
                            loc.uri ?: "",
                            loc.locId?: ""
                        )
                    }
                    // Each entry keeps its index in the source list, even when earlier entries
                    // were skipped for an empty name.
                    vpData.add(d)
                }
            }
        }

        binding.vpFragments.apply {
            // Swiping is off, so pages change only through currentItem set in code.
            isUserInputEnabled = false

            // Without an attached activity no adapter or callback is installed and the pager stays
            // empty.
            activity?.let { safeActivity ->
                val pagerAdapter = HomeViewPagerAdapter(safeActivity)
                pagerAdapter.data = vpData
                adapter = pagerAdapter

                registerOnPageChangeCallback(PageChangeCallback(this, this@WsHomeViewPagerFragment, vpData))
            }

            // Keeps up to three pages on each side of the current one alive, so their web views
            // are not recreated on every tab switch.
            offscreenPageLimit = 3
        }
    }

    /**
     * Nested class, so it can call the outer fragment's private findFragment and its member
     * extension urlForFrontWeb.
     */
    class PageChangeCallback(private val pager: ViewPager2, val fragment: WsHomeViewPagerFragment, private val list: List<HomeViewPagerData>) : ViewPager2.OnPageChangeCallback() {
        /**
         * On each selection, checks the first page for a gender change, lets only the selected
         * page handle back presses, and reloads the selected web page's URL.
         */
        override fun onPageSelected(position: Int) {
            Logger.d("position=${position}")

            (pager.adapter as? HomeViewPagerAdapter)?.let { pagerAdapter ->

                //추천 탭의 성별 변경 여부 확인
                fragment.findFragment(0)?.let { tagFragment ->
                    (tagFragment as? HomeWebFragment)?.let { nextFragement ->
                        nextFragement.viewModel?.let { vm ->
                            (vm as WHomeFragmentVm).checkGenderChanged()
                        }
                    }
                }

                //현재 프래그먼트 백버튼 활성
                val count: Int = pagerAdapter.itemCount
                (0..count).forEach {
                    // Each existing page other than the selected one has back-press handling
                    // turned off, so only the visible page reacts.
                    fragment.findFragment(it)?.let { tagFragment ->
                        if (it != position) {
                            (tagFragment as? DataBindingFragment<*, *, *>)?.disableBackPressProc()
                        } else {
                            (tagFragment as? DataBindingFragment<*, *, *>)?.enableBackPressProc()
                        }
                    }
                }

                //프래그먼트 갱신
                fragment.findFragment(position)?.let { tagFragment ->
                    ((tagFragment as? WsWebFragment))?.let { nextFragment ->

                        pagerAdapter.data.getOrNull(position)?.let {
                            // urlForFrontWeb is a member extension, so it needs the outer fragment
                            // as receiver through with(fragment).
                            nextFragment.loadUrl(with(fragment) { it.url.urlForFrontWeb() })
                        }
                    }
                }
            }

            // Reports the selection to the activity; the observer then skips moving the pager
            // because currentItem already equals position.
            fragment.activityVm.homeSectionChanged.shotOne(position)
        }
    }

    /**
     * Substitutes the stored tab category id for each ":value" in the URL, for example
     * "list?cat=:value" with a stored "12" gives "list?cat=12".
     */
    fun String.urlForFrontWeb(): String {
        return this.replace(":value", PopupFlag.TAB_CATEGORYID.get(""))
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
