/*
 * Routes image requests from views, fragments, activities or contexts into Glide, turning each
 * public call into one private load path. doLoad turns the caller's source into a Glide model,
 * picks a request manager from the context, then builds either a bitmap request or a drawable
 * request. Progress reaches callers through an ImageLoadListener wrapped in listener or target
 * classes. The String preload overload and download bypass doLoad and return a FutureTarget that
 * the caller polls.
 */
package app.imageloader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.FutureTarget
import java.io.File

object ImageLoader {
    const val TAG = "ImageLoader"

    /**
     * NONE keeps Glide from scaling images down during decoding, and RESOURCE caches only the
     * decoded resource on disk; defaultOptions uses both.
     */
    private val downSampleStrategy = DownsampleStrategy.NONE
    private val diskCacheStrategy = DiskCacheStrategy.RESOURCE

    /**
     * Picks the Glide pipeline: BITMAP and FILE use asBitmap, FILE also reads a String as a local
     * path, and UNKNOWN falls through to the drawable pipeline.
     */
    private enum class LoadType {
        BITMAP,
        FILE,
        UNKNOWN
    }

    /**
     * Every public entry point that accepts a null LoadOptions uses this value in its place.
     */
    private fun defaultOptions(): LoadOptions {
        return LoadOptions.Builder(true, diskCacheStrategy, downSampleStrategy).build()
    }

    /**
     * Drawable 转 Bitmap，BitmapDrawable 直接返回其自带的位图
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The view path runs in this order: turn loadSrc into a model, pick a request manager, then
     * take one of three branches. preload wins over loadType, and the two non-preload branches
     * differ only in bitmap versus drawable decoding.
     */
    private fun doLoad(
        context: Any,
        loadSrc: Any?,
        imageView: ImageView?,
        options: LoadOptions,
        preload: Boolean,
        loadType: LoadType,
        imageLoadListener: ImageLoadListener?
    ) {
        Logger.debug(TAG, "doLoad() preload = [$preload] url = [$loadSrc]")
        // source stays null for a null loadSrc, an empty String or any other type, such as a Long,
        // and the request then starts with a null model.
        var source: Any? = null

        if (loadSrc != null) {
            when (loadSrc) {
                is String -> {
                    if (loadSrc.isNotEmpty()) {
                        // For "/sdcard/a.jpg", FILE gives File("/sdcard/a.jpg"), while BITMAP or
                        // UNKNOWN wraps it in GlideUrl as if it were a network address.
                        source = if (loadType == LoadType.FILE) File(loadSrc) else GlideUrl(loadSrc)
                    }
                }
                is Int -> {
                    source = loadSrc
                }
                is Bitmap -> {
                    source = loadSrc
                }
                is Drawable -> {
                    source = loadSrc
                }
                is Uri -> {
                    source = loadSrc
                }
            }
        }

        val requestManager = getRequestManager(context)
        // If no manager comes back, nothing loads and the listener never gets onLoadStart.
        if (requestManager != null) {
            if (preload) {
                // Preloading always decodes a bitmap, whatever loadType is; imageView is passed to
                // the preload target but is not loaded into here.
                val requestBuilder = requestManager.asBitmap()
                imageLoadListener?.onLoadStart()

                val height = options.overrideHeight
                val width = options.overrideWidth
                val futureTarget = requestBuilder.load(source).apply(options)
                // The preload target is attached only when a listener exists, because otherwise no
                // one would receive the result.
                imageLoadListener?.let {
                    val glideTarget = BitmapPreloadTarget(preload, it, options, source, loadSrc, imageView, loadType, context)
                    futureTarget.into(glideTarget)
                }
                // Both sizes must be positive: 300x200 preloads at that size, while 300x0 falls
                // back to the unsized preload().
                if (height > 0 && width > 0) {
                    futureTarget.preload(width, height)
                }else{
                    futureTarget.preload()
                }
            } else if (loadType == LoadType.BITMAP || loadType == LoadType.FILE) {
                var bitmapBuilder = requestManager.asBitmap().load(source).apply(options)
                if (options.isFadeInAnimate) {
                    // The cross-fade lasts 500 ms.
                    bitmapBuilder = bitmapBuilder.transition(withCrossFade(500)) as RequestBuilder<Bitmap> // 渐显动画
                }
                // 预览图
                if (options.thumbnailUrl != null && !options.thumbnailUrl.isNullOrEmpty()) {
                    val thumbnailRequest = bitmapBuilder.clone()
                    bitmapBuilder = bitmapBuilder.thumbnail(thumbnailRequest.load(options.thumbnailUrl))
                }
                // onLoadStart fires before into() starts the request, so the listener sees the
                // start before any result.
                imageLoadListener?.onLoadStart()
                bitmapBuilder = bitmapBuilder.listener(
                    BitmapLoadListener(preload, imageLoadListener, options, source, loadSrc, imageView, loadType, context)) as RequestBuilder<Bitmap>

                // imageView must be non-null here; the only caller that passes null also sets
                // preload to true, so it never reaches this branch.
                bitmapBuilder.into(BitmapViewTarget(imageView!!, options.isWidthFillScale))
            } else {
                // Without asBitmap, Glide decodes into a Drawable, so the UNKNOWN type ends up in
                // this branch.
                var rb : RequestBuilder<Drawable>? = requestManager.load(source).apply(options)

                if (options.isFadeInAnimate) {
                    rb = rb!!.transition(DrawableTransitionOptions.withCrossFade(500))// 渐显动画
                }

                // 预览图逻辑
                if (options.thumbnailUrl != null && !options.thumbnailUrl.isNullOrEmpty()) {
                    val thumbnailRequest = rb!!.clone()
                    rb = rb.thumbnail(thumbnailRequest.load(options.thumbnailUrl))
                }
                imageLoadListener?.onLoadStart()

                val newTarget = DrawableLoadListener(preload, imageLoadListener, options, source, loadSrc, imageView, loadType, context)
                // DrawableLoadListener receives the request events, and DrawableViewTarget puts
                // the result in the view.
                rb!!.listener(newTarget).into(DrawableViewTarget(imageView!!, options.isWidthFillScale))
            }
        }
    }

