/*
 * Holds data-binding state for a player banner view: visibility values taken from View constants,
 * mute and playing flags, and a list position; each set() notifies bound views.
 */
package renrito.com.videoplayer.data

import android.view.View
import androidx.databinding.ObservableField

open class AdBannerVM {

    var replayTvVisiblity: ObservableField<Int> = ObservableField(View.VISIBLE)
    var volumeIvVisiblity: ObservableField<Int> = ObservableField(View.VISIBLE)
    var advertTvVisiblity: ObservableField<Int> = ObservableField(View.VISIBLE)
    var playTimeTvVisiblity: ObservableField<Int> = ObservableField(View.VISIBLE)
    var playIvVisiblity: ObservableField<Int> = ObservableField(View.VISIBLE)

    /**
     * Side banners start GONE and take no layout space, while the cover starts INVISIBLE and keeps
     * its space.
     */
    var leftBannerIvVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var rightBannerIvVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var coverIvVisibility: ObservableField<Int> = ObservableField(View.INVISIBLE)

    var mute: ObservableField<Boolean> = ObservableField(false)
    var playing: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts at -1, which is outside any valid list index.
     */
    var indexOnList: ObservableField<Int> = ObservableField(-1)
}
