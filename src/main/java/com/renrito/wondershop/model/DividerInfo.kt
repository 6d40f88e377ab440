package com.renrito.wondershop.model

import androidx.databinding.BaseObservable

/** A line between home sections: its margins in dp, and whether the line or the bottom margin is hidden. */
class DividerInfo(
    val topMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val hideBar: Boolean = false,
    val hideBottomMargin: Boolean = false
) : BaseObservable()
