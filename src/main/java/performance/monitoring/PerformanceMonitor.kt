/*
 * Records per-screen loading timings in a concurrent map keyed by a section string, creating one
 * PerformanceRecord per section on first use. While enable is true, each addTiming call stamps
 * SystemClock.elapsedRealtime into that record's Timing at the given TimingPoint. The expected
 * order is CREATE, CREATE_END, API_REQUEST, API_RESPONSE, LOAD_COMPLETED; calls out of that order
 * clear stamps or return early instead of recording. API_REQUEST also stores the app version and
 * device info from getDeviceInfo, and API_RESPONSE can attach the response code and payload.
 * LOAD_COMPLETED computes the total loadDuration, and every recorded step is logged with its
 * elapsed time from formatElapsed.
 */
package performance.monitoring

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import app.log.Logger
import com.renrito.utils.NetworkUtils
import com.renrito.utils.ScreenUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 성능 측정 유틸리티
 */
object PerformanceMonitor {
    
    const val LOG_TAG = "PerformanceMonitoring"

    /**
     * 데이터 맵
     */
    private val sectionMap = ConcurrentHashMap<String, PerformanceRecord>()

    /**
     * 활성화 상태
     */
    var enable = false

    /**
     * 화면 명 정의
     */
    enum class ScreenName(private val str: String) {
        HOME("홈"),
        BEST("베스트"),
        CATEGORY_MAIN("카테고리메인"),
        CATEGORY_LIST("카테고리_"),
        SEARCH("검색")
        ;

        fun value(): String {
            return str
        }

        /**
         * Appends the given category to this label, so CATEGORY_LIST yields one distinct name per
         * category.
         */
        fun value(category: String): String {
            return str + category
        }
    }

    /**
     * 시간 측정 지점
     */
    enum class TimingPoint(
        private val index: Int
    ) {
        CREATE(0),
        CREATE_END(1),
        API_REQUEST(2),
        API_RESPONSE(3),
        LOAD_COMPLETED(4);

        fun index() : Int {
            return index
        }
    }

    /**
     * Gives the time since the preceding stamp for the given point. For example, requestApi 1500
     * and responseApi 1820 give "320ms" for API_RESPONSE. API_REQUEST is measured from create, not
     * from createEnd. A missing stamp yields 0 and therefore an empty string.
     */
    private fun formatElapsed(tag: TimingPoint, timing: PerformanceRecord.Timing?): String {
        val duration = when (tag) {
            TimingPoint.CREATE -> {
                // 화면을 생성하는 시간은 측정하지 않는다. 무조건 0
                0L
            }
            TimingPoint.CREATE_END -> {
                val createEnd = timing?.createEnd
                val create = timing?.create
                if (createEnd == null || create == null) {
                    0L
                } else {
                    createEnd - create
                }
            }
            TimingPoint.API_REQUEST -> {
                val requestApi = timing?.requestApi
                val create = timing?.create
                if (requestApi == null || create == null) {
                    0L
                } else {
                    requestApi - create
                }
            }
            TimingPoint.API_RESPONSE -> {
                val responseApi = timing?.responseApi
                val requestApi = timing?.requestApi
                if (responseApi == null || requestApi == null) {
                    0L
                } else {
                    responseApi - requestApi
                }
            }
            TimingPoint.LOAD_COMPLETED -> {
                val loadCompleted = timing?.loadCompleted
                val responseApi = timing?.responseApi
                if (responseApi == null || loadCompleted == null) {
                    0L
                } else {
                    loadCompleted - responseApi
                }
            }
        }
        // Zero or negative differences are shown as an empty string rather than as a number.
        return if (duration > 0L) "${duration}ms" else ""
    }

