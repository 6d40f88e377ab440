/*
 * Data binding adapters that turn bound values into TextView content and styling: dates, D-day
 * countdowns, prices, padding, keyword highlights and text size, plus a touch hook for an
 * EditText. The binding framework calls each static adapter whenever its attribute changes, and no
 * adapter keeps state between calls. Date adapters use fixed Korean-locale patterns, and the
 * countdown adapters show empty text when DateUtils.diffFromToday returns null.
 */
package com.renrito.wondershop.binding

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.renrito.utils.DipPixelConverter
import com.renrito.wondershop.uicomponent.OnDrawableTouchListener
import renrito.com.wondershoplib.prefs.DateUtils

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextViewBindings {

    @BindingAdapter("underline")
    @JvmStatic
    fun underline(view: TextView, underline: Boolean) {
        // This only adds the flag, so false leaves paintFlags unchanged.
        if (underline) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @BindingAdapter("print_recently_hs_date")
    @JvmStatic
    fun printRecentlyHistoryDate(view: TextView, value: Long) {
        val strBuf = StringBuffer()
        // value is in epoch milliseconds and is formatted in the device time zone as year, month
        // and day separated by dots.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)

        val date = Date(value)
        strBuf.append(dateFormat.format(date))

        view.text = strBuf.toString()
    }

    @BindingAdapter("print_input_keyword_date")
    @JvmStatic
    fun printInputKeywordDate(view: TextView, value: Long) {
        val strBuf = StringBuffer()
        // This is the same as the recent-history date but shows only the month and day.
        val dateFormat = SimpleDateFormat("MM.dd", Locale.KOREA)

        val date = Date(value)
        strBuf.append(dateFormat.format(date))

        view.text = strBuf.toString()
    }

    @BindingAdapter("print_recently_hs_topdate")
    @JvmStatic
    fun printRecentlyHistoryTopDate(view: TextView, value: Long) {
        val diffValue = DateUtils.diffFromToday(value)
        if (diffValue != null) {
            val strBuf = StringBuffer()
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)

            val date = Date(value)
            // A difference of zero puts "Today " before the date, and any other difference shows
            // the date alone.
            if (diffValue.toLong() == 0L) {
                strBuf.append("Today ")
            }
            strBuf.append(dateFormat.format(date))

            view.text = strBuf.toString()
        }
        else {
            view.text = ""
        }
    }

    @BindingAdapter("print_todaybrandday_main_date")
    @JvmStatic
    fun printTodayBrandDayMainDate(view: TextView, value: String?) {
        val diffValue = DateUtils.diffFromToday(value)
        if (diffValue != null) {
            // A difference of zero or less shows the reached label, and a difference of 3 shows
            // D-3.
            if (diffValue.toLong() <= 0) {
                view.text = "BRAND DAY"
            } else {
                view.text = "D-" + diffValue.toLong()
            }
        } else {
            view.text = ""
        }
    }

    @BindingAdapter("print_todaybrandday_sub_date")
    @JvmStatic
    fun printTodayBrandDaySubDate(view: TextView, value: String?) {
        val diffValue = DateUtils.diffFromToday(value)
        if (diffValue != null) {
            // This is the same countdown as the main date, but the reached case shows NOW.
            if (diffValue.toLong() <= 0) {
                view.text = "NOW"
            } else {
                view.text = "D-" + diffValue.toLong()
            }
        } else {
            view.text = ""
        }
    }

    @BindingAdapter("cartview_padding")
    @JvmStatic
    fun cartViewPadding(view: TextView, value: String?) {
        // Null or empty input counts as 0, and non-numeric text makes parseInt throw
        // NumberFormatException. "12" gets 7dp side padding, while anything 9 or below gets 5dp.
        val price = Integer.parseInt(value?.takeIf { it.isNotEmpty() } ?: "0")
        if (price > 9) {
            view.setPadding(
                DipPixelConverter.getPixelFromDip(7f),
                0,
                DipPixelConverter.getPixelFromDip(7f),
                0
            )
        } else {
            view.setPadding(
                DipPixelConverter.getPixelFromDip(5f),
                0,
                DipPixelConverter.getPixelFromDip(5f),
                0
            )
        }
    }

    @BindingAdapter("highlight", "highlightColor")
    @JvmStatic
    fun highlight(view: TextView, keyword: String, color: Int) {
        val text = view.text.toString()
        // indexOf is case-sensitive and finds only the first match, so for "abcab" and keyword
        // "ab" only characters 0 and 1 are colored.
        val start = text.indexOf(keyword)

        // The span is built from view.text rather than the plain string so that spans already on
        // the text are copied over.
        val spannable = SpannableString(view.text)
        // 글자 색상 변경
        if (start >= 0) spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            start + keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = spannable
    }


    @BindingAdapter("noWordWrap")
    @JvmStatic
    fun setNoWordWrap(view: TextView, text: String?) {
        // Non-breaking spaces stop line breaks between words, and horizontal scrolling keeps the
        // text on one line. Null gives empty text.
        val value = text?.replace(" ", "\u00A0") ?: ""
        view.text = value
        view.setHorizontallyScrolling(true)
    }

    @BindingAdapter("formatted_price")
    @JvmStatic
    fun getFormattedPrice(view: TextView, price: Int) {
        val format = NumberFormat.getCurrencyInstance(Locale.KOREA)
        // For 12000, the Korean currency format puts the won sign before 12,000, and a leading
        // non-digit is dropped to leave 12,000.
        val currencyString = format.format(price)
        if (currencyString.isNotEmpty() && !currencyString[0].isDigit()) {
            val value = currencyString.substring(1, currencyString.length)
            view.text = value
            return
        }
        view.text = currencyString
    }


    @BindingAdapter("right_drawable_touch")
    @JvmStatic
    fun setRightDrawableTouchListener(editText: EditText, run: Runnable) {
        val onDrawableTouchListener: OnDrawableTouchListener = object : OnDrawableTouchListener(editText) {
            override fun onDrawableTouch(event: MotionEvent): Boolean {
                run.run()
                return false
            }
        }

        // A View holds only one touch listener, so this replaces any listener set earlier.
        editText.setOnTouchListener(onDrawableTouchListener)
    }

    @BindingAdapter("textSizeSp")
    @JvmStatic
    fun setTextSizeSp(view: TextView, size: Int) {
        // Sizes in sp follow the user's font scale setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
