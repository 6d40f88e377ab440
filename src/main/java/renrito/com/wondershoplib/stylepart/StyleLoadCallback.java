/*
 * Given a URL, replaces the fragment's WishTask with a new one for the same index and base URL.
 * When that task reports success, the returned scheme data is stored on the fragment and its wish
 * buttons are refreshed. The fragment is checked for closure both on entry and when the result
 * arrives.
 */
package renrito.com.wondershoplib.stylepart;

import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.stylepart.task.WishTask;

class StyleLoadCallback implements Callback<String> {
    final StyleWebViewFragment fragment;
    final int index;
    final String baseUrl;

    StyleLoadCallback(StyleWebViewFragment fragment, int index, String baseUrl) {
        this.fragment = fragment;
        this.index = index;
        this.baseUrl = baseUrl;
    }

    @Override
    public void run(String url) {
        if (fragment.isCloseFragment()) {
            return;
        }
        // The old task is stopped before its reference is overwritten, so the fragment refers to
        // one task at a time.
        if (fragment.urlLoadTask != null) {
            fragment.urlLoadTask.stopTask();
        }

        fragment.urlLoadTask = new WishTask(index, baseUrl,
                url, new BiCallback<Boolean, StyleSchemeData>() {

            @Override
            public void run(Boolean isSuccess, StyleSchemeData schemeData) {
                // The result can arrive after the fragment has closed, so the check is repeated
                // here.
                if (fragment.isCloseFragment()) {
                    return;
                }
                // A null Boolean counts as failure and leaves the stored scheme data unchanged.
                if (isSuccess != null && isSuccess) { // NOSONAR
                    fragment.productSchemeData = schemeData;
                    fragment.updateWishButtons();
                }
            }
        });
        fragment.urlLoadTask.startTask();
    }
}
