/*
 * Equality ignores every field but partnerIdEnc, so entries that differ only in time, name or
 * image are equal in sets and list lookups.
 */
package com.renrito.wmpwebmanager.recent

/**
 * A partner mall the user visited, as RecentStoreDataManager keeps it: name, encoded partner id,
 * image, introduction, address and the time of the visit. Two entries are the same mall when
 * their partner ids match, so a new visit replaces the older entry.
 */
class RecentBrandEntry(
    val mallNm: String?,
    val partnerIdEnc: String?,
    val imageUrl: String?,
    val mallIntro: String?,
    val mallUrl: String?,
    val time: Long
) {
    override fun equals(other: Any?): Boolean {
        return other is RecentBrandEntry && other.partnerIdEnc == partnerIdEnc
    }

    override fun hashCode(): Int {
        // Entries with a null id are all equal to each other and share hash 0.
        return partnerIdEnc?.hashCode() ?: 0
    }
}
