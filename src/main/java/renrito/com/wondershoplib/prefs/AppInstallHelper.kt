/*
 * Helpers for other apps: a package manager lookup to tell whether one is installed, and opening
 * its store page with a web fallback.
 */
package renrito.com.wondershoplib.prefs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.util2.LogUtil

object AppInstallHelper {
    private const val MARKET_DETAILS = "market://details?id="
    private const val PLAY_STORE_DETAILS = "https://play.google.com/store/apps/details?id="

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the app is installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Opens the app's page in the Play Store app, or in the browser when the store is missing. */
    @JvmStatic
    fun openAppInPlayStore(context: Context, packageName: String) {
        // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DETAILS + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e2: ActivityNotFoundException) {
                // When neither the store nor a browser can open it, the failure is only logged and
                // the caller gets no signal.
                LogUtil.except(e2)
            }
        }
    }
}
