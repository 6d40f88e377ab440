/*
 * Callers implement all three methods. The address and view may be null, and a failure may come
 * without an exception.
 */
package app.imageloader

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException

/**
 * Told when an ImageLoader load starts, completes (with the bitmap) or fails.
 */
interface ImageLoadListener {
    fun onLoadStart()

    fun onLoadCompleted(url: String?, view: ImageView?, bitmap: Bitmap)

    fun onLoadFailed(url: String?, view: ImageView?, e: GlideException?)
}
