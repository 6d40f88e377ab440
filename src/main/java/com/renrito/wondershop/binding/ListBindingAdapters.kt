/*
 * Pushes list values from layout attributes into RecyclerView adapters through data binding. Each
 * function receives a nullable list and, when it is non-null, casts the view's current adapter
 * with as? to the expected type and hands the list to its setData. If the adapter is not set yet
 * or has another type, the update is silently dropped, so the RecyclerView needs its adapter
 * before binding runs. A null list is ignored everywhere except homeList, where it clears the
 * HomeAdapter.
 */
@file:JvmName("ListBindingAdapters")

package com.renrito.wondershop.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.brand.adapter.SearchAllBrandAdapter
import com.renrito.wondershop.fragment.main.adapter.HomeAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandProdAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandSubBannerAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandTabAdapter
import com.renrito.wondershop.fragment.main.adapter.ThemePageNoBrandBannerAdapter
import com.renrito.wondershop.fragment.search.suggest.SearchInputKeywordAdapter
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandCategoryAdapter
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandDatumAdapter
import com.renrito.wondershop.fragment.search.suggest.SearchSuggestAdapter
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.model.SearchInputKeyword
import com.renrito.wondershop.model.SearchRecBrandCategory
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.model.SearchSuggest
import com.renrito.wondershop.model.ThemePageNoBrandBanner
import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandDaySubBanner
import com.renrito.wondershop.model.TodayBrandProd
import com.renrito.wondershop.model.TodayBrandTab

/**
 * recyclerView 용 list의 @BindingAdapter 모아서 정의
 *
 */

/////////////////////////////////////////// Search Start ///////////////////////////////////////////
@BindingAdapter("searchBrandList")
fun <T> RecyclerView.searchBrandList(list: List<SearchAllBrandItem>?) {
    // A null list leaves whatever the adapter already shows untouched, and a missing or
    // differently typed adapter makes the whole call a no-op.
    list?.let {
        (adapter as? SearchAllBrandAdapter)?.setData(it)
    }
}

/**
 * Layouts use the attribute name in the annotation, so that string, not the Kotlin function name,
 * is what must match the XML.
 */
@BindingAdapter("searchInputKeywordList")
fun <T> RecyclerView.searchInputKeywordList(list: List<SearchInputKeyword>?) {
    list?.let {
        (adapter as? SearchInputKeywordAdapter)?.setData(it)
    }
}

@BindingAdapter("searchInputSuggestList")
fun <T> RecyclerView.searchInputSuggestList(list: List<SearchSuggest>?) {
    list?.let {
        (adapter as? SearchSuggestAdapter)?.setData(it)
    }
}

@BindingAdapter("searchRecBrandDatumList")
fun <T> RecyclerView.searchRecBrandDatumList(list: List<SearchRecBrandDatum>?) {
    list?.let {
        (adapter as? SearchRecBrandDatumAdapter)?.setData(it)
    }
}

@BindingAdapter("searchRecBrandCategoryList")
fun <T> RecyclerView.setSearchRecBrandCategoryList(list: List<SearchRecBrandCategory>?) {
    list?.let {
        (adapter as? SearchRecBrandCategoryAdapter)?.setData(it)
    }
}
/////////////////////////////////////////// Search End /////////////////////////////////////////////


@BindingAdapter("homeList")
fun <T> RecyclerView.setHomeList(list: List<HomeListItem>?) {
    // The elvis branch runs when the left side evaluates to null, which covers a null list, so the
    // home screen is emptied instead of keeping stale sections.
    list?.let {
        (adapter as? HomeAdapter)?.setData(it)
    } ?: let {
        (adapter as? HomeAdapter)?.clearData()
    }
}

////////////////////////////////////// Today Brand Start ///////////////////////////////////////////
@BindingAdapter("todayBrandTabList", "todayBrand")
fun <T> RecyclerView.setTodayBrandTabList(list: List<TodayBrandTab>?, brand: TodayBrand?) {
    // With two attributes and the default requireAll, data binding calls this only when the layout
    // sets both todayBrandTabList and todayBrand.
    list?.let {
        (adapter as? TodayBrandTabAdapter)?.run {
            // The brand goes to the adapter before the tab list, and only when the list is
            // non-null; a null brand is passed through unchanged.
            setTodayBrand(brand)
            setData(list)
        }
    }
}

/**
 * Same null-ignoring pattern as the search lists: a null value keeps the current sub banners.
 */
@BindingAdapter("todayBrandSubBannerList")
fun <T> RecyclerView.setTodayBrandSubBannerList(list: List<TodayBrandDaySubBanner>?) {
    list?.let {
        (adapter as? TodayBrandSubBannerAdapter)?.setData(it)
    }
}

@BindingAdapter("todayBrandProdList")
fun <T> RecyclerView.setTodayBrandProdList(list: List<TodayBrandProd>?) {
    list?.let {
        (adapter as? TodayBrandProdAdapter)?.setData(it)
    }
}
////////////////////////////////////// Today Brand End /////////////////////////////////////////////

@BindingAdapter("themePageNoBrandBannerList")
fun <T> RecyclerView.setThemePageNoBrandBannerList(list: List<ThemePageNoBrandBanner>?) {
    // A ThemePageNoBrandBannerAdapter must already be attached, otherwise the banners never
    // appear.
    list?.let {
        (adapter as? ThemePageNoBrandBannerAdapter)?.setData(it)
    }
}
