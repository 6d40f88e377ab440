/*
 * A Runnable that hides the fragment's wondershopBoxLayout with GONE, unless isCloseFragment
 * reports that the fragment is already closed.
 */
package renrito.com.wondershoplib.stylepart;

import android.view.View;

class HideFragmentViewRunnable implements Runnable {
    final StyleWebViewFragment fragment;

    HideFragmentViewRunnable(StyleWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isCloseFragment()) {
            return;
        }
        fragment.wondershopBoxLayout.setVisibility(View.GONE);
    }
}
