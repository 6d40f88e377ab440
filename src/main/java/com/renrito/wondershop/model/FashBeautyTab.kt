/*
 * Holds both sections and derives the shown one from fashionTabSelected, which starts true and
 * notifies BR.fashionTabSelected on every set. selectedSection raises no notice of its own, and
 * neither does replacing fashion or beauty.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import renrito.com.wondershoplib.BR

/**
 * The weekly new row's two tabs and which one is selected; the section of the tab not yet loaded
 * is null.
 */
class FashBeautyTab(var fashion: FashBeautyTabSection?, var beauty: FashBeautyTabSection?) : BaseObservable() {

    @get:Bindable
    var fashionTabSelected: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.fashionTabSelected)
        }

    /** The section of the selected tab. */
    val selectedSection: FashBeautyTabSection?
        get() = if (fashionTabSelected) fashion else beauty
}
