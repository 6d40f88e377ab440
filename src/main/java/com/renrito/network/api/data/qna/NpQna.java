/*
 * Wrapper whose data field carries the Q&A payload; it is null if the JSON omits it.
 */
package com.renrito.network.api.data.qna;

import com.google.gson.annotations.Expose;

public class NpQna {
    @Expose
    private NpQnaData data;

    public NpQnaData getData() {
        return data;
    }
}
