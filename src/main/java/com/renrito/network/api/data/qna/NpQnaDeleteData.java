/*
 * Result of a delete call as a return code and a message, each an empty string when the JSON omits
 * it.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQnaDeleteData {
    @Expose private String returnCode = "";
    @Expose private String returnMsg = "";

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
