/*
 * Shows the Q&A rows held in the view model's pageList, inflating each row from
 * my_page_qna_list_vh and giving every holder the view model. Nothing here observes pageList, so
 * whoever changes it must notify the adapter.
 */
package com.renrito.wondershop.qna.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.MyPageQnaListVhBinding
import com.renrito.wondershop.mypage.menu.QnaViewHolder
import com.renrito.wondershop.mypage.vm.QnaListViewModel

/**
 * The Q&A list, read from the view model's page list at bind time.
 */
class QnaListAdapter(private val vm: QnaListViewModel) : RecyclerView.Adapter<QnaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaViewHolder = QnaViewHolder(
        DataBindingUtil.inflate<MyPageQnaListVhBinding>(LayoutInflater.from(parent.context), R.layout.my_page_qna_list_vh, parent, false),
        vm
    )

    override fun onBindViewHolder(holder: QnaViewHolder, position: Int) {
        // A position past the list's end binds nothing and leaves the holder as it was.
        vm.pageList.value?.getOrNull(position)?.let { holder.onBindViewHolder(position, it.npQnaList) }
    }

    override fun getItemCount(): Int = vm.pageList.value?.size ?: 0
}
