/*
 * Forwards to UriUtil.fromFile unchanged; the result may be null, as its type allows.
 */
package renrito.com.wondershoplib.prefs

import android.content.Context
import android.net.Uri
import java.io.File

object FileUriUtil {
    /** A uri other apps can use for the file (see UriUtil.fromFile). */
    @JvmStatic
    fun fromFile(context: Context, file: File): Uri? = UriUtil.fromFile(context, file)
}
