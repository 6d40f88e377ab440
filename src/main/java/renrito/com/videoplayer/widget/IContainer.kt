/*
 * Exposes only the hosting view group; AdBannerListViewProxy implements it.
 */
package renrito.com.videoplayer.widget

import android.view.ViewGroup

/** The list that hosts banner players; their video players are made for its context. */
interface IContainer {
    val containerView: ViewGroup
}
