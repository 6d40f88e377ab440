package com.renrito.wondershop.uicomponent.navigation

/**
 * Names of the arguments passed between the home's tab pages.
 */
enum class NavigationArgKey(val value: String) {
    /** Simple class name of the page the search tab should open on arrival. */
    SearchMoveClassName("SearchMoveClassName")
}
