/*
 * Stores the pager position, the section address and locId in the fragment arguments, which the
 * fragment manager keeps across re-creation. Once the view exists, it loads the address after the
 * view model has turned it into a page address.
 */
package com.renrito.wondershop.fragment.main

import android.os.Bundle
import android.view.View
import com.renrito.wondershop.model.HomeViewPagerData

/** A web section of the home pager; it shows the section's address from the server's init info. */
class WsWebFragment : WebTabFragment() {

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_LOC_ID = "locId"

        fun newInstance(position: Int, data: HomeViewPagerData): WsWebFragment = WsWebFragment().apply {
            arguments = Bundle().apply {
                putInt(BaseViewPagerFragment.ViewPagerArgKey.POSITION.name, position)
                putString(ARG_URL, data.url)
                putString(ARG_LOC_ID, data.locId)
            }
        }
    }

    /**
     * Empty when the arguments hold no locId.
     */
    val locId: String
        get() = arguments?.getString(ARG_LOC_ID) ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty or missing address loads nothing and leaves the web view blank.
        arguments?.getString(ARG_URL)?.takeIf { it.isNotEmpty() }?.let {
            loadUrl(viewModel.pageUrl(it))
        }
    }
}
