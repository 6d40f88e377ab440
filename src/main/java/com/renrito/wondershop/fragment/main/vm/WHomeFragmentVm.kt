/*
 * readHomeApi fetches the top categories, readSections picks one and zips eight section calls, and
 * makeRows turns the combined list into rows posted to homeList while networkState follows the
 * load. The shared paramsBySection maps carry the chosen category into the tabbed loaders and are
 * refilled on every load. changeFashBeautyTab and readRankingApi later change the tab object and
 * the ranking row in place instead of rebuilding the list. Scroll callbacks drive the floating tab
 * and whether pull to refresh is allowed.
 */
package com.renrito.wondershop.fragment.main.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exception.BestProductsLoader
import app.exception.CurationProductFetcher
import app.exception.HomeSectionsCombiner
import app.exception.ProductCurationApi
import app.kit.shotOne
import app.log.Logger
import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.DynamicCurationVO
import com.renrito.network.api.data.wstyle.HomeVO
import com.renrito.network.api.data.wstyle.NewProductsVO
import com.renrito.network.api.data.wstyle.NoBrandPromotionVO
import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.ProductVO
import com.renrito.network.api.data.wstyle.RankingVO
import com.renrito.network.api.data.wstyle.RecommendBrandVO
import com.renrito.network.api.data.wstyle.TodayBrandVO
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.api.WStyleApi.FeedType
import com.renrito.wondershop.api.WStyleApi.HomeSection
import com.renrito.wondershop.api.WStyleApi.ParamKey
import com.renrito.wondershop.api.WStyleService.HomePath
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.model.DividerInfo
import com.renrito.wondershop.model.FashBeautyProduct
import com.renrito.wondershop.model.FashBeautyTab
import com.renrito.wondershop.model.FashBeautyTabSection
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.ProdCuration
import com.renrito.wondershop.model.Ranking
import com.renrito.wondershop.model.RankingProduct
import com.renrito.wondershop.model.RecommendBrand
import com.renrito.wondershop.model.RecommendBrandEach
import com.renrito.wondershop.model.RecommendBrandEachProd
import com.renrito.wondershop.model.ThemeBrandProduct
import com.renrito.wondershop.model.ThemePageBanner
import com.renrito.wondershop.model.ThemePageBrand
import com.renrito.wondershop.model.ThemePageData
import com.renrito.wondershop.model.ThemePageNoBrand
import com.renrito.wondershop.model.ThemePageNoBrandBanner
import com.renrito.wondershop.model.TodayBrandDay
import com.renrito.wondershop.model.TodayBrandDayBanner
import com.renrito.wondershop.model.TodayBrandDaySubBanner
import com.renrito.wondershop.model.WebViewInfo
import com.renrito.wondershop.preference.PopupFlag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import retrofit2.Response

/**
 * The home feed's "Recommend" page. It reads the top categories, picks the one of the chosen feed
 * gender, loads the eight sections of that category at once and turns them into rows by view
 * type. Switching the fashion/beauty tab reloads the weekly new products and the ranking of that
 * tab in place.
 */
class WHomeFragmentVm : BaseViewModel(), LifecycleObserver {

    /**
     * Set only when a load succeeds; onScrolled reads it to find the tabbed rows.
     */
    val homeList = MutableLiveData<List<HomeListItem>>()
    /**
     * Goes to LoadingState, then to Success or to ErrorState, whose retry runs readHomeApi(true).
     */
    val networkState = MutableLiveData<NetworkState>()
    val isLoading = MutableLiveData(false)
    /**
     * Written by onScrollStateChanged when a scroll stops: true only while the list is at its top.
     */
    val isSwipeRefreshEnable = MutableLiveData(true)
    /**
     * The tab object of the last load, or null when that load had no weekly new products.
     */
    val fashBeautyTab = MutableLiveData<FashBeautyTab?>()
    /**
     * Changed only by onScrolled, and only when the value differs.
     */
    val showFashBeautyFlTab = MutableLiveData(false)

