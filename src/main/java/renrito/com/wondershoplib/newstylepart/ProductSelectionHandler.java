/*
 * Script listener that takes a product selection sent as JSON from the top page. It replaces the
 * fragment's scheme data with the parsed object but keeps the current top URI, then posts
 * BottomUrlLoader to the UI thread.
 */
package renrito.com.wondershoplib.newstylepart;

import app.log.Logger;

import renrito.com.wondershoplib.callback.WebPageScriptBridge.ScriptListenerAdapter;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.prefs.StringUtils;

class ProductSelectionHandler extends ScriptListenerAdapter{
	final NewStyleFragment host;

	ProductSelectionHandler(NewStyleFragment host){this.host = host;}

	@Override
	public int getWebViewType() {
		return host.getStyleWebViewType().getValue();
	}

	@Override
	public boolean onProductSelectedOnTop(String jsonString) {
		try
		{
			if (StringUtils.isNotNull(jsonString)) {
				StyleSchemeData data = GsonProvider.INSTANCE.getGson().fromJson(jsonString, StyleSchemeData.class);
				if (data != null) {
					data.parseToObject();
					// The old top URI is read before the swap so the new data keeps it; this needs
					// host.schemeData already set, and any exception here is caught and logged.
					String oldUrl = host.schemeData.config.uri.top;
					host.schemeData = data;
					host.schemeData.config.uri.top = oldUrl;

					if (host.activity != null) {
						host.activity.runOnUiThread(new BottomUrlLoader(ProductSelectionHandler.this));
					}

				}
			}
		} catch (Exception ex) {
			Logger.printStackTrace(ex);
		}

		// True is returned whether the JSON was empty, unparsable or applied.
		return true;
	}
}
