/*
 * Feeds the search main page's list, and on each new list it indexes the date rows so the page's
 * scroll handler can choose the date title for the row at the top. setData rebuilds that index
 * before handing the list to the base adapter. The view type of each row comes straight from its
 * datum.
 */
package com.renrito.wondershop.fragment.search.suggest

import com.renrito.wondershop.base.BaseListAdapter
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchRecBrandDatum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the search main page: the category header, then the recently viewed items under
 * their dates. It also keeps, for the page's date title, the position of the first date row and
 * the date text of each date row.
 */
class SearchRecBrandDatumAdapter : BaseListAdapter<SearchRecBrandDatum>() {

    /** The position of the first date row, or -1 when there is none. */
    var dateItemPosition = -1
        private set

    /** The date text of each date row, by position. */
    val dateTitleTextMap = HashMap<Int, String>()

    override fun setData(list: List<SearchRecBrandDatum>?) {
        // Both are reset first, so a list without date rows, or a null list, leaves no positions
        // from the previous data.
        dateItemPosition = -1
        dateTitleTextMap.clear()
        list?.forEachIndexed { position, datum ->
            if (datum.viewType == ListViewTypes.HISTORY_TOP_DATE || datum.viewType == ListViewTypes.HISTORY_DATE) {
                // Only the first date row, top or older, sets the position; for example, date rows
                // at 2 and 9 give 2.
                if (dateItemPosition == -1) dateItemPosition = position
                // Every date row, not just the first, gets an entry, so the scroll handler can
                // walk back to the nearest one.
                dateTitleTextMap[position] = dateText(datum.timeStamp)
            }
        }
        // The index is built before the base adapter takes the list, so it is already in place
        // when the data changes.
        super.setData(list)
    }

    /** Whether any recently viewed item is listed. */
    fun hasHistory(): Boolean = getData().any { it.history != null }

    /**
     * A position past the end of the data falls back to the history title type instead of
     * throwing.
     */
    override fun getItemViewType(position: Int): Int =
        (getData().getOrNull(position)?.viewType ?: ListViewTypes.HISTORY_TITLE).ordinal

    /** As the date rows show it: "Today 2024.01.05" for today, "2024.01.04" before. */
    private fun dateText(timeStamp: Long): String {
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
        val date = format.format(Date(timeStamp))
        // Only the formatted day is compared, so any time earlier today still gets the prefix;
        // both days use the device's default time zone.
        return if (date == format.format(Date())) "Today $date" else date
    }
}
