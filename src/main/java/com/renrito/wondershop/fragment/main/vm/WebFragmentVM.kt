/*
 * Keeps a web page's state as LiveData for its fragment: loadUrl and refreshData start a load, the
 * page callbacks move isLoading, and onPageError switches to the error view until the next load
 * clears it.
 */
package com.renrito.wondershop.fragment.main.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.kit.shotOne
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.preference.PopupFlag

/**
 * A web section of the home pager (Best, brand feed, today's brand): the address it shows, its
 * loading and error state, and the events that scroll it up or load it again.
 */
class WebFragmentVM : BaseViewModel(), LifecycleObserver {

    /**
     * Written only by loadUrl, and only with an address different from the current one.
     */
    val moveUrl = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val isSwipeRefreshEnable = MutableLiveData(true)
    val showNetworkError = MutableLiveData(false)
    val goToTop = MutableLiveData<Boolean>()
    val reloadEvent = MutableLiveData<Boolean>()

    /**
     * The address of a section page: every ":value" becomes the tab category chosen on the home
     * feed, or nothing when none was chosen.
     */
    fun pageUrl(uri: String): String = uri.replace(":value", PopupFlag.TAB_CATEGORYID.get(""))

    /** Shows a page; the same address again leaves the shown page alone. */
    fun loadUrl(url: String) {
        // Repeating the shown address clears no error and starts no load.
        if (moveUrl.value != url) {
            showNetworkError.value = false
            moveUrl.value = url
        }
    }

    /** Loads the shown page again (pull to refresh, the error page's retry, a reload event). */
    fun refreshData() {
        showNetworkError.value = false
        // Loading shows at once, before the page reports its start.
        isLoading.value = true
        // The page reloads when it observes this event.
        reloadEvent.shotOne()
    }

    fun onPageStarted() {
        isLoading.value = true
    }

    fun onPageFinished() {
        isLoading.value = false
    }

    /** The page could not be loaded: the error view shows in its place. */
    fun onPageError() {
        // Loading is turned off together with the error turning on, so the two do not show at
        // once.
        isLoading.value = false
        showNetworkError.value = true
    }
}
