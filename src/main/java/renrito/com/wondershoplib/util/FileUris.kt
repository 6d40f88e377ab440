package renrito.com.wondershoplib.util

import android.content.Context
import android.net.Uri
import renrito.com.wondershoplib.prefs.UriUtil
import java.io.File

/** A content uri other apps may write the file through (see UriUtil.fromFile). */
fun fromFile(context: Context, file: File): Uri? = UriUtil.fromFile(context, file)
