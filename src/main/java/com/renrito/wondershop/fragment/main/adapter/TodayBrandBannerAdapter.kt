package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.TodayBrandDayBanner

/** Today's brand day banners (the pager of the brand day row). */
class TodayBrandBannerAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<TodayBrandDayBanner>(ListViewTypes.TODAY_BRAND_DAY_BANNER, activityVm, fragmentVm)
