/*
 * Turns a ListViewTypes value into an inflated RecyclerView.ViewHolder, then routes later bind and
 * attach calls to the holder that was created. createViewHolder inflates the binding for the type
 * against the parent and passes only the view models that holder needs. It casts each one with
 * as?, so a view model of another class arrives as null and does not throw. onBindViewHolder and
 * onViewAttachedToWindow dispatch on the holder's runtime class and cast the generic item to the
 * model that holder expects. The adapter calls createViewHolder first, then onBindViewHolder, and
 * calls onViewAttachedToWindow only where a holder has an attach step.
 */
package com.renrito.wondershop.fragment.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrito.network.api.data.wstyle.ProductVO
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.fragment.brand.holder.BrandFilterItemVm
import com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM
import com.renrito.wondershop.fragment.brand.holder.SearchAllBrandVM2
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.viewholder.gender.GenderSelectVM
import com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM
import com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM
import com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendViewHolder
import com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeBannerVM
import com.renrito.wondershop.fragment.main.viewholder.nobrand.MainNoBrandThemeViewHolder
import com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM
import com.renrito.wondershop.fragment.main.viewholder.webview.DynamicWebViewVm
import com.renrito.wondershop.fragment.main.viewholder.fashbeauty.FashBeautyTabVM
import com.renrito.wondershop.fragment.main.viewholder.blank.BlankViewHolder
import com.renrito.wondershop.fragment.main.viewholder.brand.BrandViewHolder
import com.renrito.wondershop.fragment.main.viewholder.brand.MainBrandTabViewHolder
import com.renrito.wondershop.fragment.main.viewholder.divider.DividerViewHolder
import com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder
import com.renrito.wondershop.fragment.main.action.noop.FashBeautyTabMapper
import com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM
import com.renrito.wondershop.fragment.main.viewholder.curation.ProductCurationBViewHolder
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationVM
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationViewHolder
import com.renrito.wondershop.fragment.main.ranking.RankingProductHolder
import com.renrito.wondershop.fragment.main.ranking.RankingVm
import com.renrito.wondershop.fragment.main.view.banner.BrandDaySubBannerViewHolder
import com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerAltHolder
import com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayBannerHolder
import com.renrito.wondershop.fragment.main.view.banner.TodayBrandDayViewHolder
import com.renrito.wondershop.fragment.main.view.banner.TodayBrandVM
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.fragment.search.viewholder.SearchKeywordItemViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandCategoryViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryTitleViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryTopDateViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandDeleteAllViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryDateViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryHeaderViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandHistoryVM
import com.renrito.wondershop.fragment.search.viewholder.SearchSuggestBrandViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchSuggestLocalViewHolder
import com.renrito.wondershop.fragment.search.viewholder.SearchSuggestProductViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.FashBeautyProduct
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.RankingProduct
import com.renrito.wondershop.model.RecommendBrandEach
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.model.SearchInputKeyword
import com.renrito.wondershop.model.SearchRecBrandCategory
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.model.SearchSuggest
import com.renrito.wondershop.model.ThemePageData
import com.renrito.wondershop.model.ThemePageNoBrandBanner
import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandDayBanner
import com.renrito.wondershop.model.TodayBrandDaySubBanner
import com.renrito.wondershop.model.TodayBrandProd
import com.renrito.wondershop.model.TodayBrandTab
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.main.viewholder.theme.ThemeViewHolder

