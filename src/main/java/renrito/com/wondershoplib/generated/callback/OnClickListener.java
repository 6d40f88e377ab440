/*
 * Stores the callback and a source id when created; every click then calls
 * _internalCallbackOnClick with that same id. One callback object can therefore serve several
 * bound expressions and tell them apart by the id.
 */
package renrito.com.wondershoplib.generated.callback;

/**
 * Click listener the data-binding compiler writes for a listener binding: it hands the click to
 * the binding with the source id of the expression that was bound.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
