package com.renrito.wondershop.model

import androidx.databinding.BaseObservable

/** The picture and titles of a brand theme. */
class ThemePageBanner(val mainTitle: String?, val subTitle: String?, val imgUrl: String?) : BaseObservable()
