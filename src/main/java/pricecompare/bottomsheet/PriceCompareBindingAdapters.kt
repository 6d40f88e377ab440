/*
 * Data-binding adapters for the option sheet: one hands a list to the RecyclerView's adapter, and
 * the other picks the checkbox's button drawable from the selection mode.
 */
@file:JvmName("PriceCompareBindingAdapters")

package pricecompare.bottomsheet

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import renrito.com.bottomsheet.model.PriceCompareOption
import renrito.com.wondershoplib.DrawableIds

@BindingAdapter("optionItemList")
fun RecyclerView.optionItemList(list: List<PriceCompareOption>?) {
    // A null list, or an adapter that isn't a PriceCompareOptionAdapter, leaves the view
    // unchanged.
    list ?.let {
        (adapter as? PriceCompareOptionAdapter)
            ?.setDataList(it)
    }
}

@BindingAdapter("priceCompareBottomSheetSelectMode")
fun CheckBox.priceCompareBottomSheetSelectMode(priceCompareBottomSheetSelectMode: SelectMode) {
    val res = if (priceCompareBottomSheetSelectMode == SelectMode.One) {
        context.resources.getDrawable(DrawableIds.pc_radio_selector, context.theme)
    } else {
        context.resources.getDrawable(DrawableIds.pc_check_selector, context.theme)
    }

    setButtonDrawable(res)
}
