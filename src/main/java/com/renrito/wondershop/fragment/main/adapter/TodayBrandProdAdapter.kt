package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.TodayBrandProd

/** The brands of the selected today's-brand tab. */
class TodayBrandProdAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<TodayBrandProd>(ListViewTypes.MAIN_BRAND_PROD, activityVm, fragmentVm)
