/*
 * Drives the keyword input screen. Every change of the typed text cancels the previous suggestion
 * reads and starts a chain: product names, then brand names, then matching stored keywords. The
 * three results reach SearchCompleteHandler only if the chain was not cancelled in the meantime.
 * Taps on stored keywords, suggestions and the keyboard's search key all end in the search
 * LiveData, while links go out through openLinkEv. completeDisposable is kept apart from the base
 * compositeDisposable, so it can be dropped on each keystroke and again in onCleared.
 */
package com.renrito.wondershop.fragment.search.vm

import android.text.Editable
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.kit.shotOne
import com.renrito.data.LinkData
import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.api.WStyleBridgeHolder.wStyleBride
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants.MAX_BRAND_WISH_COUNT
import com.renrito.wondershop.constants.AppConstants.gAppInitInfo
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.database.callBackTo2
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.database.search.SearchHistoryDao
import com.renrito.wondershop.model.SearchInputKeyword
import com.renrito.wondershop.model.SearchSuggest
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListRequest
import com.renrito.wondershop.preference.PopupFlag
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The keyword input: the typed text, its suggestions (stored keywords, brands, products), the
 * stored history actions and the search that shows the result page.
 */
class SearchInputKeywordFragmentVM : BaseViewModel(), LifecycleObserver {

    /** Where a search was started: the magnifier icon or the keyboard's search key. */
    enum class InputSource {
        Icon,
        Keyboard
    }

    /**
     * The text that the keyboard's search key searches; searchFor also writes a chosen keyword
     * into it.
     */
    val searchKeyword = MutableLiveData("")
    /**
     * Set to a chosen keyword by searchFor and reset to empty on every text change.
     */
    val newSearchKeyword = MutableLiveData("")
    val bottomMargin = MutableLiveData(0)
    val showNetworkError = MutableLiveData(false)
    val showWebViewResult = MutableLiveData(false)
    val searchUrl = MutableLiveData<String?>()
    val reloadWebPage = MutableLiveData<Boolean>()
    val editTextReqFocus = MutableLiveData<Boolean>()
    val clickedBack = MutableLiveData<Boolean>()
    val clickedDeleteAll = MutableLiveData<Boolean>()
    val clickedDelete = MutableLiveData<Int>()
    /**
     * A search request made of the keyword, a true flag and a null list; every search path here
     * posts this same shape.
     */
    val search = MutableLiveData<Triple<String?, Boolean, List<String>?>>()
    /**
     * Set to an empty list, not null, when the text is cleared; onWishClick posts the same list
     * again to refresh rows.
     */
    val searchSuggestListData = MutableLiveData<List<SearchSuggest>?>()
    val moveEditCaretToEnd = MutableLiveData<Boolean>()
    /**
     * The name and link of a brand or product to open.
     */
    val openLinkEv = MutableLiveData<Pair<String?, LinkData?>>()
    val showToast = MutableLiveData<String>()

    /** The followed brands, to mark brand suggestions. */
    var wishBrandList: List<WishList.Data.WishListNPDeal> = listOf()

    /** Set when the screen should go back as soon as it is shown again. */
    var backWhenOnResume = false

    /** The suggestion reads of the last typed text, dropped when the text changes. */
    private var completeDisposable: CompositeDisposable? = null

    /**
     * A null Editable becomes empty text, which clears the suggestions below.
     */
    fun afterTextChanged(s: Editable?) {
        afterTextChanged(s?.toString() ?: "")
    }

    fun afterTextChanged(keyword: String) {
        // Cancels the reads started for the previous text, so a slow answer for an older keyword
        // cannot overwrite the newer one.
        completeDisposable?.dispose()
        newSearchKeyword.value = ""
        // Empty text hides the result page and empties the suggestions without any network or
        // database read.
        if (keyword.isEmpty()) {
            showWebViewResult.value = false
            searchSuggestListData.value = listOf()
            return
        }
        // A fresh container for each keystroke, remembered so the next keystroke can dispose of
        // it.
        val disposable = CompositeDisposable().also { completeDisposable = it }
        // Both reads get the same query and size map; the size reuses MAX_BRAND_WISH_COUNT.
        val params = mapOf(
            WStyleApi.SearchParam.Query.value to keyword,
            WStyleApi.SearchParam.Size.value to MAX_BRAND_WISH_COUNT.toString()
        )
        // Without a bridge nothing is read, and the suggestion list keeps its last value.
        val bridge = wStyleBride ?: return
        // The reads run in sequence, not in parallel: brands are requested only from the product
        // success callback, and history only from the brand one. Errors in either read go to
        // SearchErrorHandler.
        bridge.readSearchProdCompleteApi(disposable, gAppInitInfo?.urls?.api?.autoComplete?.assistProductName ?: "", params, { prodVo ->
            bridge.readSearchBrandCompleteApi(disposable, gAppInitInfo?.urls?.api?.autoComplete?.assistBrandName ?: "", params, { brandVo ->
                readHistory(keyword) { historyList ->
                    if (!disposable.isDisposed) {
                        // This check covers the database step, which the container does not
                        // cancel; if the text changed while history was being read, the result is
                        // dropped.
                        SearchCompleteHandler(this)(keyword, prodVo, brandVo, historyList)
                    }
                }
            }, SearchErrorHandler)
        }, SearchErrorHandler)
    }

