/*
 * Holds one purchased item, which Gson writes under the keys id, quantity and item_price;
 * PurchaseEvent gathers these into its content JSON.
 */
package app.facebook;

import com.google.gson.annotations.SerializedName;

public class ContentItem {
	@SerializedName("id")
	private String id;
	@SerializedName("quantity")
	private double quantity;
	@SerializedName("item_price")
	private double itemPrice;

	public ContentItem(String id, double quantity, double itemPrice) {
		this.id = id;
		this.quantity = quantity;
		this.itemPrice = itemPrice;
	}

	public String getId() {
		return id;
	}

	public double getItemPrice() {
		return itemPrice;
	}

	public double getQuantity() {
		return quantity;
	}
}