import renrito.com.wondershoplib.databinding.MainBrandTabBinding
import renrito.com.wondershoplib.databinding.MainNewProductProdFourBinding
import renrito.com.wondershoplib.databinding.MainNoBrandThemeBannerBinding
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationBBinding
import renrito.com.wondershoplib.databinding.MainRecommendBinding
import renrito.com.wondershoplib.databinding.MainRecommendEachBinding
import renrito.com.wondershoplib.databinding.MainTodayBrandDayBannerBinding
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddayProdbannerBinding
import renrito.com.wondershoplib.databinding.SearchInputSuggestBrandBinding
import renrito.com.wondershoplib.databinding.SearchInputSuggestLocalBinding
import renrito.com.wondershoplib.databinding.SearchKeywordItemBinding
import renrito.com.wondershoplib.databinding.SearchRecBrandDeleteAllBinding
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryDateBinding
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryDealBinding
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryHeaderBinding
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryTopdateBinding
import renrito.com.wondershoplib.databinding.TodayBrandDayBinding
import renrito.com.wondershoplib.databinding.ViewholderCompanyTermsBinding
import renrito.com.wondershoplib.databinding.ViewholderMainBlankBinding
import renrito.com.wondershoplib.databinding.ViewholderMainBrandProdBinding
import renrito.com.wondershoplib.databinding.ViewholderMainChangeGenderBinding
import renrito.com.wondershoplib.databinding.ViewholderMainDividerBinding
import renrito.com.wondershoplib.databinding.ViewholderMainFashbeautyBinding
import renrito.com.wondershoplib.databinding.ViewholderMainNewproductBinding
import renrito.com.wondershoplib.databinding.ViewholderMainNobrandThemeBinding
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationABinding
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationAProdfourBinding
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationBProdsixBinding
import renrito.com.wondershoplib.databinding.ViewholderMainRankingBinding
import renrito.com.wondershoplib.databinding.ViewholderMainRankingProdfiveBinding
import renrito.com.wondershoplib.databinding.ViewholderMainThemeBinding
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddayBanner2Binding
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddaySubbannerBinding
import renrito.com.wondershoplib.databinding.ViewholderMainWebviewBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchAllBrandItemBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandFilterItemBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandSecheaderBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchInputSuggestProdBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandCategoryBinding
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandHistoryTitleBinding
import renrito.com.wondershoplib.databinding.ViewholderThemeBrandItemBinding

/**
 * Has no fields, so one shared instance can serve every adapter that delegates to it. All per-row
 * state lives in the holders it returns.
 */
