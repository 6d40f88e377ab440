package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import com.renrito.network.api.data.wstyle.DynamicCurationVO

/** What a web row or web page shows: a server-written curation, or the address of a page. */
class WebViewInfo(
    val dynamic: DynamicCurationVO? = null,
    val url: String? = null
) : BaseObservable()
