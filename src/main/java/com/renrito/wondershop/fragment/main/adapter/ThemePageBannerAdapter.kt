package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.ThemePageData

/** The brand theme pages of the theme row. */
class ThemePageBannerAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<ThemePageData>(ListViewTypes.theme_brand_item, activityVm, fragmentVm)
