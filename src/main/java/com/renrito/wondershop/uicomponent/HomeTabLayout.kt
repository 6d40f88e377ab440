package com.renrito.wondershop.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The header tabs of the home pager (recommend, best, brand feed, today's brand). */
class HomeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyle)
