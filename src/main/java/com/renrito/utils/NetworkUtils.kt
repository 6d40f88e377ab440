/*
 * Reads device state on demand. Connectivity comes from the active network's capabilities in
 * ConnectivityManager. Radio generation, operator name and signal level come from
 * TelephonyManager, memory from ActivityManager, power-save from PowerManager and app labels from
 * PackageManager. Every function takes a Context, looks up its system service on each call and
 * keeps no state, so calls may come in any order. A service that is missing or of another type
 * yields false, null, "none" or "unknown" instead of an exception. The guarded telephony reads
 * catch SecurityException and return the same fallbacks.
 */
package com.renrito.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import android.telephony.TelephonyManager

object NetworkUtils {

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // as? gives null when the service is absent or of another type, and the elvis then returns
        // false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, not VALIDATED, so a network that declares
        // internet access but has not been verified still counts as connected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Shared lookup for activeNetwork and isActiveNetworkCellular; null when either the service or
     * the capabilities are absent.
     */
    private fun activeCapabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    /** The kind of the active network: "wifi", "cellular", "ethernet", "other" or "none". */
    @JvmStatic
    fun activeNetwork(context: Context): String {
        val capabilities = activeCapabilities(context) ?: return "none"
        // Branch order decides mixed cases: a network reporting both the Wi-Fi and cellular
        // transports is reported as "wifi". A network with only a transport not listed, such as
        // Bluetooth, gives "other".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /**
     * == true turns a null from a missing service or capability into false. Unlike activeNetwork,
     * this is also true for a network that carries Wi-Fi as well as cellular.
     */
    @JvmStatic
    fun isActiveNetworkCellular(context: Context): Boolean =
        activeCapabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /** The cellular generation ("2G" … "5G"), or "unknown" when it cannot be read. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return "unknown"
        // Reading dataNetworkType can throw SecurityException without the phone-state permission;
        // the return inside the catch leaves the whole function with "unknown".
        val type = try {
            manager.dataNetworkType
        } catch (e: SecurityException) {
            return "unknown"
        }
        // Groups platform network type constants by generation. For example, NETWORK_TYPE_HSPAP
        // lands in "3G" and NETWORK_TYPE_IWLAN is counted as "4G". Any value not listed, including
        // NETWORK_TYPE_UNKNOWN, gives "unknown".
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "unknown"
        }
    }

    /**
     * Null only when the telephony service is missing or of another type.
     */
    @JvmStatic
    fun getNetworkOperatorName(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

    /** The cellular signal level (0 to 4), or null when it cannot be read. */
    @JvmStatic
    fun getConnectedCellularSignalLevel(context: Context): Int? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.signalStrength?.level
    } catch (e: SecurityException) {
        // The caught exception gives the same null as a missing service or missing signalStrength,
        // so callers cannot tell these cases apart.
        null
    }

    /** The device's memory in bytes. */
    @JvmStatic
    fun getTotalMemory(context: Context): Long? = memoryInfo(context)?.totalMem

    /**
     * Bytes free at the moment of the call, read from MemoryInfo.availMem; null when the activity
     * service is missing.
     */
    @JvmStatic
    fun getAvailableMemory(context: Context): Long? = memoryInfo(context)?.availMem

    /**
     * Fills a fresh MemoryInfo on every call, so totals and free memory reflect the current state
     * rather than a cached one.
     */
    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
    }

    /**
     * Typed Boolean? so that a missing PowerManager gives null, which is distinct from false
     * (power saving off).
     */
    @JvmStatic
    fun isBatterySavingMode(context: Context): Boolean? =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode

    /** The app's name as the launcher shows it; the package name when it cannot be read. */
    @JvmStatic
    fun getApplicationLabel(context: Context, packageName: String): String = try {
        val packageManager = context.packageManager
        // Looks the package up with no flags; a package that is not installed or not visible
        // throws NameNotFoundException, which the catch below turns into the package name itself.
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}
