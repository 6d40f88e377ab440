/*
 * Backs the search main page. On ON_CREATE it reads the recently viewed URLs and subscribes to
 * three bus events: keypad, bottom tab change and input mode. readApi loads the category tree and
 * wraps it in a tab object. It then selects the tab matching the stored women feed name and loads
 * the recently viewed items. While the list scrolls, onScrolled uses the date index kept by
 * SearchRecBrandDatumAdapter to set the floating date title's text, colour and size. The bus
 * subscriptions and reads all go into the base compositeDisposable.
 */
package com.renrito.wondershop.fragment.search.vm

import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import analytics.hit.EventHit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kit.shotOne
import app.log.Logger
import com.renrito.wondershop.api.RecentlyViewDealPage
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.api.RecentViewBridgeHolder.recentViewBridge
import com.renrito.wondershop.api.WStyleBridgeHolder.wStyleBride
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandDatumAdapter
import com.renrito.wondershop.model.SearchRecBrandTab
import com.renrito.wondershop.constants.AppConstants.gAppInitInfo
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.wstyle.WStyleClHolder.wStyleCl
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import com.renrito.wondershop.preference.PopupFlag
import lib.core.analytics.cl.ClEvent
import io.reactivex.rxjava3.kotlin.addTo
import renrito.com.wondershoplib.Colors
import renrito.com.wondershoplib.ViewIds

/**
 * Must be registered as a lifecycle observer so that onCreate runs; the two lateinit URLs and the
 * bus subscriptions depend on it.
 */
