package com.renrito.wondershop.model

/** Follows (or un-follows) the brand with this code. */
class WishBrandRequest(val brandCd: String)
