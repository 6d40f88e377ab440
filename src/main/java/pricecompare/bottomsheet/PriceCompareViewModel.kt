/*
 * Holds the option list and selection state for the option sheet and applies a selection rule per
 * SelectMode. Row clicks reach onSelectedOptionItem, which updates the options' selected flags and
 * posts the changed item to selectedOption. onClickRefresh resets the flags and signals
 * refreshData. While optionItemList has no value, every clearing step is skipped.
 */
package pricecompare.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import renrito.com.bottomsheet.model.PriceCompareOption

class PriceCompareViewModel: ViewModel() {
    var title:String = ""

    var optionItemList:MutableLiveData<List<PriceCompareOption>> = MutableLiveData()
    val refreshData: MutableLiveData<Boolean> = MutableLiveData()
    val selectedOption:MutableLiveData<PriceCompareOption> = MutableLiveData()

    var selectMode: SelectMode = SelectMode.Multiple

    fun onClickRefresh() {
        when(selectMode) {
            SelectMode.Multiple ->{
                optionItemList.value?.map {
                    it.setSelectedState(false)
                }
            }
            SelectMode.AtLeastOne -> {
                optionItemList.value?.map {
                    it.setSelectedState(false)
                }
            }
            SelectMode.One -> {
                // In One mode a reset keeps the first option selected; for example, three options
                // become true, false, false.
                optionItemList.value?.mapIndexed { index, option ->
                    option.setSelectedState(index == 0)
                }
            }
        }

        // Set after every reset, even when the list is null.
        refreshData.value = true
    }

    fun onSelectedOptionItem(item: PriceCompareOption, isChecked:Boolean){
        when(selectMode){
            SelectMode.Multiple ->{
                item.setSelectedState(isChecked)
                selectedOption.value = item
            }
            SelectMode.AtLeastOne -> {
                if(isChecked) {
                    optionItemList.value
                      ?.forEach {
                        it.setSelectedState(false)
                      }
                }

                item.setSelectedState(isChecked)
                selectedOption.value = item
            }
            // Unchecking in One mode is ignored, so the current choice stays selected and nothing
            // is posted.
            SelectMode.One -> {
                if(isChecked) {
                    optionItemList.value
                        ?.forEach {
                            it.setSelectedState(false)
                        }

                    item.setSelectedState(isChecked)
                    selectedOption.value = item
                }
            }
        }
    }
}
