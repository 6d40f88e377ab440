/*
 * Reacts to a Boolean LiveData value for the search fragment: true opens a confirm dialog whose
 * confirm path sends an analytics event, clears the recent-view history and then refreshes the
 * list. After the dialog step, each call also re-attaches the fragment's goToTop and
 * activateInputMode observers, removing the old ones first.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import analytics.hit.EventHit as GaEventHitBuilder
import app.log.Logger
import com.renrito.wondershop.api.RecentViewBridgeHolder.recentViewBridge
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import com.renrito.wondershop.util.fireTouchUpEvent

class SearchRecBrandLiveDataObserver<T>(private val searchFragment: SearchRecBrandFragment) : Observer<T> {
    override fun onChanged(it: T) {
        try {
            // A null or non-Boolean value throws here, goes to the outer catch and is logged, and
            // the observer re-registration below is skipped for that call.
            if (it as Boolean) {
                ConfirmDialog("전체 삭제하시겠습니까?", "확인", {
                    // The event is sent only when wStyleGa is non-null, and nothing is logged
                    // otherwise.
                    wStyleGa?.let { ga ->
                        val hit = GaEventHitBuilder()
                        hit.addCategory("APP_W스타일검색메인")
                        hit.addAction("쇼핑히스토릭_클릭")
                        hit.addLabel("전체삭제")
                        ga.sendGa("WST-E-201112-207", hit)
                    }

                    // Only a successful clear reloads the recently viewed products and shows the
                    // bottom nav, and errors go to ThrowablePrinter; with a null recentViewBridge
                    // nothing is cleared or refreshed.
                    recentViewBridge?.clearHistory({
                        searchFragment.viewModel.readRecentlyViewProd()
                        searchFragment.showBottomNavView()
                    }, ThrowablePrinter)
                }, "취소", NoOpAction).show(
                    searchFragment.parentFragmentManager,
                    ConfirmDialog.TAG
                )
            }

            // Dropping every goToTop observer bound to this fragment means repeated onChanged
            // calls leave just the one added next, not a growing stack of scroll handlers.
            searchFragment.viewModel.goToTop.removeObservers(
                searchFragment
            )
            searchFragment.viewModel.goToTop.observe(
                searchFragment,
                object : Observer<Any?> {
                    override fun onChanged(it: Any?) {
                        try {
                            if (it as Boolean) {
                                searchFragment.binding.rvList.scrollToPosition(0)
                            }
                        } catch (e: Throwable) {
                            Logger.printStackTrace(e)
                        }
                    }
                })

            searchFragment.viewModel.activateInputMode.removeObservers(
                searchFragment
            )
            searchFragment.viewModel.activateInputMode.observe(
                searchFragment,
                object : Observer<Any?> {
                    override fun onChanged(it: Any?) {
                        try {
                            if (it as Boolean) {
                                searchFragment.binding.edSearch.requestFocus()
                                // Posting defers the synthetic touch to a later pass of the view's
                                // message queue, after requestFocus has returned.
                                searchFragment.binding.edSearch.post {
                                    fireTouchUpEvent(
                                        searchFragment.binding.edSearch
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            Logger.printStackTrace(e)
                        }
                    }
                })
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
