package app.imageupload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.log.Logger
import renrito.com.wondershoplib.R
import renrito.com.wondershoplib.prefs.FileProviderUtil
import renrito.com.wondershoplib.prefs.FileUriUtil
import java.io.File

/**
 * 디바이스 카메라 또는 디바이스 내 이미지 파일 업로드를 위한 WebChromeClient 클래스.
 *
 * WebView 의 WebChromClient 클래스에 설정하여 사용한다.
 *
 */
open class ImageUploadWebChromeClient : WebChromeClient {
    companion object {
        private val TAG = ImageUploadWebChromeClient::class.java.simpleName
    }

    private var mUploadMessage: ValueCallback<Uri>? = null // 업로드 메시지
    private var mUploadMessageArray: ValueCallback<Array<Uri>>? = null // 업로드 메시지

    private val IMAGE_TYPE = "image/*"  // 이미지관련 파일

    private var mCameraPhotoPath: String? = null  // 카메라 사용일 경우 카메라 사진 경로

    /* 공통 */
    private var mActivity: Activity? = null    // WebView 를 사용하는 Activity.
    private var mFragment: Fragment? = null    // WebView 를 사용하는 Fragment.
    private var mUploadRequestCode: Int = 0     // 파일 선택부분의 ActivityResult Request code.

    /**
     * [생성자]
     *
     * @param activity          [Activity]
     * @param uploadRquestCode  ActivityResult Request code.
     */
    constructor(activity: Activity, uploadRquestCode: Int): super() {
        mActivity = activity
        mUploadRequestCode = uploadRquestCode
    }

    /**
     * [생성자]
     *
     * @param fragment          [Fragment]
     * @param uploadRquestCode  ActivityResult Request code.
     */
    constructor(fragment: Fragment, uploadRquestCode: Int): super() {
        mFragment = fragment
        mUploadRequestCode = uploadRquestCode
    }

    /**
     * 촬영한 이미지의 캐쉬 파일을 저장하기 위한 파일 path 초기화.
     *
     * @return 캐쉬파일 경로.
     */
    private fun initCacheFilePath(): String {
        // The Activity constructor takes priority; Fragment context is null while it is detached,
        // and the path then stays empty.
        val context = mActivity ?: mFragment?.context
        var imageFilePath : String = ""

        context?.let { FileProviderUtil.getFileProviderDirectory(it, "attach") }?.let {
            if (!it.isDirectory) {
                it.mkdirs()
            }

            // A fixed file name means each new capture overwrites the previous one in the same
            // directory.
            imageFilePath = it.path + "/wshop_attach_image.jpg"
        }

        Logger.d(TAG, "initCacheFilePath() - mImageFilePath : $imageFilePath")

        return imageFilePath;
    }

    /**
     * 이미지관련 선택 창의 title 반환. (예. 이미지선택)
     *
     * @return 'R.string.image_chooser'
     */
    private fun getChooserTitle(): String {
        // Falls back to an empty title when neither host is set or the Fragment is detached.
        return mActivity?.getString(R.string.image_chooser) ?: mFragment?.getString(R.string.image_chooser) ?: ""
    }

