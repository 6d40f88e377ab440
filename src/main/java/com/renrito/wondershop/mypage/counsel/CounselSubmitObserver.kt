/*
 * Each change of the observed value starts one submit attempt for the counsel-writing screen. It
 * hides the keyboard, logs an analytics event, then checks the required inputs in a fixed order
 * and stops with a toast at the first missing one. When every check passes, it shows the progress
 * bar, locks both text fields and passes the image file and texts to the view model's
 * registerCounsel. That call takes two callbacks: one reports a status and leaves the screen, and
 * the other unlocks the fields and offers a retry.
 */
package com.renrito.wondershop.mypage.counsel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import analytics.hit.Hit
import app.log.Logger
import com.renrito.wondershop.R
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.util.KeyboardUtil
import com.renrito.wondershop.wstyle.WStyleGaHolder

/**
 * The emitted value is never read, so any emission starts a full submit attempt.
 */
class CounselSubmitObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {
    override fun onChanged(it: T) {
        runCatching {
            KeyboardUtil.hideKeyboard(fragment.requireActivity())
            // The event is sent only when the holder is set, and before validation, so taps that
            // fail a check are still counted.
            WStyleGaHolder.wStyleGa?.let { wStyleGa ->
                wStyleGa.sendGa("WST-E-201112-502", Hit.EventHit().apply {
                    addCategory("APP_W스타일1:1문의")
                    addAction("문의하기_클릭")
                    addLabel("문의하기등록")
                })
            }

            when {
                // The first failing check wins: with no type and an empty title, only the type
                // toast appears.
                fragment.viewModel.selectedType.value == null -> {
                    Toast.makeText(fragment.requireContext(), "질문유형을 선택해주세요.", Toast.LENGTH_SHORT).show()
                }

                (fragment.viewModel.counselProduct.value?.dealId == null)
                        || (fragment.viewModel.counselProduct.value?.orderId == null) -> {
                    // Both dealId and orderId must be non-null, so a product with only a deal ID
                    // still lands here.
                    Toast.makeText(fragment.requireContext(), "관련상품을 선택해주세요.", Toast.LENGTH_SHORT).show()
                }

                // Only a null or empty title fails, so a title of spaces passes.
                fragment.binding.etCounselTitle.text.isNullOrEmpty() -> {
                    Toast.makeText(fragment.requireContext(), "제목을 입력해주세요.", Toast.LENGTH_SHORT).show()
                }

                fragment.binding.etCounselContents.text.isNullOrEmpty() -> {
                    Toast.makeText(fragment.requireContext(), "내용을 입력해주세요.", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // 등록요청
                    fragment.binding.pbWriteCounselLoading.visibility = View.VISIBLE

                    // The fields stay locked during the request, and only the second callback
                    // unlocks them because the first navigates away.
                    fragment.binding.etCounselTitle.isEnabled = false
                    fragment.binding.etCounselContents.isEnabled = false

                    fragment.viewModel.registerCounsel(
                        fragment.counselImageFile,
                        fragment.binding.etCounselTitle.text.toString(),
                        fragment.binding.etCounselContents.text.toString(),
                        {
                            fragment.binding.pbWriteCounselLoading.visibility = View.GONE

                            // A status matching neither constant shows no toast, but the file is
                            // still deleted and navigation still happens.
                            when (it.status) {
                                fragment.REGISTER_FAIL -> Toast.makeText(fragment.requireContext(), "등록에 실패했습니다.", Toast.LENGTH_SHORT).show()
                                fragment.REGISTER_SUCCESS -> Toast.makeText(fragment.requireContext(), "등록되었습니다.", Toast.LENGTH_SHORT).show()
                            }

                            fragment.counselImageFile?.delete()
                            fragment.findNavController().navigate(R.id.action_MyPageWriteCounselFragment_to_MyPageCounselFragment)
                        },
                        {
                            fragment.binding.pbWriteCounselLoading.visibility = View.GONE
                            fragment.binding.etCounselTitle.isEnabled = true
                            fragment.binding.etCounselContents.isEnabled = true
                            // Retry writes Unit to registerCounsel, and dismissing does nothing.
                            NetworkFailedDialog(
                                { fragment.viewModel.registerCounsel.value = Unit },
                                NoOpDismissAction
                            ).show(fragment.parentFragmentManager, "WriteCounselFragment")

                        }
                    )

                }
            }
        }.onFailure { Logger.printStackTrace(it) }

    }
}
