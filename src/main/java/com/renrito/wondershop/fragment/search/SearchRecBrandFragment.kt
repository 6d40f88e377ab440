package com.renrito.wondershop.fragment.search

/**
 * The search tab's main page: the search box, the category tabs with their categories, and the
 * recently viewed deals and brands.
 */
class SearchRecBrandFragment : SearchRecBrandFragment2()