    val goToTop = MutableLiveData<Boolean>()
    val moveBestTab = MutableLiveData<Boolean>()
    val showBottomNavViewEvt = MutableLiveData<Boolean>()
    val showHomeHeaderViewEvt = MutableLiveData<Boolean>()
    val pauseEvent = MutableLiveData<Boolean>()
    val resumeEvent = MutableLiveData<Boolean>()

    /** The top categories of the last load. */
    var homeVO: HomeVO? = null

    /** Name and id of the top category the feed shows. */
    var selectedCategoryType: String? = null
    /**
     * Both are written by readSections from the chosen category and cleared by
     * resetSelectedCategoryType.
     */
    var genderCategoryId: String? = null

    /** The feed gender the current rows were loaded for. */
    var loadedFeedType: String? = null
        /**
         * Set only on success, to the gender read before the calls, so it stays null until the
         * first successful load.
         */
        private set

    /** The parameters of the tabbed sections; the loaders write the chosen tab and category here. */
    val paramsBySection: Map<HomeSection, MutableMap<String, String>> = mapOf(
        HomeSection.Best to mutableMapOf(),
        HomeSection.WeeklyNew to mutableMapOf()
    )

    /** The fashion and beauty tabs of the best products, whose ids the ranking is read with. */
    var bestTabs: List<BestProductVO.Tab?> = listOf()
        /**
         * Replaced by tabbedRows on every load; an empty list makes every lookup by tab index give
         * null.
         */
        private set

    /** The ranking row, whose pages change in place when the tab changes. */
    var ranking: Ranking? = null
        /**
         * Rebuilt by tabbedRows; readRankingApi updates this same object, so while it is null a
         * ranking response only reaches its callback.
         */
        private set

    /**
     * Reads the stored feed gender, passing FeedType.Women's value as the default.
     */
    private fun feedType(): String = PopupFlag.GENDER.get(FeedType.Women.value)

    /**
     * With no name left, the next readSections picks the category of the feed gender instead of
     * the last one.
     */
    fun resetSelectedCategoryType() {
        selectedCategoryType = null
        genderCategoryId = null
    }

    /** Reloads the feed when the feed gender was changed elsewhere (my page, the gender row). */
    fun checkGenderChanged() {
        // Before the first successful load there is nothing to compare, so nothing happens.
        if (loadedFeedType != null && loadedFeedType != feedType()) {
            resetSelectedCategoryType()
            readHomeApi(true)
        }
    }

    /** Stores a new feed gender and reloads the feed for it. */
    fun changeGender(type: FeedType) {
        // Stored first so checkGenderChanged sees it; choosing the gender already loaded reloads
        // nothing.
        PopupFlag.GENDER.applyTo(type.value)
        checkGenderChanged()
    }

    fun refreshData() {
        readHomeApi(true)
    }

    fun onClickedTop() {
        // Scrolls to the top and shows the header and bottom navigation again, as three separate
        // events.
        goToTop.shotOne()
        showHomeHeaderViewEvt.shotOne()
        showBottomNavViewEvt.shotOne()
    }

    fun onClickedMoreBest() {
        moveBestTab.shotOne()
    }

    /**
     * Reads the home feed. With showLoading the network state goes to loading first; a failure
     * of the calls ends in the error state, whose retry reads again.
     */
    fun readHomeApi(showLoading: Boolean) {
        if (showLoading) {
            // Without showLoading the state is left as it is, so a refresh keeps the current rows
            // until the result comes.
            networkState.value = NetworkState.LoadingState
        }
        // Read before the calls, so loadedFeedType names the gender these rows were built for even
        // if it changes meanwhile.
        val feed = feedType()
        // readSections runs inside flatMap, so its exceptions (no categories, an empty list) reach
        // the error handler like a failed call.
        ApiProvider.wstyle.getHome(HomePath.Home.url, mapOf())
            .flatMap { response -> readSections(feed, response.body()) }
            .withDefaultSchedulers()
            .subscribe({ sections ->
                loadedFeedType = feed
                // makeRows also updates fashBeautyTab, bestTabs and ranking while it builds.
                homeList.value = makeRows(sections)
                networkState.value = NetworkState.Success
            }, { e ->
                Logger.printStackTrace(e)
                networkState.value = NetworkState.ErrorState(retry = { readHomeApi(true) })
            })
            .addTo(compositeDisposable)
    }

