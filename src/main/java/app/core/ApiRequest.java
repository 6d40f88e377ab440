/*
 * A mutable holder. Setting cancel does nothing to the queued request itself; it only affects
 * handlers that check isCancel.
 */
package app.core;

import com.android.volley.Request;

/**
 * Handle of one request sent through ApiWizard: the Volley request it queued and the cancel flag
 * that the response handlers check before they call back.
 */
public class ApiRequest {
    private Request<?> request;
    private boolean cancel = false;

    public Request<?> getRequest() {
        return request;
    }

    public void setRequest(Request<?> request) {
        this.request = request;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
