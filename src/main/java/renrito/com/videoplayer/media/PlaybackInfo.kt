package renrito.com.videoplayer.media

import com.google.android.exoplayer2.C

/**
 * Where a banner video stands: the position to resume from and the clip's length (ms, negative
 * while unknown), and whether it was playing.
 */
class PlaybackInfo @JvmOverloads constructor(
    var resumePosition: Long = C.TIME_UNSET,
    var totalDuration: Long = C.TIME_UNSET,
    var isPlaying: Boolean = false
)
