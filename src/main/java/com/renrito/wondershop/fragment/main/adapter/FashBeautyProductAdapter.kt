package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.FashBeautyProduct

/** The weekly new products in pages of four. */
class FashBeautyProductAdapter(activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<List<FashBeautyProduct>>(ListViewTypes.NEW_PRODUCT_BANNER, activityVm, fragmentVm)
