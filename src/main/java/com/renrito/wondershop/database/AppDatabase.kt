/*
 * Room database with one table, for search history; getDatabase builds a single shared instance
 * named app_database on first call, and callers get the DAO from that instance.
 */
package com.renrito.wondershop.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.renrito.wondershop.database.search.SearchHistory
import com.renrito.wondershop.database.search.SearchHistoryDao

@Database(
    entities = [
        SearchHistory::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Building with the application context keeps the cached instance from holding
            // whatever Activity or Fragment context was passed in.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).build()

                INSTANCE = instance
                instance
            }
        }
    }

    abstract fun searchHistoryDao(): SearchHistoryDao
}
