package analytics.hit

/** A screen-view hit (screen names and dimensions). */
typealias GaEvent = Hit.GaEvent

/** The same screen-view hit under the name some screens use. */
typealias ViewHit = Hit.GaEvent

/** An event hit (categories, actions, labels, value and dimensions). */
typealias EventHit = Hit.EventHit
