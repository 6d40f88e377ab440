/*
 * Reads the version name from the package manager for the app's own package.
 */
package com.renrito.wondershop.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The installed app's version.
 */
object AppVersionUtil {

    /** The version name of the app, or an empty text when the package cannot be read. */
    @JvmStatic
    fun getVersion(context: Context): String = try {
        // versionName may be null; orEmpty gives the same result as the not-found case.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
