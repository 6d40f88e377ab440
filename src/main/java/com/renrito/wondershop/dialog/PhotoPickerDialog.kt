package com.renrito.wondershop.dialog

/**
 * Asks where the photo of a counsel comes from: the camera or the album.
 */
class PhotoPickerDialog(
    title: String,
    cameraText: String,
    onCamera: () -> Unit,
    albumText: String,
    onAlbum: () -> Unit
) : ConfirmDialog(title, cameraText, onCamera, albumText, onAlbum)
