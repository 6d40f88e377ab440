package app.facebook;

import android.content.Context;

/**
 * Sends the standard completed-registration Facebook event, with no parameters, using the Context
 * given at construction.
 */
public class RegistrationEvent extends EventBase {
	public RegistrationEvent(Context context) {
		super(context);
	}

	public void sendEvent() {
		FacebookEvents.getInstance().sendEvent(context, FacebookEvents.EVENT_NAME_COMPLETED_REGISTRATION);
	}
}
