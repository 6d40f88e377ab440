/*
 * Turns a View.OnClickListener call into a callback that also receives an integer source id, so
 * one OnClickCallback can serve several bound views and tell them apart by that id. The callback
 * and the id are fixed at construction.
 */
package com.renrito.wondershop.generated.callback;

/**
 * Click listener the data-binding compiler writes for a listener binding: it hands the click to
 * the binding with the source id of the expression that was bound.
 */
public final class CallbackClickListener implements android.view.View.OnClickListener {
    final OnClickCallback mListener;
    final int mSourceId;

    public CallbackClickListener(OnClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
