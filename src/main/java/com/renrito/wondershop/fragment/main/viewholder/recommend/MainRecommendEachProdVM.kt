/*
 * Binds one recommended brand page and opens links from it. openBrand opens the brand's link and
 * onClickedItem opens the tapped product's link.
 */
package com.renrito.wondershop.fragment.main.viewholder.recommend

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.RecommendBrandEach
import com.renrito.wondershop.model.RecommendBrandEachProd
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.MainRecommendEachBinding

/** One recommended brand page: its name opens the brand, each of its six products opens itself. */
class MainRecommendEachProdVM(
    private val binding: MainRecommendEachBinding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: RecommendBrandEach, position: Int) {
        // Kept on the item's analytics, where attachData overwrites it again.
        item.analytics.position = position
        binding.dto = item
        binding.vm = this
        binding.executePendingBindings()
    }

    fun attachData(item: RecommendBrandEach?, position: Int) {
        item?.analytics?.position = position
    }

    /** Opens the brand, from its logo or from its name. */
    fun openBrand(fromLogo: Boolean, item: RecommendBrandEach?) {
        // fromLogo does not change the result: the logo and the name open the same link.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.link)
    }

    /** index is the product's slot (0 to 5) on the page. */
    fun onClickedItem(item: RecommendBrandEachProd?, index: Int) {
        // The slot index does not choose the link; the product passed in does.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.link)
    }
}
