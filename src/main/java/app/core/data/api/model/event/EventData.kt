/*
 * A mutable record of defaults filled in by parsing. Text fields start empty rather than null, but
 * they are nullable, so parsed JSON can still set them to null.
 */
package app.core.data.api.model.event

import com.renrito.network.api.data.category.EventExceptionVersion

/**
 * One menu/event link parsed from a `renrito_json_action` JSON (MenuParser.doParseJson);
 * Event(eventData) turns it into the event the app runs.
 */
class EventData {
    var type: Int = 0
    var image: String? = ""
    var value: String? = ""
    var name: String? = ""
    var mode: Int = 0
    var subName: String? = ""
    var depth: Int = 0
    var menuType: Int = 0
    var gnbId: Int = 0
    var nameType: Int = 0
    var searchKeyword: String? = ""
    var subLoc: String? = ""
    /**
     * Starts at -1, unlike the other numbers, which start at 0.
     */
    var animation: Int = -1
    var checkValidation: Boolean = false
    var eventExceptionVersion: EventExceptionVersion? = null
    var adUrl: String? = ""
    var labelType: Int = 0
}