    /**
     * Activity.isDestroyed needs API 17, which is why the lint check is suppressed.
     */
    @SuppressLint("NewApi")
    private fun getRequestManager(context: Any): RequestManager? {
        val requestManager: RequestManager?
        if (context is Fragment) {
            requestManager = Glide.with(context)
        } else if (context is Activity) {
            // Glide will not start a load tied to a destroyed Activity, so the request is tied to
            // the application context instead.
            if(context.isDestroyed) return Glide.with(context.applicationContext)
            requestManager = Glide.with(context)
        } else if (context is View) {
            requestManager = Glide.with(context)
        } else {
            // Any context that is not a Fragment, Activity, View or Context fails this cast with
            // ClassCastException.
            requestManager = Glide.with(context as Context)
        }
        return requestManager
    }

    /**
     * Returns null for a null or empty url; otherwise the returned FutureTarget's get() blocks
     * until the file is cached, so callers should call it off the main thread.
     */
    fun download(context: Context, url: String?): FutureTarget<File>? {
        if (url == null || url.isEmpty()) {
            return null
        }

        Logger.debug(TAG, "download() url = [$url]")
        return Glide.with(context).download(url).submit()
    }

    @JvmOverloads
    fun load(
        context: Any,
        url: String?,
        iv: ImageView,
        options: LoadOptions? = null,
        listener: ImageLoadListener? = null
    ) {
        // A String given here goes through BITMAP, so it is always treated as a network URL.
        doLoad(context, url, iv, options ?: defaultOptions(), false, LoadType.BITMAP, listener)
    }

    @JvmOverloads
    fun loadEx(context: Any, url: String?, iv: ImageView, options: LoadOptions, listener: ImageLoadListener? = null) {
        // UNKNOWN sends the request down the drawable pipeline, and the caller must pass options.
        doLoad(context, url, iv, options, false, LoadType.UNKNOWN, listener)
    }

    fun loadFile(context: Any, url: String?, iv: ImageView, options: LoadOptions, listener: ImageLoadListener?) {
        // FILE makes doLoad read url as a local file path.
        doLoad(context, url, iv, options, false, LoadType.FILE, listener)
    }

    @JvmOverloads
    fun preload(context: Any, url: String?, options: LoadOptions? = null): FutureTarget<Bitmap>? {
        val opts = options ?: defaultOptions()
        if (url == null || url.isEmpty()) {
            return null
        }
        val requestManager = getRequestManager(context)
        if (requestManager != null) {
            val xRequestBuilder = requestManager.asBitmap()
            if (xRequestBuilder != null) {
                val glideUrl: GlideUrl? = GlideUrl(url)
                Logger.debug(TAG, "doPreload() url = [$url]")
                // Transformations are dropped so the preloaded bitmap is decoded without any
                // transformation applied.
                opts.dontTransform()
                val requestBuilder = xRequestBuilder.apply(opts).load(glideUrl)
                // With a size, for example 400x300, submit uses that size; otherwise submit()
                // loads at the original size.
                return if (opts.overrideWidth > 0 && opts.overrideHeight > 0)
                    requestBuilder.submit(opts.overrideWidth, opts.overrideHeight)
                else
                    requestBuilder.submit()
            }
        }
        return null
    }

    @JvmOverloads
    fun preload(context: Any, url: String?, options: LoadOptions? = null, listener: ImageLoadListener?) {
        // This overload routes through doLoad with preload = true and no view, so results reach
        // the listener only.
        doLoad(context, url, null, options ?: defaultOptions(), true, LoadType.BITMAP, listener)
    }

    /**
     * 本地图片加载
     */
    @JvmOverloads
    fun load(
        context: Any,
        uri: Uri?,
        iv: ImageView,
        options: LoadOptions? = null,
        listener: ImageLoadListener? = null
    ) {
        // A Uri goes to Glide unchanged and is decoded as a bitmap.
        doLoad(context, uri, iv, options ?: defaultOptions(), false, LoadType.BITMAP, listener)
    }

    @JvmOverloads
    fun load(
        context: Any,
        resId: Int,
        iv: ImageView,
        options: LoadOptions? = null
    ) {
        // Resource ids go to Glide as an Int model and report to no listener.
        doLoad(context, resId, iv, options ?: defaultOptions(), false, LoadType.BITMAP, null)
    }

    @JvmOverloads
    fun load(
        context: Any,
        bitmap: Bitmap,
        iv: ImageView,
        options: LoadOptions? = null
    ) {
        // An in-memory Bitmap still goes through Glide, so the options, fade and view target still
        // apply.
        doLoad(context, bitmap, iv, options ?: defaultOptions(), false, LoadType.BITMAP, null)
    }

    @JvmOverloads
    fun load(
        context: Any,
        drawable: Drawable,
        iv: ImageView,
        options: LoadOptions? = null
    ) {
        // A Drawable is loaded through the asBitmap branch like the other BITMAP sources.
        doLoad(context, drawable, iv, options ?: defaultOptions(), false, LoadType.BITMAP, null)
    }
}
