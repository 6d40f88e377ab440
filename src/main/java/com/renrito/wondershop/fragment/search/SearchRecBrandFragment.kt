/*
 * Ties the search tab's main page to its view models across the fragment's life. onCreate
 * subscribes to the app event bus once and onDestroy disposes of that subscription; onViewCreated
 * binds the layout, gives the list a new adapter, registers the LiveData observers again, and
 * either reuses the cached dataList or asks the view model to load it. onResume refreshes the
 * recently viewed items once the list exists. dataList and syncGenderSelectedInfo live on the
 * fragment, not the view, so they survive view recreation, while the navigation arguments are read
 * once and cleared.
 */
package com.renrito.wondershop.fragment.search

import android.os.Bundle
import android.view.View
import app.kit.shotOne
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.fragment.brand.SearchAllBrandFragment
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandDatumAdapter
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchRecBrand
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.uicomponent.navigation.NavigationArgKey
import com.renrito.wondershop.util.ScrollLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.SearchRecBrandFragmentBinding

/**
 * The search tab's main page: the search box, the category tabs with their categories, and the
 * recently viewed deals and brands.
 *
 * This is a search screen showing admin-updated brands together with recently viewed history. The
 * list is kept across view recreation and trimmed to history headers when reused.
 */
class SearchRecBrandFragment :
    DataBindingFragment<SearchRecBrandFragmentBinding, SearchRecBrandFragmentVM, WHomeActivityVM>(
        LayoutIds.fragment_search_recbrand2,
        SearchRecBrandFragmentVM::class.java,
        WHomeActivityVM::class.java
    ) {

    companion object {
        val TAG: String = SearchRecBrandFragment::class.java.simpleName
        val Title = "카테고리"
    }

    /** Event Handler */
    private var tabChangedListener: Disposable? = null

    /**
     * 관리자 업데이트된 브랜드와 최근 본 상품의 히스토리 리스트
     */
    var dataList: MutableList<SearchRecBrandDatum> = mutableListOf()

    /**
     * Set to true to make the next onViewCreated with a cached list call changeCategoryTab. It is
     * cleared right after.
     */
    var syncGenderSelectedInfo: Boolean = false

    /**
     * Subscribing in onCreate, not onViewCreated, ties the subscription to the fragment rather
     * than to one view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 이벤트 버스 초기화.
        if (tabChangedListener == null) {
            // Events are handled on the main thread by a TabChangedHandler built with this
            // fragment.
            RxEventBus.event
                .observeOn(AndroidSchedulers.mainThread())
                .handleEvent(TabChangedHandler(this)).also { tabChangedListener = it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 이벤트 버스 해지.
        tabChangedListener?.apply {
            // The reference is cleared after disposal so a later onCreate can subscribe again.
            if (!isDisposed) dispose()
            tabChangedListener = null
        }
    }

    /**
     * onDestroyView can run many times for one fragment; the bus subscription is left for
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Reset with the view, so the next view starts without the home-top-bar flag.
        viewModel.triggeredFromHomeTopBar = false
        // Also drops navigation arguments when the view goes away, so a stale SearchMoveClassName
        // cannot trigger navigation on the next view.
        arguments?.clear()
    }

    override fun onResume() {
        super.onResume()
        // An empty list means readApi has not filled it yet, so there is nothing to refresh.
        // Recent items are reloaded only after the first load.
        if (dataList.size > 0) {
            viewModel.readRecentlyViewProd() // 최근 본 상품 최신화
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The binding observes LiveData with the fragment as owner, the same owner the
            // observers below use.
            lifecycleOwner = this@SearchRecBrandFragment
            vm = viewModel
            actVm = activityVm

            // 어답터
            rvList.apply {
                // Each new view gets its own ScrollLayoutManager, built with the fragment's
                // context.
                layoutManager = ScrollLayoutManager(requireContext())
                // A new adapter for each view, given both view models.
                adapter = SearchRecBrandDatumAdapter().also {
                    it.setActivityVM(activityVm)
                    it.setFragmentVM(viewModel)
                }
            }

            // 뷰모델 라이프사이클 연동
            lifecycle.addObserver(viewModel)

            /*******************************************
             * VM Observer
             ******************************************/

            //  카테고리 변동사항
            viewModel.categoryVo.removeObservers(this@SearchRecBrandFragment)
            // Observers are bound to the fragment, not the view lifecycle, so they outlive
            // onDestroyView. The removeObservers calls above each observe keep repeated
            // onViewCreated from stacking duplicate observers.
            viewModel.categoryVo.observe(this@SearchRecBrandFragment, RecentTabObserver(this@SearchRecBrandFragment))

            //  "최근 본" 상품 상세 열기
            viewModel.recentlyViewDealPageList.removeObservers(this@SearchRecBrandFragment)
            // Each observer object is built with this fragment.
            viewModel.recentlyViewDealPageList.observe(
                this@SearchRecBrandFragment,
                RecentlyViewedObserver(this@SearchRecBrandFragment)
            )

            // 브랜드 전체보기 페이지 열기
            viewModel.openSearchAllBrandFragment.removeObservers(this@SearchRecBrandFragment)
            viewModel.openSearchAllBrandFragment.observe(
                this@SearchRecBrandFragment,
                NavigateToBrandObserver(this@SearchRecBrandFragment)
            )

            // 검색 키워드 입력 창 열기
            viewModel.openSearchInputKeywordFragment.removeObservers(this@SearchRecBrandFragment)
            viewModel.openSearchInputKeywordFragment.observe(
                this@SearchRecBrandFragment,
                NavigateToKeywordObserver(this@SearchRecBrandFragment)
            )

            // 최근 검색 히스토리 삭제
            viewModel.clickedClearHistory.removeObservers(this@SearchRecBrandFragment)
            // SearchRecBrandLiveDataObserver receives the clear-history click.
            viewModel.clickedClearHistory.observe(this@SearchRecBrandFragment, SearchRecBrandLiveDataObserver(this@SearchRecBrandFragment))

            // 카테고리 펼치기
            viewModel.onExpandCategory = CategoryExpandHandler(this@SearchRecBrandFragment)

            // 기존 리스트가 있으면 히스토리 헤더만 남겨 다시 사용
            dataList.apply {
                // Example: a cached list of header, brand, brand, header, deal keeps the two
                // headers in their order.
                if (this@apply.isNotEmpty()) {
                    // Removes through the iterator itself, so deleting while looping does not
                    // throw ConcurrentModificationException. Only HISTORY_HEADER entries survive,
                    // and an all-header list still takes this branch.
                    listIterator().run {
                        for (d in this) {
                            if (d.viewType != ListViewTypes.HISTORY_HEADER) {
                                remove()
                            }
                        }
                    }

                    // 히스토리 리스트와 추천 브랜드 리스트 함께 표시
                    binding.dto = SearchRecBrand(this)

                    // 히스토리 리스트와 상관없이 성별 변경으로 인한 리스트 변경분(new)을 적용
                    if (syncGenderSelectedInfo) {
                        // Applies a gender change made while the list was cached. The flag is
                        // reset so the tab refresh runs only once per change.
                        viewModel.changeCategoryTab()
                        syncGenderSelectedInfo = false
                    }
                } else {
                    // 최초 구동 시 api 를 통해 브랜드 읽어오기
                    viewModel.readApi()
                }
            }

            // 카테고리 => "브랜드 전체보기" 버튼으로 열기
            arguments?.apply {
                get(NavigationArgKey.SearchMoveClassName.value)
                    ?.let {
                        // 클래스 이름 확인처리
                        if (it == SearchAllBrandFragment::class.java.simpleName) {
                            // Only an argument equal to SearchAllBrandFragment's simple name opens
                            // the all-brand page, and the observer for it was registered above;
                            // any other value is ignored but still cleared.
                            viewModel.openSearchAllBrandFragment.shotOne()
                        }
                    }

                // Arguments are consumed once here, so a recreated view does not open the
                // all-brand page again.
                clear()
            }
        }
    }

    /**
     * Formats epoch milliseconds as a four-digit year, two-digit month and two-digit day joined by
     * dots, in the default time zone. A new formatter is built on each call, since
     * SimpleDateFormat is not thread-safe.
     */
    fun toDateText(timeStamp: Long) =
        SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date(timeStamp))

}
