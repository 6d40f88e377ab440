/*
 * Binds one counsel entry to a recycled row: it sets the item, view model, click handler and reply
 * as binding variables, loads the product image and any attached question image through
 * ImageLoader, then flushes the bindings.
 */
package com.renrito.wondershop.mypage.counsel.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renrito.wondershop.binding.CounselDetailBinding
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.mypage.counsel.CounselFragment
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselItem
import app.imageloader.ImageLoader
import app.imageloader.LoadOptions as ImageOptions
import java.text.SimpleDateFormat
import java.util.Locale

class CounselItemHolder(val binding: CounselDetailBinding, private val viewModel: CounselFragmentVM, private val clickHandler: CounselFragment.ClickHandler) : BaseBannerViewHolder(binding.root) {
    fun bindData(item: CounselItem) {
        binding.dto = item
        binding.vh = this
        binding.vm = viewModel
        binding.onEvent = viewModel.onEvent
        binding.clickHandler = clickHandler
        binding.reply = viewModel.replyData ?: null

        // Clearing both images first keeps a recycled row from showing the previous entry's
        // pictures while the new loads run.
        binding.ivCounselProductImage.setImageBitmap(null)
        binding.ivCounselDetailQuestion.setImageBitmap(null)

        val options = ImageOptions
            .Builder(true, DiskCacheStrategy.RESOURCE)
            .fadeInAnimate(true).build()

        // A dealEventFlag of 4 selects no disk caching for the product image; null or any other
        // value selects RESOURCE.
        if (item.dealEventFlag != null && item.dealEventFlag == 4) options.diskCacheStrategy(DiskCacheStrategy.NONE)
        else options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        ImageLoader.load(binding.root.context, item.dealImg, binding.ivCounselProductImage, options, null)

        // This is skipped for a null or empty csFile, so such rows keep the cleared question
        // image.
        if (item.csFile != null && item.csFile.isNotEmpty()) {
            options.diskCacheStrategy(DiskCacheStrategy.NONE)
            ImageLoader.load(binding.root.context, item.csFile, binding.ivCounselDetailQuestion, options, null)
        }
        // Applies the new variables at once rather than waiting for the next frame.
        binding.executePendingBindings()
    }

    // time is given in epoch seconds
    fun convertTime(time: Long?, isTime: Boolean = false): String? = time?.let { SimpleDateFormat(if (isTime) "yyyy.MM.dd HH:mm" else "yyyy.MM.dd", Locale.getDefault()).format(it * 1000) }
}
