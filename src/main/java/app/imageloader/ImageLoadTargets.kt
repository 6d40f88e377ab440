/*
 * Two kinds of hook live here: listeners that only report how a load ended, and targets that put
 * the image into a view. Preloads get the bitmap through BitmapPreloadTarget. Loads into a view
 * use a listener that converts the resource to a bitmap for the caller and returns false, so Glide
 * still gives the resource to the target. The view targets resize the view before showing the
 * image when widthFillScale is set.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.log.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/*
 * The Glide listeners and targets ImageLoader uses: each one passes the result of one load on to
 * the caller's ImageLoadListener, with the address the caller asked for (loadSrc) when it is text.
 * The constructor arguments name the request (preload flag, options, Glide source, load type and
 * the context it runs for); they are logged with failures.
 */

private fun urlOf(loadSrc: Any?): String? = loadSrc as? String ?: loadSrc?.toString()

/**
 * Returns the drawable's own bitmap when it has one, so the caller shares it; otherwise it draws
 * the drawable into a new ARGB bitmap.
 */
private fun toBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap
    }
    // A drawable with no intrinsic size, such as a plain color, gets a 1x1 bitmap.
    val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
    val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, or the drawable paints nothing into the canvas.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

/** Gives the bitmap of a preload (a load without a view) to the listener. */
internal class BitmapPreloadTarget(
    private val preload: Boolean,
    private val listener: ImageLoadListener,
    private val options: LoadOptions,
    private val source: Any?,
    private val loadSrc: Any?,
    private val imageView: ImageView?,
    private val loadType: Any,
    private val context: Any
) : CustomTarget<Bitmap>() {
    /**
     * A preload has no view of its own, so imageView is whatever the caller passed, possibly null.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.onLoadCompleted(urlOf(loadSrc), imageView, resource)
    }

    /**
     * Glide gives a target no exception here, so the listener receives null as the cause.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        Logger.d(ImageLoader.TAG, "preload failed [$loadType] [$source] preload=[$preload]")
        listener.onLoadFailed(urlOf(loadSrc), imageView, null)
    }

    /**
     * Nothing to release here: the bitmap went to the listener, and this target shows nothing
     * itself.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

/**
 * Tells the listener how a load into a view ended, with the image as a bitmap; Glide still sets
 * the image itself.
 */
internal abstract class ViewLoadListener<T : Any>(
    private val listener: ImageLoadListener?,
    private val source: Any?,
    private val loadSrc: Any?,
    private val imageView: ImageView?,
    private val loadType: Any
) : RequestListener<T> {
    /**
     * Turns the loaded resource into the bitmap that onLoadCompleted receives; each subclass
     * decides how.
     */
    protected abstract fun bitmapOf(resource: T): Bitmap

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        Logger.d(ImageLoader.TAG, "load failed [$loadType] [$source] $e")
        listener?.onLoadFailed(urlOf(loadSrc), imageView, e)
        // Returning false lets Glide carry on with its own failure handling, such as showing an
        // error drawable on the target.
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        listener?.onLoadCompleted(urlOf(loadSrc), imageView, bitmapOf(resource))
        // Returning false lets Glide still set the resource on the target; true would stop it from
        // doing so.
        return false
    }
}

/** A bitmap load into a view. */
internal class BitmapLoadListener(
    preload: Boolean,
    listener: ImageLoadListener?,
    options: LoadOptions,
    source: Any?,
    loadSrc: Any?,
    imageView: ImageView?,
    loadType: Any,
    context: Any
) : ViewLoadListener<Bitmap>(listener, source, loadSrc, imageView, loadType) {
    override fun bitmapOf(resource: Bitmap): Bitmap = resource
}

/** A drawable load into a view (animated images); the listener gets a bitmap of the drawable. */
internal class DrawableLoadListener(
    preload: Boolean,
    listener: ImageLoadListener?,
    options: LoadOptions,
    source: Any?,
    loadSrc: Any?,
    imageView: ImageView?,
    loadType: Any,
    context: Any
) : ViewLoadListener<Drawable>(listener, source, loadSrc, imageView, loadType) {
    /**
     * Goes through toBitmap, which draws the drawable once, so an animated image reaches the
     * listener as a single still bitmap.
     */
    override fun bitmapOf(resource: Drawable): Bitmap = toBitmap(resource)
}

/** Sets the view's height to the image's ratio at the view's width. */
private fun fitHeightToWidth(view: ImageView, imageWidth: Int, imageHeight: Int) {
    // Read from the current layout; before layout it is 0, and the height is left unchanged.
    val width = view.width
    if (width > 0 && imageWidth > 0) {
        view.layoutParams?.let {
            // Integer math cuts off fractions; for example, a 1080-wide view and a 600x400 image
            // give 1080*400/600 = 720.
            it.height = width * imageHeight / imageWidth
            // Setting the params again makes the view lay out with the new height.
            view.layoutParams = it
        }
    }
}

/** Shows a bitmap in the view; with widthFillScale the view's height follows the image's ratio. */
internal class BitmapViewTarget(view: ImageView, private val widthFillScale: Boolean) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (widthFillScale && resource != null) {
            // Resizes first, so the image is shown at the final height.
            fitHeightToWidth(view, resource.width, resource.height)
        }
        super.setResource(resource)
    }
}

/** Shows a drawable in the view; with widthFillScale the view's height follows the image's ratio. */
internal class DrawableViewTarget(view: ImageView, private val widthFillScale: Boolean) : DrawableImageViewTarget(view) {
    override fun setResource(resource: Drawable?) {
        if (widthFillScale && resource != null) {
            // A drawable without a positive intrinsic width leaves the view's height unchanged.
            fitHeightToWidth(view, resource.intrinsicWidth, resource.intrinsicHeight)
        }
        super.setResource(resource)
    }
}
