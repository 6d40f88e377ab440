/*
 * A WebChromeClient with default behaviour; the host argument is ignored.
 */
package renrito.com.wondershoplib.newstylepart;

import android.webkit.WebChromeClient;

class StyleWebChromeClient extends WebChromeClient {
	StyleWebChromeClient(NewStyleFragment host){
	}
}
