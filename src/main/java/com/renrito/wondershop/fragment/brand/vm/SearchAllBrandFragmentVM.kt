/*
 * Backs the all-brands search screen: it loads the wishable brand list, looks up brand names as
 * the user types, and exposes results, keyword, input mode and one-shot UI events as LiveData for
 * the fragment. It has to be observed as a lifecycle observer, because its ON_CREATE handler fills
 * the API URLs and subscribes to tab changes before any lookup runs. Typed text flows into
 * readSearchCompleteApi, whose results land in searchResultList, while readApi hands the full list
 * to a caller's callback and updates totalCountText. Clearing, going back, a bottom-tab change and
 * an all-brands link each reset the keyword and results.
 */
package com.renrito.wondershop.fragment.brand.vm

import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import analytics.hit.Hit
import app.kit.shotOne
import app.log.Logger
import com.renrito.network.api.data.wstyle.BrandVO
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.api.WStyleBridgeHolder.wStyleBride
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants.MAX_BRAND_WISH_COUNT
import com.renrito.wondershop.constants.AppConstants.gAppInitInfo
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM.InputSource
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.model.WishListRequest
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.util.NetworkStateLiveData
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.text.NumberFormat
import java.util.Locale

class SearchAllBrandFragmentVM(savedStateHandle: SavedStateHandle): BaseViewModel(), LifecycleObserver {
    /**
     * Holds only the current autocomplete request, kept apart from compositeDisposable so that a
     * new keyword can cancel the previous lookup without touching other subscriptions.
     */
    var apiDisposable: CompositeDisposable? = null
    /**
     * These URLs are assigned in onCreate; reading them before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestWishUrl: String
    lateinit var requestUnWishUrl: String
    lateinit var brandCompleteApiUrl: String

    val totalCountText = MutableLiveData<String>("")
    val goToTop = MutableLiveData<Boolean>()
    var lastFirstVisiblePosition = MutableLiveData<Int>(0)
    val showToast = NetworkStateLiveData<String>()

    // 입력 모드인지 아닌지
    val inputMode = MutableLiveData<Boolean>()
    val hideKeyboardEvent = MutableLiveData<Boolean>()
    // 검색창에 입력된 검색어
    val searchKeyword = MutableLiveData<String>("")
    // 검색 결과 리스트 업데이트
    val searchResultList = MutableLiveData<List<SearchAllBrandItem>>()
    // 검색 이벤트
    val searchEvent = MutableLiveData<Boolean>()

    val showBottomNavViewEvent = MutableLiveData<Boolean>()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A missing config path falls back to an empty URL rather than leaving the lateinit field
        // unset.
        requestWishUrl = gAppInitInfo?.urls?.api?.wishList?.url?.brand?.wish ?: ""
        requestUnWishUrl = gAppInitInfo?.urls?.api?.wishList?.url?.brand?.unWish ?: ""
        brandCompleteApiUrl = gAppInitInfo?.urls?.api?.autoComplete?.assistBrandName ?: ""

        // Runs on every ON_CREATE the observer receives, adding one more bus subscription each
        // time.
        registerTabChanged()
    }

    /**
     * Any editor action, search or not, starts a search with the Keyboard source, and returning
     * true marks the action as consumed.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword(InputSource.Keyboard)
        } else {
            searchKeyword(InputSource.Keyboard)
        }

        return true
    }

    fun afterTextChanged(s: Editable) {
        Logger.d(s.toString())
        readSearchCompleteApi(s.toString())
    }

    fun onClickedBack() {
        onClickedClearText()

        inputMode.value = false
        hideKeyboardEvent.shotOne()
    }

    fun onClickedClearText() {
        searchKeyword.value = ""
        searchResultList.value = listOf()
        wStyleGa?.sendGa("WST-E-210105-204", Hit.Builder().apply {
            addCategory("APP_W스타일검색창")
            addAction("검색창_클릭")
            addLabel("검색창검색어삭제")
        })
    }

    /**
     * searchEvent only fires while the screen is in input mode, but the analytics hit below does
     * not depend on the mode.
     */
    fun searchKeyword(source: InputSource) {
        if (inputMode.value == true) {
            searchEvent.shotOne()
        }

        // Only the InputSource constant declared first (ordinal 0) sends this hit.
        if (source.ordinal == 0) {
            wStyleGa?.sendGa("WST-E-210105-205", Hit.Builder().apply {
                addCategory("APP_W스타일검색창")
                addAction("검색창_클릭")
                addLabel("검색창돋보기버튼")
            })
        }
    }

