package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.RankingProduct

/** The ranked products in pages of five. */
class RankingProdAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<List<RankingProduct>>(ListViewTypes.RANKING_BRAND_DAY_BANNER, activityVm, fragmentVm)
