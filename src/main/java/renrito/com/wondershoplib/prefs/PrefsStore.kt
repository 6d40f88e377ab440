/*
 * Wraps one private SharedPreferences file in a process-wide singleton with typed reads and
 * writes. Callers get the store from getInstance, which creates it on the first call. The store
 * then routes each typed get, put and remove through a matching overload that takes an explicit,
 * possibly null, SharedPreferences. A null preferences object makes reads return the default and
 * makes writes do nothing.
 */
package renrito.com.wondershoplib.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsStore private constructor(context: Context) {

    private val mSharedPref: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)


    operator fun get(key: String, defaultValue: Long): Long =
        get(mSharedPref, key, defaultValue)

    operator fun get(key: String, defaultValue: Int): Int =
        get(mSharedPref, key, defaultValue)

    operator fun get(key: String, defaultValue: String): String? =
        get(mSharedPref, key, defaultValue)

    operator fun get(key: String, defaultValue: Boolean): Boolean =
        get(mSharedPref, key, defaultValue)

    /**
     * Reading a key that was stored under another type throws ClassCastException from
     * SharedPreferences.
     */
    operator fun get(prefs: SharedPreferences?, key: String, defaultValue: Long): Long =
        prefs?.getLong(key, defaultValue) ?: defaultValue

    operator fun get(prefs: SharedPreferences?, key: String, defaultValue: Int): Int =
        prefs?.getInt(key, defaultValue) ?: defaultValue

    /**
     * getString can return null, so the result stays nullable even with a non-null default.
     */
    operator fun get(prefs: SharedPreferences?, key: String, defaultValue: String): String? =
        if (prefs != null) prefs.getString(key, defaultValue) else defaultValue

    operator fun get(prefs: SharedPreferences?, key: String, defaultValue: Boolean): Boolean =
        prefs?.getBoolean(key, defaultValue) ?: defaultValue

    fun put(key: String, value: Long) =
        put(mSharedPref, key, value)

    fun put(key: String, value: Int) =
        put(mSharedPref, key, value)

    fun put(key: String, value: String) =
        put(mSharedPref, key, value)

    fun put(key: String, value: Boolean) =
        put(mSharedPref, key, value)

    fun put(key: String, value: Float) =
        put(mSharedPref, key, value)

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following get already sees the value.
     */
    fun put(prefs: SharedPreferences?, key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }

    fun put(prefs: SharedPreferences?, key: String, value: Float) {
        prefs?.edit()?.putFloat(key, value)?.apply()
    }

    fun put(prefs: SharedPreferences?, key: String, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun put(prefs: SharedPreferences?, key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun put(prefs: SharedPreferences?, key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun put(key: String, value: Set<String>) =
        put(mSharedPref, key, value)

    fun put(prefs: SharedPreferences?, key: String, value: Set<String>) {
        prefs?.edit()?.putStringSet(key, value)?.apply()
    }

    fun remove(key: String) =
        remove(mSharedPref, key)


    fun remove(prefs: SharedPreferences?, key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    // Clears every entry of the given preferences
    @JvmOverloads
    fun remove(prefs: SharedPreferences = mSharedPref) {
        // Called with no argument this clears the store's own file; unlike the other overloads,
        // prefs cannot be null here.
        prefs.edit().clear().apply()
    }


    companion object {
        /**
         * Volatile lets the unlocked first null check in other threads see a finished assignment.
         */
        @Volatile
        @JvmStatic
        var instance: PrefsStore? = null
            private set
        private var SHARED_PREFERENCES = "Setting_Pref"

        @JvmStatic
        fun createInstance(context: Context) {
            // The store is discarded here; the call only builds the singleton ahead of first use.
            getInstance(context)
        }

        @JvmStatic
        fun getInstance(context: Context): PrefsStore {
            // The first check skips locking once built; the second stops two threads that both saw
            // null from each creating a store.
            if (instance == null) {
                synchronized(PrefsStore::class.java) {
                    if (instance == null) {
                        // The application context avoids holding an Activity for the process
                        // lifetime; later callers' contexts are ignored.
                        instance = PrefsStore(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

    }




}
