package com.renrito.wondershop.api

/**
 * The app's data calls as the screens ask for them, and the names of their parameters.
 */
interface WStyleApi {

    enum class ParamKey(val value: String) {
        CategoryId("categoryId"),
        TabCategoryId("tabCategoryId"),
        CategoryDepth("categoryDepth")
    }

    enum class SearchParam(val value: String) {
        Query("query"),
        Size("size")
    }

    /** The sections of the home feed, each loaded with its own parameters. */
    enum class HomeSection {
        Best,
        WeeklyNew
    }

    /** The gender the feed is tailored to, as the server and the preference store it. */
    enum class FeedType(val value: String) {
        Women("W"),
        Men("M"),
        Kid("K")
    }
}
