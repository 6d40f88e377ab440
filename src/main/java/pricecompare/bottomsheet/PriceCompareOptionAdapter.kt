/*
 * A RecyclerView adapter that keeps its own copy of the option list, inflates one
 * PriceCompareOptionItemBinding per row and gives each holder both the shared view model and its
 * option.
 */
package pricecompare.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pricecompare.bottomsheet.viewholder.PriceCompareOptionViewHolder
import renrito.com.bottomsheet.model.PriceCompareOption
import renrito.com.wondershoplib.databinding.PriceCompareOptionItemBinding

/**
 * The rows of the price-compare option sheet, each bound to the sheet's view model.
 */
class PriceCompareOptionAdapter(private val vm: PriceCompareViewModel) : RecyclerView.Adapter<PriceCompareOptionViewHolder>() {

    private val dataList = ArrayList<PriceCompareOption>()

    fun setDataList(list: List<PriceCompareOption>) {
        // Copying the list means later changes to the caller's list do not reach the adapter until
        // setDataList is called again; the whole list is redrawn because no finer change notice is
        // sent.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceCompareOptionViewHolder =
        PriceCompareOptionViewHolder(PriceCompareOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PriceCompareOptionViewHolder, position: Int) {
        holder.bindData(vm, dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
}
