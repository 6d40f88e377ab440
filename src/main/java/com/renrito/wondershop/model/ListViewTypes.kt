/*
 * Declaration order fixes each constant's ordinal. Inserting or reordering entries therefore
 * changes the ordinals of everything after them. That matters wherever an ordinal is stored or
 * used as a view type.
 */
package com.renrito.wondershop.model

/**
 * The kinds of rows the app's lists show. Each one has its layout and holder in
 * ViewHolderFactory; the home feed's rows come first, then the inner rows of its pagers, then the
 * search and brand lists.
 */
enum class ListViewTypes {
    TODAY_BRAND_DAY,
    TODAY_BRAND_DAY_BANNER,
    TODAY_BRAND_DAY_BANNER2,
    TODAY_BRAND_DAY_BANNER3,
    TODAY_BRAND_DAY_SUB_BANNER,
    TODAY_BRAND_DAY_WEBVIEW,
    THEME,
    theme_brand_item,
    THEME_NO_BRAND,
    NO_BRAND_THEME_BANNER,
    RECOMMEND,
    RECOMMEND_EACH,
    fashbeauty_tab,
    NEW_PRODUCT,
    NEW_PRODUCT_BANNER,
    RANKING,
    RANKING_BRAND_DAY_BANNER,
    PROD_CURATION,
    PROD_CURATION_A,
    PROD_CURATION_B,
    PROD_CURATION_C,
    MAIN_BRAND_TAB,
    MAIN_BRAND_PROD,
    CHANGE_GENDER,
    COMPANY_TERM,
    DIVIDER,
    BLANK,
    RECENT_BRAND_HISTORY_CATEGORY,
    RECENT_BRAND_HISTORY_HEADER,
    RECENT_BRAND_HISTORY_TITLE,
    RECENT_BRAND_HISTORY_TOP_DATE,
    RECENT_BRAND_HISTORY_DATE,
    RECENT_BRAND_HISTORY_DEAL,
    RECENT_BRAND_HISTORY_DELETE_ALL,
    ALL_BRAND_LIST,
    ALL_BRAND_HEADER,
    ALL_BRAND_INDEX,
    RECENT_KEYWORD_ITEM,
    SEARCH_SUGGEST_LOCAL,
    SEARCH_SUGGEST_PRODUCT,
    SEARCH_SUGGEST_BRAND;

    /** The shorter names the search screens use for the same rows. */
    companion object {
        @JvmField val HISTORY_HEADER = RECENT_BRAND_HISTORY_HEADER
        @JvmField val HISTORY_TITLE = RECENT_BRAND_HISTORY_TITLE
        @JvmField val HISTORY_TOP_DATE = RECENT_BRAND_HISTORY_TOP_DATE
        @JvmField val HISTORY_DATE = RECENT_BRAND_HISTORY_DATE
        @JvmField val HISTORY_DEAL = RECENT_BRAND_HISTORY_DEAL
        @JvmField val HISTORY_DELETEALL = RECENT_BRAND_HISTORY_DELETE_ALL
        @JvmField val SEARCH_SUGGEST_PROD = SEARCH_SUGGEST_PRODUCT
    }
}
