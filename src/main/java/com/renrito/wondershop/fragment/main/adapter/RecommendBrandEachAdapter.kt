package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.RecommendBrandEach

/** One page per recommended brand. */
class RecommendBrandEachAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<RecommendBrandEach>(ListViewTypes.RECOMMEND_EACH, activityVm, fragmentVm)
