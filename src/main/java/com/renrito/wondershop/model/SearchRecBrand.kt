package com.renrito.wondershop.model

/** The rows of the search main list. */
class SearchRecBrand(val list: List<SearchRecBrandDatum>)
