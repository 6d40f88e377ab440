/*
 * Keeps a capped list of recently viewed store entries in memory and mirrors it into shared
 * preferences as a set of JSON strings. The singleton loads the saved set lazily on first use.
 * Every method that changes the list then rewrites the whole set. add evicts the oldest entry when
 * the cap is reached and retries once, and posts a sticky change event on every call, even when
 * the entry is rejected. Removal works either by encoded partner id or by an index counted from
 * the newest entry.
 */
package com.renrito.wmpwebmanager.recent

import android.content.Context
import app.log.Logger
import com.google.gson.Gson
import com.renrito.wmpwebmanager.preferences.AppPreferences
import java.util.concurrent.ConcurrentLinkedQueue
import org.greenrobot.eventbus.EventBus

class RecentStoreDataManager private constructor() {

    /**
     * Becomes true once init has run, so the saved data is loaded only once and is not loaded
     * again over later changes.
     */
    private var initialize : Boolean  = false
    /**
     * Ordered oldest first. New or re-added entries go to the tail.
     */
    private val storeList : ConcurrentLinkedQueue<RecentBrandEntry> = ConcurrentLinkedQueue()

    private fun save(context: Context) {
        val editor = AppPreferences.getPrefer(context).edit()
        val dataSet = mutableSetOf<String>()
        storeList.forEach { item ->
            val data = Gson().toJson(item)
            dataSet.add(data)
        }
        // The whole set replaces the stored one, so removed entries disappear from storage too.
        editor.putStringSet(RECENTLY_VIEWED_STORE, dataSet).apply()
    }

    /**
     * retry limits the recursion to one level. With 60 entries, the oldest is removed (59 left),
     * and the retried call appends, giving 60 again.
     */
    fun add(context: Context, data: RecentBrandEntry?, retry: Boolean = false) {
        if (data != null && !data.partnerIdEnc.isNullOrEmpty() && !data.mallNm.isNullOrEmpty()) {
            if (!initialize) {
                init(context)
            }

            Logger.d(TAG, "#RecentStoreDataManager# doCheckEnable() size[${storeList.size}]")
            if (storeList.size < MAXIMUM_SAVE_COUNT) {
                if (!data.partnerIdEnc.isNullOrEmpty()) {
                    // Re-adding moves an existing entry to the end of the queue
                    storeList.remove(data)
                    storeList.add(data)
                    save(context)
                }
            } else {
                if (!retry && removeFirstItem(context)) {
                    add(context, data, true)
                }
            }
        }

        EventBus.getDefault().postSticky(RecentStoreChangedEvent())
    }

    /**
     * mutableMapOf keeps insertion order, so the map lists entries oldest first. Entries without
     * partnerIdEnc are left out, and a later duplicate key overwrites an earlier one.
     */
    fun getList() : Map<String, RecentBrandEntry> {
        val map = mutableMapOf<String, RecentBrandEntry>()
        storeList.forEach {
            it.partnerIdEnc?.let { key -> map[key] = it }
        }
        return map
    }

    fun init(context: Context) {
        if (!initialize) {
            initialize = true

            // A null set means nothing was saved yet, and the queue is left as it is.
            val dataJson = AppPreferences.getPrefer(context).getStringSet(RECENTLY_VIEWED_STORE, null)
            if (dataJson != null) {
                // The stored set keeps no order, so the queue is put back in the order of the
                // visits' times, the oldest first.
                val dataList = dataJson.map { Gson().fromJson(it, RecentBrandEntry::class.java) }.sortedBy { it.time }
                storeList.clear()
                storeList.addAll(dataList)
            }
        }
    }

    fun remove(context: Context, keys : MutableList<String>?) : Boolean{
        keys?.let {
            if (!initialize) {
                init(context)
            }

            val origin = ArrayList(storeList)
            // This holds the entries to keep: those whose partnerIdEnc is not in keys. The method
            // returns true for any non-null keys, even if none matched.
            val removeList = origin.filter { !keys.contains(it.partnerIdEnc) }
            storeList.clear()
            storeList.addAll(removeList)
            save(context)
            return true
        }

        return false
    }

    fun removeAll(context: Context): Boolean {
        if (!initialize) {
            init(context)
        }

        storeList.clear()
        save(context)
        return true
    }

    // 해당 메서드는 삭제대상의 index가 표시되는 순서를 기준으로 작동하므로, 리스트를 reverse 시켜 삭제 대상 데이터를 필터링한다.
    fun removeReversedIndex(context: Context, removeIndexList: List<Int>?) : Boolean{
        removeIndexList?.apply {
            if (!initialize){
                init(context)
            }

            // Index 0 is the newest entry. For queue [A,B,C] and indexes [0], the reversed list
            // [C,B,A] drops C, and the result reversed back is [A,B].
            val origin = ArrayList(storeList).reversed()
            val removeList = origin.filterIndexed { index, _ -> !removeIndexList.contains(index) }

            storeList.clear()
            storeList.addAll(removeList.reversed())
            save(context)

            return true
        }

        return false
    }

    private fun removeFirstItem(context: Context) : Boolean {
        var isSuccess = false
        // The head of the queue is the oldest entry. If it has no partnerIdEnc, this returns false
        // and add stores nothing.
        storeList.firstOrNull()?.let {
            it.partnerIdEnc?.let { pid ->
                Logger.d(TAG, "#RecentStoreDataManager# removeFirstItem()!!")
                isSuccess = remove(context, mutableListOf(pid))
            }
        }

        return isSuccess
    }

    class RecentStoreChangedEvent { }

    companion object {
        const val TAG = "RecentStoreDataManager"
        const val MAXIMUM_SAVE_COUNT : Int = 60
        private const val RECENTLY_VIEWED_STORE = "RECENTLY_VIEWED_STORE"

        @Volatile
        private var instance: RecentStoreDataManager? = null

        /**
         * The volatile field plus the second check inside synchronized ensure only one instance is
         * created across threads.
         */
        @JvmStatic
        fun getInstance(): RecentStoreDataManager =
                instance
                        ?: synchronized(this) {
                    instance
                            ?: RecentStoreDataManager().also { instance = it }
                }
    }
}
