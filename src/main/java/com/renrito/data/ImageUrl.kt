/*
 * Carries an image url with height and width, defaulting to an empty url and zero size, into
 * BaseImage.
 */
package com.renrito.data

class ImageUrl(
    url: String = "",
    height: Int = 0,
    width: Int = 0
) : BaseImage(url, height, width)
