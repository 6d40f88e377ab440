package deeplink;

import android.content.Context;

import com.renrito.network.api.data.category.Link;
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry;

/**
 * 수신된 Link 정보로 App 이동 처리.
 */
public class DeepLinkHandler {
	/**
	 * Always returns false, even after the legacy link handler has been started, so callers cannot
	 * use the result to tell whether the link was handled.
	 */
	public static boolean doEvent(Context context, Link link) {
        // app Link 처리 (Legacy 링크로 시작)
        AppLinkRegistry.INSTANCE
                .getLegacy()
                .start(context, link);
        return false;

	}


}
