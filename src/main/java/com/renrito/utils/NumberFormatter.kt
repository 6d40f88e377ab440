/*
 * Formats whole numbers with the default locale's digit grouping, so 1234567 becomes "1,234,567"
 * in an English locale.
 */
package com.renrito.utils

import java.text.NumberFormat

object NumberFormatter {
    @JvmStatic
    fun getCommaString(number: String): String {
        // Any parse failure, such as text that is not a number or a value outside the Int range
        // like "3000000000", returns an empty string instead of throwing.
        return try {
            getCommaString(Integer.parseInt(number))
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun getCommaString(number: Int): String {
        return NumberFormat.getInstance().format(number)
    }
}
