package com.renrito.wondershop.model

import androidx.fragment.app.Fragment

/**
 * One page of the home pager: its index in the server's section list, title, the fragment class
 * that shows it, and for web pages the address and section id.
 */
data class HomeViewPagerData(
    val index: Int,
    val title: String,
    val fragment: Class<out Fragment>,
    val url: String,
    val locId: String
)
