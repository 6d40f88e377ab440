package com.renrito.data

/**
 * An image address with its size in pixels; ImageUrl and ThumbnailUrl are its two kinds.
 */
open class BaseImage(
    var url: String = "",
    var height: Int = 0,
    var width: Int = 0
)
