package com.renrito.wondershop.model

/** The brand a theme is about. */
class ThemePageBrand(val brandId: String?, val name: String?)
