/*
 * On each observed change, opens a photo picker dialog offering a camera capture or a gallery pick
 * for the counsel attachment. The camera option hands off to the fragment's capture method. The
 * gallery option checks storage read permission first: if it is denied it only asks for it with
 * REQUEST_PERMISSION_READ; otherwise it opens an image picker whose result returns to the fragment
 * under REQUEST_GALLERY_CODE.
 */
package com.renrito.wondershop.mypage.counsel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.PhotoPickerDialog

class PhotoPickerObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {

    private inner class CameraCaptureAction : () -> Unit {
        override fun invoke() {
            fragment.dispatchTakePictureIntent()
        }
    }

    private inner class GalleryPickAction : () -> Unit {
        override fun invoke() {
            // Only an explicit PERMISSION_DENIED asks for permission, so this tap never opens the
            // picker in that case.
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    fragment.REQUEST_PERMISSION_READ
                )
            } else {
                val intent = Intent()
                intent.type = fragment.IMAGE
                intent.action = Intent.ACTION_PICK
                fragment.startActivityForResult(intent, fragment.REQUEST_GALLERY_CODE)
            }
        }
    }

    override fun onChanged(it: T) {
        runCatching {
            // The attachment file is created only once, so later openings reuse the file already
            // held by the fragment.
            if (fragment.counselImageFile == null) fragment.counselImageFile = fragment.manager.getFile()
            PhotoPickerDialog(
                "사진을 첨부해주세요.",
                "사진촬영",
                CameraCaptureAction(),
                "앨범 선택",
                GalleryPickAction()
            ).show(fragment.parentFragmentManager, "WriteCounselFragment")
        }.onFailure { e ->
            Logger.printStackTrace(e)
        }
    }
}