    private fun readSections(feed: String, home: HomeVO?): Single<List<Any?>> {
        // Stored even when null, so homeVO always matches the last response.
        homeVO = home
        val categories = home?.data?.topCategories ?: throw IllegalStateException("no home categories")
        // Example: a stored name that no longer exists falls back to the first category of the
        // feed gender, then to the first category; an empty list makes first() throw.
        val category = categories.firstOrNull { it.name == selectedCategoryType }
            ?: categories.firstOrNull { it.feedType == feed }
            ?: categories.first()
        selectedCategoryType = category.name
        genderCategoryId = category.categoryId.toString()

        val params = mapOf(ParamKey.CategoryId.value to category.categoryId.toString())
        // The shared maps are cleared and refilled, so tab keys written for the previous category
        // do not carry over.
        paramsBySection.values.forEach {
            it.clear()
            it.putAll(params)
        }
        // Beauty (1) only when a tab exists with beauty selected; the first load, with no tab yet,
        // uses fashion (0).
        val tabIndex = if (fashBeautyTab.value?.fashionTabSelected == false) 1 else 0
        val api = ApiProvider.wstyle
        // The zip fails as a whole when any call fails, and makeRows reads the combined list by
        // this argument order: 0 today brand, 1 brand promotion, 2 no-brand promotion, 3 new
        // products, 4 recommend brand, 5 best, 6 dynamic curation, 7 product curation; new
        // products and best get their own HashMap copy of the parameters.
        return Single.zip(
            api.getTodayBrand(HomePath.TodayBrand.url, params),
            api.getBrandPromotion(HomePath.BrandPromotion.url, params).flatMap(ProductCurationApi.BrandPromotionFetcher),
            api.getNoBrandPromotion(HomePath.NoBrandPromotion.url, params),
            api.getNewProducts(ProductCurationApi.ApiEndpoint.NewProducts.url, HashMap(params))
                .flatMap(ProductCurationApi.NewProductsFetcher(paramsBySection, tabIndex)),
            api.getRecommendBrand(HomePath.RecommendBrand.url, params),
            api.getBestProducts(ProductCurationApi.ApiEndpoint.Best.url, HashMap(params))
                .flatMap(BestProductsLoader(paramsBySection, tabIndex)),
            api.getDynamicCuration(HomePath.DynamicCuration.url, params),
            api.getProductCuration(HomePath.ProductCuration.url, params).flatMap(CurationProductFetcher),
            HomeSectionsCombiner
        )
    }

    /** Builds the rows in the feed's order from the combiner's list (see HomeSectionsCombiner). */
    fun makeRows(sections: List<Any?>): List<HomeListItem> {
        val rows = mutableListOf<HomeListItem>()
        // The screen order differs from the zip order; each builder returns an empty list when its
        // section has nothing to show.
        val sectionRows = listOf(
            todayBrandRows(sections[0] as? TodayBrandVO, sections[6] as? DynamicCurationVO),
            curationRows(sections[7] as? ProductCurationVO),
            themeRows(sections[1] as? BrandPromotionVO),
            recommendRows(sections[4] as? RecommendBrandVO),
            tabbedRows(sections[3] as? NewProductsVO, sections[5] as? BestProductVO),
            noBrandRows(sections[2] as? NoBrandPromotionVO)
        )
        // Empty sections add nothing, and a divider goes only between two shown sections; example:
        // today brand (2 rows), no curations, theme (1 row) give brand, web view, divider, theme.
        sectionRows.filter { it.isNotEmpty() }.forEach { section ->
            if (rows.isNotEmpty()) {
                rows.add(HomeListItem(ListViewTypes.DIVIDER).apply { divider = DividerInfo(0f, 0f) })
            }
            section.forEach { row ->
                row.prodCuration?.let { curation ->
                    curation.posOnHomeList = rows.size
                    // Every product on every page points back to its curation.
                    curation.pages.flatten().forEach { it.gaData = curation }
                }
                rows.add(row)
            }
        }
        // These three rows are always added, even when every section was empty.
        rows.add(HomeListItem(ListViewTypes.CHANGE_GENDER))
        rows.add(HomeListItem(ListViewTypes.COMPANY_TERM))
        rows.add(HomeListItem(ListViewTypes.BLANK).apply { blankInfo = HomeListItem.BlankInfo(0) })
        return rows
    }

