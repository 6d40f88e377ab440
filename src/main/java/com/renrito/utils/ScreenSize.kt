/*
 * Extension properties that give screen, client and status-bar sizes for a Context or a Fragment.
 * Each access asks ScreenUtils again, so nothing is cached. The Fragment versions go through
 * requireContext(), so reading them while the fragment is not attached throws
 * IllegalStateException.
 */
package com.renrito.utils

import android.content.Context
import androidx.fragment.app.Fragment

val Context.clientHeight: Int
    get() = ScreenUtils.getClientHeight(this)

val Context.screenHeight: Int
    get() = ScreenUtils.getScreenHeight(this)

val Context.screenWidth: Int
    get() = ScreenUtils.getScreenWidth(this)

val Context.statusBarHeight: Int
    get() = ScreenUtils.getStatusBarHeight(this)

val Fragment.clientHeight: Int
    get() = ScreenUtils.getClientHeight(requireContext())

val Fragment.screenHeight: Int
    get() = ScreenUtils.getScreenHeight(requireContext())

val Fragment.screenWidth: Int
    get() = ScreenUtils.getScreenWidth(requireContext())

val Fragment.statusBarHeight: Int
    get() = ScreenUtils.getStatusBarHeight(requireContext())
