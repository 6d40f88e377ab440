package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.TodayBrandDaySubBanner

/** Today's brand day sub banners. */
class TodayBrandSubBannerAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<TodayBrandDaySubBanner>(ListViewTypes.TODAY_BRAND_DAY_SUB_BANNER, activityVm, fragmentVm)
