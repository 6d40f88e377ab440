/*
 * Binds the init info to the footer, turns its HTML text into styled text, and opens a term's page
 * from the first row of terms.
 */
package com.renrito.wondershop.fragment.main.viewholder.terms

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.renrito.data.LinkData
import com.renrito.data.init.InitDataModel
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderCompanyTermsBinding

/** The company information and the terms at the foot of the home feed, from the init info. */
class HomeSectionVM(
    private val binding: ViewholderCompanyTermsBinding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    private var info: InitDataModel? = null

    fun bindData(item: InitDataModel?) {
        // Kept so termsClick reads the terms of the latest bind. Before any bind, taps do nothing.
        info = item
        binding.actVm = activityVM
        binding.vm = this
        binding.dto = item
        binding.executePendingBindings()
    }

    /**
     * Null text gives an empty result. Legacy mode separates block elements with blank lines.
     */
    fun htmlText(text: String?): Spanned = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Opens the page of the term at index (0 to 3) of the first row of terms. */
    fun termsClick(index: Int) {
        // An index past the first row, or no terms, ends the call.
        val term = info?.terms?.firstOrNull()?.getOrNull(index) ?: return
        val link = LinkData().apply {
            type = "URL"
            value = term.url
            label = term.name
        }
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, link)
    }
}
