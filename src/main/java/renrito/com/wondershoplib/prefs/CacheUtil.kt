/*
 * Picks and prepares cache folders, preferring a folder under Android/data/<package> on mounted
 * external storage and falling back to internal paths. Each public lookup starts from one private
 * helper that builds and creates the external folder, then adds its own fallbacks. It also reports
 * free external space and deletes cached images, and resetImageCache chains deletion with
 * re-creation of the main cache folder.
 */
package renrito.com.wondershoplib.prefs

import android.content.Context
import android.os.Environment
import android.os.StatFs

import androidx.core.content.ContextCompat

import app.log.Logger
import app.util2.LogUtil

import java.io.File
import java.io.IOException

object CacheUtil {

    /**
     * Builds <external storage>/Android/data/<package>/<dir>, where dir defaults to cache/image. A
     * missing folder is created and gets a .nomedia file, while an existing one is returned as it
     * is. A failed mkdirs gives null, so callers fall back to internal storage.
     */
    private fun getExternalCacheDirectory(context: Context, dir: String?): File? {
        val _cacheDir = dir ?: "cache/image"
        ContextCompat.getExternalCacheDirs(context)
        val appCacheDir = File(File(Environment.getExternalStorageDirectory(), "Android"), "data")
        val appCacheDir2 = File(File(appCacheDir, context.packageName), _cacheDir)
        if (!appCacheDir2.exists()) {
            if (!appCacheDir2.mkdirs()) {
                Logger.i("Unable to create external cache directory")
                return null
            }
            try {
                File(appCacheDir2, ".nomedia").createNewFile()
            } catch (ignored: IOException) {
                Logger.i("Can't create \".nomedia\" file in application external cache directory")
            }
        }
        return appCacheDir2
    }

    /**
     * Returns application cache directory. Cache directory will be on SD card in following directory:
     * <br />
     * `Android/data/[package]/cache/image`
     * <br />
     * and context.getCacheDir() if unable to use SD card for this purpose.
     *
     * @param context Application context
     * @param preferExternal whether the SD card is tried first
     * @return Cache [File][File]
     */
    @JvmOverloads
    fun getCacheDirectory(context: Context, preferExternal: Boolean = true): File {
        var appCacheDir: File? = null
        if (preferExternal && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            appCacheDir = CacheUtil.getExternalCacheDirectory(context, null)
        }
        if (appCacheDir == null) {
            appCacheDir = context.cacheDir
        }
        // As a third step, after context.cacheDir, a fixed /data/data/<package>/cache/ path is
        // returned without being created.
        if (appCacheDir == null) {
            val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
            Logger.i("Can't define system cache directory! '%s' will be used.", cacheDirPath)
            appCacheDir = File(cacheDirPath)
        }
        return appCacheDir
    }

    /**
     * Tries the external folder for dir first, then the data directory; for cache/glideImgCache
     * that is /data/data/<package>/cache/glideImgCache. An exception in that step just moves on to
     * the final fallback.
     */
    fun getDirectory(context: Context, dir: String): File {
        val state = Environment.getExternalStorageState()
        var file: File? = null
        if (Environment.MEDIA_MOUNTED == state) {
            file = CacheUtil.getExternalCacheDirectory(context, dir)
        }
        if (file == null) {
            try {
                //DataDir을 찾지 못한다면 /data 아래로 만든다.
                var dataDir = Environment.getDataDirectory()
                if (dataDir == null) {
                    dataDir = File("/data")
                }
                val dataCacheDir = File(dataDir.toString() + "/data/" + context.packageName, dir)
                if (!dataCacheDir.exists()) {
                    if (dataCacheDir.mkdirs()) {
                        try {
                            File(dataCacheDir, ".nomedia").createNewFile()
                        } catch (ignored: IOException) {
                            // ignored
                        }
                        file = dataCacheDir
                    }
                } else {
                    file = dataCacheDir
                }
            } catch (ignored: Exception) {
                file = null
            }
        }

        //failsafe. 그래도 초기화 문제로 null로 만드는 경우를 방지하자.
        if (file == null || !file.exists() && !file.mkdirs()) {
            file = File(context.cacheDir.toString() + "/" + dir)
        }
        return file
    }

    /**
     * Free bytes are availableBlocks × blockSize, so 1000 blocks of 4096 bytes give 4,096,000. Any
     * exception leaves the result at 0.
     */
    val externalStorageSize: Long
        get() {
            var availableBlocks: Long = 0
            try {
                val externalStorage =
                    Environment.getExternalStorageDirectory().absolutePath
                val statFs = StatFs(externalStorage)
                val availableBlockSize = statFs.blockSize.toLong()
                availableBlocks = statFs.availableBlocks.toLong() * availableBlockSize
            } catch (e: Exception) {
                // ignored
            }

            return availableBlocks
        }

    /**
     * Follows getDirectory without the data-directory step, and its fallback is not created here
     * either.
     */
    fun getFileProviderDirectory(context: Context, dir: String): File {
        var cacheDir: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            cacheDir = CacheUtil.getExternalCacheDirectory(context, dir)
        }
        if (cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs()) {
            cacheDir = File(context.cacheDir.toString() + "/" + dir)
        }
        return cacheDir
    }

    /**
     * Puts cacheDir right under the external storage root rather than under Android/data. If that
     * folder cannot be made, context.cacheDir itself is returned.
     */
    fun getOwnCacheDirectory(context: Context, cacheDir: String): File? {
        var appCacheDir: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            appCacheDir = File(Environment.getExternalStorageDirectory(), cacheDir)
        }
        if (appCacheDir == null || !appCacheDir.exists() && !appCacheDir.mkdirs()) {
            appCacheDir = context.cacheDir
        }
        return appCacheDir
    }

    /**
     * mkdir creates only the uil-images level, so when it fails the parent cache folder is
     * returned in its place.
     */
    fun getIndividualCacheDirectory(context: Context): File {
        val cacheDir = CacheUtil.getCacheDirectory(context)
        val individualCacheDir = File(cacheDir, "uil-images")
        return if (individualCacheDir.exists() || individualCacheDir.mkdir()) individualCacheDir else cacheDir
    }

    /**
     * Deletes children before the parent because File.delete removes only empty directories. A
     * null listFiles skips the children, and delete results go unchecked.
     */
    fun recursiveDelete(file: File) {
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            val childList = file.listFiles()
            if (childList != null) {
                for (child in childList) {
                    recursiveDelete(child)
                }
            }
        }
        file.delete()
    }

    fun resetImageCache(context: Context) {
        // Clears cacheDir/image, then the Glide folder (getDirectory may create it just before it
        // is deleted), then the whole getCacheDirectory folder. The last one is remade with a
        // fresh .nomedia. Only IOException is caught, e.g. createNewFile failing when mkdir did
        // not recreate the folder.
        try {
            // 이미지 캐쉬 디렉토리를 삭제
            val imageCachePath = context.cacheDir.absolutePath + "/image"
            val imageCacheFolder = File(imageCachePath)
            recursiveDelete(imageCacheFolder)

            // glide cache 디렉토리 삭제
            val cacheFolder = CacheUtil.getDirectory(context, "cache/glideImgCache")
            recursiveDelete(cacheFolder)

            // .nomedia 파일 생성
            val cacheDirectory = CacheUtil.getCacheDirectory(context, true)
            recursiveDelete(cacheDirectory)

            cacheDirectory.mkdir()
            val cacheNoMediaFile = File(cacheDirectory, ".nomedia")
            cacheNoMediaFile.createNewFile()
        } catch (e: IOException) {
            LogUtil.except(e)
        }

    }
}
