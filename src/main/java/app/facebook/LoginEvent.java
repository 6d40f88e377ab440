/*
 * Sends a "Log-in" Facebook event whose IS_AUTO parameter is "1" after isAuto(true) and "0"
 * otherwise; isAuto returns this so calls can be chained.
 */
package app.facebook;

import android.content.Context;
import android.os.Bundle;

public class LoginEvent extends EventBase {
	private boolean auto = false;

	public LoginEvent(Context context) {
		super(context);
	}

	public LoginEvent isAuto(boolean auto) {
		this.auto = auto;
		return this;
	}

	public void sendEvent() {
		Bundle bundle = new Bundle();
		bundle.putString("IS_AUTO", auto ? FacebookEvents.EVENT_PARAM_VALUE_YES : FacebookEvents.EVENT_PARAM_VALUE_NO);
		FacebookEvents.getInstance().sendEvent(context, "Log-in", bundle);
	}
}
