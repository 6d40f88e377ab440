/*
 * Sets up the WebView with JavaScript and DOM storage, plus a client that reports page start, page
 * finish and main-frame errors to WebFragmentVM. The view model's goToTop and reloadEvent come
 * back through small observers given this fragment. Subclasses load addresses through loadUrl,
 * which only passes them on to the view model.
 */
package com.renrito.wondershop.fragment.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.main.vm.WebFragmentVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.FragmentAbstractWebBinding

/**
 * A home section shown as a web page. The page's address comes from the view model; a failed main
 * page shows the error view, whose retry loads it again.
 */
open class WebTabFragment : DataBindingFragment<FragmentAbstractWebBinding, WebFragmentVM, WHomeActivityVM>(
    LayoutIds.fragment_abstract_web, WebFragmentVM::class.java, WHomeActivityVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.actVm = activityVm
        lifecycle.addObserver(viewModel)

        binding.vgWeb.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewModel.onPageStarted()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel.onPageFinished()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // A null request counts as the main frame, so such an error still reaches
                    // onPageError; a failed image or script inside a working page does not.
                    if (request?.isForMainFrame != false) {
                        viewModel.onPageError()
                    }
                }
            }
        }

        // Observed with the fragment as owner, which outlives the view, so the old observer is
        // removed first to avoid adding one per view.
        viewModel.goToTop.removeObservers(this)
        viewModel.goToTop.observe(this, WebViewScrollTopObserver(this))

        viewModel.reloadEvent.removeObservers(this)
        viewModel.reloadEvent.observe(this, WebViewReloadObserver(this))
    }

    fun loadUrl(url: String) {
        viewModel.loadUrl(url)
    }

    /** Loads the shown page again, or the page's address when nothing was shown yet. */
    fun reloadWebView() {
        val webView = binding.vgWeb.webView
        // When no page has been shown yet, the address waiting in moveUrl is loaded; if moveUrl is
        // null as well, nothing loads.
        if (webView.url.isNullOrEmpty()) {
            viewModel.moveUrl.value?.let { webView.loadUrl(it) }
        } else {
            webView.reload()
        }
    }
}
