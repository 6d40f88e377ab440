/*
 * Room DAO over search_history whose raw queries run synchronously. The Single wrappers defer each
 * query until subscription, so the caller chooses the thread. Writes go through save, which
 * inserts with REPLACE and then trims to MAX_COUNT in one transaction.
 */
package com.renrito.wondershop.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

/**
 * The search history: newest first, at most MAX_COUNT keywords; searching a stored keyword again
 * moves it to the top.
 */
@Dao
abstract class SearchHistoryDao {

    companion object {
        const val MAX_COUNT = 30
    }

    @Query("SELECT * FROM search_history ORDER BY timeStamp DESC LIMIT :limit")
    abstract fun loadAll(limit: Int): List<SearchHistory>

    /**
     * Matches the keyword anywhere in a stored keyword, so "ho" finds "shoes"; SQLite's LIKE
     * ignores ASCII case.
     */
    @Query("SELECT * FROM search_history WHERE keyword LIKE '%' || :keyword || '%' ORDER BY timeStamp DESC LIMIT :limit")
    abstract fun loadByKeyword(keyword: String, limit: Int): List<SearchHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(history: SearchHistory): Long

    /**
     * Keeps the max newest rows by timeStamp and deletes the rest. Example: with 31 rows and max
     * 30, only the oldest row is removed.
     */
    @Query("DELETE FROM search_history WHERE uId NOT IN (SELECT uId FROM search_history ORDER BY timeStamp DESC LIMIT :max)")
    abstract fun trim(max: Int): Int

    @Query("DELETE FROM search_history WHERE uId = :uId")
    abstract fun deleteById(uId: Int): Int

    @Query("DELETE FROM search_history")
    abstract fun clear(): Int

    /** Stores the keyword (replacing its older row) and drops the oldest beyond MAX_COUNT. */
    @Transaction
    open fun save(history: SearchHistory): Long {
        // For a keyword already stored, the unique index makes REPLACE delete the old row and
        // insert one with a new uId and the new timeStamp, which puts it first.
        val id = insert(history)
        trim(MAX_COUNT)
        return id
    }

    /**
     * fromCallable runs the query only on subscription, on whichever scheduler the subscriber
     * uses.
     */
    fun getAll(limit: Int): Single<List<SearchHistory>>? = Single.fromCallable { loadAll(limit) }

    fun getByKeyword(keyword: String, limit: Int): Single<List<SearchHistory>>? = Single.fromCallable { loadByKeyword(keyword, limit) }

    fun insertOrUpdate(history: SearchHistory): Single<Long>? = Single.fromCallable { save(history) }

    fun delete(uId: Int): Single<Int>? = Single.fromCallable { deleteById(uId) }

    fun deleteAll(): Single<Int>? = Single.fromCallable { clear() }
}
