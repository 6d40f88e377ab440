package com.renrito.wondershop.model

/** A stored search keyword as the history list shows it. */
class SearchInputKeyword(val uId: Int, val keyword: String, val timestamp: Long)
