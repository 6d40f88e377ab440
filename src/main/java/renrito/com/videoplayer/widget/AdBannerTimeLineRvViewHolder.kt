/*
 * Binds an ad banner row in a RecyclerView by forwarding item updates and click listeners to its
 * player view, which comes from the constructor or the wrapper setter; replacing it releases the
 * old one first.
 */
package renrito.com.videoplayer.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renrito.com.videoplayer.data.AdBannerItem
import renrito.com.videoplayer.interfaces.AdBannerCallbackListener

/**
 * video play view holder for RecyclerView
 */
open class AdBannerTimeLineRvViewHolder : RecyclerView.ViewHolder {

    var movieBannerViewWrapper:MovieBannerViewWrapper? = null
        set(value) {
            // Assigning a wrapper also swaps the player; a null wrapper releases the current
            // player and leaves none.
            videoPlayView = value?.videoPlayView
            field = value
        }

    var videoPlayView: AdBannerTimeLineListViewHolder? = null
        set(value) {
            field?.release()
            field = value
        }

    constructor(viewHolder: AdBannerTimeLineListViewHolder) : super(viewHolder) {
        this.videoPlayView = viewHolder
    }

    /**
     * Leaves the player null, so forwarding calls do nothing until one is set.
     */
    constructor(rootView: View) : super(rootView)
    
    fun setAdBannerCallbackListener(listener: AdBannerCallbackListener) {
        videoPlayView?.setAdBannerCallbackListener(listener)
    }

    fun update(listView: ViewGroup, item: AdBannerItem) {
        videoPlayView?.update(listView, item)
    }
    
    fun setAdBannerCallbackListener(onItemClick: ((item: AdBannerItem) -> Unit)?) {
        // A null lambda keeps whatever listener the player already has.
        onItemClick?.let { 
            videoPlayView?.setAdBannerCallbackListener(object: AdBannerCallbackListener {
                override fun onClickItem(item: AdBannerItem) {
                    onItemClick(item)
                }
            })
        }
    }
    
    fun update(item: AdBannerItem) {
        // The player gets a null list view here.
        videoPlayView?.update(null, item)
    }
}
