/*
 * Search input screen that shows stored search history and suggestion lists, and shifts its layout
 * when the soft keyboard opens or closes. onViewCreated binds both list adapters and re-registers
 * every view-model observer, then sets the keyboard padding, and finally loads the history and
 * wish-brand data. The keyboard offset is kept in bottomMargin and pushed into the view model. It
 * is computed either by a short delayed check after layout or by the RxEventBus keyboard listener.
 * History rows are read from and written to the database DAO, and each successful write or delete
 * reloads the list.
 */
package com.renrito.wondershop.fragment.search

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import analytics.hit.EventHit
import analytics.hit.GaEvent
import app.kit.getKeyboardHeight
import app.kit.shotOne
import app.kit.toPx
import app.log.Logger
import com.renrito.wondershop.activity.WHomeActivity
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.database.callBackTo2
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.fragment.search.suggest.SearchInputKeywordAdapter
import com.renrito.wondershop.fragment.search.suggest.SearchSuggestAdapter
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchInputKeyword
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.util.KeyboardUtil
import com.renrito.wondershop.util.ScheduleUtil
import com.renrito.wondershop.wstyle.WStyleGaHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.Disposable

abstract class SearchInputDefaultFragment: BaseSearchFragment() {
    /**
     * Error callback given to callBackTo2 by loadSearchHistory; it only prints the stack trace.
     */
    private object LoadErrorLogger: (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            Logger.printStackTrace(p1)
        }
    }
    /**
     * Error callback for saveHistoryToDB, with the same behaviour as LoadErrorLogger.
     */
    private object SaveErrorLogger: (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            Logger.printStackTrace(p1)
        }
    }

    companion object {
        /**
         * Passed to getAll as the count of history rows to read.
         */
        val MAX_HISTORY_COUNT = 30
    }

    enum class ArgumentKey(val value: String) {
        TriggeredFromHomeTopBar("TriggeredFromHomeTopBar")
    }

    /**
     * Keyboard offset in px, shared by the delayed check in onViewCreated and the keyboard
     * listener, so whichever runs first fixes the value for both.
     */
    var bottomMargin = -1

    /**
     * Held separately so onDestroyView can remove just this subscription from the view model's
     * shared container.
     */
    private var keyboardDisposable: Disposable? = null

    fun confirmDeleteAll() {
        ConfirmDialog(
            "전체 삭제하시겠습니까?",
            "확인", {
                // clears every stored keyword, then reloads the list
                DatabaseAccess.searchHistoryDao(context)?.deleteAll()?.callBackTo2(
                    { loadSearchHistory() },
                    { Logger.printStackTrace(it) }
                )
            },
            "취소", {}
        ).show(parentFragmentManager, ConfirmDialog.TAG)
    }

    /**
     * With add true, the bottom padding becomes the toolbar height, or 0 when the activity is not
     * a WHomeActivity. With add false it is always 0, because while the keyboard is up the
     * view-model bottomMargin carries the offset instead.
     */
    private fun applyBottomPadding(add: Boolean) {
        val paddingBottom =
            if (add) (activity as? WHomeActivity)?.bottomToolbarHeight() ?: 0
            else 0
        with (binding.vgDefault) {
            root.setPadding(
                root.paddingLeft, root.paddingTop, root.paddingRight, paddingBottom
            )
        }
    }

    /**
     * Keyboard-hidden state: toolbar padding comes back and the view-model margin drops to 0.
     */
    private fun resetKeyboardPadding() {
        applyBottomPadding(true)
        viewModel<SearchInputKeywordFragmentVM>().run {
            bottomMargin.value = 0
        }
    }

    fun loadSearchHistory() {
        // If the DAO or getAll yields null, nothing runs and the list on screen is left as it was.
        DatabaseAccess.searchHistoryDao(context)?.let { dao ->
            dao.getAll(MAX_HISTORY_COUNT)?.let {
                it.callBackTo2(
                    { list ->
                        list
                            .map { item ->
                                Logger.d(item.keyword)
                                // Each database row becomes a display model holding its id,
                                // keyword and timestamp.
                                SearchInputKeyword(item.uId, item.keyword, item.timeStamp)
                            }
                            .let { keywords ->
                                binding.setInputKeywords(keywords)
                            }
                    },
                    LoadErrorLogger
                )
            }
        }
    }

    fun __clickedBack() {
        KeyboardUtil.hideKeyboard(activity)
        findNavController().navigateUp()
        // Runs after navigateUp, so the home tab switch applies to the screen we return to. A null
        // showWebViewResult fails the == false test and skips the switch.
        if (viewModel<SearchInputKeywordFragmentVM>().showWebViewResult.value == false
            && arguments?.getBoolean(ArgumentKey.TriggeredFromHomeTopBar.value) == true) {
            changeBottomTab(HomeBottomNavigationView.BottomTab.Home, false)
        }
    }

    override fun onBackPressed() {
        // Only opens from the home top bar with no result web view showing go through
        // __clickedBack; every other case uses the base class handling.
        if (viewModel<SearchInputKeywordFragmentVM>().showWebViewResult.value == false
            && arguments?.getBoolean(ArgumentKey.TriggeredFromHomeTopBar.value) == true) {
            __clickedBack()
        } else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before firing clickedBack, so the pending back runs only once. The
        // result and network-error views are then hidden.
        if (viewModel.backWhenOnResume) {
            viewModel.backWhenOnResume = false
            viewModel<SearchInputKeywordFragmentVM>().clickedBack.shotOne()

            viewModel<SearchInputKeywordFragmentVM>().run {
                showWebViewResult.value = false
                showNetworkError.value = false
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pending back skips all view setup, because onResume will leave this screen.
        if (viewModel.backWhenOnResume) return

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actVm = activityVm
        lifecycle.addObserver(viewModel)

        binding.vgDefault.rvInputKeywordList.adapter = SearchInputKeywordAdapter().apply {
            setFragmentVM(viewModel)
        }
        binding.vgSuggest.rvInputSuggestList.adapter = SearchSuggestAdapter().apply {
            setFragmentVM(viewModel)
        }
        viewModel<SearchInputKeywordFragmentVM>().run {
            // Observers are bound to the fragment, which outlives its view. Removing them before
            // each observe keeps a recreated view from stacking duplicate observers.
            reloadWebPage.removeObservers(this@SearchInputDefaultFragment)
            reloadWebPage.observe(this@SearchInputDefaultFragment, ReloadWebViewObserver(this@SearchInputDefaultFragment))

            editTextReqFocus.removeObservers(this@SearchInputDefaultFragment)
            editTextReqFocus.observe(this@SearchInputDefaultFragment, FocusKeyboardObserver(this@SearchInputDefaultFragment))

            // A non-empty keyword restored in the view model is replayed through afterTextChanged,
            // so the suggestions match the text that is already typed.
            searchKeyword.value?.takeIf { it.isNotEmpty() }?.let { keyword ->
                this@SearchInputDefaultFragment.runOnUiThread {
                    afterTextChanged(keyword)
                }
            }

            clickedBack.removeObservers(this@SearchInputDefaultFragment)
            clickedBack.observe(this@SearchInputDefaultFragment, BackClickObserver(this@SearchInputDefaultFragment))

            clickedDeleteAll.removeObservers(this@SearchInputDefaultFragment)
            clickedDeleteAll.observe(this@SearchInputDefaultFragment, DeleteAllObserver(this@SearchInputDefaultFragment))

            clickedDelete.removeObservers(this@SearchInputDefaultFragment)
            clickedDelete.observe(this@SearchInputDefaultFragment, SearchHistoryDeleteObserver(this@SearchInputDefaultFragment))

            search.removeObservers(this@SearchInputDefaultFragment)
            search.observe(this@SearchInputDefaultFragment, SearchSubmitObserver(this@SearchInputDefaultFragment))

            searchSuggestListData.removeObservers(this@SearchInputDefaultFragment)
            searchSuggestListData.observe(this@SearchInputDefaultFragment, SuggestListObserver(this@SearchInputDefaultFragment))

            moveEditCaretToEnd.removeObservers(this@SearchInputDefaultFragment)
            moveEditCaretToEnd.observe(this@SearchInputDefaultFragment, CursorToEndObserver(this@SearchInputDefaultFragment))

            openLinkEv.removeObservers(this@SearchInputDefaultFragment)
            openLinkEv.observe(this@SearchInputDefaultFragment, LinkObserver(this@SearchInputDefaultFragment))

            showToast.removeObservers(this@SearchInputDefaultFragment)
            showToast.observe(this@SearchInputDefaultFragment, ToastObserver(this@SearchInputDefaultFragment))

            showWebViewResult.removeObservers(this@SearchInputDefaultFragment)
        }

        // Starts from the keyboard-hidden layout; the listener and the delayed check below switch
        // it if the keyboard is shown.
        resetKeyboardPadding()
        registerKeyboardListener()

        // the keyboard may already be open once the view is laid out
        ScheduleUtil.delay(100L) {
            // Uses the same calculation as the SHOW_KEYPAD branch in registerKeyboardListener.
            // Whichever path runs first sets the cached value.
            if (isShowKeyboard()) {
                applyBottomPadding(false)
                if (bottomMargin <= 0) {
                    // The margin is measured only while it is not above 0, then cached. The field
                    // starts at -1, which also counts as not yet measured.
                    // Example: keyboard 800 px, bottom toolbar 150 px,
                    // toPx(10) = 30 px gives 680.
                    bottomMargin = getKeyboardHeight() - ((activity as? WHomeActivity)?.bottomToolbarHeight() ?: 0) + 10.toPx()
                }
                viewModel<SearchInputKeywordFragmentVM>().run {
                    bottomMargin.value = this@SearchInputDefaultFragment.bottomMargin
                }
            }
        }

        loadSearchHistory()
        viewModel.readWishBrandList()

        // Sent only when the holder has an instance; with null, nothing is sent.
        WStyleGaHolder.wStyleGa?.apply {
            sendGa(
                "WST-V-201112-003",
                GaEvent().apply {
                    addName("W스타일/검색창")
                }
            )
        }
    }

    fun registerKeyboardListener() {
        // The subscription is added to the view model's compositeDisposable and removed from it
        // when the view is destroyed.
        keyboardDisposable = RxEventBus.event.handleEvent {
            // Both keys are checked in turn. An event carrying both SHOW_KEYPAD and HIDE_KEYPAD
            // runs the show branch first, then resetKeyboardPadding, so it ends in the hidden
            // layout with margin 0.
            if (it[EventKey.SHOW_KEYPAD] != null)
            {
                // Same steps as the delayed check in onViewCreated. A margin measured earlier is
                // reused, not measured again.
                applyBottomPadding(false)
                if (bottomMargin <= 0) {
                    bottomMargin = getKeyboardHeight() - ((activity as? WHomeActivity)?.bottomToolbarHeight() ?: 0) + 10.toPx()
                }
                viewModel<SearchInputKeywordFragmentVM>().run {
                    bottomMargin.value = this@SearchInputDefaultFragment.bottomMargin
                }

                WStyleGaHolder.wStyleGa?.apply {
                    sendGa(
                        "WST-E-201112-302",
                        EventHit().apply {
                            addCategory("APP_W스타일검색창")
                            addAction("상단메뉴바_클릭")
                            addLabel("검색어입력창")
                        }
                    )
                }
            }

            if (it[EventKey.HIDE_KEYPAD] != null) {
                resetKeyboardPadding()
            }
        }.addTo(viewModel.compositeDisposable)
    }

    /**
     * Stores the keyword with the current time in ms. Only after the write succeeds is the list
     * reloaded, so the new entry shows up.
     */
    fun saveHistoryToDB(keyword: String) {
        DatabaseAccess.searchHistoryDao(context)?.let { dao ->
            dao.insertOrUpdate(
                SearchHistory(
                    keyword,
                    System.currentTimeMillis()
                )
            )?.let {
                it.callBackTo2(
                    {
                        loadSearchHistory()
                    },
                    SaveErrorLogger
                )
            }
        }
    }

    override fun onDestroyView() {
        // CompositeDisposable.remove also disposes the subscription, so keyboard events stop
        // reaching this destroyed view.
        keyboardDisposable?.let { viewModel.compositeDisposable.remove(it) }
        keyboardDisposable = null
        super.onDestroyView()
    }
}
