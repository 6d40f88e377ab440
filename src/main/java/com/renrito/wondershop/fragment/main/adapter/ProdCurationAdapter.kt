package com.renrito.wondershop.fragment.main.adapter

import com.renrito.network.api.data.wstyle.ProductVO
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.ListViewTypes

/**
 * The pages of a product curation: pages of four (PROD_CURATION_A) or of six (PROD_CURATION_C);
 * bound with the home fragment.
 */
class ProdCurationAdapter(viewType: ListViewTypes, activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null) :
    HomeItemAdapter<List<ProductVO>>(viewType, activityVm, fragmentVm)
