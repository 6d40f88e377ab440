/*
 * Wrapper whose data field carries the delete result; it is null if the JSON omits it.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQnaDelete {

    @Expose private NpQnaDeleteData data;

    public NpQnaDeleteData getData() {
        return data;
    }
}