class SearchRecBrandFragmentVM(savedStateHandle: SavedStateHandle) : BaseViewModel(),
    LifecycleObserver {
    val searchKeyword = MutableLiveData("")
    val openSearchAllBrandFragment = MutableLiveData(false) // 브랜드전제보기 클릭 완료 후
    /**
     * Signalled when the keypad bus event arrives.
     */
    val openSearchInputKeywordFragment = MutableLiveData(false)
    /**
     * Holds the category tree and its selected tab. changeCategoryTab edits the stored object in
     * place, which does not notify observers by itself.
     */
    var categoryVo = MutableLiveData<SearchRecBrandTab>()
    var recentlyViewDealPageList = MutableLiveData<List<RecentlyViewDealPage>>()
    /**
     * Signalled by the delete-all row through SearchRecBrandVM.
     */
    var clickedClearHistory = MutableLiveData(false)

    // Header 날짜 변경
    var dateTitleText = MutableLiveData("")
    /**
     * Black at 16 is the starting look; onScrolled switches colour and size only when a date row
     * is at the top.
     */
    var dateTitleTextColor = MutableLiveData(Colors.black)
    var dateTitleTextSize = MutableLiveData(16)

    /**
     * -1 means no category is expanded.
     */
    var expandCategoryId = -1
    lateinit var recentlyViewedDealUrl: String
    lateinit var recentlyViewedBrandUrl: String
    /**
     * Set by its owner; category rows call it with the category id and their adapter position.
     */
    var onExpandCategory: ((prevId: Int, expandId: Int) -> Unit)? = null
    /**
     * Signalled when the bus reports a change to the Search bottom tab.
     */
    val goToTop = MutableLiveData<Boolean>()
    val activateInputMode = MutableLiveData<Boolean>()
    /**
     * Set when the input mode event arrives; nothing here resets it.
     */
    var triggeredFromHomeTopBar = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        // orEmpty() makes sure both lateinit URLs are set once onCreate runs. Calling
        // readRecentlyViewProd before ON_CREATE throws UninitializedPropertyAccessException.
        recentlyViewedDealUrl = gAppInitInfo?.urls?.api?.recently?.product.orEmpty()
        recentlyViewedBrandUrl = gAppInitInfo?.urls?.api?.recently?.brand.orEmpty()
        // Each subscription is added to compositeDisposable and stays active until that container
        // is disposed.
        registerKeyboardListener()
        registerTabChanged()
        registerActivateEditMode()
    }

    fun readApi() {
        val params = mapOf(WStyleApi.ParamKey.CategoryDepth.value to "3")

        wStyleBride?.readSearchCategoryApi(compositeDisposable,
            params,
            {
                // A null category result is ignored. Recently viewed items are only requested
                // after categories load, so a failed category call also skips them.
                it?.let {
                    // A new tab object is built each time, so a reload replaces the earlier
                    // selection with the default one.
                    val tab = SearchRecBrandTab()
                    tab.categoriesVo = it
                    categoryVo.value = tab
                    // Observers were notified on the line above, before this selection is written
                    // into the same stored object.
                    changeCategoryTab()
                    // Recently viewed items are read only after a successful, non-null category
                    // result.
                    readRecentlyViewProd()
                }

            },
            {
                Logger.printStackTrace(it)
            })
    }

    fun readRecentlyViewProd()
    {
        recentViewBridge?.readRecentDealList(compositeDisposable,
            recentlyViewedDealUrl,
            recentlyViewedBrandUrl,
            {
                Logger.d("dealList.size= ${it.size}")
                recentlyViewDealPageList.value = it
                // The list is set at once so current observers get it, then null is posted so the
                // stored value is cleared. An observer attaching later sees null instead of the
                // old list, so observers must handle null.
                recentlyViewDealPageList.postValue(null)
            },
            {
                Logger.printStackTrace(it)
            })
    }

    fun registerActivateEditMode() {
        RxEventBus.event.handleEvent {
            // Any Boolean value, true or false, activates input mode. Events without this key are
            // ignored.
            val isEditMode = it[EventKey.SEARCH_INPUT_MODE] as? Boolean
            isEditMode?.let { flag ->
                activateInputMode.shotOne()
                // Records that input mode came from the home top bar; nothing here clears it.
                triggeredFromHomeTopBar = true
            }
        }.addTo(compositeDisposable)
    }

    fun registerKeyboardListener() {
        RxEventBus.event.handleEvent {
            // Any non-null value under the keypad key opens the keyword input.
            if (it[EventKey.SHOW_KEYPAD] != null) {
                Logger.d("show keyboard")
                openSearchInputKeywordFragment.shotOne()
            }

        }.addTo(compositeDisposable)
    }

    fun registerTabChanged() {
        RxEventBus.event.handleEvent {
            val tab = (it[EventKey.TAB_CHANGED] as? HomeBottomNavigationView.BottomTab)
            // Only a change to the Search tab scrolls to the top.
            if (tab != null && tab == HomeBottomNavigationView.BottomTab.Search) {
                goToTop.shotOne()
            }
        }.addTo(compositeDisposable)
    }

    fun afterTextChanged(s: Editable) {
        // Only logs the text; the search keyword itself is held in searchKeyword.
        Logger.d(s.toString())
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every editor action runs the search and is reported as handled, not just
        // IME_ACTION_SEARCH.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                searchKeyword()
                true
            }
            else -> {
                searchKeyword()
                true
            }
        }
    }

    fun onClickedAllSee(brandTab: SearchRecBrandTab?) {
        Logger.d("onClickedAllSee()")
        // Each analytics hit is sent only when its holder is set; the all-brands page opens either
        // way.
        wStyleGa?.let {
            val gaHit = EventHit()

            gaHit.addCategory("APP_W스타일검색메인")
            gaHit.addAction("카테고리리스트_클릭")
            gaHit.addLabel("브랜드전체보기")
            it.sendGa("WST-E-201112-204", gaHit);
        }

        wStyleCl?.let {
            val event = ClEvent().apply {
                setCode("027", "32", "C")
                extend.custom = arrayListOf("브랜드 전체보기")
            }
            it.sendCl("027-32-C", event)
        }
        // The all-brands page is signalled last, after both analytics hits.
        openSearchAllBrandFragment.shotOne()
    }

    fun searchKeyword()
    {
        Logger.d(searchKeyword.value ?: "")
        // The keyword is cleared with postValue, so the clear is applied later, after the current
        // main-thread work.
        searchKeyword.postValue("")
    }

    fun changeCategoryTab() {

        // Picks the tab whose name equals the stored women feed value. With several matches the
        // last one wins, and with none the selection stays unchanged.
        categoryVo.value?.let { tab ->

            tab.list?.forEachIndexed { index, item ->
                if (PopupFlag.GENDER[WStyleApi.FeedType.Women.value] == item.name) {
                    changeCategoryTab(index)
                }
            }
        }
    }

    /**
     * A null list or an index outside it changes nothing; otherwise the item and the index are set
     * together, so they stay in step.
     */
    fun changeCategoryTab(index: Int) {
        categoryVo.value?.let { tab ->
            tab.list?.getOrNull(index)?.let {
                tab.selectedTabItem = it
                tab.selectedTabIndex = index
            }
        }
    }

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Returns quietly when there is no layout manager or it is not a LinearLayoutManager. The
        // adapter cast below is unchecked and throws if a different adapter is set.
        val layoutManager = (recyclerView.layoutManager ?: return) as? LinearLayoutManager ?: return
        (recyclerView.adapter as SearchRecBrandDatumAdapter).let {

            // The first attached child is treated as the top row, and its view id tells whether a
            // date row sits at the top.
            layoutManager.getChildAt(0)?.let { headerView ->
                // First Visible Item
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

                // -1 means the adapter has no date item, so the header state is left unchanged.
                if (it.dateItemPosition > -1) {
                    // The row's layout id, not its adapter position, chooses the branch.
                    when (headerView.id) {
                        ViewIds.vg_history_topdate -> {

                            // The first date row gets the highlighted colour at size 16, while
                            // later date rows use grey at size 14.
                            dateTitleText.value = it.dateTitleTextMap[firstVisiblePosition] ?: ""
                            dateTitleTextColor.value = Colors.ce81b1b
                            dateTitleTextSize.value = 16
                        }
                        ViewIds.vg_history_date -> {
                            // Older date rows look up the first visible position in the map; a
                            // missing entry gives empty text.
                            dateTitleText.value = it.dateTitleTextMap[firstVisiblePosition] ?: ""
                            dateTitleTextColor.value = Colors.caaaaaa
                            dateTitleTextSize.value = 14
                        }
                        else -> {
                            // Above the first date item there is no date to show, so the header
                            // title is cleared.
                            if (firstVisiblePosition < it.dateItemPosition) {
                                dateTitleText.value = ""
                            } else {
                                // Walks back to the nearest earlier position that has a title. For
                                // example, with titles at 3 and 10, position 7 shows the title of
                                // 3. If none is found, the title is left as it was.
                                for (i in firstVisiblePosition downTo 0) {
                                    val datetitle = it.dateTitleTextMap[i]
                                    if (datetitle != null) {
                                        dateTitleText.value = datetitle
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    // ScrollListener
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling stops, the header is recomputed with zero deltas so it matches the
            // final position.
            onScrolled(recyclerView, 0, 0)
        }
    }
}
