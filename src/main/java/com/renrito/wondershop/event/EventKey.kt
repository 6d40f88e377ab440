/*
 * Names the kinds of event that are sent as map keys on RxEventBus.
 */
package com.renrito.wondershop.event

/** The keys of the event bus's events. */
enum class EventKey {
    TAB_CHANGED,
    TAB_CATEGORYID_CHANGED,
    SHOW_KEYPAD,
    HIDE_KEYPAD,
    SEARCH_INPUT_MODE
}
