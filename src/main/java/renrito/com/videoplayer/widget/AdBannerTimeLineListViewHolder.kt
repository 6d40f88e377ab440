/*
 * An abstract FrameLayout that must implement BannerPlayer and update, which receives the hosting
 * list (possibly null) and the item to show.
 */
package renrito.com.videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import renrito.com.videoplayer.data.AdBannerItem

/**
 * A banner player that is a view of its own, for lists whose rows hold it
 * (AdBannerTimeLineRvViewHolder).
 */
abstract class AdBannerTimeLineListViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BannerPlayer {

    abstract fun update(listView: ViewGroup?, item: AdBannerItem)
}
