/*
 * Converts dp counts to pixels through getPx, as a Float or an Int.
 */
package com.renrito.utils

/**
 * Sizes given in dp, in pixels: 20.dp as a Float for margin setters, 26.px as an Int for padding.
 */
val Int.dp: Float
    get() = getPx(this).toFloat()

val Int.px: Int
    get() = getPx(this)
