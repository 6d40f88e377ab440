/*
 * Forwards to CacheUtil.getFileProviderDirectory, exposed as a static method to Java callers
 * through JvmStatic.
 */
package renrito.com.wondershoplib.prefs

import android.content.Context
import java.io.File

object FileProviderUtil {
    /** The folder under the shared file provider's root (see CacheUtil.getFileProviderDirectory). */
    @JvmStatic
    fun getFileProviderDirectory(context: Context, dir: String): File = CacheUtil.getFileProviderDirectory(context, dir)
}
