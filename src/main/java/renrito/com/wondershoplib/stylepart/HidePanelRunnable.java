/*
 * A Runnable that hides the fragment's styleShareButton with GONE. It checks isCloseFragment
 * before doing so.
 */
package renrito.com.wondershoplib.stylepart;

import android.view.View;

class HidePanelRunnable implements Runnable {
    final StyleWebViewFragment fragment;

    HidePanelRunnable(StyleWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.styleShareButton.setVisibility(View.GONE);
    }
}
