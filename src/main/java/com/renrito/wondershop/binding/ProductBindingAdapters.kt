/*
 * Holds a data binding adapter that colours every match of a keyword inside a TextView's current
 * text using foreground colour spans. It works on whatever text the view holds when it is invoked.
 */
package com.renrito.wondershop.binding

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Binding adapters of product and brand texts. */
object ProductBindingAdapters {

    /**
     * Colours every occurrence of keyword in the view's text, ignoring case; a null or empty
     * keyword leaves the text as it is.
     */
    @BindingAdapter("highlightKeyword", "highlightKeywordColor")
    @JvmStatic
    fun highlight(view: TextView, keyword: String?, color: Int) {
        if (keyword.isNullOrEmpty()) return
        val text = view.text.toString()
        // Built from view.text rather than the String copy, so spans already on the text are kept.
        val spannable = SpannableString(view.text)
        var start = text.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches never overlap: keyword "aa" in "aaa"
            // colours only indices 0 to 2.
            start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        view.text = spannable
    }
}
