/*
 * Sets up the ranking pager once per holder and binds each ranking to the layout, with this holder
 * as its view model. The more arrow hands off to the fragment view model.
 */
package com.renrito.wondershop.fragment.main.ranking

import com.google.android.material.tabs.TabLayoutMediator
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.adapter.RankingProdAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.Ranking
import renrito.com.wondershoplib.databinding.ViewholderMainRankingBinding

/** The ranking row: pages of five ranked products; the arrow moves to the Best section. */
class RankingVm(
    private val binding: ViewholderMainRankingBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    init {
        // Wired once in init, so a rebind only changes the data and keeps the same adapter and
        // mediator.
        binding.rvBanner.adapter = RankingProdAdapter(activityVM, fragmentVm)
        // The tab configuration sets nothing, so the tabs carry no text or icon.
        TabLayoutMediator(binding.tabIndicator, binding.rvBanner) { _, _ -> }.attach()
    }

    fun bindData(item: HomeListItem) {
        binding.dto = item.ranking
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedMore(ranking: Ranking?) {
        // Nothing happens without a fragment view model.
        fragmentVm?.onClickedMoreBest()
    }
}
