/*
 * Looks up the app's own ApplicationInfo with GET_META_DATA and returns the value under a key as a
 * string. A value of another type, such as an integer, comes back through toString.
 */
package renrito.com.wondershoplib.pay

import android.content.Context
import android.content.pm.PackageManager
import app.log.Logger

/** Reads the application's meta-data from the manifest. */
class WmpMetaUtils(private val context: Context) {

    /** The value under the key, or null when the manifest has none. */
    fun getString(key: String): String? {
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares none, which also gives null.
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // On a failed lookup of the package the error is only logged, and the caller gets
            // null.
            Logger.printStackTrace(e)
            null
        }
    }
}
