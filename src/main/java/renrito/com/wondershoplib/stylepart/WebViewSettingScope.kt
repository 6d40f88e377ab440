package renrito.com.wondershoplib.stylepart

import android.webkit.WebView

/** The fragment and the web view a page command acts on. */
class WebViewSettingScope(val fragment: WonderShopToolbarWebFragment, val webview: WebView)
