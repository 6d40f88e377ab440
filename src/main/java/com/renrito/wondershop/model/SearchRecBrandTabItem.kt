package com.renrito.wondershop.model

/** A category tab: its name and its categories. */
class SearchRecBrandTabItem(val name: String?, val list: List<SearchRecBrandCategory>)
