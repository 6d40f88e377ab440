/*
 * Collects purchased items, a deal name and an order id through chained setters, then logs one
 * Facebook purchase in KRW. sendEvent serializes the accepted items to JSON and fills the
 * parameter bundle. It logs the summed item prices as the amount, and it sends nothing when no
 * item was accepted.
 */
package app.facebook;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public class PurchaseEvent extends EventBase {
	private String orderId = "";
	private ArrayList<ContentItem> items = new ArrayList<ContentItem>();
	private String description = "";

	public PurchaseEvent(Context context) {
		super(context);
	}

	/**
	 * Returns null for an empty list, which tells sendEvent to skip sending. The Double adapter
	 * writes whole numbers as integers: quantity 2.0 becomes 2, while 1500.5 stays as it is.
	 */
	private String serializeItems() {
		if (items.isEmpty()) {
			return null;
		}

		GsonBuilder builder = new GsonBuilder();
		// Whole-number doubles are written without a fractional part
		JsonSerializer<Double> ser = new JsonSerializer<Double>() {
			@Override
			public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
				if (src == src.longValue()) {
					return new JsonPrimitive(src.longValue());
				}
				return new JsonPrimitive(src);
			}
		};
		builder.registerTypeAdapter(Double.class, ser);
		Gson gson = builder.create();
		return gson.toJson(items);
	}

	public PurchaseEvent addContent(ContentItem item) {
		// Silently drops null items, items with an empty id, and items whose quantity is zero or
		// negative.
		if (item != null && !TextUtils.isEmpty(item.getId()) && item.getQuantity() > 0)
			items.add(item);
		return this;
	}

	public PurchaseEvent dealName(String description) {
		this.description = description;
		return this;
	}

	public PurchaseEvent orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public void sendEvent() {
		String itemJson = serializeItems();
		if (itemJson != null) {
			Bundle bundle = new Bundle();
			bundle.putString(FacebookEvents.EVENT_PARAM_CURRENCY, EventBase.CURRENCY);
			bundle.putString(FacebookEvents.EVENT_PARAM_CONTENT_TYPE, EventBase.PRODUCT);
			bundle.putString(FacebookEvents.EVENT_PARAM_CONTENT, itemJson);
			bundle.putString(FacebookEvents.EVENT_PARAM_DESCRIPTION, description);
			// This counts list entries, not quantities: one item with quantity 3 gives "1".
			bundle.putString(FacebookEvents.EVENT_PARAM_NUM_ITEMS, "" + items.size());
			bundle.putString("fb_order_id", orderId);

			// The amount sums item_price over the entries without multiplying by quantity: prices
			// 1000 and 2500 give 3500.
			double total = 0.0;
			for (ContentItem item : items) {
				total += item.getItemPrice();
			}
			FacebookEvents.getInstance().sendPurchase(context,
					BigDecimal.valueOf(total), Currency.getInstance(EventBase.CURRENCY), bundle);
		}
	}
}
