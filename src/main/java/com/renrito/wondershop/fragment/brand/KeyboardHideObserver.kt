/*
 * Hides the soft keyboard for the brand fragment's activity when true is observed. False is
 * ignored, and a failed cast is only logged.
 */
package com.renrito.wondershop.fragment.brand

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.util.KeyboardUtil

/**
 * 키보드 감추기를 관찰하는 클래스
 */
class KeyboardHideObserver<T>(
    private val brandFragment: SearchAllBrandFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        try {

            if (it as Boolean) {

                KeyboardUtil.hideKeyboard(brandFragment.activity)
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
