/*
 * Adapts a SwipeRefreshLayout refresh to a callback that also receives the position fixed at
 * construction. One callback object can serve several refresh layouts, told apart by that
 * position.
 */
package renrito.com.wondershoplib.view.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {  // NOSONAR
    final int position;
    final RefreshCallback callback; // NOSONAR

    public RefreshListener(final RefreshCallback refreshCallback, final int pos) {
        callback = refreshCallback;
        position = pos;
    }

    @Override
    public void onRefresh() {
        callback._internalCallbackOnRefresh(position);
    }


    public interface RefreshCallback { //NOSONAR
        void _internalCallbackOnRefresh(int pos);
    }
}
