/*
 * Sends an "App-install" Facebook event carrying an order id. sendEvent(String) fires only while
 * the shared installed flag is true and clears it first, whereas the no-argument sendEvent always
 * sends.
 */
package app.facebook;

import android.content.Context;
import android.os.Bundle;

public class InstallEvent extends EventBase {
	private String orderId = "";

	public InstallEvent(Context context) {
		super(context);
	}


	public void sendEvent() {
		Bundle bundle = new Bundle();
		bundle.putString("fb_order_id", orderId);
		FacebookEvents.getInstance().sendEvent(context, "App-install", bundle);
	}

	public void sendEvent(String orderId) {
		if (FacebookEvents.getInstance().isIsInstall()) {
			FacebookEvents.getInstance().setIsInstall(false);
			this.orderId = orderId;
			sendEvent();
		}
	}
}
