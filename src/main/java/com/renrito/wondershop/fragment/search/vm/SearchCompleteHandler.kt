/*
 * Turns one autocomplete result into the suggestion list held by the view model, with history rows
 * first, then brands, then products, and each group numbered from zero on its own.
 */
package com.renrito.wondershop.fragment.search.vm

import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.model.SearchSuggest

internal class SearchCompleteHandler(val vm: SearchInputKeywordFragmentVM) : (String, SearchProdCompleteVO?, SearchBrandCompleteVO?, List<SearchHistory>) -> Unit {

    override fun invoke(newKeyword: String, prodVo: SearchProdCompleteVO?, brandVo: SearchBrandCompleteVO?, historyList: List<SearchHistory>) {
        vm.newSearchKeyword.value = newKeyword
        val list = ArrayList<SearchSuggest>()
        list.addAll(historyList.mapIndexed { index, searchHistory -> SearchSuggest(localData = searchHistory, index = index) })
        brandVo?.brandList?.let { list.addAll(it.mapIndexed { index, data ->
            SearchSuggest(brandVo = data, index = index).apply {
                // A brand is marked wished when its id matches a brandCd already in the view
                // model's wish list.
                if (vm.wishBrandList.find { it.brandCd == data.brandId } != null) {
                    this.wished = true
                }
            }
        }) }
        prodVo?.productList?.let { list.addAll(it.mapIndexed { index, data -> SearchSuggest(prodVo = data, index = index) }) }

        vm.searchSuggestListData.value = list
        // The list is set at once and null is posted for a later main-thread pass, so observers
        // see the list first and then a reset.
        vm.searchSuggestListData.postValue(null)
    }

}
