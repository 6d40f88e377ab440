/*
 * A plain mutable holder with nested groups: the top level names the screen and the app version,
 * Timing holds step timestamps, ApiResponse the answer's code, size and timeout, and ClientInfo
 * the device, network and battery details. The nullable fields stay null until they are set, so a
 * record can be filled piece by piece, while the ClientInfo numbers default to zero or false.
 */
package performance.monitoring

/**
 * What PerformanceMonitor measured for one screen: the times of its steps, the app version, the
 * device and network it ran on and the API answer it waited for.
 */
class PerformanceRecord {
    var screenName: String? = null
    var appVersion: String? = null
    var timing: Timing? = null
    var info: ClientInfo? = null
    var api: ApiResponse? = null

    /** SystemClock.elapsedRealtime of each step, and the screen's total load time (ms). */
    class Timing {
        var create: Long? = null
        var createEnd: Long? = null
        var requestApi: Long? = null
        var responseApi: Long? = null
        var loadCompleted: Long? = null
        var loadDuration: Long? = null
    }

    class ApiResponse {
        var code: Int? = null
        /** Body size in bytes. */
        var payload: Long? = null
        var apiResponseTimeout: Long? = null
    }

    class ClientInfo {
        /**
         * The three groups are created with ClientInfo and never replaced, so callers fill in
         * their fields instead of assigning new groups.
         */
        val device = Device()
        val network = Network()
        val battery = Battery()

        class Device {
            var model: String? = null
            var ver: Int = 0
            var os: String? = null
            var totalMem: Long = 0L
            var availMem: Long = 0L
            var resolution: String? = null
        }

        class Network {
            var connect: String? = null
            var type: String? = null
            var operator: String? = null
            var signal: Int = 0
        }

        class Battery {
            var savingMode: Boolean = false
        }
    }
}
