/*
 * Data-binding adapters that tint ImageView drawables, size views and load images through Glide
 * from layout attributes. Most loaders first handle a missing url by clearing the view or showing
 * the error drawable, then build a Glide request from the url, and most add a cross-fade on
 * Android O and later. They then apply any crop or corner transform and start the load into the
 * view. The rounded variants read their radius from DimenResIds.ws_prod_thumb_corner, and the
 * errorDrawable variants also hand that drawable to Glide for failed loads.
 */
package app.imageadapter

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.kit.getResourceId
import app.kit.getScreenSize
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import renrito.com.wondershoplib.DimenResIds

object ImageBindingAdapters {

    @BindingAdapter( "changeImageColor" )
    @JvmStatic
    fun changeImageColor(imageView: ImageView, color: Int ) {
        // A view without a drawable is left untouched. SRC_ATOP paints the color only where the
        // drawable is opaque, so its shape stays and its own colors are replaced; API 29 and later
        // use BlendModeColorFilter, older versions the PorterDuff form of the same mode.
        imageView.drawable?.apply {
            val imageColor = color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(imageColor, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                setColorFilter(imageColor, PorterDuff.Mode.SRC_ATOP)
            }

        }
    }

    @BindingAdapter( "loadImage" )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
    ) {

        // Null, empty or whitespace-only urls clear the image instead of starting a request.
        if (url.isNullOrBlank()) {
            imageView.setImageBitmap(null)
            return
        }

        val req = Glide.with(imageView)
            .load(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }
        req.into(imageView) ?: imageView.setImageBitmap(null)

    }

    @BindingAdapter( "loadImage", "noFadeEffect" )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        noFadeEffect : Boolean
    ) {


        // Unlike the other loaders, this one has no url check, so a null or blank url goes to
        // Glide as is.
        val req = Glide.with(imageView)
            .load(url)

        if (noFadeEffect) {
            Logger.debug("no fade effect")
        }
        else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                // Only when fading on API 26 and later: a copy at one tenth of the target size
                // loads first and is shown until the full image arrives.
                req.thumbnail(0.1f)
            }

        }

        // Center-crop applies in both the fade and the no-fade paths.
        req.centerCrop().into(imageView)

    }


    @BindingAdapter(
        "loadImage",
        "errorDrawable",
    )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        errorDrawable: Drawable?
    ) {
        // A missing url shows errorDrawable directly, the same drawable Glide is given for a
        // failed load.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(errorDrawable)
            return
        }

        val req = Glide.with(imageView)
            .load(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }
        req
            .error(errorDrawable)
            .into(imageView) ?: imageView.setImageDrawable(errorDrawable)

    }


    @BindingAdapter( "loadImageResource" )
    @JvmStatic
    fun loadImageResource(imageView: ImageView, resName: String) {
        val context = imageView.context ?: return
        val resId : Int = context.getResourceId(resName,"drawable", imageView.context.packageName)
        // A non-positive id leaves the view's current image unchanged rather than clearing it.
        if (resId > 0) imageView.setImageResource(resId)

    }

    @BindingAdapter( "loadRoundCornerImage" )
    @JvmStatic
    fun loadRoundCornerImage(imageView: ImageView, url: String?) {

        // isNullOrEmpty here, so a whitespace-only url still goes to Glide, unlike loadImage.
        if (url.isNullOrEmpty()) {
            imageView.setImageBitmap(null)
            return
        }


        val context = imageView.context
        // Radius in whole pixels from the shared thumbnail-corner dimension, so it scales with
        // screen density.
        val corner = context.getResources().getDimensionPixelSize(DimenResIds.ws_prod_thumb_corner)

        val req = Glide.with(imageView)
            .load(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }

        // Order matters: CenterCrop runs before RoundedCorners, so the corners are cut on the already
        // transformed bitmap.
        req
            .transform(CenterCrop(), RoundedCorners(corner))
            .into(imageView) ?: imageView.setImageBitmap(null)
    }


    @BindingAdapter( "loadBottomRoundCornerImage" )
    @JvmStatic
    fun loadBottomRoundCornerImage(imageView: ImageView, url: String?) {

        if (url.isNullOrEmpty()) {
            imageView.setImageBitmap(null)
            return
        }


        val context = imageView.context
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // this pixel radius goes only to the last two.
        val corner = context.getResources().getDimensionPixelSize(DimenResIds.ws_prod_thumb_corner)

        val req = Glide.with(imageView)
            .load(url)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }

        // only the bottom corners are rounded
        req
            .transform(CenterCrop(), GranularRoundedCorners(0f, 0f, corner.toFloat(), corner.toFloat()))
            .into(imageView) ?: imageView.setImageBitmap(null)
    }


    @BindingAdapter( "loadRoundCornerImage",  "errorDrawable" )
    @JvmStatic
    fun loadRoundCornerImage(imageView: ImageView, url: String?, errorDrawable: Drawable?) {

        // This blank check differs from the url-only loadRoundCornerImage, which clears the view
        // only for null or empty urls.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(errorDrawable)
            return
        }


        val context = imageView.context
        val corner = context.getResources().getDimensionPixelSize(DimenResIds.ws_prod_thumb_corner)

        val req = Glide.with(imageView)
            .load(url)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            req.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }

        // A failed load shows errorDrawable; a blank url shows it too, through the early return
        // above.
        req
            .transform(CenterCrop(), RoundedCorners(corner))
            .error(errorDrawable)
            .into(imageView) ?:  imageView.setImageDrawable(errorDrawable)
    }


    @BindingAdapter( "profileImage" )
    @JvmStatic
    fun profileImage(imageView: ImageView, url: String?) {

        if (url.isNullOrBlank()) {
            imageView.setImageBitmap(null)
            return
        }

        // circleCropTransform crops to a circle, and a copy at one fifth of the target size loads
        // first; no cross-fade is set on this path.
        Glide
            .with(imageView)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .thumbnail(0.2f)
            .into(imageView) ?: imageView.setImageBitmap(null)
    }


    @BindingAdapter( "profileImage",  "errorDrawable" )
    @JvmStatic
    fun profileImage(imageView: ImageView, url: String?, errorDrawable: Drawable?) {

        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(errorDrawable)
            return
        }

        Glide
            .with(imageView)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .thumbnail(0.2f)
            .error(errorDrawable)
            .into(imageView) ?: imageView.setImageDrawable(errorDrawable)
    }

    @BindingAdapter( "sizeByRatio" )
    @JvmStatic
    fun sizeByRatio(imageView: ImageView, ratio: Float) {
        val param : ViewGroup.LayoutParams = imageView.getLayoutParams()
        // Takes the x component of getScreenSize, and the view becomes a square of that times
        // ratio, truncated: x 1080 and ratio 0.5 give 540 by 540 pixels.
        val screenY: Int = imageView.context.getScreenSize().x
        val size = (screenY*ratio).toInt()
        param.width = size
        param.height = size
        // setLayoutParams is called again so the view requests a new layout with the changed size.
        imageView.setLayoutParams(param)
    }

}
