/*
 * Makes a WebView visible again when run, usually after being posted with a delay.
 */
package com.renrito.wondershop.fragment.main

import android.view.View
import android.webkit.WebView

/**
 * 웹뷰를 다시 보이게 하는 Runnable
 */
internal class SetVisibleRunnable(val view : WebView) : Runnable {

    override fun run() {
        view.visibility = View.VISIBLE
    }
}
