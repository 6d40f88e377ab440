/*
 * Wrapper whose data field carries the reply payload; it is null if the JSON omits it.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQnaReply {
    @Expose private NpQnaReplyData data;

    public NpQnaReplyData getData() {
        return data;
    }
}
