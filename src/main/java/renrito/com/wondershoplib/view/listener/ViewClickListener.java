/*
 * Adapts a view click to a callback that receives the position fixed at construction plus the
 * clicked view. One callback can then serve many views, told apart by position.
 */
package renrito.com.wondershoplib.view.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener { // NOSONAR
    final int position;
    final ClickCallback callback;

    public ViewClickListener(ClickCallback clickCallback, int pos) {
        callback = clickCallback;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback { // NOSONAR
        void _internalCallbackOnClick(int pos, View rootView);
    }
}
