/*
 * Base for the Facebook event builders: it holds the Context that subclasses pass to
 * FacebookEvents, plus shared currency and content-type constants.
 */
package app.facebook;

import android.content.Context;

public abstract class EventBase {
	public static final String CURRENCY = "KRW";
	public static final String PRODUCT = "product";
	public static final String PRODUCT_GROUP = "product group";
	protected Context context = null;

	public EventBase(Context context) {
		this.context = context;
	}
}
