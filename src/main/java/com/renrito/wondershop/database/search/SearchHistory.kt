/*
 * One search-history row. The unique keyword index makes a REPLACE insert of a repeated keyword
 * delete the old row, and uId 0 lets Room generate the key.
 */
package com.renrito.wondershop.database.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A searched keyword and when it was last searched; a keyword is stored once.
 */
@Entity(tableName = "search_history", indices = [Index(value = ["keyword"], unique = true)])
class SearchHistory(
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uId")
    var uId: Int = 0
}
