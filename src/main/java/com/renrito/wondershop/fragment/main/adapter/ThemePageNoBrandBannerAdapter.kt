package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.ThemePageNoBrandBanner

/** The banners of the no-brand promotion row. */
class ThemePageNoBrandBannerAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<ThemePageNoBrandBanner>(ListViewTypes.NO_BRAND_THEME_BANNER, activityVm, fragmentVm)
