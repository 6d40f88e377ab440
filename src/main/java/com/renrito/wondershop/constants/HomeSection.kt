/*
 * Names four home sections, each with a mutable tab position; fromInt maps a position back to the
 * first matching section, or to RECOMMEND.
 */
package com.renrito.wondershop.constants

/**
 * The home's header sections. [value] is the section's tab position, which the home sets from
 * the order of the init info's vertical GNB when it builds the tabs.
 */
enum class HomeSection(var value: Int) {
    RECOMMEND(0),
    BEST(1),
    BRAND_FEED(2),
    DAILY_BRAND(3);

    companion object {
        /** The section at tab position [value]; RECOMMEND when no section has it. */
        fun fromInt(value: Int): HomeSection = values().firstOrNull { it.value == value } ?: RECOMMEND
    }
}
