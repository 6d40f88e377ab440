/*
 * Observable tab state driven by categoriesVo. Assigning it rebuilds the tab list, resets the
 * index and selects the first tab. Only selectedTabItem notifies bindings.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.network.api.data.wstyle.CategoriesVO
import renrito.com.wondershoplib.BR

/**
 * The category tabs of the search main page, one per top category of the categories read from
 * the server, and the selected one.
 */
class SearchRecBrandTab : BaseObservable() {
    var list: List<SearchRecBrandTabItem>? = null
    @get:Bindable
    var selectedTabItem: SearchRecBrandTabItem? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedTabItem)
        }
    var selectedTabIndex: Int = 0

    var categoriesVo: CategoriesVO? = null
        set(value) {
            field = value
            // Null categories give a null list; a category with null sub-categories gets a tab
            // with no rows.
            list = value?.categories?.map { category ->
                SearchRecBrandTabItem(category.name, category.subCategories?.map { SearchRecBrandCategory(it.name, it) } ?: listOf())
            }
            selectedTabIndex = 0
            // With no tabs this selects null; selectedTabIndex sends no notification, so bindings
            // must follow selectedTabItem.
            selectedTabItem = list?.firstOrNull()
        }
}
