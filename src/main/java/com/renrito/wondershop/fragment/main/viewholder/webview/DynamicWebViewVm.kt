/*
 * Binds a web-view row: the first bind that comes with a fragment has the fragment configure this
 * holder's web view, and every bind then passes the setup flag, the item's web view info and the
 * holder to the layout.
 */
package com.renrito.wondershop.fragment.main.viewholder.webview

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.__applyWebViewSetting
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.ViewholderMainWebviewBinding

/**
 * A row that shows a curation the server writes as HTML. The home fragment sets the web view up
 * once (its clients and bridges), so the page's links and commands go through the fragment.
 */
class DynamicWebViewVm(
    private val binding: ViewholderMainWebviewBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    /**
     * Per holder and never cleared, so a recycled holder is not configured twice.
     */
    private var initialized = false

    fun bindData(item: HomeListItem, fragment: WHomeFragment?) {
        // A bind with a null fragment leaves the web view unconfigured and the flag false; a later
        // bind with a fragment still does the setup.
        if (!initialized && fragment != null) {
            initialized = true
            fragment.__applyWebViewSetting(binding.webView)
        }
        // Passed on every bind, so the layout knows whether setup has happened.
        binding.initialized = initialized
        binding.dto = item.webViewInfo
        binding.vm = this
        binding.executePendingBindings()
    }
}