    /**
     * Chooser Activity 시작.
     *
     * @param intent        [Intent]
     * @param requestCode   Chooser 시작할때 사용할 Request code.
     */
    private fun startChooserActivity(intent: Intent, requestCode: Int) {
        // Only one host is set by either constructor, so the result arrives in that host's
        // onActivityResult under mUploadRequestCode.
        mActivity?.let {
            it.startActivityForResult(intent, requestCode)
        } ?: run {
            mFragment?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 사진 첨부시 cancel 설정.
     */
    fun cancel() {
        mUploadMessageArray?.let {
            it.onReceiveValue(null)
            mUploadMessageArray = null
        }

        mUploadMessage?.let {
            it.onReceiveValue(null)
            mUploadMessage = null
        }
    }

    /**
     * @inherit
     */
    @SuppressLint("UnsupportedChromeOSCameraSystemFeature")
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        // Only one file-chooser callback may be outstanding. A previous one is answered with null
        // first, because WebView will not open another chooser until it gets a reply.
        mUploadMessageArray?.let {
            it.onReceiveValue(null)
            mUploadMessageArray = null
        }

        mUploadMessageArray = filePathCallback

        (mActivity ?: mFragment?.context)?.let {
            try {
                var contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = IMAGE_TYPE
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

                // 카메라 선택.
                var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                mCameraPhotoPath = initCacheFilePath()

                // Any earlier capture is removed so a cancelled camera run cannot hand back a
                // stale photo from a previous session.
                var file = File(mCameraPhotoPath)
                if (file.exists()) {
                    file.delete()
                }

                // When no Uri can be built, the camera intent is sent without EXTRA_OUTPUT.
                var photoFile: Uri? = FileUriUtil.fromFile(it, file)

                photoFile?.let {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                    // Grant flags let the camera app write through the content Uri it was given.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                // 카메라의 촬영된 이미지의 썸네일 스킵.
                takePictureIntent.putExtra("return-data", false)

                var intentArray: Array<Intent> = arrayOf(takePictureIntent)
                var chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getChooserTitle())
                // The camera intent is offered alongside the content picker as an extra chooser
                // entry.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

                // On select image call onActivityResult method of activity or fragment
                startChooserActivity(chooserIntent, mUploadRequestCode)
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }

            // True tells WebView that this client now owns filePathCallback, even when building
            // the intent threw. In that case the callback stays pending until uploadImage or
            // cancel answers it.
            return true
        } ?: run {
            // With no context available, false hands the request back to WebView and the stored
            // callback is never answered here.
            return false
        }
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        mUploadMessage = uploadMsg

        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = IMAGE_TYPE

        startChooserActivity(Intent.createChooser(intent, getChooserTitle()), mUploadRequestCode)
    }

    open fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
        // Unchecked cast; the callback is assumed to deliver a single Uri.
        mUploadMessage = uploadMsg as ValueCallback<Uri>

        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = IMAGE_TYPE

        startChooserActivity(Intent.createChooser(intent, getChooserTitle()), mUploadRequestCode)
    }

    /**
     * @inherit
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        mUploadMessage = uploadMsg

        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = IMAGE_TYPE

        startChooserActivity(Intent.createChooser(intent, getChooserTitle()), mUploadRequestCode)
    }

    /**
     * 이미지 등록.
     *
     * @param context [Context].
     * @param intent  결과값 (이미지).
     */
    fun uploadImage(context: Context?, intent: Intent?) {
        var realIntent: Intent? = intent
        val mCapturePhotoPath: String? = mCameraPhotoPath

        // A result intent that is null or carries no data, with a pending camera path, means the
        // camera wrote to EXTRA_OUTPUT and returned no data, so a result intent pointing at that
        // file is built here. The path is cleared so a later empty result is treated as a cancel.
        if (realIntent?.data == null && realIntent?.clipData == null) {
            if (mCapturePhotoPath != null && context != null) {
                realIntent = Intent()
                realIntent?.setData(FileUriUtil.fromFile(context, File(mCapturePhotoPath)))

                mCameraPhotoPath = null
            }
        }

        realIntent?.let {
            var imageUri: Uri? = it.data

            // The multi-file callback takes precedence over the single-Uri one, and only one of
            // them is answered per result.
            mUploadMessageArray?.let {
                // Get selected image path
                var dataStr = realIntent!!.dataString

                // Check multiple selection
                var clipData: ClipData? = realIntent!!.clipData
                var mClipData: Array<Uri>?

                clipData?.let {
                    // Multi Select
                    var arr: MutableList<Uri> = arrayListOf()
                    var cnt = clipData.itemCount
                    for(i in 0 until cnt) {
                        var item: ClipData.Item = clipData.getItemAt(i)
                        var uri: Uri = item.uri
                        arr.add(uri)
                    }

                    mClipData = arr.toTypedArray()
                } ?: run {
                    mClipData = null
                }

                // ClipData is read before data: with EXTRA_ALLOW_MULTIPLE, a pick of three images
                // arrives as three ClipData items. A single pick may come only as dataString,
                // which is then wrapped in a one-element array.
                var results: Array<Uri>? = mClipData

                if (results == null && dataStr != null) {
                    results = arrayOf(Uri.parse(dataStr))
                }

                // Send result for selected images
                it.onReceiveValue(results)

                mUploadMessageArray = null
            } ?: run {
                // mUploadMessage 존재시 처리.
                mUploadMessage?.let {
                    // Send result for selected image
                    it.onReceiveValue(imageUri)

                    mUploadMessage = null
                }
            }
        } ?: run {
            // No intent and no camera path means the user backed out, so both callbacks are
            // released with null.
            cancel()
        }
    }
}
