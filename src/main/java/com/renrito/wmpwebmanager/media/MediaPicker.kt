/*
 * Opens the system content picker for choosing files and, when the requested type is image or
 * video, also offers a camera capture whose output goes to a new file in a provider directory.
 * FileChooserBuilder collects the settings, and build() creates a MediaPicker whose constructor
 * resolves that directory and empties it. start() launches the chooser and records the capture
 * target, so onActivityResult must be called on the same instance. That call returns the picked
 * URI, or the capture URI when the result carries no data.
 */
package com.renrito.wmpwebmanager.media

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.core.content.MimeTypeFilter
import androidx.fragment.app.Fragment
import app.log.Logger
import com.renrito.wmpwebmanager.util.FileProviderUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MediaPicker(builder: FileChooserBuilder) {
    private val logTag = MediaPicker::class.java.name

    private val attachName = "attach"
    private val imageMimeType = "image/*"
    private val videoMimeType = "video/*"

    /**
     * Kept so that start() without arguments can reuse the settings given at construction.
     */
    private var builder: FileChooserBuilder? = builder

    private var activity: Activity? = builder.activity

    private var mediaStorageDir: File? = null

    /**
     * Set by start() and read by onActivityResult() when the result intent has no data, which is
     * what a camera capture writing to EXTRA_OUTPUT gives back.
     */
    private var capturedImageUri: Uri? = null

    init {
        // The builder's activity is lateinit, so building without calling activity() first throws
        // here.
        mediaStorageDir = FileProviderUtils.getFileProviderDirectory(builder.activity, attachName)
        Logger.debug(logTag, "mediaStorageDir = $mediaStorageDir")
        // 파일제공자가 제공하는 디렉터리를 비운다.
        clear()
    }

    /**
     * Logs only the display name and size of the picked content. In onActivityResult an exception
     * thrown here leaves the returned URI null.
     */
    private fun logFileInfo(uri: Uri?) {
        var cursor: Cursor? = null
        try {
            cursor = uri?.let { activity?.contentResolver?.query(it, null, null, null, null) }
            cursor?.use {
                it.moveToFirst()
                val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                Logger.info(logTag, "displayName: $displayName")

                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                Logger.info(logTag, "sizeIndex: $sizeIndex")

                val size: String =
                    if( !it.isNull(sizeIndex) ) {
                        it.getString(sizeIndex)
                    } else {
                        "Unknown"
                    }
                Logger.info(logTag, "Size: $size")
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Deletes only the top-level entries of the directory and keeps any path containing
     * ".nomedia". File.delete fails on a non-empty subdirectory, so such a subdirectory stays.
     */
    fun clear() {
        Logger.debug(logTag, "clear = $mediaStorageDir")
        if (mediaStorageDir != null && mediaStorageDir!!.exists() && mediaStorageDir!!.isDirectory) {
            val f = mediaStorageDir!!.listFiles()
            if (f == null) {
                return
            }

            for (item in f) {
                if (item !is File) {
                    continue
                }

                val file = item
                val path = file.path
                if (path.contains(".nomedia")) {
                    continue
                }

                Logger.error(logTag, "File = $file")

                file.delete()
            }
        }
    }

    fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?): Uri? {
        var file:Uri? = null
        // Only request codes 1500 and 1501 with RESULT_OK are handled. Any other result returns
        // null.
        if ((requestCode == 1500 || requestCode == 1501) &&
            resultCode == Activity.RESULT_OK
        ) {
            // A single pick comes back in data. A multiple pick may come back only in clipData,
            // and then just its first item is returned.
            var urls: Uri? = data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri

            Logger.debug(logTag, "Data Uri = $urls")
            Logger.debug(logTag, "capturedImageURI = $capturedImageUri")
            if (urls == null) {
                urls = capturedImageUri
            }

            try {
                logFileInfo(urls)

                // Assigned only after logFileInfo succeeds.
                file = urls
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }

        Logger.debug(logTag, "onActivityResult Uri = $file")
        return file
    }

    /**
     * Uses the activity and fragment of the builder passed in, not the field set at construction,
     * and does nothing if that activity is finishing.
     */
    fun start(builder: FileChooserBuilder?) {
        if (builder == null) {
            return
        }

        val activity = builder.activity
        if (activity.isFinishing) {
            return
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        var type = builder.meta
        val mimeTypes = builder.metaArray
        if (mimeTypes != null && mimeTypes.isNotEmpty()) {
            type = mimeTypes[0]
        }
        intent.type = type

        intent.putExtra(Intent.EXTRA_MIME_TYPES, builder.metaArray)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.multiple)

        val title = builder.title
        val chooserTitle = title?.ifEmpty { "파일 선택" } ?: "파일 선택"

        val chooserIntent = Intent.createChooser(intent, chooserTitle)
        if (type != null) {
            // 카메라 이미지 처리.
            // 0: 없음, 1: 이미지, 3: 동영상
            var pickMode = 0
            if (MimeTypeFilter.matches(type, imageMimeType)) {
                pickMode = 1
            } else if (MimeTypeFilter.matches(type, videoMimeType)) {
                pickMode = 3
            }

            val mediaStorageDirPath = mediaStorageDir
            val state = Environment.getExternalStorageState()
            // Gives null when the external storage state is null, the directory is unknown or
            // cannot be created, or the type is neither image nor video. Then no camera option is
            // added.
            capturedImageUri = run captureUri@{
                if (state != null && mediaStorageDirPath != null) {
                    if (mediaStorageDirPath.exists() || mediaStorageDirPath.mkdirs()) {
                        val prefixDir = StringBuilder()
                        prefixDir.append(mediaStorageDirPath.path)
                        prefixDir.append(File.separator)

                        // Names have one-second resolution, for example IMG_20240101_093000.jpg,
                        // so two captures in the same second get the same name.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(
                            Date()
                        )

                        val photoFile: File
                        if (pickMode == 1) {
                            photoFile = File(prefixDir.toString() + "IMG_" + timeStamp + ".jpg")
                        } else if (pickMode == 3) {
                            photoFile = File(prefixDir.toString() + "VID_" + timeStamp + ".mp4")
                        } else {
                            return@captureUri null
                        }
                        Logger.debug(logTag, "mediaFile = $photoFile")

                        // Before Android N a plain file URI is handed to the camera. From N on,
                        // the URI comes from FileProvider, and its authority, the package name
                        // plus ".fileprovider", has to match the provider declared in the
                        // manifest.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.fromFile(photoFile)
                        } else {
                            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider" , photoFile)
                        }
                    } else {
                        Logger.debug(logTag, "failed to create directory")
                        null
                    }
                } else {
                    null
                }
            }

            Logger.debug(logTag, "capturedImageURI = $capturedImageUri")
            if (capturedImageUri != null) {
                var captureIntent: Intent? = null
                if (pickMode == 1) {
                    captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                } else if (pickMode == 3) {
                    captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                }
                if (captureIntent != null) {
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                    // Adds the capture intent as an extra entry in the chooser, next to the
                    // content picker apps.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
                }
            }
        }

        val fragment = builder.fragment

        // When a fragment is set, the result is delivered to that fragment's onActivityResult
        // rather than the activity's.
        if (null != fragment) {
            fragment.startActivityForResult(chooserIntent, builder.requestCode)
        } else {
            activity.startActivityForResult(chooserIntent, builder.requestCode)
        }
    }

    fun start() {
        start(builder)
    }

    /**
     * Fluent setters that each return the same builder. Only activity() is required before
     * build().
     */
    class FileChooserBuilder {
        lateinit var activity: Activity
            private set
        var fragment: Fragment? = null
            private set
        var meta: String? = null
            private set
        var metaArray: Array<String>? = null
            private set
        var title: String? = null
            private set
        /**
         * Passed as EXTRA_ALLOW_MULTIPLE. Even with multiple selection on, onActivityResult
         * returns only one URI.
         */
        var multiple: Boolean? = null
            private set
        /**
         * Has to be one of the codes that onActivityResult accepts, or the result is ignored.
         */
        var requestCode:Int = 0
            private set

        fun activity(activity: Activity): FileChooserBuilder {
            this.activity = activity
            return this
        }

        fun fragment(fragment: Fragment?): FileChooserBuilder {
            this.fragment = fragment
            return this
        }

        fun metaArray(metaArray: Array<String>?): FileChooserBuilder {
            this.metaArray = metaArray
            return this
        }

        fun metaArrayString(metaArrayString: String?): FileChooserBuilder {
            this.metaArray = metaArrayString?.split(",")?.toTypedArray()
            return this
        }

        fun meta(meta: String?): FileChooserBuilder {
            this.meta = meta
            return this
        }

        fun title(title: String?): FileChooserBuilder {
            this.title = title
            return this
        }

        fun multiple(multiple: Boolean?): FileChooserBuilder {
            this.multiple = multiple
            return this
        }

        fun requestCode(requestCode: Int): FileChooserBuilder {
            this.requestCode = requestCode
            return this
        }

        fun build(): MediaPicker {
            return MediaPicker(this)
        }
    }
}
