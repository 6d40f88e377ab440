/*
 * Rewrites every text set on the view into plain text with a zero-width space between each pair of
 * characters before passing it on, so lines may break anywhere.
 */
package com.renrito.wondershop.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that breaks lines at any character rather than only between words, so long names
 * fill each line: a zero-width space follows every character.
 */
class CharacterWrapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text already holding a zero-width space passes unchanged, so setting text read back from
        // the view does not add more; toString drops any spans.
        val wrapped = text?.toString()?.let { plain ->
            if (plain.contains(ZERO_WIDTH_SPACE)) plain else plain.toCharArray().joinToString(ZERO_WIDTH_SPACE)
        }
        super.setText(wrapped, type)
    }

    companion object {
        private const val ZERO_WIDTH_SPACE = "\u200B"
    }
}
