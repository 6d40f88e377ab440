/*
 * Holds the LiveData that the counsel-writing screen observes, and turns UI actions into one-shot
 * signals that the view handles by opening dialogs or collecting the form. The overload of
 * registerCounsel that takes a file builds a multipart form from the title, the content, the
 * chosen type and the chosen product. It posts that form to the insert URL taken from the app init
 * info. Its outcome comes back through the two callbacks, or through networkFiled when no URL is
 * set. selectedType and counselProduct should be filled before submitting, or their fields are
 * sent as empty strings.
 */
package com.renrito.wondershop.mypage.counsel.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.kit.callBackTo
import com.renrito.network.ApiWizard
import com.renrito.utils.ext.ifNotNull
import com.renrito.utils.ext.ifNull
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.mypage.counsel.model.CounselDetail
import com.renrito.wondershop.mypage.counsel.model.CounselHint
import com.renrito.wondershop.mypage.counsel.model.CounselOrder
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem
import com.renrito.wondershop.mypage.counsel.model.CounselType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class WriteCounselFragmentVM constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(), LifecycleObserver {

    val csHintText = MutableLiveData<List<CounselHint>>()
    val csCategoryType = MutableLiveData<List<CounselType>>()
    val csCategoryDefaultMsg = MutableLiveData<String>()
    val orders = MutableLiveData<CounselOrder>()
    val selectedType = MutableLiveData<CounselType>()
    val counselProduct = MutableLiveData<CounselProductItem>()
    /**
     * Carries the type string passed to showBottomSheetDialog, and the observer decides which
     * sheet that string means.
     */
    val showDialog = MutableLiveData<String>()
    val showImageDialog = MutableLiveData<Unit>()
    /**
     * Unit-valued events still notify observers on every assignment, so the payload carries no
     * information.
     */
    val registerCounsel = MutableLiveData<Unit>()
    val networkFiled = MutableLiveData<Unit>()


    /**
     * Only signals the view, and the overload below is the one that sends the request.
     */
    fun registerCounsel() {
        registerCounsel.value = Unit
    }

    fun showBottomSheetDialog(type: String) {
        showDialog.value = type
    }

    fun showChooseImageDialog() {
        showImageDialog.value = Unit
    }

    fun registerCounsel(file: File?, title: String, content: String,
                        onSuccess: (CounselDetail) -> Unit, onError: (Throwable) -> Unit) {
        // Nothing is ever put into this map, so the request always gets empty headers.
        val headers = mutableMapOf<String, String>()
        val counsel = ApiWizard.getIntance().getAppInitInfo().mypage.counsel
        // Without a configured insert URL, only the network failure is signalled.
        ifNull(ifNotNull(counsel?.insertUrl, {
            // Both branches send the same eight parts and differ only in csFile, which holds the
            // image part, always labelled image/jpeg, or an empty text field.
            val partMap = if (file != null) {
                val mediaType = "image/jpeg".toMediaType()
                val mFile = file.asRequestBody(mediaType)
                mutableListOf<MultipartBody.Part?>().apply {
                    add(MultipartBody.Part.createFormData("csFile", file.name, mFile))
                    // Null values fall back to empty strings, so with no selected type csCategory
                    // is sent as "".
                    add(MultipartBody.Part.createFormData("csCategory", "${selectedType.value?.csCategoryCode ?: ""}"))
                    add(MultipartBody.Part.createFormData("csContents", content))
                    add(MultipartBody.Part.createFormData("csTitle", title))
                    add(MultipartBody.Part.createFormData("dealId", "${counselProduct.value?.dealId ?: ""}"))
                    add(MultipartBody.Part.createFormData("orderId", "${counselProduct.value?.orderId ?: ""}"))
                    add(MultipartBody.Part.createFormData("shoppingType", "${counselProduct.value?.shoppingType
                            ?: ""}"))
                    add(MultipartBody.Part.createFormData("shoppingDepth", "${counselProduct.value?.shoppingDepth
                            ?: ""}"))
                }
            } else {
                mutableListOf<MultipartBody.Part?>().apply {
                    add(MultipartBody.Part.createFormData("csFile", ""))
                    add(MultipartBody.Part.createFormData("csCategory", "${selectedType.value?.csCategoryCode ?: ""}"))
                    add(MultipartBody.Part.createFormData("csContents", content))
                    add(MultipartBody.Part.createFormData("csTitle", title))
                    add(MultipartBody.Part.createFormData("dealId", "${counselProduct.value?.dealId ?: ""}"))
                    add(MultipartBody.Part.createFormData("orderId", "${counselProduct.value?.orderId ?: ""}"))
                    add(MultipartBody.Part.createFormData("shoppingType", "${counselProduct.value?.shoppingType
                            ?: ""}"))
                    add(MultipartBody.Part.createFormData("shoppingDepth", "${counselProduct.value?.shoppingDepth
                            ?: ""}"))
                }
            }
            // The outer it is the insert URL, while the inner it in the success lambda is the
            // response.
            ApiProvider.mypage.writeCounsel(it, headers, partMap).callBackTo({
                // onSuccess receives only a non-null response body.
                ifNotNull(it.body(), { s -> onSuccess(s) })
            }, {
                onError(it)
            })
        }), {
            // This assigns value directly, so the call must happen on the main thread.
            networkFiled.value = Unit
        })
    }

}
