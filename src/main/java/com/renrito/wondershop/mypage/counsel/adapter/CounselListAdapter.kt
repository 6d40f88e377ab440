/*
 * Adapter without a list of its own: the count and rows are read from viewModel.counselList at
 * call time, so code that changes that LiveData must also notify this adapter.
 */
package com.renrito.wondershop.mypage.counsel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.CounselDetailBinding
import com.renrito.wondershop.mypage.counsel.CounselFragment
import com.renrito.wondershop.mypage.counsel.viewholder.CounselItemHolder
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM

/**
 * The counsel list, read from the view model's list at bind time.
 */
class CounselListAdapter(
    private val viewModel: CounselFragmentVM,
    private val clickHandler: CounselFragment.ClickHandler
) : RecyclerView.Adapter<CounselItemHolder>() {

    /**
     * Each holder gets the view model and the click handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselItemHolder = CounselItemHolder(
        DataBindingUtil.inflate<CounselDetailBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_counsel, parent, false),
        viewModel,
        clickHandler
    )

    override fun onBindViewHolder(holder: CounselItemHolder, position: Int) {
        // A null list or a position past its end binds nothing, leaving whatever the holder showed
        // before.
        viewModel.counselList.value?.getOrNull(position)?.let { holder.bindData(it) }
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int = viewModel.counselList.value?.size ?: 0
}