    private fun todayBrandRows(todayBrand: TodayBrandVO?, dynamic: DynamicCurationVO?): List<HomeListItem> {
        val rows = mutableListOf<HomeListItem>()
        // A today-brand row needs at least one brand; its sub banners may be empty.
        val banners = todayBrand?.data?.brandList.orEmpty().map { TodayBrandDayBanner(it) }
        if (banners.isNotEmpty()) {
            rows.add(HomeListItem(ListViewTypes.TODAY_BRAND_DAY).apply {
                todayBrandDay = TodayBrandDay(banners, todayBrand?.data?.subList.orEmpty().map { TodayBrandDaySubBanner(it) })
            })
        }
        // The web view row depends only on the dynamic curation's HTML, not on the brands.
        if (!dynamic?.data?.htmlDesc.isNullOrEmpty()) {
            rows.add(HomeListItem(ListViewTypes.TODAY_BRAND_DAY_WEBVIEW).apply { webViewInfo = WebViewInfo(dynamic) })
        }
        return rows
    }

    /** Curations of type B show pages of six, the others pages of four; too few products hide one. */
    private fun curationRows(curation: ProductCurationVO?): List<HomeListItem> =
        curation?.data.orEmpty().mapNotNull { data ->
            val typeB = data.type == "B"
            val size = if (typeB) AppConstants.PROD_CURATION_B_MINIMUM else AppConstants.PROD_CURATION_A_MINIMUM
            // Products without a prodVo are dropped before counting.
            val products = data.prodList.orEmpty().mapNotNull { it.prodVo }
            // Fewer products than one full page give no row for that curation.
            if (products.size < size) {
                null
            } else {
                // Only full pages are kept, at most PROD_CURATION_MAX_PAGE of them; example with a
                // page size of 4: ten products chunk into 4, 4 and 2, and the last two are not
                // shown.
                val pages = products.chunked(size).filter { it.size == size }.take(AppConstants.PROD_CURATION_MAX_PAGE)
                HomeListItem(if (typeB) ListViewTypes.PROD_CURATION_B else ListViewTypes.PROD_CURATION).apply {
                    prodCuration = ProdCuration(data, pages)
                }
            }
        }

    private fun themeRows(promotion: BrandPromotionVO?): List<HomeListItem> {
        // Each banner becomes one page with at most three products that have a prodVo.
        val pages = promotion?.data.orEmpty().map { banner ->
            ThemePageData(
                ThemePageBanner(banner.mainTitle, banner.subTitle, banner.imgUrl),
                ThemePageBrand(banner.brandId, banner.brandName),
                banner.prodList.orEmpty().mapNotNull { it.prodVo }.take(3).map { ThemeBrandProduct(it) },
                banner.link
            )
        }
        return if (pages.isEmpty()) listOf() else listOf(HomeListItem(ListViewTypes.THEME).apply {
            themeTitle = promotion?.title
            themePageList = pages
        })
    }

    private fun recommendRows(recommend: RecommendBrandVO?): List<HomeListItem> {
        val brands = recommend?.data.orEmpty().take(AppConstants.MAX_BRANDPICK_COUNT).map { brand ->
            RecommendBrandEach(brand.name, brand.prodList.orEmpty().map {
                RecommendBrandEachProd(it.name, it.imgUrl, it.price, it.discount, it.link)
            }, brand.link)
        }
        // The minimum is checked after the MAX_BRANDPICK_COUNT cap; too few brands give no row.
        return if (brands.size < AppConstants.BRANDPICK_MINIMUM) listOf() else listOf(HomeListItem(ListViewTypes.RECOMMEND).apply {
            recommendBrand = RecommendBrand(recommend?.title, brands)
        })
    }

