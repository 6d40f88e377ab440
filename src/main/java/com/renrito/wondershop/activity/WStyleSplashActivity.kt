/*
 * Ties the shared splash flow to this app's home, WStyleHomeActivity.
 */
package com.renrito.wondershop.activity

import android.app.Activity

/**
 * The launcher: the app's splash, which hands over to [WStyleHomeActivity].
 */
class WStyleSplashActivity : SplashActivity() {
    override val homeActivityClass: Class<out Activity> = WStyleHomeActivity::class.java
}
