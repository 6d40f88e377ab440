/*
 * Data-binding adapters for TextView; JvmName puts these functions on a class named TextStyleUtils
 * for Java and binding code.
 */
@file:JvmName("TextStyleUtils")

package com.renrito.utils.image

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.renrito.utils.NumberFormatter

/**
 * Binding adapters for text style and number text.
 */

/** Shows the number with thousands separators, e.g. 12300 as "12,300". */
@BindingAdapter("commaText")
fun TextView.setCommaText(number: Int) {
    text = NumberFormatter.getCommaString(number)
}

@BindingAdapter("textBold")
fun TextView.setTextBold(bold: Boolean) {
    // With a null typeface, TextView uses the default typeface in the chosen style.
    setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