    /** The fashion/beauty tab, the weekly new products and the best ranking of the selected tab. */
    private fun tabbedRows(newProducts: NewProductsVO?, best: BestProductVO?): List<HomeListItem> {
        val rows = mutableListOf<HomeListItem>()
        // Keeps the user's tab across reloads; with no tab yet the fashion tab is selected.
        val fashionSelected = fashBeautyTab.value?.fashionTabSelected ?: true
        val section = newProducts?.let { newSection(it) }
        // No new products give no tab rows and a null fashBeautyTab, which makes
        // changeFashBeautyTab return at once unless a tab is passed in.
        if (section != null && section.prodList.isNotEmpty()) {
            // Only the selected side gets the loaded section; the other side stays null.
            val tab = FashBeautyTab(
                if (fashionSelected) section else null,
                if (fashionSelected) null else section
            ).apply { fashionTabSelected = fashionSelected }
            fashBeautyTab.value = tab
            // Both rows share one tab object, so a change to it shows in both.
            rows.add(HomeListItem(ListViewTypes.fashbeauty_tab).apply { fashBeautyTab = tab })
            rows.add(HomeListItem(ListViewTypes.NEW_PRODUCT).apply { fashBeautyTab = tab })
        } else {
            fashBeautyTab.value = null
        }
        // Cleared first, so a load without best products leaves no old row for readRankingApi to
        // update.
        ranking = null
        bestTabs = best?.tabs.orEmpty()
        val products = best?.products.orEmpty()
        if (products.isNotEmpty()) {
            val row = Ranking().apply {
                titleText.set(best?.title)
                updateDateTime.set(best?.updateDateTime)
                listFivePieces.set(rankingPages(products))
            }
            ranking = row
            rows.add(HomeListItem(ListViewTypes.RANKING).apply { ranking = row })
        }
        return rows
    }

    private fun newSection(vo: NewProductsVO): FashBeautyTabSection {
        // The tab category id the new-products loader wrote into the shared map; the tab name is
        // null when no tab has that id.
        val tabCategoryId = paramsBySection[HomeSection.WeeklyNew]?.get(ParamKey.TabCategoryId.value)
        return FashBeautyTabSection(
            tabCategoryId,
            vo.tabs?.firstOrNull { it.categoryId == tabCategoryId }?.name,
            vo.mainTitle,
            vo.subTitle,
            vo.products.orEmpty().map { FashBeautyProduct(it) }
        )
    }

    /**
     * Ranks count from 1 in list order, capped at BEST_MAX_COUNT, in pages of five; example:
     * twelve products give pages ranked 1–5, 6–10 and 11–12.
     */
    private fun rankingPages(products: List<ProductVO>): List<List<RankingProduct>> =
        products.take(AppConstants.BEST_MAX_COUNT)
            .mapIndexed { index, product -> RankingProduct(product, index + 1) }
            .chunked(5)

    private fun noBrandRows(noBrand: NoBrandPromotionVO?): List<HomeListItem> {
        val banners = noBrand?.data.orEmpty().map { ThemePageNoBrandBanner(it.mainTitle, it.subTitle, it.imgUrl, it.link) }
        return if (banners.isEmpty()) listOf() else listOf(HomeListItem(ListViewTypes.THEME_NO_BRAND).apply {
            themePageNoBrand = ThemePageNoBrand(noBrand?.title, banners)
        })
    }

