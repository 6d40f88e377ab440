package app.referrer

import com.renrito.data.LinkData
import com.renrito.data.NPDeal

object NpDealHelper {
    /**
     * Appends the mode (and depth for mode 4) to the given param for modes 4 and 6.
     */
    fun addModeDepth(param: String?, mode: Int, depth: Int): String {
        var ret = param ?: ""
        if (mode == 4) {
            ret += "_" + mode + "_" + depth
        } else if (mode == 6) {
            ret += "_" + mode
        }
        return ret
    }

    /**
     * Returns the type of a supported deal, or an empty string.
     */
    fun getNpDealType(any: Any?): String {
        var ret = ""
        if (any is NPDeal) {
            if (null != any.npType) {
                when (any.npType) {
                    "DEAL", "PROD", "TOUR", "WSTYLE_DEAL", "WSTYLE_PROD", "TICKET" -> ret = any.npType ?: ""
                    else -> ret = ""
                }
            }
        } else if (any is LinkData) {
            if (null != any.type) {
                when (any.type) {
                    "DEAL", "PROD", "TOUR", "WSTYLE_DEAL", "WSTYLE_PROD", "TICKET" -> ret = any.type ?: ""
                    else -> ret = ""
                }
            }
        }
        return ret
    }

    /**
     * Returns the deal id or value of a supported deal, or an empty string.
     */
    fun getNpDealValue(any: Any?): String {
        var ret = ""
        if (any is NPDeal) {
            if (null != any.npType) {
                when (any.npType) {
                    "DEAL", "PROD", "TOUR", "WSTYLE_DEAL", "WSTYLE_PROD", "TICKET" -> ret = any.dealId ?: ""
                    else -> ret = ""
                }
            }
        } else if (any is LinkData) {
            if (null != any.type) {
                when (any.type) {
                    "DEAL", "PROD", "TOUR", "WSTYLE_DEAL", "WSTYLE_PROD", "TICKET" -> ret = any.value ?: ""
                    else -> ret = ""
                }
            }
        }
        return ret
    }
}
