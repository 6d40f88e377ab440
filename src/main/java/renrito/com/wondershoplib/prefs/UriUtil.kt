package renrito.com.wondershoplib.prefs

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import app.log.Logger

import java.io.File

object UriUtil {

    @JvmStatic
    fun fromFile(context: Context, file: File): Uri? {
        var fileUri: Uri? = null
        try {
            fileUri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }

        return fileUri
    }

}