object ViewHolderFactory {
    /**
     * 뷰 타입 별로 서로 다른 ViewHolder를 생성
     */
    fun createViewHolder(viewType: ListViewTypes, parent: ViewGroup, activityVm: BaseViewModel? = null, fragmentVm: BaseViewModel? = null): RecyclerView.ViewHolder {
        // This when is an expression with no else branch, so Kotlin requires it to cover every
        // ListViewTypes value. Adding a value fails to compile until a branch is added here.
        return when (viewType) {
            ListViewTypes.TODAY_BRAND_DAY -> {
                // Passing the parent lets the layout's root params resolve against the
                // RecyclerView. attachToParent is false because RecyclerView adds the item view
                // itself. Every branch below inflates this way.
                val binding = TodayBrandDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Both view models may be null, because the defaults are null and as? turns a
                // mismatched class into null, so the holder has to cope without them. In
                // onBindViewHolder this holder takes the whole HomeListItem. The three banner
                // branches there expect a TodayBrandDayViewHolder as their parameter.
                TodayBrandDayViewHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.THEME -> {
                val binding = ViewholderMainThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Section-level holders like this one are bound with a HomeListItem. Element-level
                // holders such as ThemeBrandVM are bound with a single element plus its adapter
                // position.
                ThemeViewHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.THEME_NO_BRAND -> {
                val binding = ViewholderMainNobrandThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only the activity view model is forwarded here, so a fragment view model passed
                // in is dropped for this type.
                MainNoBrandThemeViewHolder(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.RECOMMEND -> {
                val binding = MainRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // RECOMMEND is bound with a HomeListItem, and RECOMMEND_EACH below is bound with
                // one RecommendBrandEach plus its position.
                MainRecommendViewHolder(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.fashbeauty_tab -> {
                val binding = ViewholderMainFashbeautyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The when returns RecyclerView.ViewHolder, so FashBeautyTabVM is a holder class
                // despite its name and is bound with a HomeListItem.
                FashBeautyTabVM(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.NEW_PRODUCT -> {
                val binding = ViewholderMainNewproductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // NEW_PRODUCT uses the new-product binding but creates FashBeautyTabMapper, which
                // onBindViewHolder also binds with a HomeListItem.
                FashBeautyTabMapper(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.RANKING -> {
                val binding = ViewholderMainRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // RankingVm is bound with the section's HomeListItem, and its products use
                // RankingProductHolder under RANKING_BRAND_DAY_BANNER.
                RankingVm(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            // The three TODAY_BRAND_DAY_BANNER types differ only in binding and holder class. Each
            // is bound with a TodayBrandDayBanner, its position and the enclosing
            // TodayBrandDayViewHolder, and each has an attach step that takes the same banner
            // type.
            ListViewTypes.TODAY_BRAND_DAY_BANNER -> {
                val binding = MainTodayBrandDayBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TodayBrandDayBannerHolder(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.TODAY_BRAND_DAY_BANNER2 -> {
                val binding = ViewholderMainTodayBranddayBanner2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                TodayBrandVM(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.TODAY_BRAND_DAY_BANNER3 -> {
                val binding = ViewholderMainTodayBranddayProdbannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TodayBrandDayBannerAltHolder(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.TODAY_BRAND_DAY_SUB_BANNER -> {
                val binding = ViewholderMainTodayBranddaySubbannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The sub-banner holder is bound with a TodayBrandDaySubBanner and its position.
                // It takes no parameter, unlike the banner types above.
                BrandDaySubBannerViewHolder(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.theme_brand_item -> {
                val binding = ViewholderThemeBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // ThemeBrandVM gets both view models and is bound and attached with a
                // ThemePageData plus its position.
                ThemeBrandVM(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.NO_BRAND_THEME_BANNER -> {
                val binding = MainNoBrandThemeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Bound and attached with a ThemePageNoBrandBanner and its position, and given
                // only the activity view model.
                MainNoBrandThemeBannerVM(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.RECOMMEND_EACH -> {
                val binding = MainRecommendEachBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Bound and attached with a RecommendBrandEach and its position.
                MainRecommendEachProdVM(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.NEW_PRODUCT_BANNER -> {
                val binding = MainNewProductProdFourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // In onBindViewHolder this holder's item must be a MutableList<FashBeautyProduct>.
                // Because of erasure, the cast checks only that it is a list, and a wrong element
                // type fails later, where an element is read.
                FashBeautyBannerHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.RANKING_BRAND_DAY_BANNER -> {
                val binding = ViewholderMainRankingProdfiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Bound with a List<RankingProduct?>, so null entries are allowed and the holder
                // must handle them. The attach step passes the same list type through as?.
                RankingProductHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.TODAY_BRAND_DAY_WEBVIEW -> {
                val binding = ViewholderMainWebviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Bound with a HomeListItem and with the parameter cast to WHomeFragment. Any
                // other parameter, or none, reaches the holder as null.
                DynamicWebViewVm(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            // The curation types cross binding names. PROD_CURATION uses the A layout with
            // ProdCurationVM, PROD_CURATION_A uses the A four-product layout, PROD_CURATION_B uses
            // the B layout, and PROD_CURATION_C uses the B six-product layout. PROD_CURATION and B
            // bind a HomeListItem, while A and C bind a product list.
            ListViewTypes.PROD_CURATION -> {
                val binding = ViewholderMainProdcurationABinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProdCurationVM(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.PROD_CURATION_A -> {
                val binding = ViewholderMainProdcurationAProdfourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The two product-level curation holders are bound with a List<ProductVO>, the
                // WHomeFragment parameter, the position and itemSize. itemSize is 0 when the
                // adapter leaves out that argument.
                ProductCurationVM(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.PROD_CURATION_B -> {
                val binding = ViewholderMainProdcurationBBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductCurationBViewHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.PROD_CURATION_C -> {
                val binding = ViewholderMainProdcurationBProdsixBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductCurationViewHolder(binding, activityVm as? WHomeActivityVM, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.CHANGE_GENDER -> {
                val binding = ViewholderMainChangeGenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only the fragment view model is passed, and bindData takes no arguments, so the
                // item given for this row is never read.
                GenderSelectVM(binding, fragmentVm as? WHomeFragmentVm)
            }

            ListViewTypes.BLANK -> {
                val binding = ViewholderMainBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Blank and divider rows need no view model and are bound with a HomeListItem.
                BlankViewHolder(binding)
            }

            ListViewTypes.DIVIDER -> {
                val binding = ViewholderMainDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DividerViewHolder(binding)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_CATEGORY -> {
                val binding = ViewholderSearchRecbrandCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The search history holders are tied to SearchRecBrandFragmentVM. A home
                // fragment view model passed in casts to null.
                SearchRecBrandCategoryViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.ALL_BRAND_LIST -> {
                val binding = ViewholderSearchAllBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The all-brand list and index rows take the activity view model and
                // SearchAllBrandFragmentVM. A home fragment view model passed in casts to null.
                SearchAllBrandVM(binding, activityVm as? WHomeActivityVM, fragmentVm as? SearchAllBrandFragmentVM)
            }

            ListViewTypes.ALL_BRAND_HEADER -> {
                val binding = ViewholderSearchAllbrandSecheaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // The section header gets no view model but, like the list and index rows, is
                // bound with a SearchAllBrandItem and its position.
                SearchAllBrandVM2(binding)
            }

            ListViewTypes.ALL_BRAND_INDEX -> {
                val binding = ViewholderSearchAllbrandFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Index rows share the list rows' view models and model type, so one adapter can
                // mix both on the same item list.
                BrandFilterItemVm(binding, activityVm as? WHomeActivityVM, fragmentVm as? SearchAllBrandFragmentVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_HEADER -> {
                val binding = SearchRecBrandHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each recent-brand history row, from header through delete-all, is bound with a
                // SearchRecBrandDatum, so one item list can feed all of them.
                SearchRecBrandHistoryHeaderViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_TITLE -> {
                val binding = ViewholderSearchRecbrandHistoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchRecBrandHistoryTitleViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_TOP_DATE -> {
                val binding = SearchRecBrandHistoryTopdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchRecBrandHistoryTopDateViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_DATE -> {
                val binding = SearchRecBrandHistoryDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchRecBrandHistoryDateViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_DEAL -> {
                val binding = SearchRecBrandHistoryDealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlike the other history rows, the deal row receives the activity view model and
                // no fragment view model.
                SearchRecBrandHistoryVM(binding, activityVm as? WHomeActivityVM)
            }

            ListViewTypes.RECENT_BRAND_HISTORY_DELETE_ALL -> {
                val binding = SearchRecBrandDeleteAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchRecBrandDeleteAllViewHolder(binding, fragmentVm as? SearchRecBrandFragmentVM)
            }

            ListViewTypes.RECENT_KEYWORD_ITEM -> {
                val binding = SearchKeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The keyword row is bound with a SearchInputKeyword and its position. The three
                // suggest rows below are bound with a SearchSuggest and its position, and all four
                // take only SearchInputKeywordFragmentVM.
                SearchKeywordItemViewHolder(binding, fragmentVm as? SearchInputKeywordFragmentVM)
            }

            ListViewTypes.SEARCH_SUGGEST_LOCAL -> {
                val binding = SearchInputSuggestLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchSuggestLocalViewHolder(binding, fragmentVm as? SearchInputKeywordFragmentVM)
            }

            ListViewTypes.SEARCH_SUGGEST_PRODUCT -> {
                val binding = ViewholderSearchInputSuggestProdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchSuggestProductViewHolder(binding, fragmentVm as? SearchInputKeywordFragmentVM)
            }

            ListViewTypes.SEARCH_SUGGEST_BRAND -> {
                val binding = SearchInputSuggestBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchSuggestBrandViewHolder(binding, fragmentVm as? SearchInputKeywordFragmentVM)
            }

            ListViewTypes.MAIN_BRAND_TAB -> {
                val binding = MainBrandTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // No view model is passed. In onBindViewHolder the item must be a TodayBrandTab
                // and the parameter a non-null TodayBrand, because both casts there are hard casts
                // that throw on a mismatch or null.
                MainBrandTabViewHolder(binding)
            }

            ListViewTypes.MAIN_BRAND_PROD -> {
                val binding = ViewholderMainBrandProdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Bound with a single TodayBrandProd and no position.
                BrandViewHolder(binding)
            }

            ListViewTypes.COMPANY_TERM -> {
                val binding = ViewholderCompanyTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // HomeSectionVM gets the activity view model. onBindViewHolder ignores the item
                // for it and passes AppConstants.gAppInitInfo?.notification, which is null until
                // that info is set.
                HomeSectionVM(binding, activityVm as? WHomeActivityVM)
            }
        }
    }

    /**
     * onBindViewHolder 구현부
     * 각각의 ViewType에 맞는 ViewHolder를 매핑한다.
     */
    fun <T> onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int, itemSize: Int = 0, parameter: Any? = null) {
        // A when statement, so a holder class with no branch is skipped without error. The first
        // matching is-check wins, so if one listed class extends another, the order of branches
        // decides. Item casts are hard casts that throw ClassCastException on a wrong model. For
        // example, a TodayBrandDayBannerHolder at position 2 must get a TodayBrandDayBanner, while
        // its parameter uses as? and falls to null if it is not a TodayBrandDayViewHolder. List
        // casts are unchecked for element type because of erasure.
        when (holder) {
            is TodayBrandDayViewHolder -> holder.bindData(item as HomeListItem)
            is TodayBrandDayBannerHolder -> holder.bindData(
                item as TodayBrandDayBanner,
                position,
                parameter as? TodayBrandDayViewHolder
            )
            is TodayBrandVM -> holder.bindData(
                item as TodayBrandDayBanner,
                position,
                parameter as? TodayBrandDayViewHolder
            )
            is TodayBrandDayBannerAltHolder -> holder.bindData(
                item as TodayBrandDayBanner,
                position,
                parameter as? TodayBrandDayViewHolder
            )
            is BrandDaySubBannerViewHolder -> holder.bindData(item as TodayBrandDaySubBanner, position)
            is ThemeViewHolder -> holder.bindData(item as HomeListItem)
            is ThemeBrandVM -> holder.bindData(item as ThemePageData, position)
            is MainNoBrandThemeViewHolder -> holder.bindData(item as HomeListItem)
            is MainNoBrandThemeBannerVM -> holder.bindData(item as ThemePageNoBrandBanner, position)
            is MainRecommendViewHolder -> holder.bindData(item as HomeListItem)
            is MainRecommendEachProdVM -> holder.bindData(item as RecommendBrandEach, position)
            is FashBeautyTabVM -> holder.bindData(item as HomeListItem)
            is FashBeautyTabMapper -> holder.bindData(item as HomeListItem)
            is FashBeautyBannerHolder -> holder.bindData(item as MutableList<FashBeautyProduct>, position)
            is RankingVm -> holder.bindData(item as HomeListItem)
            is RankingProductHolder -> holder.bindData(item as List<RankingProduct?>, position)
            is GenderSelectVM -> holder.bindData()
            is DynamicWebViewVm -> holder.bindData(item as HomeListItem, parameter as? WHomeFragment)
            is ProductCurationBViewHolder -> holder.bindData(item as HomeListItem, parameter as? WHomeFragment)
            is ProdCurationVM -> holder.bindData(item as HomeListItem, parameter as? WHomeFragment)
            is ProductCurationViewHolder -> holder.bindData(item as List<ProductVO>, parameter as? WHomeFragment, position, itemSize)
            is ProductCurationVM -> holder.bindData(item as List<ProductVO>, parameter as? WHomeFragment, position, itemSize)
            is BlankViewHolder -> holder.bindData(item as HomeListItem)
            is DividerViewHolder -> holder.bindData(item as HomeListItem)
            is SearchRecBrandHistoryHeaderViewHolder -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandHistoryTitleViewHolder -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandHistoryTopDateViewHolder -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandHistoryDateViewHolder -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandHistoryVM -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandDeleteAllViewHolder -> holder.bindData(item as SearchRecBrandDatum)
            is SearchRecBrandCategoryViewHolder -> holder.bindData(item as SearchRecBrandCategory)
            is SearchAllBrandVM -> holder.bindData(item as SearchAllBrandItem, position)
            is SearchAllBrandVM2 -> holder.bindData(item as SearchAllBrandItem, position)
            is BrandFilterItemVm -> holder.bindData(item as SearchAllBrandItem, position)
            is SearchKeywordItemViewHolder -> holder.bindData(item as SearchInputKeyword, position)
            is SearchSuggestLocalViewHolder -> holder.bindData(item as SearchSuggest, position)
            is SearchSuggestProductViewHolder -> holder.bindData(item as SearchSuggest, position)
            is SearchSuggestBrandViewHolder -> holder.bindData(item as SearchSuggest, position)
            is MainBrandTabViewHolder -> holder.bindData(item as TodayBrandTab, parameter as TodayBrand, position)
            is BrandViewHolder -> holder.bindData(item as TodayBrandProd)
            is HomeSectionVM -> holder.bindData(AppConstants.gAppInitInfo?.notification)
        }
    }

    /**
     * 아이템이 윈도우에 붙어있는 상태 구현부
     * 각각의 ViewType에 맞는 ViewHolder를 매핑한다.
     */
    fun <T> onViewAttachedToWindow(holder: RecyclerView.ViewHolder, item: T, position: Int) {
        // Only the nine holder types below have an attach step, and any other holder passes
        // through unchanged. Every item cast here is a soft cast, so a mismatched or null item
        // reaches attachData as null and does not throw. Holders must accept a null model.
        // RecyclerView calls attach after bind, so a holder may rely on state set in bindData.
        when(holder) {
            is TodayBrandDayBannerHolder -> holder.attachData(item as? TodayBrandDayBanner, position)
            is TodayBrandVM -> holder.attachData(item as? TodayBrandDayBanner, position)
            is TodayBrandDayBannerAltHolder -> holder.attachData(item as? TodayBrandDayBanner, position)
            is BrandDaySubBannerViewHolder -> holder.attachData(item as? TodayBrandDaySubBanner, position)
            is ThemeBrandVM -> holder.attachData(item as? ThemePageData, position)
            is MainNoBrandThemeBannerVM -> holder.attachData(item as? ThemePageNoBrandBanner, position)
            is MainRecommendEachProdVM -> holder.attachData(item as? RecommendBrandEach, position)
            is FashBeautyBannerHolder -> holder.attachData(item as? FashBeautyProduct, position)
            is RankingProductHolder -> holder.attachData(item as? List<RankingProduct?>, position)
        }
    }
}
