/*
 * Mirrors the app-configuration section as nested classes whose fields all start null. Any section
 * or value the server leaves out stays null, so each reader checks every step down, such as
 * underRepair?.status. Nothing here computes anything; values are only read back.
 */
package com.renrito.data.init

/**
 * The "appConfiguration" part of the init JSON.
 */
class AppConfiguration {
    val activeProfile: String? = null
    val logInfo: LogInfo? = null
    val underRepair: UnderRepair? = null
    val updateInfo: UpdateInfo? = null
    val installModule: InstallModule? = null

    class LogInfo {
        val customLog: CustomLog? = null

        class CustomLog {
            val apiUrl: String? = null
            /**
             * Both limits are nullable Ints, so a missing value reads as null rather than zero.
             */
            val timeout: Int? = null
            val arrayMaxCount: Int? = null
        }
    }

    /** status "0": in service; anything else: the server is under repair. */
    class UnderRepair {
        val status: String? = null
        val message: String? = null
    }

    /** status 1: an update is offered; 2: an update is required. */
    class UpdateInfo {
        val status: Int? = null
        val message: String? = null
    }

    class InstallModule {
        val samsungPass: SamsungPass? = null
        /**
         * Null when the section has no payment list; an empty JSON array gives an empty list
         * instead.
         */
        val payment: ArrayList<PaymentInfo2>? = null

        class SamsungPass {
            val packageName: String? = null
        }

        /** A payment app: the URL scheme it answers and its package. */
        class PaymentInfo2 {
            val schema: String? = null
            val packageName: String? = null
        }
    }
}
