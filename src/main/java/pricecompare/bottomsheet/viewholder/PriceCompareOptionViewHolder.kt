/*
 * Row holder that gives its item layout the shared view model and one option.
 * executePendingBindings applies the values at once instead of on the next frame.
 */
package pricecompare.bottomsheet.viewholder

import androidx.recyclerview.widget.RecyclerView
import pricecompare.bottomsheet.PriceCompareViewModel
import renrito.com.bottomsheet.model.PriceCompareOption
import renrito.com.wondershoplib.databinding.PriceCompareOptionItemBinding

class PriceCompareOptionViewHolder (val binding: PriceCompareOptionItemBinding): RecyclerView.ViewHolder(binding.root) {

     fun bindData(vm: PriceCompareViewModel, optionItem: PriceCompareOption) {
         binding.vm = vm
         binding.dto = optionItem
         binding.executePendingBindings()
    }
}
