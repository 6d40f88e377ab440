package com.renrito.wondershop.model

import com.renrito.network.api.data.wstyle.CategoriesVO

/** A category row of a tab; its sub-categories show when it is expanded. */
class SearchRecBrandCategory(val name: String?, val subCateogoryVo: CategoriesVO.Category.SubCategory)
