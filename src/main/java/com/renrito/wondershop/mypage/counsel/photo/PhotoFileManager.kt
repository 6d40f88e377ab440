/*
 * Turns a gallery pick or camera capture result into a JPEG of at most resizeCapacity bytes, and
 * hands the kept bitmap to a listener. response is the entry point: it decodes the source at half
 * resolution, rotates it by its EXIF orientation, then saveBitmap scales it and recompresses it
 * into file. For the gallery, the original bytes are first copied to the cache path and file is
 * pointed there, so the compressed JPEG then overwrites that copy. cacheFilePath, file and
 * resizedBitmap persist across calls, and deleteBitmap releases the kept bitmap.
 */
package com.renrito.wondershop.mypage.counsel.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import app.log.Logger
import com.renrito.utils.getClientHeight
import com.renrito.wmpwebmanager.util.FileProviderUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoFileManager(private val context: Context) {
    interface OnBitmapListener {
        fun response(bitmap: Bitmap?)
    }

    private var cacheFilePath = ""
    private var resizedBitmap: Bitmap? = null
    /**
     * 2097152 is 2 × 1024 × 1024 bytes; saveBitmap stops lowering JPEG quality once the written
     * file is at or below this length.
     */
    private val resizeCapacity = 2097152

    private var file: File?
    // 갤러리에서의 선택은 2단계 프로세스를 거친다.
    // 1. 갤러리 해당 이미지에 대해 bitmap에 읽는다.
    // 2. 원본 그대로의 파일형태 역시 cacheFilePath(FileProvider 경로)로 복사 해둔다.

    // file : 리사이즈/압축된 bitmap 이 저장되는 파일이다.

    // 카메라 이용 시에는 2번 없이 cacheFilePath 의 파일을 bitmap 으로 읽는다.

    init {
        cacheFilePath = getCacheFilePath()
        file = File(cacheFilePath)
    }

    private fun saveBitmap(bitmap: Bitmap) {
        try {
            // With no target file the method returns before touching resizedBitmap, so the
            // listener still gets the earlier bitmap.
            val file = file ?: return
            resizedBitmap = resizeBitmap(bitmap)

            // 사이즈 최적화, 최대 11회까지
            for (i in 0..10) {
                // Each pass reopens and truncates the file at quality 100, 90, … down to 0.
                // Returning inside the inline use block closes the stream and leaves saveBitmap.
                // If even quality 0 is too large, the last write stays.
                FileOutputStream(file).use {
                    resizedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100 - 10 * i, it)
                    it.flush()

                    Logger.info("FileManager", "saveBitmap - file.length() : " + file.length())
                    if (file.length() <= resizeCapacity) return
                }
            }
        } catch (e: IOException) {
            Logger.printStackTrace(e)
        } catch (e: IllegalArgumentException) {
            Logger.printStackTrace(e)
        }
    }

    fun deleteBitmap() {
        // resizedBitmap is cleared after recycle, so a later response with no new save hands
        // null to the listener.
        resizedBitmap?.recycle()
        resizedBitmap = null
    }

    fun getBitmapFromFilePath(): Bitmap? {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2

        // insamplesize : 이미지를 1/2 로 줄여 bitmap 으로 생성함
        return BitmapFactory.decodeFile(cacheFilePath, options)
    }

    fun getBitmapFromUriPath(uriPath: String?): Bitmap? {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        // insamplesize : 이미지를 1/2 로 줄여 bitmap 으로 생성함
        return BitmapFactory.decodeFile(uriPath, options)
    }

    /**
     * Also overwrites the cacheFilePath field. If the provider directory is null, the previously
     * stored path is returned unchanged.
     */
    fun getCacheFilePath(): String {
        val filePath = FileProviderUtils.getFileProviderDirectory(context, "attach")
        filePath?.let {
            if (!it.isDirectory) {
                it.mkdirs()
            }
            cacheFilePath = "${it.path}${File.separator}attach_counsel.jpg"
        }
        Logger.debug("FileManager", "initCacheFilePath() - mImageFilePath : $cacheFilePath")
        return cacheFilePath
    }

    fun getFile(): File? = file

    @SuppressLint("Recycle")
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri != null) {
            // Only the first row is read, and the path comes from its MediaStore DATA column; a
            // null cursor yields null.
            val cursor = context.contentResolver.query(uri, null, null, null, null)?.apply {
                moveToNext()
            }

            val path = cursor?.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            cursor?.close()
            return path
        } else {
            return null
        }
    }

    /**
     * filePath is decoded only to confirm it is readable. The EXIF orientation is read from
     * filePath but applied to the bitmap argument. Orientations other than the three rotations,
     * such as flips, give 0 degrees.
     */
    fun imageRotate(filePath: String, bitmap: Bitmap): Bitmap? {
        val bitmapTest = BitmapFactory.decodeFile(filePath)

        bitmapTest ?: run {
            return null
        }
        var degrees = 0F
        when (ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                degrees = 90F
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                degrees = 180F
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                degrees = 270F
            }
        }

        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()

        matrix.postRotate(degrees)

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Caps the longer side at the client height and keeps the aspect ratio. Example: 4000×3000
     * with client height 2000 takes the width branch, giving 2000 × (3000 × 0.5) = 2000×1500.
     * Smaller images are passed through at their own size.
     */
    fun resizeBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val clientHeight = getClientHeight(context)

        var resizeWidth = width
        var resizeHeight = height

        if (width >= height) {
            if (width > clientHeight) {
                resizeWidth = clientHeight
                resizeHeight = (height * (resizeWidth.toFloat() / width)).toInt()
            }
        } else if (height > clientHeight) {
            resizeHeight = clientHeight
            resizeWidth = (width * (resizeHeight.toFloat() / height)).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true)
    }

    @SuppressLint("CheckResult")
    fun response(requestCode: Int, resultCode: Int, data: Intent?, listener: OnBitmapListener) {
        // A cancelled or failed activity result returns without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_GALLERY_CODE -> {
                data?.data?.let { mSelectedImageUri ->
                    val bitmapFilePath = getPathFromUri(context, mSelectedImageUri)
                    bitmapFilePath?.let { uriPath ->
                        val bitmap = getBitmapFromUriPath(uriPath)
                        bitmap?.let { b ->
                            val bitmapTest = imageRotate(uriPath, b)
                            bitmapTest?.let {
                                // getCacheFilePath returns the same attach_counsel.jpg path. The
                                // copied original is therefore replaced by saveBitmap's compressed
                                // output in the same file.
                                val tempFile = File(getCacheFilePath())
                                saveFile(mSelectedImageUri, tempFile)

                                file = tempFile

                                saveBitmap(bitmapTest)
                            }
                        }
                    }
                }
            }

            REQUEST_CAMERA_CODE -> {
                // The camera branch assumes the capture was already written to cacheFilePath
                // before this result arrives.
                val bitmapTest = getBitmapFromFilePath()
                bitmapTest?.let {
                    val bitmap: Bitmap? = imageRotate(this.cacheFilePath, it)

                    bitmap?.let {
                        saveBitmap(bitmap)
                    }
                }
            }
        }

        // This is always called when the result is OK, even if decoding or saving failed. It then
        // gets the previous resizedBitmap, or null if none is held.
        listener.response(resizedBitmap)
    }

    fun saveFile(sourceUri: Uri, dest: File) {
        // Copies in 1024-byte chunks until read reports no more data. If openInputStream gives
        // null, dest is still opened and truncated, which leaves it empty.
        val inputStream = context.contentResolver.openInputStream(sourceUri)
        inputStream.use { inputStream ->
            FileOutputStream(dest).use { output ->
                inputStream?.let {
                    val buffer = ByteArray(1024)
                    while (true) {
                        val length = it.read(buffer)
                        if (length <= 0)
                            break
                        output.write(buffer, 0, length)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These codes must match the request codes used when the gallery or camera activity is
         * started; any other code skips decoding but still notifies the listener.
         */
        private const val REQUEST_GALLERY_CODE = 1000
        private const val REQUEST_CAMERA_CODE = 1001
    }
}