    /**
     * Selects the fashion (0) or beauty (1) tab: the weekly new products of the tab are read if
     * not yet loaded, and the ranking row shows the ranking of the tab's first category.
     */
    fun changeFashBeautyTab(position: Int, tab: FashBeautyTab?) {
        // Uses the tab passed in, else the current one; with neither there is nothing to switch.
        val current = tab ?: fashBeautyTab.value ?: return
        // Any position but 0 counts as beauty.
        val fashion = position == 0
        if (current.fashionTabSelected != fashion) {
            current.fashionTabSelected = fashion
        }
        // The selection flag is set before selectedSection is read.
        if (current.selectedSection == null) {
            // Reads with a copy of the weekly-new parameters; the fetcher gets position as the tab
            // index.
            ApiProvider.wstyle.getNewProducts(
                ProductCurationApi.ApiEndpoint.NewProducts.url,
                HashMap(paramsBySection[HomeSection.WeeklyNew] ?: mutableMapOf())
            )
                .flatMap(ProductCurationApi.NewProductsFetcher(paramsBySection, position))
                .withDefaultSchedulers()
                .subscribe({ response ->
                    response.body()?.let {
                        // fashion was fixed at the tap, so a late response fills the side it was
                        // asked for; a response without a body leaves that side empty.
                        if (fashion) current.fashion = newSection(it) else current.beauty = newSection(it)
                    }
                    // Republishing and notifyChange refresh both the LiveData observers and the
                    // bindings of the tab object, even when nothing was loaded.
                    fashBeautyTab.value = current
                    current.notifyChange()
                }, { Logger.printStackTrace(it) })
                .addTo(compositeDisposable)
        } else {
            fashBeautyTab.value = current
            current.notifyChange()
        }
        // The Best section's page shows the same tab (":value" in its address).
        bestTabs.getOrNull(position)?.categoryId?.let { PopupFlag.TAB_CATEGORYID.applyTo(it) }
        // The ranking is read at once, without waiting for the new products.
        readRankingApi(position)
    }

    /**
     * Reads the ranking of a tab: the first call names the tab's categories, the second (chained
     * by RankingMapper) reads the ranking of the first one into the ranking row.
     */
    fun readRankingApi(tabIndex: Int, callback: ((RankingVO?) -> Unit)? = null) {
        // No tab at that index leaves the parameters empty, and the ranking is read without a tab
        // category id.
        val tabCategoryId = bestTabs.getOrNull(tabIndex)?.categoryId
        val params = mutableMapOf<String, String>()
        tabCategoryId?.let { params[ParamKey.TabCategoryId.value] = it }
        ApiProvider.wstyle.getRanking(ProductCurationApi.ApiEndpoint.Ranking.url, params)
            .flatMap(ProductCurationApi.RankingMapper(params))
            .withDefaultSchedulers()
            .subscribe({ response: Response<RankingVO> ->
                val vo = response.body()
                // A title replaces the old one only when present, while the update time and pages
                // are always replaced; a missing body gives empty pages.
                ranking?.apply {
                    vo?.title?.let { titleText.set(it) }
                    updateDateTime.set(vo?.updateDateTime)
                    listFivePieces.set(rankingPages(vo?.products.orEmpty()))
                }
                // Runs even with no ranking row, and gets null for a missing body.
                callback?.invoke(vo)
            }, ProductCurationApi.RankingErrorConsumer { Logger.printStackTrace(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Shows the floating fashion/beauty tab while the list is scrolled past the tab row and still
     * shows the rows that belong to it.
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Without a LinearLayoutManager or rows, the floating tab is left as it is.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val rows = homeList.value ?: return
        // -1 when the list has no tab row, which keeps the floating tab hidden.
        val tabRow = rows.indexOfFirst { it.viewType == ListViewTypes.fashbeauty_tab }
        val lastTabbed = rows.indexOfLast { it.viewType == ListViewTypes.NEW_PRODUCT || it.viewType == ListViewTypes.RANKING }
        val first = manager.findFirstVisibleItemPosition()
        // Example: tab row at 10, new products at 11, ranking at 12: a first visible row of 11 or
        // 12 shows the tab, 10 or 13 hides it.
        val show = tabRow >= 0 && first > tabRow && first <= lastTabbed
        if (showFashBeautyFlTab.value != show) {
            showFashBeautyFlTab.value = show
        }
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Checked only once the scroll stops, so the setting does not flip while moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(-1) is false only at the very top, so pull to refresh works only
            // there.
            isSwipeRefreshEnable.value = !recyclerView.canScrollVertically(-1)
        }
    }
}
