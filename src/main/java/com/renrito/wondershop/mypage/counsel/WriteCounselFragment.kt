/*
 * Runs the screen for writing a 1:1 counsel inquiry. On view creation it binds the view models,
 * registers the LiveData observers and loads the form's options from a URL in the app init info.
 * The inputs stay disabled until that response fills the view model. A photo can come from the
 * camera, which writes into counselImageFile, or from the gallery, which is opened once storage
 * permission is granted. Both results go through onActivityResult to PhotoFileManager, whose
 * bitmap callback shows a preview with a delete button.
 */
package com.renrito.wondershop.mypage.counsel

import android.Manifest
import android.graphics.Bitmap
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.renrito.network.ApiWizard
import com.renrito.net.withDefaultSchedulers
import com.renrito.utils.ext.ifNotNull
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.FragmentWriteCounselBindingImpl
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.mypage.counsel.photo.PhotoFileManager
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselOrder
import com.renrito.wondershop.wstyle.WStyleGaHolder
import analytics.hit.Hit
import app.log.Logger
import renrito.com.wondershoplib.util.fromFile
import java.io.File

class WriteCounselFragment : DataBindingFragment<FragmentWriteCounselBindingImpl, WriteCounselFragmentVM, WHomeActivityVM>(
    R.layout.fragment_write_counsel,
    WriteCounselFragmentVM::class.java,
    WHomeActivityVM::class.java
) {
    /**
     * Target file for the camera output. While it is null, dispatchTakePictureIntent launches
     * nothing. The preview's delete button deletes the file and resets this field to null.
     */
    var counselImageFile: File? = null

    val IMAGE = "image/*"
    /**
     * The gallery and camera request codes both reach onActivityResult, where they are only passed
     * on to manager.response together with the result.
     */
    val REQUEST_GALLERY_CODE = 1000

    private val REQUEST_CAMERA_CODE = 1001

    /**
     * onRequestPermissionsResult compares the incoming requestCode against this value to decide
     * whether to show the storage toast.
     */
    val REQUEST_PERMISSION_READ = 2000
    val REGISTER_SUCCESS = 1
    val REGISTER_FAIL = 500

    companion object {
        const val TAG = "WriteCounselFragment"
        const val Title = "1:1 문의하기"
    }

    /**
     * Created lazily on first use because requireContext() only works once the fragment is
     * attached.
     */
    internal val manager: PhotoFileManager by lazy {
        PhotoFileManager(requireContext())
    }

    /**
     * Disables all five inputs and shows the progress bar. Only a successful response with a
     * non-null body enables them again. When the write URL is absent, no request is made and the
     * form keeps this disabled, loading state.
     */
    private fun startCounselLoad() {
        binding.run {
            tvCounselProduct.isEnabled = false
            tvCounselType.isEnabled = false
            etCounselContents.isEnabled = false
            etCounselTitle.isEnabled = false
            bRegisterCounsel.isEnabled = false
            pbWriteCounselLoading.visibility = View.VISIBLE
        }

        val url = ApiWizard.getIntance().appInitInfo.mypage.counsel?.write?.url

        // linkedMapOf keeps the queries in insertion order, and every value is a fixed string.
        url.ifNotNull { _url ->
            val queries =
                linkedMapOf(
                    Pair("appVersion", "5.26.0"),
                    Pair("os", "android"),
                    Pair("offset", "0"),
                    Pair("osType", "2"),
                    Pair("version", "5.26.0"),
                )

            // The first lambda handles the response and the second handles any error from the
            // call.
            ApiProvider.mypage.getCounselWrite(_url, queries)
                .withDefaultSchedulers()
                .subscribe({ response ->
                    response.body()?.let {
                        // Each field falls back to an empty list, an empty string or a default
                        // CounselOrder, so observers never receive null. If the body itself is
                        // null, nothing here runs and the form stays disabled.
                        viewModel.csHintText.value = it.data?.csHintText ?: arrayListOf()
                        viewModel.csCategoryType.value = it.data?.csCategory ?: arrayListOf()
                        viewModel.csCategoryDefaultMsg.value = it.data?.csCategoryDefaultMsg ?: ""
                        viewModel.orders.value = it.data?.orders ?: CounselOrder()

                        binding.etCounselTitle.isEnabled = true
                        binding.etCounselContents.isEnabled = true
                        binding.tvCounselProduct.isEnabled = true
                        binding.tvCounselType.isEnabled = true
                        binding.bRegisterCounsel.isEnabled = true
                        binding.pbWriteCounselLoading.visibility = View.GONE
                    }
                }, {
                    // On failure only the spinner is hidden and the inputs remain disabled. The
                    // dialog's first callback retries through startCounselLoad, which disables the
                    // inputs and shows the spinner again. The second callback leaves the screen.
                    binding.pbWriteCounselLoading.visibility = View.GONE

                    NetworkFailedDialog(
                        {
                            startCounselLoad()
                        },
                        {
                            findNavController().navigateUp()
                        }
                    ).show(parentFragmentManager, TAG)
                })
        }
    }

    // Starts the camera so that the taken photo is written to counselImageFile.
    fun dispatchTakePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no activity can handle the capture intent, or fromFile returns null, the method
        // returns without starting anything.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            counselImageFile?.let { _file ->
                fromFile(requireContext(), _file)?.let { uri ->
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // These flags let the camera app read and write the URI that was passed as
                    // EXTRA_OUTPUT.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    startActivityForResult(intent, REQUEST_CAMERA_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // PhotoFileManager decides from requestCode and resultCode what the result is. The
        // callback acts only on a non-null bitmap.
        manager.response(requestCode, resultCode, data, object : PhotoFileManager.OnBitmapListener {
            override fun response(bitmap: Bitmap?) {
                bitmap?.let {
                    binding.run {
                        flCounselImageGroup.visibility = View.VISIBLE
                        ivCounselImage.run { setImageBitmap(it) }
                        // Each new bitmap sets this listener again, replacing the previous one.
                        ivCounselImageDelete.setOnClickListener {
                            binding.run {
                                flCounselImageGroup.visibility = View.GONE
                                // The manager's bitmap is cleared and the file is deleted before
                                // the field is set to null, so the next capture needs a new file
                                // assigned.
                                manager.deleteBitmap()

                                counselImageFile?.let { _file ->
                                    _file.delete()
                                    counselImageFile = null
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result means the request was interrupted and is treated as cancelled.
        if (grantResults.isEmpty()) {
            Logger.e(TAG, "grantResults is empty")
            return
        }
        // Reads grantResults by the same index as permissions. For example, with
        // permissions=[READ_EXTERNAL_STORAGE] and grantResults=[PERMISSION_GRANTED], the gallery
        // picker opens.
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                Logger.d(TAG, "${permissions[i]} granted")
                when (permissions[i]) {
                    // For a granted storage permission, ACTION_PICK restricted to IMAGE opens the
                    // gallery under REQUEST_GALLERY_CODE.
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        val intent = Intent()
                        intent.setType(IMAGE)
                        intent.setAction(Intent.ACTION_PICK)
                        startActivityForResult(intent, REQUEST_GALLERY_CODE)
                    }

                    else -> {
                        // Storage is the only permission handled here, so any other granted
                        // permission ends in this exception.
                        throw IllegalAccessException("permission not found")
                    }
                }
            } else {
                Logger.d(TAG, "permission denied")
                // The toast appears only when the system says a rationale should be shown and the
                // request was REQUEST_PERMISSION_READ. Otherwise the denial is only logged.
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    Logger.d(TAG, "User declined, show toast message")

                    when (requestCode) {
                        REQUEST_PERMISSION_READ -> {
                            Toast.makeText(
                                requireContext(),
                                "저장소 권한이 필요합니다!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Logger.d(TAG, "User declined")
                }
            }
        }
    }

    /**
     * Runs each time the fragment returns to the foreground. It sets the toolbar title from the
     * init info's write name, or Title when that is missing.
     */
    override fun onResume() {
        super.onResume()

        hideBottomNavView()
        activityVm.titleBarText.value =
            ApiWizard.getIntance().appInitInfo.mypage.counsel?.write?.name ?: Title
        activityVm.showIconToolbar.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actVm = activityVm

        val content = binding.tvFileUpload.text.toString()
        val spannableString = SpannableString(content)
        val underlineSpan = UnderlineSpan()
        // The underline spans the whole label, from 0 to its length, and uses no span flags.
        spannableString.setSpan(underlineSpan, 0, binding.tvFileUpload.text.length, 0)
        binding.tvFileUpload.text = spannableString

        // The view model is added as an observer of the fragment's lifecycle.
        lifecycle.addObserver(viewModel)

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Each one receives this fragment.
        viewModel.showDialog.observe(viewLifecycleOwner, CategoryOrderDialogObserver(this))
        viewModel.showImageDialog.observe(viewLifecycleOwner, PhotoPickerObserver(this))
        viewModel.csCategoryDefaultMsg.observe(viewLifecycleOwner, HintTextObserver(this))
        viewModel.selectedType.observe(viewLifecycleOwner, CounselTypeObserver(this))
        viewModel.counselProduct.observe(viewLifecycleOwner, ProductInfoObserver(this))
        viewModel.registerCounsel.observe(viewLifecycleOwner, CounselSubmitObserver(this))
        viewModel.networkFiled.observe(viewLifecycleOwner, RetryDialogObserver(this))

        activityVm.clickedBackIcon.observe(viewLifecycleOwner, KeyboardHideObserver(this))

        // Starts the form request every time a view is created, including after the view is
        // recreated.
        startCounselLoad()

        // The bottom navigation is hidden here and again in onResume.
        hideBottomNavView()

        // The analytics event is sent only when WStyleGaHolder holds a non-null wStyleGa.
        WStyleGaHolder.wStyleGa?.let {
            val data = Hit.GaEvent().apply {
                addName("W스타일/1:1문의하기")
            }

            it.sendGa(
                "WST-V-201112-007",
                data
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
