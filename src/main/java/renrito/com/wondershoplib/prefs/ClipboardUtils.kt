/*
 * Copies text to the system clipboard as plain text with the clip label url, and can confirm with
 * a short toast. A null context does nothing.
 */
package renrito.com.wondershoplib.prefs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardUtils {
    /** Puts the text on the clipboard and, when a message is given, says so in a toast. */
    @JvmStatic
    fun saveClipboard(context: Context?, text: String, message: String?) {
        if (context == null) {
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", text))
        // Only a message that StringUtils.isNotNull accepts shows a toast.
        if (StringUtils.isNotNull(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