    /**
     * Flattens every index's brands into one list, skipping brands whose name is null or empty and
     * copying isWish into wished, with false when it is absent. The callback gets the list before
     * totalCountText is set, using US grouping, so 1234 brands show as "1,234".
     */
    fun readApi(callback: (List<SearchAllBrandItem>) -> Unit) {
        wStyleBride?.readSearchBrandWithWishApi(
            compositeDisposable,
            url = gAppInitInfo?.urls?.api?.wishList?.url?.brand?.list ?: "",
            request = WishListRequest(MAX_BRAND_WISH_COUNT, 0L, "WST"),
            onSuccess = { brandVO ->
            val brands = ArrayList<SearchAllBrandItem>()

            brandVO?.brandIndexes?.forEach { index ->
                index.brands?.forEach { brand ->
                    brand.brandName?.takeIf { it.isNotEmpty() }?.let { brandName ->
                        brands.add(
                            SearchAllBrandItem(
                                brandName,
                                brandVo = brand
                            ).also { it.wished = it.brandVo?.isWish ?: false }
                        )
                    }
                }
            }

            callback(brands)

            totalCountText.value = NumberFormat.getNumberInstance( Locale.US ).format(brands.size)
        }, onError = {
            Logger.printStackTrace(it)
        })
    }

    fun readSearchCompleteApi(keyword: String?) {
        // The previous lookup is disposed first, so a late response for an older keyword cannot
        // overwrite the newer results.
        apiDisposable?.dispose()

        // A null keyword still cancels the previous request but starts no new one, and an empty
        // string is still sent as a query.
        keyword ?: return

        val disposable = CompositeDisposable()
        apiDisposable = disposable

        wStyleBride?.readSearchBrandCompleteApi(
            disposable,
            brandCompleteApiUrl,
            mapOf(
                WStyleApi.SearchParam.Query.value to keyword,
                WStyleApi.SearchParam.Size.value to MAX_BRAND_WISH_COUNT.toString()
            ),
            { brandCompleteVo ->
                brandCompleteVo?.brandList?.let { brandCompleteList ->
                    // brandName 이 존재하는 것만 가져온다.
                    val brands = brandCompleteList.filter { brand ->
                        brand.brandName.isNullOrEmpty() == false
                    }

                    // Each remaining brand is rebuilt as a BrandVO.BrandIndex.Brand carrying only
                    // id, name and link, so wish state from the full list is not part of these
                    // items.
                    val items = brands.map { brand ->
                        val brandName = brand.brandName ?: ""
                        SearchAllBrandItem(
                            brandName,
                            brandVo = BrandVO.BrandIndex.Brand(
                                brand.brandId,
                                brandName,
                                link = brand.link
                            )
                        )
                    }

                    // If the response has no brandList, this assignment is skipped and the
                    // previous results stay on screen.
                    searchResultList.value = items
                }
            },
            {
                // Errors are only logged, and searchResultList keeps its previous value.
                Logger.printStackTrace(it)
            }
        )
    }

    /** A link to the brand tab with a keyword: the search box shows it and its brands are looked up. */
    fun setSearchKeywordForLink(keyword: String?) {
        // Input mode is switched on before the lookup, so the results arrive while the keyword
        // view is active.
        inputMode.value = true
        searchKeyword.value = keyword ?: ""
        readSearchCompleteApi(keyword)
    }

    /** A link to the whole brand list: leaves the keyword search for the A-Z list. */
    fun setTargetBrandAll(all: Boolean) {
        // With false nothing changes, so the current search state is kept.
        if (all) {
            searchKeyword.value = ""
            searchResultList.value = listOf()
            inputMode.value = false
        }
    }

    fun registerTabChanged() {
        // The subscription is added to compositeDisposable and lasts as long as that container
        // does.
        RxEventBus.event.handleEvent {
            it[EventKey.TAB_CHANGED]?.let { tab ->
                if (tab is HomeBottomNavigationView.BottomTab) {
                    // Clearing here also sends the clear-text analytics hit, so each bottom-tab
                    // change is reported as a search-box deletion.
                    onClickedClearText()

                    inputMode.value = false
                }
            }
        }.addTo(compositeDisposable)
    }
}
