/*
 * View model with one helper that scales a photo to the screen width.
 */
package com.renrito.wondershop.mypage.counsel.vm

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.renrito.wondershop.base.BaseViewModel

/**
 * The attached-photo viewer: fits the loaded photo to the screen width.
 */
class ProductImageViewFragmentVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** The bitmap scaled to the screen width, keeping its proportions; null for an empty bitmap. */
    fun resizeBitmap(context: Context, bitmap: Bitmap): Bitmap? {
        if (bitmap.width <= 0 || bitmap.height <= 0) return null
        val width = context.resources.displayMetrics.widthPixels
        // Returns the original when the width is unknown or already equal.
        if (width <= 0 || width == bitmap.width) return bitmap
        // Long math keeps the product from overflowing Int; for example, 1000x1500 at width 1080
        // becomes 1080x1620, and the height never drops below 1.
        val height = (bitmap.height.toLong() * width / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
