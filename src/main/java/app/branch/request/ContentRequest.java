/*
 * A read-only JSON model. Its private fields are filled by deserialization and exposed only
 * through getters, so any key the page leaves out stays null, including the item list itself.
 */
package app.branch.request;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The deals of a cart, search or deal-view event as the web page sends them to the app (keyword
 * for a search), read from its JSON.
 */
public class ContentRequest {
    private String keyword;
    private List<CartItem> contentItems;

    public String getKeyword() {
        return keyword;
    }

    public List<CartItem> getContentItems() {
        return contentItems;
    }

    public static class CartItem {
        private String productName;
        private String productBrand;
        /**
         * Boxed, so an absent price or quantity is null rather than zero; check for null before
         * unboxing.
         */
        private Double price;
        private Double quantity;
        /** Extra name/value pairs passed on as they are. */
        private JsonObject customMetadata;

        public String getProductName() {
            return productName;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public Double getPrice() {
            return price;
        }

        public Double getQuantity() {
            return quantity;
        }

        public JsonObject getCustomMetadata() {
            return customMetadata;
        }
    }
}
