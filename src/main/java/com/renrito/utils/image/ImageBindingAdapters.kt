/*
 * Data-binding adapters that let layout attributes start asynchronous image loads on an ImageView
 * through ImageLoader. Each loading adapter builds a LoadOptions with a leading true flag, a Glide
 * disk cache strategy and AT_LEAST downsampling. It then passes the view, its context and the
 * source to ImageLoader. File paths and URIs cache the decoded resource, while URLs cache the
 * fetched data. Some adapters add corner transforms or resize the view to the loaded bitmap, and
 * one only sets a drawable.
 */
package com.renrito.utils.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import app.imageloader.ImageLoadListener
import app.imageloader.LoadOptions as ImageLoadOptions
import app.imageloader.ImageLoader

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.renrito.utils.getPx
import com.renrito.utils.ScreenUtils
import renrito.com.wondershoplib.prefs.StringUtils

object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["srcPath", "placeholder"], requireAll = false)
    fun ImageView.loadPathAsync(path: String?, placeholder: Drawable? = null) {
        // A load starts when there is a path or at least a placeholder; with neither, nothing is
        // called and the view keeps its current image.
        if (StringUtils.isNotNullEmpty(path) || placeholder != null) {
            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.RESOURCE, DownsampleStrategy.AT_LEAST)
                    .placeholder(placeholder)
                    .fadeInAnimate(true)
                    .build()
            ImageLoader.loadFile(context, path, this, options, null)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["srcUri", "placeholder"], requireAll = false)
    fun ImageView.loadUriAsync(uri: Uri?, placeholder: Drawable? = null) {
        // A URI whose path is null or empty counts as missing, so it only loads when a placeholder
        // is given.
        if ((uri != null && StringUtils.isNotNullEmpty(uri.path)) || placeholder != null) {
            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.RESOURCE, DownsampleStrategy.AT_LEAST)
                    .placeholder(placeholder)
                    .fadeInAnimate(true)
                    .build()
            ImageLoader.load(context, uri, this, options, null)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["srcUrl", "placeholder"], requireAll = false)
    fun ImageView.loadUrlAsync(url: String?, placeholder: Drawable? = null) {
        if (StringUtils.isNotNullEmpty(url) || placeholder != null) {
            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.DATA, DownsampleStrategy.AT_LEAST)
                    .placeholder(placeholder)
                    .fadeInAnimate(true)
                    .build()
            ImageLoader.load(context, url, this, options)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["aspectFitSrcUrl", "placeholder"], requireAll = false)
    fun ImageView.loadUrlAsyncAspectFit(url: String?, placeholder: Drawable? = null) {
        if (StringUtils.isNotNullEmpty(url) || placeholder != null) {
            // Only completion has an effect; start and failure do nothing, so a failed load leaves
            // the view's size as it was.
            val listener = object : ImageLoadListener {
                override fun onLoadStart() {

                }

                override fun onLoadFailed(url: String?, view: ImageView?, e: GlideException?) {

                }

                // Stretches the view to the screen width minus its margins, keeping the bitmap's aspect ratio
                override fun onLoadCompleted(url: String?, view: ImageView?, bitmap: Bitmap) {
                    view?.let {
                        it.context?.let { context ->
                            val screenWidth = ScreenUtils.getScreenWidth(context)
                            // If the layout params are not MarginLayoutParams, both margins count
                            // as 0. Example: a 1080 px screen with 16 px left and right margins
                            // gives a width of 1048.
                            val width = screenWidth - (((it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0))
                            // The ratio is taken in float before truncating. Example: an 800×600
                            // bitmap at width 1048 gives 600 / 800 × 1048 = 786.
                            val height = (bitmap.height.toFloat() / bitmap.width * width).toInt()
                            // FIT_XY stretches the bitmap to the view bounds, which were just set
                            // to the bitmap's own aspect ratio.
                            it.scaleType = ImageView.ScaleType.FIT_XY
                            it.layoutParams.width = width.toInt()
                            it.layoutParams.height = height
                        }
                    }
                }
            }

            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.DATA, DownsampleStrategy.AT_LEAST)
                    .fadeInAnimate(true)
                    .placeholder(placeholder)
                    .build()

            ImageLoader.load(context, url, this, options, listener)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["srcRoundedUrl", "roundImgRadius", "placeholder"], requireAll = false)
    @SuppressLint("CheckResult")
    fun ImageView.loadUrlAsyncRounded(url: String?, radius: Int?, placeholder: Drawable? = null) {
        if (StringUtils.isNotNullEmpty(url) || placeholder != null) {
            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.DATA, DownsampleStrategy.AT_LEAST)
                    .placeholder(placeholder)
                    .fadeInAnimate(true)
                    .build()
            // The transform is added to the options after build(); a null radius means no
            // rounding. The radius goes through getPx first.
            radius?.let { options.transform(RoundedCorners(getPx(it))) }
            ImageLoader.load(context, url, this, options)
        }
    }

    @JvmStatic
    @BindingAdapter("srcDrawable")
    fun ImageView.setDrawableValue(drawable: Drawable?) {
        // A null drawable is ignored, so the previous image stays.
        if(drawable != null)
            setImageDrawable(drawable)
    }

    /**
     * This adapter shares srcRoundedUrl with the single-radius one, and data binding picks between
     * them by which attributes are set. It has no placeholder, and it skips loading whenever the
     * URL is null or empty.
     */
    @JvmStatic
    @BindingAdapter(value = ["srcRoundedUrl", "topRightRadius", "topLeftRadius", "bottomRightRadius", "bottomLeftRadius"], requireAll = false)
    @SuppressLint("CheckResult")
    fun ImageView.loadUrlAsyncRounded(url: String?, topRightRadius: Int?, topLeftRadius: Int?, bottomRightRadius: Int?, bottomLeftRadius: Int) {
        if (StringUtils.isNotNullEmpty(url)) {
            val options = ImageLoadOptions.Builder(true, DiskCacheStrategy.DATA, DownsampleStrategy.AT_LEAST)
                    .fadeInAnimate(true)
                    .build()
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so the
            // arguments are reordered. A missing top or bottom-right radius becomes 0, while
            // bottomLeftRadius is non-null and used directly.
            options.transform(GranularRoundedCorners(getPx(topLeftRadius
                    ?: 0).toFloat(), getPx(topRightRadius
                    ?: 0).toFloat(), getPx(bottomRightRadius
                    ?: 0).toFloat(), getPx(bottomLeftRadius).toFloat()))
            ImageLoader.load(context, url, this, options)
        }
    }
}
