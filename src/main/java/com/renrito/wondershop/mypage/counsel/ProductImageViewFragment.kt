/*
 * Displays an attached image full screen. The image URL comes from the fragment arguments under
 * IMAGE and is fetched through ImageLoader.preload. The view model resizes the result before it
 * goes into the image view, and a progress bar shows while the load runs. On resume the fragment
 * sets the shared activity view model's title and toolbar state and hides the bottom navigation; a
 * failed load shows a short toast.
 */
package com.renrito.wondershop.mypage.counsel

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.imageloader.ImageLoadListener
import app.imageloader.ImageLoader
import com.bumptech.glide.load.engine.GlideException
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.mypage.counsel.vm.ProductImageViewFragmentVM
import renrito.com.wondershoplib.databinding.FragmentProductImageBinding

class ProductImageViewFragment : DataBindingFragment<FragmentProductImageBinding, ProductImageViewFragmentVM, WHomeActivityVM>
    (
    R.layout.fragment_product_image,
    ProductImageViewFragmentVM::class.java,
    WHomeActivityVM::class.java
) {

    companion object {
        const val TAG = "ProductImageViewFragment"
        const val IMAGE = "IMAGE"
        const val Title = "첨부파일 이미지"

        /**
         * Callers put the image URL String under IMAGE in the bundle; a missing or non-String
         * value reaches the loader as null.
         */
        fun newInstance(bundle: Bundle): ProductImageViewFragment {
            val productImageViewFragment =
                ProductImageViewFragment()
            productImageViewFragment.arguments = bundle
            return productImageViewFragment
        }
    }

    /**
     * This runs on every return to this screen, so title and toolbar values that other screens set
     * on the shared activity view model are overwritten again.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavView()
        activityVm.titleBarText.value = Title
        activityVm.showIconToolbar.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actVm = activityVm

        val imageUrl = requireArguments().get(IMAGE) as? String
        ImageLoader.preload(requireContext(), imageUrl, null, object : ImageLoadListener {
            override fun onLoadStart() {
                binding.pbImageLoad.visibility = View.VISIBLE
            }

            override fun onLoadCompleted(
                url: String?,
                imageView: ImageView?,
                bitmap: Bitmap
            ) {
                // The load finishes asynchronously and may arrive after the fragment is detached
                // or its view is destroyed, so the result is dropped in that case.
                if (!isAdded || this@ProductImageViewFragment.view == null) return
                binding.pbImageLoad.visibility = View.GONE

                // A null from resizeBitmap leaves the image view empty, and the image is set only
                // while the hosting activity is not finishing.
                viewModel.resizeBitmap(requireContext(), bitmap)?.let { bitmap ->
                    if ((requireContext() as Activity?)?.isFinishing == false)
                        binding.ivProductImage.setImageBitmap(bitmap)
                }

            }

            // The progress bar is hidden on failure as well, so it never spins forever after an
            // error.
            override fun onLoadFailed(url: String?, imageView: ImageView?, e: GlideException?) {
                binding.pbImageLoad.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    "네트워크 이슈로 다운로드가 실패 하였습니다.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        })

        // The bottom navigation is hidden here as well as in onResume.
        hideBottomNavView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
