/*
 * Shows a bottom sheet whose list mixes two row kinds, chosen per item: a CounselType gets a type
 * row and any other item a product row. Both row kinds are built with the form's view model and a
 * callback that dismisses the sheet. The items and view model exist only in this instance, so the
 * no-argument path leaves both null and onCreate dismisses at once. onCreateView must set binding
 * before onViewCreated wires the close button and the list.
 */
package com.renrito.wondershop.mypage.counsel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.BottomSheetDialogBinding
import com.renrito.wondershop.binding.CategoryTypeViewHolderBinding
import com.renrito.wondershop.binding.ViewholderCounselProductBinding
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem
import com.renrito.wondershop.mypage.counsel.model.CounselType
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselProductHolder
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselTypeHolder
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM

/**
 * The bottom sheet of the counsel form that picks either the question type or the order product,
 * depending on the items it is given; picking one closes it.
 */
class CategoryOrderDialog(private val items: List<Any?>?, private val vm: WriteCounselFragmentVM?) : BottomSheetDialogFragment() {

    /** The system re-creates the sheet this way after a rotation or a restored process. */
    constructor() : this(null, null)

    /**
     * Set in onCreateView and read in onViewCreated; touching it before inflation throws the
     * lateinit error.
     */
    private lateinit var binding: BottomSheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has no items or view model: it closes, and the form's field opens it again.
        if (vm == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root and the container adds it
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's owner, not the fragment's, so bound LiveData stops when the sheet's view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvBottomSheetDialogClose.setOnClickListener { dismiss() }
        binding.rvCsCategory.layoutManager = LinearLayoutManager(requireContext())
        // Nulls are dropped here, so a null list gives an empty sheet and Adapter positions count
        // only real items; for example [type, null, product] becomes two rows.
        binding.rvCsCategory.adapter = Adapter(items.orEmpty().filterNotNull())
    }

    private inner class Adapter(private val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Precondition: every row that is not a CounselType must be a CounselProductItem, because
         * onBindViewHolder casts it to that.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position] is CounselType) TYPE else PRODUCT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // vm!! is only read when a row exists, and the no-argument path has no items, so it
            // never builds a holder.
            return if (viewType == TYPE) {
                WriteCounselTypeHolder(
                    DataBindingUtil.inflate<CategoryTypeViewHolderBinding>(inflater, R.layout.viewholder_cs_category_type, parent, false),
                    vm!!
                ) { dismiss() }
            } else {
                WriteCounselProductHolder(
                    DataBindingUtil.inflate<ViewholderCounselProductBinding>(inflater, R.layout.viewholder_counsel_product, parent, false),
                    vm!!
                ) { dismiss() }
            }
        }

        /**
         * Binds by holder class rather than view type; the holder class always matches the row's
         * kind because onCreateViewHolder chose it from getItemViewType.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is WriteCounselTypeHolder -> holder.bindData(rows[position] as CounselType)
                is WriteCounselProductHolder -> holder.bindData(rows[position] as CounselProductItem)
            }
            (holder as? WriteCounselTypeHolder)?.binding?.lifecycleOwner = viewLifecycleOwner
            (holder as? WriteCounselProductHolder)?.binding?.lifecycleOwner = viewLifecycleOwner
        }

        override fun getItemCount(): Int = rows.size
    }

    /**
     * View type codes; only TYPE is tested, so every other row maps to PRODUCT.
     */
    private companion object {
        const val TYPE = 0
        const val PRODUCT = 1
    }
}
