/*
 * Builder values are applied to the inherited RequestOptions once, in init, so the options are
 * complete when build returns. The fade flag is fixed at build time. thumbnailUrl and
 * isWidthFillScale are not set by the builder and must be assigned afterwards.
 */
package app.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options for ImageLoader, with the fade-in flag and the extras ImageLoader reads
 * (thumbnail URL, width-fill scaling). Made through [Builder].
 */
class LoadOptions private constructor(builder: Builder) : RequestOptions() {

    /** Fades the image in when it arrives. */
    val isFadeInAnimate: Boolean = builder.fadeInAnimate

    /** A smaller image shown until the main one arrives. */
    var thumbnailUrl: String? = null

    /** Scales the image to the view's width and sizes the height by the image's ratio. */
    var isWidthFillScale: Boolean = false

    init {
        // The flag is inverted: memoryCache true lets Glide use the memory cache.
        skipMemoryCache(!builder.memoryCache)
        diskCacheStrategy(builder.diskCacheStrategy)
        // Only a strategy or placeholder that was given is applied; null leaves Glide's default in
        // place.
        builder.downsampleStrategy?.let { downsample(it) }
        builder.placeholder?.let { placeholder(it) }
    }

    /**
     * @param memoryCache false keeps the image out of the memory cache
     * @param diskCacheStrategy what is kept in the disk cache
     * @param downsampleStrategy how a large image is scaled down on decoding; Glide's default when
     * null
     */
    class Builder @JvmOverloads constructor(
        internal val memoryCache: Boolean,
        internal val diskCacheStrategy: DiskCacheStrategy,
        internal val downsampleStrategy: DownsampleStrategy? = null
    ) {
        internal var placeholder: Drawable? = null
        /**
         * Stays off unless fadeInAnimate is called with true.
         */
        internal var fadeInAnimate = false

        fun placeholder(placeholder: Drawable?): Builder {
            this.placeholder = placeholder
            return this
        }

        fun fadeInAnimate(fadeInAnimate: Boolean): Builder {
            this.fadeInAnimate = fadeInAnimate
            return this
        }

        fun build(): LoadOptions = LoadOptions(this)
    }
}