    /**
     * 측정 데이터 추가
     * @param context 컨텍스트
     * @param section 화면 구분자
     * @param tag 현재 타이밍 지점
     * @param responseCode (TAG가 API_RESPONSE인 경우에만 사용한다)
     * @param payload (TAG가 API_RESPONSE인 경우에만 사용한다)
     * @param apiResTimeout (TAG가 API_RESPONSE인 경우에만 사용한다)
     */
    @JvmOverloads
    fun addTiming(context: Context?, section: String, tag: TimingPoint, responseCode: Int? = null, payload: Long? = null, apiResTimeout: Long? = null): PerformanceRecord? {
        // While disabled nothing is stored and callers get null, so callers must handle a null
        // record.
        if (enable.not()) {
            return null
        }

        val rc = responseCode
        val pl = payload

        val pr =
            try {
                // Creates the record on the first call for a section, so later calls for that
                // section accumulate stamps on the same instance until remove or clear drops it.
                if (! sectionMap.containsKey(section)) {
                    sectionMap[section] = PerformanceRecord()
                }
                sectionMap[section]
            }
            catch (ex: Exception) {
                Logger.printStackTrace(ex)
                null
            } ?: return null

        try {
            with(pr) {
                screenName = section
                // elapsedRealtime counts from boot and is not affected by wall-clock changes, so
                // differences between stamps stay meaningful.
                val tm = SystemClock.elapsedRealtime()
                if (timing == null) {
                    timing = PerformanceRecord.Timing()
                }
                val tt = timing
                when(tag) {
                    TimingPoint.CREATE -> {
                        tt?.create = tm
                    }
                    TimingPoint.CREATE_END -> {
                        if (tt != null) {
                            // CREATE_END without a prior CREATE is ignored and the method returns
                            // before logging.
                            val create = tt.create ?: return pr
                            tt.createEnd = tm
                        }
                    }
                    TimingPoint.API_REQUEST -> {
                        if (tt != null) {
                            // A repeated API_REQUEST on the same section drops the creation
                            // stamps, so the next loadDuration is measured from the new request
                            // only.
                            if (tt.requestApi != null) {
                                tt.create = null
                                tt.createEnd = null
                            }
                            tt.requestApi = tm
                        }

                        // Stays null when no context is given or the package lookup fails, and in
                        // that case null is stored as appVersion.
                        var versionName: String? = null
                        if (context != null) {
                            try {
                                val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                                versionName = pkgInfo.versionName
                            }
                            catch (ex: PackageManager.NameNotFoundException) {
                                Logger.printStackTrace(ex)
                            }
                        }
                        appVersion = versionName
                        info = getDeviceInfo(context)
                    }
                    TimingPoint.API_RESPONSE -> {
                        if (tt != null) {
                            val requestApi = tt.requestApi
                            // A response with no recorded request clears responseApi and returns
                            // early, so a later LOAD_COMPLETED will also be rejected.
                            if (requestApi == null) {
                                tt.responseApi = null
                                return pr
                            }

                            tt.responseApi = tm
                        }

                        // Response details are stored only when both code and payload are given;
                        // apiResTimeout may still be null.
                        if (rc != null && pl != null) {
                            val api = PerformanceRecord.ApiResponse()
                            api.code = rc
                            api.payload = pl
                            api.apiResponseTimeout = apiResTimeout
                            this.api = api
                        }
                    }
                    TimingPoint.LOAD_COMPLETED -> {
                        if (tt != null) {
                            val responseApi = tt.responseApi
                            if (responseApi == null) {
                                // API 응답 전에 LOAD가 먼저 호출되면 생성 시점 값을 지운다
                                tt.create = null
                                tt.createEnd = null
                                // Returns without stamping loadCompleted or logging, so no
                                // loadDuration is produced for this load.
                                return pr
                            }

                            tt.loadCompleted = tm

                            val loadCompleted = tt.loadCompleted
                            // loadCompleted was just set, so this check always passes.
                            if (loadCompleted != null) {
                                val create = tt.create
                                val createEnd = tt.createEnd
                                val requestApi = tt.requestApi
                                // Worked example: create 1000, createEnd 1200, requestApi 1300 and
                                // loadCompleted 2000 give (200) + (700) = 900. This leaves out the
                                // gap between the end of creation and the request. If createEnd or
                                // requestApi is missing, the duration runs from create (2000 -
                                // 1000 = 1000). With no create stamp, it runs from the request
                                // alone.
                                if (create != null && create > 0L) {
                                    tt.loadDuration = if (createEnd != null && requestApi != null) {
                                        (createEnd - create) + (loadCompleted - requestApi)
                                    } else {
                                        loadCompleted - create
                                    }
                                } else {
                                    if (requestApi != null) {
                                        tt.loadDuration = loadCompleted - requestApi
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only API_RESPONSE logs the response code and payload that were passed in.
            if (tag == TimingPoint.API_RESPONSE) {
                Logger.d(LOG_TAG, "addTiming ${section} [$tag, responseCode: $rc, payload: $pl] ${formatElapsed(tag, pr.timing)}")
            }
            else {
                Logger.d(LOG_TAG, "addTiming ${section} [$tag] ${formatElapsed(tag, pr.timing)}")
            }
        }
        catch (ex: Exception) {
            // Any failure while updating is logged and the record is still returned, possibly only
            // partly updated.
            Logger.printStackTrace(ex)
        }
        return pr
    }

    /**
     * 측정 데이터 추가
     * @param section 화면 구분자
     * @param tag 현재 타이밍 지점
     * @param responseCode (TAG가 API_RESPONSE인 경우에만 사용한다)
     * @param payload (TAG가 API_RESPONSE인 경우에만 사용한다)
     * @param apiResTimeout (TAG가 API_RESPONSE인 경우에만 사용한다)
     */
    @JvmOverloads
    fun addTiming(section: String, tag: TimingPoint, responseCode: Int? = null, payload: Long? = null, apiResTimeout: Long? = null): PerformanceRecord? {
        // Same as the overload with a context, but with none. An API_REQUEST made through this
        // overload stores a null app version and device info without device, network or battery
        // fields.
        return addTiming(null, section, tag, responseCode, payload, apiResTimeout)
    }

    fun remove(section: String?): Boolean {
        // Returns true only when a record for the section existed and was removed. A null section
        // returns false.
        return if (section != null && sectionMap[section] != null) {
            sectionMap.remove(section)
            true
        }
        else {
            false
        }
    }

    fun clear() {
        // Drops every section's record. The next addTiming for any section starts a fresh record.
        sectionMap.clear()
    }

    /**
     * Builds the client snapshot stored at API_REQUEST. With a null context, it returns a
     * ClientInfo with none of the device, network or battery values set here.
     */
    fun getDeviceInfo(context: Context?): PerformanceRecord.ClientInfo {
        val info = PerformanceRecord.ClientInfo()

        if (context != null) {
            with (info.device) {
                model = Build.MODEL
                ver = Build.VERSION.SDK_INT
                os = "Android"
                // Memory values are assigned only when the helper returns non-null; otherwise the
                // field keeps its default.
                NetworkUtils.getTotalMemory(context)?.let {
                    totalMem = it
                }
                NetworkUtils.getAvailableMemory(context) ?.let {
                    availMem = it
                }
                // Stored as width then height, for example "1080x2340".
                resolution = "${ScreenUtils.getScreenWidth(context)}x${ScreenUtils.getScreenHeight(context)}"

            }

            with (info.network) {
                connect = NetworkUtils.activeNetwork(context)
                // Network type, operator and signal level are filled only when the active network
                // is cellular; otherwise only connect is set.
                if (NetworkUtils.isActiveNetworkCellular(context)) {
                    type = NetworkUtils.getNetworkType(context)
                    NetworkUtils.getNetworkOperatorName(context) ?.let {
                        operator = it
                    }

                    NetworkUtils.getConnectedCellularSignalLevel(context) ?.let {
                        signal = it.toInt()
                    }
                }
            }

            // The battery-saving flag is set only when the helper returns a non-null value.
            NetworkUtils.isBatterySavingMode(context)?.let {
                info.battery.savingMode = it
            }
        }

        return info
    }
}
