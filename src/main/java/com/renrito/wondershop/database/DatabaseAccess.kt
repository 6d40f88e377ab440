/*
 * Returns the search history DAO from the shared database, or null when no context is given.
 */
package com.renrito.wondershop.database

import android.content.Context
import com.renrito.wondershop.database.search.SearchHistoryDao

object DatabaseAccess {
fun searchHistoryDao(context: Context?): SearchHistoryDao? = context?.let { AppDatabase.getDatabase(it).searchHistoryDao() }
}
