/*
 * Sets up the result web view whenever the view is created and keeps it in step with the view
 * model: its client clears the network error when a page starts and hides the web view for a
 * moment on network errors, and reloadWebView reloads the current page or loads the last search
 * address. The viewModel helper casts the view model to whatever type the caller names.
 */
package com.renrito.wondershop.fragment.search

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.SearchInputKeywordBindingBase

/**
 * Base of the keyword search page (fragment_search_input_default): the search box, the stored
 * keywords and suggestions, and the web view that shows the result page of a search.
 */
abstract class BaseSearchFragment : DataBindingFragment<SearchInputKeywordBindingBase, SearchInputKeywordFragmentVM, WHomeActivityVM>(
    LayoutIds.fragment_search_input_default,
    SearchInputKeywordFragmentVM::class.java,
    WHomeActivityVM::class.java
) {
    companion object {
        val TAG: String = BaseSearchFragment::class.java.simpleName

        /** The request code of the result page's file chooser. */
        const val IMAGE_CHOOSER_REQUEST_CODE = 1001
    }

    /** The page's view model as the type the caller works with. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(): T = viewModel as T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so each new view's web view gets the settings and client.
        setUpResultWebView(binding.vgSearchResult.webView)
    }

    /** Loads the result page again, or the last search's page when none was loaded yet. */
    fun reloadWebView() {
        val webView = binding.vgSearchResult.webView
        // With no page loaded yet, the last search address is loaded; a missing or empty one
        // leaves the web view blank.
        if (webView.url.isNullOrEmpty()) {
            viewModel.searchUrl.value?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
        } else {
            webView.reload()
        }
    }

    private fun setUpResultWebView(webView: WebView) {
        // JavaScript and DOM storage are turned on for the result pages.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Being an inner class, the client reaches the fragment's current viewModel.
        webView.webViewClient = ResultWebViewClient()
    }

    /**
     * The result page's client: a page that fails to load for the network is hidden for a moment
     * and shown again, and a page that starts clears the network error.
     */
    private inner class ResultWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Any page start hides an error shown for an earlier load.
            viewModel.showNetworkError.value = false
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            @Suppress("DEPRECATION")
            super.onReceivedError(view, errorCode, description, failingUrl)
            when (errorCode) {
                // Only these four network codes are handled; other errors leave the web view as it
                // is.
                ERROR_TIMEOUT, ERROR_IO, ERROR_CONNECT, ERROR_HOST_LOOKUP -> {
                    view.visibility = View.INVISIBLE
                    // Posted on the web view itself, so WebViewShowRunnable runs on the UI thread
                    // after 500 ms.
                    view.postDelayed(WebViewShowRunnable(view), 500)
                }
            }
        }
    }
}
