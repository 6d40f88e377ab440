package com.renrito.wondershop.model

/** The no-brand promotion row: its title and banners. */
class ThemePageNoBrand(val title: String?, val bannerList: List<ThemePageNoBrandBanner>)
