/*
 * Thin forwards to ScreenUtils, so Kotlin callers can write context.getScreenWidth() instead.
 */
package com.renrito.utils

import android.content.Context

/**
 * Function forms of the ScreenUtils measures.
 */
fun Context.getScreenWidth(): Int = ScreenUtils.getScreenWidth(this)

fun Context.getStatusBarHeight(): Int = ScreenUtils.getStatusBarHeight(this)

fun getClientHeight(context: Context): Int = ScreenUtils.getClientHeight(context)
