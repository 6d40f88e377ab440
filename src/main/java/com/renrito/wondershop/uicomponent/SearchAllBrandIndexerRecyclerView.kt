/*
 * Turns a flat brand list into grouped sections and draws a touchable index strip over the list's
 * right edge. setKeywordList builds the sections and records each header's position, so the caller
 * must show the returned groups in their order, header rows included, for those positions to
 * match. dispatchDraw paints the strip from the same indexes, and touches on the strip are taken
 * away from the rows and turned into a jump to the touched index's header.
 */
package com.renrito.wondershop.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.model.SearchAllBrandItem

/**
 * The all-brand list with its index: the brands are grouped by their first letter (the initial
 * consonant of a Korean name, the letter of a Latin one, "#" for anything else), each group
 * headed by a row named after its index, and the indexes are drawn down the right edge; touching
 * one scrolls to its group.
 */
class SearchAllBrandIndexerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        /** Initial consonants of the Hangul syllables, in the order of the syllable table. */
        private val CHOSEONG = charArrayOf(
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
            'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
        )

        /** Double consonants share the index of their single one. */
        private val SINGLE = mapOf('ㄲ' to 'ㄱ', 'ㄸ' to 'ㄷ', 'ㅃ' to 'ㅂ', 'ㅆ' to 'ㅅ', 'ㅉ' to 'ㅈ')

        private const val KOREAN_INDEXES = "ㄱㄴㄷㄹㅁㅂㅅㅇㅈㅊㅋㅌㅍㅎ"
        const val OTHER_INDEX = "#"

        /** The index a brand name is listed under. */
        fun indexOf(name: String): String {
            // A name that is empty or only whitespace falls under "#".
            val first = name.trimStart().firstOrNull() ?: return OTHER_INDEX
            return when {
                first in '가'..'힣' -> {
                    // Each initial consonant covers 21 vowels × 28 finals = 588 syllables, so '까',
                    // 588 after '가', gives 1, which is 'ㄲ', listed under 'ㄱ'.
                    val consonant = CHOSEONG[(first - '가') / (21 * 28)]
                    (SINGLE[consonant] ?: consonant).toString()
                }
                first in 'ㄱ'..'ㅎ' -> (SINGLE[first] ?: first).toString()
                // Latin letters of either case share one upper-case index; digits and symbols go
                // to "#".
                first in 'a'..'z' || first in 'A'..'Z' -> first.uppercaseChar().toString()
                else -> OTHER_INDEX
            }
        }

        /** Korean indexes first, then A to Z, then "#". */
        private fun indexOrder(index: String): Int {
            val c = index.first()
            // E.g. 'ㄱ' gives 0, 'ㅎ' 13, "A" 14, "Z" 39 and "#" 40.
            return when {
                KOREAN_INDEXES.indexOf(c) >= 0 -> KOREAN_INDEXES.indexOf(c)
                c in 'A'..'Z' -> KOREAN_INDEXES.length + (c - 'A')
                else -> KOREAN_INDEXES.length + 26
            }
        }
    }

    /** The indexes shown on the right edge, and the list position of each group's header row. */
    @Volatile
    private var indexes: List<String> = listOf()
    @Volatile
    private var sectionPositions: Map<String, Int> = mapOf()

    private val indexPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#888888")
        textAlign = Paint.Align.CENTER
        // Scaled density makes the 11sp letters follow the user's font size.
        textSize = 11f * resources.displayMetrics.scaledDensity
    }

    private val indexWidth: Float
        get() = 20f * resources.displayMetrics.density

    /**
     * Groups and sorts the brands and keeps the groups' indexes for the index strip; may be
     * called off the main thread. Each group's list starts with its header row (a row with the
     * index as its name and no brand), followed by the group's brands in name order.
     */
    fun setKeywordList(list: List<SearchAllBrandItem>): LinkedHashMap<String, List<SearchAllBrandItem>> {
        val groups = list.groupBy { indexOf(it.name) }
        val sorted = LinkedHashMap<String, List<SearchAllBrandItem>>()
        val positions = LinkedHashMap<String, Int>()
        var position = 0
        // Within a group, brands are ordered by name ignoring case.
        groups.keys.sortedBy { indexOrder(it) }.forEach { index ->
            val brands = groups[index].orEmpty().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            // The header row comes first, so it sits exactly at the group's recorded position.
            sorted[index] = listOf(SearchAllBrandItem(index)) + brands
            positions[index] = position
            // The next group starts after this header and its brands: 'ㄱ' at 0 with 3 brands puts
            // the next header at 4.
            position += brands.size + 1
        }
        // The volatile writes let the UI thread see the new strip, and postInvalidate asks for a
        // redraw from any thread.
        indexes = sorted.keys.toList()
        sectionPositions = positions
        postInvalidate()
        return sorted
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the strip lies over the rows.
        super.dispatchDraw(canvas)
        // Reads the field once, so the whole strip comes from one list even if setKeywordList
        // replaces it meanwhile.
        val shown = indexes
        if (shown.isEmpty()) return
        // Each index gets an equal slot of the height, e.g. 1400px for 14 indexes gives 100px
        // slots.
        val step = height.toFloat() / shown.size
        val x = width - indexWidth / 2
        // Subtracting half of ascent plus descent centres the text on its slot's middle, e.g.
        // 250px for the third index.
        shown.forEachIndexed { i, index ->
            canvas.drawText(index, x, step * i + step / 2 - (indexPaint.ascent() + indexPaint.descent()) / 2, indexPaint)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Claiming touches on the strip keeps the rows under it from ever seeing them.
        if (isOnIndex(e)) return true
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (isOnIndex(e)) {
            when (e.action) {
                // Pressing and dragging both jump, so sliding along the strip follows the finger;
                // other actions on the strip are consumed.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> scrollToIndexAt(e.y)
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    /**
     * An empty strip takes no touches, so the list scrolls normally before any brands are set.
     */
    private fun isOnIndex(e: MotionEvent): Boolean =
        indexes.isNotEmpty() && e.x >= width - indexWidth

    /** Scrolls the header of the group whose index is drawn at y to the top of the list. */
    private fun scrollToIndexAt(y: Float) {
        val shown = indexes
        // With 100px slots, y = 350 picks index 3; touches above or below the view clamp to the
        // first or last index.
        val i = (y / (height.toFloat() / shown.size)).toInt().coerceIn(0, shown.size - 1)
        // The header is scrolled to the very top with no offset; with a layout manager that is not
        // linear nothing scrolls.
        val position = sectionPositions[shown[i]] ?: return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }
}
