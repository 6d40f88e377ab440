/*
 * A Runnable that hides the fragment's stretchTagText with GONE, unless isCloseFragment reports
 * that the fragment is already closed.
 */
package renrito.com.wondershoplib.stylepart;

import android.view.View;

class HideIfNotClosedRunnable implements Runnable {
    final StyleWebViewFragment fragment;

    HideIfNotClosedRunnable(StyleWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isCloseFragment()) {
            return;
        }
        fragment.stretchTagText.setVisibility(View.GONE);
    }
}