    private fun readHistory(keyword: String, callback: (List<SearchHistory>) -> Unit) {
        // Up to MAX_COUNT stored entries are matched. A missing DAO or a failed query calls back
        // with an empty list, so the chain can still finish with no local matches.
        DatabaseAccess.searchHistoryDao(PopupFlag.appContext)?.getByKeyword(keyword, SearchHistoryDao.MAX_COUNT)
            ?.callBackTo2(callback, { callback(listOf()) }) ?: callback(listOf())
    }

    /** Reads the followed brands, so brand suggestions show whether they are followed. */
    fun readWishBrandList() {
        // Without a configured URL, the followed-brand list is left as it is.
        val url = gAppInitInfo?.urls?.api?.wishList?.url?.brand?.list ?: return
        // This read uses the base compositeDisposable, so typing does not cancel it.
        wStyleBride?.readWishListPageApi(compositeDisposable, url, WishListRequest(MAX_BRAND_WISH_COUNT, 0L, "WST"), {
            // A null response or list becomes empty, and the result replaces the earlier list
            // rather than merging with it.
            wishBrandList = it?.data?.list ?: listOf()
        }, SearchErrorHandler)
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any editor action counts as a search, and returning true tells the text view that the
        // action was handled.
        searchKeyword(InputSource.Keyboard, -1)
        return true
    }

    /** Searches the typed keyword; it is stored in the history. */
    fun searchKeyword(source: InputSource, index: Int) {
        // Uses searchKeyword as it stands, so the observer of search receives the current text,
        // even when it is empty.
        search.value = Triple(searchKeyword.value, true, null)
    }

    fun onClickedBack() {
        clickedBack.shotOne()
    }

    fun onClickedClearText() {
        // Clearing resets the result page and suggestions directly and asks the edit text to take
        // focus again.
        searchKeyword.value = ""
        showWebViewResult.value = false
        searchSuggestListData.value = listOf()
        editTextReqFocus.shotOne()
    }

    fun onClickedDeleteAll() {
        clickedDeleteAll.shotOne()
    }

    fun onClickedDeleteInput(keyword: SearchInputKeyword?, position: Int?) {
        // Only the keyword's uId travels through clickedDelete; a null keyword does nothing.
        keyword?.let { clickedDelete.value = it.uId }
    }

    fun onClickedInputKeyword(keyword: SearchInputKeyword?, position: Int?) {
        keyword ?: return
        // A stored keyword is searched the same way as a chosen suggestion, after being written
        // into the input.
        searchFor(keyword.keyword)
    }

    fun onClickedSuggest(history: SearchHistory?, position: Int) {
        history ?: return
        searchFor(history.keyword)
    }

    fun onClickedSuggest(brand: SearchBrandCompleteVO.Brand?, position: Int) {
        brand ?: return
        // Brands are opened by link, never searched, even when the link is null.
        openLinkEv.value = Pair(brand.brandName, brand.link)
    }

    fun onClickedSuggest(product: SearchProdCompleteVO.Product?, position: Int) {
        product ?: return
        // A product with a link opens it; without one, its name is searched, and a null name is
        // searched as empty text.
        product.link?.let {
            openLinkEv.value = Pair(product.prodName, it)
        } ?: searchFor(product.prodName ?: "")
    }

    /** Follows or un-follows the suggested brand; the row shows its new state once done. */
    fun onWishClick(position: Int?, suggest: SearchSuggest?) {
        val brand = suggest?.brandVo ?: return
        val wish = gAppInitInfo?.urls?.api?.wishList?.url?.brand
        // The current wished flag picks the endpoint: un-follow for a followed brand, follow
        // otherwise. A missing URL becomes empty text, and the request is still sent.
        val url = (if (suggest.wished) wish?.unWish else wish?.wish) ?: ""
        // A missing brandId is sent as empty text.
        wStyleBride?.readWishListBrandWishApi(compositeDisposable, url, WishBrandRequest(brand.brandId ?: ""), { response ->
            if (response?.success == true) {
                // The flag flips only on success, so after a failed request the row stays as it
                // was.
                suggest.wished = !suggest.wished
                // Setting the same list again still notifies observers, so the changed wished flag
                // gets drawn.
                searchSuggestListData.value = searchSuggestListData.value
            }
            // Any server message is shown as a toast, whether or not the request succeeded.
            response?.message?.let { showToast.value = it }
        }, SearchErrorHandler)
    }

    private fun searchFor(keyword: String) {
        // The chosen keyword goes into the input first, then the caret moves to its end, and only
        // then is the search posted.
        searchKeyword.value = keyword
        newSearchKeyword.value = keyword
        moveEditCaretToEnd.shotOne()
        search.value = Triple(keyword, true, null)
    }

    override fun onCleared() {
        // The suggestion reads live in their own container, separate from compositeDisposable, so
        // they are disposed of here.
        completeDisposable?.dispose()
        super.onCleared()
    }
}
