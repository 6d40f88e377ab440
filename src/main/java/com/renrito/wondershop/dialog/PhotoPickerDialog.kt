/*
 * A two-button ConfirmDialog: the title goes in as the message, and the second choice uses the
 * cancel slot.
 */
package com.renrito.wondershop.dialog

/**
 * Asks where a photo comes from: [firstText] runs [firstAction], [secondText] runs
 * [secondAction]. A back press closes it without either.
 */
class PhotoPickerDialog(
    title: String,
    firstText: String,
    firstAction: () -> Unit,
    secondText: String,
    secondAction: () -> Unit
) : ConfirmDialog(title, firstText, firstAction, secondText, secondAction) {

    init {
        // Runs after ConfirmDialog's init, which set it to false.
        isCancelable = true
    }
}
