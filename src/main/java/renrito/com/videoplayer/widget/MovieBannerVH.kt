/*
 * An abstract RecyclerView row holder that must implement BannerPlayer; it adds a tag taken from
 * the runtime class name and an OS check.
 */
package renrito.com.videoplayer.widget

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that is a banner player (AdBannerVH, AdBannerTargetBrandVH).
 */
abstract class MovieBannerVH(itemView: View) : RecyclerView.ViewHolder(itemView), BannerPlayer {

    protected val TAG: String = javaClass.simpleName

    /** Video banners play from Android 5; older systems show the cover only. */
    @get:JvmName("getSupportOS")
    val isSupportOS: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * A plain function beside the renamed getter, so callers have both forms.
     */
    fun isSupportOS(): Boolean = isSupportOS
}
